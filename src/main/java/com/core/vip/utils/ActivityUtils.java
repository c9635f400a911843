/*
 * Builds and shows dialogs whose texts, buttons and images come from values read through
 * ConfigLoader, and decodes fixed dialog strings with a hex-and-XOR scheme. The update dialog
 * appears only when the configured version name differs from the installed versionName, and the
 * notice dialog only when a non-empty notice value is configured. Both inflate
 * DialogInformBinding, apply the themed background, show the dialog, then give its window a
 * transparent background and, on API 30 and above, a width of 80% of the window. Buttons without a
 * configured label are hidden. The choice dialog lists filtered theme types with the stored index
 * preselected.
 */
package com.core.vip.utils;

import com.media.vip.Constants.ThemeType;
import com.media.vip.Constants.ParamKey;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.media.vip.ConfigLoader;
import com.media.vip.R;
import com.synerel.activity.MultiActionClickListener4;
import com.misato.vip.application.Application;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.DialogInformBinding;
import com.misato.vip.service.db.ConfigDbCache;
import com.misato.vip.service.db.ThemeHelper;

import java.util.Arrays;
import java.util.stream.Collectors;


public final class ActivityUtils {

    /**
     * Reads the input as lowercase hex, two characters per byte. It then undoes a chained XOR: the
     * first byte is XORed with 0x38, and each later byte with the previous decoded byte and 0x2c.
     * The result is read as UTF-8. Any exception, including the index error an empty input raises
     * at bytes[0], is printed and gives "".
     */
    public static String decode(String param) {
        try {
            int len = param.length() / 2;
            char[] chars = param.toCharArray();
            String str = "0123456789abcdef";

            byte[] bytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int index = i * 2;
                // The first character gives the high nibble and the second the low one, so "3a"
                // becomes 3 << 4 | 10 = 0x3a.
                bytes[i] = (byte) (str.indexOf(chars[index]) << 4 | str.indexOf(chars[index + 1]));
            }

            byte h1 = (byte) (bytes[0] ^ 0x38);
            byte h2 = 0x2c;
            bytes[0] = h1;

            for (int i = 1; i < len; i++) {
                // h1 carries the byte decoded just before, so each output depends on all earlier
                // ones and the loop must run left to right; e.g. raw 0x50 after decoded 0x41 gives
                // 0x50 ^ 0x41 ^ 0x2c = 0x3d.
                h1 = (byte) (bytes[i] ^ h1 ^ h2);
                bytes[i] = h1;
            }

            return new String(bytes, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static void showUpdateDialog(final Activity activity) {
        // String.valueOf turns a missing value into the text "null", so the equals call below
        // cannot throw.
        String onlineVersion = String.valueOf(ConfigLoader.get2(ParamKey.VERSION_NAME.key));
        String localVersion = null;
        Context context = Application.context;
        PackageManager pm = context.getPackageManager();
        try {
            // If the lookup fails, localVersion stays null, the equals check is false and the
            // dialog is still shown.
            localVersion = pm.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (onlineVersion.equals(localVersion)) return;

        String force = String.valueOf(ConfigLoader.get2(ParamKey.FORCE_UPDATE.key));
        // commons-lang3 StringUtils.equals accepts nulls; only a value matching the decoded
        // constant marks the update as forced.
        boolean isForceUpdate = org.apache.commons.lang3.StringUtils.equals(force, decode("dd7510495913"));
        final DialogInformBinding binding = DialogInformBinding.inflate(LayoutInflater.from(activity));
        binding.activityMain.setBackground(ThemeHelper.createBackground(activity));
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(binding.getRoot());
        // A forced update cannot be dismissed with back or an outside touch; closing is left to
        // the button listeners, which receive isForceUpdate.
        dialog.setCancelable(!isForceUpdate);
        dialog.setOnShowListener(new EmptyOnShowListener());
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.abc_item_background_holo_dark);
        // The zero-alpha drawable makes the window frame invisible, so only the layout's themed
        // background shows.
        drawable.setAlpha(0);
        dialog.getWindow().setBackgroundDrawable(drawable);

        binding.imageTag.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.feature_5));
        binding.imageCard.setVisibility(View.GONE);
        binding.title.setText(String.valueOf(ConfigLoader.get2(ParamKey.UPDATE_TITLE.key)));
        binding.subTitle.setText(String.valueOf(ConfigLoader.get2(ParamKey.UPDATE_SUBTITLE.key)));
        binding.button1.setText(String.valueOf(ConfigLoader.get2(ParamKey.BUTTON1.key)));
        binding.button2.setText(String.valueOf(ConfigLoader.get2(ParamKey.BUTTON2.key)));
        binding.button3.setText(String.valueOf(ConfigLoader.get2(ParamKey.BUTTON3.key)));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Multiplying before dividing keeps integer precision: a 1080 px wide window gives
            // 1080 * 8 / 10 = 864 px, with height wrapping the content.
            dialog.getWindow().setLayout(activity.getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Visibility is decided on the raw configured value after the label text was already set
        // from it.
        if (StringUtils.isNull(ConfigLoader.get2(ParamKey.BUTTON1.key))) {
            binding.button1.setVisibility(View.GONE);
        }
        if (StringUtils.isNull(ConfigLoader.get2(ParamKey.BUTTON2.key))) {
            binding.button2.setVisibility(View.GONE);
        }
        if (StringUtils.isNull(ConfigLoader.get2(ParamKey.BUTTON3.key))) {
            binding.button3.setVisibility(View.GONE);
        }
        // Each listener gets the activity, the forced flag and the dialog, so it can decide
        // whether to close it.
        binding.button1.setOnClickListener(new UpdateClickListener(activity,isForceUpdate,dialog));

        binding.button2.setOnClickListener(new   OpenLinkClickListener(activity,isForceUpdate,dialog));
        binding.button3.setOnClickListener(new    OpenUrlClickListener(activity,isForceUpdate,dialog));

    }




    /**
     * Shows no dialog itself; it passes the configured share text to CommonUtils.shareText.
     */
    public static void showInfoDialog(Activity activity){

        String text = ConfigLoader.getValue(ParamKey.SHARE_TEXT);

        CommonUtils.shareText(activity, text);

    }

    public static void showChoiceDialog(Activity activity){
        // The stored choice is cast to String and parsed; a non-numeric or absent value throws
        // NumberFormatException here.
        int index = Integer.parseInt((String) ConfigDbCache.get(decode("08"),ParamKey.CHOICE_INDEX.key));
        // Only theme types accepted by SelectedPredicate are listed, each mapped to text by
        // ThemeKeyFunction(6), so the stored index refers to positions in this filtered array.
        String[] tab = Arrays.stream(ThemeType.values()).filter(new SelectedPredicate()).map(new com.google.android.material.color.utilities.ThemeKeyFunction(6)).collect(Collectors.toList()).toArray(new String[0]);
        // The positive button's ChoiceClickListener gets the same tab array and starting index;
        // the negative button has no listener and just closes.
        final AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity).setPositiveButton(decode("df6a23676718"),new ChoiceClickListener(activity,tab,index)).setNegativeButton(decode("dd46355c7c12"), null).setSingleChoiceItems(tab, index, null).create();
        alertDialog.setTitle(decode("dd41234d47036a702f7e6716"));
        alertDialog.show();
    }

