/*
 * Shows a full-screen digit ticker that a Timer refreshes once a second through TimeActivity$1,
 * which moves each update to the UI thread. A root click shows or hides a panel. The add and minus
 * buttons resize the ticker text, and the colour button swaps the background and text colours with
 * an animation, steered by the boolean field. The timer starts in initActivity and is cancelled in
 * onDestroy. The public static handle* methods give outside listener classes access to the private
 * handlers.
 */
package com.synerel.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.color.ThemeColors;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.ViewClickRouter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityTimeBinding;

import java.util.Timer;
import java.util.TimerTask;

@Inverse("")
public class TimeActivity extends BaseActivity<ActivityTimeBinding> {
    /**
     * One Timer per activity instance; a cancelled Timer accepts no new tasks, so it is never
     * restarted.
     */
    private final Timer timer = new Timer();
    /**
     * Chooses the branch in onColorClick: when true, the next click animates the root from
     * colorBackground to colorOnBackground. Each click flips it.
     */
    private boolean is;
    private void onToggleClick(View it) {
        // The transition has to begin before the visibility change so AutoTransition can capture
        // both layouts; any state other than GONE, INVISIBLE included, becomes GONE.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        if (binding.layout.getVisibility() == View.GONE) { binding.layout.setVisibility(View.VISIBLE); } else { binding.layout.setVisibility(View.GONE); }
    }
    /**
     * Reads the current size and adds 10, or subtracts 10 on the next line, so sizes change in
     * steps of 10 from whatever the view reports.
     */
    private void onIncreaseClick(View it) { binding.tickerView.setTextSize(binding.tickerView.getTextSize() + 10f); }
    private void onDecreaseClick(View it) { binding.tickerView.setTextSize(binding.tickerView.getTextSize() - 10f); }
    private void onColorClick(View it) {
        // The branches mirror each other: the root animates one way between colorBackground and
        // colorOnBackground while the ticker and label animate the opposite way, so the text keeps
        // contrasting with the background. The icon changes to match.
        if (is) {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, 2131165589));
            ObjectAnimator colorAnim = ObjectAnimator.ofInt(binding.getRoot(), stringDecrypt("", 57), ThemeColors.getColorOrFallback(context, android.R.attr.colorBackground, 2131034872), ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorOnBackground, 2131035436));
            colorAnim.setDuration(800);
            // ArgbEvaluator blends each colour channel separately; plain int interpolation of the
            // packed values would pass through unrelated hues.
            colorAnim.setEvaluator(new ArgbEvaluator());
            colorAnim.setRepeatMode(ValueAnimator.RESTART);
            colorAnim.start();

            ObjectAnimator colorAnim1 = ObjectAnimator.ofInt(binding.tickerView, stringDecrypt("", 57), ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorOnBackground, 2131035436), ThemeColors.getColorOrFallback(context, android.R.attr.colorBackground, 2131034872));
            colorAnim1.setDuration(800);
            colorAnim1.setEvaluator(new ArgbEvaluator());
            colorAnim1.setRepeatMode(ValueAnimator.RESTART);
            colorAnim1.start();

            ObjectAnimator colorAnim2 = ObjectAnimator.ofInt(binding.textView, stringDecrypt("", 57), ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorOnBackground, 2131035436), ThemeColors.getColorOrFallback(context, android.R.attr.colorBackground, 2131034872));
            colorAnim2.setDuration(800);
            colorAnim2.setEvaluator(new ArgbEvaluator());
            colorAnim2.setRepeatMode(ValueAnimator.RESTART);
            colorAnim2.start();

            is = false;
        } else {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, 2131165588));
            ObjectAnimator colorAnim = ObjectAnimator.ofInt(binding.getRoot(), stringDecrypt("", 57), ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorOnBackground, 2131035436), ThemeColors.getColorOrFallback(context, android.R.attr.colorBackground, 2131034872));
            colorAnim.setDuration(800);
            colorAnim.setEvaluator(new ArgbEvaluator());
            colorAnim.setRepeatMode(ValueAnimator.RESTART);
            colorAnim.start();

            ObjectAnimator colorAnim1 = ObjectAnimator.ofInt(binding.tickerView, stringDecrypt("", 57), ThemeColors.getColorOrFallback(context, android.R.attr.colorBackground, 2131034872), ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorOnBackground, 2131035436));
            colorAnim1.setDuration(800);
            colorAnim1.setEvaluator(new ArgbEvaluator());
            colorAnim1.setRepeatMode(ValueAnimator.RESTART);
            colorAnim1.start();

            ObjectAnimator colorAnim2 = ObjectAnimator.ofInt(binding.textView, stringDecrypt("", 57), ThemeColors.getColorOrFallback(context, android.R.attr.colorBackground, 2131034872), ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorOnBackground, 2131035436));
            colorAnim2.setDuration(800);
            colorAnim2.setEvaluator(new ArgbEvaluator());
            colorAnim2.setRepeatMode(ValueAnimator.RESTART);
            colorAnim2.start();

            is = true;
        }
    }
    // Decodes a hex string, then undoes a chained XOR keyed by $key.
    public static String stringDecrypt(String $string, int $key) {
        try {
            int n = $string.length() / 2;
            char[] ch = $string.toCharArray();
            byte[] b = new byte[n];
            for (int i = 0; i < n; i++) {
                b[i] = (byte) (("".indexOf(ch[i * 2]) << 4) | "".indexOf(ch[i * 2 + 1]));
            }
            // Every call here passes 57, so the key byte is 0x39 ^ 0x76 = 0x4F; ofInt uses the
            // result as the animated property name.
            byte key = (byte) ($key ^ 0x76);
            byte prev = (byte) (b[0] ^ 0x7d);
            b[0] = prev;
            for (int j = 1; j < n; j++) {
                prev = (byte) (prev ^ b[j] ^ key);
                b[j] = prev;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static void handleIncreaseClick(TimeActivity activity, View view) { activity.onIncreaseClick(view); }
    public static void handleDecreaseClick(TimeActivity activity, View view) { activity.onDecreaseClick(view); }
    public static void handleToggleClick(TimeActivity activity, View view) { activity.onToggleClick(view); }
    public static void handleColorClick(TimeActivity activity, View view) { activity.onColorClick(view); }
    @Override
    public String getPageName() { return stringDecrypt("", 57); }
    @Override
    public void onDestroy() {
        // Cancelling stops the timer thread, so no further ticks post updates to a destroyed
        // activity.
        timer.cancel();
        super.onDestroy();
    }
    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        // Keeps the screen awake while this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tickerView.setAnimationInterpolator(new OvershootInterpolator());
        binding.tickerView.setCharacterLists("0123456789");
        TimerTask timerTask = new TimeActivity$1(this);
        // With no delay and a 1000 ms period, the first tick runs at once, and fixed-rate timing
        // adds catch-up runs after a late tick.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);

        binding.getRoot().setOnClickListener(new androidx.navigation.ScreenClickListeners(this, 8));
        binding.add.setOnClickListener(new com.google.android.material.sidesheet.SideSheetClickListeners(this, 10));
        binding.minus.setOnClickListener(new ViewClickRouter(this, 4));
        // Only a uiMode of exactly night-yes plus type-normal counts as dark; any other mode
        // starts with is true, so the first colour click takes the true branch.
        if (getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL)) {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, 2131165588));
            is = true;
        } else {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, 2131165589));
            is = false;
        }
        binding.color.setOnClickListener(new IndexedClickListener(this, 9));
    }
}
