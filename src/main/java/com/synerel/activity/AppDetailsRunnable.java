/*
 * Runs deferred work tied to an object and a text value, chosen by kind. Kinds 1, 2 and the
 * default hand the text to save or message callbacks on other activities. Kind 0 parses the text
 * as JSON with Gson and reads a nested map from it. When one entry of that map matches an expected
 * value, it starts a download on the app details screen. Otherwise it shows a rounded dialog built
 * from configured title and message text, whose positive button gets a ClipboardCopyConsumer
 * holding the owner and the parsed data.
 */
package com.synerel.activity;

import android.view.View;
import com.media.vip.Constants.ParamKey;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.widget.TextView;

import androidx.core.content.ContextCompat;


import com.google.gson.Gson;
import com.core.vip.utils.RoundedDialog;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;

public final class AppDetailsRunnable implements Runnable {
    // selects the task run by this runnable
    public final int kind;

    public final Object target;

    public final String text;

    public AppDetailsRunnable(Object object, String string, int n) {
        this.kind = n;
        this.target = object;
        this.text = string;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                RandomBeautiesActivity.lambda$saveUrl$4((RandomBeautiesActivity)this.target, this.text);
                return;
            }
            case 0: {
                AppDetailsActivity$2 owner = (AppDetailsActivity$2)this.target;
                Gson gson = new Gson();
                // The type token tells Gson which generic type to decode into, so the response
                // comes back as a map rather than an untyped object.
                Type type = new AppDetailsActivity$14$1().getType();
                HashMap response = (HashMap)gson.fromJson(this.text, type);
                // Serializes one entry of the response again and parses it with a second type
                // token, which turns whatever Gson produced for that nested value into a HashMap.
                // If the entry is missing, toJson yields the JSON null, data ends up null, and the
                // later get calls throw.
                HashMap data = (HashMap)new Gson().fromJson(new Gson().toJson(response.get(AppDetailsActivity$2.decodeString("4f504040"))), new AppDetailsActivity$14$2().getType());
                // StringUtils.equals tolerates null, so a missing entry counts as no match instead
                // of throwing.
                boolean matched = StringUtils.equals((CharSequence)data.get(AppDetailsActivity$2.decodeString("584e5c464265734342")), AppDetailsActivity$2.decodeString("5f535245"));
                AppDetailsActivity activity = owner.this$0;
                if (matched) {
                    AppDetailsActivity.prepareDownload(activity);
                    // Simulates a tap on the download control after prepareDownload, so the normal
                    // download click path runs.
                    activity.binding.download.callOnClick();
                } else {
                    String title = AppDetailsActivity.getConfigText(activity, ParamKey.TITLE);
                    String message = AppDetailsActivity.getConfigText(activity, ParamKey.MESSAGE);
                    Context context = activity.context;
                    RoundedDialog roundedDialog = new RoundedDialog(context);
                    // An empty configured title falls back to a built-in title string.
                    if (com.core.vip.utils.StringUtils.isEmpty(title)) {
                        title = AppDetailsActivity$2.decodeString("ce385b370b44181b5c110c66");
                    }
                    TextView alertTitle = roundedDialog.binding.alertTitle;
                    // The title view is only shown and filled when the binding has one; otherwise
                    // the title is dropped.
                    if (alertTitle != null) {
                        alertTitle.setVisibility(View.VISIBLE);
                        alertTitle.setText(title);
                    }
                    roundedDialog.type = 5;
                    // An empty configured message is likewise replaced by built-in text; the third
                    // argument is a string read from the parsed data map.
                    roundedDialog.setContent(ContextCompat.getDrawable(activity.context, 2131165405),
                            com.core.vip.utils.StringUtils.isEmpty(message)
                            ? AppDetailsActivity$2.decodeString("ce0d7b2339513000471e0a580a20493d1b72311e773f3b4d210a4b1409663a0a550b3a7e123a51303e6b0c0966360055")
                            : message, (String)data.get(AppDetailsActivity$2.decodeString("584e5c46427d6b41")));
                    roundedDialog.setPositiveButton(AppDetailsActivity$2.decodeString("ce147c3d386b0a2f780d3d7e"), new ClipboardCopyConsumer(owner, data));
                    Dialog dialog = roundedDialog.dialog;
                    dialog.show();
                    // on API 30+ the dialog takes 80% of the window width
                    if (Build.VERSION.SDK_INT >= 30) {
                        // getCurrentWindowMetrics exists only from API 30, hence the check.
                        // Example: a 1080-pixel-wide window gives 1080 * 8 / 10 = 864; multiplying
                        // before dividing keeps integer precision. The -2 height is WRAP_CONTENT.
                        int width = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8 / 10;
                        dialog.getWindow().setLayout(width, -2);
                    }
                }
                return;
            }
            case 1: {
                AvatarMakeActivity.lambda$saveLocal$2((AvatarMakeActivity)this.target, this.text);
                return;
            }
            case 2: {
                PlacardActivity.showSavedMessage((PlacardActivity)this.target, this.text);
                return;
            }
        }
    }
}
