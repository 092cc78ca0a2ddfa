/*
 * Routes Aria download task callbacks to the matching SearchGuideAc handlers. setListener must be
 * called with the activity before any callback arrives, or obj is still null; onTaskFail passes on
 * only the task, so its exception goes no further.
 */
package com.galnovik.doctor.ui.tools;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class SearchGuideAc$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private SearchGuideAc obj;

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception ex) {
    obj.taskFail(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override
  public void onNoSupportBreakPoint(DownloadTask task) {
    obj.onNoSupportBreakPoint(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    obj.taskResume(task);
  }

  /**
   * Casts the registered object; anything that is not a SearchGuideAc throws ClassCastException
   * here.
   */
  @Override
  public void setListener(Object target) {
    obj = (SearchGuideAc) target;
  }
}
