/*
 * Builds a profile-style page whose texts come from ConfigLoader values and whose clickable rows
 * and buttons are wired to listener objects built with this fragment and an integer code. The four
 * list rows are filled from the FOUR_LIST entry, read by index in order. The public static methods
 * take the fragment as their first argument and forward to private instance methods, so outside
 * listener classes can reach them. The lock flow inflates a bottom sheet and, on submit, stores a
 * password only when two non-empty entries match.
 */
package com.misato.vip.fragment;

import com.media.vip.Constants.IntentExtra;
import com.media.vip.Constants.ParamKey;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.media.vip.ConfigLoader;
import com.media.vip.R;
import com.core.vip.utils.ActivityUtils;
import com.core.vip.utils.CommonUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.color.utilities.TextToStringFunction;
import com.google.android.material.textfield.TextFieldMoreClickListeners;
import com.google.android.material.textfield.TextFieldClickListeners;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.media.vip.adapter.DispatchClickListener;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.DialogLockBinding;
import com.misato.vip.databinding.FragmentFourBinding;
import com.synerel.activity.ActivityClickDispatcher;
import com.synerel.activity.ActivityNavClickListener;
import com.synerel.activity.BrowserActivity;
import com.synerel.activity.DownActivity;
import com.synerel.activity.HomeIconActivity;
import com.synerel.activity.MenuClickListener;
import com.synerel.activity.MyCollectionActivity;
import com.synerel.activity.DialogActionListener2;
import com.synerel.activity.ShowDialogListener;
import com.synerel.activity.SwitchClickListener;
import com.synerel.activity.ViewClickRouter;
import com.misato.vip.service.db.ConfigDbCache;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

public class FourFragment extends BaseFragment<FragmentFourBinding> {

    @Override
    public String getPageName() {
        // The page name is produced at run time by stringDecrypt with key 117.
        return stringDecrypt("", 117);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentFourBinding binding, FragmentActivity activity) {
        // ConfigLoader.get2 can return null, so title and subtitle are only overwritten when a
        // value exists; otherwise the layout's own text stays.
        Object byKey = ConfigLoader.get2(ParamKey.TITLE.key);
        Object byKey2 = ConfigLoader.get2(ParamKey.SUBTITLE.key);
        if (byKey != null)
            binding.title.setText(com.core.vip.utils.StringUtils.nvl(byKey,"").toString());
        if (byKey2 != null)
            binding.subtitle.setText(com.core.vip.utils.StringUtils.nvl(byKey2,"").toString());

        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.four_top);
        // SRC_IN keeps the drawable's alpha shape but replaces all of its colors with white.
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        binding.towBottomImage.setImageDrawable(drawable);
        // Each listener gets this fragment plus an integer code and chooses its action itself.
        binding.towBottomImage.setOnClickListener(new SwitchClickListener(this,9));
        binding.name.setText(ConfigLoader.getValue(ParamKey.NAME));
        binding.content.setText(ConfigLoader.getValue(ParamKey.CONTENT));
        binding.size.setText(ConfigLoader.getValue(ParamKey.SIZE));
        binding.one.setOnClickListener(new ActivityNavClickListener(this,5));
        binding.two.setOnClickListener(new MenuClickListener(this,9));
        binding.three.setOnClickListener(new TextFieldClickListeners(this,9));
        try{
            // Rows are read by fixed indexes 0 to 3, and any failure stops the rest. With a
            // two-entry list, rows one and two are bound, fourList.get(2) throws, and rows three
            // and four keep their layout defaults. If the config value is missing, Gson yields
            // null and no row is bound.
            ArrayList<HashMap<String, Object>> fourList = getFourList(ParamKey.FOUR_LIST);
            HashMap<String,Object> map = fourList.get(0);
            // String.valueOf turns a missing key into the text "null" rather than failing.
            binding.oneName.setText(String.valueOf(map.get(ParamKey.ITEM_NAME.key)));
            binding.oneContent.setText(String.valueOf(map.get(ParamKey.ITEM_CONTENT.key)));
            // Row one builds its browser intent inline, while rows two to four pass their map to
            // listener objects.
            binding.itemOne.setOnClickListener((v)->{
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra(stringDecrypt("", 117), String.valueOf(map.get(ParamKey.ITEM_URL.key)));
                startActivity(intent);
            });
            HashMap<String,Object> map2 = fourList.get(1);
            binding.twoName.setText(String.valueOf(map2.get(ParamKey.ITEM_NAME.key)));
            binding.twoContent.setText(String.valueOf(map2.get(ParamKey.ITEM_CONTENT.key)));
            binding.itemTwo.setOnClickListener(new DispatchClickListener(this,map2,1));

            HashMap<String,Object> map3 = fourList.get(2);
            binding.threeName.setText(String.valueOf(map3.get(ParamKey.ITEM_NAME.key)));
            binding.threeContent.setText(String.valueOf(map3.get(ParamKey.ITEM_CONTENT.key)));
            binding.itemThree.setOnClickListener(new ClickHandler(0,this,map3));

            HashMap<String,Object> map4 = fourList.get(3);
            binding.fourName.setText(String.valueOf(map4.get(ParamKey.ITEM_NAME.key)));
            binding.fourContent.setText(String.valueOf(map4.get(ParamKey.ITEM_CONTENT.key)));
            binding.itemFour.setOnClickListener(new ItemFourClickListener(0,this,map4));


        }catch (Exception e){
            // ignore
        }

