/*
 * Fills SearchAc's four view fields from a source view and sends clicks on the clear icon and on
 * the cancel text to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * activity window's decor view as the source. A binding can be cleared only once, because unbind
 * nulls target and throws if target is already null.
 */
package com.galnovik.doctor.ui.search;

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

public class SearchAc_ViewBinding implements Unbinder {
  private SearchAc target;

  private View imgDelView;
  private View tvCancelView;

  @UiThread
  public SearchAc_ViewBinding(SearchAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAc_ViewBinding(final SearchAc target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is not found in the
    // source view.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    // The clicked views are kept so unbind can remove their listeners later.
    imgDelView = view;
    // The debouncing listener stops a second tap in quick succession from also reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAc target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgDel = null;
    target.tvCancel = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    imgDelView.setOnClickListener(null);
    imgDelView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
