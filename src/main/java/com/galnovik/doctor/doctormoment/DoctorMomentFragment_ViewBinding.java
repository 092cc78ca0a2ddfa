/*
 * Connects DoctorMomentFragment's @BindView fields to views. The constructor looks up each id in
 * the inflated layout and fails if one is missing or has the wrong type, and unbind sets every one
 * of them back to null.
 */
package com.galnovik.doctor.doctormoment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DoctorMomentFragment_ViewBinding implements Unbinder {
    private DoctorMomentFragment target;

    @UiThread
    public DoctorMomentFragment_ViewBinding(DoctorMomentFragment target, View source) {
        this.target = target;

        // viewPager is not bound here; the fragment looks it up itself.
        target.setting = Utils.findRequiredViewAsType(source, R.id.img_tool_left, "field 'setting'", ImageView.class);
        target.messageCenter = Utils.findRequiredViewAsType(source, R.id.fl_msg_center, "field 'messageCenter'", FrameLayout.class);
        target.messageNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_center_num, "field 'messageNum'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorMomentFragment target = this.target;
        // A second unbind throws, because the first one clears target. The fragment calls it once,
        // from onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.setting = null;
        target.messageCenter = null;
        target.messageNum = null;
        target.title = null;
        target.magicIndicator = null;
    }
}
