/*
 * Binds the three @BindView fields of ScoreMethodActivity to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view; the required
 * lookup reports the field name when a view is missing or has the wrong type.
 */
package com.galnovik.doctor.ui.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class ScoreMethodActivity_ViewBinding implements Unbinder {
    private ScoreMethodActivity target;

    @UiThread
    public ScoreMethodActivity_ViewBinding(ScoreMethodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreMethodActivity_ViewBinding(ScoreMethodActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.img_two = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'img_two'", ImageView.class);
        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreMethodActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.img_two = null;
        target.ll_list = null;
    }
}
