/*
 * Generated ButterKnife binding that FragmentArticle receives from ButterKnife.bind. The
 * constructor looks up the list, the refresh layout and the search label in the inflated view and
 * routes search clicks to onViewClicked. unbind clears those fields, so the fragment holds no
 * views after onDestroyView.
 */
package com.galnovik.doctor.ui.main.fragment.fragmentnews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class FragmentArticle_ViewBinding implements Unbinder {
  private FragmentArticle target;

  private View tvSearchView;

  @UiThread
  public FragmentArticle_ViewBinding(final FragmentArticle target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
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
    FragmentArticle target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.tvSearch = null;

    // Removing the click listener stops the view from holding a reference to this binding and,
    // through it, the fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
