/*
 * Base for the app's screens. onCreate sets the status bar mode, plays the enter animation, calls
 * beforeSetContentView, sets the layout from getLayoutId, binds ButterKnife views and then calls
 * initData, so subclasses only supply the layout and their setup. It also offers a loading tip
 * dialog, a top-bar helper, a hook for results with request code 1025, and an onDestroy that
 * unregisters from EventBus and cancels dialogs. finish plays a back animation.
 */
package garvovan.vbhaod.boadqf.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import garvovan.vbhaod.boadqf.R;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Both point at this activity once onCreate has run, before beforeSetContentView and initData,
     * so those can use them.
     */
    protected Context context;
    protected BaseActivity activity;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog waitingDialog;

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void beforeSetContentView() {
    }

    protected boolean isStatusBarLight() {
        return true;
    }

    /**
     * Does nothing if no loading dialog was shown; the reference stays set after dismissal, so
     * onDestroy still cancels it.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showLoadingDialog(String tipWord) {
        // An earlier dialog still showing is dismissed before its reference is replaced.
        dismissLoadingDialog();
        QMUITipDialog.Builder loadingBuilder = new QMUITipDialog.Builder(this);
        loadingBuilder.setIconType(1);
        loadingBuilder.setTipWord(tipWord);
        loadingDialog = loadingBuilder.create();
        loadingDialog.show();
    }

    /** Sets the title of the screen's top bar; its back button closes the screen. */
    protected void initTopBar(String title) {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    /**
     * Called when a result with request code 1025 comes back; subclasses override it to react, and
     * the default only prints a line.
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the back animation replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1025:
                onSystemPermissionBack();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isStatusBarLight()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        // Placed before the layout is set so the push-left animation applies to this screen's
        // opening.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        beforeSetContentView();
        setContentView(getLayoutId());
        // Binding must follow setContentView so the views exist; initData runs last and can use
        // every bound view.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Subclasses that register with EventBus need not unregister themselves, because it is
        // done here before destruction.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (null != waitingDialog) {
            waitingDialog.cancel();
            waitingDialog = null;
        }
        // Cancelling and clearing the reference keeps the dialog from outliving the activity's
        // window.
        if (null != loadingDialog) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
