/*
 * Shows only images: each DataModel's img goes into the item_image row through Glide, with the
 * launcher icon as placeholder.
 */
package garvovan.vbhaod.boadqf.adapter;

import android.widget.ImageView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    /**
     * No list is passed, so rows appear only once data is given to the adapter later.
     */
    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel item) {
        // findView returns null when the layout lacks the id, where getView would throw.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) baseViewHolder.findView(R.id.img));
    }
}