    public static void showNoticeDialog(final BaseActivity activity) {
        String noticeKey = ConfigLoader.getValue(ParamKey.NOTICE_KEY);
        if (StringUtils.isNotEmpty(noticeKey)) {
            final DialogInformBinding binding = DialogInformBinding.inflate(LayoutInflater.from(activity));
            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            binding.activityMain.setBackground(ThemeHelper.createBackground(activity));
            dialog.setView(binding.getRoot());
            dialog.setOnShowListener(new EmptyOnShowListener());
            dialog.show();
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.abc_item_background_holo_dark);
            drawable.setAlpha(0);
            dialog.getWindow().setBackgroundDrawable(drawable);
            binding.imageTag.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_logout_dark));
            // The title shows the same notice value that gated the dialog, so it is never empty
            // here.
            binding.title.setText(ConfigLoader.getValue(ParamKey.NOTICE_KEY));
            binding.subTitle.setText(ConfigLoader.getValue(ParamKey.NOTICE_TITLE));
            binding.button1.setText(ConfigLoader.getValue(ParamKey.NOTICE_BUTTON1));
            binding.button1.setOnClickListener(new com.media.vip.DialogClickListener2(dialog,1));

            binding.button2.setText(ConfigLoader.getValue(ParamKey.NOTICE_BUTTON2));
            binding.button2.setOnClickListener(new androidx.navigation.ScreenClickListeners(dialog,11));

            binding.button3.setText(ConfigLoader.getValue(ParamKey.NOTICE_BUTTON3));

            binding.button3.setOnClickListener(new com.google.android.material.sidesheet.SideSheetClickListeners(dialog,13));

            // Notice buttons are hidden by an emptiness check on the configured label, unlike the
            // update dialog's isNull check.
            if (StringUtils.isEmpty(ConfigLoader.getValue(ParamKey.NOTICE_BUTTON1))) {
                binding.button1.setVisibility(View.GONE);
            }

            if (StringUtils.isEmpty(ConfigLoader.getValue(ParamKey.NOTICE_BUTTON2))) {
                binding.button2.setVisibility(View.GONE);
            }

            if (StringUtils.isEmpty(ConfigLoader.getValue(ParamKey.NOTICE_BUTTON3))) {
                binding.button3.setVisibility(View.GONE);
            }
            binding.button1.setOnClickListener(new com.misato.vip.fragment.ClickHandler(1,activity,dialog));
            binding.button2.setOnClickListener(new com.misato.vip.fragment.NoticeButtonClickListener(1,activity,dialog));
            binding.button3.setOnClickListener(new   MultiActionClickListener4(2,activity,dialog));
            // Same sizing as the update dialog: 80% of the current window width on API 30 and
            // above, unchanged below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dialog.getWindow().setLayout(activity.getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            String imageLink = ConfigLoader.getValue(ParamKey.NOTICE_IMAGE);
            if (StringUtils.isNotEmpty(imageLink)) {
                // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the image is
                // requested at its original size, fitted by fitCenter and loaded at IMMEDIATE
                // priority into binding.image.
                com.bumptech.glide.request.DiskCacheOptions.cacheAllOnDisk((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(imageLink).fitCenter())
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .priority(com.bumptech.glide.Priority.IMMEDIATE)).into(binding.image);
            }

        }
    }



}
