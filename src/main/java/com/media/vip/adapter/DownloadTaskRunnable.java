/*
 * Resumes a download entity, reloads it from Aria and, if the reloaded record's state is 0, stores
 * the row's extras on it as JSON and starts the adapter's executor task for that row. It reaches
 * the DownAdapter through two enclosing-instance links, outer.this$1 and then this$0, and uses
 * that adapter's context and static helpers.
 */
package com.media.vip.adapter;

import android.widget.Toast;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.google.gson.Gson;
import com.media.vip.base.BaseAdapter;

import java.util.Map;

public final class DownloadTaskRunnable implements Runnable {
    public final DownAdapter$1$1 outer;
    public final Toast toast;
    public final AbsEntity entity;
    /**
     * Serialized with Gson into the reloaded entity's str field, and only when the state check
     * below passes.
     */
    public final Map extras;
    public final BaseAdapter.ViewHolder holder;
    public final int position;

    public DownloadTaskRunnable(DownAdapter$1$1 outer, Toast toast, AbsEntity entity, Map extras, BaseAdapter.ViewHolder holder, int position) {
        this.outer = outer;
        this.toast = toast;
        this.entity = entity;
        this.extras = extras;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        this.toast.cancel();
        DownAdapter$1 parent = this.outer.this$1;
        DownAdapter.resumeEntity(parent.this$0, this.entity);
        int taskType = this.entity.getTaskType();
        AbsEntity entity = null;
        // Types 1 and 7 reload through load, 2 through loadGroup, 3 through loadFtp and 4 through
        // loadFtpDir. Any other type leaves entity null, so nothing after the switch runs.
        switch(taskType) {
            case 1:
            case 7:
                entity = Aria.download(parent.this$0.context).load(this.entity.getId()).ignoreCheckPermissions().getEntity();
                break;
            case 2:
                entity = Aria.download(parent.this$0.context).loadGroup(this.entity.getId()).ignoreCheckPermissions().getEntity();
                break;
            case 3:
                entity = Aria.download(parent.this$0.context).loadFtp(this.entity.getId()).ignoreCheckPermissions().getEntity();
                break;
            case 4:
                entity = Aria.download(parent.this$0.context).loadFtpDir(this.entity.getId()).ignoreCheckPermissions().getEntity();
        }

        // The check reads the freshly loaded entity, fetched after resumeEntity has run, not the
        // field. Only state 0 leads to the extras write and the task start.
        if (entity != null && entity.getState() == 0) {
            entity.setStr(new Gson().toJson(this.extras));
            DownAdapter.startExecutorTask(parent.this$0, this.holder, this.position);
        }

    }
}
