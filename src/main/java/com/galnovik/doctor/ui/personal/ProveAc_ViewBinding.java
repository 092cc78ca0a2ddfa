// Generated code from Butter Knife. Do not modify!
package com.galnovik.doctor.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnovik.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a ProveAc's recyclerView field to its view and clears the field again on unbind.
 */
public class ProveAc_ViewBinding implements Unbinder {
  private ProveAc target;

  /**
   * The root is the activity window's decor view, so the content layout must already be set.
   */
  @UiThread
  public ProveAc_ViewBinding(ProveAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProveAc_ViewBinding(ProveAc target, View source) {
    this.target = target;

    // The required lookup fails, naming the field, if the id is absent or of another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProveAc target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
