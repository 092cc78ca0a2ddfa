/*
 * Connects ModifyPwdActivity's annotated fields to its layout. The constructor looks up the three
 * password fields and the forgot-password text by id and routes that text's clicks to
 * onViewClicked through a debouncing listener. unbind undoes both steps and may run only once.
 */
package com.galnovik.doctor.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
    private ModifyPwdActivity target;

    private View view7f0903fa;

    @UiThread
    public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
        // With no root given, the window's decor view is searched, so ids anywhere in the
        // activity's layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
        this.target = target;

        View view;
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
        // The forgot-password view is both a field and a click source. It is looked up once, cast
        // for the field and kept in view7f0903fa so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_forgotpwd, "field 'tvForgotpwd' and method 'onViewClicked'");
        target.tvForgotpwd = Utils.castView(view, R.id.tv_forgotpwd, "field 'tvForgotpwd'", TextView.class);
        view7f0903fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ModifyPwdActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNewPwd = null;
        target.etConfirmPwd = null;
        target.etOldPwd = null;
        target.tvForgotpwd = null;

        // Detaching the listener drops the anonymous listener's hold on target, so the activity
        // can be released.
        view7f0903fa.setOnClickListener(null);
        view7f0903fa = null;
    }
}
