/*
 * Wires SearchBestActivity's view fields and click handlers through ButterKnife. The constructor
 * finds each required view by id inside the source view, casts it into the activity's field, and
 * hooks img_del and tv_cancel to onViewClicked. unbind clears those fields and listeners again.
 */
package com.galnovik.doctor.best;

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

public class SearchBestActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind call throws because of this.
   */
  private SearchBestActivity target;

  /**
   * Kept so unbind can detach the img_del click listener.
   */
  private View view2131296587;

  private View view2131297212;

  @UiThread
  public SearchBestActivity_ViewBinding(SearchBestActivity target) {
    // Uses the activity's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBestActivity_ViewBinding(final SearchBestActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    view2131296587 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one.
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
    SearchBestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgDel = null;
    target.tvCancel = null;
    target.recyclerView = null;

    // Removes the listeners so the views no longer call back into the activity.
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
  }
}
