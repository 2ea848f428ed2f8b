package garvovan.vbhaod.boadqf.activity;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.ViewIds;
import garvovan.vbhaod.boadqf.ad.AdBaseActivity;
import garvovan.vbhaod.boadqf.data.BrainsRepository;
import garvovan.vbhaod.boadqf.entity.BrainsModel;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

public final class RiddlesActivity extends AdBaseActivity {

    private int currentIndex;
    private final List<BrainsModel> questions = new ArrayList<>();
    private BrainsModel currentModel;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_riddles;
    }

    private final void showQuestion() {
        ((QMUIAlphaTextView) findViewCached(ViewIds.answerButton)).setVisibility(0);
        ((TextView) findViewCached(ViewIds.answerText)).setVisibility(8);
        BrainsModel model = this.questions.get(this.currentIndex);
        ((TextView) findViewCached(ViewIds.questionText)).setText(model.content);
    }

    @Override
    protected void initData() {
        int type = getIntent().getIntExtra("type", 0);
        int i = ViewIds.topBar;
        ((QMUITopBarLayout) findViewCached(i)).addLeftBackImageButton().setOnClickListener((view) -> {
            onBackClick(this, view);
        });
        List<BrainsModel> list = BrainsRepository.getBrains();
        List<BrainsModel> list2 = BrainsRepository.getBrainsSecondary();
        switch (type) {
            case 0:
                ((QMUITopBarLayout) findViewCached(i)).setTitle("猜猜谜底");
                this.questions.addAll(list2.subList(110, 200));
                break;
            case 1:
                ((QMUITopBarLayout) findViewCached(i)).setTitle("脑筋急转弯");
                this.questions.addAll(list.subList(250, 500));
                break;
            case 2:
                this.questions.addAll(list.subList(700, 800));
                break;
            case 3:
                this.questions.addAll(list.subList(800, 900));
                break;
            case 4:
                this.questions.addAll(list.subList(900, 1000));
                break;
            case 5:
                this.questions.addAll(list.subList(1000, 1100));
                break;
            case 6:
                this.questions.addAll(list.subList(1100, 1200));
                break;
            case 7:
                this.questions.addAll(list.subList(1200, 1300));
                break;
        }
        this.showQuestion();
        ContentValues contentValues = new ContentValues();
        ((QMUIAlphaTextView) findViewCached(ViewIds.answerButton)).setOnClickListener((view) -> {
            onAnswerClick(this, contentValues, view);
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.nextButton)).setOnClickListener((view) -> {
            onNextClick(this, view);
        });
        ((QMUIAlphaImageButton) findViewCached(ViewIds.prevButton)).setOnClickListener((view) -> {
            onPrevClick(this, view);
        });
    }

    private static final void onBackClick(RiddlesActivity this$0, View it) {
        this$0.finish();
    }

    private static final void onAnswerClick(RiddlesActivity this$0, ContentValues contentValues, View it) {
        ((TextView) this$0.findViewCached(ViewIds.answerText)).setVisibility(0);
        ((QMUIAlphaTextView) this$0.findViewCached(ViewIds.answerButton)).setVisibility(4);
        this$0.currentModel = this$0.questions.get(this$0.currentIndex);
        ((TextView) this$0.findViewCached(ViewIds.answerText)).setText(this$0.currentModel.answer);
        LitePal.update(BrainsModel.class, contentValues, this$0.currentModel.id);
    }

    private static final void onNextClick(RiddlesActivity this$0, View it) {
        if (this$0.currentIndex < this$0.questions.size() - 1) {
            this$0.currentIndex++;
            this$0.showQuestion();
        } else {
            Toast.makeText(this$0.activity, "已经是最后一题了", Toast.LENGTH_SHORT).show();
        }
    }

    private static final void onPrevClick(RiddlesActivity this$0, View it) {
        if (this$0.currentIndex > 0) {
            this$0.currentIndex--;
            this$0.showQuestion();
        } else {
            Toast.makeText(this$0.activity, "当前是第一题", Toast.LENGTH_SHORT).show();
        }
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public View findViewCached(int i) {
        View view = (View) this.viewCache.get(i);
        if (view != null) return view;
        view = this.findViewById(i);
        if (view == null) {
            return null;
        } else {
            this.viewCache.put(i, view);
            return view;
        }
    }

    public static final class Companion {

        public void start(Context context, int type) {
            if (context != null) AnkoInternals.internalStartActivity(context, RiddlesActivity.class, new Pair[]{TuplesKt.to("type", type)});
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
