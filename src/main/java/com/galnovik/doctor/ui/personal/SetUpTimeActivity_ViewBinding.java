/*
 * Binds the time screen's tvTime and rlMan fields and sends clicks on rl_main to its no-argument
 * onViewClicked. rl_main has no field on the target, so its view is kept privately, and unbind
 * uses it to remove the listener after clearing the fields. unbind throws if it is called a second
 * time.
 */
package com.galnovik.doctor.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class SetUpTimeActivity_ViewBinding implements Unbinder {
    private SetUpTimeActivity target;

    private View rlMainView;

    @UiThread
    public SetUpTimeActivity_ViewBinding(SetUpTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetUpTimeActivity_ViewBinding(final SetUpTimeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlMan = Utils.findRequiredViewAsType(source, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_main, "method 'onViewClicked'");
        rlMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no view because rl_main is the only view routed to it.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetUpTimeActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.rlMan = null;

        rlMainView.setOnClickListener(null);
        rlMainView = null;
    }
}
