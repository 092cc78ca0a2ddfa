/*
 * Finds the views of PersonalActivity's layout, stores them in the activity's fields, and sends
 * taps on its clickable rows to the activity's single onViewClicked handler. All lookups happen
 * once, in the constructor, under a root view. If an id is missing or a view has the wrong class,
 * Utils throws, so the layout, the activity's fields and this binder must stay in step. Each
 * clickable row is also kept in a private field here so that unbind can detach its listener later.
 * Call unbind exactly once after binding. It clears the activity's view fields and removes every
 * listener, and a second call throws IllegalStateException.
 */
package com.galnovik.doctor.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means unbind has already run, and
   * unbind uses that as its guard against a second call.
   */
  private PersonalActivity target;

  /**
   * These fields hold each row that got a click listener. unbind needs them to detach listeners,
   * and several rows, from rl_phone_money onward, are not stored on the activity at all, so this
   * is the only reference to them.
   */
  private View rlHeadClickView;
  private View rlUserClickView;
  private View rlSexClickView;
  private View rlDepartmentClickView;
  private View rlHospitalClickView;
  private View rlMoneyClickView;
  private View rlShoukuanClickView;
  private View rlShenfenZhenClickView;
  private View rlWorkZhenClickView;
  private View rlZhiyeZhenClickView;
  private View rlModifyPwdClickView;
  private View rlPhoneMoneyClickView;
  private View rlPhoneTimeClickView;
  private View rlPublicMoneyClickView;
  private View rlPrivateMoneyClickView;
  private View rlSynopsisClickView;
  private View rlOccupationClickView;

  /**
   * This convenience constructor uses the whole window's decor view as the lookup root. It must
   * run after the activity has set its content view, or every required lookup fails.
   */
  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and listener in layout order. The same root view is searched for each id,
   * and the first missing or mistyped view aborts the rest of the binding with an exception.
   */
  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and a checked cast. The quoted description only
    // feeds the error message that names the field when the id is absent or the class does not
    // match.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    View view;
    // Clickable rows that are also fields are fetched with findRequiredView and then cast
    // separately. The uncast view is what receives the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // Remembered so unbind can remove this row's listener. Without it, the listener and the
    // activity it captures would stay attached to the view.
    rlHeadClickView = view;
    // Every row's listener forwards to the same onViewClicked, passing the tapped view. The
    // activity must therefore tell rows apart by the view's id, not by which listener fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgUserMore = Utils.findRequiredViewAsType(source, R.id.img_user_more, "field 'imgUserMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    rlUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.imgSexMore = Utils.findRequiredViewAsType(source, R.id.img_sex_more, "field 'imgSexMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.imgDepartmentMore = Utils.findRequiredViewAsType(source, R.id.img_department_more, "field 'imgDepartmentMore'", ImageView.class);
    // tv_occupation is bound here among the department views, but it gets no listener. Taps on
    // occupation arrive through the rl_occupation row bound near the end.
    target.tv_occupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tv_occupation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_department, "field 'rlDepartment' and method 'onViewClicked'");
    target.rlDepartment = Utils.castView(view, R.id.rl_department, "field 'rlDepartment'", RelativeLayout.class);
    rlDepartmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.imgHospitalMore = Utils.findRequiredViewAsType(source, R.id.img_hospital_more, "field 'imgHospitalMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_hospital, "field 'rlHospital' and method 'onViewClicked'");
    target.rlHospital = Utils.castView(view, R.id.rl_hospital, "field 'rlHospital'", RelativeLayout.class);
    rlHospitalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.imgMoneyMore = Utils.findRequiredViewAsType(source, R.id.img_money_more, "field 'imgMoneyMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'rlMoney' and method 'onViewClicked'");
    target.rlMoney = Utils.castView(view, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    rlMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShoukuanPay = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_pay, "field 'tvShoukuanPay'", TextView.class);
    target.imgShoukuanMore = Utils.findRequiredViewAsType(source, R.id.img_shoukuan_more, "field 'imgShoukuanMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shoukuan, "field 'rlShoukuan' and method 'onViewClicked'");
    target.rlShoukuan = Utils.castView(view, R.id.rl_shoukuan, "field 'rlShoukuan'", RelativeLayout.class);
    rlShoukuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgPhoneMore = Utils.findRequiredViewAsType(source, R.id.img_phone_more, "field 'imgPhoneMore'", ImageView.class);
    // rl_phone and, below, rl_shenfen are bound as plain fields with no click listener, so this
    // binder routes no taps from those rows to onViewClicked.
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvShenfen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen, "field 'tvShenfen'", TextView.class);
    target.imgShenfenMore = Utils.findRequiredViewAsType(source, R.id.img_shenfen_more, "field 'imgShenfenMore'", ImageView.class);
    target.rlShenfen = Utils.findRequiredViewAsType(source, R.id.rl_shenfen, "field 'rlShenfen'", RelativeLayout.class);
    target.tvShenfenZhen = Utils.findRequiredViewAsType(source, R.id.tv_shenfen_zhen, "field 'tvShenfenZhen'", TextView.class);
    target.imgShenfenZhenMore = Utils.findRequiredViewAsType(source, R.id.img_shenfen_zhen_more, "field 'imgShenfenZhenMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shenfen_zhen, "field 'rlShenfenZhen' and method 'onViewClicked'");
    target.rlShenfenZhen = Utils.castView(view, R.id.rl_shenfen_zhen, "field 'rlShenfenZhen'", RelativeLayout.class);
    rlShenfenZhenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWorkZhen = Utils.findRequiredViewAsType(source, R.id.tv_work_zhen, "field 'tvWorkZhen'", TextView.class);
    target.imgWorkMore = Utils.findRequiredViewAsType(source, R.id.img_work_more, "field 'imgWorkMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_work_zhen, "field 'rlWorkZhen' and method 'onViewClicked'");
    target.rlWorkZhen = Utils.castView(view, R.id.rl_work_zhen, "field 'rlWorkZhen'", RelativeLayout.class);
    rlWorkZhenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvZhiyeZhen = Utils.findRequiredViewAsType(source, R.id.tv_zhiye_zhen, "field 'tvZhiyeZhen'", TextView.class);
    target.imgZhiyeMore = Utils.findRequiredViewAsType(source, R.id.img_zhiye_more, "field 'imgZhiyeMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhiye_zhen, "field 'rlZhiyeZhen' and method 'onViewClicked'");
    target.rlZhiyeZhen = Utils.castView(view, R.id.rl_zhiye_zhen, "field 'rlZhiyeZhen'", RelativeLayout.class);
    rlZhiyeZhenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The password row has no companion text or image views. Only the row itself is bound and made
    // clickable.
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "field 'rlModifyPwd' and method 'onViewClicked'");
    target.rlModifyPwd = Utils.castView(view, R.id.rl_modify_pwd, "field 'rlModifyPwd'", RelativeLayout.class);
    rlModifyPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_synopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tv_synopsis'", TextView.class);
    target.tvPhoneMoney = Utils.findRequiredViewAsType(source, R.id.tv_phone_money, "field 'tvPhoneMoney'", TextView.class);
    target.tvPhoneTime = Utils.findRequiredViewAsType(source, R.id.tv_phone_time, "field 'tvPhoneTime'", TextView.class);
    target.tvPublicMoney = Utils.findRequiredViewAsType(source, R.id.tv_public_money, "field 'tvPublicMoney'", TextView.class);
    target.tvPrivateMoney = Utils.findRequiredViewAsType(source, R.id.tv_private_money, "field 'tvPrivateMoney'", TextView.class);
    // From here on, the rows get a listener but no field on the activity. The description
    // therefore names only the method, and the ClickView field is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.rl_phone_money, "method 'onViewClicked'");
    rlPhoneMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_time, "method 'onViewClicked'");
    rlPhoneTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_public_money, "method 'onViewClicked'");
    rlPublicMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private_money, "method 'onViewClicked'");
    rlPrivateMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_synopsis, "method 'onViewClicked'");
    rlSynopsisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_occupation, "method 'onViewClicked'");
    rlOccupationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Tears down what the constructor set up. The activity's view fields are cleared first, then
   * each remembered row loses its listener and is dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied and the field is nulled before any clearing starts. A repeated call then
    // hits the IllegalStateException instead of touching the activity again.
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field leaves the activity holding no references to views from the bound
    // hierarchy. Afterwards, any code that still reads these fields gets null.
    target.imgHead = null;
    target.imgMore = null;
    target.rlHead = null;
    target.tvName = null;
    target.imgUserMore = null;
    target.rlUser = null;
    target.tvSex = null;
    target.imgSexMore = null;
    target.rlSex = null;
    target.tvDepartment = null;
    target.imgDepartmentMore = null;
    target.tv_occupation = null;
    target.rlDepartment = null;
    target.tvHospital = null;
    target.imgHospitalMore = null;
    target.rlHospital = null;
    target.tvMoney = null;
    target.imgMoneyMore = null;
    target.rlMoney = null;
    target.tvShoukuanPay = null;
    target.imgShoukuanMore = null;
    target.rlShoukuan = null;
    target.tvPhone = null;
    target.imgPhoneMore = null;
    target.rlPhone = null;
    target.tvShenfen = null;
    target.imgShenfenMore = null;
    target.rlShenfen = null;
    target.tvShenfenZhen = null;
    target.imgShenfenZhenMore = null;
    target.rlShenfenZhen = null;
    target.tvWorkZhen = null;
    target.imgWorkMore = null;
    target.rlWorkZhen = null;
    target.tvZhiyeZhen = null;
    target.imgZhiyeMore = null;
    target.rlZhiyeZhen = null;
    target.rlModifyPwd = null;
    target.tv_synopsis = null;
    target.tvPhoneMoney = null;
    target.tvPhoneTime = null;
    target.tvPublicMoney = null;
    target.tvPrivateMoney = null;

    // Each anonymous listener captures the final target parameter. Setting the listener to null
    // breaks the link from the view back to the activity, and the field is cleared after it.
    rlHeadClickView.setOnClickListener(null);
    rlHeadClickView = null;
    rlUserClickView.setOnClickListener(null);
    rlUserClickView = null;
    rlSexClickView.setOnClickListener(null);
    rlSexClickView = null;
    rlDepartmentClickView.setOnClickListener(null);
    rlDepartmentClickView = null;
    rlHospitalClickView.setOnClickListener(null);
    rlHospitalClickView = null;
    rlMoneyClickView.setOnClickListener(null);
    rlMoneyClickView = null;
    rlShoukuanClickView.setOnClickListener(null);
    rlShoukuanClickView = null;
    rlShenfenZhenClickView.setOnClickListener(null);
    rlShenfenZhenClickView = null;
    rlWorkZhenClickView.setOnClickListener(null);
    rlWorkZhenClickView = null;
    rlZhiyeZhenClickView.setOnClickListener(null);
    rlZhiyeZhenClickView = null;
    rlModifyPwdClickView.setOnClickListener(null);
    rlModifyPwdClickView = null;
    rlPhoneMoneyClickView.setOnClickListener(null);
    rlPhoneMoneyClickView = null;
    rlPhoneTimeClickView.setOnClickListener(null);
    rlPhoneTimeClickView = null;
    rlPublicMoneyClickView.setOnClickListener(null);
    rlPublicMoneyClickView = null;
    rlPrivateMoneyClickView.setOnClickListener(null);
    rlPrivateMoneyClickView = null;
    rlSynopsisClickView.setOnClickListener(null);
    rlSynopsisClickView = null;
    rlOccupationClickView.setOnClickListener(null);
    rlOccupationClickView = null;
  }
}
