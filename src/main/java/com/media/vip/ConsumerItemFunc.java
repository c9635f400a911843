/*
 * Actions for the home tool items. Several of them open an input dialog: they inflate a fresh edit
 * layout, build an OK and Cancel dialog, attach a show listener and show it. The bind methods give
 * OK its own click listener built from the dialog, the binding and the context. The confirm
 * handlers take those same three, read the trimmed text and start a screen or an intent through
 * open. The other methods start a fixed screen, show device details or dismiss a dialog.
 */
package com.media.vip;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.misato.vip.databinding.DialogEditBinding;
import com.synerel.activity.AppManagerActivity;
import com.synerel.activity.BrowserActivity;
import com.synerel.activity.SniffActivity;
import com.synerel.activity.WebCodeActivity;

/** The home tool items' actions: input dialogs for an address, and the screens they open. */
public final class ConsumerItemFunc {

    /** An input dialog with OK and Cancel; OK is wired by the given show listener once shown. */
    private static AlertDialog input(Context context, DialogEditBinding binding) {
        // Both buttons get a null listener, so as built either one just closes the dialog. A
        // listener bound to OK later replaces that.
        return new MaterialAlertDialogBuilder(context).setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create();
    }

    public static void showUrlInputDialog(Context context) {
        DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = input(context, binding);
        // The listener is set before show(), so it runs for this display.
        dialog.setOnShowListener(new DialogShowListener(context, dialog, binding));
        dialog.show();
    }

    public static void showNumberInputDialog(Context context) {
        DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = input(context, binding);
        dialog.setOnShowListener(new BuyerDialogShowListener(context, dialog, binding));
        dialog.show();
    }

    public static void showPhoneInputDialog(Context context) {
        // This opens the same dialog and show listener as showNumberInputDialog.
        showNumberInputDialog(context);
    }

    public static void openUri(Context context) {
        DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = input(context, binding);
        dialog.setOnShowListener(new BindingShowListener(context, dialog, binding));
        dialog.show();
    }

    public static void fetchVideoList(Context context) {
        DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = input(context, binding);
        dialog.setOnShowListener(new DownloadDialogShowListener(context, dialog, binding));
        dialog.show();
    }

    /**
     * getButton finds the button only once the dialog has been shown. A View listener set on the
     * button replaces the dialog's own handler, so tapping OK no longer closes the dialog by
     * itself. The four bind methods differ only in the listener class they attach.
     */
    public static void bindUrlDialogButtons(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dIface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new EditDialogClickListener(context, dialog, binding));
    }

    public static void bindDialogButtons(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dIface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ChipClickListener(binding, dialog, context, 0));
    }

    public static void bindSniffDialogButtons(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dIface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new CopyClickListener(binding, dialog, context, 0));
    }

    public static void bindSniffDialogButtonsB(AlertDialog dialog, DialogEditBinding binding, Context context, DialogInterface dIface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogClickListener(binding, dialog, context, 0));
    }

    /**
     * dismiss comes after startActivity. If starting the activity throws, for example when no app
     * handles the intent, the dismiss is skipped: the dialog stays open with its text and a short
     * toast is shown.
     */
    private static void open(Context context, AlertDialog dialog, Intent intent) {
        try {
            context.startActivity(intent);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "No app found to open this", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * String.valueOf turns a null Editable into "null". trim drops outer spaces, so "  12345 "
     * becomes "12345".
     */
    private static String text(DialogEditBinding binding) {
        return String.valueOf(binding.textInputEditText.getText()).trim();
    }

    public static void onUrlConfirm(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        open(context, dialog, new Intent(context, BrowserActivity.class).putExtra(BrowserActivity.WANG_ZHI, text(binding)));
    }

    public static void onInputConfirm(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        // ACTION_DIAL only fills the dialer. For example, "12345" gives tel:12345, and the user
        // still places the call.
        open(context, dialog, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text(binding))));
    }

    public static void onSniffConfirm(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        // The extra's name comes from SniffActivity.stringDecrypt with the argument 22.
        open(context, dialog, new Intent(context, SniffActivity.class).putExtra(SniffActivity.stringDecrypt("", 22), text(binding)));
    }

    public static void onUriConfirm(DialogEditBinding binding, AlertDialog dialog, Context context, View view) {
        // The text is parsed as given, with no scheme added. If no app can view it, startActivity
        // throws and open shows its toast.
        open(context, dialog, new Intent(Intent.ACTION_VIEW, Uri.parse(text(binding))));
    }

    public static void fetchPageTitle(Context context) {
        context.startActivity(new Intent(context, WebCodeActivity.class));
    }

    public static void fetchPageData(Context context) {
        // This opens the same screen as fetchPageTitle.
        fetchPageTitle(context);
    }

    public static void fetchSiteData(Context context) {
        context.startActivity(new Intent(context, BrowserActivity.class));
    }

    public static void fetchAppInfo(Context context) {
        context.startActivity(new Intent(context, AppManagerActivity.class));
    }

    public static void openComponent(Context context) {
        // The package: Uri with this app's own package name makes the settings page show this
        // app's details.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
    }

    public static void showDeviceInfo(Context context) {
        // The last line gives width then height in pixels from the resources' display metrics. For
        // example, a 1080 by 2400 display shows "1080 x 2400".
        new MaterialAlertDialogBuilder(context).setTitle(Build.MANUFACTURER + " " + Build.MODEL)
                .setMessage("Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n"
                        + context.getResources().getDisplayMetrics().widthPixels + " x " + context.getResources().getDisplayMetrics().heightPixels)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void onChoiceSelected(Context context, DialogInterface dialog, int index) {
        // Neither the index nor the context is read, so every choice just closes the dialog.
        dialog.dismiss();
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void showDecodedToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
