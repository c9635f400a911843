/*
 * Shows the download tasks Aria knows about in a RecyclerView and keeps each row in step with
 * download events. initActivity styles the bars, background, back button and card corners, then
 * calls initData. initData registers this activity with Aria, loads the task list into mData, and
 * wires a two-entry menu and an icon card that remove tasks. The annotated handlers pass each
 * task's entity to the adapter. Every removal path clears mData and then calls
 * notifyDataSetChanged so the list view is redrawn.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.DownAdapter;
import com.media.vip.adapter.SwitchListAdapter;
import com.media.vip.base.BaseActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ActivityDownBinding;
import com.misato.vip.service.db.ThemeHelper;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DownActivity extends BaseActivity<ActivityDownBinding> {
    private DownAdapter mAdapter;
    /**
     * Passed to the DownAdapter at construction, and cleared by every removal path just before the
     * adapter is notified.
     */
    private List<AbsEntity> mData = new ArrayList<>();
    @SuppressLint("NotifyDataSetChanged")
    private void initData() {
        // Registers this activity so Aria delivers events to the @Download-annotated methods
        // below.
        Aria.download(context).register();
        binding.rv.setItemViewCacheSize(9999);
        List<AbsEntity> allTask = Aria.download(this).getTotalTaskList();
        // A null or empty result leaves mData empty, and the adapter is still created over it.
        if (null != allTask && !allTask.isEmpty()) {
            mData.addAll(allTask);
        }
        // Reversed before the adapter is built, so rows appear in the opposite order to the list
        // Aria returned.
        Collections.reverse(mData);
        mAdapter = new DownAdapter(mData);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(mAdapter);
        final String[] stringTitle = {stringDecrypt("", 100), stringDecrypt("", 100)};
        final String[] stringString = {stringDecrypt("", 100), stringDecrypt("", 100)};
        ArrayList<HashMap<String, Object>> switchData = new ArrayList<>();
        // Builds one map per title, using switchData.size() as the index; for example, on the
        // second pass the size is 1, which pairs stringTitle[1] with stringString[1].
        for(final String title : stringTitle) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(stringDecrypt("", 100), stringTitle[switchData.size()]);
            item.put(stringDecrypt("", 100), stringString[switchData.size()]);
            switchData.add(item);
        }
        final SwitchListAdapter switchListAdapter = new SwitchListAdapter(switchData);
        switchListAdapter.setOnItemClickListener(new BaseAdapter.OnItemDataClickListener<HashMap<String, Object>>(){
            @Override
            public void onItemClick(View view, HashMap<String, Object> map, int position){
                // Closes the menu and animates from the switch card back to the icon card before
                // acting on the choice.
                binding.switchLayout.setVisibility(View.INVISIBLE);
                CommonUtils.transitionToView(binding.getRoot(), binding.switchCard, binding.iconCard);
                // The action is chosen by the clicked map's title entry: the first title calls
                // removeAllTask(false) and the second calls removeAllTask(true), and either one
                // then empties the list.
                if (stringTitle[0].equals(map.get(stringDecrypt("", 100)))){
                    Aria.download(DownActivity.this).removeAllTask(false);
                    mData.clear();
                    binding.rv.getAdapter().notifyDataSetChanged();
                }
                if (stringTitle[1].equals(map.get(stringDecrypt("", 100)))){
                    Aria.download(DownActivity.this).removeAllTask(true);
                    mData.clear();
                    binding.rv.getAdapter().notifyDataSetChanged();
                }
            }
        });
        binding.switchRv.setAdapter(switchListAdapter);
        // Tapping the menu's background only closes it and removes nothing.
        binding.switchLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                binding.switchLayout.setVisibility(View.INVISIBLE);
                CommonUtils.transitionToView(binding.getRoot(), binding.switchCard, binding.iconCard);
            }
        });
        binding.iconCard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Unlike the menu, this removes every task at once with the true flag and then
                // shows a short toast.
                Aria.download(DownActivity.this).removeAllTask(true);
                mData.clear();
                binding.rv.getAdapter().notifyDataSetChanged();
                Toast.makeText(context, stringDecrypt("", 100), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Each state-change handler sends the task's entity to updateState, and only taskRunning calls
     * setProgress instead, for running-progress updates.
     */
    @Download.onPre
    public void onPre(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskStart
    public void taskStart(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskRunning
    public void taskRunning(DownloadTask task) {
        mAdapter.setProgress(task.getEntity());
    }

    @Download.onTaskResume
    public void taskResume(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskStop
    public void taskStop(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onTaskCancel
    public void taskCancel(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
        Aria.download(this).getAllNotCompleteTask();
    }

    @Download.onTaskFail
    public void taskFail(DownloadTask task) {
        // This is the only handler that checks for a null task or entity before touching the
        // adapter.
        if (task != null && task.getEntity() != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    @Download.onTaskComplete
    public void taskComplete(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    @Download.onWait
    public void onWait(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The status and navigation bar icons use dark styling whenever the uiMode value differs
        // from 33.
        ImmersionBar.with(this).titleBarMarginTop(binding.appBarLayout).transparentBar().statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        binding.activityMain.setBackground(ThemeHelper.createBackground(context));
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        CommonUtils.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);
        // Runs last, after the views it uses have been styled and the back button has been wired.
        initData();
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 100);
    }
    /**
     * Performs the same menu action as the listener in initData, with the activity and titles
     * passed in. The first title removes all tasks with false, the second with true, and either
     * then clears mData and refreshes the list.
     */
    public static void onItemClick(DownActivity a, String[] stringTitle, View view, HashMap map, int position) {
        a.binding.switchLayout.setVisibility(View.INVISIBLE);
        CommonUtils.transitionToView(a.binding.getRoot(), a.binding.switchCard, a.binding.iconCard);
        if (stringTitle[0].equals(map.get(stringDecrypt("", 100)))){
            Aria.download(a).removeAllTask(false);
            a.mData.clear();
            a.binding.rv.getAdapter().notifyDataSetChanged();
        }
        if (stringTitle[1].equals(map.get(stringDecrypt("", 100)))){
            Aria.download(a).removeAllTask(true);
            a.mData.clear();
            a.binding.rv.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Triggers back navigation on the given activity.
     */
    public static void dispatchBackPress(DownActivity a, View view) {
        a.onBackPressed();
    }

    /**
     * Turns pairs of characters into bytes and chains each byte by XOR with the previous result
     * and a value derived from k, then builds a String. On any exception it prints the stack trace
     * and returns an empty string.
     */
    public static String stringDecrypt(String str,int k){
        try { int len = str.length()/2;char[] chars = str.toCharArray();byte[] bts = new byte[len];for (int i = 0; i < len; i++) {bts[i] =(byte)(("".indexOf(chars[i*2])<<4)|("".indexOf(chars[i*2+1])));}byte next = (byte)(k^0x30);byte last = (byte)(bts[0]^0x7b);bts[0] = last;for (int i = 1; i < len; i++) {bts[i] = (byte) (last ^ bts[i] ^ next);last = bts[i];}return new String(bts,"");} catch (Exception e) {e.printStackTrace();}return "";
    }
}
