package garvovan.vbhaod.boadqf.activity;

import android.widget.TextView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.base.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The app's ICP filing: app name, company and filing number.
 */
public class IcpActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_icp;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.r("备案信息");
        topBar.h().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.icp_text)).setText(getString(R.string.app_name) + "\n"
                + getString(R.string.companyname) + "\n" + getString(R.string.icp));
    }
}
