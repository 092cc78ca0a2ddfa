/*
 * Looks up the activity's four view fields by id in a source view and sends clicks on the clear
 * button and the cancel text to onViewClicked. The one-argument constructor binds against the
 * window's decor view, and the two-argument one binds against any given root. unbind undoes all of
 * it: it nulls the fields and detaches both click listeners, and it throws if called a second
 * time.
 */
package com.galnovik.doctor.doctormomentaddfollow;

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

public class DoctorMomentSearchAddFollowActivity_ViewBinding implements Unbinder {
  private DoctorMomentSearchAddFollowActivity target;

  /**
   * viewf90 and viewba5 keep the clickable views, so unbind can still remove their listeners after
   * the target's fields are cleared.
   */
  private View viewf90;

  private View viewba5;

  @UiThread
  public DoctorMomentSearchAddFollowActivity_ViewBinding(
      DoctorMomentSearchAddFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorMomentSearchAddFollowActivity_ViewBinding(
      final DoctorMomentSearchAddFollowActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    viewf90 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewba5 = view;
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
    DoctorMomentSearchAddFollowActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imgDel = null;
    target.tvCancel = null;
    target.recyclerView = null;

    viewf90.setOnClickListener(null);
    viewf90 = null;
    viewba5.setOnClickListener(null);
    viewba5 = null;
  }
}
