package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's text body (the SDK is not served). toString() gives
 * {@code txt:"<text>"}, the form the app's call screen parses.
 */
public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
