/*
 * Binds PatientInfoActivity's view fields to views looked up by resource ID, and wires a debounced
 * click on the shouqi view to the activity's onViewClicked. The constructor does all lookups at
 * once and stores the activity. unbind later nulls every field the constructor assigned and
 * detaches the click listener. Build the binding after the layout is in place, and call unbind
 * exactly once, because a second call throws.
 */
package com.galnovik.doctor.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

public class PatientInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PatientInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener. The listener captures target, so leaving it
   * attached would keep the activity reachable from this view.
   */
  private View shouqiView;

  /**
   * Uses the window's decor view as the lookup root. The activity's content view must already be
   * set, or the required lookups below fail.
   */
  @UiThread
  public PatientInfoActivity_ViewBinding(PatientInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup runs against source. Each findRequired call throws if the ID is absent under
   * source or the view has the wrong type, and the quoted description names the field in that
   * error. The first missing view aborts the constructor, so no half-bound activity results.
   */
  @UiThread
  public PatientInfoActivity_ViewBinding(final PatientInfoActivity target, View source) {
    this.target = target;

    View view;
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", RoundImageView.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", LinearLayout.class);
    // shouqi is looked up once as a plain View. The same instance then serves as the field, after
    // the cast, and as the click source kept in shouqiView.
    view = Utils.findRequiredView(source, R.id.shouqi, "field 'shouqi' and method 'onViewClicked'");
    target.shouqi = Utils.castView(view, R.id.shouqi, "field 'shouqi'", TextView.class);
    shouqiView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a rapid
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCulture = Utils.findRequiredViewAsType(source, R.id.tv_culture, "field 'tvCulture'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvAllergy = Utils.findRequiredViewAsType(source, R.id.tv_allergy, "field 'tvAllergy'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tvDiagnoseTime = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_time, "field 'tvDiagnoseTime'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.img_open = Utils.findRequiredViewAsType(source, R.id.img_open, "field 'img_open'", ImageView.class);
    // Field names need not match IDs: back is filled from img_tool_left and title from tv_title.
    // Error messages quote the field name, not the ID.
    target.back = Utils.findRequiredViewAsType(source, R.id.img_tool_left, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.patient_detail_record_viewPager, "field 'viewPager'", ViewPager.class);
    target.imgToolRight = Utils.findRequiredViewAsType(source, R.id.img_tool_right, "field 'imgToolRight'", ImageView.class);
    target.tvToolRight = Utils.findRequiredViewAsType(source, R.id.tv_tool_right, "field 'tvToolRight'", TextView.class);
    target.tvMsgCenterNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_center_num, "field 'tvMsgCenterNum'", TextView.class);
    target.flMsgCenter = Utils.findRequiredViewAsType(source, R.id.fl_msg_center, "field 'flMsgCenter'", FrameLayout.class);
    target.tvToolDate = Utils.findRequiredViewAsType(source, R.id.tv_tool_date, "field 'tvToolDate'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgNetworkError = Utils.findRequiredViewAsType(source, R.id.img_network_error, "field 'imgNetworkError'", ImageView.class);
    target.tvServerError = Utils.findRequiredViewAsType(source, R.id.tv_server_error, "field 'tvServerError'", TextView.class);
    target.tvLoadFail = Utils.findRequiredViewAsType(source, R.id.tv_load_fail, "field 'tvLoadFail'", TextView.class);
    target.btnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btnReload'", Button.class);
    target.llLoadFail = Utils.findRequiredViewAsType(source, R.id.ll_load_fail, "field 'llLoadFail'", LinearLayout.class);
    target.imgLoadding = Utils.findRequiredViewAsType(source, R.id.img_loadding, "field 'imgLoadding'", GifImageView.class);
    target.linLoading = Utils.findRequiredViewAsType(source, R.id.lin_loading, "field 'linLoading'", LinearLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.imgLoadEmpty = Utils.findRequiredViewAsType(source, R.id.img_load_empty, "field 'imgLoadEmpty'", ImageView.class);
    target.tvLoadEmpty = Utils.findRequiredViewAsType(source, R.id.tv_load_empty, "field 'tvLoadEmpty'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.layoutLoad = Utils.findRequiredViewAsType(source, R.id.layout_load, "field 'layoutLoad'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  /**
   * Reads target into a local before clearing the field. The nulling below still reaches the
   * activity, while any later unbind sees null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PatientInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity no longer holds these
    // views after unbinding. A field added to the constructor must also be nulled here.
    target.img_head = null;
    target.test = null;
    target.shouqi = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvCity = null;
    target.tvCulture = null;
    target.tvOccupation = null;
    target.tvAllergy = null;
    target.tvHistory = null;
    target.tv_state = null;
    target.tvDiagnoseTime = null;
    target.mobile = null;
    target.tvRecordTime = null;
    target.img_open = null;
    target.back = null;
    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.imgToolRight = null;
    target.tvToolRight = null;
    target.tvMsgCenterNum = null;
    target.flMsgCenter = null;
    target.tvToolDate = null;
    target.imgLogo = null;
    target.imgEdit = null;
    target.rlRight = null;
    target.toolbar = null;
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
    target.tvEdit = null;

    // Detaching the listener drops the anonymous class's reference to target. shouqiView is then
    // nulled so this binding also lets go of the view.
    shouqiView.setOnClickListener(null);
    shouqiView = null;
  }
}
