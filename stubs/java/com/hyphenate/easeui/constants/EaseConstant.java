package com.hyphenate.easeui.constants;

/**
 * Stand-in for EaseUI's constants under their second package name (Hyphenate 3.x chat kit, not
 * served): the same constants as {@link com.hyphenate.easeui.EaseConstant}, open to subclassing.
 */
public class EaseConstant extends com.hyphenate.easeui.EaseConstant {
}
