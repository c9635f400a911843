/*
 * Hosts a spinning prize wheel whose segment names are kept in shared preferences as one delimited
 * string. On start it splits that string and hands the list to the wheel view. The floating button
 * opens a dialog that edits the raw string. Confirming a non-empty value replaces the list,
 * redraws the wheel and saves the text back, so the next launch reads it again. The go button
 * drives the wheel with a ValueAnimator whose end angle lands on a segment boundary. The activity
 * and the dialog share the list field and the same preference file and key.
 */
package com.synerel.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityLuckyWheelBinding;
import com.misato.vip.databinding.DialogEditBinding;
import com.misato.vip.widget.LuckPanLayout;
import com.misato.vip.widget.RotatePan;
import com.misato.vip.widget.RotatePanAnimatorListener;
import com.misato.vip.widget.RotatePanUpdateListener;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

@Inverse({"", ""})
public class LuckyWheelActivity extends BaseActivity<ActivityLuckyWheelBinding> {
    // Holds the names last given to the wheel; it is replaced with a new list rather than mutated,
    // both at start-up and after each confirmed edit.
    private ArrayList<String> list = new ArrayList<>();

    public LuckyWheelActivity() {
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 1);
    }

    // Makes the bars transparent and uses dark status and navigation icons unless uiMode equals
    // exactly NIGHT_YES | TYPE_NORMAL (0x21), sets up the toolbar, pads the content for window
    // insets and wires the floating, go and back buttons.
    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //沉浸式导航栏
        ImmersionBar.with(this).transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(!(getResources().getConfiguration().uiMode
                        == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)))
                .navigationBarDarkIcon(!(getResources().getConfiguration().uiMode
                        == (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)))
                .init();
        binding.toolbar.setTitle(stringDecrypt("", 1));
        binding.toolbar.setSubtitle(stringDecrypt("", 1));
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar must run first; without it there is no action bar and requireNonNull
        // throws.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        // Recomputes the floating button's margins each time insets are dispatched, so it stays
        // above the navigation bar.
        ViewUtils.doOnApplyWindowInsets(binding.fab, this::adjustInsets);
        binding.luckPanLayout.setAnimationEndListener(slotID -> {
        });
        binding.fab.setOnClickListener(this::showEditDialog);
        // Reads the preference file and key that the edit dialog writes; split takes a regex and
        // drops trailing empty pieces, so "a,b,," would give two names if the delimiter were a
        // comma.
        list = new ArrayList<>(Arrays.asList(getSharedPreferences(stringDecrypt("", 1), Context.MODE_PRIVATE)
                .getString(stringDecrypt("", 1), stringDecrypt("", 1)).split(stringDecrypt("", 1))));
        binding.rotatePan.setNames(list);
        binding.go.setOnClickListener(this::spin);
    }

    private void goBack(View button) {
        finish();
    }

    // Sets 20dp margins on three sides and 20dp plus the bottom system inset at the bottom; with a
    // 48px navigation bar at 2x density the bottom margin is 40 + 48 = 88px. The insets are
    // returned unconsumed so other views still get them.
    private WindowInsetsCompat adjustInsets(View view, WindowInsetsCompat windowInsets,
                                            ViewUtils.RelativePadding initialPadding) {
        CoordinatorLayout.LayoutParams layout = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        layout.setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                windowInsets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return windowInsets;
    }

    // Builds an edit dialog prefilled with the stored string; its buttons get their real handlers
    // only once the dialog is shown.
    private void showEditDialog(View button) {
        DialogEditBinding dialogBinding = DialogEditBinding.inflate(LayoutInflater.from(context));
        // Null listeners here only create the buttons; their handlers are set in onShow.
        final AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 1), null)
                .setNegativeButton(stringDecrypt("", 1), null).create();
        alertDialog.setTitle(stringDecrypt("", 1));
        alertDialog.setMessage(stringDecrypt("", 1));
        alertDialog.setView(dialogBinding.getRoot());
        dialogBinding.textInputLayout.setHint(stringDecrypt("", 1));
        // Uses the same preference file and key as initActivity, so the field shows the string the
        // wheel was built from.
        dialogBinding.textInputEditText.setText(getSharedPreferences(stringDecrypt("", 1), Context.MODE_PRIVATE)
                .getString(stringDecrypt("", 1), stringDecrypt("", 1)));
        dialogBinding.textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        dialogBinding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Hides an earlier empty-input error as soon as the user types.
                dialogBinding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // getButton only returns the buttons once the dialog exists, so the click handlers are
        // attached when it is shown.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton =
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                // Replacing the button's own listener stops the automatic dismiss, so the dialog
                // stays open while the empty-input error is shown.
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // TextUtils.isEmpty is true for null or zero-length text; either keeps the
                        // dialog open with an error.
                        if (TextUtils.isEmpty(dialogBinding.textInputEditText.getText())) {
                            dialogBinding.textInputLayout.setError(stringDecrypt("", 1));
                            dialogBinding.textInputLayout.setErrorEnabled(true);
                        } else {
                            alertDialog.dismiss();
                            // Splits with the same delimiter as initActivity, updates the wheel,
                            // then saves the raw text with apply, which writes asynchronously.
                            list = new ArrayList<>(
                                    Arrays.asList(String.valueOf(dialogBinding.textInputEditText.getText())
                                            .split(stringDecrypt("", 1))));
                            binding.rotatePan.setNames(list);
                            getSharedPreferences(stringDecrypt("", 1), Context.MODE_PRIVATE)
                                    .edit()
                                    .putString(stringDecrypt("", 1),
                                            String.valueOf(dialogBinding.textInputEditText.getText()))
                                    .apply();
                        }
                    }
                });
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        alertDialog.show();
    }

    // Animates the wheel from its current angle to a random later angle aligned to a segment, then
    // turns off the start button until the animation listener handles the end.
    private void spin(View button) {
        LuckPanLayout luckPanLayout = binding.luckPanLayout;
        RotatePan rotatePan = luckPanLayout.rotatePan;
        // rounds is 4 to 15 full turns and extraAngle is 0 to 359 degrees.
        int rounds = (int) (Math.random() * 12.0) + 4;
        int extraAngle = (int) (Math.random() * 360.0);
        // Because extraAngle is below 360, extraAngle / 360 is 0 in integer division, so the
        // duration is rounds * 500 ms, between 2000 and 7500 ms.
        long duration = (extraAngle / 360 + rounds) * 500L;
        int startAngle = rotatePan.startAngle;
        // Example: startAngle 30, rounds 5, extraAngle 100 gives 1800 + 100 + 30 = 1930. With an
        // itemAngle of 60, 1930 % 360 = 130 and 130 % 60 = 10, so the target is 1920 plus
        // angleOffset.
        int endAngle = rounds * 360 + extraAngle + startAngle;
        // the end angle is snapped to an item boundary, then shifted by the pan's offset
        ValueAnimator animator = ValueAnimator.ofInt(startAngle,
                endAngle - endAngle % 360 % rotatePan.itemAngle + rotatePan.angleOffset);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new RotatePanUpdateListener(rotatePan));
        animator.addListener(new RotatePanAnimatorListener(rotatePan));
        animator.start();
        // The start button is turned off here, so a second tap cannot start another animation
        // while this one runs.
        luckPanLayout.setDelayTime(100);
        luckPanLayout.setStartBtnEnable(false);
    }

    // Turns each pair of characters into one byte from their positions in a lookup string, then
    // undoes a chained xor. An odd final character is ignored. Any exception, such as an unknown
    // charset name, is printed and the literal fallback is returned.
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            // every two characters form one byte
            for (int i = 0; i < length; i++) {
                // The first character of a pair gives the high four bits and the second gives the
                // low four bits.
                int index = i * 2;
                int high = "".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            // each byte is xor-chained with the previous decoded one
            byte mask = (byte) (key ^ 0x41);
            // The first byte only uses the fixed 7. Each later byte is xored with the decoded byte
            // before it and with mask, which is 0x40 when key is 1.
            byte previous = (byte) (bytes[0] ^ 7);
            bytes[0] = previous;
            for (int i = 1; i < length; i++) {
                // Example with key 1: raw bytes 0x10, 0x22 give 0x10 ^ 7 = 0x17, then 0x17 ^ 0x22
                // ^ 0x40 = 0x75.
                previous = (byte) (previous ^ bytes[i] ^ mask);
                bytes[i] = previous;
            }
            // The charset is looked up by name, and an unsupported name throws into the catch.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    // These static helpers forward to the private handlers and the dialog logic, so code holding
    // only an activity or dialog reference can call them.
    public static void onBackClick(LuckyWheelActivity a, View view) { a.goBack(view); }
    public static void onEditClick(LuckyWheelActivity a, View view) { a.showEditDialog(view); }
    public static void onSpinClick(LuckyWheelActivity a, View view) { a.spin(view); }
    public static WindowInsetsCompat onApplyInsets(LuckyWheelActivity a, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) { return a.adjustInsets(view, insets, padding); }
    public static void onDismissClick(AlertDialog dialog, View view) { dialog.dismiss(); }
    // Must run after the dialog is shown, because getButton has nothing to return earlier.
    public static void setupDialog(LuckyWheelActivity a, AlertDialog alertDialog, DialogEditBinding dialogBinding, DialogInterface dialogInterface) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener2(alertDialog, a, dialogBinding));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ActivityNavClickListener2(alertDialog, 2));
    }
    // Does the same work as the inline positive-button handler: an empty field shows the error,
    // and any other value dismisses the dialog, rebuilds the activity's list, redraws the wheel
    // and saves the raw text.
    public static void onEditDialogClick(LuckyWheelActivity a, DialogEditBinding dialogBinding, AlertDialog alertDialog, View view) {
        if (TextUtils.isEmpty(dialogBinding.textInputEditText.getText())) {
            dialogBinding.textInputLayout.setError(stringDecrypt("", 1));
            dialogBinding.textInputLayout.setErrorEnabled(true);
        } else {
            alertDialog.dismiss();
            a.list = new ArrayList<>(Arrays.asList(String.valueOf(dialogBinding.textInputEditText.getText()).split(stringDecrypt("", 1))));
            a.binding.rotatePan.setNames(a.list);
            a.getSharedPreferences(stringDecrypt("", 1), Context.MODE_PRIVATE).edit().putString(stringDecrypt("", 1), String.valueOf(dialogBinding.textInputEditText.getText())).apply();
        }
    }
}
