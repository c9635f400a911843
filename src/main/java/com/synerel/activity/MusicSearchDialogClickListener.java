/*
 * Handles a click in a single-choice dialog of search results. It reads the checked row from the
 * dialog's ListView, shows a loading dialog, and builds an HTTP request whose URL is a fixed
 * prefix plus an encoded query made from the chosen list entry and one map value. The request is
 * enqueued with a MusicSearchCallback that receives the same outer listener, map, item names and
 * chosen row.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.LyricsUtil;

import java.util.ArrayList;
import java.util.HashMap;


    public final class MusicSearchDialogClickListener implements DialogInterface.OnClickListener {

        public final HashMap<String, Object> map;
        public final String[] items;
        public final MusicSearchActivity$1 outer;
        public final ArrayList<String> list;

        public MusicSearchDialogClickListener(MusicSearchActivity$1 paramMusicSearchActivity,
                                              ArrayList<String> arrayList,
                                              HashMap<String, Object> paramHashMap, String[] paramArray) {
            this.outer = paramMusicSearchActivity;
            this.list = arrayList;
            this.map = paramHashMap;
            this.items = paramArray;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // outer.activity supplies the context for the loading dialog.
            MusicSearchActivity parseActivity = this.outer.activity;
            ListView listView = ((AlertDialog) dialog).getListView();
            // which is overwritten with the checked position, so the chosen row comes from the
            // list selection rather than from the clicked control. A result of -1 means nothing is
            // checked, and the click then does nothing.
            which = listView.getCheckedItemPosition();
            if (which != -1) {
                // The loading dialog opens before the request is built, and this method does not
                // close it.
                CommonUtils.showLoadingDialog(parseActivity.context);
                HttpRequest request = new HttpRequest();

                String prefix = MusicSearchActivity$1.decodeString("103925216f30256727282e62603b273d646828646727282e6278697c7e733b273d6c7269");
                Object instance = LyricsUtil.INSTANCE;
                // Only the query after the prefix goes through LyricsUtil.encode. The chosen list
                // entry and the map value sit between fixed pieces, and a missing map key becomes
                // the text "null" through String.valueOf.
                request.url = prefix + LyricsUtil.encode(MusicSearchActivity$1.decodeString("0d2333326a2833622a2f333823281e13287c28337327382e7c73392239283d39323f291e1b36084e3f38383b3b333b6029382768733b273d6c753a3c2336326a2c3f38383b3b333b70393f2234237d73392239283d39323f291e1b36084e3f38383b3b33420e382d2a29262b152e40553b0b3d3e2239626a343e687367676829326d243e233627237d283377282c307d7b29243d3632230e0f223b7b3161356a")

                        + this.list.get(which) + MusicSearchActivity$1.decodeString("5e652c383a29306c7e2f28273a3438666a38252760713e287c") + String.valueOf(this.map.get(MusicSearchActivity$1.decodeString("1128"))) + MusicSearchActivity$1.decodeString("5e73273e23383e3828617a2e3823363034666f262d2b221e19287c28336d2e34263d383c734f3b2a2a4a6f262d2b22181f287c28336e272e247d7c2e3d3c"));
                HttpRequest call = request.build();
                String[] names = items;
                // The callback gets the same row index that picked the entry from list, together
                // with the items array.
                call.enqueue(new MusicSearchCallback(this.outer, this.map, names, which));
            }
        }
    }
