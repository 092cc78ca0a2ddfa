/*
 * Connects the six annotated views of AnswerRecordActivity to their layout ids and releases them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. Each lookup throws if its id is absent or the view has another type, so
 * the layout must hold all six. unbind clears the fields and may run only once.
 */
package com.galnovik.doctor.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovik.bttenlibrary.view.NoScrollGridView;
import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;

public class AnswerRecordActivity_ViewBinding implements Unbinder {
  private AnswerRecordActivity target;

  @UiThread
  public AnswerRecordActivity_ViewBinding(AnswerRecordActivity target) {
    // Searching the decor view means the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerRecordActivity_ViewBinding(AnswerRecordActivity target, View source) {
    this.target = target;

    target.imgAHead = Utils.findRequiredViewAsType(source, R.id.img_a_head, "field 'imgAHead'", RoundImageView.class);
    target.tvAName = Utils.findRequiredViewAsType(source, R.id.tv_a_name, "field 'tvAName'", TextView.class);
    target.tvAContent = Utils.findRequiredViewAsType(source, R.id.tv_a_content, "field 'tvAContent'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gridView2 = Utils.findRequiredViewAsType(source, R.id.gridView2, "field 'gridView2'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerRecordActivity target = this.target;
    // The target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAHead = null;
    target.tvAName = null;
    target.tvAContent = null;
    target.gridView = null;
    target.tvContent = null;
    target.gridView2 = null;
  }
}
