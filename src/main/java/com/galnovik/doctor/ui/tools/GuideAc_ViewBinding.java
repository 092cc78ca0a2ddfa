/*
 * Connects GuideAc's annotated view fields to the views found in its layout and routes clicks on
 * the type and year headers to onViewClicked. The constructor resolves each required id, casts it
 * to the field's type and stores it on the activity, keeping the two clickable views so that their
 * listeners can be removed later. unbind reverses all of this; it may run only once, because it
 * clears target and a second call throws.
 */
package com.galnovik.doctor.ui.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class GuideAc_ViewBinding implements Unbinder {
  private GuideAc target;

  private View tvTypeView;

  private View tvYearView;

  @UiThread
  public GuideAc_ViewBinding(GuideAc target) {
    // Uses the window's decor view as the root, so the ids are searched for across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideAc_ViewBinding(final GuideAc target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // Both clickable views use a debouncing listener that drops repeated taps in quick succession
    // before calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.rlYear = Utils.findRequiredViewAsType(source, R.id.rl_year, "field 'rlYear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.tvType = null;
    target.tvYear = null;
    target.rlType = null;
    target.rlYear = null;

    // Removing the listeners drops their references to the activity, since each listener captured
    // target.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
