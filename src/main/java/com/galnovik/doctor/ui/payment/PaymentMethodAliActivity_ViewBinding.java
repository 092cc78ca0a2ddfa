/*
 * Looks up each view of PaymentMethodAliActivity by id, assigns it to the matching field, and
 * routes clicks on rl_select to onViewClicked through a debouncing listener. unbind reverses all
 * of this.
 */
package com.galnovik.doctor.ui.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class PaymentMethodAliActivity_ViewBinding implements Unbinder {
  private PaymentMethodAliActivity target;

  private View rlSelectView;

  @UiThread
  public PaymentMethodAliActivity_ViewBinding(PaymentMethodAliActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentMethodAliActivity_ViewBinding(final PaymentMethodAliActivity target, View source) {
    this.target = target;

    View view;
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    // The rl_select view is looked up once and used both for the field and for the click listener,
    // so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'onViewClicked'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked, so the
    // selector is not opened twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCardname = Utils.findRequiredViewAsType(source, R.id.tv_cardname, "field 'tvCardname'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodAliActivity target = this.target;
    // A second unbind call fails, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlatform = null;
    target.tvAccount = null;
    target.etWechat = null;
    target.rlOne = null;
    target.llTwo = null;
    target.rlSelect = null;
    target.etName = null;
    target.etCode = null;
    target.tvCardname = null;
    target.etPhone = null;

    // Removes the click listener so the view no longer holds a reference to the target.
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
  }
}
