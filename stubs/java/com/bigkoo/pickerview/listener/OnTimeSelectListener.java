package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView 4.x's listener (not served); v is null (the picker is shown by show()). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
