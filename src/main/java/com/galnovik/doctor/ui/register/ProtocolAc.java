/*
 * Shows the network consultation agreement in a navigation-bar screen: initData sets the title and
 * loads the fixed page into the layout's WebView, while initView and initListener have nothing to
 * do.
 */
package com.galnovik.doctor.ui.register;

import android.webkit.WebView;

import com.galnovik.doctor.R;
import com.galnovik.doctor.toobar.AppNavigationActivity;

/**
 * 网络咨询协议（网页）。
 */
public class ProtocolAc extends AppNavigationActivity {

    /** Placeholder: the first commit names no protocol page. */
    private static final String URL = "http://www.clinic-host.example/xyzl/WeChat/protocol.html";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        setTitle("网络咨询协议");
        ((WebView) findView(R.id.webView)).loadUrl(URL);
    }
}
