/*
 * Shows the app's version on an About screen: initData sets the title and writes the installed
 * versionName after a fixed label into tv_version, leaving just the label when the package lookup
 * fails.
 */
package com.galnovik.doctor.ui.setup;

import android.widget.TextView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.toobar.AppNavigationActivity;
import com.galnovik.doctor.utli.Utils;

/**
 * 关于我们：显示当前版本。
 */
public class AboutAc extends AppNavigationActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        setTitle("关于我们");
        ((TextView) findView(R.id.tv_version)).setText("当前版本：" + Utils.getAppVersionName(this));
    }
}
