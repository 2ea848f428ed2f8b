/*
 * Shows FunctionModel entries from the list given at construction in item_function_click rows,
 * setting a drawable from img and text from title.
 */
package garvovan.vbhaod.boadqf.adapter;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.entity.FunctionModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FunctionAdapter extends BaseQuickAdapter<FunctionModel, BaseViewHolder> {

    public FunctionAdapter(List<FunctionModel> data) {
        super(R.layout.item_function_click, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionModel item) {
        // img is a resource id, so it is set directly instead of being loaded through Glide.
        helper.setImageResource(R.id.img, item.img);
        helper.setText(R.id.title, item.title);
    }
}
