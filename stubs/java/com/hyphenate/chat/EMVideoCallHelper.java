package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's video call helper (the SDK is not served): the app
 * only holds one; it has nothing to do here.
 */
public class EMVideoCallHelper {
}
