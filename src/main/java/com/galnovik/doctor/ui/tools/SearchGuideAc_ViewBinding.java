/*
 * Binds the views of the SearchGuideAc search screen to the target's fields: the search field, the
 * result list, and two clickable views whose clicks both go to the target's onViewClicked. The
 * constructor finds each required view by id in the source tree and stores it on the target.
 * unbind clears those fields and the two click listeners, and it may run only once per binding.
 */
package com.galnovik.doctor.ui.tools;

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

public class SearchGuideAc_ViewBinding implements Unbinder {
  private SearchGuideAc target;

  private View imgDelClickView;

  private View tvCancelClickView;

  @UiThread
  public SearchGuideAc_ViewBinding(SearchGuideAc target) {
    // Uses the activity window's decor view as the search root, so the layout must already be set
    // on the activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGuideAc_ViewBinding(final SearchGuideAc target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    // The raw view is kept so that unbind can remove its listener after the typed field has been
    // nulled.
    imgDelClickView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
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
    SearchGuideAc target = this.target;
    // Clearing target first makes a second unbind throw right away instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgDel = null;
    target.tvCancel = null;
    target.recyclerView = null;

    imgDelClickView.setOnClickListener(null);
    imgDelClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
  }
}
