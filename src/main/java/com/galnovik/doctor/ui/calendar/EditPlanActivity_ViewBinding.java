/*
 * Connects EditPlanActivity to its layout. It looks up four views by id and stores them in the
 * activity's fields. It also attaches debounced click listeners to the select-all and delete
 * views, and both listeners call onViewClicked. unbind reverses all of this, and it can run only
 * once.
 */
package com.galnovik.doctor.ui.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class EditPlanActivity_ViewBinding implements Unbinder {
  private EditPlanActivity target;

  /**
   * view2131297222 and view2131297339 keep the two clickable views, so unbind can remove their
   * listeners after the activity fields are cleared.
   */
  private View view2131297222;

  private View view2131297339;

  @UiThread
  public EditPlanActivity_ViewBinding(EditPlanActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPlanActivity_ViewBinding(final EditPlanActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'onViewClicked'");
    target.tvCheckAll = Utils.castView(view, R.id.tv_check_all, "field 'tvCheckAll'", TextView.class);
    view2131297222 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, which keeps a
    // double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPlanActivity target = this.target;
    // target is set to null after the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCheckAll = null;
    target.tvNum = null;
    target.rlBottom = null;

    // Removing the listeners drops the references from the views back to the activity.
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
  }
}
