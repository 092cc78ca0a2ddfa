/*
 * Shows short toasts. The one-argument form uses the application as its context, so it works
 * without an activity once BtApplication has been created.
 */
package com.galnovik.bttenlibrary.util;

import android.content.Context;
import android.widget.Toast;

import com.galnovik.bttenlibrary.application.BtApplication;

/** Short toasts; without a context the application's is used. */
public class ShowToast {

    public static void showToast(String msg) {
        showToast(BtApplication.getApplication(), msg);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
