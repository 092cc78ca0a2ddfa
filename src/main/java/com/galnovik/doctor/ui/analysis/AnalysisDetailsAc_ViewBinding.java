/*
 * Connects AnalysisDetailsAc to its layout: it looks up the list, refresh layout and type label by
 * id, stores them in the activity's fields, and sends clicks on the type label and the search icon
 * to onViewClicked. unbind reverses all of this and may run only once, since it clears target
 * first and throws on a second call.
 */
package com.galnovik.doctor.ui.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class AnalysisDetailsAc_ViewBinding implements Unbinder {

    private AnalysisDetailsAc target;

    /**
     * The two views given click listeners here, kept so unbind can remove those listeners.
     */
    private View view2131297427;
    private View view2131296636;

    @UiThread
    public AnalysisDetailsAc_ViewBinding(AnalysisDetailsAc target) {
        // Uses the activity's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnalysisDetailsAc_ViewBinding(final AnalysisDetailsAc target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an error naming the field if the id is missing or the view
        // has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
        view2131297427 = view;
        // The debouncing listener drops rapid repeat clicks, so onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
        view2131296636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalysisDetailsAc target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity fields and detaches both listeners so the released views keep no
        // reference back to the activity.
        target.recyclerView = null;
        target.refresh = null;
        target.tvType = null;

        view2131297427.setOnClickListener(null);
        view2131297427 = null;
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
    }
}
