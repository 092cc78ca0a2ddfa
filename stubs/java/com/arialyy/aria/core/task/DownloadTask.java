package com.arialyy.aria.core.task;

import com.arialyy.aria.core.download.DownloadEntity;

/**
 * Stand-in for Aria 3.8.x's download task (Aria is not served): the task an event is about,
 * with its download record.
 */
public class DownloadTask {
    private final DownloadEntity entity;

    public DownloadTask(DownloadEntity entity) {
        this.entity = entity;
    }

    public DownloadEntity getEntity() {
        return entity;
    }
}
