/*
 * Builds the bottom tab bar at start with one equal-width label per title, then shows the first
 * tab. A click on a label swaps the fragment at the same index into the container. Labels and
 * fragments are paired only by index, so TAB_TITLES and fragments must keep the same length and
 * order. The fragment instances are created once with the activity and reused on every switch, so
 * a tab that is shown again gets the same object.
 */
package garvovan.vbhaod.boadqf;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import garvovan.vbhaod.boadqf.base.BaseActivity;
import garvovan.vbhaod.boadqf.fragment.ArticleFragment;
import garvovan.vbhaod.boadqf.fragment.DemoFragment;
import garvovan.vbhaod.boadqf.fragment.FunctionFragment;
import garvovan.vbhaod.boadqf.fragment.ImageFragment;
import garvovan.vbhaod.boadqf.fragment.MemeFragment;
import garvovan.vbhaod.boadqf.fragment.MineFragment;
import garvovan.vbhaod.boadqf.fragment.ToolFragment;
import garvovan.vbhaod.boadqf.fragment.VideoFragment;

/**
 * Main screen: a bottom tab bar and a container that shows the chosen tab's fragment.
 */
public class MainActivity extends BaseActivity {

    /**
     * The label at index i opens fragments[i]; adding a tab means adding to both arrays at the
     * same place.
     */
    private static final String[] TAB_TITLES = {"文章", "壁纸", "表情", "视频", "工具", "功能", "演示", "我的"};
    private final Fragment[] fragments = {new ArticleFragment(), new ImageFragment(), new MemeFragment(),
            new VideoFragment(), new ToolFragment(), new FunctionFragment(), new DemoFragment(), new MineFragment()};
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TAB_TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text, getTheme()));
            // A final copy of i, so each click listener keeps its own tab index rather than the
            // loop's last value.
            final int index = i;
            tab.setOnClickListener(v -> showTab(index));
            // Width 0 with weight 1 makes every label take an equal share of the bar.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        showTab(0);
    }

    /**
     * Marks only the chosen label as selected, so the tab_text color list highlights it, then
     * replaces whatever the container held. For example, showTab(2) selects the third label and
     * shows the MemeFragment.
     */
    private void showTab(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == index);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments[index]).commit();
    }
}
