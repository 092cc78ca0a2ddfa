/*
 * Switches a page between loading, failed, empty and normal displays by toggling child views of
 * one load overlay found under a root view. The constructor looks up every view once and
 * immediately enters the loading display, so callers then move it with loadFail, loadEmpty or
 * loadSuccess as a request ends. Each of those sets the state field that getLoadState returns.
 * Every display except success first makes the overlay itself visible, and success hides it.
 */
package com.galnovik.doctor.load_manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovik.doctor.R;

import java.util.ArrayList;

/**
 * 页面加载管理类
 */
public class LoadManager {

    private View view;
    private RelativeLayout layout_load;
    private LinearLayout ll_load_fail;
    private LinearLayout ll_loading;
    private LinearLayout ll_empty;
    private Button btn_retry;
    private  TextView tv_load_empty;
    private  ImageView img_load_empty;


    private ImageView img_loadding;
    private Button btn_reload;
    private TextView tv_load_fail;
    private ImageView img_network_error;
    private TextView tv_server_error;

    private Context context;

    /**
     * Holds one of the STATE_ constants below; it starts at STATE_NORMAL, but init turns it to
     * STATE_LOADDING before the constructor returns.
     */
    private int state = STATE_NORMAL;//状态
    private ArrayList<String> networkTips = new ArrayList<>();


    /**
     * 正常状态
     */
    public static final int STATE_NORMAL = 0;
    /**
     * 正在加载中
     */
    public static final int STATE_LOADDING = 1;
    /**
     * 加载失败
     */
    public static final int STATE_FAIL = 2;

    /**
     * 加载完毕时，内容为空
     */
    public static final int STATE_EMPTY = 3;

    /**
     * A null root throws NullPointerException because init looks up every child view through it;
     * context is stored but not read by any method here.
     */
    public LoadManager(View view,Context context){
        if(view == null)throw new NullPointerException("The rootView can't be null");
        this.view = view;
        this.context=context;

        init();
    }


    /**
     * Every view must exist under the root, since each is used without a null check; ending with
     * loadding means a new manager always starts in the loading display.
     */
    private void init() {
        layout_load = (RelativeLayout) view.findViewById(R.id.layout_load);
        ll_load_fail = (LinearLayout) view.findViewById(R.id.ll_load_fail);
        ll_loading = (LinearLayout) view.findViewById(R.id.ll_loading);
        ll_empty = (LinearLayout) view.findViewById(R.id.ll_empty);
        tv_load_empty= (TextView) view.findViewById(R.id.tv_load_empty);
        img_load_empty= (ImageView) view.findViewById(R.id.img_load_empty);
        btn_retry = (Button) view.findViewById(R.id.btn_retry);

        img_loadding= (ImageView) view.findViewById(R.id.img_loadding);
        btn_reload= (Button) view.findViewById(R.id.btn_reload);
        tv_load_fail= (TextView) view.findViewById(R.id.tv_load_fail);
        img_network_error= (ImageView) view.findViewById(R.id.img_network_error);
        tv_server_error= (TextView) view.findViewById(R.id.tv_server_error);



        loadding();
    }


    /**
     * 正在加载，默认隐藏
     */
    public void loadding() {

        // isShown is false when the overlay or any ancestor is hidden, but only the overlay's own
        // visibility is set here, so a hidden ancestor still keeps it off screen.
        if (!layout_load.isShown()) {
            layout_load.setVisibility(View.VISIBLE);
        }

        ll_loading.setVisibility(View.VISIBLE);
        ll_load_fail.setVisibility(View.GONE);
        tv_load_empty.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        state = STATE_LOADDING;
    }


    /**
     * 显示加载失败并且设置点击事件，默认隐藏
     *
     * @param onClickListener 点击事件
     */
    public void loadFail(final String tips, View.OnClickListener onClickListener) {

        if (!layout_load.isShown()) {
            layout_load.setVisibility(View.VISIBLE);
        }
        ll_load_fail.setVisibility(View.VISIBLE);
        ll_loading.setVisibility(View.GONE);

        ll_empty.setVisibility(View.GONE);
        tv_load_empty.setVisibility(View.GONE);
        state = STATE_FAIL;

        // A null or empty tip leaves tv_load_fail with its previous text, while a non-empty one
        // replaces it; in every branch the network-error image is shown and the server-error text
        // hidden.
        if(!TextUtils.isEmpty(tips)){
            if(networkTips.contains(tips)){
                img_network_error.setVisibility(View.VISIBLE);
                tv_server_error.setVisibility(View.GONE);
            }else{
                img_network_error.setVisibility(View.VISIBLE);
                tv_server_error.setVisibility(View.GONE);
            }
            tv_load_fail.setText(tips);
        }else{
            img_network_error.setVisibility(View.VISIBLE);
            tv_server_error.setVisibility(View.GONE);
        }
        // Without a listener the reload button is hidden and the failure view offers no retry; the
        // shorter overloads pass an empty tip and reuse this logic.
        if (onClickListener != null) {
            btn_reload.setOnClickListener(onClickListener);
            btn_reload.setVisibility(View.VISIBLE);
        } else {

            btn_reload.setVisibility(View.GONE);
        }
    }

