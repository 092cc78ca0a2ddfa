/*
 * Binds HomeActivity's layout views into its fields, routes clicks on the five tab containers to
 * onViewClicked, and undoes both in unbind. The constructor looks up each view by id in a source
 * view, checks its type, and stores the tab containers so unbind can detach their listeners.
 * unbind may run once per instance: it clears the target, nulls every field it set and removes the
 * click listeners.
 */
package com.galnovik.doctor.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovik.doctor.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View rlNewsView;
  private View rlPatientView;
  private View rlHomeView;
  private View rlAnalysisView;
  private View rlPersonalView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw with the quoted description when an id is missing, so a
    // layout that lacks any of these views fails here at bind time rather than later on a null
    // field.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // This field is bound as a plain View, with no type check and no listener.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'imgNews'", ImageView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    // Looked up once and used twice: cast into the typed field, and kept in rlNewsView so unbind
    // can remove the click listener. The description names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.rl_doctor_moment, "field 'rlNews' and method 'onViewClicked'");
    target.rlNews = Utils.castView(view, R.id.rl_doctor_moment, "field 'rlNews'", RelativeLayout.class);
    rlNewsView = view;
    // DebouncingOnClickListener drops a rapid second click and forwards the clicked view, so
    // onViewClicked can switch on its id. The other four tabs repeat this pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPatient = Utils.findRequiredViewAsType(source, R.id.img_patient, "field 'imgPatient'", ImageView.class);
    target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_patient, "field 'rlPatient' and method 'onViewClicked'");
    target.rlPatient = Utils.castView(view, R.id.rl_patient, "field 'rlPatient'", RelativeLayout.class);
    rlPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onViewClicked'");
    target.rlHome = Utils.castView(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
    rlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAnalysis = Utils.findRequiredViewAsType(source, R.id.img_analysis, "field 'imgAnalysis'", ImageView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_analysis, "field 'rlAnalysis' and method 'onViewClicked'");
    target.rlAnalysis = Utils.castView(view, R.id.rl_analysis, "field 'rlAnalysis'", RelativeLayout.class);
    rlAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPersonal = Utils.findRequiredViewAsType(source, R.id.img_personal, "field 'imgPersonal'", ImageView.class);
    target.tvPersonal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personal, "field 'rlPersonal' and method 'onViewClicked'");
    target.rlPersonal = Utils.castView(view, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
    rlPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object still lives.
    target.container = null;
    target.view = null;
    target.imgNews = null;
    target.tvNews = null;
    target.rlNews = null;
    target.imgPatient = null;
    target.tvPatient = null;
    target.rlPatient = null;
    target.imgHome = null;
    target.tvHome = null;
    target.rlHome = null;
    target.imgAnalysis = null;
    target.tvAnalysis = null;
    target.rlAnalysis = null;
    target.imgPersonal = null;
    target.tvPersonal = null;
    target.rlPersonal = null;
    target.webview = null;

    // Listeners are removed from the stored views because each listener holds a reference back to
    // target.
    rlNewsView.setOnClickListener(null);
    rlNewsView = null;
    rlPatientView.setOnClickListener(null);
    rlPatientView = null;
    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    rlAnalysisView.setOnClickListener(null);
    rlAnalysisView = null;
    rlPersonalView.setOnClickListener(null);
    rlPersonalView = null;
  }
}
