/*
 * Pairs a position with a TextView reference, so the receiver gets the view object itself rather
 * than a copy of its text.
 */
package com.galnovik.doctor.eventbus;

import android.widget.TextView;

public class SelectionDateEvent {
    public int pos;
    public TextView tv_date;
    public SelectionDateEvent(int pos, TextView tv_date) {
        this.pos = pos;
        this.tv_date = tv_date;
    }
}
