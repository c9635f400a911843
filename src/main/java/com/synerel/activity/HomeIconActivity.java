/*
 * Lets the user pick one of four launcher icon aliases, or return to the default entry point, and
 * then ends the app. Taps on each icon's row or radio button, and the positive button of the
 * dialog opened from buttonNeutral, all lead to check. check skips the work when the cached index
 * already matches, updates the radios, writes the index to ConfigDbCache, switches component
 * states through LauncherAliasToggler and exits after a delay. initActivity reads the same decoded
 * key back to pre-select a radio, so check and initActivity must keep using identical key
 * arguments.
 */
package com.synerel.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityHomeIconBinding;
import com.misato.vip.service.db.ConfigDbCache;
import com.misato.vip.service.db.ThemeHelper;
import com.core.vip.utils.LauncherAliasToggler;
import com.core.vip.utils.RoundedDialog;

import org.apache.commons.lang3.StringUtils;

import java.util.logging.Logger;

public class HomeIconActivity extends BaseActivity<ActivityHomeIconBinding> {

    private static final String TAG = "";

    private static final Logger log = Logger.getLogger(HomeIconActivity.class.getName());

    private static final String CACHE_KEY = stringDecrypt("", 21);

    /**
     * Finishes every activity in this task's affinity stack, then terminates the process; check
     * schedules it 500 ms after switching components.
     */
    private void exitApp() {
        finishAffinity();
        System.exit(0);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Positive-button handler of the settings dialog: it dismisses the dialog first, then passes
     * -1, which check treats as restoring the toggler's own component rather than an alias.
     */
    private void onResetIconConfirm(AlertDialog dialog) {
        dialog.dismiss();
        check(-1);
    }

    /**
     * Builds the confirmation dialog for restoring the default icon; the negative button only
     * dismisses it, and the positive button goes to onResetIconConfirm.
     */
    private void onSettingsClick(View view) {
        RoundedDialog dialog = new RoundedDialog(context);
        String title = stringDecrypt("", 21);
        TextView alertTitle = dialog.binding.alertTitle;
        // The title view may be null in the dialog binding, so it is made visible and filled only
        // when present.
        if (alertTitle != null) {
            alertTitle.setVisibility(View.VISIBLE);
            alertTitle.setText(title);
        }
        dialog.maxLines = 5;
        dialog.setWarning(ContextCompat.getDrawable(context, 2131165417),
                stringDecrypt("", 21),
                stringDecrypt("", 21));
        dialog.setNegativeButton(stringDecrypt("", 21), new DialogDismissConsumer());
        dialog.setPositiveButton(stringDecrypt("", 21), this::onResetIconConfirm);
        Dialog d = dialog.dialog;
        d.show();
        // On API 30 and above the dialog takes 80% of the current window width in integer math,
        // e.g. 1080 px * 8 / 10 = 864 px, with height wrapping its content.
        if (Build.VERSION.SDK_INT >= 30) {
            int width = getWindowManager().getCurrentWindowMetrics().getBounds().width() * 8 / 10;
            d.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * The row tap reuses the radio path with a null view, so tapping the row or the radio does the
     * same thing; the view argument is never read.
     */
    private void onIcon0Click(View view) {
        onIcon0RadioClick(null);
    }

    private void onIcon0RadioClick(View view) {
        check(0);
    }

    private void onIcon1Click(View view) {
        onIcon1RadioClick(null);
    }

    private void onIcon1RadioClick(View view) {
        check(1);
    }

    private void onIcon2Click(View view) {
        onIcon2RadioClick(null);
    }

    private void onIcon2RadioClick(View view) {
        check(2);
    }

    private void onIcon3Click(View view) {
        onIcon3RadioClick(null);
    }

    private void onIcon3RadioClick(View view) {
        check(3);
    }

    /**
     * Static forwarders take the activity explicitly and call the private handler in their body;
     * each calls only that one handler.
     */
    public static void onBackClick(HomeIconActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void handleClick(HomeIconActivity activity, View view) {
        activity.onSettingsClick(view);
    }

    public static void lambda$onCreate$0(HomeIconActivity activity, View view) {
        activity.onIcon0Click(view);
    }

    public static void lambda$showIconDetailsDialog$3(HomeIconActivity activity, View view) {
        activity.onIcon1Click(view);
    }

    public static void lambda$showIconDetailsDialog$4(HomeIconActivity activity, View view) {
        activity.onIcon1RadioClick(view);
    }

    public static void onIcon2Click(HomeIconActivity activity, View view) {
        activity.onIcon2Click(view);
    }

    public static void onIcon2RadioClick(HomeIconActivity activity, View view) {
        activity.onIcon2RadioClick(view);
    }

    public static void onIcon3RadioClick(HomeIconActivity activity, View view) {
        activity.onIcon3RadioClick(view);
    }

    /**
     * Clears all four radios, then checks the one for i; any other value, such as the -1 stored
     * after a reset, leaves every radio unchecked.
     */
    private void defaultCheck(int i) {
        clearChecked();
        if (i == 0) {
            binding.oneRadio.setChecked(true);
        } else if (i == 1) {
            binding.oneRadio1.setChecked(true);
        } else if (i == 2) {
            binding.oneRadio2.setChecked(true);
        } else if (i == 3) {
            binding.oneRadio3.setChecked(true);
        }
    }

    private void clearChecked() {
        binding.oneRadio.setChecked(false);
        binding.oneRadio1.setChecked(false);
        binding.oneRadio2.setChecked(false);
        binding.oneRadio3.setChecked(false);
    }


    /**
     * index is -1 for the default entry or a position in LauncherAliasToggler.aliases; the four
     * icon handlers pass 0 to 3.
     */
    private void check(int index) {
        String index0 = String.valueOf(index);
        String cache = (String) ConfigDbCache.get("", stringDecrypt("", 21));
        // StringUtils.equals accepts nulls, so an empty cache never matches and the first choice
        // always proceeds; re-choosing the saved index returns before any UI, cache or component
        // change, and the app keeps running.
        if (StringUtils.equals(index0, cache)) {
            return;
        }
        defaultCheck(index);
        ConfigDbCache.put(index0, stringDecrypt("", 21));
        LauncherAliasToggler toggler = new LauncherAliasToggler(context);
        // Every listed alias is disabled before one is enabled, so the previous choice is switched
        // off whichever entry is picked next.
        for (String s : LauncherAliasToggler.aliases) {
            toggler.setAliasEnabled(s, false);
        }

        ComponentName componentName = toggler.componentName;
        // Example: index 2 enables aliases[2], while -1 enables the class named by the toggler's
        // componentName instead.
        if (index == -1) {
            toggler.setAliasEnabled(componentName.getClassName(), true);
        } else {
            toggler.setAliasEnabled(LauncherAliasToggler.aliases[index], true);
        }
        Intent startMain = new Intent(LauncherAliasToggler.decodeString(""));
        startMain.addCategory(LauncherAliasToggler.decodeString(""));
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The toggler's own component is enabled only for -1 and disabled for any icon choice;
        // DONT_KILL_APP stops the platform from killing the process on this change, leaving the
        // delayed exitApp to end it.
        toggler.packageManager.setComponentEnabledSetting(componentName,
                index == -1 ?
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                , PackageManager.DONT_KILL_APP);
        Toast.makeText(context, stringDecrypt("", 21), Toast.LENGTH_SHORT).show();
        // A Handler built without a Looper binds to the calling thread's looper, the main thread
        // here since check runs from click handlers; the toast shows first and the process ends
        // about 500 ms later.
        new Handler().postDelayed(this::exitApp, 500);
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are used whenever uiMode differs from exactly
        // night-yes plus normal type, so any other mode bits also give the dark variant.
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.appBarLayout)
                .transparentBar()
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        binding.activityMain.setBackground(ThemeHelper.createBackground(context));
        binding.back.setOnClickListener(this::onBackClick);
        // The value is the string written by check: "2" checks oneRadio2 and "-1" leaves all
        // radios unchecked, while null or empty skips pre-selection.
        String cacheFlag = (String) ConfigDbCache.get("", stringDecrypt("", 21));
        Log.i(TAG, cacheFlag);
        if (com.core.vip.utils.StringUtils.isNotEmpty(cacheFlag)) {
            defaultCheck(Integer.parseInt(cacheFlag));
        }
        binding.buttonNeutral.setOnClickListener(this::onSettingsClick);
        binding.itemOne.setOnClickListener(this::onIcon0Click);
        binding.oneRadio.setOnClickListener(this::onIcon0RadioClick);

        binding.itemOne1.setOnClickListener(this::onIcon1Click);
        binding.oneRadio1.setOnClickListener(this::onIcon1RadioClick);

        binding.itemOne2.setOnClickListener(this::onIcon2Click);
        binding.oneRadio2.setOnClickListener(this::onIcon2RadioClick);

        binding.itemOne3.setOnClickListener(this::onIcon3Click);
        binding.oneRadio3.setOnClickListener(this::onIcon3RadioClick);
    }

    /**
     * Each pair of characters becomes one byte: the first character's position in base gives the
     * high four bits and the second's gives the low four, and an odd trailing character is
     * ignored. The first byte is then XORed with 0x67, and each later byte with the previous
     * decoded byte and delByte. Input shorter than two characters leaves byteArr empty, so reading
     * byteArr[0] throws; this and any other exception is printed, and "" is returned.
     */
    public static String stringDecrypt(String en, int delKey) {
        try {
            final String base = "";
            // hex-like text back to encrypted bytes
            int byteLen = en.length() / 2;
            char[] chars = en.toCharArray();
            byte[] byteArr = new byte[byteLen];
            for (int i = 0; i < byteArr.length; i++) {
                int idx = i * 2;
                int temp = (base.indexOf(chars[idx]) << 4) | base.indexOf(chars[idx + 1]);
                byteArr[i] = (byte) (temp);
            }
            // chained xor decryption
            byte delByte = (byte) (delKey ^ 0x76);
            byte last = (byte) (byteArr[0] ^ 0x67);
            byteArr[0] = last;
            for (int i = 1; i < byteArr.length; i++) {
                last = (byte) (last ^ byteArr[i] ^ delByte);
                byteArr[i] = last;
            }
            return new String(byteArr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
