/*
 * Shows a notice in a WebView, reusing the article-detail layout and request, with the bottom
 * comment and like bar hidden. getData fetches the detail for the "id" extra, loads its content as
 * a URL and marks the LoadManager successful. An empty result or a failure shows a state whose
 * click sets loading and requests again. Unlike the article screen, it keeps no like state and
 * does not reload on resume.
 */
package com.galnovik.doctor.ui.article;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ArticleInfoBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

public class NoticeDetailAc extends AppNavigationActivity {
    private WebView webView;
    // 控制通知详情底部有无
    private LinearLayout ll_bottom;
    // 详情要用的id
    private String id;
    // 加载控件
    private LoadManager loadManager;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_article_detail;
    }

    @Override
    protected void initView() {
        webView = (WebView) findView(R.id.webView);
        ll_bottom= (LinearLayout) findView(R.id.ll_bottom);
        // Given the root view reached through ll_bottom, so it has to be created after findView.
        loadManager=new LoadManager(ll_bottom.getRootView(),this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        setTitle("详情");
        // GONE removes the bar from the layout so the WebView gets its space; no callback here
        // makes it visible again.
        ll_bottom.setVisibility(View.GONE);
        id=getIntent().getStringExtra("id");
        // 获取数据
        getData(id);
        //设置可视化对象
        webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());

        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSupportZoom(true);//支持缩放
        mWebSettings.setBuiltInZoomControls(true);//启用内置缩放装置
        mWebSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        mWebSettings.setSupportMultipleWindows(true);

        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Each load goes to the network even though the app cache is switched on above.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    // 获取网络加载的网页
    private void  getData(final String id){
        HttpManager.getArticleDetail(id,new CallBackBeseData<ArticleInfoBean>() {
            @Override
            public void onSuccess(ResponseBase responseBase) {
                // The cast relies on HttpManager handing this callback an ArticleInfoBean; noEmpty
                // then guards a missing bean.
                ArticleInfoBean bean= (ArticleInfoBean) responseBase;
                if (VerificationUtil.noEmpty(bean)){
                    webView.loadUrl(bean.getContent());
                    loadManager.loadSuccess();
                }else {
                    loadManager.loadEmpty("暂无相关内容", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // loadding puts the screen back into its loading state before the same
                            // id is requested again.
                            loadManager.loadding();
                            getData(id);
                        }
                    });
                }
            }

            @Override
            public void onFail(String message) {
                loadManager.loadFail(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadManager.loadding();
                        getData(id);
                    }
                });
            }
        });
    }
}
