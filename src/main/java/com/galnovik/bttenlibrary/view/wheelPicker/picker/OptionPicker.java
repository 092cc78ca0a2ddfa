package com.galnovik.bttenlibrary.view.wheelPicker.picker;

import android.app.Activity;

import java.util.List;

/** Picks one of a list of strings. */
public class OptionPicker extends WheelPicker {
    private final List<String> options;
    private int selectedIndex;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, List<String> options) {
        super(activity);
        this.options = options;
    }

    /** Rows shown each side of the selected one; NumberPicker always shows one, so it is not applied. */
    public void setOffset(int offset) {
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // Columns are built at show time, so option changes made before each show are used.
        columns = new String[][]{options.toArray(new String[0])};
        selected = new int[]{selectedIndex};
        super.show();
    }

    @Override
    protected void onPicked(int[] index) {
        // Only one column exists, so index[0] is the pick. A listener must be set before submit,
        // since it is called without a check.
        listener.onOptionPicked(index[0], options.get(index[0]));
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
