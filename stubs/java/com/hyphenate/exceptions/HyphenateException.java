package com.hyphenate.exceptions;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's checked exception (the SDK is not served). The
 * stand-in's call controls declare it, as the SDK's do; they never throw it.
 */
public class HyphenateException extends Exception {
}
