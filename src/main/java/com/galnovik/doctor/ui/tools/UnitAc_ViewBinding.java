/*
 * Binds the unit converter's two labels, its input field and its list from a view tree into
 * UnitAc's fields, and unbind sets them back to null. No listeners are set here; UnitAc adds its
 * own listeners after binding.
 */
package com.galnovik.doctor.ui.tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class UnitAc_ViewBinding implements Unbinder {
  private UnitAc target;

  @UiThread
  public UnitAc_ViewBinding(UnitAc target) {
    // Searches from the window's decor view, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitAc_ViewBinding(UnitAc target, View source) {
    this.target = target;

    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.edUnitInput = Utils.findRequiredViewAsType(source, R.id.ed_unit_input, "field 'edUnitInput'", EditText.class);
    target.tvEnglishUnits = Utils.findRequiredViewAsType(source, R.id.tv_english_units, "field 'tvEnglishUnits'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitAc target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnit = null;
    target.edUnitInput = null;
    target.tvEnglishUnits = null;
    target.recyclerView = null;
  }
}
