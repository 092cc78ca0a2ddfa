package com.galnovik.call.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the chat screens; they use only the activity life cycle (onCreate, onDestroy).
 */
public class BaseActivity extends AppCompatActivity {
}
