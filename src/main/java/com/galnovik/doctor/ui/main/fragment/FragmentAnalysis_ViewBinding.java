/*
 * Binds FragmentAnalysis's annotated view fields to views in the inflated layout and routes clicks
 * on tv_year to onViewClicked. The constructor looks up each id as a required view of the expected
 * type, so a missing or wrongly typed view fails at bind time. unbind nulls every field and
 * detaches the click listener, and it may be called only once.
 */
package com.galnovik.doctor.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;
import com.galnovik.doctor.view.SingleView;

public class FragmentAnalysis_ViewBinding implements Unbinder {
  private FragmentAnalysis target;

  /**
   * Kept so that unbind can still remove the listener after target.tvYear has been cleared.
   */
  private View tvYearView;

  @UiThread
  public FragmentAnalysis_ViewBinding(final FragmentAnalysis target, View source) {
    this.target = target;

    View view;
    target.imgToolRight = Utils.findRequiredViewAsType(source, R.id.img_tool_right, "field 'imgToolRight'", ImageView.class);
    target.tvToolRight = Utils.findRequiredViewAsType(source, R.id.tv_tool_right, "field 'tvToolRight'", TextView.class);
    target.imgToolLeft = Utils.findRequiredViewAsType(source, R.id.img_tool_left, "field 'imgToolLeft'", ImageView.class);
    target.tvToolDate = Utils.findRequiredViewAsType(source, R.id.tv_tool_date, "field 'tvToolDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.singleView = Utils.findRequiredViewAsType(source, R.id.singleView, "field 'singleView'", SingleView.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAnalysis target = this.target;
    // A second unbind throws here; clearing target on the next line is what marks this binding as
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToolRight = null;
    target.tvToolRight = null;
    target.imgToolLeft = null;
    target.tvToolDate = null;
    target.tvTitle = null;
    target.imgLogo = null;
    target.toolbar = null;
    target.singleView = null;
    target.tvYear = null;
    target.recyclerView = null;

    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
