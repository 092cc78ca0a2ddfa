/*
 * Binds each view of the report screen's layout to the matching field of PatientReportAddActivity,
 * looked up under the window's decor view. Every lookup is required, so a missing id or a wrong
 * view type stops binding with an error naming the field. The disease-type row and the submit
 * button both get a click listener that forwards to onViewClicked, which tells them apart by view
 * id. unbind reverses all of this: it clears every field, detaches both listeners, and may be
 * called only once.
 */
package com.galnovik.doctor.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;
import com.galnovik.doctor.utli.CustomDatePicker;

/**
 * 报告编写
 */
public class PatientReportAddActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear its fields; null means the bindings are already gone.
     */
    private PatientReportAddActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the activity's
     * fields have been cleared.
     */
    private View view7f090316;

    private View view7f090475;

    @UiThread
    public PatientReportAddActivity_ViewBinding(PatientReportAddActivity target) {
        // Uses the activity's decor view as the search root, so every bound view must be in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatientReportAddActivity_ViewBinding(final PatientReportAddActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field "
                + "'tvTitleName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView
                .class);
        target.tvTitleAge = Utils.findRequiredViewAsType(source, R.id.tv_title_age, "field "
                + "'tvTitleAge'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView
                .class);
        target.suizTime = Utils.findRequiredViewAsType(source, R.id.suiz_time, "field 'suizTime'",
                TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView
                .class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field "
                + "'tvTypeTitle'", TextView.class);
        target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", TextView
                .class);
        // Fetched as a plain View first so the same reference serves for the field cast and for
        // the click listener.
        view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method "
                + "'onViewClicked'");
        target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        view7f090316 = view;
        // DebouncingOnClickListener drops rapid repeat taps, which keeps a double tap from firing
        // the catalogue request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etTreatment = Utils.findRequiredViewAsType(source, R.id.et_treatment, "field "
                + "'etTreatment'", EditText.class);
        target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText
                .class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field "
                + "'tvTimeTitle'", TextView.class);
        // Bound as a plain View, so any view type is accepted for this id.
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field "
                + "'datePicker'", CustomDatePicker.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method "
                + "'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f090475 = view;
        // A double tap on submit is dropped here as well; onViewClicked would otherwise post the
        // report twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field "
                + "'etEvaluate'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PatientReportAddActivity target = this.target;
        // A second unbind throws here instead of failing later on the null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.tvName = null;
        target.tvTitleAge = null;
        target.tvAge = null;
        target.suizTime = null;
        target.tvDate = null;
        target.tvTypeTitle = null;
        target.etType = null;
        target.rlType = null;
        target.etTreatment = null;
        target.etOther = null;
        target.tvTimeTitle = null;
        target.view2 = null;
        target.datePicker = null;
        target.tvSubmit = null;
        target.etEvaluate = null;

        // Removing the listeners stops a late click from calling onViewClicked on an activity
        // whose fields are already null.
        view7f090316.setOnClickListener(null);
        view7f090316 = null;
        view7f090475.setOnClickListener(null);
        view7f090475 = null;
    }
}
