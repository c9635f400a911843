/*
 * Static helpers for an Android UI: hiding the keyboard, formatting sizes and durations, reading
 * the clipboard, sharing text, grabbing a video frame, checking network interfaces, styling
 * Material shapes, showing dialogs, running a container transition, saving or downloading media
 * and sending one HTTP request. Nearly every literal string goes through decodeString when it is
 * used, so the hex constants only work with that exact decoding scheme. The loading dialog lives
 * in a shared static field: showLoadingDialog sets it and dismissLoadingDialog reads it. Network
 * and storage work is handed to callbacks (DialogHost, BitmapSaveCallback) rather than done
 * inline.
 */
package com.core.vip.utils;

import com.media.vip.http.HttpRequest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionManager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.transition.MaterialContainerTransform;
import com.media.vip.R;
import com.synerel.activity.DialogShowListener;

import java.io.IOException;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class CommonUtils {

    /**
     * Decoded once, when the class is initialized. If decoding fails, it holds "" because
     * decodeString catches every exception.
     */
    public static final String hiddenText = decodeString("110827351b331e6b6b37372a2e3327392d1d01312d0d0934311b1d3719331e6b6b280c4e481a142b380718445f4d6c705715367549546805232a3a2230280c0d32575a47521d242e2e3037282f371112247f1f592c3511151e1a09162b0d0d2e2f36203e07341e2e2e30011c061b0a0e323237311f380e31000d010d2e6b43437e1a7a40353501041e180a1206277351387f1f592c6a4e151e1a09162b20242e2e30372c0018282a1a182b2c3232312811546932171b45480d035a500a56411a0d113428101d1f13150a223c12272b1c0f10061e1b237814");
    /**
     * Only the most recent loading dialog is kept. A second showLoadingDialog overwrites the
     * reference, so dismissLoadingDialog can then reach only the newer dialog.
     */
    public static AlertDialog loadingDialog;

    public static void clearFocusAndHideKeyboard(Context context, EditText editText) {
        // Focus is cleared first, so the field no longer asks for input. The keyboard is hidden
        // only while the input method reports itself active, and the call uses flag 0.
        editText.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(decodeString("1d130a11153f261c0508131f"));
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    /**
     * The thresholds are powers of 1024. For example, 1536 is at least 1024 and below 1048576, so
     * it becomes 1536 / 1024 = 1.5 before formatting and gets the second unit suffix. Zero returns
     * a fixed string without formatting, and negative sizes take the first branch.
     */
    public static String formatFileSize(long size) {
        DecimalFormat decimalFormat = new DecimalFormat(decodeString("57190a14"));
        String zeroSize = decodeString("4466");
        if (size == 0)
            return zeroSize;
        if (size < 1024)
            return decimalFormat.format((double) size) + decodeString("36");
        if (size < 1048576)
            return decimalFormat.format(((double) size) / 1024.0) + decodeString("3f1d");
        if (size < 1073741824)
            return decimalFormat.format(((double) size) / 1048576.0) + decodeString("391b");
        return decimalFormat.format(((double) size) / 1073741824.0) + decodeString("3311");
    }

    /**
     * The total is rounded to whole seconds, then split into minutes and seconds. Example: 125400 ms gives 2
     * minutes and round(5.4) = 5 seconds.
     */
    public static String formatDuration(long millis) {
        long totalSeconds = Math.round(millis / 1000.0);
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        // Minutes are not capped at 60. For 3700000 ms the total is 3700 s, which gives 61 minutes
        // and 40 seconds. Each part gets a prefix only when it is below 10.
        StringBuilder minutesBuilder = new StringBuilder(String.valueOf(minutes < 10 ? decodeString("44"):""));
        minutesBuilder.append(minutes);
        minutesBuilder.append(decodeString("4e"));
        StringBuilder result = new StringBuilder(minutesBuilder.toString());
        result.append(seconds < 10 ? decodeString("44"):"");
        result.append(seconds);
        return result.toString();
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(decodeString("171b110d06191a0702"));
        // Needs a manager, a primary clip and at least one item. Otherwise the result is "". A
        // null item text comes back as "null" through String.valueOf.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
            return String.valueOf(clipboardManager.getPrimaryClip().getItemAt(0).getText());
        }
        return "";
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent();
        // Builds an implicit send intent that carries the text as an extra and wraps it in a
        // chooser, so the user picks the target app.
        intent.setAction(decodeString("151b1e020912195e53130e051f0e4e5b16030912155469021f1e"));
        intent.putExtra(decodeString("151b1e020912195e53130e051f0e4e5f091812075b6e050918"), text);
        intent.setType(decodeString("000509184f4b08191c13"));
        activity.startActivity(Intent.createChooser(intent, decodeString("91791a764a055a792c")));
    }

    public static Bitmap extractVideoFrame(String path) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // An empty header map is passed. A bad path throws a RuntimeException that is caught,
            // and the method then returns null.
            mediaMetadataRetriever.setDataSource(path, new HashMap());
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                // Release runs in finally, so the retriever is freed on success and on failure
                // alike.
                mediaMetadataRetriever.release();
            } catch (RuntimeException | IOException releaseError) {
                releaseError.printStackTrace();
            }
        }
        return bitmap;
    }

    public static boolean hasVpnInterface() {
        ArrayList arrayList = new ArrayList();
        try {
            // Collects the names of interfaces that are up. If enumeration throws partway, the
            // names gathered so far are still checked.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    arrayList.add(networkInterface.getName());
                }
            }
        } catch (Exception ignored) {
        }
        // Exact name match only: true if either of the two decoded names is among the up
        // interfaces.
        return arrayList.contains(decodeString("00150f4a")) || arrayList.contains(decodeString("04141454"));
    }

    public static void setBackgroundWithElevation(Context context, LinearLayoutCompat linearLayoutCompat, int color, int elevation) {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        // Elevation is given in dp and converted here. Shadow colour 0 and compat mode 0 are set
        // before initializeElevationOverlay, which takes the overlay from the context's theme.
        materialShapeDrawable.setElevation(dpToPx(context, (float) elevation));
        materialShapeDrawable.setShadowColor(0);
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(color));
        materialShapeDrawable.setShadowCompatRotation(0);
        materialShapeDrawable.setShadowCompatibilityMode(0);
        materialShapeDrawable.initializeElevationOverlay(context);
        ShapeAppearanceModel.Builder builder = materialShapeDrawable.getShapeAppearanceModel().toBuilder();
        float dpToPx = dpToPx(context, 0.0f);
        // All four corners use family 0 (rounded) with size 0 dp, so the background is a plain
        // rectangle.
        builder.setTopLeftCorner(com.google.android.material.shape.CornerTreatments.forCornerFamily(0));
        builder.setTopLeftCornerSize(dpToPx);
        float dpToPx2 = dpToPx(context, 0.0f);
        builder.setTopRightCorner(com.google.android.material.shape.CornerTreatments.forCornerFamily(0));
        builder.setTopRightCornerSize(dpToPx2);
        float dpToPx3 = dpToPx(context, 0.0f);
        builder.setBottomRightCorner(com.google.android.material.shape.CornerTreatments.forCornerFamily(0));
        builder.setBottomRightCornerSize(dpToPx3);
        float dpToPx4 = dpToPx(context, 0.0f);
        builder.setBottomLeftCorner(com.google.android.material.shape.CornerTreatments.forCornerFamily(0));
        builder.setBottomLeftCornerSize(dpToPx4);
        materialShapeDrawable.setShapeAppearanceModel(builder.build());
        ViewCompat.setBackground(linearLayoutCompat, materialShapeDrawable);
    }

    public static void setCornerRadii(Context context, MaterialCardView materialCardView, int radius1, int radius2, int radius3, int radius4) {
        // toBuilder keeps the card's other shape settings. Radii are in dp, in the order top-left,
        // top-right, bottom-right, bottom-left.
        ShapeAppearanceModel.Builder builder = materialCardView.getShapeAppearanceModel().toBuilder();
        float dpToPx = dpToPx(context, (float) radius1);
        builder.setTopLeftCorner(com.google.android.material.shape.CornerTreatments.forCornerFamily(0));
        builder.setTopLeftCornerSize(dpToPx);
        float dpToPx2 = dpToPx(context, (float) radius2);
        builder.setTopRightCorner(com.google.android.material.shape.CornerTreatments.forCornerFamily(0));
        builder.setTopRightCornerSize(dpToPx2);
        float dpToPx3 = dpToPx(context, (float) radius3);
        builder.setBottomRightCorner(com.google.android.material.shape.CornerTreatments.forCornerFamily(0));
        builder.setBottomRightCornerSize(dpToPx3);
        float dpToPx4 = dpToPx(context, (float) radius4);
        builder.setBottomLeftCorner(com.google.android.material.shape.CornerTreatments.forCornerFamily(0));
        builder.setBottomLeftCornerSize(dpToPx4);
        materialCardView.setShapeAppearanceModel(builder.build());
    }

    public static String substringBetween(String text, String start, String end) {
        // With text "a[b]c" and start "[", the cut begins at 1 + 1 = 2, giving "b]c". If start is
        // absent, indexOf gives -1 and the cut begins at start.length() - 1.
        String substring = text.substring(text.indexOf(start) + start.length());
        if (end.equals("")) {
            // An empty end returns everything after start.
            return substring;
        }
        try {
            // For "b]c" and end "]", this returns "b". A missing end gives substring(0, -1), which
            // throws, and the catch returns "".
            return substring.substring(0, substring.indexOf(end));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Hex string decoded with a chained XOR
    public static String decodeString(String str) {
        try {
            // Two hex characters make each byte; an odd trailing character is ignored. Empty input
            // makes bytes[0] throw, and the catch returns "".
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int position = i * 2;
                int high = "0123456789abcdef".indexOf(chars[position]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[position + 1]) | high);
            }
            byte xorKey = (byte) 20;
            // Each decoded byte feeds the next one. For bytes 0x10, 0x20, the first becomes 0x10 ^
            // 0x74 = 0x64 and the second becomes 0x64 ^ 0x20 ^ 0x14 = 0x50. The output must
            // therefore be rebuilt strictly from left to right.
            byte b = (byte) (bytes[0] ^ 0x74);
            bytes[0] = b;
            for (int i = 1; i < length; i++) {
                b = (byte) (b ^ bytes[i] ^ xorKey);
                bytes[i] = b;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Unit 1 is dip. The cast truncates, so 1.5 px becomes 1.
        return (int) TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    @SuppressLint("RestrictedApi")
    public static void applyWindowInsetsPadding(View view, int i) {
        // Registers an InsetsListener built from the view and i. This uses a restricted Material
        // API, which is why the lint annotation is there.
        ViewUtils.doOnApplyWindowInsets(view, new InsetsListener(view,i));
    }

    public static void showLoadingDialog(Context context) {
        try {
            ((InputMethodManager) context.getSystemService(decodeString("1d130a11153f261c0508131f"))).hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog = new MaterialAlertDialogBuilder(context).create();
        View view = View.inflate(context, R.layout.dialog_loading, null);
        loadingDialog.setView(view);
        loadingDialog.show();

        // Window changes are made after show(). Width and height are both 3/5 of the screen width,
        // so the dialog is square: 1080 px gives 1080 / 5 * 3 = 648.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(decodeString("570714141414141414"))));
        WindowManager.LayoutParams layoutParams = loadingDialog.getWindow().getAttributes();
        layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels / 5) * 3;
        layoutParams.height = (context.getResources().getDisplayMetrics().widthPixels / 5) * 3;
        layoutParams.dimAmount = 0.6f;
        loadingDialog.getWindow().setAttributes(layoutParams);
        loadingDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public static void showConfirmDialog(Context context, String title, String message) {
        // Both buttons have null listeners, so clicking either one only dismisses the dialog.
        // DialogShowListener gets the dialog, context and message when the dialog is shown.
        AlertDialog create = (new MaterialAlertDialogBuilder(context)).setPositiveButton(decodeString("91553d7c792a"), null).setNegativeButton(decodeString("917e0d64442a"), null).create();
        create.setTitle(title);
        create.setMessage(message);
        create.setOnShowListener(new DialogShowListener(create,context,message));
        create.show();
        WindowManager.LayoutParams layoutParams = create.getWindow().getAttributes();
        // Width is 9/10 of the screen width, with the division done first: 1080 px gives 108 * 9 =
        // 972.
        layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels / 10) * 9;
        create.getWindow().setAttributes(layoutParams);
        create.getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    public static void transitionToView(CoordinatorLayout coordinatorLayout, View startView, View endView) {
        MaterialContainerTransform materialContainerTransform = new MaterialContainerTransform();
        // Fade mode 2 is cross-fade, scrim 0 is transparent and the duration is 400 ms.
        materialContainerTransform.setFadeMode(2);
        materialContainerTransform.setScrimColor(0);
        materialContainerTransform.setDuration(400);
        materialContainerTransform.setStartView(startView);
        materialContainerTransform.setEndView(endView);
        materialContainerTransform.addTarget(endView);
        // The transition has to begin before the visibility changes below, so it records the start
        // state and then animates to the swapped views.
        TransitionManager.beginDelayedTransition(coordinatorLayout, materialContainerTransform);
        startView.setVisibility(View.INVISIBLE);
        endView.setVisibility(View.VISIBLE);
    }

    public static String saveBitmap(Activity activity, Bitmap bitmap, String directory, String fileName) {
        AtomicReference file = new AtomicReference<String>();
        // The result is whatever BitmapSaveCallback has stored in the reference when
        // requestPermission returns. If the callback runs later, this returns null.
        StorageUtils.requestPermission(activity, new BitmapSaveCallback(bitmap,directory,fileName,file));
        return (String) file.get();
    }

    /** Queues the video at url for download into the app's video folder. */
    public static void downloadVideo(Activity activity, String url) {
        com.arialyy.aria.core.Aria.download(activity).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(url)
                .setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.videoFolder + "/" + System.currentTimeMillis() + ".mp4").create();
    }

    public static void sendRequest(Context context, String url, ConstraintLayout constraintLayout, final Activity activity) {
        HttpRequest builder = androidx.concurrent.futures.HttpRequestFactory.newRequest(context);
        // The caller's url is appended as given, with no encoding, and DialogHost handles the
        // response.
        builder.url = decodeString("1c0814105e01145657510a160c55591955551f060b490e480e131d1f1d02484808151d1a131c1d1a1b1e1c0a0548460c120e1e3e394d") + url;
        builder.build().enqueue(new DialogHost(context,activity,constraintLayout));
    }
}
