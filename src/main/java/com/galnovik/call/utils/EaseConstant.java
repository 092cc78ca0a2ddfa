package com.galnovik.call.utils;

/**
 * Base of the app's constant holder (utli.Constant); it adds no constants of its own.
 */
public class EaseConstant {
}
