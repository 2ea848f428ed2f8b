/*
 * Opened through startSearch with a keyword and a result limit. It reads every article from the
 * asset data, keeps those that filter accepts, and lists them in a vertical list. A tap on a row
 * opens that article's detail screen. SearchImageActivity reuses filter for wallpapers, so a
 * change to the matching rule affects both searches.
 */
package garvovan.vbhaod.boadqf.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.adapter.SearchAdapter;
import garvovan.vbhaod.boadqf.base.BaseActivity;
import garvovan.vbhaod.boadqf.data.BrainsRepository;
import garvovan.vbhaod.boadqf.entity.DataModel;


import java.util.ArrayList;
import java.util.List;

/**
 * The articles whose title, description or text contain the keyword, at most limit of them; a
 * result opens its article.
 */
public class SearchActivity extends BaseActivity {

    public static void startSearch(Context context, String keyword, int limit) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("limit", limit);
        context.startActivity(intent);
    }

    /** The models whose title, description or content contain the keyword, at most limit. */
    static List<DataModel> filter(List<DataModel> models, String keyword, int limit) {
        List<DataModel> results = new ArrayList<>();
        for (DataModel model : models) {
            // The three fields are joined before the search, so a word that runs across the end of
            // one field and the start of the next also matches. An empty keyword matches every
            // model. Once limit items are kept, later models are skipped, so limit 0 returns an
            // empty list.
            if (results.size() < limit && (model.title + model.des + model.content).contains(keyword)) {
                results.add(model);
            }
        }
        return results;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
        String keyword = getIntent().getStringExtra("keyword");
        initTopBar("搜索：" + keyword);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        SearchAdapter adapter = new SearchAdapter();
        rv.setAdapter(adapter);
        // The limit defaults to 0 when the intent carries none, which gives an empty list.
        adapter.setList(filter(BrainsRepository.getArticles(), keyword, getIntent().getIntExtra("limit", 0)));
        // The clicked row's adapter item is the article passed to the detail screen.
        adapter.setOnItemClickListener((a, view, position) -> DetailArticleActivity.showDetail(this, adapter.getItem(position)));
    }
}
