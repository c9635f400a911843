/*
 * Runs one of two tasks chosen by kind. Kind 0 reads a JSON map from the Base64 text in
 * CommonUtils.hiddenText, then checks the activity's package name against one value and the
 * current time against a date. When both checks fail it shows a warning dialog that cannot be
 * cancelled, records data in DialogGuard.shownDialogs and sizes the dialog to 80% of the window
 * width. Any other kind sends an HTTP request to the URL in data and hands the response to
 * SniffWebFragment$1$1.
 */
package com.misato.vip.fragment;

import com.media.vip.http.HttpRequest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Build;
import android.util.Base64;
import android.view.Window;
import android.view.WindowMetrics;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misato.vip.databinding.ItemLlRoundedBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.WarningDialog;

import java.util.Date;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;


import com.core.vip.utils.TimeSource;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String data;

    public TaskRunnable(Object target, String data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        String data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Base64 flag 0 is DEFAULT, and the decoded bytes are read with the platform
                // default charset.
                HashMap<String, Object> resultMap = new Gson().fromJson(new String(Base64.decode(CommonUtils.hiddenText, 0)), new MainWorkFragment$1().getType());
                boolean isValidTime;
                try {
                    // A missing value, a format that does not match or any other parsing error
                    // lands in the catch and counts as not valid.
                    Date endDate = DateUtils.parseDate((String) resultMap.get(DialogGuard.decode("5d68")), DialogGuard.decode("407878782c1878183178"));
                    long currentTimeMillis = TimeSource.currentTimeMillis();
                    Date currentDate = new Date(currentTimeMillis);
                    // The time counts as valid only when the current time is strictly before the
                    // parsed date; an equal instant counts as past.
                    isValidTime = currentDate.compareTo(endDate) < 0;
                } catch (Exception e) {
                    isValidTime = false;
                }

                Activity activity = (Activity) target;
                String currentPackage = activity.getPackageName();
                CharSequence expectedPackage = (CharSequence) resultMap.get(DialogGuard.decode("5a70"));
                // The dialog appears only when both checks fail, so a matching package or a date
                // still ahead suppresses it. StringUtils.equals treats two nulls as equal and a
                // single null as unequal.
                if (!StringUtils.equals(currentPackage, expectedPackage) && !isValidTime) {
                    // One ItemCallback, built from the map and the activity, handles all three
                    // buttons.
                    ItemCallback callback = new ItemCallback(resultMap, activity);

                    WarningDialog dialog = new WarningDialog(activity);
                    dialog.showWarning();

                    ItemLlRoundedBinding binding = dialog.binding;

                    TextView positiveButton = binding.buttonPositive;
                    String positiveText = null;
                    if (com.core.vip.utils.StringUtils.isNotEmpty(positiveText)) {
                        positiveButton.setText(positiveText);
                    }
                    dialog.bindClick(positiveButton, callback);

                    TextView negativeButton = binding.buttonNegative;
                    String negativeText = null;
                    if (com.core.vip.utils.StringUtils.isNotEmpty(negativeText)) {
                        negativeButton.setText(negativeText);
                    }
                    dialog.bindClick(negativeButton, callback);

                    TextView neutralButton = binding.buttonNeutral;
                    String neutralText = null;
                    if (com.core.vip.utils.StringUtils.isNotEmpty(neutralText)) {
                        neutralButton.setText(neutralText);
                    }
                    dialog.bindClick(neutralButton, callback);

                    Dialog materialDialog = dialog.dialog;
                    // Back presses and outside touches are disabled, so the dialog closes only
                    // through its buttons.
                    materialDialog.setCancelable(false);
                    materialDialog.setCanceledOnTouchOutside(false);
                    materialDialog.show();

                    // Records data in the shared DialogGuard.shownDialogs map once the dialog has
                    // been shown.
                    DialogGuard.shownDialogs.put(data, true);

                    Window window = materialDialog.getWindow();
                    if (window != null) {
                        // The width is changed only on API 30 and later, where
                        // getCurrentWindowMetrics exists; older versions keep the dialog's own
                        // layout.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
                            Rect bounds = metrics.getBounds();
                            int width = bounds.width();
                            // Integer arithmetic: a 1080 px wide window gives 1080 * 8 / 10 = 864,
                            // and -2 is WRAP_CONTENT for the height.
                            int desiredWidth = width * 8 / 10;
                            window.setLayout(desiredWidth, -2);
                        }
                    }
                }
                break;
            }
            default: {
                // For any other kind, target must be a SniffWebFragment.ONE and data the request
                // URL.
                SniffWebFragment.ONE one = (SniffWebFragment.ONE) target;

                HttpRequest request = new HttpRequest();
                request.url = data;
                // The response handler receives both the holder and the URL that was requested.
                request.build().enqueue(new SniffWebFragment$1$1(one, data));
                break;
            }
        }
    }
}
