/*
 * Click listener with an EditText field; its onClick takes no action.
 */
package com.galnovik.doctor.ui.chat;

import android.view.View;
import android.widget.EditText;

public class InstantMessagingAc implements View.OnClickListener {

    private EditText editText;

    @Override
    public void onClick(View view) {
    }
}
