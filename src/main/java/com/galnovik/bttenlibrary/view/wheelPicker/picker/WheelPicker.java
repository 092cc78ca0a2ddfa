/*
 * Builds a new modal dialog of NumberPicker columns on each show call, then turns the wheels'
 * current values back into indexes on submit. A subclass must fill columns and selected before
 * calling show, because show reads both arrays directly, with one selected entry per column. The
 * setters only store values that take effect at the next show, and the last dialog is kept so
 * isShowing can report on it.
 */
package com.galnovik.bttenlibrary.view.wheelPicker.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A dialog of side-by-side NumberPicker columns with a cancel and a submit button (an empty text
 * hides a button). Subclasses set columns and selected (one start index per column) and receive
 * the picked indexes on submit.
 */
public abstract class WheelPicker {
    protected final Activity activity;
    protected String[][] columns;
    protected int[] selected;
    private CharSequence submitText = "确定", cancelText = "取消";
    /**
     * Zero means unset: show skips a colour of 0 and any size that is not positive.
     */
    private int submitTextColor, cancelTextColor, textColor, textSize;
    private AlertDialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    protected abstract void onPicked(int[] index);

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    /** The wheel text colour; applied from Android 10, where NumberPicker takes one. */
    public void setTextColor(int color) {
        textColor = color;
    }

    /** The wheel text size in sp; applied from Android 10, where NumberPicker takes one. */
    public void setTextSize(int sp) {
        textSize = sp;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        final NumberPicker[] pickers = new NumberPicker[columns.length];
        for (int i = 0; i < columns.length; i++) {
            NumberPicker picker = pickers[i] = new NumberPicker(activity);
            // The range 0 to length−1 makes each wheel value an index into its column, so getValue
            // on submit gives the picked index directly.
            picker.setMaxValue(columns[i].length - 1);
            picker.setDisplayedValues(columns[i]);
            picker.setWrapSelectorWheel(false);
            picker.setValue(selected[i]);
            // Keeps the picker's inner text field from taking focus, so the wheel is scrolled
            // rather than edited by keyboard.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (textColor != 0) picker.setTextColor(textColor);
                // NumberPicker takes pixels here, so the sp value is converted first: 16 sp at a
                // scaled density of 2 becomes 32 px.
                if (textSize > 0) picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, activity.getResources().getDisplayMetrics()));
            }
            // Zero width with weight 1 gives each column an equal share of the row, half each for
            // two columns.
            layout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        dialog = new AlertDialog.Builder(activity).setView(layout).setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        int[] index = new int[pickers.length];
                        for (int i = 0; i < pickers.length; i++) {
                            index[i] = pickers[i].getValue();
                        }
                        onPicked(index);
                    }
                }).show();
        // The buttons are fetched only after the builder's show, because AlertDialog creates them
        // when the dialog is shown.
        if (submitTextColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitTextColor);
        if (cancelTextColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
    }
}
