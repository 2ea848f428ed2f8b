/*
 * Renders VideoModel items from the list given at construction into item_video rows: Glide loads
 * img with ic_empty as placeholder, title fills the title view and author goes into the des view.
 */
package garvovan.vbhaod.boadqf.adapter;

import android.widget.ImageView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.entity.VideoModel;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) baseViewHolder.findView(R.id.img));
        baseViewHolder.setText(R.id.title, item.title);
        // In this row type the des view carries the author.
        baseViewHolder.setText(R.id.des, item.author);
    }
}
