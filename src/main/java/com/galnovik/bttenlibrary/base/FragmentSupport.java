package com.galnovik.bttenlibrary.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

/**
 * Base fragment: subclasses inflate (and bind) their view in onCreateView; once it exists,
 * {@link #initView()}, {@link #initListener()} and {@link #initData()} run in that order, from
 * onViewCreated. Also offers screen jumps and view lookups on the fragment's view.
 */
public abstract class FragmentSupport extends Fragment implements View.OnClickListener {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the view, so getView() and findView work in all
        // three hooks.
        initView();
        initListener();
        initData();
    }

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

    /** Opens the screen with the extras, then closes the hosting activity when finish is set. */
    protected void jump(Class<?> cls, Bundle bundle, boolean finish) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (finish) {
            // The new screen is started before the host activity is closed.
            getActivity().finish();
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        // Works only once the view exists, since getView() is null before onCreateView. T must
        // match the real view type, or the assignment throws ClassCastException.
        return (T) getView().findViewById(id);
    }

    /** The view's trimmed text. */
    protected String getTextView(TextView textView) {
        // Only leading and trailing blanks are dropped.
        return textView.getText().toString().trim();
    }
}
