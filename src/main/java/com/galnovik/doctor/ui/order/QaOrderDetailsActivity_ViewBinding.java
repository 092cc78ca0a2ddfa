/*
 * ButterKnife binding for QaOrderDetailsActivity. The constructor finds fifteen views by id under
 * a source view and writes them into the activity's annotated fields, checking each one's type.
 * unbind detaches the activity and sets each of those fields back to null. tvTime is not among
 * them.
 */
package com.galnovik.doctor.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovik.bttenlibrary.view.NoScrollGridView;
import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;

public class QaOrderDetailsActivity_ViewBinding implements Unbinder {
    private QaOrderDetailsActivity target;

    /**
     * With no source given, the window's decor view is used as the root for every lookup.
     */
    @UiThread
    public QaOrderDetailsActivity_ViewBinding(QaOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QaOrderDetailsActivity_ViewBinding(QaOrderDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if no view with that id exists under the source or if the view is of
        // the wrong type; the quoted text names the field in that error.
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.ll_qaorder_detail_marks = Utils.findRequiredViewAsType(source, R.id.ll_qaorder_detail_marks, "field 'll_qaorder_detail_marks'", LinearLayout.class);
        target.tv_qaorder_detail_marks = Utils.findRequiredViewAsType(source, R.id.tv_qaorder_detail_marks, "field 'tv_qaorder_detail_marks'", TextView.class);
        target.tvNmae = Utils.findRequiredViewAsType(source, R.id.tv_nmae, "field 'tvNmae'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTalktime = Utils.findRequiredViewAsType(source, R.id.tv_talktime, "field 'tvTalktime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPatientContent = Utils.findRequiredViewAsType(source, R.id.tv_a_content, "field 'tvPatientContent'", TextView.class);
        target.imgDoctorHead = Utils.findRequiredViewAsType(source, R.id.img_a_head, "field 'imgDoctorHead'", RoundImageView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_a_name, "field 'tvDoctorName'", TextView.class);
        target.tvDoctorAnswer = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvDoctorAnswer'", TextView.class);
        target.listPatient = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'listPatient'", NoScrollGridView.class);
        target.listDoctor = Utils.findRequiredViewAsType(source, R.id.gridView2, "field 'listDoctor'", NoScrollGridView.class);
    }

    /**
     * Called once per binding: the target is cleared before its fields, so a second call hits the
     * check below.
     */
    @Override
    @CallSuper
    public void unbind() {
        QaOrderDetailsActivity target = this.target;
        // Fails fast on a repeated unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be released while the activity object is still
        // referenced.
        target.tvOrderState = null;
        target.ll_qaorder_detail_marks = null;
        target.tv_qaorder_detail_marks = null;
        target.tvNmae = null;
        target.tvAge = null;
        target.tvSex = null;
        target.tvType = null;
        target.tvTalktime = null;
        target.tvMoney = null;
        target.tvPatientContent = null;
        target.imgDoctorHead = null;
        target.tvDoctorName = null;
        target.tvDoctorAnswer = null;
        target.listPatient = null;
        target.listDoctor = null;
    }
}
