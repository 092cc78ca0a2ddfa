/*
 * Binds MyCallActivity's fields to views in its layout. Thirteen views are assigned. Five of them
 * get debouncing click listeners that forward the tapped view to onViewClicked, while the rest,
 * including the two call surface views and the chronometer, are only assigned. unbind clears every
 * field and listener, and calling it a second time throws.
 */
package com.galnovik.doctor.ui.call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.call.widget.MyChronometer;
import com.galnovik.doctor.R;
import com.hyphenate.media.EMCallSurfaceView;

public class MyCallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MyCallActivity target;

  /**
   * Retained so that unbind can detach the listener; there is one such reference per clickable
   * view.
   */
  private View imgKfViewRef;
  private View tvCallSendimgViewRef;
  private View imgHangupViewRef;
  private View tvChatViewRef;
  private View rootLayoutViewRef;

  @UiThread
  public MyCallActivity_ViewBinding(MyCallActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCallActivity_ViewBinding(final MyCallActivity target, View source) {
    this.target = target;

    View view;
    // Both surface views are looked up and cast by type only and get no click listener.
    target.oppositeSurface = Utils.findRequiredViewAsType(source, R.id.opposite_surface, "field 'oppositeSurface'", EMCallSurfaceView.class);
    target.localSurface = Utils.findRequiredViewAsType(source, R.id.local_surface, "field 'localSurface'", EMCallSurfaceView.class);
    // findRequiredView throws an exception quoting this description if the id is absent, and
    // castView then requires the view to be an ImageView.
    view = Utils.findRequiredView(source, R.id.img_kf, "field 'imgKf' and method 'onViewClicked'");
    target.imgKf = Utils.castView(view, R.id.img_kf, "field 'imgKf'", ImageView.class);
    imgKfViewRef = view;
    // The listener passes the clicked view itself, so the single onViewClicked handler must branch
    // on its id to know which control was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chronometer comes from another module's widget package and is assigned without a
    // listener.
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", MyChronometer.class);
    view = Utils.findRequiredView(source, R.id.tv_call_sendimg, "field 'tvCallSendimg' and method 'onViewClicked'");
    target.tvCallSendimg = Utils.castView(view, R.id.tv_call_sendimg, "field 'tvCallSendimg'", TextView.class);
    tvCallSendimgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hangup, "field 'imgHangup' and method 'onViewClicked'");
    target.imgHangup = Utils.castView(view, R.id.img_hangup, "field 'imgHangup'", ImageView.class);
    imgHangupViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar and both status texts are assigned only, with no listener.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvCallState = Utils.findRequiredViewAsType(source, R.id.tv_call_state, "field 'tvCallState'", TextView.class);
    target.tvNetworkStatus = Utils.findRequiredViewAsType(source, R.id.tv_network_status, "field 'tvNetworkStatus'", TextView.class);
    // The root layout is clickable, so taps outside the buttons also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout' and method 'onViewClicked'");
    target.rootLayout = Utils.castView(view, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    rootLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and time text views are bound last and only assigned.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCallActivity target = this.target;
    // Throws when this binding was already cleared, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the activity holds no views after unbind.
    target.oppositeSurface = null;
    target.localSurface = null;
    target.imgKf = null;
    target.chronometer = null;
    target.tvCallSendimg = null;
    target.imgHangup = null;
    target.tvChat = null;
    target.rlBottom = null;
    target.tvCallState = null;
    target.tvNetworkStatus = null;
    target.rootLayout = null;
    target.tvName = null;
    target.tvTime = null;

    // Detaching each listener breaks the path from the view back to the activity captured by the
    // anonymous listener, and nulling the reference then releases the view from this binding.
    imgKfViewRef.setOnClickListener(null);
    imgKfViewRef = null;
    tvCallSendimgViewRef.setOnClickListener(null);
    tvCallSendimgViewRef = null;
    imgHangupViewRef.setOnClickListener(null);
    imgHangupViewRef = null;
    tvChatViewRef.setOnClickListener(null);
    tvChatViewRef = null;
    rootLayoutViewRef.setOnClickListener(null);
    rootLayoutViewRef = null;
  }
}
