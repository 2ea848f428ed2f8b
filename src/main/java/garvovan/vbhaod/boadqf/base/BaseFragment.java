/*
 * Base for the app's fragments. onCreateView records activity and context, inflates getLayoutId,
 * binds ButterKnife and calls initViews; onViewCreated then calls lazyLoad once per fragment
 * instance. navigateTo opens an activity carrying a DataModel under the extra key "dataModel",
 * results with request code 1025 go to onSystemPermissionBack, and onDestroy unregisters from
 * EventBus and cancels dialogs.
 */
package garvovan.vbhaod.boadqf.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import garvovan.vbhaod.boadqf.entity.DataModel;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected Context context;
    protected FragmentActivity activity;
    /**
     * Kept on the fragment instance, not on its view.
     */
    private boolean isFirstLoad = true;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog waitingDialog;

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // With no parent given, the root element's layout_ attributes from the XML are not
        // applied.
        View root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, root);
        // Runs after binding, so subclasses can use bound views here.
        initViews();
        return root;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // lazyLoad runs only the first time
        if (isFirstLoad) {
            lazyLoad();
            // Because the flag outlives the view, a view rebuilt on the same instance skips
            // lazyLoad, while a new fragment instance runs it again.
            isFirstLoad = false;
        }
    }

    protected abstract int getLayoutId();

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void initViews() {
    }

    protected void lazyLoad() {
    }

    public void navigateTo(Class<?> cls, DataModel dataModel) {
        Intent intent = new Intent(activity, cls);
        // The receiving activity must read the extra under the same "dataModel" key.
        intent.putExtra("dataModel", dataModel);
        startActivity(intent);
    }

    /**
     * Default reaction to a request-code-1025 result; subclasses override it.
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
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
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (null != waitingDialog) {
            waitingDialog.cancel();
            waitingDialog = null;
        }
        // Cancelling and clearing the loading dialog keeps it from outliving the fragment.
        if (null != loadingDialog) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
