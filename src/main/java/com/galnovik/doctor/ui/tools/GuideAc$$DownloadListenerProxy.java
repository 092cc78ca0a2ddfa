package com.galnovik.doctor.ui.tools;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

//Aria 按类名加载此类，请不要修改此类
public final class GuideAc$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    /**
     * Set by Aria through setListener before any callback is delivered; every callback
     * dereferences it without a null check.
     */
    private com.galnovik.doctor.ui.tools.GuideAc obj;

    /**
     * 任务执行中回调
     *
     * @param task 下载任务
     */
    @Override
    public void onTaskRunning(com.arialyy.aria.core.task.DownloadTask task) {
        obj.onTaskRunning(task);
    }

    /**
     * 任务下载失败
     *
     * @param task 下载任务
     * @param e 错误异常
     */
    @Override
    public void onTaskFail(com.arialyy.aria.core.task.DownloadTask task, Exception e) {
        // The exception is dropped; GuideAc.taskFail takes only the task.
        obj.taskFail(task);
    }

    /**
     * 任务执行前回调
     *
     * @param task 下载任务
     */
    @Override
    public void onTaskStart(com.arialyy.aria.core.task.DownloadTask task) {
        obj.taskStart(task);
    }

    /**
     * 任务不支持断点回调
     *
     * @param task 下载任务
     */
    @Override
    public void onNoSupportBreakPoint(com.arialyy.aria.core.task.DownloadTask task) {
        obj.onNoSupportBreakPoint(task);
    }

    /**
     * 任务完成时该方法的回调
     *
     * @param task 下载任务
     */
    @Override
    public void onTaskComplete(com.arialyy.aria.core.task.DownloadTask task) {
        obj.taskComplete(task);
    }

    /**
     * 任务取消时该方法的回调
     *
     * @param task 下载任务
     */
    @Override
    public void onTaskCancel(com.arialyy.aria.core.task.DownloadTask task) {
        obj.taskCancel(task);
    }

    /**
     * 任务停止时该方法的回调
     *
     * @param task 下载任务
     */
    @Override
    public void onTaskStop(com.arialyy.aria.core.task.DownloadTask task) {
        obj.taskStop(task);
    }

    /**
     * 任务恢复时该方法的回调
     *
     * @param task 下载任务
     */
    @Override
    public void onTaskResume(com.arialyy.aria.core.task.DownloadTask task) {
        obj.taskResume(task);
    }

    @Override
    public void setListener(Object obj) {
        // The cast ties this proxy to GuideAc; any other registered object would throw
        // ClassCastException.
        this.obj = (com.galnovik.doctor.ui.tools.GuideAc) obj;
    }
}
