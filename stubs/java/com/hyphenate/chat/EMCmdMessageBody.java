package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's command body (the SDK is not served). toString()
 * gives {@code cmd:"<action>"}, the form the app's call screen parses.
 */
public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
