/*
 * Runs a screen where the user enters a link, picks one of the stored parse APIs, and plays the
 * video that comes back, alongside a list of stored movies. initActivity reads the movie and API
 * lists from SettingsStore, builds the player controller and wires every listener. The parse
 * button feeds the API and the text field into getVideoUrl, which hands work to the shared
 * VideoParser; VideoParseCallback then shows and starts the player. The two right-hand drawers
 * change playback speed and scale type and write the choice into the speed and proportion fields,
 * which they read back to highlight the active row when reopened.
 */
package com.synerel.activity;

import com.media.vip.Constants.ParamKey;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.SettingsStore;
import com.media.vip.adapter.VideoParseAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ActivityVideoParsseBinding;
import com.misato.vip.widget.VideoControlView;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videocontroller.component.TitleView;

import com.media.vip.parse.ParseExecutor;
import com.media.vip.parse.VideoParser;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

@Inverse("")
public class VideoParseActivity extends BaseActivity<ActivityVideoParsseBinding> {
    /**
     * Rows shown in the movie list, each a string-keyed map; filled once in initActivity and
     * passed straight to VideoParseAdapter.
     */
    public ArrayList<HashMap<String, Object>> movies;
    /**
     * Selectable parse APIs; the menu dialog and the initial value of api both read one key from
     * each of these maps.
     */
    public ArrayList<HashMap<String, Object>> movies_api;
    /**
     * API prefix used by the next parse; starts as the first entry of movies_api and changes only
     * when the dialog's positive button is pressed with a row checked.
     */
    private String api;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Index of the currently chosen API, used to preselect that row the next time the dialog
     * opens.
     */
    private int position = 0;
    private xyz.doikki.videocontroller.StandardVideoController controller;
        /**
         * Label of the chosen speed row; the speed drawer compares it with each row's label to
         * pick which row to recolor on open. This call resolves to the activity's own
         * stringDecrypt, not the inner class's.
         */
        private String speed = stringDecrypt("", 68);
        private String proportion = stringDecrypt("", 68);

