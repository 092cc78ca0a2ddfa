package com.galnovik.doctor.toobar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Base screen: sets the layout from {@link #getLayoutResId()}, then runs {@link #initView()},
 * {@link #initListener()} and {@link #initData()} in that order; subclasses bind their own views.
 * Also offers screen jumps and trimmed text reads.
 */
public abstract class ActivitySupport extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first because initView's findView calls need the inflated views.
        setContentView(getLayoutResId());
        initView();
        // Listeners are set after initView so that the views they attach to are bound.
        initListener();
        // Runs last so that loaded data can use both the bound views and their listeners.
        initData();
    }

    protected abstract int getLayoutResId();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
    }

    protected void jump(Class<?> cls) {
        jump(cls, null, false);
    }

    protected void jump(Class<?> cls, boolean finish) {
        jump(cls, null, finish);
    }

    /** Opens the screen with the extras, then closes this one when finish is set. */
    protected void jump(Class<?> cls, Bundle bundle, boolean finish) {
        startActivity(intent(cls, bundle));
        if (finish) {
            finish();
        }
    }

    /** Opens the screen with the extras for a result under requestCode. */
    protected void jump(Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult(intent(cls, bundle), requestCode);
    }

    private Intent intent(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /** The field's trimmed text. */
    protected String getEditText(EditText editText) {
        // Trimming means whitespace-only input reads as "".
        return editText.getText().toString().trim();
    }

    /** The field's trimmed text, or def when it is empty. */
    protected String getEditText(EditText editText, String def) {
        String text = getEditText(editText);
        // Whitespace-only input counts as empty, so "   " returns def.
        return text.isEmpty() ? def : text;
    }

    /** The view's trimmed text. */
    protected String getTextView(TextView textView) {
        return textView.getText().toString().trim();
    }
}
