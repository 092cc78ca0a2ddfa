/*
 * Fills PatientReportActivity's fourteen view fields by ID lookup and clears them again in unbind.
 * One constructor roots the lookups at the window decor view, the other at any view supplied. A
 * binding may be unbound only once.
 */
package com.galnovik.doctor.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class PatientReportActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private PatientReportActivity target;

  @UiThread
  public PatientReportActivity_ViewBinding(PatientReportActivity target) {
    // Lookups in the decor view succeed only once the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientReportActivity_ViewBinding(PatientReportActivity target, View source) {
    // Each lookup throws if the ID is missing under source or the view is not of the named class,
    // and the message quotes the field name. Binding stops at the first mismatch.
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitleAge = Utils.findRequiredViewAsType(source, R.id.tv_title_age, "field 'tvTitleAge'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.suizTime = Utils.findRequiredViewAsType(source, R.id.suiz_time, "field 'suizTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.tvTreatment = Utils.findRequiredViewAsType(source, R.id.tv_treatment, "field 'tvTreatment'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The field name tvEffect differs from its ID tv_curative_effect; the lookup follows the ID.
    target.tvEffect = Utils.findRequiredViewAsType(source, R.id.tv_curative_effect, "field 'tvEffect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // quietly repeating the clears.
    PatientReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor sets is nulled here. A field added above must be cleared here
    // too.
    target.tvTitleName = null;
    target.tvName = null;
    target.tvTitleAge = null;
    target.tvAge = null;
    target.suizTime = null;
    target.tvDate = null;
    target.tvTypeTitle = null;
    target.tvType = null;
    target.rlType = null;
    target.tvTreatment = null;
    target.tvOther = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.tvEffect = null;
  }
}
