/*
 * An Android screen takes a pasted share link, sends it to a remote service in one of two modes,
 * and lists the returned media with browse, download and copy actions for each item. A tap on the
 * floating button opens an option dialog, whose choice reaches handleSelectedOption. That method
 * shows a loading dialog, clears the adapter and starts a worker that runs either handleParseInput
 * or handleRequestParse. Both resolve the input through PayloadEncoder.resolveRedirect and then
 * build and enqueue the request on the UI thread, and their callbacks swap the RecyclerView's
 * layout manager and adapter. The public static methods forward to private handlers, and the
 * lambdas call through them. Most text values are produced at run time by three hex/XOR decode
 * helpers.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.AtlasParseAdapter;
import com.media.vip.adapter.ParseAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ActivityShortVideoTestBinding;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.AppConfig;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.core.vip.utils.PayloadEncoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;

import okhttp3.MediaType;

/**
 * The annotation value is literal text. The binding and context fields used throughout are not
 * declared here, so they come from BaseActivity.
 */
@Inverse("快手作品解析")
public class ShortVideoTestActivity extends BaseActivity<ActivityShortVideoTestBinding> {

    /**
     * Result rows; each map is one item keyed by decoded field names. The same list instance is
     * passed to ParseAdapter here and to every AtlasParseAdapter built in handleParsed, which is
     * the only shown code that appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Created once in initActivity. handleSelectedOption calls removeDataAll on it before each
     * request, and the link callback reinstalls it after an image grid may have replaced it.
     */
    private ParseAdapter adapter;

    @Override
    public String getPageName() {
        // Every decode call in this class passes key 10, which stringDecrypt turns into its
        // per-byte mask.
        return stringDecrypt("", 10);
    }

