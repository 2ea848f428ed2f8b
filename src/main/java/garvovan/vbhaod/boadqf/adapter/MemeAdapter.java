/*
 * Displays each DataModel's img alone in an item_meme row, loaded by Glide with the launcher icon
 * standing in while it loads.
 */
package garvovan.vbhaod.boadqf.adapter;

import android.widget.ImageView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MemeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    /**
     * Starts empty; items must be set on the adapter before any row shows.
     */
    public MemeAdapter() {
        super(R.layout.item_meme);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) baseViewHolder.findView(R.id.img));
    }
}
