/*
 * Binds each DataModel to an item_article row: Glide loads img into the image view, with the
 * launcher icon shown until it arrives, and title and des fill two text views.
 */
package garvovan.vbhaod.boadqf.adapter;

import android.widget.ImageView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel item) {
        // Glide ties the request to the row's image view, so a recycled row drops the load started
        // for its previous item.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) baseViewHolder.getView(R.id.img));
        baseViewHolder.setText(R.id.title, item.title);
        baseViewHolder.setText(R.id.des, item.des);
    }
}
