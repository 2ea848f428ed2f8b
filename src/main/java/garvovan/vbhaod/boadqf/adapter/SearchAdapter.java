/*
 * Binds each DataModel to an item_search row: Glide loads img into the image view with the
 * launcher icon as placeholder, and title and des fill two text views.
 */
package garvovan.vbhaod.boadqf.adapter;

import android.widget.ImageView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public SearchAdapter() {
        super(R.layout.item_search);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel item) {
        // getView throws if the layout lacks the id, so item_search must contain img, title and
        // des.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) baseViewHolder.getView(R.id.img));
        baseViewHolder.setText(R.id.title, item.title);
        baseViewHolder.setText(R.id.des, item.des);
    }
}
