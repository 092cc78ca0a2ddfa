/*
 * Connects CountDownActivity's fields to views in its layout and routes taps to the activity. The
 * constructor looks up each id and assigns the typed view into the activity. For the six clickable
 * views it also installs a debouncing listener that calls onViewClicked with the tapped view, so
 * the activity tells them apart by id. unbind reverses all of this by clearing the activity's
 * fields and removing every listener, and it may run only once per binding.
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

import com.galnovik.doctor.R;

public class CountDownActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CountDownActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed here; the activity's own
   * field is nulled separately.
   */
  private View closeViewRef;
  private View customViewRef;
  private View tvImgViewRef;
  private View callViewRef;
  private View fileViewRef;
  private View rootLayoutViewRef;

  @UiThread
  public CountDownActivity_ViewBinding(CountDownActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountDownActivity_ViewBinding(final CountDownActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception carrying this description when the layout lacks the id; the same holds
    // for every required lookup below.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    closeViewRef = view;
    // The debouncing listener drops further clicks on debounced views until the main thread runs
    // its re-enabling post, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_custom, "field 'imgCustom' and method 'onViewClicked'");
    target.imgCustom = Utils.castView(view, R.id.img_custom, "field 'imgCustom'", ImageView.class);
    customViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two text views get no listener and are only assigned.
    target.tvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onViewClicked'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call, "field 'imgCall' and method 'onViewClicked'");
    target.imgCall = Utils.castView(view, R.id.img_call, "field 'imgCall'", ImageView.class);
    callViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file, "field 'tvFile' and method 'onViewClicked'");
    target.tvFile = Utils.castView(view, R.id.tv_file, "field 'tvFile'", TextView.class);
    fileViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is clickable too, so taps on empty background also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout' and method 'onViewClicked'");
    target.rootLayout = Utils.castView(view, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    rootLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownActivity target = this.target;
    // A second call fails here rather than dereferencing view references that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the check above catches every later call.
    this.target = null;

    target.imgClose = null;
    target.imgCustom = null;
    target.tvTimeTips = null;
    target.tvTime = null;
    target.tvImg = null;
    target.imgCall = null;
    target.tvFile = null;
    target.rootLayout = null;

    // Removing each listener drops its captured reference to the activity, so the views no longer
    // keep the activity reachable.
    closeViewRef.setOnClickListener(null);
    closeViewRef = null;
    customViewRef.setOnClickListener(null);
    customViewRef = null;
    tvImgViewRef.setOnClickListener(null);
    tvImgViewRef = null;
    callViewRef.setOnClickListener(null);
    callViewRef = null;
    fileViewRef.setOnClickListener(null);
    fileViewRef = null;
    rootLayoutViewRef.setOnClickListener(null);
    rootLayoutViewRef = null;
  }
}
