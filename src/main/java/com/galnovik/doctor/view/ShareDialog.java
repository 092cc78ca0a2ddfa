/*
 * Dialog that shares a link. newInstance stores url, title, content and from in the fragment
 * arguments. Each button click first dismisses the dialog. Copy then puts the url on the clipboard
 * with a toast, and cancel does nothing more. Either share button sends the url as a webpage
 * message through the WeChat SDK, to a chat or to moments. The description is content, or from
 * when content is null or empty.
 */
package com.galnovik.doctor.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.doctor.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享：把链接作为网页分享到微信好友或朋友圈，或复制链接。描述用 content，为空时用 from。
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener {

    /**
     * App id passed to createWXAPI on every share.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Values go into the arguments Bundle rather than fields, so onClick can read them back from
     * getArguments after the fragment is recreated.
     */
    public static ShareDialog newInstance(String url, String title, String content, String from) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putString("content", content);
        args.putString("from", from);
        ShareDialog dialog = new ShareDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        view.findViewById(R.id.tv_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_moments).setOnClickListener(this);
        view.findViewById(R.id.tv_copy).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before acting, so every button, cancel included, closes the dialog.
        dismiss();
        Bundle args = getArguments();
        String url = args.getString("url");
        if (v.getId() == R.id.tv_copy) {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("url", url));
            ShowToast.showToast("链接已复制");
        } else if (v.getId() != R.id.tv_cancel) {
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), APP_ID);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = args.getString("title");
            msg.description = TextUtils.isEmpty(args.getString("content")) ? args.getString("from") : args.getString("content");
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = v.getId() == R.id.tv_wechat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        }
    }
}
