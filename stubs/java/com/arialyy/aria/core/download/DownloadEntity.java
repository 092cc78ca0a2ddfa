package com.arialyy.aria.core.download;

/**
 * Stand-in for Aria 3.8.x's download record (Aria is not served), kept in memory for the
 * process. State codes: 5 waiting to start, 4 running, 2 stopped, 1 complete, 0 failed. Sizes are in bytes;
 * the file size is -1 until known.
 */
public class DownloadEntity {
    private final String url;
    final String filePath;
    volatile int state = 5;
    volatile long currentProgress;
    volatile long fileSize = -1;
    volatile boolean stopped;

    DownloadEntity(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public int getState() {
        return state;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    public long getFileSize() {
        return fileSize;
    }
}
