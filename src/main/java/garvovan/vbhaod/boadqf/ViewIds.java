package garvovan.vbhaod.boadqf;

/**
 * The views RiddlesActivity looks up.
 */
public final class ViewIds {

    public static final int topBar = R.id.topBar;
    public static final int answerButton = R.id.answerButton;
    public static final int answerText = R.id.answerText;
    public static final int questionText = R.id.questionText;
    public static final int nextButton = R.id.nextButton;
    public static final int prevButton = R.id.prevButton;

    private ViewIds() {
    }
}
