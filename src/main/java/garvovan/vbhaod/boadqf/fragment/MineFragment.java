/*
 * Runs the settings page. It sets up a titled top bar and a personalised-ad switch icon that
 * mirrors AdPreferences. It also runs a feedback box that slides in and out over the page. Every
 * click goes through viewClick, which branches on the view id. Submitting feedback opens a
 * one-button dialog: an empty entry only dismisses it, while a filled one also clears and hides
 * the box.
 */
package garvovan.vbhaod.boadqf.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.activity.IcpActivity;
import garvovan.vbhaod.boadqf.activity.PrivacyActivity;
import garvovan.vbhaod.boadqf.ad.AdFragment;
import garvovan.vbhaod.boadqf.ad.AdPreferences;

import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class MineFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.cl_advice)
    ConstraintLayout clAdvice;
    @BindView(R.id.et_des)
    EditText etDes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的").setTextColor(Color.BLACK);
        // The icon is picked from the stored flag at start, so it matches the state the
        // qib_user_notice case flips later.
        if (AdPreferences.isPersonalAdEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    @OnClick
    public void viewClick(View v) {
        // Each of the seven views bound to viewClick has a case here; any other id falls through
        // and nothing happens.
        switch (v.getId()) {
            case R.id.qib_advice:
                showAdviceBox(clAdvice);
                break;
            case R.id.qib_close:
                // The text is cleared before hiding, so a reopened box starts empty.
                etDes.setText("");
                hideAdviceBox(clAdvice);
                break;
            case R.id.qib_submit:
                QMUIDialog.MessageDialogBuilder builder;
                QMUIDialogAction.ActionListener onclick;
                // trim makes whitespace-only input count as empty: "   " gets the prompt dialog,
                // and the box stays open with its text.
                if (etDes.getText().toString().trim().isEmpty()) {
                    builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("请多写几个字呗~");
                    onclick = (dialog, index) -> dialog.dismiss();
                } else {
                    builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setMessage("您的反馈已经提交，我们会尽快查看，谢谢您的反馈！");
                    // A method reference, so the box closes and clears only once the user presses
                    // the dialog's button.
                    onclick = this::onAdviceConfirmed;
                }
                builder.addAction("确定", onclick);
                builder.show();
                break;
            case R.id.qib_user_notice:
                // The stored flag, not the icon, decides the branch; both branches flip the flag
                // and update the icon and toast to the new state.
                if (AdPreferences.isPersonalAdEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdPreferences.setPersonalAdEnabled(false);
                    Toast.makeText(activity, "个性化广告已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdPreferences.setPersonalAdEnabled(true);
                    Toast.makeText(activity, "个性化广告已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.qib_private:
                // Both policy buttons open the same activity and differ only in the 0 or 1 they
                // pass.
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.tv_icp:
                Intent intent = new Intent(context, IcpActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs from the dialog action for non-empty feedback: hides the box, empties the field, then
     * closes the dialog.
     */
    private void onAdviceConfirmed(QMUIDialog dialog, int index) {
        hideAdviceBox(clAdvice);
        etDes.setText("");
        dialog.dismiss();
    }

    /**
     * Slides the view in from the bottom over 500; VISIBLE is set only once the animation ends.
     */
    private void showAdviceBox(View v) {
        QMUIViewHelper.slideIn(v, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }, true, QMUIDirection.BOTTOM_TO_TOP);
    }

    /**
     * Slides out top to bottom over 200; the listener does nothing, so any hiding is left to QMUIViewHelper.slideOut.
     */
    private void hideAdviceBox(View v) {
        QMUIViewHelper.slideOut(v, 200, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }, true, QMUIDirection.TOP_TO_BOTTOM);
    }
}
