/*
 * Wires TodayPlanActivity's ButterKnife fields and click handlers to its layout. The constructor
 * looks up each id under the source view, fails through Utils if a required view is missing,
 * stores it in the matching activity field and attaches debouncing click listeners. The month
 * arrows call onViewClicked(View) and the add icon calls onViewClicked(). unbind clears the fields
 * and listeners and may run only once.
 */
package com.galnovik.doctor.ui.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.necer.ncalendar.calendar.WeekCalendar;

public class TodayPlanActivity_ViewBinding implements Unbinder {
  private TodayPlanActivity target;

  private View view2131296600;

  private View view2131296615;

  private View view2131296575;

  @UiThread
  public TodayPlanActivity_ViewBinding(TodayPlanActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayPlanActivity_ViewBinding(final TodayPlanActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_last_month, "field 'imgLastMonth' and method 'onViewClicked'");
    target.imgLastMonth = Utils.castView(view, R.id.img_last_month, "field 'imgLastMonth'", ImageView.class);
    // The clicked views are kept so unbind can remove their listeners after the target fields have
    // been nulled.
    view2131296600 = view;
    // DebouncingOnClickListener passes a click to doClick only when no other debounced click is
    // being handled, so quick double taps do not page the calendar twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_next_month, "field 'imgNextMonth' and method 'onViewClicked'");
    target.imgNextMonth = Utils.castView(view, R.id.img_next_month, "field 'imgNextMonth'", ImageView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The add icon goes to the no-argument overload, which opens the free-time dialog.
        target.onViewClicked();
      }
    });
    target.ncalendar = Utils.findRequiredViewAsType(source, R.id.ncalendar, "field 'ncalendar'", WeekCalendar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayPlanActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgLastMonth = null;
    target.imgNextMonth = null;
    target.imgAdd = null;
    target.ncalendar = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
  }
}
