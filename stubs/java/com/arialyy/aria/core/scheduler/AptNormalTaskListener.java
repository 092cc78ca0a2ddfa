package com.arialyy.aria.core.scheduler;

/**
 * Stand-in for Aria 3.8.x's base of the generated {@code $$DownloadListenerProxy} classes (Aria
 * is not served): the task events, empty unless the proxy overrides them, and setListener, which
 * hands the proxy its receiver.
 */
public abstract class AptNormalTaskListener<TASK> {
    public void onTaskStart(TASK task) {
    }

    public void onTaskResume(TASK task) {
    }

    public void onTaskRunning(TASK task) {
    }

    public void onTaskStop(TASK task) {
    }

    public void onTaskCancel(TASK task) {
    }

    public void onTaskFail(TASK task, Exception e) {
    }

    public void onTaskComplete(TASK task) {
    }

    public void onNoSupportBreakPoint(TASK task) {
    }

    public abstract void setListener(Object obj);
}
