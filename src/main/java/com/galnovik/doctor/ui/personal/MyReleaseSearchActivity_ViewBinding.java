/*
 * Wires MyReleaseSearchActivity's view fields and its cancel click to views found in a source
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as the source. Each lookup is required, so a missing id or a wrong view type fails at bind time.
 */
package com.galnovik.doctor.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class MyReleaseSearchActivity_ViewBinding implements Unbinder {
  private MyReleaseSearchActivity target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View tvCancelView;

  @UiThread
  public MyReleaseSearchActivity_ViewBinding(MyReleaseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseSearchActivity_ViewBinding(final MyReleaseSearchActivity target, View source) {
    this.target = target;

    View view;
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops a repeat tap that comes before the next frame, so
    // onViewClicked is not called twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseSearchActivity target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearch = null;
    target.etSearch = null;
    target.imgClear = null;
    target.tvCancel = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the old target activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
