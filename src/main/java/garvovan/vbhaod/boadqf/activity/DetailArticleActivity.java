/*
 * Shows one article that arrives as a serialized DataModel in the launching intent, filling the
 * top bar, the image and the text from it. Other screens open it through showDetail, which must
 * use the same extra key that initData reads.
 */
package garvovan.vbhaod.boadqf.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.base.BaseActivity;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.bumptech.glide.Glide;

/**
 * One article: its title, image and text.
 */
public class DetailArticleActivity extends BaseActivity {

    public static void showDetail(Context context, DataModel dataModel) {
        Intent intent = new Intent(context, DetailArticleActivity.class);
        intent.putExtra("dataModel", dataModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_article;
    }

    @Override
    protected void initData() {
        // The cast relies on showDetail having stored a DataModel under "dataModel"; an intent
        // without it leaves model null.
        DataModel model = (DataModel) getIntent().getSerializableExtra("dataModel");
        initTopBar(model.title);
        // The launcher icon shows while Glide loads the article image.
        Glide.with(this).load(model.img).placeholder(R.mipmap.ic_launcher).into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.content)).setText(model.content);
    }
}