    @Override
    public String getPageName() {
        return stringDecrypt("", 68);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Dark status-bar text and navigation icons are requested whenever uiMode differs from 33,
        // and the toolbar is used as the title-bar offset so content is not drawn under the
        // transparent status bar.
        ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        // Serializing the stored value to JSON and parsing it back turns whatever SettingsStore
        // holds into a fresh ArrayList of HashMaps of the expected type.
        movies = new Gson().fromJson(new Gson().toJson(SettingsStore.get(ParamKey.MOVIES.key)), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        movies_api = new Gson().fromJson(new Gson().toJson(SettingsStore.get(ParamKey.MOVIES_API.key)), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 68));
        binding.ctl.setSubtitle(stringDecrypt("", 68));
        binding.toolbar.setNavigationOnClickListener(v -> onBackButtonClick(VideoParseActivity.this, v));
        com.core.vip.utils.CommonUtils.applyWindowInsetsPadding(binding.linear, 0);
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        // The standard controller gets title, error, completion, prepare and gesture layers; the
        // custom VideoControlView is added last, after its views are wired.
        controller = new xyz.doikki.videocontroller.StandardVideoController(this);
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.ErrorView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.CompleteView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.PrepareView(this));
        controller.addControlComponent(new xyz.doikki.videocontroller.component.GestureView(this));
        // Starts hidden with title bar, bottom bar and lock button enabled; the controller decides
        // when it becomes visible.
        VideoControlView videoControl = new VideoControlView(this);
        videoControl.showTitleBar = true;
        videoControl.showBottomBar = true;
        videoControl.showLockButton = true;
        videoControl.setVisibility(View.GONE);
        // The layout is inflated into the control view by hand and each child is looked up and
        // assigned to its public field, so these fields are null until this block runs and the
        // order below matters before addControlComponent.
        LayoutInflater.from(videoControl.getContext()).inflate(videoControl.getLayoutId(), videoControl, true);
        videoControl.backButton = videoControl.findViewById(R.id.back_button);
        videoControl.backButton.setOnClickListener(videoControl);
        videoControl.controlLayout = videoControl.findViewById(R.id.control_layout);
        videoControl.seekBar = videoControl.findViewById(R.id.seek_bar);
        videoControl.seekBar.setOnSeekBarChangeListener(videoControl);
        videoControl.titleText = videoControl.findViewById(R.id.title_text);
        videoControl.timeText = videoControl.findViewById(R.id.time_text);
        videoControl.playButton = videoControl.findViewById(R.id.play_button);
        videoControl.playButton.setOnClickListener(videoControl);
        videoControl.progressBar = videoControl.findViewById(R.id.progress_bar);
        videoControl.fullscreenButton = videoControl.findViewById(R.id.fullscreen_button);
        videoControl.lockButton = videoControl.findViewById(R.id.lock_button);
        // Going by the listeners, the fullscreen button opens the scale drawer and the lock button
        // opens the speed drawer, replacing whatever listener the control view would otherwise
        // attach.
        videoControl.findViewById(R.id.fullscreen_button).setOnClickListener(vv -> showProportionDrawer(VideoParseActivity.this, vv));
        videoControl.findViewById(R.id.lock_button).setOnClickListener(vv -> showSpeedDrawer(VideoParseActivity.this, vv));
        controller.addControlComponent(videoControl);
        binding.videoview.setVideoController(controller);
        // Requires movies_api to hold at least one entry, since get(0) throws on an empty list.
        api = String.valueOf(movies_api.get((int)(0d)).get(stringDecrypt("", 68)));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error that parseVideo sets for an empty field, so the
                // message disappears as soon as the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.fab.setOnClickListener(v -> onParseClick(VideoParseActivity.this, v));
        binding.textInputLayout.setEndIconOnClickListener(v -> onPasteClick(VideoParseActivity.this, v));
        // Starting a delayed transition before the adapter is attached animates the list
        // appearing.
        TransitionManager.beginDelayedTransition(binding.moviesRv, new AutoTransition());
        BaseAdapter<HashMap<String, Object>> movieListAdapter = new VideoParseAdapter(movies);
        movieListAdapter.setOnItemClickListener((v, data, pos) -> onMovieItemClick(VideoParseActivity.this, v, data, pos));
        binding.moviesRv.setAdapter(movieListAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player first, then clears the shared parser so the next screen builds a new
        // VideoParser bound to its own activity instead of this destroyed one.
        binding.videoview.release();
        VideoParser.instance = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the lifecycle: paused here and resumed in onResume.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    @Override
    public void onBackPressed() {
        // Outside fullscreen, Back behaves normally and also finishes with the shared-element
        // transition; in fullscreen it only leaves fullscreen and the screen stays open.
        if (!binding.videoview.isFullScreen()) {
            super.onBackPressed();
            supportFinishAfterTransition();
        } else {
            // Resets the orientation to unspecified before stopping fullscreen so the device is no
            // longer held in landscape.
            Activity activity = PlayerUtils.scanForActivity(context);
            if (activity != null && binding.videoview.isFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                binding.videoview.stopFullScreen();
            }
        }
    }

    /**
     * Right-side drawer listing five playback speeds, 0.75, 1, 1.25, 1.5 and 2 in row order,
     * reading and writing the activity's speed field. Unqualified stringDecrypt calls inside
     * resolve to this class's own method.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {
        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            // 将这个布局显示到侧边,这样就模拟了Drawer的效果
            return R.layout.fab_layout;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            final TextView textview1 = findViewById(R.id.textview1);
            final TextView textview2 = findViewById(R.id.textview2);
            final TextView textview3 = findViewById(R.id.textview3);
            final TextView textview4 = findViewById(R.id.textview4);
            final TextView textview5 = findViewById(R.id.textview5);
            // 加载选中的速度
            if (speed.equals(stringDecrypt("", 85))) {
                textview1.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            }
            if (speed.equals(stringDecrypt("", 85))) {
                textview2.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            }
            if (speed.equals(stringDecrypt("", 85))) {
                textview3.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            }
            if (speed.equals(stringDecrypt("", 85))) {
                textview4.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            }
            if (speed.equals(stringDecrypt("", 85))) {
                textview5.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            }
            // 设置速度
            findViewById(R.id.line1).setOnClickListener(v -> {
                onSlowSpeedSelected(CustomDrawerPopupView.this, textview1, textview2, textview3, textview4, textview5, v);
            });
            // The helper receives textview2 as its first argument, so inside applyNormalSpeed the
            // parameter named textview1 is the second row.
            findViewById(R.id.line2).setOnClickListener(v -> {
                onNormalSpeedSelected(CustomDrawerPopupView.this, textview2, textview1, textview3, textview4, textview5, v);
            });
            findViewById(R.id.line3).setOnClickListener(v -> {
                // The player speed changes immediately; the stored label only affects highlighting
                // the next time the drawer opens.
                binding.videoview.setSpeed((float) (1.25d));
                VideoParseActivity.this.setSpeed(VideoParseActivity.this, stringDecrypt("", 85));
                textview3.setTextColor(Color.parseColor(stringDecrypt("", 85)));

                textview2.setTextColor(Color.parseColor(stringDecrypt("", 85)));
                textview1.setTextColor(Color.parseColor(stringDecrypt("", 85)));
                textview4.setTextColor(Color.parseColor(stringDecrypt("", 85)));
                textview5.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            });
            findViewById(R.id.line4).setOnClickListener(v -> {
                binding.videoview.setSpeed((float) (1.5d));
                VideoParseActivity.this.setSpeed(VideoParseActivity.this, stringDecrypt("", 85));
                textview4.setTextColor(Color.parseColor(stringDecrypt("", 85)));

                textview2.setTextColor(Color.parseColor(stringDecrypt("", 85)));
                textview3.setTextColor(Color.parseColor(stringDecrypt("", 85)));
                textview1.setTextColor(Color.parseColor(stringDecrypt("", 85)));
                textview5.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            });
            findViewById(R.id.line5).setOnClickListener(v -> {
                binding.videoview.setSpeed((float) (2d));
                VideoParseActivity.this.setSpeed(VideoParseActivity.this, stringDecrypt("", 85));
                textview5.setTextColor(Color.parseColor(stringDecrypt("", 85)));

                textview2.setTextColor(Color.parseColor(stringDecrypt("", 85)));
                textview3.setTextColor(Color.parseColor(stringDecrypt("", 85)));
                textview4.setTextColor(Color.parseColor(stringDecrypt("", 85)));
                textview1.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            });
        }

        /**
         * Static forwarders that take the drawer instance explicitly and call its private apply
         * methods.
         */
        public static void onNormalSpeedSelected(final CustomDrawerPopupView $this, final android.widget.TextView textview1, final android.widget.TextView textview2, final android.widget.TextView textview3, final android.widget.TextView textview4, final android.widget.TextView textview5, final android.view.View v) {
            $this.applyNormalSpeed(textview1, textview2, textview3, textview4, textview5, v);
        }

        public static void onSlowSpeedSelected(final CustomDrawerPopupView $this, final android.widget.TextView textview1, final android.widget.TextView textview2, final android.widget.TextView textview3, final android.widget.TextView textview4, final android.widget.TextView textview5, final android.view.View v) {
            $this.applySlowSpeed(textview1, textview2, textview3, textview4, textview5, v);
        }

        /**
         * Sets speed 1 on the activity's player, stores its label and recolors all five rows;
         * which row gets which color follows the argument order chosen by the caller.
         */
        private void applyNormalSpeed(final android.widget.TextView textview1, final android.widget.TextView textview2, final android.widget.TextView textview3, final android.widget.TextView textview4, final android.widget.TextView textview5, final android.view.View v) {
            VideoParseActivity.this.binding.videoview.setSpeed(1f);
            speed = stringDecrypt("", 85);
            textview1.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            textview2.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            textview3.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            textview4.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            textview5.setTextColor(Color.parseColor(stringDecrypt("", 85)));
        }

        /**
         * Same as applyNormalSpeed but sets speed 0.75, and the caller passes the rows in their
         * natural order.
         */
        private void applySlowSpeed(final android.widget.TextView textview1, final android.widget.TextView textview2, final android.widget.TextView textview3, final android.widget.TextView textview4, final android.widget.TextView textview5, final android.view.View v) {
            VideoParseActivity.this.binding.videoview.setSpeed(0.75f);
            speed = stringDecrypt("", 85);
            textview1.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            textview2.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            textview3.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            textview4.setTextColor(Color.parseColor(stringDecrypt("", 85)));
            textview5.setTextColor(Color.parseColor(stringDecrypt("", 85)));
        }

        /**
         * Turns a string of character pairs into bytes and unchains them with a key from num; with
         * num 85 the key is 85 ^ 0x3A = 0x6F. An odd trailing character is dropped because len is
         * length / 2.
         */
        public static String stringDecrypt(String str, int num) {
            try {
                int len = str.length() / 2;
                final String Hex = "";
                char[] chars = str.toCharArray();
                byte[] bytes = new byte[len];
                char a, b;
                for (int i = 0; i < len; i++) {
                    a = chars[i * 2];
                    b = chars[i * 2 + 1];
                    // Each pair becomes one byte: the first character's position in Hex gives the
                    // high four bits, the second's gives the low four.
                    bytes[i] = (byte) ((Hex.indexOf(a) << 4) | Hex.indexOf(b));
                }
                // For the calls in this class num is always 85, so pwd is always the same key.
                byte pwd = (byte) (num ^ 0x3A);
                bytes[0] = (byte) (bytes[0] ^ (byte) 0x4F);
                for (int i = 1; i < len; i++)
                    bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ pwd);
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * Right-side drawer with five scale-type rows, built like the speed drawer but reading and
     * writing proportion. Its own stringDecrypt, with a different key, handles every unqualified
     * call here.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {
        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            // 将这个布局显示到侧边,这样就模拟了Drawer的效果
            return R.layout.proportion_fab;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            final TextView proportion1 = findViewById(R.id.textview1);
            final TextView proportion2 = findViewById(R.id.textview2);
            final TextView proportion3 = findViewById(R.id.textview3);
            final TextView proportion4 = findViewById(R.id.textview4);
            final TextView proportion5 = findViewById(R.id.textview5);

            // 加载选中的比例
            if (proportion.equals(stringDecrypt("", 115))) {
                proportion1.setTextColor(Color.parseColor(stringDecrypt("", 115)));
            }
            if (proportion.equals(stringDecrypt("", 115))) {
                proportion2.setTextColor(Color.parseColor(stringDecrypt("", 115)));
            }
            if (proportion.equals(stringDecrypt("", 115))) {
                proportion3.setTextColor(Color.parseColor(stringDecrypt("", 115)));
            }
            if (proportion.equals(stringDecrypt("", 115))) {
                proportion4.setTextColor(Color.parseColor(stringDecrypt("", 115)));
            }
            if (proportion.equals(stringDecrypt("", 115))) {
                proportion5.setTextColor(Color.parseColor(stringDecrypt("", 115)));
            }
            // 设置比例
            findViewById(R.id.line1).setOnClickListener(v -> {
                // Each row passes a different scale-type constant to the video view (0, 1, 4, 3, 5
                // in row order), stores the row's label via setProportion, colors its own text and
                // resets the others.
                binding.videoview.setScreenScaleType(0);
                VideoParseActivity.this.setProportion(VideoParseActivity.this, stringDecrypt("", 115));
                proportion1.setTextColor(Color.parseColor(stringDecrypt("", 115)));

                proportion2.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion3.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion4.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion5.setTextColor(Color.parseColor(stringDecrypt("", 115)));
            });
            findViewById(R.id.line2).setOnClickListener(v -> {
                binding.videoview.setScreenScaleType(1);
                VideoParseActivity.this.setProportion(VideoParseActivity.this, stringDecrypt("", 115));
                proportion2.setTextColor(Color.parseColor(stringDecrypt("", 115)));

                proportion1.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion3.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion4.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion5.setTextColor(Color.parseColor(stringDecrypt("", 115)));
            });
            findViewById(R.id.line3).setOnClickListener(v -> {
                binding.videoview.setScreenScaleType(4);
                VideoParseActivity.this.setProportion(VideoParseActivity.this, stringDecrypt("", 115));
                proportion3.setTextColor(Color.parseColor(stringDecrypt("", 115)));

                proportion2.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion1.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion4.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion5.setTextColor(Color.parseColor(stringDecrypt("", 115)));
            });
            findViewById(R.id.line4).setOnClickListener(v -> {
                binding.videoview.setScreenScaleType(3);
                VideoParseActivity.this.setProportion(VideoParseActivity.this, stringDecrypt("", 115));
                proportion4.setTextColor(Color.parseColor(stringDecrypt("", 115)));

                proportion2.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion3.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion1.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion5.setTextColor(Color.parseColor(stringDecrypt("", 115)));
            });
            findViewById(R.id.line5).setOnClickListener(v -> {
                binding.videoview.setScreenScaleType(5);
                VideoParseActivity.this.setProportion(VideoParseActivity.this, stringDecrypt("", 115));
                proportion5.setTextColor(Color.parseColor(stringDecrypt("", 115)));

                proportion1.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion2.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion3.setTextColor(Color.parseColor(stringDecrypt("", 115)));
                proportion4.setTextColor(Color.parseColor(stringDecrypt("", 115)));
            });
        }

        /**
         * Same unchaining as the speed drawer's method, but the key is num ^ 0x01 (0x72 for the
         * 115 used here) and the first byte is XORed with 0x2C.
         */
        public static String stringDecrypt(String str, int num) {
            try {
                int len = str.length() / 2;
                final String Hex = "";
                char[] chars = str.toCharArray();
                byte[] bytes = new byte[len];
                char a, b;
                for (int i = 0; i < len; i++) {
                    a = chars[i * 2];
                    b = chars[i * 2 + 1];
                    bytes[i] = (byte) ((Hex.indexOf(a) << 4) | Hex.indexOf(b));
                }
                byte pwd = (byte) (num ^ 0x01);
                bytes[0] = (byte) (bytes[0] ^ (byte) 0x2C);
                for (int i = 1; i < len; i++)
                    bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ pwd);
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one always-visible icon with item id 0, which onOptionsItemSelected matches to open
        // the API chooser.
        menu.add(0, 0, 0, stringDecrypt("", 68)).setIcon(R.drawable.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 0 is the only item this screen adds; anything else goes straight to the superclass.
        if (item.getItemId() == 0) {
            // Builds one label per API from the same map key used for api, keeping indexes aligned
            // with movies_api.
            String[] apis = new String[movies_api.size()];
            int i = 0;
            for (i = 0; i < movies_api.size(); i++) {
                apis[i] = String.valueOf(movies_api.get(i).get(stringDecrypt("", 68)));
            }
            AlertDialog apisDialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 68), (dialog, which) -> {
                    ListView listView = ((AlertDialog)dialog).getListView();
                    // The checked index is read when the positive button is pressed; the
                    // single-choice listener is null, so tapping a row changes nothing until then.
                    int pos = listView.getCheckedItemPosition();
                    // -1 means no row is checked, and then api and position keep their old values.
                    if (pos != -1) {
                        api = String.valueOf(movies_api.get(pos).get(stringDecrypt("", 68)));
                        // Saving the index makes the dialog reopen with this API preselected, for
                        // example choosing row 2 makes the next dialog start on row 2.
                        position = pos;
                        Toast.makeText(context, stringDecrypt("", 68), Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(stringDecrypt("", 68), null)
                .setSingleChoiceItems(apis, position, null)
                .create();
            apisDialog.setTitle(stringDecrypt("", 68));
            apisDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    private void getVideoUrl(String api, String url) {
        // The loading dialog shown here is dismissed by VideoParseCallback on both success and
        // error.
        com.core.vip.utils.CommonUtils.showLoadingDialog(context);
        // Releasing the player first stops any earlier video before a new parse starts.
        binding.videoview.release();
        Toast.makeText(context, stringDecrypt("", 68), Toast.LENGTH_SHORT).show();
        Activity activity = (Activity) context;
        // One VideoParser is shared while this screen lives; onDestroy clears it so it is rebuilt
        // with the next activity.
        if (VideoParser.instance == null) {
            VideoParser.instance = new VideoParser(activity);
        }
        VideoParser helper = VideoParser.instance;
        // Callback, executor, timeout and request are overwritten on every call, so a reused
        // instance always runs with this call's settings.
        helper.timeout = 15000L;
        VideoParser.userAgent = WebSettings.getDefaultUserAgent(context);
        // Results come back through VideoParseCallback, which drives this activity's binding.
        helper.callback = new VideoParseCallback(this);
        helper.executor = new ParseExecutor();
        // The request is the API prefix followed by the user's link, both passed to
        // StringConcat.concat.
        helper.request = androidx.concurrent.futures.StringConcat.concat(api, url);
        helper.execute();
    }

    /**
     * Static accessors and forwarders take the activity as an explicit argument; the listeners in
     * initActivity reach the private handlers through them.
     */
    public static String getSpeed(final VideoParseActivity $this) {
        return $this.speed;
    }

    public static void onBackButtonClick(final VideoParseActivity $this, final android.view.View v) {
        $this.handleBackClick(v);
    }

    public static void showProportionDrawer(final VideoParseActivity $this, final android.view.View v) {
        $this.openProportionDrawer(v);
    }

    public static void showSpeedDrawer(final VideoParseActivity $this, final android.view.View v) {
        $this.openSpeedDrawer(v);
    }

    public static void onParseClick(final VideoParseActivity $this, final android.view.View v) {
        $this.parseVideo(v);
    }

    public static String getProportion(final VideoParseActivity $this) {
        return $this.proportion;
    }

    public static void setSpeed(final VideoParseActivity $this, String _value) {
        $this.speed = _value;
    }

    public static void onPasteClick(final VideoParseActivity $this, final android.view.View v) {
        $this.pasteFromClipboard(v);
    }

    public static void onMovieItemClick(final VideoParseActivity $this, final android.view.View v, final HashMap data, final int pos) {
        $this.playMovie(v, data, pos);
    }

    public static void setProportion(final VideoParseActivity $this, String _value) {
        $this.proportion = _value;
    }

    /**
     * Activity-level variant of the string routine: key is num ^ 0x49, so 0x0D for the 68 used
     * throughout this class, and the first byte is XORed with 0x5D.
     */
    public static String stringDecrypt(String str, int num) {
        try {
            int len = str.length() / 2;
            final String Hex = "";
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            char a, b;
            for (int i = 0; i < len; i++) {
                a = chars[i * 2];
                b = chars[i * 2 + 1];
                bytes[i] = (byte) ((Hex.indexOf(a) << 4) | Hex.indexOf(b));
            }
            byte pwd = (byte) (num ^ 0x49);
            bytes[0] = (byte) (bytes[0] ^ (byte) 0x5D);
            for (int i = 1; i < len; i++)
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ pwd);
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds PopupInfo by hand rather than through a builder: right-side position, dismissed by an
     * outside tap or Back.
     */
    private void openSpeedDrawer(final android.view.View v) {
        final var popupInfo = new com.lxj.xpopup.core.PopupInfo();
        final var enabled = Boolean.TRUE;
        popupInfo.popupPosition = com.lxj.xpopup.enums.PopupPosition.Right;
        popupInfo.isDismissOnTouchOutside = enabled;
        popupInfo.isDismissOnBackPressed = enabled;
        final var customPopupView = new CustomDrawerPopupView(context);
        customPopupView.popupInfo = popupInfo;
        customPopupView.show();
    }

    /**
     * Same popup settings as the speed drawer, but shows the scale drawer.
     */
    private void openProportionDrawer(final android.view.View v) {
        final var popupInfo = new com.lxj.xpopup.core.PopupInfo();
        final var enabled = Boolean.TRUE;
        popupInfo.popupPosition = com.lxj.xpopup.enums.PopupPosition.Right;
        popupInfo.isDismissOnTouchOutside = enabled;
        popupInfo.isDismissOnBackPressed = enabled;
        final var customPopupView = new CustomDrawerPopupView1(context);
        customPopupView.popupInfo = popupInfo;
        customPopupView.show();
    }

    private void handleBackClick(final android.view.View v) {
        // The toolbar's navigation button follows the same path as the system Back, so it also
        // leaves fullscreen first.
        onBackPressed();
    }

    private void playMovie(final android.view.View v, final HashMap data, final int pos) {
        // Opens VideoParseBrowserActivity with one string extra taken from the tapped row's map;
        // String.valueOf turns a missing key into the text "null" rather than failing.
        startActivity(new Intent(context, VideoParseBrowserActivity.class).putExtra(stringDecrypt("", 68), String.valueOf(data.get(stringDecrypt("", 68)))));
    }

    private void parseVideo(final android.view.View v) {
        // String.valueOf keeps a null Editable from throwing; only non-empty text starts a parse
        // with the current api.
        if (!TextUtils.isEmpty(String.valueOf(this.binding.textInputEditText.getText()))) {
            getVideoUrl(api, String.valueOf(this.binding.textInputEditText.getText()));
        } else {
            // Error mode is enabled before the message is set; the TextWatcher turns it off again
            // on the next edit.
            this.binding.textInputLayout.setErrorEnabled(true);
            this.binding.textInputLayout.setError(stringDecrypt("", 68));
        }
    }

    private void pasteFromClipboard(final android.view.View v) {
        // Replaces the field's whole content with the clipboard text.
        this.binding.textInputEditText.setText(com.core.vip.utils.CommonUtils.getClipboardText(context));
    }

}
