/*
 * Feeds a banner carousel from the list given at construction. onCreateHolder inflates
 * item_banner_image into a BannerViewHolder, which looks up its image view once, and onBindView
 * loads each item's img into that view through Glide.
 */
package garvovan.vbhaod.boadqf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<DataModel, BannerImageAdapter.BannerViewHolder> {

    public BannerImageAdapter(List<DataModel> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataModel data, int position, int size) {
        // Memory and disk caching are both turned off, so every bind fetches the image again from
        // its source instead of reusing an earlier copy.
        Glide.with(holder.itemView).load(data.img)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageView);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's pager adds the view to the parent itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_image, parent, false));
    }

    /**
     * Keeps the image view found at creation so binds skip the lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
        }
    }
}
