/*
 * Runs a screen that turns two typed bounds and a slider count into that many random whole
 * numbers, shown in a two-column staggered grid. Tapping a cell copies its value to the clipboard.
 * A reset button clears both fields and the grid. initActivity wires every listener through public
 * static forwarders at the end of the class, which call the private handlers. The handlers share
 * listmap, which generation refills and reset empties, and each new adapter is given that same
 * list.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.AbbreviationAdapter;
import com.media.vip.adapter.IptvAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityRandomBinding;
import com.core.vip.utils.CommonUtils;
import androidx.core.graphics.LayoutChangeAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

@Inverse("")
public class RandomActivity extends BaseActivity<ActivityRandomBinding> {
    /**
     * Holds the row most recently built. It is cleared at the start of generation and then
     * replaced by a fresh map for each row.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The backing list for whichever adapter the grid holds. It stays one instance, so clearing it
     * empties the data of the adapter already attached.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Casting truncates toward zero, so a slider value of 7.9 shows as "7".
     */
    static private String toSeekLabel(float value) {
        return String.valueOf((int)value);
    }
    /**
     * Setting empty text also fires each field's TextWatcher, which turns off any error shown. The
     * new adapter over the emptied list leaves the grid with no rows.
     */
    private void onResetClick(View v) {
        LayoutChangeAnimator.animateNextChange(binding.getRoot());
        binding.textInputEditText1.setText("");
        binding.textInputEditText2.setText("");
        listmap.clear();
        binding.rv.setAdapter(new IptvAdapter(listmap));
    }
    /**
     * The map is one row built in onGenerateClick, whose value is a String, so the CharSequence
     * cast holds. Only v is used, to reach a Context for the clipboard service.
     */
    private void onCopyClick(View v, View view, HashMap map, int position) {
        ((ClipboardManager) v.getContext().getSystemService(stringDecrypt("", 85))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 85), (CharSequence) map.get(stringDecrypt("", 85))));
        Toast.makeText(context, stringDecrypt("", 85), Toast.LENGTH_SHORT).show();
    }
    private void onGenerateClick(View v) {
        // The checks run in order and the first failure stops: empty lower field, empty upper
        // field, then lower greater than upper. Each failure marks only one layout.
        if (TextUtils.isEmpty(binding.textInputEditText1.getText())) {
            binding.textInputLayout1.setError(stringDecrypt("", 85));
            binding.textInputLayout1.setErrorEnabled(true);
        } else {
            if (TextUtils.isEmpty(binding.textInputEditText2.getText())) {
                binding.textInputLayout2.setError(stringDecrypt("", 85));
                binding.textInputLayout2.setErrorEnabled(true);
            } else try {
                // Both bounds are compared as doubles, but they are parsed again below with
                // Integer.parseInt. Input such as "2.5" passes here, then the inner catch logs the
                // exception and no new adapter is set.
                if (Double.parseDouble(String.valueOf(binding.textInputEditText1.getText())) > Double.parseDouble(String.valueOf(binding.textInputEditText2.getText()))) {
                    binding.textInputLayout2.setError(stringDecrypt("", 85));
                    binding.textInputLayout2.setErrorEnabled(true);
                } else {
                    try {
                        map.clear();
                        listmap.clear();
                        // The slider float is truncated to get both the array size and the loop
                        // bound.
                        int list_size = (int)binding.seekbar1.getValue();
                        String[] result = new String[list_size];
                        int b;
                        for(int _repeat31 = 0; _repeat31 < (int)(binding.seekbar1.getValue()); _repeat31++) {
                            b = Integer.parseInt(String.valueOf(binding.textInputEditText2.getText()));
                            int a = Integer.parseInt(String.valueOf(binding.textInputEditText1.getText()));
                            // random value in the inclusive range [a, b]
                            result[_repeat31] = String.valueOf(new Random().nextInt(b - a + 1) + a);
                        }
                        for(int _repeat42 = 0; _repeat42 < (int)(list_size); _repeat42++) {
                            final String _item = result[_repeat42];
                            // Each row needs its own map. Reusing one map would make every row
                            // show the last value.
                            map = new HashMap<>();
                            map.put(stringDecrypt("", 85), _item);
                            listmap.add(map);
                        }
                        // The transition starts before the visibility, layout and adapter changes
                        // so that those changes are animated.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.rv.setVisibility(View.VISIBLE);
                        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        AbbreviationAdapter mAdapter = new AbbreviationAdapter(listmap);
                        // The generate button view is passed on as the view whose context
                        // onCopyClick uses.
                        mAdapter.setOnItemClickListener((itemView, item, position) -> copyItemToClipboard(this, v, itemView, item, position));
                        binding.rv.setAdapter(mAdapter);
                    } catch(NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public String getPageName() {
        return stringDecrypt("", 85);
    }
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 = night mode on a normal-type device
        ImmersionBar.with(this)
            .transparentBar()
            .titleBar(binding.toolbar)
            .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
            .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
            .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 85));
        binding.ctl.setSubtitle(stringDecrypt("", 85));
        binding.toolbar.setNavigationOnClickListener(v -> navigateBack(this, v));
        CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
        // Up to 9999 off-screen item views are kept cached rather than rebound.
        binding.rv.setItemViewCacheSize(9999);
        // The slider label shows the truncated whole number from toSeekLabel.
        binding.seekbar1.setLabelFormatter(value -> formatSeekValue(value));
        binding.textInputEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                // Editing the lower field clears its error. The upper field's watcher does the
                // same for its own layout.
                binding.textInputLayout1.setErrorEnabled(false);
            }
            @Override
            public void afterTextChanged(Editable s) {
                
            }
        });
        binding.textInputEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                binding.textInputLayout2.setErrorEnabled(false);
            }
            @Override
            public void afterTextChanged(Editable s) {
                
            }
        });
        // Generate and reset reach their private handlers through the static forwarders.
        binding.button1.setOnClickListener(v -> generateNumbers(this, v));
        binding.button2.setOnClickListener(v -> resetForm(this, v));
    }
    // Decodes a hex string and undoes the chained XOR with the given key
    public static String stringDecrypt(String hexString, int key) {
        // Each pair of characters becomes one byte. The high nibble is the first character's index
        // in the lookup string, and the low nibble is the second's. An odd final character is
        // ignored.
        try {
            int len = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] byteData = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                byteData[i] = (byte) (high | low);
            }
            // With key 85, the key byte is 85 ^ 47 = 122.
            byte keyByte = (byte) (key ^ 47);
            byteData[0] ^= 10;
            for (int i = 1; i < len; i++) {
                // The loop runs forward in place, so each byte is XORed with the already decoded
                // previous byte and the key byte.
                byteData[i] ^= byteData[i - 1] ^ keyByte;
            }
            return new String(byteData, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The two view arguments are forwarded in the same order, so the generate button view reaches
     * onCopyClick first.
     */
    public static void copyItemToClipboard(RandomActivity activity, View view, View v, HashMap map, int position) {
        activity.onCopyClick(view, v, map, position);
    }

    /**
     * Forwards the toolbar's navigation tap to onBackClick, which calls onBackPressed.
     */
    public static void navigateBack(RandomActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void resetForm(RandomActivity activity, View view) {
        activity.onResetClick(view);
    }

    /**
     * Used by the slider label formatter set in initActivity.
     */
    public static String formatSeekValue(float value) {
        return toSeekLabel(value);
    }

    public static void generateNumbers(RandomActivity activity, View view) {
        activity.onGenerateClick(view);
    }
}
