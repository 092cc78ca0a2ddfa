/*
 * Connects the settings screen's views to the activity's fields and sends clicks on six of those
 * views to one click handler. The constructor looks up each required view by id, stores it in the
 * matching field of the target, and for each clickable view keeps a private reference and attaches
 * a debouncing listener that passes the clicked view to target.onViewClicked. unbind clears the
 * target's fields and detaches every listener. It works only once: a second call throws because
 * the target has already been cleared.
 */
package com.galnovik.doctor.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class SetUpActivity_ViewBinding implements Unbinder {
    private SetUpActivity target;

    /**
     * The private view references exist so that unbind can remove the listeners later; rl_wx has
     * no field on the target, so rlWxView is the only reference this binding keeps to it.
     */
    private View rlCleanupView;
    private View rlAboutView;
    private View rlAgreementView;
    private View rlFeedbackView;
    private View tvQuitView;
    private View rlWxView;

    @UiThread
    public SetUpActivity_ViewBinding(SetUpActivity target) {
        // The window's decor view is the search root, so any view id in the whole activity layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired helpers throw if the id is missing from the layout or the
        // view has the wrong class, and the quoted description is used in that error message.
        target.imgUserMore = Utils.findRequiredViewAsType(source, R.id.img_user_more, "field 'imgUserMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_cleanup, "field 'rlCleanup' and method 'onViewClicked'");
        target.rlCleanup = Utils.castView(view, R.id.rl_cleanup, "field 'rlCleanup'", RelativeLayout.class);
        rlCleanupView = view;
        // A debouncing listener ignores further clicks until the current one has been handled, so
        // a fast double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six views share this one handler, so the target must tell them apart by the
                // id of the view it is passed.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
        target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
        rlAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_agreement, "field 'rlAgreement' and method 'onViewClicked'");
        target.rlAgreement = Utils.castView(view, R.id.rl_agreement, "field 'rlAgreement'", RelativeLayout.class);
        rlAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
        target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
        rlFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
        target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
        tvQuitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cacheNumber = Utils.findRequiredViewAsType(source, R.id.cache_number, "field 'cacheNumber'", TextView.class);
        // rl_wx is bound only as a click source and is never stored on the target.
        view = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
        rlWxView = view;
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
        SetUpActivity target = this.target;
        // The target doubles as the "still bound" flag: once it is null, the bindings have already
        // been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgUserMore = null;
        target.rlCleanup = null;
        target.rlAbout = null;
        target.rlAgreement = null;
        target.rlFeedback = null;
        target.tvQuit = null;
        target.cacheNumber = null;

        // Removing the listeners drops the anonymous classes that hold the target, so the views no
        // longer keep the activity reachable.
        rlCleanupView.setOnClickListener(null);
        rlCleanupView = null;
        rlAboutView.setOnClickListener(null);
        rlAboutView = null;
        rlAgreementView.setOnClickListener(null);
        rlAgreementView = null;
        rlFeedbackView.setOnClickListener(null);
        rlFeedbackView = null;
        tvQuitView.setOnClickListener(null);
        tvQuitView = null;
        rlWxView.setOnClickListener(null);
        rlWxView = null;
    }
}
