/*
 * Handles a button press on a single-choice dialog by sending one of two HTTP queries. The checked
 * row picks the query. Rows 0 and 1 share a decoded base URL and a value from the map, but differ
 * in the decoded suffix and the callback that gets the response. A loading dialog is shown before
 * each request is queued.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.core.vip.utils.CommonUtils;

import java.util.HashMap;

public final class SgameQueryDialogListener implements DialogInterface.OnClickListener {
    public final HashMap params;
    public final SgameQueryActivity$1 owner;

    public SgameQueryDialogListener(SgameQueryActivity$1 sgameQueryActivity$1, HashMap map) {
        this.owner = sgameQueryActivity$1;
        this.params = map;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SgameQueryActivity$1 sgameQueryActivity$1 = this.owner;
        sgameQueryActivity$1.getClass();
        // getCheckedItemPosition returns -1 when no row is checked; then nothing is sent.
        int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        if (checkedItemPosition != -1) {
            HashMap map = this.params;
            SgameQueryActivity sgameQueryActivity = sgameQueryActivity$1.this$0;
            // For example, checking the first row gives position 0: this branch builds the URL and
            // queues it with QueryResultCallback.
            if (checkedItemPosition == 0) {
                CommonUtils.showLoadingDialog(sgameQueryActivity.context);
                HttpRequest httpRequest = new HttpRequest();
                // The URL is the base, then the map value, then the suffix; a missing key puts the
                // text "null" in the middle.
                httpRequest.url = SgameQueryActivity$1.decryptString("3125393d3a702c3961393960642b28207e653e22787e342e2479652f30303f2e63672121766e342e246b") + map.get(SgameQueryActivity$1.decryptString("3a34363531")) + SgameQueryActivity$1.decryptString("7f6b34302c617539");
                httpRequest.build().enqueue(new QueryResultCallback(sgameQueryActivity$1));
            }
            // This is a separate if, not else-if, but the two positions are exclusive, so at most
            // one request goes out. Positions above 1 send nothing.
            if (checkedItemPosition == 1) {
                CommonUtils.showLoadingDialog(sgameQueryActivity.context);
                HttpRequest httpRequest2 = new HttpRequest();
                httpRequest2.url = SgameQueryActivity$1.decryptString("3125393d3a702c3961393960642b28207e653e22787e342e2479652f30303f2e63672121766e342e246b") + map.get(SgameQueryActivity$1.decryptString("3a34363531")) + SgameQueryActivity$1.decryptString("7f6b34302c617336");
                // Row 1 sends its response to SgameQueryCallback instead of QueryResultCallback.
                httpRequest2.build().enqueue(new SgameQueryCallback(sgameQueryActivity$1));
            }
        }
    }
}
