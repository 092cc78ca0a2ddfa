/*
 * Connects SearchAnalysisDetailsAc to its layout: it looks up the search box, delete icon, cancel
 * text and list by id into the activity's fields, and sends clicks on the delete icon and the
 * cancel text to onViewClicked. unbind clears the fields and both listeners and may run only once;
 * a second call throws because target is already null.
 */
package com.galnovik.doctor.ui.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class SearchAnalysisDetailsAc_ViewBinding implements Unbinder {

    private SearchAnalysisDetailsAc target;

    /**
     * The two clickable views, kept so unbind can detach their listeners.
     */
    private View view2131296587;
    private View view2131297212;

    @UiThread
    public SearchAnalysisDetailsAc_ViewBinding(SearchAnalysisDetailsAc target) {
        // Uses the activity's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAnalysisDetailsAc_ViewBinding(final SearchAnalysisDetailsAc target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // Looked up once and used for both the imgDel field and the click listener; a missing id
        // or a wrong view type fails here.
        view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
        target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
        view2131296587 = view;
        // Debounced so that rapid repeat taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131297212 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAnalysisDetailsAc target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners leaves no reference from the released views back to
        // the activity.
        target.etSearch = null;
        target.imgDel = null;
        target.tvCancel = null;
        target.recyclerView = null;

        view2131296587.setOnClickListener(null);
        view2131296587 = null;
        view2131297212.setOnClickListener(null);
        view2131297212 = null;
    }
}
