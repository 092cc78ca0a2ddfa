package com.hyphenate.easeui.widget.presenter;

/**
 * Stand-in for EaseUI's chat row presenter (Hyphenate 3.x chat kit, not served): only named as a
 * type; the stand-in chat list has no custom rows.
 */
public abstract class EaseChatRowPresenter {
}
