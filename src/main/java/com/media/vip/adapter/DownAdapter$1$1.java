/*
 * Runs on the UI thread for one download item and decides whether to retry it after a failure. It
 * parses the entity's string field as a JSON map of strings, then reads a result and a retry count
 * from it. The adapter's shared count and backPressed fields skip the first failure seen and stop
 * all handling once set. Below five retries it raises the count, shows a toast and schedules
 * DownloadTaskRunnable two seconds later; at five it marks the entity failed, stops it and shows a
 * dialog.
 */
package com.media.vip.adapter;

import android.os.Handler;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synerel.activity.DialogShowListener6;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/** Piece of DownAdapter: on the UI thread, retries a failed task up to five times, then offers the failure page. */
public final class DownAdapter$1$1 implements Runnable {
    /**
     * The outer runnable, which supplies the adapter, position and view holder.
     */
    public final DownAdapter$1 this$1;

    public DownAdapter$1$1(DownAdapter$1 this$1) {
        this.this$1 = this$1;
    }

    /**
     * Each pair of characters becomes one byte: a character's index in a lookup alphabet gives the
     * high nibble, the next one's the low nibble. An odd trailing character is dropped, and any
     * exception prints its trace and returns an empty string, for instance input shorter than two
     * characters, which leaves no first byte.
     */
    public static String decryptText(String encodedText) {
        try {
            int length = encodedText.length() / 2;
            byte[] encryptedData = new byte[length];
            char[] hexChars = encodedText.toCharArray();
            String hexChar = "";
            for (int i = 0; i < length; i++) {
                encryptedData[i] = (byte) ((hexChar.indexOf(hexChars[i * 2]) << 4) | hexChar.indexOf(hexChars[i * 2 + 1]));
            }
            // Chained XOR: each decoded byte feeds the next one. Raw bytes 0x01, 0x02 give
            // 0x67^0x01 = 0x66, then 0x66^0x02^0x70 = 0x14.
            byte previous = (byte) (0x67 ^ encryptedData[0]);
            encryptedData[0] = previous;
            for (int i = 1; i < length; i++) {
                previous = (byte) (previous ^ encryptedData[i] ^ 0x70);
                encryptedData[i] = previous;
            }
            return new String(encryptedData, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void run() {
        DownAdapter adapter = this$1.this$0;
        int position = this$1.position;
        AbsEntity entity = adapter.data.get(position);
        // The state is read before anything below changes it, so the check near the end sees the
        // state as it was when this ran.
        int state = entity.getState();
        // Starts out empty, so if parsing fails the lookups below still have a map to read.
        Map<String, String> entityMapStr = new HashMap<>();
        try {
          Gson gson = new Gson();
          Type type = TypeToken.getParameterized(HashMap.class, String.class, String.class).getType();
          entityMapStr = gson.fromJson(entity.getStr(), type);
          // Gson gives null for empty input, and the empty map stands in for it.
          if (entityMapStr == null) {
            entityMapStr = new HashMap<>();
          }
          try {
            // When the marker key is present it is removed and also counted in the adapter's
            // shared count.
            if(entityMapStr.containsKey(decryptText(""))){
              entityMapStr.remove(decryptText(""));
              adapter.count++;
            }
          }catch (Exception e){

          }

        } catch (Exception e) {

        }

        String errorp = null;
        // Falls back to the raw string when the map has no entry under that key.
        if(entityMapStr.get(decryptText("")) == null){
          errorp = entity.getStr();
        }else{
          errorp = entityMapStr.get(decryptText(""));

        }

        String result = entityMapStr.get(decryptText(""));
        String retryStr = entityMapStr.get(decryptText(""));

        String name = adapter.isSimpleDownload(entity) ? ((DownloadEntity) entity).getFileName() : ((DownloadGroupEntity) entity).getAlias();

        // Only state 0 with a result present is handled. Because count lives on the adapter, the
        // first such call across all items only counts and returns.
        if(state == 0 && result != null) {
          adapter.count++;
          // The first failure seen is skipped
          if(adapter.count == 1){
            return;
          }

          if(adapter.backPressed){
            return;
          }

          if(retryStr != null) {
            int retryCount = Integer.parseInt(retryStr);
            // A stored count of 4 becomes 5 and is still retried; a stored 5 takes the failure
            // branch.
            if(retryCount < 5){

              entityMapStr.put(decryptText(""), Integer.toString(++retryCount));
              Toast toast = Toast.makeText(adapter.context,
                      decryptText("") + DownAdapter.formatNumber(retryCount) + decryptText(""), Toast.LENGTH_SHORT);
              toast.show();

             // Handler() binds to the current looper, the main one here because this runs through
             // runOnUiThread; the task runs 2000 ms later with the updated map.
             new Handler().postDelayed(new DownloadTaskRunnable(this, toast, entity, entityMapStr, this$1.viewHolder, position), 2000);

            }else{
              entityMapStr.put(decryptText(""), decryptText(""));
              // State -1 moves the entity out of state 0, so a later pass no longer treats it as a
              // failure to retry.
              entity.setState(-1);
              adapter.stop(entity);

              AlertDialog dialog =
                      new MaterialAlertDialogBuilder(adapter.context)
                              .setPositiveButton(decryptText(""), null)
                              .setNegativeButton(decryptText(""), null)
                              .create();

              dialog.setTitle(decryptText(""));
              dialog.setMessage(decryptText("") + name + decryptText(""));
              // The show listener receives this runnable, the dialog and the result, so it can act
              // on them once the dialog appears.
              dialog.setOnShowListener(new DialogShowListener6(this, dialog, result, 3));
              dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
              dialog.show();
            }
          }

        }
    }
}
