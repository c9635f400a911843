/*
 * Full-screen video playback screen that reads a media URL, a title and two boolean flags from the
 * launching Intent, then builds a StandardVideoController and starts playback. Completion,
 * gesture, prepare, error and title components are always added, plus either a live or an
 * on-demand control bar depending on one flag. Two inner drawer popups map five buttons each to a
 * playback speed or a screen scale type, store the choice in the activity's speed or proportion
 * field, and recolour five labels. Lifecycle callbacks pause, resume and release the player. Every
 * string constant goes through a stringDecrypt helper, and each class has its own key constants.
 */
package com.synerel.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityPlayerBinding;
import com.lxj.xpopup.core.DrawerPopupView;

import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {
    /**
     * Created in initActivity and handed to the video view; it owns all of the overlay components
     * added there.
     */
    private StandardVideoController controller;
    /**
     * Shared with CustomDrawerPopupView, which reads it in onCreate to pick the label to highlight
     * and writes it on each click. Because it lives on the activity and not on the popup, the last
     * choice outlives the popup instance.
     */
    private String speed = stringDecrypt("", 38);
    /**
     * Plays the same role as speed, but for CustomDrawerPopupView1's scale choice.
     */
    private String proportion = stringDecrypt("", 38);

    /**
     * 自定义界面示例
     */
    public class CustomDrawerPopupView extends DrawerPopupView {

        /**
         * The popup is an inner class, so it reaches the activity's binding and the speed field
         * directly.
         */
        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            // The layout must contain views with ids speed_1..speed_5 and speeds_1..speeds_5,
            // because onCreate looks up all ten of them.
            return R.layout.pop_speed;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            // The speed_N TextViews are the labels that get coloured; the clicks are attached to
            // the separate speeds_N views.
            TextView speed_1 = findViewById(R.id.speed_1);
            TextView speed_2 = findViewById(R.id.speed_2);
            TextView speed_3 = findViewById(R.id.speed_3);
            TextView speed_4 = findViewById(R.id.speed_4);
            TextView speed_5 = findViewById(R.id.speed_5);
            // Restores the highlight for the stored speed value when the popup is rebuilt. Inside
            // this class, unqualified stringDecrypt resolves to the nested static method and not
            // to the activity's.
            if (speed.equals(stringDecrypt("", 93))) {
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 93)));
            }

            if (speed.equals(stringDecrypt("", 93))) {
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 93)));
            }
            if (speed.equals(stringDecrypt("", 93))) {
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 93)));
            }
            if (speed.equals(stringDecrypt("", 93))) {
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 93)));
            }
            if (speed.equals(stringDecrypt("", 93))) {
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 93)));
            }
            // Each handler does three things in order: it applies the rate to the player, records
            // the choice in speed so the next popup can restore it, and then recolours all five
            // labels. The rates for buttons 1 to 5 are 0.75f, 1f, 1.25f, 1.5f and 2f.
            findViewById(R.id.speeds_1).setOnClickListener(v -> {
                binding.videoView.setSpeed(0.75f);
                speed = stringDecrypt("", 93);
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 93)));
            });

            findViewById(R.id.speeds_2).setOnClickListener(v -> {
                binding.videoView.setSpeed(1f);
                speed = stringDecrypt("", 93);
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 93)));
            });

            findViewById(R.id.speeds_3).setOnClickListener(v -> {
                binding.videoView.setSpeed(1.25f);
                speed = stringDecrypt("", 93);
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 93)));
            });


            findViewById(R.id.speeds_4).setOnClickListener(v -> {
                binding.videoView.setSpeed(1.5f);
                speed = stringDecrypt("", 93);
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 93)));
            });
            findViewById(R.id.speeds_5).setOnClickListener(v -> {
                binding.videoView.setSpeed(2f);
                speed = stringDecrypt("", 93);
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 93)));
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 93)));
            });


        }

        /**
         * Static entry point that triggers the speeds_2 button's listener through callOnClick, so
         * its effect is the 1f speed handler.
         */
        public static void dispatchClick2(CustomDrawerPopupView $this, TextView speed_1, TextView speed_2, TextView speed_3, TextView speed_4, TextView speed_5, View v) {
            $this.findViewById(R.id.speeds_2).callOnClick();
        }

        /**
         * Turns a hex-like string into bytes: each pair of characters becomes a high and low
         * nibble from its position in a lookup string, and a trailing odd character is ignored.
         * The result is then unmasked with a chained XOR. Here the key is 0x77 ^ seed; for
         * example, seed 93 (0x5D) gives key 0x2A.
         */
        public static String stringDecrypt(String enc, int seed) {
            try {
                // 解密 hex 字符串为原文字节
                byte[] data = new byte[enc.length()/2];
                char[] chars = enc.toCharArray();
                for(int i=0; i<data.length; i++)
                    data[i] = (byte) (("".indexOf(chars[i*2])<<4) | "".indexOf(chars[i*2+1]));
                // 异或逆运算解密数据
                byte key = (byte) (0x77 ^ seed);
                // Only the first byte uses the fixed mask. Each later byte is XORed with the
                // already-decoded previous byte and the key, so the bytes must be decoded strictly
                // left to right.
                data[0] ^= 0x36;
                for(int i=1; i<data.length; i++)
                    data[i] ^= data[i-1] ^ key;
                // 将解密的字节数据转换为字符串返回
                return new String(data, "");
            } catch(Exception expt) {
                // Any failure, such as an out-of-range index or an unsupported charset name, is
                // printed and turned into an empty string instead of being thrown.
                expt.printStackTrace();
                return "";
            }
        }
    }

    @Override
    public String getPageName() {
        // Uses the activity-level stringDecrypt, whose key is 0x26 ^ seed; seed 38 (0x26) gives
        // key 0. Each byte after the first is therefore XORed only with the previous decoded byte.
        return stringDecrypt("", 38);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Hides the status and navigation bars before playback, which matches the startFullScreen
        // call below.
        ImmersionBar.with(this)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();


        // Selects the ExoPlayer backend. It is set before the URL and before start so that start
        // builds the player with this factory.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());

        binding.videoView.startFullScreen();

        binding.videoView.setUrl(getIntent().getStringExtra(stringDecrypt("", 38)));

        // Components are added to the controller before it is attached to the video view at the
        // end of this method.
        controller = new StandardVideoController(this);
        // 播放完成页面
        CompleteView completeComponent = new CompleteView(this);
        controller.addControlComponent(completeComponent);
        // 手势控制
        GestureView gestureComponent = new GestureView(this);
        controller.addControlComponent(gestureComponent);
        // 加载页面
        PrepareView prepareComponent = new PrepareView(this);
        controller.addControlComponent(prepareComponent);


        // This flag chooses the control bar: true adds LiveControlView and forces scale type 1,
        // while false adds the VodControlView seek bar.
        boolean bean = getIntent().getBooleanExtra(stringDecrypt("", 38), false);
        if (bean){
            binding.videoView.setScreenScaleType(1);
            LiveControlView lockComponent = new LiveControlView(this);
            controller.addControlComponent(lockComponent);
        } else {
            VodControlView vodComponent = new VodControlView(this);
            controller.addControlComponent(vodComponent);
        }


        // 播放状态显示页面
        ErrorView statusComponent = new ErrorView(this);
        controller.addControlComponent(statusComponent);
        // When this Intent flag is true, position changes such as drag seeking are disabled; with
        // the flag absent it defaults to false, so seeking stays allowed.
        controller.setCanChangePosition(!getIntent().getBooleanExtra(stringDecrypt("", 38), false));
        TitleView titleView = new TitleView(this);
        // The title view's settings button is wired to leave the screen through onBackPressed, not
        // to open a menu.
        titleView.findViewById(R.id.settings).setOnClickListener(v -> onBackClicked(v));
        titleView.setTitle(getIntent().getStringExtra(stringDecrypt("", 38)));
        controller.addControlComponent(titleView);
        // 视频控制器
        binding.videoView.setVideoController(controller);

        // Playback starts only after the factory, URL and controller are all set.
        binding.videoView.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public class CustomDrawerPopupView1 extends DrawerPopupView {

        /**
         * Mirrors CustomDrawerPopupView but drives the screen scale type and the proportion field.
         */
        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.pop_proportion;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            TextView speed_1 = findViewById(R.id.speed_1);
            TextView speed_2 = findViewById(R.id.speed_2);
            TextView speed_3 = findViewById(R.id.speed_3);
            TextView speed_4 = findViewById(R.id.speed_4);
            TextView speed_5 = findViewById(R.id.speed_5);
            // Restores the highlighted label from the stored proportion. Unqualified stringDecrypt
            // here resolves to this class's own method, which has its own key constants.
            if (proportion.equals(stringDecrypt("", 32))) {
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            }

            if (proportion.equals(stringDecrypt("", 32))) {
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            }
            if (proportion.equals(stringDecrypt("", 32))) {
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            }
            if (proportion.equals(stringDecrypt("", 32))) {
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            }
            if (proportion.equals(stringDecrypt("", 32))) {
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            }
            // Scale codes passed by buttons 1 to 5 are 0, 1, 4, 3 and 5, in that order; they are
            // not ascending, so the button order does not follow the code values.
            findViewById(R.id.speeds_1).setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(0);
                proportion = stringDecrypt("", 32);
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            });
            findViewById(R.id.speeds_2).setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(1);
                proportion = stringDecrypt("", 32);
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            });

            findViewById(R.id.speeds_3).setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(4);
                proportion = stringDecrypt("", 32);
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            });


            findViewById(R.id.speeds_4).setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(3);
                proportion = stringDecrypt("", 32);
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            });
            findViewById(R.id.speeds_5).setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(5);
                proportion = stringDecrypt("", 32);
                speed_5.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_2.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_3.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_4.setTextColor(Color.parseColor(stringDecrypt("", 32)));
                speed_1.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            });


        }

        /**
         * Static entry point that applies scale type 4 to the player through applyScale.
         */
        public static void lambda$show1$2(final CustomDrawerPopupView1 $this, final TextView speed_1, final TextView speed_2, final TextView speed_3, final TextView speed_4, final TextView speed_5, final View v) {
            $this.applyScale(4, speed_1, speed_2, speed_3, speed_4, speed_5);
        }

        /**
         * Static entry point that applies scale type 0 through applyScale.
         */
        public static void onSpeedButtonClick(final CustomDrawerPopupView1 $this, final TextView speed_1, final TextView speed_2, final TextView speed_3, final TextView speed_4, final TextView speed_5, final View v) {
            $this.applyScale(0, speed_1, speed_2, speed_3, speed_4, speed_5);
        }

        /**
         * Shared body for the static entry points: it sets the scale type, records proportion and
         * recolours the five labels.
         */
        private void applyScale(int type, TextView speed_1, TextView speed_2, TextView speed_3, TextView speed_4, TextView speed_5) {
            binding.videoView.setScreenScaleType(type);
            proportion = stringDecrypt("", 32);
            speed_1.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            speed_2.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            speed_3.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            speed_4.setTextColor(Color.parseColor(stringDecrypt("", 32)));
            speed_5.setTextColor(Color.parseColor(stringDecrypt("", 32)));
        }

        /**
         * Same decoding scheme as the other helpers, but the key is 0x67 ^ seed; seed 32 (0x20)
         * gives key 0x47. The first byte is masked with 0x68, so strings built for another class's
         * helper will not decode here.
         */
        public static String stringDecrypt(String enc, int seed) {
            try {
                // 解密 hex 字符串为原文字节
                byte[] data = new byte[enc.length()/2];
                char[] chars = enc.toCharArray();
                for(int i=0; i<data.length; i++)
                    data[i] = (byte) (("".indexOf(chars[i*2])<<4) | "".indexOf(chars[i*2+1]));
                // 异或逆运算解密数据
                byte key = (byte) (0x67 ^ seed);
                data[0] ^= 0x68;
                for(int i=1; i<data.length; i++)
                    data[i] ^= data[i-1] ^ key;
                // 将解密的字节数据转换为字符串返回
                return new String(data, "");
            } catch(Exception expt) {
                expt.printStackTrace();
                return "";
            }
        }
    }


    /**
     * Static bridge that forwards to the private handler, so callers without an instance method
     * reference can still close the screen.
     */
    public static void onBackClicked(PlayerActivity activity, View view) {
        activity.onBackClicked(view);
    }

    private void onBackClicked(View view) {
        // Closing goes through onBackPressed, so the normal finish path runs and onPause and
        // onDestroy follow.
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after super.onDestroy so the player's resources are freed when the
        // screen is torn down.
        binding.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing together with the activity stops playback while the screen is not visible;
        // onResume then continues it.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }


    /**
     * Activity-level decoder used by the fields and the outer methods. Its key is 0x26 ^ seed, its
     * first-byte mask is 0x1c, and decoding is chained left to right as in the nested versions.
     */
    public static String stringDecrypt(String enc, int seed) {
        try {
            // 解密 hex 字符串为原文字节
            byte[] data = new byte[enc.length()/2];
            char[] chars = enc.toCharArray();
            for(int i=0; i<data.length; i++)
                data[i] = (byte) (("".indexOf(chars[i*2])<<4) | "".indexOf(chars[i*2+1]));
            // 异或逆运算解密数据
            byte key = (byte) (0x26 ^ seed);
            // Failures fall through to the catch below, which prints the exception and returns an
            // empty string, so callers such as getStringExtra receive an empty key rather than an
            // exception.
            data[0] ^= 0x1c;
            for(int i=1; i<data.length; i++)
                data[i] ^= data[i-1] ^ key;
            // 将解密的字节数据转换为字符串返回
            return new String(data, "");
        } catch(Exception expt) {
            expt.printStackTrace();
            return "";
        }
    }
}
