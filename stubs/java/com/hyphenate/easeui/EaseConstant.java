package com.hyphenate.easeui;

/**
 * Stand-in for the app's customised EaseUI constants (Hyphenate 3.x chat kit, not served). USER is
 * the chat id the instant-message screen talks to; EXTRA_USER_ID is the chat fragment's argument
 * naming the other user.
 */
public class EaseConstant {
    public static final String USER = "user";
    public static final String EXTRA_USER_ID = "userId";
}
