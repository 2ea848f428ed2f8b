package garvovan.vbhaod.boadqf.adapter;

import android.widget.ImageView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public SearchAdapter() {
        super(R.layout.item_search);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel item) {
        // Same binding as the article rows: image with the launcher placeholder, then title and
        // des as text.
        com.bumptech.glide.b.u(getContext()).s(item.img).U(R.mipmap.ic_launcher).t0((ImageView) baseViewHolder.getView(R.id.img));
        baseViewHolder.setText(R.id.title, item.title);
        baseViewHolder.setText(R.id.des, item.des);
    }
}
