/*
 * Binds CommentListAc's listView and refresh fields to views found in the given source view, and
 * routes clicks on R.id.tv_input to onViewClicked through a DebouncingOnClickListener. unbind
 * clears those fields and the listener.
 */
package com.galnovik.doctor.ui.article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.galnovik.doctor.R;

public class CommentListAc_ViewBinding implements Unbinder {
  private CommentListAc target;

  private View view7f090414;

  @UiThread
  public CommentListAc_ViewBinding(CommentListAc target) {
    // The one-argument form uses the activity's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListAc_ViewBinding(final CommentListAc target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is absent or of another type, naming the quoted
    // field in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ExpandableListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    view7f090414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAc target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refresh = null;

    view7f090414.setOnClickListener(null);
    view7f090414 = null;
  }
}
