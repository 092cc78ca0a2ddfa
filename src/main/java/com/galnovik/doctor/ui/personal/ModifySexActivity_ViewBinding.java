/*
 * Connects ModifySexActivity's annotated fields to its layout. The two option rows are bound as
 * fields and as click sources. Both rows send clicks to the one onViewClicked(View) method, which
 * tells them apart by view id. The two checkmark images are bound as plain fields. unbind clears
 * every field and detaches both listeners, and it may run only once.
 */
package com.galnovik.doctor.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class ModifySexActivity_ViewBinding implements Unbinder {
    private ModifySexActivity target;

    private View view7f0902ea;
    private View view7f0902db;

    @UiThread
    public ModifySexActivity_ViewBinding(ModifySexActivity target) {
        // Uses the window's decor view as the root to search when no view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifySexActivity_ViewBinding(final ModifySexActivity target, View source) {
        this.target = target;

        View view;
        // Each row is looked up once and serves both the field and the listener. Its reference is
        // kept in a view field so unbind can detach the listener later.
        view = Utils.findRequiredView(source, R.id.rl_man, "field 'rlMan' and method 'onViewClicked'");
        target.rlMan = Utils.castView(view, R.id.rl_man, "field 'rlMan'", RelativeLayout.class);
        view7f0902ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on as p0, so onViewClicked can switch on its id to
                // choose between setSex(0) and setSex(1).
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_female, "field 'rlFemale' and method 'onViewClicked'");
        target.rlFemale = Utils.castView(view, R.id.rl_female, "field 'rlFemale'", RelativeLayout.class);
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The images get no listeners; setSex only toggles their visibility.
        target.imgManSelected = Utils.findRequiredViewAsType(source, R.id.img_man_selected, "field 'imgManSelected'", ImageView.class);
        target.imgFemalSelected = Utils.findRequiredViewAsType(source, R.id.img_femal_selected, "field 'imgFemalSelected'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ModifySexActivity target = this.target;
        // Calling unbind a second time finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMan = null;
        target.rlFemale = null;
        target.imgManSelected = null;
        target.imgFemalSelected = null;

        // Both listeners are detached so neither row keeps a reference to the unbound activity.
        view7f0902ea.setOnClickListener(null);
        view7f0902ea = null;
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
    }
}
