/*
 * Checks that tapping each of the main screen's eight tabs, through TestSupport.showTab, puts one
 * view in the container that shows that tab's content. A tab is recognised either by the class of
 * a RecyclerView adapter or by a view id that only that tab has.
 */
package garvovan.vbhaod.boadqf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import garvovan.vbhaod.boadqf.adapter.ArticleAdapter;
import garvovan.vbhaod.boadqf.adapter.FunctionAdapter;
import garvovan.vbhaod.boadqf.adapter.ImageAdapter;
import garvovan.vbhaod.boadqf.adapter.MemeAdapter;
import garvovan.vbhaod.boadqf.adapter.VideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static RecyclerView.Adapter adapterOf(View tab, int id) {
        return ((RecyclerView) tab.findViewById(id)).getAdapter();
    }

    @Test
    public void eachTabShowsItsFragment() {
        TestSupport.resetSettings();
        MainActivity main = TestSupport.startMain();
        // Entry i checks tab i. Tabs 0 to 3 all use a list with id rv, so only the adapter class
        // tells them apart.
        List<Predicate<View>> shows = List.of(
                tab -> adapterOf(tab, R.id.rv) instanceof ArticleAdapter,
                tab -> adapterOf(tab, R.id.rv) instanceof ImageAdapter,
                tab -> adapterOf(tab, R.id.rv) instanceof MemeAdapter,
                tab -> adapterOf(tab, R.id.rv) instanceof VideoAdapter,
                tab -> tab.findViewById(R.id.qib1) != null,
                tab -> adapterOf(tab, R.id.rv_fun) instanceof FunctionAdapter,
                tab -> tab.findViewById(R.id.top_bar_right_text) != null,
                tab -> tab.findViewById(R.id.qib_user_notice) != null);
        // Goes from the last tab to the first. The assertion message names the index that failed.
        for (int i = shows.size() - 1; i >= 0; i--) {
            View tab = TestSupport.showTab(main, i);
            assertNotNull(tab);
            assertTrue("tab " + i, shows.get(i).test(tab));
        }
    }
}
