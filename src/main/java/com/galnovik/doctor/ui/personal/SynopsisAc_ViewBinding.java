// Generated code from Butter Knife. Do not modify!
package com.galnovik.doctor.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.galnovik.doctor.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a SynopsisAc's etContent field to its edit text and clears the field on unbind.
 */
public class SynopsisAc_ViewBinding implements Unbinder {
  private SynopsisAc target;

  /**
   * Looks up under the activity window's decor view, so the layout must already be set when
   * binding.
   */
  @UiThread
  public SynopsisAc_ViewBinding(SynopsisAc target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SynopsisAc_ViewBinding(SynopsisAc target, View source) {
    this.target = target;

    // Fails with the field name if et_content is missing or is not an EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynopsisAc target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
  }
}
