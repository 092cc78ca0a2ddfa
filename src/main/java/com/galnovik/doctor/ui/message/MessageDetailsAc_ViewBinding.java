/*
 * Assigns the three TextView fields of MessageDetailsAc from views found by id under a root view,
 * and sets them back to null on unbind.
 */
package com.galnovik.doctor.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class MessageDetailsAc_ViewBinding implements Unbinder {
  private MessageDetailsAc target;

  @UiThread
  public MessageDetailsAc_ViewBinding(MessageDetailsAc target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsAc_ViewBinding(MessageDetailsAc target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsAc target = this.target;
    // unbind may run only once, because the first call nulls target and any second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvContent = null;
  }
}
