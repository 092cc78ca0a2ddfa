/*
 * Wires WxBindActivity's views for ButterKnife. The constructor finds tv_wx, tv_name and rl_wx in
 * the source view, stores them in the activity's fields, and sends rl_wx clicks to onViewClicked.
 * unbind reverses this and drops the click listener.
 */
package com.galnovik.doctor.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class WxBindActivity_ViewBinding implements Unbinder {
  private WxBindActivity target;

  private View rlWxView;

  @UiThread
  public WxBindActivity_ViewBinding(WxBindActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxBindActivity_ViewBinding(final WxBindActivity target, View source) {
    this.target = target;

    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // findRequiredView throws if rl_wx is absent; the message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onViewClicked'");
    target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    rlWxView = view;
    // The debouncing listener drops rapid repeat taps, so fast double taps do not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxBindActivity target = this.target;
    // target is nulled below, so a second unbind call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWx = null;
    target.tvName = null;
    target.rlWx = null;

    rlWxView.setOnClickListener(null);
    rlWxView = null;
  }
}
