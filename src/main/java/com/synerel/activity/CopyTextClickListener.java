/*
 * Copies text to the system clipboard on a click: it reads the text from the stored
 * ClipTextSource, wraps it as plain-text ClipData with a decoded label, sets it as the primary
 * clip and shows a short toast through the owner's context. Any exception inside the try is
 * printed and swallowed.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class CopyTextClickListener implements View.OnClickListener {

    public final VideoParseCallback owner;
    public final com.media.vip.parse.ClipTextSource textSource;

    public CopyTextClickListener(VideoParseCallback paramVideoParseCallback, com.media.vip.parse.ClipTextSource paramClipTextSource) {
        owner = paramVideoParseCallback;
        textSource = paramClipTextSource;
    }

    @Override
    public void onClick(View v) {
        // This sits outside the try, so a null owner throws NullPointerException here, before any
        // clipboard work.
        owner.getClass();
         try {
                  ClipboardManager 获取系统服务 = (ClipboardManager) v.getContext().getSystemService(VideoParseCallback.stringDecrypt("6d0e0418130c0f1217"));
                  ClipData 原值 = ClipData.newPlainText(VideoParseCallback.stringDecrypt("6d0e0418130c0f1217"), textSource.getText());
                  获取系统服务.setPrimaryClip(原值);
                  Toast.makeText(owner.owner.context, VideoParseCallback.stringDecrypt("eb4028696c3f516f19746e14"), Toast.LENGTH_SHORT).show();
              } catch (Exception 错误) {
                  错误.printStackTrace();
              }
    }
}
