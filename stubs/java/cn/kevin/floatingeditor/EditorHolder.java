package cn.kevin.floatingeditor;

/**
 * Stand-in for floatingeditor (not served): the editor's layout and the ids of its cancel view,
 * submit view and EditText inside it.
 */
public class EditorHolder {
    final int layoutResId, cancelViewId, submitViewId, editTextId;

    public EditorHolder(int layoutResId, int cancelViewId, int submitViewId, int editTextId) {
        this.layoutResId = layoutResId;
        this.cancelViewId = cancelViewId;
        this.submitViewId = submitViewId;
        this.editTextId = editTextId;
    }
}
