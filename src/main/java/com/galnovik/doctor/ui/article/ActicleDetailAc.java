/*
 * Shows one article, picked by the "id" intent extra, in a WebView, with a bottom bar for writing
 * a comment, liking and opening the comment list. getData requests the detail and, on success,
 * loads the returned content as a URL, fills the comment and like counts, sets the like icon and
 * records is_like; an empty or failed result shows a LoadManager state whose click retries. Liking
 * calls setArticleLike, swaps the icon according to the old is_like, then reloads the detail.
 * onResume also reloads, so counts change after returning from comment input.
 */
package com.galnovik.doctor.ui.article;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.R;
import com.galnovik.doctor.bean.ArticleInfoBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.load_manager.LoadManager;
import com.galnovik.doctor.toobar.AppNavigationActivity;

public class ActicleDetailAc extends AppNavigationActivity {
    private WebView webView;
    private TextView tv_input, tv_like, tv_comment;
    /**
     * Switches the screen between success, empty and failure states through the calls in getData.
     */
    private LoadManager loadManager;
    // 用到的id
    private String id;
    // 是否有点赞
    private boolean is_like;
    // 下边的控件是否隐藏
    private LinearLayout ll_bottom;

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_article_detail;
    }

    @Override
    protected void initView() {
        ll_bottom= (LinearLayout) findView(R.id.ll_bottom);
        webView = (WebView) findView(R.id.webView);
        tv_input = (TextView) findView(R.id.tv_input);
        tv_like = (TextView) findView(R.id.tv_like);
        tv_comment = (TextView) findView(R.id.tv_comment);
        // Given the root view reached through tv_comment, so it has to be built after the views
        // are found and before any getData callback uses it.
        loadManager = new LoadManager(tv_comment.getRootView(), this);
    }

    @Override
    protected void initListener() {
        tv_input.setOnClickListener(this);
        tv_like.setOnClickListener(this);
        tv_comment.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("详情");
        id = getIntent().getStringExtra("id");
        getData(id);
        //设置可视化对象
        webView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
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
        // LOAD_NO_CACHE makes each page load go to the network even though the app cache is
        // switched on above.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every target gets the article id; only the comment-input jump adds type 1, which
        // CommentInputAc reads as a new comment rather than a reply.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        switch (v.getId()) {
            case R.id.tv_input:
                // 发表评论
                bundle.putInt("type",1);
                jump(CommentInputAc.class, bundle, false);
                break;
            case R.id.tv_like:
                // 点赞或取消点赞
                setLikeActicle(id);
                break;
            case R.id.tv_comment:
                // 评论列表
                jump(CommentListAc.class, bundle, false);
                break;
        }
    }

    // 获取文章详情
    private void getData(String id) {
        HttpManager.getArticleDetail(id, new CallBackBeseData<ArticleInfoBean>() {
            @Override
            public void onSuccess(ResponseBase data) {
                // The cast relies on HttpManager handing this callback an ArticleInfoBean; noEmpty
                // then guards a missing bean.
                ArticleInfoBean bean= (ArticleInfoBean) data;
                if (VerificationUtil.noEmpty(bean)) {
                    // 判断有没有底部
                    if (bean.getArticle_status()==1){
                        ll_bottom.setVisibility(View.VISIBLE);
                    }else {
                        ll_bottom.setVisibility(View.INVISIBLE);
                    }
                    // 加载网页
                    webView.loadUrl(bean.getContent());
                    // 设置各种乱七八糟的数据
                    VerificationUtil.setViewValue(tv_comment,bean.getComment(),"0");
                    // Both counts pass "0" as the fallback value to setViewValue.
                    VerificationUtil.setViewValue(tv_like,bean.getLikes(),"0");
                    // is_like mirrors the server flag, where only 1 means liked, and
                    // setLikeActicle reads it to know which way the toggle went.
                    if (bean.getIs_like()==1){
                        is_like=true;
                        Drawable drawable = getResources().getDrawable(R.mipmap.ic_like_red_mark);
                        // Bounds must be set because setCompoundDrawables, unlike
                        // setCompoundDrawablesWithIntrinsicBounds, draws nothing for a drawable
                        // without bounds.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_like.setCompoundDrawables(drawable, null, null, null);
                    }else {
                        is_like=false;
                        Drawable drawable = getResources().getDrawable(R.mipmap.ic_like_mark);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_like.setCompoundDrawables(drawable, null, null, null);
                    }
                    loadManager.loadSuccess();
                } else {
                    // The retry click requests the same id again; loadSuccess is only reached from
                    // the non-empty branch.
                    loadManager.loadEmpty("暂无相关内容", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
                        getData(id);
                    }
                });
            }
        });
    }

    // 设置点赞
    private void setLikeActicle(final String id) {
        HttpManager.setArticleLike(id, new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                // The toast and icon are chosen from is_like as it was before the request. For
                // example, is_like true gives the plain icon and the cancel toast. is_like is not
                // flipped here but reset by the getData call below.
                if (is_like){
                    ShowToast.showToast("取消点赞");
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_like_mark);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_like.setCompoundDrawables(drawable, null, null, null);
                }else {
                    ShowToast.showToast("点赞成功");
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_like_red_mark);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_like.setCompoundDrawables(drawable, null, null, null);
                }
                // Reloading brings the like count and is_like back in line with the server after
                // the toggle.
                getData(id);
            }

            @Override
            public void onFail(String s) {
                // On failure the icon and is_like stay as they were.
                ShowToast.showToast(s);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a comment just posted in CommentInputAc shows in
        // the count.
        getData(id);
    }
}
