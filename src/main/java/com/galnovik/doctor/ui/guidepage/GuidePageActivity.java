/*
 * Shows a guide page with the app version name on the tv_login text view. On the first launch it
 * stores a flag in the private "guide" preferences and stays on screen. On later launches it goes
 * straight to LoginActivity. Tapping tv_login also goes to LoginActivity, and initListener relies
 * on initView having already found that view.
 */
package com.galnovik.doctor.ui.guidepage;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.galnovik.bttenlibrary.application.BtApplication;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.galnovik.doctor.R;
import com.galnovik.doctor.ui.login.LoginActivity;
import com.galnovik.doctor.utli.Utils;

public class GuidePageActivity extends ActivitySupport {

    private TextView tv_login;

    @Override
    protected void initView() {
        tv_login = (TextView) findView(R.id.tv_login);
        tv_login.setText(Utils.getAppVersionName(this));
    }

    @Override
    protected void initListener() {
        tv_login.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        BtApplication application = BtApplication.getApplication();
        SharedPreferences sharedPreferences = application.getSharedPreferences("guide", Application.MODE_PRIVATE);
        // The default of false makes a missing key count as a first launch.
        boolean isFirstGuide = sharedPreferences.getBoolean("isFirstGuide", false);
        if (!isFirstGuide) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putBoolean("isFirstGuide", true);
            // commit writes to disk synchronously, so the next launch reads true and skips the
            // guide.
            edit.commit();
        } else {
            jump(LoginActivity.class, true);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click before the tv_login case is checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_login:
                jump(LoginActivity.class, true);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.guidepage_layout;
    }
}