    /**
     * 显示加载失败并且设置点击事件，默认隐藏
     *
     * @param onClickListener 点击事件
     */
    public void loadFail(View.OnClickListener onClickListener) {
        loadFail("",onClickListener);
    }

    /**
     * Shows the failure display with no new tip and no reload button.
     */
    public void loadFail(){
        loadFail("",null);
    }
    /**
     * 显示数据为空并且设置重新加载按钮事件，默认隐藏
     *
     * @param onClickListener 点击事件
     */
    public void loadEmpty(String tips,View.OnClickListener onClickListener) {
        if (!layout_load.isShown()) {
            layout_load.setVisibility(View.VISIBLE);
        }
        state = STATE_EMPTY;

        ll_empty.setVisibility(View.VISIBLE);
        tv_load_empty.setVisibility(View.VISIBLE);

        ll_load_fail.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);

        // The retry button is shown here and hidden again below when no listener is given, so a
        // null listener leaves it gone while any earlier listener stays attached.
        btn_retry.setVisibility(View.VISIBLE);

        if(!TextUtils.isEmpty(tips)){
            tv_load_empty.setText(tips);
        }

        if (onClickListener != null) {
            btn_retry.setOnClickListener(onClickListener);
        } else {
            btn_retry.setVisibility(View.GONE);
        }

    }
    /**
     * 显示数据为空并且设置重新加载按钮事件，默认隐藏
     *
     * @param onClickListener 点击事件
     */
    public void loadEmpty(String tips,int resID,View.OnClickListener onClickListener) {
        if (!layout_load.isShown()) {
            layout_load.setVisibility(View.VISIBLE);
        }
        state = STATE_EMPTY;

        ll_empty.setVisibility(View.VISIBLE);
        tv_load_empty.setVisibility(View.VISIBLE);

        ll_load_fail.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);

        btn_retry.setVisibility(View.VISIBLE);

        if(!TextUtils.isEmpty(tips)){
            tv_load_empty.setText(tips);
        }

        // Unlike the two-argument overload, the image is set here even when tips is empty.
        img_load_empty.setImageResource(resID);

        if (onClickListener != null) {
            btn_retry.setOnClickListener(onClickListener);
        } else {
            btn_retry.setVisibility(View.GONE);
        }

    }

    /**
     * 显示数据为空并且设置重新加载按钮事件，默认隐藏
     *
     */
    public void loadEmpty(String tips,int resID) {
        if (!layout_load.isShown()) {
            layout_load.setVisibility(View.VISIBLE);
        }
        state = STATE_EMPTY;

        ll_empty.setVisibility(View.VISIBLE);
        tv_load_empty.setVisibility(View.VISIBLE);

        ll_load_fail.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);

        // This overload never offers retry, and the image changes only when tips is non-empty, so
        // loadEmpty("", id) keeps whatever image was shown before.
        btn_retry.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(tips)){
            tv_load_empty.setText(tips);
            img_load_empty.setImageResource(resID);
        }
    }


    /**
     * 显示数据为空,默认隐藏
     *
     */
    public void loadEmpty(String tips) {
        if (!layout_load.isShown()) {
            layout_load.setVisibility(View.VISIBLE);
        }
        state = STATE_EMPTY;
        // Image and retry listener stay as previously set; only the text changes, and only for a
        // non-empty tip.
        btn_retry.setVisibility(View.GONE);
        ll_empty.setVisibility(View.VISIBLE);
        tv_load_empty.setVisibility(View.VISIBLE);


        ll_load_fail.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(tips)){
            tv_load_empty.setText(tips);
        }

    }

    /**
     * 加载成功
     */
    public void loadSuccess() {
        // Hides the overlay and all its panels and resets state, so getLoadState returns 0
        // afterwards.
        state = STATE_NORMAL;
        layout_load.setVisibility(View.GONE);
        tv_load_empty.setVisibility(View.GONE);
        ll_empty.setVisibility(View.GONE);
        ll_load_fail.setVisibility(View.GONE);
        ll_loading.setVisibility(View.GONE);
    }

    public int getLoadState(){
        return state;
    }
}
