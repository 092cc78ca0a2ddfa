/*
 * Binds FeescaleActivity's etMoney field from a view hierarchy and clears it again on unbind.
 */
package com.galnovik.doctor.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class FeescaleActivity_ViewBinding implements Unbinder {
            private FeescaleActivity target;

            @UiThread
            public FeescaleActivity_ViewBinding(FeescaleActivity target) {
                        // Defaults the search root to the window's decor view.
                        this(target, target.getWindow().getDecorView());
            }

            @UiThread
            public FeescaleActivity_ViewBinding(FeescaleActivity target, View source) {
                        this.target = target;
                        // Butter Knife's required lookup throws if et_money is missing or is not
                        // an EditText.
                        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
            }

            @Override
            @CallSuper
            public void unbind() {
                        FeescaleActivity target = this.target;
                        // A second unbind throws, because target is set to null on the first one.
                        if (target == null) {
                                    throw new IllegalStateException("Bindings already cleared.");
                        }
                        this.target = null;

                        target.etMoney = null;
            }
}
