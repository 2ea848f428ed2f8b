/*
 * Drives the main screen's tool and profile tabs: the sliding puzzle, the riddles, the function
 * list, the profile settings and feedback box, and the demo tab's picture picker. setUp resets the
 * settings and starts a fresh MainActivity for each test. A test taps a tab through showTab, then
 * uses started to check the next intent and open to run it as the host would. solution solves the
 * puzzle board by breadth-first search, so the test can tap a shortest winning sequence.
 */
package garvovan.vbhaod.boadqf;

import static garvovan.vbhaod.boadqf.TestSupport.click;
import static garvovan.vbhaod.boadqf.TestSupport.idleFor;
import static garvovan.vbhaod.boadqf.TestSupport.open;
import static garvovan.vbhaod.boadqf.TestSupport.showTab;
import static garvovan.vbhaod.boadqf.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import garvovan.vbhaod.boadqf.activity.IcpActivity;
import garvovan.vbhaod.boadqf.activity.PrivacyActivity;
import garvovan.vbhaod.boadqf.activity.RiddlesActivity;
import garvovan.vbhaod.boadqf.activity.puzzle.PuzzleMainActivity;
import garvovan.vbhaod.boadqf.ad.AdFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ToolTabsTest {

    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.resetSettings();
        main = TestSupport.startMain();
    }

    /** The cells to tap, in order, to solve the board (tile numbers, "" for the gap), found breadth first. */
    private static String solution(String board) {
        // Maps each board reached to the string of cell indexes tapped to reach it from the start
        // board. Its keys also serve as the visited set.
        Map<String, String> taps = new HashMap<>();
        ArrayDeque<String> queue = new ArrayDeque<>();
        taps.put(board, "");
        queue.add(board);
        while (!queue.isEmpty()) {
            String state = queue.poll();
            // The goal is tiles 1 to 8 in order with the gap, written '0', in the last cell.
            if (state.equals("123456780")) {
                return taps.get(state);
            }
            int gap = state.indexOf('0');
            for (int cell = 0; cell < 9; cell++) {
                int distance = Math.abs(cell - gap);
                // A cell can slide into the gap when it is directly above or below it (index
                // differs by 3) or beside it in the same row. For example, with the gap at 3,
                // cells 0, 6 and 4 qualify, but cell 2 does not: it differs by 1 but is on row 0
                // while the gap is on row 1.
                if (distance == 3 || (distance == 1 && cell / 3 == gap / 3)) {
                    char[] next = state.toCharArray();
                    next[gap] = next[cell];
                    next[cell] = '0';
                    // putIfAbsent returns null only for a board not seen before. Each board is
                    // therefore queued once and keeps its first tap string, which breadth-first
                    // order makes a shortest one. Appending the int cell adds a single digit,
                    // because cells run from 0 to 8.
                    if (taps.putIfAbsent(new String(next), taps.get(state) + cell) == null) {
                        queue.add(new String(next));
                    }
                }
            }
        }
        // Reached when the queue empties without the goal, as happens for a board whose tiles
        // cannot be slid into order.
        throw new AssertionError("unsolvable " + board);
    }

    @Test
    public void puzzleIsPlayedUntilSolved() {
        click(showTab(main, 4).findViewById(R.id.qib1));
        PuzzleMainActivity puzzle = open(started(main, PuzzleMainActivity.class), PuzzleMainActivity.class);
        ViewGroup board = puzzle.findViewById(R.id.board);
        StringBuilder state = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            CharSequence text = ((TextView) board.getChildAt(i)).getText();
            // An empty cell is the gap, written "0" to match the board format that solution uses.
            state.append(text.length() == 0 ? "0" : text);
        }
        // The board must start unsolved. Otherwise solution returns no taps and the win toast
        // below would be checked without any play.
        assertFalse(state.toString().equals("123456780"));
        for (char cell : solution(state.toString()).toCharArray()) {
            // No toast may appear before the last tap, so a win announced early fails the test.
            assertNull(ShadowToast.getTextOfLatestToast());
            // Subtracting '0' turns the digit back into the child index.
            click(board.getChildAt(cell - '0'));
        }
        assertEquals("拼图完成！", ShadowToast.getTextOfLatestToast());
        // Once solved, tile 8 sits at index 7, just before the gap.
        assertEquals("8", ((TextView) board.getChildAt(7)).getText().toString());
    }

    @Test
    public void riddlesShowQuestionAnswerAndStopAtBothEnds() {
        click(showTab(main, 4).findViewById(R.id.qib2));
        Intent intent = started(main, RiddlesActivity.class);
        // The riddles button opens RiddlesActivity with type 0.
        assertEquals(0, intent.getIntExtra("type", -1));
        RiddlesActivity riddles = open(intent, RiddlesActivity.class);
        TextView question = riddles.findViewById(R.id.questionText);
        TextView answer = riddles.findViewById(R.id.answerText);
        assertEquals("谜题 111", question.getText().toString());
        click(riddles.findViewById(R.id.answerButton));
        assertTrue(answer.isShown());
        assertEquals("谜底 111", answer.getText().toString());
        // Going back from the first riddle is refused with a toast.
        click(riddles.findViewById(R.id.prevButton));
        assertEquals("当前是第一题", ShadowToast.getTextOfLatestToast());
        // Starting from riddle 111, 89 taps of next reach riddle 200, which the test treats as the
        // last one.
        for (int i = 0; i < 89; i++) {
            click(riddles.findViewById(R.id.nextButton));
        }
        assertEquals("谜题 200", question.getText().toString());
        // Moving to another riddle hides the answer shown earlier.
        assertFalse(answer.isShown());
        click(riddles.findViewById(R.id.nextButton));
        assertEquals("已经是最后一题了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstFunctionOpensTheIcpPage() {
        View tab = showTab(main, 5);
        // Taps the first row of the function list.
        click(((RecyclerView) tab.findViewById(R.id.rv_fun)).getChildAt(0));
        IcpActivity icp = open(started(main, IcpActivity.class), IcpActivity.class);
        assertTrue(((TextView) icp.findViewById(R.id.icp_text)).getText().toString().contains("恐龙百科"));
    }

    private static int iconOf(View tab) {
        // Reads the resource id that the notice icon's drawable was created from, through its
        // shadow.
        return shadowOf(((ImageView) tab.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    /** Taps submit and then the only button of the dialog it shows; returns the dialog's texts. */
    private static String submitAndConfirm(View tab) {
        click(tab.findViewById(R.id.qib_submit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The texts are read before the button is tapped, because that tap must dismiss the
        // dialog.
        String texts = TestSupport.texts(dialog.getWindow().getDecorView()).toString();
        click(findButton(dialog.getWindow().getDecorView()));
        assertFalse(dialog.isShowing());
        return texts;
    }

    /**
     * Searches depth first and returns the first Button found, or null when there is none.
     */
    private static View findButton(View root) {
        if (root instanceof Button) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View button = findButton(((ViewGroup) root).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    @Test
    public void profileSwitchesPersonalAdsTakesFeedbackAndOpensPages() {
        View tab = showTab(main, 7);
        // Personal ads start switched on. One tap switches them off and announces it in a toast.
        assertEquals(R.mipmap.icon_set_notice_open, iconOf(tab));
        click(tab.findViewById(R.id.qib_user_notice));
        assertEquals("个性化广告已关闭", ShadowToast.getTextOfLatestToast());
        // The tab is shown again and its icon is read from the view it now shows.
        tab = showTab(main, 7);
        assertEquals(R.mipmap.icon_set_notice_close, iconOf(tab));

        View box = tab.findViewById(R.id.cl_advice);
        EditText text = tab.findViewById(R.id.et_des);
        click(tab.findViewById(R.id.qib_advice));
        // Advances the looper clock by 600 ms so that delayed work showing the feedback box has
        // run before the check.
        idleFor(600);
        assertTrue(box.isShown());
        text.setText("草稿");
        click(tab.findViewById(R.id.qib_close));
        idleFor(300);
        // Closing hides the box and clears the draft.
        assertEquals(View.GONE, box.getVisibility());
        assertEquals("", text.getText().toString());

        click(tab.findViewById(R.id.qib_advice));
        idleFor(600);
        // Text made only of spaces is refused with the "write more" message, and the box stays
        // open.
        text.setText("  ");
        assertTrue(submitAndConfirm(tab).contains("请多写几个字呗~"));
        assertTrue(box.isShown());
        text.setText("很好");
        assertTrue(submitAndConfirm(tab).contains("谢谢您的反馈"));
        idleFor(300);
        // An accepted submission hides and clears the box, just as closing does.
        assertEquals(View.GONE, box.getVisibility());
        assertEquals("", text.getText().toString());

        // Index type holds the button expected to open PrivacyActivity with that type: 0 for the
        // privacy policy and 1 for the user agreement.
        int[] pages = {R.id.qib_private, R.id.qib_user};
        for (int type = 0; type < 2; type++) {
            click(tab.findViewById(pages[type]));
            assertEquals(type, started(main, PrivacyActivity.class).getIntExtra("type", -1));
        }
        click(tab.findViewById(R.id.tv_icp));
        started(main, IcpActivity.class);
    }

    @Test
    public void demoOpensThePickerUntilAPictureIsPicked() throws Exception {
        View tab = showTab(main, 6);
        click(tab.findViewById(R.id.top_bar_right_text));
        ShadowActivity shadow = shadowOf(main);
        // The picker must ask for a single image of any image type.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        assertFalse(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));

        // The fragment's after-ad action, as the next ad close runs it.
        Field fragments = MainActivity.class.getDeclaredField("fragments");
        // The private fragments array is read through reflection. Index 6 is taken to be the demo
        // tab's fragment, and onLazyLoad is the action run after an ad closes.
        fragments.setAccessible(true);
        AdFragment demo = (AdFragment) ((Object[]) fragments.get(main))[6];
        Method afterAd = AdFragment.class.getDeclaredMethod("onLazyLoad");
        afterAd.setAccessible(true);

        // A cancelled pick, followed by the after-ad action, launches the picker again.
        shadow.receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        afterAd.invoke(demo);
        TestSupport.idle();
        picker = shadow.getNextStartedActivityForResult();
        // A pick that returns a content URI, followed by the same action, launches nothing, as the
        // null check below shows.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        afterAd.invoke(demo);
        TestSupport.idle();
        assertNull(shadow.getNextStartedActivityForResult());
    }
}
