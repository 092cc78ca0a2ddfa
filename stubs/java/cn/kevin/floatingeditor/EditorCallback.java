package cn.kevin.floatingeditor;

import android.view.ViewGroup;

/** Stand-in for floatingeditor (not served): what the floating editor reports back. */
public interface EditorCallback {
    void onCancel();

    void onSubmit(String content);

    /** Called with the editor's inflated root once it is shown. */
    void onAttached(ViewGroup rootView);
}
