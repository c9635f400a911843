/*
 * Forwards each Aria download-task callback to the matching handler method of a DownActivity, so
 * the scheduler reaches the activity's annotated methods through one listener object. setListener
 * must run before any callback, because every forwarding method dereferences the stored target.
 */
package com.synerel.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownActivity$$DownloadListenerProxy
                        extends AptNormalTaskListener<DownloadTask> {
  private DownActivity target;

  @Override
  public void setListener(Object targetListener) {
    // A listener that is not a DownActivity fails this cast with a ClassCastException.
    this.target = (DownActivity) targetListener;
  }

  @Override
  public void onPre(DownloadTask task) {
    target.onPre(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    target.taskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    target.taskComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    // The exception is dropped here, so the activity's handler receives only the task.
    target.taskFail(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    target.taskResume(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    target.taskRunning(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    target.taskStart(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    target.taskStop(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    target.onWait(task);
  }
}
