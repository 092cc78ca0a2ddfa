/*
 * Fills the activity's three view fields by id from a root view (the window decor view by default)
 * and sets them back to null on unbind.
 */
package com.galnovik.doctor.doctormoment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class DoctorMomentDetailAc_ViewBinding implements Unbinder {
    private DoctorMomentDetailAc target;

    @UiThread
    public DoctorMomentDetailAc_ViewBinding(DoctorMomentDetailAc target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorMomentDetailAc_ViewBinding(DoctorMomentDetailAc target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
        target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorMomentDetailAc target = this.target;
        // target is nulled below, so a second unbind call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.etText = null;
        target.tvSend = null;
    }
}
