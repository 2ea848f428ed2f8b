/*
 * Shows riddles one at a time. initData copies a slice of the repository lists chosen by the type
 * extra. showQuestion renders the entry at currentIndex, the next and prev buttons move the index,
 * and the answer button reveals the answer and updates that row through LitePal. Views are fetched
 * through a per-activity cache, and Companion.start launches the screen with a type.
 */
package garvovan.vbhaod.boadqf.activity;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.ad.AdBaseActivity;
import garvovan.vbhaod.boadqf.data.BrainsRepository;
import garvovan.vbhaod.boadqf.entity.BrainsModel;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

public final class RiddlesActivity extends AdBaseActivity {

    /**
     * Index into questions. The next and prev handlers keep it between 0 and size - 1.
     */
    private int currentIndex;
    private final List<BrainsModel> questions = new ArrayList<>();
    private BrainsModel currentModel;
    /**
     * Maps a view id to the view found for it, so each findViewById lookup happens once.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_riddles;
    }

    /**
     * Resets the answer state (answer hidden, button shown) before showing the question text.
     * questions must not be empty.
     */
    private void showQuestion() {
        findViewCached(R.id.answerButton).setVisibility(View.VISIBLE);
        findViewCached(R.id.answerText).setVisibility(View.GONE);
        BrainsModel model = this.questions.get(this.currentIndex);
        ((TextView) findViewCached(R.id.questionText)).setText(model.content);
    }

    @Override
    protected void initData() {
        int type = getIntent().getIntExtra("type", 0);
        ((QMUITopBarLayout) findViewCached(R.id.topBar)).addLeftBackImageButton().setOnClickListener((view) -> {
            onBackClick(this, view);
        });
        List<BrainsModel> brains = BrainsRepository.getBrains();
        List<BrainsModel> secondaryBrains = BrainsRepository.getBrainsSecondary();
        // Type 0 takes secondary entries 110 to 199 (90 riddles). Type 1 takes entries 250 to 499
        // (250). Types 2 to 7 each take 100 entries, from 700 up to 1299. Each subList needs its
        // source list to reach the end index. Only types 0 and 1 set a title, and other values add
        // nothing.
        switch (type) {
            case 0:
                ((QMUITopBarLayout) findViewCached(R.id.topBar)).setTitle("猜猜谜底");
                this.questions.addAll(secondaryBrains.subList(110, 200));
                break;
            case 1:
                ((QMUITopBarLayout) findViewCached(R.id.topBar)).setTitle("脑筋急转弯");
                this.questions.addAll(brains.subList(250, 500));
                break;
            case 2:
                this.questions.addAll(brains.subList(700, 800));
                break;
            case 3:
                this.questions.addAll(brains.subList(800, 900));
                break;
            case 4:
                this.questions.addAll(brains.subList(900, 1000));
                break;
            case 5:
                this.questions.addAll(brains.subList(1000, 1100));
                break;
            case 6:
                this.questions.addAll(brains.subList(1100, 1200));
                break;
            case 7:
                this.questions.addAll(brains.subList(1200, 1300));
                break;
        }
        this.showQuestion();
        // One ContentValues instance, created here, is shared by every answer click.
        ContentValues contentValues = new ContentValues();
        findViewCached(R.id.answerButton).setOnClickListener((view) -> {
            onAnswerClick(this, contentValues, view);
        });
        findViewCached(R.id.nextButton).setOnClickListener((view) -> {
            onNextClick(this, view);
        });
        findViewCached(R.id.prevButton).setOnClickListener((view) -> {
            onPrevClick(this, view);
        });
    }

    private static void onBackClick(RiddlesActivity riddles, View it) {
        riddles.finish();
    }

    private static void onAnswerClick(RiddlesActivity riddles, ContentValues contentValues, View it) {
        riddles.findViewCached(R.id.answerText).setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's space, unlike the GONE used for the answer text in
        // showQuestion.
        riddles.findViewCached(R.id.answerButton).setVisibility(View.INVISIBLE);
        riddles.currentModel = riddles.questions.get(riddles.currentIndex);
        ((TextView) riddles.findViewCached(R.id.answerText)).setText(riddles.currentModel.answer);
        // Updates the database row whose id matches the shown model, using the shared values.
        LitePal.update(BrainsModel.class, contentValues, riddles.currentModel.id);
    }

    private static void onNextClick(RiddlesActivity riddles, View it) {
        // With 100 questions, index 99 is the last; a further next shows a toast and the index
        // stays at 99.
        if (riddles.currentIndex < riddles.questions.size() - 1) {
            riddles.currentIndex++;
            riddles.showQuestion();
        } else {
            Toast.makeText(riddles.activity, "已经是最后一题了", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * At index 0 the index stays put and a toast is shown.
     */
    private static void onPrevClick(RiddlesActivity riddles, View it) {
        if (riddles.currentIndex > 0) {
            riddles.currentIndex--;
            riddles.showQuestion();
        } else {
            Toast.makeText(riddles.activity, "当前是第一题", Toast.LENGTH_SHORT).show();
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Only views that were found are cached, so an id with no view is looked up again on every
     * call.
     */
    public View findViewCached(int id) {
        View view = this.viewCache.get(id);
        if (view != null) return view;
        view = this.findViewById(id);
        if (view == null) {
            return null;
        } else {
            this.viewCache.put(id, view);
            return view;
        }
    }

    public static final class Companion {

        public void start(Context context, int type) {
            // A null context is ignored. The type is passed as an int extra, which initData reads
            // with a default of 0.
            if (context != null) AnkoInternals.internalStartActivity(context, RiddlesActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }

        private Companion() {
        }
    }
}
