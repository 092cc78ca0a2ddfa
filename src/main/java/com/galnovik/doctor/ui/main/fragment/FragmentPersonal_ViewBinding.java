/*
 * Binds a FragmentPersonal to its inflated layout with ButterKnife. The constructor finds each
 * view in the source view by resource id and stores typed views in the fragment's fields. It also
 * gives fifteen views a debounced click listener, and every listener forwards to the fragment's
 * single onViewClicked. Those fifteen clickable views are also kept here, so that unbind can later
 * detach their listeners and clear the fragment's fields. The binding is single-use: unbind may
 * run once, and a second call throws.
 */
package com.galnovik.doctor.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;

public class FragmentPersonal_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is the only signal that the
   * bindings were already released.
   */
  private FragmentPersonal target;

  /**
   * Kept separately from the fragment's fields because six of these views (the three ll_order
   * rows, rl_replace, rl_kf and rl_my_moment) have no fragment field, so this is the only
   * reference unbind has for removing their listeners.
   */
  private View rlPersonalClick;
  private View tvOrderClick;
  private View rlReleaseClick;
  private View rlMonthlyBillsClick;
  private View rlPlanClick;
  private View rlShareClick;
  private View rlMyqrcodeClick;
  private View rlCollectionClick;
  private View imgSetupClick;
  private View llOrderVideoClick;
  private View llOrderCallClick;
  private View llOrderAnswerClick;
  private View rlReplaceClick;
  private View rlKfClick;
  private View rlMyMomentClick;

  /**
   * Must run on the UI thread after the layout is inflated. Every id is required: if one is
   * missing from source, or has a different widget type, the lookup fails with an exception whose
   * text names the quoted field or method.
   */
  @UiThread
  public FragmentPersonal_ViewBinding(final FragmentPersonal target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so the found view can be both cast into a
    // fragment field and given a listener without a second lookup.
    View view;
    target.imgPersonalHead = Utils.findRequiredViewAsType(source, R.id.img_personal_head, "field 'imgPersonalHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Looks up the view and casts it in two steps, rather than with findRequiredViewAsType,
    // because the untyped view is also needed for the listener and for rlPersonalClick;
    // rl_personal must be a LinearLayout in the layout.
    view = Utils.findRequiredView(source, R.id.rl_personal, "field 'rlPersonal' and method 'onViewClicked'");
    target.rlPersonal = Utils.castView(view, R.id.rl_personal, "field 'rlPersonal'", LinearLayout.class);
    rlPersonalClick = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen listeners call the same method with the tapped view, so the fragment must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMyrelease = Utils.findRequiredViewAsType(source, R.id.img_myrelease, "field 'imgMyrelease'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_release, "field 'rlRelease' and method 'onViewClicked'");
    target.rlRelease = Utils.castView(view, R.id.rl_release, "field 'rlRelease'", RelativeLayout.class);
    rlReleaseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMonthlyBills = Utils.findRequiredViewAsType(source, R.id.img_monthly_bills, "field 'imgMonthlyBills'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_monthly_bills, "field 'rlMonthlyBills' and method 'onViewClicked'");
    target.rlMonthlyBills = Utils.castView(view, R.id.rl_monthly_bills, "field 'rlMonthlyBills'", RelativeLayout.class);
    rlMonthlyBillsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPlan = Utils.findRequiredViewAsType(source, R.id.img_plan, "field 'imgPlan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_plan, "field 'rlPlan' and method 'onViewClicked'");
    target.rlPlan = Utils.castView(view, R.id.rl_plan, "field 'rlPlan'", RelativeLayout.class);
    rlPlanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    rlShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myqrcode, "field 'rlMyqrcode' and method 'onViewClicked'");
    target.rlMyqrcode = Utils.castView(view, R.id.rl_myqrcode, "field 'rlMyqrcode'", RelativeLayout.class);
    rlMyqrcodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collection, "field 'rl_collection' and method 'onViewClicked'");
    target.rl_collection = Utils.castView(view, R.id.rl_collection, "field 'rl_collection'", RelativeLayout.class);
    rlCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setup, "field 'imgSetup' and method 'onViewClicked'");
    target.imgSetup = Utils.castView(view, R.id.img_setup, "field 'imgSetup'", ImageView.class);
    imgSetupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three count labels are only displayed and get no listener, so unbind just nulls them.
    target.tv_order_video_num = Utils.findRequiredViewAsType(source, R.id.tv_order_video_num, "field 'tv_order_video_num'", TextView.class);
    target.tv_order_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_order_answer_num, "field 'tv_order_answer_num'", TextView.class);
    target.tv_order_call_num = Utils.findRequiredViewAsType(source, R.id.tv_order_call_num, "field 'tv_order_call_num'", TextView.class);
    // From here on the views are bound only for clicks: the fragment has no field for them, and
    // only the local field keeps the view.
    view = Utils.findRequiredView(source, R.id.ll_order_video, "method 'onViewClicked'");
    llOrderVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_call, "method 'onViewClicked'");
    llOrderCallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_answer, "method 'onViewClicked'");
    llOrderAnswerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_replace, "method 'onViewClicked'");
    rlReplaceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kf, "method 'onViewClicked'");
    rlKfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_moment, "method 'onViewClicked'");
    rlMyMomentClick = view;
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
    // Copies target into a local before the field is cleared, so the fragment's fields can still
    // be reset below.
    FragmentPersonal target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the fragment, so the fragment no longer
    // points at the destroyed view hierarchy.
    target.imgPersonalHead = null;
    target.tvName = null;
    target.rlPersonal = null;
    target.tvOrder = null;
    target.imgMyrelease = null;
    target.rlRelease = null;
    target.imgMonthlyBills = null;
    target.rlMonthlyBills = null;
    target.imgPlan = null;
    target.rlPlan = null;
    target.rlShare = null;
    target.rlMyqrcode = null;
    target.rl_collection = null;
    target.imgSetup = null;
    target.tv_order_video_num = null;
    target.tv_order_answer_num = null;
    target.tv_order_call_num = null;

    // Each anonymous listener captures the fragment, so it is detached from its view before the
    // reference is dropped; otherwise the views would keep the fragment reachable.
    rlPersonalClick.setOnClickListener(null);
    rlPersonalClick = null;
    tvOrderClick.setOnClickListener(null);
    tvOrderClick = null;
    rlReleaseClick.setOnClickListener(null);
    rlReleaseClick = null;
    rlMonthlyBillsClick.setOnClickListener(null);
    rlMonthlyBillsClick = null;
    rlPlanClick.setOnClickListener(null);
    rlPlanClick = null;
    rlShareClick.setOnClickListener(null);
    rlShareClick = null;
    rlMyqrcodeClick.setOnClickListener(null);
    rlMyqrcodeClick = null;
    rlCollectionClick.setOnClickListener(null);
    rlCollectionClick = null;
    imgSetupClick.setOnClickListener(null);
    imgSetupClick = null;
    llOrderVideoClick.setOnClickListener(null);
    llOrderVideoClick = null;
    llOrderCallClick.setOnClickListener(null);
    llOrderCallClick = null;
    llOrderAnswerClick.setOnClickListener(null);
    llOrderAnswerClick = null;
    rlReplaceClick.setOnClickListener(null);
    rlReplaceClick = null;
    rlKfClick.setOnClickListener(null);
    rlKfClick = null;
    rlMyMomentClick.setOnClickListener(null);
    rlMyMomentClick = null;
  }
}
