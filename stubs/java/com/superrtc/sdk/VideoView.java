package com.superrtc.sdk;

/**
 * Stand-in for the Hyphenate call SDK's superrtc video view (not served): only the scale modes the
 * app names.
 */
public class VideoView {
    public enum EMCallViewScaleMode { EMCallViewScaleModeAspectFill }
}
