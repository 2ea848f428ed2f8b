/*
 * Shows the filing details as three lines built from string resources: the app name, the company
 * name and the filing number, under a fixed top bar title.
 */
package garvovan.vbhaod.boadqf.activity;

import android.widget.TextView;

import garvovan.vbhaod.boadqf.R;
import garvovan.vbhaod.boadqf.base.BaseActivity;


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
        initTopBar("备案信息");
        ((TextView) findViewById(R.id.icp_text)).setText(getString(R.string.app_name) + "\n"
                + getString(R.string.companyname) + "\n" + getString(R.string.icp));
    }
}
