package garvovan.vbhaod.boadqf.adapter;

import android.widget.ImageView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MemeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public MemeAdapter() {
        super(R.layout.item_meme);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel item) {
        // Each row shows just the picture from item.img, with the launcher icon as the
        // placeholder.
        com.bumptech.glide.b.u(getContext()).s(item.img).U(R.mipmap.ic_launcher).t0((ImageView) baseViewHolder.findView(R.id.img));
    }
}