    @Override
    @SuppressLint({"SimpleDateFormat", "RestrictedApi"})
    public void initActivity(Bundle _savedInstanceState) {
        // uiMode 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32). Dark status text and
        // icons are therefore used unless the device is a normal-type device in night mode; any
        // other type bits make the value differ from 33.
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 10));
        binding.ctl.setSubtitle(stringDecrypt("", 10));
        // The back arrow goes through the static forwarder chain and ends in onBackPressed.
        binding.toolbar.setNavigationOnClickListener(
                v -> handleNavigateBack(v)
        );
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // This runs handleApplyInsets whenever insets are dispatched, so the button's bottom
        // margin follows navigation bar changes.
        ViewUtils.doOnApplyWindowInsets(binding.fab, new ViewUtils.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
                return handleApplyInsets(
                        v,
                        insets,
                        initialPadding
                );
            }
        });
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {

            }

            @Override
            public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
                // Any keystroke clears the empty-input error that handleParseClick sets.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable _param1) {

            }
        });
        // The listener reports the search action as handled and does nothing else for it; other
        // actions return false and get default handling.
        binding.textInputEditText.setOnEditorActionListener(
                (_param1, _param2, _param3) -> onEditorAction(_param1, _param2, _param3)
        );
        // The end icon replaces the whole field text with the clipboard contents.
        binding.textInputLayout.setEndIconOnClickListener(
                v -> pasteFromClipboard(this, v)
        );
        adapter = new ParseAdapter(listmap);
        // Tapping a link row opens the three-button item menu for that row's map.
        adapter.setOnItemClickListener(
                (v, hash, pos) -> showItemMenu(this, v, hash, pos)
        );
        binding.rv.setAdapter(adapter);
        // The floating button is the only entry point that starts a parse.
        binding.fab.setOnClickListener(
                v -> onParseButtonClick(this, v)
        );
    }

    // ==================== Private Methods ====================

    private void handleNavigateBack(View view) {
        onBackPressed();
    }

    /**
     * Example at density 3.0: 20dp is 60px, so a 48px bottom inset gives margins of 60, 60, 60 and
     * 108. The insets are returned unconsumed, so other listeners still see them.
     */
    private WindowInsetsCompat handleApplyInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        int margin = (int) ViewUtils.dpToPx(context, 20);
        // Keeps the button above the system navigation bar
        params.setMargins(margin, margin, margin, insets.getSystemWindowInsetBottom() + margin);
        return insets;
    }

    /**
     * which is the pressed button, not a list index, so the choice is read from the list's checked
     * position. That position is -1 when nothing is checked, although handleParseClick preselects
     * item 0.
     */
    private void handleParseOptionChoice(DialogInterface dialog, int which) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        ListView listView = alertDialog.getListView();
        int checkedPosition = listView.getCheckedItemPosition();
        boolean isValidSelection = checkedPosition != -1;
        if (isValidSelection) {
            handleSelectedOption(checkedPosition);
        }
    }

    private void handleSelectedOption(int position) {
        // Position 0 leads to handleParseInput (link list) and position 1 to handleRequestParse
        // (image grid). Both first show loading and clear old rows; any other position does
        // nothing.
        if (position == 0) {
            CommonUtils.showLoadingDialog(context);
            adapter.removeDataAll();
            // The worker keeps PayloadEncoder.resolveRedirect off the UI thread; the handler
            // switches back with runOnUiThread.
            Executors.newCachedThreadPool().execute(() -> parseInputText(this));
        }
        if (position == 1) {
            CommonUtils.showLoadingDialog(context);
            adapter.removeDataAll();
            Executors.newCachedThreadPool().execute(() -> requestParse(this));
        }
    }

    private void handlePaste(View view) {
        // The field takes whatever CommonUtils.getClipboardText returns.
        binding.textInputEditText.setText(CommonUtils.getClipboardText(context));
    }

    /**
     * The menu is closed before BrowserActivity opens. String.valueOf turns a missing key into the
     * text "null" instead of failing.
     */
    private void handleOpenInBrowser(AlertDialog alertDialog, HashMap hash, View b) {
        alertDialog.dismiss();
        startActivity(new Intent(context, BrowserActivity.class)
                .putExtra(stringDecrypt("", 10), String.valueOf(hash.get(stringDecrypt("", 10)))));
    }

    private void handleOpenDownloads(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }

    /**
     * The dialog is dismissed first, and the download work waits for the StorageUtils permission
     * callback.
     */
    private void handleDownloadChosen(AlertDialog _dialog, HashMap hash, View b) {
        _dialog.dismiss();
        StorageUtils.requestPermission(this, activity -> {
            // There are three independent checks, not else-if. Each tests a row value for a marker
            // and queues an Aria download into its own folder, so a value matching several markers
            // queues several downloads. Only this first branch uses a row value as the extend
            // field.
            if (String.valueOf(hash.get(stringDecrypt("", 10))).contains(stringDecrypt("", 10))) {
                // The path is base dir + folder + separator + a timestamp formatted with a decoded
                // pattern + a suffix. Two downloads started at the same formatted time get the
                // same path.
                Aria.download(context)
                        .load(String.valueOf(hash.get(stringDecrypt("", 10))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(hash.get(stringDecrypt("", 10))))
                        .setFilePath(StorageUtils.getBaseDir() +
                                StorageUtils.Keys.folderName +
                                stringDecrypt("", 10) +
                                new SimpleDateFormat(stringDecrypt("", 10))
                                        .format(new Date()) +
                                stringDecrypt("", 10))
                        .create();
            }
            // Video branch: the folder comes from StorageUtils.Keys and the extend field is a
            // fixed decoded value.
            if (String.valueOf(hash.get(stringDecrypt("", 10))).contains(stringDecrypt("", 10))) {
                Aria.download(context)
                        .load(String.valueOf(hash.get(stringDecrypt("", 10))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(stringDecrypt("", 10))
                        .setFilePath(StorageUtils.getBaseDir() +
                                StorageUtils.Keys.videoFolder +
                                stringDecrypt("", 10) +
                                new SimpleDateFormat(stringDecrypt("", 10))
                                        .format(new Date()) +
                                stringDecrypt("", 10))
                        .create();
            }
            // Audio branch: the folder name comes from AppConfig.Keys rather than
            // StorageUtils.Keys.
            if (String.valueOf(hash.get(stringDecrypt("", 10))).contains(stringDecrypt("", 10))) {
                Aria.download(context)
                        .load(String.valueOf(hash.get(stringDecrypt("", 10))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(stringDecrypt("", 10))
                        .setFilePath(StorageUtils.getBaseDir() +
                                AppConfig.Keys.audioFolder +
                                stringDecrypt("", 10) +
                                new SimpleDateFormat(stringDecrypt("", 10))
                                        .format(new Date()) +
                                stringDecrypt("", 10))
                        .create();
            }
            // The Snackbar appears after the checks whether or not any download was queued. It is
            // anchored above the floating button, and its action opens DownActivity.
            Snackbar SBR = Snackbar.make(binding.getRoot(), stringDecrypt("", 10), Snackbar.LENGTH_LONG);
            SBR.setAnchorView(binding.fab);
            SBR.setAction(stringDecrypt("", 10), v -> openDownloads(this, v));
            SBR.show();
        });
    }

    private void handleCopyLink(AlertDialog alertDialog, HashMap hash, View b) {
        alertDialog.dismiss();
        // The clipboard service is looked up by a decoded name and cast. The row value goes in as
        // a plain-text clip, and a toast confirms it.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(stringDecrypt("", 10));
        cm.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 10), String.valueOf(hash.get(stringDecrypt("", 10)))));
        Toast.makeText(context, stringDecrypt("", 10), Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog's default button listeners are replaced, so each handler dismisses the dialog
     * itself. Positive opens the browser, negative downloads and neutral copies.
     */
    private void handleDialogButtons(AlertDialog dialog, HashMap hash, DialogInterface _dialog) {
        Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button neutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        positive.setOnClickListener(
                v -> openInBrowser(this, dialog, hash, v)
        );
        negative.setOnClickListener(
                v -> onDownloadChosen(this, dialog, hash, v)
        );
        neutral.setOnClickListener(
                v -> copyLink(this, dialog, hash, v)
        );
    }

    /**
     * The buttons are created with null listeners so they exist once shown. The title is
     * URLUtil.guessFileName applied to the row's URL value, and the message shows the full value.
     */
    private void handleItemMenu(View view, HashMap hash, int pos) {
        MaterialAlertDialogBuilder mat = new MaterialAlertDialogBuilder(context);
        mat.setNeutralButton(stringDecrypt("", 10), null);
        mat.setNegativeButton(stringDecrypt("", 10), null);
        mat.setPositiveButton(stringDecrypt("", 10), null);
        AlertDialog dialog = mat.create();
        dialog.setTitle(URLUtil.guessFileName(String.valueOf(hash.get(stringDecrypt("", 10))), null, null));
        dialog.setMessage(String.valueOf(hash.get(stringDecrypt("", 10))));
        // Button listeners are set after showing so that clicks do not auto-dismiss the dialog
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface _dialog) {
                setupDialogButtons(
                        ShortVideoTestActivity.this,
                        dialog,
                        hash,
                        _dialog
                );
            }
        });
        // Showing fires the OnShowListener, and only then does getButton return the created
        // buttons.
        dialog.show();
    }

    private void handleParseInput() {
        // This runs on the worker thread from handleSelectedOption. The resolved text becomes both
        // a header value and the source of a body field.
        String MAIN_URL = PayloadEncoder.resolveRedirect(String.valueOf(binding.textInputEditText.getText()));
        // The request is built and enqueued on the UI thread because the callbacks below touch
        // views directly.
        runOnUiThread(() -> {
            HashMap<String, Object> _xheaders = new HashMap<>();
            // Four header entries; the third carries the resolved input.
            _xheaders.put(stringDecrypt("", 10),
                    stringDecrypt("", 10));
            _xheaders.put(stringDecrypt("", 10),
                    stringDecrypt("", 10));
            _xheaders.put(stringDecrypt("", 10),
                    MAIN_URL);
            _xheaders.put(stringDecrypt("", 10),
                    stringDecrypt("", 10));

            HashMap<String, Object> _json = new HashMap<>();
            // One body field is the part of the input between two decoded markers, and the other
            // is a literal false. Gson serialises the map as the JSON body.
            _json.put(stringDecrypt("", 10),
                    CommonUtils.substringBetween(MAIN_URL, stringDecrypt("", 10), stringDecrypt("", 10)));
            _json.put(stringDecrypt("", 10), false);

            try {
                HttpRequest builder = new HttpRequest();
                builder.params = _xheaders;
                builder.body = new Gson().toJson(_json);
                builder.url = stringDecrypt("", 10);
                String mediaTypeText = stringDecrypt("", 10);
                builder.mediaType = MediaType.parse(mediaTypeText);
                // Results arrive through this DecodingConverter subclass.
                builder.build()
                        .enqueue(new DecodingConverter(1) {
                            @Override
                            @SuppressLint("SimpleDateFormat")
                            public final void onSuccess(Object o) {
                                // The loading dialog closes before parsing, so it closes on every
                                // success path, including failed extraction.
                                String response = (String) o;
                                CommonUtils.dismissLoadingDialog();
                                try {
                                    // When the marker is present, the list switches back to a
                                    // vertical LinearLayoutManager and ParseAdapter. Links are
                                    // taken from the block between two markers, then from a
                                    // narrower slice inside it, then split on a separator.
                                    if (response.contains(linkCallbackDecrypt(""))) {
                                        binding.rv.setLayoutManager(new LinearLayoutManager(context));
                                        binding.rv.setAdapter(getAdapter(ShortVideoTestActivity.this));
                                        for (String link : CommonUtils.substringBetween(CommonUtils.substringBetween(response,
                                                linkCallbackDecrypt(""), linkCallbackDecrypt("")), linkCallbackDecrypt(""), "")
                                                .split(linkCallbackDecrypt(""))) {
                                            // A new thread starts for every extracted link;
                                            // nothing here waits for them or limits how many
                                            // start.
                                            new Thread(new MultiRunnable(new ShortVideoTestActivity$2(ShortVideoTestActivity.this), link, 2)).start();
                                        }
                                    } else {
                                        // Without the marker, only a toast is shown.
                                        Toast.makeText(context, linkCallbackDecrypt(""), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Any exception during extraction also ends in a toast.
                                    Toast.makeText(context, linkCallbackDecrypt(""), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public final void onError(Exception e) {
                                // Failures just close the loading dialog without a message.
                                CommonUtils.dismissLoadingDialog();
                            }
                        });
            } catch (Exception e) {
                // This catches exceptions thrown while building or enqueueing the request.
                e.printStackTrace();
            }
        });
    }

    /**
     * This runs on the UI thread through onParsed. The headers and body are built as in
     * handleParseInput, with impl in place of the resolved input; only the response handling
     * differs.
     */
    private void handleParsed(String impl) {
        HashMap<String, Object> _xheaders = new HashMap<>();
        _xheaders.put(stringDecrypt("", 10),
                stringDecrypt("", 10));
        _xheaders.put(stringDecrypt("", 10),
                stringDecrypt("", 10));
        _xheaders.put(stringDecrypt("", 10),
                impl);
        _xheaders.put(stringDecrypt("", 10),
                stringDecrypt("", 10));

        HashMap<String, Object> _json = new HashMap<>();
        _json.put(stringDecrypt("", 10),
                CommonUtils.substringBetween(impl, stringDecrypt("", 10), stringDecrypt("", 10)));
        _json.put(stringDecrypt("", 10), false);

        try {
            HttpRequest builder = new HttpRequest();
            builder.params = _xheaders;
            builder.body = new Gson().toJson(_json);
            builder.url = stringDecrypt("", 10);
            String mediaTypeText = stringDecrypt("", 10);
            builder.mediaType = MediaType.parse(mediaTypeText);
            builder.build()
                    .enqueue(new DecodingConverter(1) {
                        @Override
                        @SuppressLint("SimpleDateFormat")
                        public final void onSuccess(Object o) {
                            String response = (String) o;
                            CommonUtils.dismissLoadingDialog();
                            try {
                                // Gson re-serialises a nested value and parses it again to turn
                                // generic parsed objects into the target type. A missing key gives
                                // toJson "null", fromJson returns null, and the later access
                                // throws into the catch.
                                HashMap<String, Object> jsonMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
                                HashMap<String, Object> dataMap = new Gson().fromJson(new Gson().toJson(jsonMap.get(atlasCallbackDecrypt(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
                                ArrayList<String> prefixList = new Gson().fromJson(new Gson().toJson(dataMap.get(atlasCallbackDecrypt(""))), new TypeToken<ArrayList<String>>(){}.getType());
                                ArrayList<String> pathList = new Gson().fromJson(new Gson().toJson(dataMap.get(atlasCallbackDecrypt(""))), new TypeToken<ArrayList<String>>(){}.getType());
                                // Example: a prefix list ["p/"] and a path list ["a.jpg", "b.jpg"]
                                // append two rows, each a decoded base + "p/" + the path. Only the
                                // first prefix is used, and an empty prefix list throws
                                // IndexOutOfBoundsException into the catch.
                                for (String val : pathList) {
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put(atlasCallbackDecrypt(""),
                                            atlasCallbackDecrypt("") + prefixList.get(0) + val);
                                    listmap.add(map);
                                }
                                // This animates the switch from the previous layout to the grid.
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                // A fresh image adapter is built on each success over the same
                                // list, and its rows open the same item menu.
                                BaseAdapter adapter = new AtlasParseAdapter(listmap);
                                adapter.setOnItemClickListener(
                                        (_v, _hash, _position) -> showItemMenu(
                                                ShortVideoTestActivity.this,
                                                _v,
                                                (HashMap) _hash,
                                                _position
                                        )
                                );
                                // All item views stay cached; for example, 12 rows keep 12 views.
                                binding.rv.setItemViewCacheSize(listmap.size());
                                // This is a two-column vertical grid. GAP_HANDLING_NONE stops the
                                // manager from moving items to fill gaps.
                                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                                binding.rv.setLayoutManager(layoutManager);
                                binding.rv.setItemAnimator(new DefaultItemAnimator());
                                binding.rv.setAdapter(adapter);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any parse failure, including a missing key or prefix, shows a
                                // toast.
                                Toast.makeText(context, atlasCallbackDecrypt(""), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public final void onError(Exception e) {
                            CommonUtils.dismissLoadingDialog();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is used for option 1. It runs on the worker, then hands the resolved input to
     * handleParsed on the UI thread.
     */
    private void handleRequestParse() {
        String MAIN_URL = PayloadEncoder.resolveRedirect(String.valueOf(binding.textInputEditText.getText()));
        runOnUiThread(
                () -> onParsed(
                        this,
                        MAIN_URL
                )
        );
    }

    private void handleParseClick(View view) {
        // Empty input opens no dialog and sends no request.
        boolean isEmpty = TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()));
        if (!isEmpty) {
            // The label order must match handleSelectedOption, where index 0 means the link list
            // and index 1 the image grid.
            String[] options = new String[]{stringDecrypt("", 10), stringDecrypt("", 10)};
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            builder.setPositiveButton(stringDecrypt("", 10),
                    (_dialog, _which) -> onParseOptionChosen(this, _dialog, _which));
            builder.setNegativeButton(stringDecrypt("", 10), null);
            // Item 0 is preselected with a null listener, so the choice is only read when the
            // positive button is pressed.
            builder.setSingleChoiceItems(options, 0, null);
            AlertDialog dialog = builder.create();
            dialog.setTitle(stringDecrypt("", 10));
            dialog.show();
        } else {
            // This error stays until the text watcher clears it on the next edit.
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 10));
        }
    }

    // ==================== Helper Methods ====================

    // Decodes a hex string whose bytes are chained with XOR
    static public String stringDecrypt(String _text, int key) {
        try {
            // Each pair of characters becomes one byte, and an odd trailing character is ignored.
            // With fewer than two characters, len is 0 and bytes[0] throws; the catch prints the
            // trace and the method falls through to the final return.
            int len = _text.length() / 2;
            char[] chars = _text.toCharArray();
            byte[] bytes = new byte[len];
            String hex = "";
            for (int i = 0; i < len; i++) {
                hex = String.valueOf(chars[i * 2]) + String.valueOf(chars[i * 2 + 1]);
                // Each character's index in the lookup string becomes a nibble, with the first
                // shifted four bits left and ORed with the second.
                bytes[i] = (byte) (("".indexOf(hex.charAt(0)) << 4 | "".indexOf(hex.charAt(1))));
            }
            // This is the only helper whose mask depends on its argument: key 10 gives 10 ^ 0x74 =
            // 0x7E.
            byte rand = (byte) (key ^ 0x74);
            // The first byte is unmasked with a constant only, since it has no predecessor.
            bytes[0] = (byte) (bytes[0] ^ 0x79);
            // Each later byte is XORed with the mask and the previous byte after that byte was
            // decoded, so the loop must run left to right. Example: raw bytes 0x11, 0x22 become
            // 0x68, then 0x22 ^ 0x7E ^ 0x68 = 0x34.
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ rand ^ bytes[i - 1]);
            }
            // An unsupported charset name throws into the catch.
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    // Same decoding as stringDecrypt, with the keys used by the image list callback
    public static String atlasCallbackDecrypt(String _text) {
        try {
            int len = _text.length() / 2;
            char[] chars = _text.toCharArray();
            byte[] bytes = new byte[len];
            String hex = "";
            for (int i = 0; i < len; i++) {
                hex = String.valueOf(chars[i * 2]) + String.valueOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (("".indexOf(hex.charAt(0)) << 4 | "".indexOf(hex.charAt(1))));
            }
            // The mask is fixed at 41 (0x29) and the first byte uses 0x0C. Example: raw bytes
            // 0x11, 0x22 become 0x1D, then 0x22 ^ 0x29 ^ 0x1D = 0x16.
            byte rand = (byte) 41;
            bytes[0] = (byte) (bytes[0] ^ 0xc);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ rand ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    // Same decoding as stringDecrypt, with the keys used by the link list callback
    public static String linkCallbackDecrypt(String _text) {
        try {
            int len = _text.length() / 2;
            char[] chars = _text.toCharArray();
            byte[] bytes = new byte[len];
            String hex = "";
            for (int i = 0; i < len; i++) {
                hex = String.valueOf(chars[i * 2]) + String.valueOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (("".indexOf(hex.charAt(0)) << 4 | "".indexOf(hex.charAt(1))));
            }
            // The mask is fixed at 56 (0x38) and the first byte uses 7. Example: raw bytes 0x11,
            // 0x22 become 0x16, then 0x22 ^ 0x38 ^ 0x16 = 0x0C.
            byte rand = (byte) 56;
            bytes[0] = (byte) (bytes[0] ^ 7);
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i] ^ rand ^ bytes[i - 1]);
            }
            return new String(bytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    // ==================== Dispatch Methods ====================

    public static void setupDialogButtons(ShortVideoTestActivity activity, AlertDialog dialog, HashMap hash, DialogInterface _dialog) {
        // The static forwarders below let lambdas and anonymous classes reach private handlers
        // with an explicit activity argument.
        activity.handleDialogButtons(dialog, hash, _dialog);
    }

    public static ArrayList getListmap(ShortVideoTestActivity activity) {
        // This returns the field itself, so callers share the list both adapters display.
        return activity.listmap;
    }

    public static void onParseOptionChosen(ShortVideoTestActivity activity, DialogInterface _dialog, int _which) {
        activity.handleParseOptionChoice(_dialog, _which);
    }

    public static void onDownloadChosen(ShortVideoTestActivity activity, AlertDialog _dialog, HashMap hash, View b) {
        activity.handleDownloadChosen(_dialog, hash, b);
    }

    public static void openDownloads(ShortVideoTestActivity activity, View _v) {
        activity.handleOpenDownloads(_v);
    }

    public static void pasteFromClipboard(ShortVideoTestActivity activity, View _v) {
        activity.handlePaste(_v);
    }

    public static void openInBrowser(ShortVideoTestActivity activity, AlertDialog alertDialog, HashMap hash, View b) {
        activity.handleOpenInBrowser(alertDialog, hash, b);
    }

    public static void onParseButtonClick(ShortVideoTestActivity activity, View view) {
        activity.handleParseClick(view);
    }

    public static void copyLink(ShortVideoTestActivity activity, AlertDialog alertDialog, HashMap hash, View b) {
        activity.handleCopyLink(alertDialog, hash, b);
    }

    public static void showItemMenu(ShortVideoTestActivity activity, View view, HashMap hash, int pos) {
        activity.handleItemMenu(view, hash, pos);
    }

    public static void onParsed(ShortVideoTestActivity activity, String impl) {
        activity.handleParsed(impl);
    }

    public static WindowInsetsCompat applyWindowInsets(ShortVideoTestActivity activity, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return activity.handleApplyInsets(v, insets, initialPadding);
    }

    public static ParseAdapter getAdapter(ShortVideoTestActivity activity) {
        return activity.adapter;
    }

    public static void requestParse(ShortVideoTestActivity activity) {
        activity.handleRequestParse();
    }

    public static void onNavigateBack(ShortVideoTestActivity activity, View view) {
        activity.handleNavigateBack(view);
    }

    public static boolean onEditorAction(TextView _param1, int _param2, KeyEvent _param3) {
        // The return value tells the editor whether the action was consumed.
        return isSearchAction(_param1, _param2, _param3);
    }

    public static void parseInputText(ShortVideoTestActivity activity) {
        activity.handleParseInput();
    }

    private static boolean isSearchAction(TextView _param1, int _param2, KeyEvent _param3) {
        // This returns true only for IME_ACTION_SEARCH.
        return _param2 == EditorInfo.IME_ACTION_SEARCH;
    }

}
