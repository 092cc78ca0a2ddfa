/*
 * Binds the views of the FragmentPatient layout into the fragment's fields and wires four row
 * layouts to the fragment's click handler, then undoes all of it on unbind. The constructor looks
 * up each view in the given source view by id and casts it to the field's type. It also keeps the
 * four clickable rows so their listeners can be removed later. unbind clears the target reference
 * first, nulls every bound field and detaches the row listeners, so the binding is single-use: a
 * second unbind call throws.
 */
package com.galnovik.doctor.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class FragmentPatient_ViewBinding implements Unbinder {
  private FragmentPatient target;

  /**
   * The clickable row views are kept apart from the target's fields because unbind nulls those
   * fields before it removes the listeners, and it still needs the views to do that.
   */
  private View rlAgeView;
  private View rlSexView;
  private View rlStateView;
  private View rlOneTypeView;

  /**
   * Must run on the UI thread. Every lookup is required: if an id is missing from source or its
   * view has another type, the ButterKnife helper throws with the quoted field description, so the
   * layout and the fragment's field types must match.
   */
  @UiThread
  public FragmentPatient_ViewBinding(final FragmentPatient target, View source) {
    this.target = target;

    View view;
    target.tvOneType =
        Utils.findRequiredViewAsType(source, R.id.tv_one_type, "field 'tvOneType'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvState =
        Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgToolRight =
        Utils.findRequiredViewAsType(source, R.id.img_tool_right, "field 'imgToolRight'", ImageView.class);
    target.tvToolRight =
        Utils.findRequiredViewAsType(source, R.id.tv_tool_right, "field 'tvToolRight'", TextView.class);
    target.imgToolLeft =
        Utils.findRequiredViewAsType(source, R.id.img_tool_left, "field 'imgToolLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The age row is both a field and a click target. It is looked up untyped first, then cast for
    // the field, and the same view is kept for listener removal; the sex, state and type rows
    // below follow the same order.
    view = Utils.findRequiredView(source, R.id.rl_age, "field 'rlAge' and method 'onViewClicked'");
    target.rlAge = Utils.castView(view, R.id.rl_age, "field 'rlAge'", RelativeLayout.class);
    rlAgeView = view;
    // All four rows share one handler, target.onViewClicked, which must tell them apart by the
    // clicked view; the debouncing listener drops taps that come too quickly after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_state, "field 'rlState' and method 'onViewClicked'");
    target.rlState = Utils.castView(view, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    rlStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_one_type, "field 'rlOneType' and method 'onViewClicked'");
    target.rlOneType = Utils.castView(view, R.id.rl_one_type, "field 'rlOneType'", RelativeLayout.class);
    rlOneTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolDate =
        Utils.findRequiredViewAsType(source, R.id.tv_tool_date, "field 'tvToolDate'", TextView.class);
    target.imgNetworkError =
        Utils.findRequiredViewAsType(source, R.id.img_network_error, "field 'imgNetworkError'", ImageView.class);
    target.tvServerError =
        Utils.findRequiredViewAsType(source, R.id.tv_server_error, "field 'tvServerError'", TextView.class);
    target.tvLoadFail =
        Utils.findRequiredViewAsType(source, R.id.tv_load_fail, "field 'tvLoadFail'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.llLoadFail =
        Utils.findRequiredViewAsType(source, R.id.ll_load_fail, "field 'llLoadFail'", LinearLayout.class);
    target.imgLoadding =
        Utils.findRequiredViewAsType(source, R.id.img_loadding, "field 'imgLoadding'", GifImageView.class);
    target.linLoading =
        Utils.findRequiredViewAsType(source, R.id.lin_loading, "field 'linLoading'", LinearLayout.class);
    target.llLoading =
        Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.imgLoadEmpty =
        Utils.findRequiredViewAsType(source, R.id.img_load_empty, "field 'imgLoadEmpty'", ImageView.class);
    target.tvLoadEmpty =
        Utils.findRequiredViewAsType(source, R.id.tv_load_empty, "field 'tvLoadEmpty'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.layoutLoad =
        Utils.findRequiredViewAsType(source, R.id.layout_load, "field 'layoutLoad'", RelativeLayout.class);
    target.refresh =
        Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  /**
   * Must be called exactly once per binding; it is not idempotent.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentPatient target = this.target;
    // A second call finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here is what makes a repeated call fail at the check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the view tree, so the views can be
    // released while the fragment lives on; any fragment code that runs after this must expect
    // these fields to be null.
    target.tvOneType = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvState = null;
    target.recyclerView = null;
    target.imgToolRight = null;
    target.tvToolRight = null;
    target.imgToolLeft = null;
    target.tvTitle = null;
    target.imgLogo = null;
    target.toolbar = null;
    target.rlAge = null;
    target.rlSex = null;
    target.rlState = null;
    target.rlOneType = null;
    target.tvToolDate = null;
    target.imgNetworkError = null;
    target.tvServerError = null;
    target.tvLoadFail = null;
    target.btnReload = null;
    target.llLoadFail = null;
    target.imgLoadding = null;
    target.linLoading = null;
    target.llLoading = null;
    target.imgLoadEmpty = null;
    target.tvLoadEmpty = null;
    target.btnRetry = null;
    target.llEmpty = null;
    target.layoutLoad = null;
    target.refresh = null;

    // Removing the listeners breaks the link from each row view back to target, which the
    // anonymous listeners captured.
    rlAgeView.setOnClickListener(null);
    rlAgeView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlStateView.setOnClickListener(null);
    rlStateView = null;
    rlOneTypeView.setOnClickListener(null);
    rlOneTypeView = null;
  }
}
