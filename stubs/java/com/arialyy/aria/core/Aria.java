package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

/**
 * Stand-in for Aria 3.8.x's entry point (Aria is not served): the download side for a receiver
 * object (an activity whose events arrive through its {@code $$DownloadListenerProxy}).
 */
public class Aria {
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
