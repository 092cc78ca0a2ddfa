package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate 3.x chat SDK's options (the SDK is not served). The stand-in has no
 * contacts, so the setting is only kept.
 */
public class EMOptions {
    boolean acceptInvitationAlways = true;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }
}
