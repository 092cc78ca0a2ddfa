package cn.kevin.floatingeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * Stand-in for floatingeditor (not served): an Activity showing the holder's layout with the
 * keyboard up. Cancel (or back) reports onCancel, submit reports onSubmit with the EditText's
 * text; both close it. One editor at a time: the callback and holder wait in static fields for
 * the started activity. Must be declared in the app manifest.
 */
public class FloatEditorActivity extends Activity {
    private static EditorCallback sCallback;
    private static EditorHolder sHolder;

    public static void openEditor(Context context, EditorCallback callback, EditorHolder holder) {
        sCallback = callback;
        sHolder = holder;
        context.startActivity(new Intent(context, FloatEditorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(sHolder.layoutResId, null);
        setContentView(root);
        final EditText editText = (EditText) root.findViewById(sHolder.editTextId);
        editText.requestFocus();
        root.findViewById(sHolder.cancelViewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sCallback.onCancel();
                finish();
            }
        });
        root.findViewById(sHolder.submitViewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sCallback.onSubmit(editText.getText().toString());
                finish();
            }
        });
        sCallback.onAttached(root);
    }

    @Override
    public void onBackPressed() {
        sCallback.onCancel();
        super.onBackPressed();
    }
}
