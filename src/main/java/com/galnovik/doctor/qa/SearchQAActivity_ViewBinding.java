/*
 * Binds SearchQAActivity's annotated view fields by id and sends clicks on img_del and tv_cancel
 * to its onViewClicked. The two clicked views are kept so that unbind can detach their listeners
 * and null every field, after which the binding cannot be used again.
 */
package com.galnovik.doctor.qa;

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

public class SearchQAActivity_ViewBinding implements Unbinder {
  private SearchQAActivity target;

  /**
   * Held only so that unbind can remove this view's click listener.
   */
  private View view7f09014b;

  private View view7f0903bc;

  @UiThread
  public SearchQAActivity_ViewBinding(SearchQAActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchQAActivity_ViewBinding(final SearchQAActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type, so a layout
    // mismatch fails at bind time.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    view7f09014b = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0903bc = view;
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
    SearchQAActivity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgDel = null;
    target.tvCancel = null;
    target.recyclerView = null;

    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
  }
}
