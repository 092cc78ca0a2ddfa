// Generated code from Butter Knife. Do not modify!
package com.galnovik.doctor.ui.like;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnovik.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding that fills LikeListAc's rv list and refresh layout from its view tree and
 * nulls both on unbind.
 */
public class LikeListAc_ViewBinding implements Unbinder {
  private LikeListAc target;

  @UiThread
  public LikeListAc_ViewBinding(LikeListAc target) {
    // For an activity the decor view is the source, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeListAc_ViewBinding(LikeListAc target, View source) {
    this.target = target;

    // Both lookups are required, so a missing or mistyped view stops the binding at once, naming
    // the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeListAc target = this.target;
    // target also marks whether the binding is live; it is cleared before the fields, so a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refresh = null;
  }
}
