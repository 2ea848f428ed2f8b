/*
 * Robolectric tests that open MainActivity with reset settings and walk through four content tabs.
 * They check articles (chip slices, detail, search), wallpapers (banner, categories, preview,
 * search), memes (categories and preview) and videos (the player). Expected counts and items come
 * from the asset data that BrainsRepository reads. Helpers fetch a list's adapter or a row by view
 * id, check chip underlines, and drive the search box.
 */
package garvovan.vbhaod.boadqf;

import static garvovan.vbhaod.boadqf.TestSupport.click;
import static garvovan.vbhaod.boadqf.TestSupport.open;
import static garvovan.vbhaod.boadqf.TestSupport.previewedImage;
import static garvovan.vbhaod.boadqf.TestSupport.showTab;
import static garvovan.vbhaod.boadqf.TestSupport.started;
import static garvovan.vbhaod.boadqf.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import garvovan.vbhaod.boadqf.activity.DetailArticleActivity;
import garvovan.vbhaod.boadqf.activity.SearchActivity;
import garvovan.vbhaod.boadqf.activity.SearchImageActivity;
import garvovan.vbhaod.boadqf.activity.SimplePlayer;
import garvovan.vbhaod.boadqf.data.BrainsRepository;
import garvovan.vbhaod.boadqf.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

    private MainActivity main;

    @Before
    public void setUp() {
        // Each test starts from reset settings and a fresh MainActivity.
        TestSupport.resetSettings();
        main = TestSupport.startMain();
    }

    /**
     * The tab lists are all BaseQuickAdapter instances, which expose item counts and items.
     */
    private static BaseQuickAdapter<?, ?> adapter(View tab, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) tab.findViewById(id)).getAdapter();
    }

    private static View row(View tab, int id, int position) {
        // getChildAt returns a laid-out child view, so position counts only rows that are
        // currently attached.
        return ((RecyclerView) tab.findViewById(id)).getChildAt(position);
    }

    /** Only the chosen chip shows its underline; chosen -1 means none does. */
    private static void assertUnderlineOnlyAt(View tab, int chosen) {
        RecyclerView chips = tab.findViewById(R.id.checkList);
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Passes only when visibility matches the index: visible at chosen and hidden
            // everywhere else. With -1, every underline must be hidden.
            assertEquals(i == chosen, chips.getChildAt(i).findViewById(R.id.che_ck).getVisibility() == View.VISIBLE);
        }
    }

    /** Search with an empty box toasts the hint; with a word, Enter opens the search screen. */
    private void search(View tab, String emptyHint, String word) {
        click(tab.findViewById(R.id.qib_search));
        // The first click happens with an empty box, so the latest toast must be that tab's hint.
        assertEquals(emptyHint, ShadowToast.getTextOfLatestToast());
        EditText box = tab.findViewById(R.id.search);
        box.setText(word);
        // Only the key-down of Enter is sent, and that alone must start the search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void articlesShowChipSlicesOpenDetailsAndSearch() {
        View tab = showTab(main, 0);
        BaseQuickAdapter<?, ?> articles = adapter(tab, R.id.rv);
        // Chips are clicked from last to first. Chip 3 should show 5 articles and chip 0 should
        // show 20.
        int[] sliceSizes = {20, 15, 10, 5};
        for (int chip = 3; chip >= 0; chip--) {
            click(row(tab, R.id.checkList, chip));
            assertEquals(sliceSizes[chip], articles.getItemCount());
            assertUnderlineOnlyAt(tab, chip);
        }
        // Saved before the click so the detail screen can be checked for this article's text.
        DataModel second = (DataModel) articles.getItem(1);
        click(row(tab, R.id.rv, 1));
        DetailArticleActivity detail = open(started(main, DetailArticleActivity.class), DetailArticleActivity.class);
        assertTrue(TestSupport.texts(detail.getWindow().getDecorView()).contains(second.content));

        search(tab, "未输入恐龙名字", "霸王龙");
        SearchActivity results = open(started(main, SearchActivity.class), SearchActivity.class);
        // Every tenth of the 50 articles is about 霸王龙.
        RecyclerView list = results.findViewById(R.id.rv);
        // Five matches out of the fifty articles.
        assertEquals(5, list.getAdapter().getItemCount());
        click(list.getChildAt(0));
        started(results, DetailArticleActivity.class);
    }

    @Test
    public void imagesTurnTheBannerSwitchCategoriesPreviewAndSearch() {
        View tab = showTab(main, 1);
        List<DataModel> others = BrainsRepository.getImages("其他");
        Banner banner = tab.findViewById(R.id.banner);
        // After 4000 ms of clock, the banner page shown is expected to be item 16 of the 其他
        // wallpapers.
        TestSupport.idleFor(4000);
        // The page fills the banner's height.
        assertEquals(banner.getHeight(), banner.getChildAt(0).getHeight());
        click(banner.getChildAt(0));
        assertEquals(others.get(16).content, previewedImage());

        BaseQuickAdapter<?, ?> images = adapter(tab, R.id.rv);
        // The first category starts with 6 wallpapers, and chip 4 switches the list to the 20 in
        // 其他.
        waitFor(() -> images.getItemCount() == 6);
        click(row(tab, R.id.checkList, 4));
        waitFor(() -> images.getItemCount() == 20);
        assertUnderlineOnlyAt(tab, 4);
        click(row(tab, R.id.rv, 3));
        assertEquals(others.get(3).content, previewedImage());
        // Waits until Glide has placed a bitmap in the fourth row's image.
        waitFor(() -> ((ImageView) row(tab, R.id.rv, 3).findViewById(R.id.img)).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable);

        search(tab, "未输入壁纸主题", "霸王龙");
        SearchImageActivity results = open(started(main, SearchImageActivity.class), SearchImageActivity.class);
        // The six of the 霸王龙 category and five titled 霸王龙 in the others.
        assertEquals(11, ((RecyclerView) results.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void memeCategoriesSwitchSlicesAndPreview() {
        View tab = showTab(main, 2);
        List<DataModel> all = BrainsRepository.getAllData();
        BaseQuickAdapter<?, ?> memes = adapter(tab, R.id.rv);
        // The first category holds 99 memes, the second 199, and chip 4 shows 99 starting from
        // meme 650.
        waitFor(() -> memes.getItemCount() == 99);
        click(row(tab, R.id.checkList, 1));
        waitFor(() -> memes.getItemCount() == 199);
        click(row(tab, R.id.checkList, 4));
        waitFor(() -> memes.getItemCount() == 99 && ((DataModel) memes.getItem(0)).img.equals(all.get(650).img));
        // Chip 4's title is selected, yet the next check expects no underline to be visible at
        // all.
        assertTrue(row(tab, R.id.checkList, 4).findViewById(R.id.title).isSelected());
        assertUnderlineOnlyAt(tab, -1);
        click(row(tab, R.id.rv, 0));
        assertEquals(all.get(650).content, previewedImage());
    }

    @Test
    public void videosOpenThePlayer() {
        View tab = showTab(main, 3);
        // There are 20 videos. The third row is titled 调音技巧 3 and points to the third video file.
        assertEquals(20, adapter(tab, R.id.rv).getItemCount());
        click(row(tab, R.id.rv, 2));
        Intent intent = started(main, SimplePlayer.class);
        SimplePlayer player = open(intent, SimplePlayer.class);
        assertTrue(TestSupport.texts(player.getWindow().getDecorView()).contains("调音技巧 3"));
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals("http://api.example/video/3.mp4", video.getVideoURIString());
        // A START state shows that the player called start on the VideoView.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
