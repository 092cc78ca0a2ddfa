package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's message body base (the SDK is not served).
 */
public abstract class EMMessageBody {
}