        binding.four.setOnClickListener(new ViewClickRouter(this,9));


        binding.five.setOnClickListener(new TextFieldMoreClickListeners(this,10));

    }

    
    public ArrayList<HashMap<String,Object>> getFourList(ParamKey titleKeys) {
        // Serializing to JSON and parsing back turns whatever structure getRaw returns into a
        // typed list of maps. Gson parses untyped numbers inside the maps as Double.
        return new Gson().fromJson(new Gson().toJson(ConfigLoader.getRaw(titleKeys)), new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
    }


    /**
     * No deferred loading happens here; all binding is done in onInitView.
     */
    @Override
    public void lazyLoad() {
    }


    /**
     * Static entry that lets outside callers configure the lock sheet of a given fragment.
     */
    public static void showLockSheet(FourFragment fourFragment, BottomSheetDialog bottomSheetDialog, DialogLockBinding lockBinding, DialogInterface dialog) {
        fourFragment.configureLockSheet(bottomSheetDialog,lockBinding,dialog);
    }

    private void configureLockSheet(BottomSheetDialog bottomSheetDialog, DialogLockBinding lockBinding, DialogInterface dialog) {
        // design_bottom_sheet is the Material container that holds the dialog content;
        // requireNonNull fails fast if it is absent.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        Objects.requireNonNull(bottomSheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        // Forcing STATE_EXPANDED opens the sheet at full height instead of the collapsed peek
        // height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The cast assumes the line view sits in a ConstraintLayout; any other parent
                // throws ClassCastException on the first slide.
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) lockBinding.line.getLayoutParams();
                // 计算新的宽度值，例如根据滑动偏移量动态调整
                float slideOffsetValue = slideOffset + 1.0f;
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the
                // width is 0dp when hidden, 40dp when collapsed and 80dp when expanded.
                float newWidthInDp = 40 * slideOffsetValue; // 基于滑动偏移量动态调整宽度

                // 将dp转换为px
                int newWidthInPx = CommonUtils.dpToPx(context, newWidthInDp);

                // 更新LayoutParams的宽度值
                layoutParams.width = newWidthInPx;

                // 更新视图的LayoutParams
                lockBinding.line.setLayoutParams(layoutParams);

            }
        });
    }

    /**
     * Like the other static open methods below, this one only forwards the view to the matching
     * private method of the given fragment.
     */
    public static void openDownPage(FourFragment fourFragment, View view) {
        fourFragment.startDownActivity(view);
    }

    public static void openLockDialog(FourFragment fourFragment, View view) {
        fourFragment.showLockDialog(view);
    }

    public static void openBrowserEight(FourFragment fourFragment, HashMap hashMap, View view) {
        fourFragment.startBrowserEight(hashMap,view);
    }

    public static void openMyCollection(FourFragment fourFragment, View view) {
        fourFragment.startMyCollection(view);
    }

    public static void openBrowserWithAction(FourFragment fourFragment, HashMap hashMap, View view) {
        fourFragment.startBrowserAction(hashMap,view);
    }

    public static void openHomeIcon(FourFragment fourFragment, View view) {
        fourFragment.startHomeIcon(view);
    }

    public static void openTutorial(FourFragment fourFragment, View view) {
        fourFragment.showTutorialInfo(view);
    }

    /**
     * Needs no fragment, since it only dismisses the sheet it is given.
     */
    public static void dismissDialog(BottomSheetDialog bottomSheetDialog, View view) {
        dismissBottomSheet(bottomSheetDialog,view);
    }

    public static void openBrowserNine(FourFragment fourFragment, HashMap hashMap, View view) {
        fourFragment.startBrowserNine(hashMap,view);
    }

    public static void openHelp(FourFragment fourFragment, View view) {
        fourFragment.showHelpInfo(view);
    }

    public static void submitLock(FourFragment fourFragment, DialogLockBinding lockBinding, BottomSheetDialog bottomSheetDialog, View view) {
        fourFragment.handleLockSubmit(lockBinding,bottomSheetDialog,view);
    }

    /**
     * Decodes a hex string into bytes, unchains them with XOR and builds a String with the given
     * charset name. Any exception prints its stack trace and returns an empty string.
     */
    public static String stringDecrypt(String string, int key) {
    	try {
            // Hex转为byte数组的长度为原来的1/2
            byte[] bytes = new byte[string.length() / 2];

            char[] chars = string.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                // Hex每两个字符代表一个字节
                int first = 16 * "".indexOf(chars[i * 2]);
                int second = "".indexOf(chars[i * 2 + 1]);
                // The high nibble is shifted by multiplying by 16 and combined with the low nibble
                // by OR.
                bytes[i] = (byte) (first | second);
            }

            // The key is folded with 0x53; for key 117 this gives 0x75 ^ 0x53 = 0x26.
            byte xor = (byte) (key ^ 0x53);
            bytes[0] = (byte) (bytes[0] ^ 0x18);
            for (int i = 1; i < bytes.length; i++) {
                // bytes[i - 1] is already decoded when byte i is processed, so each output byte
                // depends on the one before it; the loop must run forward.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ xor);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
		return "";
    }

    private static void dismissBottomSheet(BottomSheetDialog bottom, View view) {
        bottom.dismiss();
    }

    private void handleLockSubmit(DialogLockBinding binding, BottomSheetDialog bottomSheet, View view) {
        // Null editor text becomes an empty string, so the checks below never see null.
        String input1 = (String) Optional.ofNullable(binding.textInputEditText1.getText()).map(new TextToStringFunction(5)).orElse("");
        String input2 = (String) Optional.ofNullable(binding.textInputEditText2.getText()).map(new TextToStringFunction(5)).orElse("");
        // Either field being empty shows a message and keeps the sheet open.
        if (StringUtils.isAnyEmpty(input1,input2)){
            Toast.makeText(context, stringDecrypt("", 117), Toast.LENGTH_SHORT).show();
            return;
        }
        // Mismatched entries also return early without storing anything.
        if(!StringUtils.equals(input1,input2)){
            Toast.makeText(context, stringDecrypt("", 117), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only reached when both entries are non-empty and equal, so input2 is the confirmed value
        // passed along with the PASSWORD enum name.
        bottomSheet.dismiss();
        ConfigDbCache.put(input2, IntentExtra.PASSWORD.name());
        Toast.makeText(context, stringDecrypt("", 117), Toast.LENGTH_SHORT).show();
    }

    private void showLockDialog(View v) {
        // The binding is inflated with no parent; it becomes the dialog content on the next lines.
        DialogLockBinding lockBinding = DialogLockBinding.inflate(LayoutInflater.from(context));

        final BottomSheetDialog sheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        sheetDialog.setContentView(lockBinding.getRoot());

        // The show listener is set before show() so it fires for this showing.
        sheetDialog.setOnShowListener(new ShowDialogListener(this,sheetDialog,lockBinding,1));

        sheetDialog.show();

        // 找到dialog的window并设置动画
        Objects.requireNonNull(sheetDialog.getWindow()).setWindowAnimations(R.style.DialogAnimation);

        // The first two corner radii are 36 and the last two are 0.
        CommonUtils.setCornerRadii(context,lockBinding.getRoot(),36,36,0,0);
        // button1 gets only the dialog, while button2 also gets this fragment and the binding so
        // it can read the inputs.
        lockBinding.button1.setOnClickListener(new ActivityClickDispatcher(sheetDialog,6));

        lockBinding.button2.setOnClickListener(new DialogActionListener2(this,lockBinding,sheetDialog,2));

    }


    /**
     * Same launch as startBrowserEight; both pass the map's ITEM_URL as a string extra.
     */
    private void startBrowserNine(HashMap hashMap, View view) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(stringDecrypt("", 117), String.valueOf(hashMap.get(ParamKey.ITEM_URL.key)));
        startActivity(intent);
    }

    private void startBrowserEight(HashMap hashMap, View view) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(stringDecrypt("", 117), String.valueOf(hashMap.get(ParamKey.ITEM_URL.key)));
        startActivity(intent);
    }

    private void startMyCollection(View view) {
        // Any exception from starting the activity is printed instead of propagating to the click
        // handler.
        Intent intent = null;
        try {
            intent = new Intent(context, MyCollectionActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startHomeIcon(View view) {
        Intent intent = new Intent(context, HomeIconActivity.class);
        startActivity(intent);
    }

    /**
     * Shows the same info dialog as showTutorialInfo.
     */
    private void showHelpInfo(View view) {
        ActivityUtils.showInfoDialog(context);
    }

    private void showTutorialInfo(View view) {
        ActivityUtils.showInfoDialog(context);
    }

    /**
     * Same as the other browser launches, but it also sets an intent action.
     */
    private void startBrowserAction(HashMap hashMap, View view) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.setAction(stringDecrypt("", 117));
        intent.putExtra(stringDecrypt("", 117), String.valueOf(hashMap.get(ParamKey.ITEM_URL.key)));
        startActivity(intent);
    }

    private void startDownActivity(View view) {
        Intent intent = new Intent(context, DownActivity.class);
        startActivity(intent);
    }
}
