package com.hyphenate.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.superrtc.sdk.VideoView;

/**
 * Stand-in for the Hyphenate 3.x call SDK's video surface (the SDK is not served): a plain
 * SurfaceView, usable from XML, on which no video is drawn.
 */
public class EMCallSurfaceView extends SurfaceView {
    /** The video renderer behind the surface; there is nothing to release here. */
    public static class Renderer {
        public void dispose() {
        }
    }

    private final Renderer renderer = new Renderer();

    public EMCallSurfaceView(Context context) {
        super(context);
    }

    public EMCallSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored; the SDK's surface scales video by mode.
     */
    public void setScaleMode(VideoView.EMCallViewScaleMode mode) {
    }

    public Renderer getRenderer() {
        return renderer;
    }
}
