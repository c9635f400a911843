/*
 * Binds rows of a grouped home list, where each row is a map. Each row gets a card with a title, a
 * subtitle, a tinted icon, a count, and a collapsible group of chips built from a split string
 * field, with blacklisted entries removed. Tapping a chip opens its text through the
 * ActivityRouter. Long-pressing a chip opens a dialog whose action button can add the chip text to
 * the collection list kept in ConfigDbCache. Each card's expanded state is read from and written
 * back to SharedPreferences, keyed by a row value, so it persists across rebinding. Colors come
 * from a random index, shared through colorIndex, into two parallel five-entry color arrays.
 */
package com.media.vip.adapter;

import com.media.vip.Constants.ParamKey;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.search.SearchHideClickListeners;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.media.vip.ActivityRouter;
import com.media.vip.R;
import com.media.vip.SettingsStore;
import com.synerel.activity.ActivityClickListener3;
import com.synerel.activity.DialogActionListener;
import com.synerel.activity.DialogClickListener6;
import com.synerel.activity.HomeAdapterClickListener;
import com.synerel.activity.HomeClickListener;
import com.synerel.activity.MultiActionClickListener;
import com.synerel.activity.MyCollectionActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.DialogPermissionBinding;
import com.misato.vip.databinding.FragmentHomeTwoBinding;
import com.misato.vip.databinding.ItemHomeTwoBinding;
import com.misato.vip.service.db.ConfigDbCache;
import com.core.vip.utils.CommonUtils;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Items are HashMap<String, Object> rows, and one item layout, ItemHomeTwoBinding, serves every
 * position.
 */
public class HomeTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HomeTwoAdapter(ActivityRouter inverseAspect, FragmentHomeTwoBinding fragmentHomeTwoBinding,
                          ArrayList<HashMap<String, Object>> arrData) {
        // The row list goes to BaseAdapter, which provides context and getItemCount used below.
        super(arrData);
        this.fragmentHomeTwoBinding = fragmentHomeTwoBinding;
        this.inverseAspect = inverseAspect;
    }

    /**
     * Router that receives the chip text when a chip is tapped.
     */
    ActivityRouter inverseAspect;
    /**
     * Only the root of this fragment binding is used, as the target for animating card expand and
     * collapse.
     */
    FragmentHomeTwoBinding fragmentHomeTwoBinding;
    /**
     * Index into the five-entry color arrays, from 0 to 4. It is set at the start of every
     * onBindView and read by getTextDrawable and getBackDrawable in the same bind.
     */
    int colorIndex = 0;

    @Override
    public int getItemViewType(int viewType, HashMap<String, Object> stringObjectHashMap) {
        // Passes the incoming view type through unchanged, so the view type is whatever
        // BaseAdapter supplies.
        return viewType;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        // The getItemCount result is discarded, and every view type inflates the same binding
        // class.
        getItemCount();
        return ItemHomeTwoBinding.class;
    }

    /**
     * Dismisses the dialog before checking, so it closes whether or not anything is added.
     */
    private void confirmAddToCollection(AlertDialog loadingDialog, Chip chip, View view1) {
        loadingDialog.dismiss();
        // The duplicate test is a substring match on the whole list's string form. With an entry
        // "Party" already stored, a chip "Art" counts as present and is not added.
        if (String.valueOf(getCollection()).contains(String.valueOf(chip.getText()))) {
            Toast.makeText(context, stringDecrypt("", 39), Toast.LENGTH_SHORT).show();
        } else {
            String name = String.valueOf(chip.getText());
            // Reads the stored collection, passing an empty list as the default. The list is then
            // mutated and written back.
            ArrayList collection = (ArrayList) ConfigDbCache.get(new ArrayList<>(), MyCollectionActivity.CollectionKey.COLLECTION.name());
            HashMap<String, Object> entry = new HashMap<>();
            entry.put(CommonUtils.decodeString(""), name);
            // Inserting at index 0 keeps the newest entry first.
            collection.add(0, entry);
            ConfigDbCache.put(collection, MyCollectionActivity.CollectionKey.COLLECTION.name());
            Toast.makeText(context, stringDecrypt("", 39), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Flips the group card between shown and hidden after arming a layout animation on the
     * fragment root. The arrow sits at rotation 90 when expanded and 0 when collapsed, matching
     * onBindView, and the new state is stored for the next bind.
     */
    private void toggleCard(ItemHomeTwoBinding groupCardBinding, HashMap<String, Object> getData, View onClick) {
        androidx.core.graphics.LayoutChangeAnimator.animateNextChange(fragmentHomeTwoBinding.getRoot());
        // The current visibility decides the direction, so repeated taps alternate.
        if (groupCardBinding.groupCard.getVisibility() == View.VISIBLE) {
            groupCardBinding.groupCard.setVisibility(View.GONE);
            groupCardBinding.img.setRotation(0);
            context.getSharedPreferences(stringDecrypt("", 39), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(getData.get(stringDecrypt("", 39)))
                    , false).apply();
        } else {
            groupCardBinding.groupCard.setVisibility(View.VISIBLE);
            groupCardBinding.img.setRotation(90);
            context.getSharedPreferences(stringDecrypt("", 39), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(getData.get(stringDecrypt("", 39)))
                    , true).apply();
        }
    }

    /**
     * Uses List.contains, so only an exact equals match counts as blacklisted.
     */
    public static boolean isAbsentFromBlacklist(String string, ArrayList list) {
        return !list.contains(string);
    }

    /**
     * The view argument is ignored; the signature matches a click callback.
     */
    public static void dismissDialog(AlertDialog bottomSheetDialog, View statsFragment) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Same exact-match test as isAbsentFromBlacklist.
     */
    public static boolean isNotBlacklisted(String string, ArrayList list) {
        return !list.contains(string);
    }

    /**
     * Variant of toggleCard with the arrow rotations reversed: 90 when collapsed and 0 when
     * expanded. It also forces the arrow visible on collapse. The stored state still means
     * expanded is true.
     */
    private void toggleCardWithImage(ItemHomeTwoBinding groupCardBinding, HashMap<String, Object> getData, View onClick) {
        androidx.core.graphics.LayoutChangeAnimator.animateNextChange(fragmentHomeTwoBinding.getRoot());
        if (groupCardBinding.groupCard.getVisibility() == View.VISIBLE) {
            groupCardBinding.groupCard.setVisibility(View.GONE);
            groupCardBinding.img.setVisibility(View.VISIBLE);
            groupCardBinding.img.setRotation(90);
            context.getSharedPreferences(stringDecrypt("", 39), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(getData.get(stringDecrypt("", 39)))
                    , false).apply();
        } else {
            groupCardBinding.groupCard.setVisibility(View.VISIBLE);
            groupCardBinding.img.setRotation(0);
            context.getSharedPreferences(stringDecrypt("", 39), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(getData.get(stringDecrypt("", 39)))
                    , true).apply();
        }
    }

    /**
     * Static wrapper so code outside the class can reach the private chip handler.
     */
    public static void onChipClick(HomeTwoAdapter adapter, Chip chip, View view) {
        adapter.onChipClick(chip, view);
    }

    private void onChipClick(Chip chip, View view1) {
        // Hands the chip's label to the router together with the adapter's context.
        inverseAspect.open(context, String.valueOf(chip.getText()));
    }

    // Decodes a hex string whose bytes are chained with a rolling XOR.
    public static String stringDecrypt(String encodedString, int key1) {
        // Each pair of characters becomes one byte: the first character's index in the key table
        // is the high nibble and the second's is the low nibble. Any failure, such as an odd input
        // or an unsupported charset name, is printed and yields an empty string.
        try {
            String key = "";
            int length = encodedString.length() / 2;
            char[] charArray = encodedString.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = key.indexOf(charArray[i * 2]) << 4 | key.indexOf(charArray[i * 2 + 1]);
                bytes[i] = (byte) index;
            }
            // The seed depends only on key1. For 39 (0x27), it is 0x27 ^ 0x20 = 0x07.
            byte seed = (byte) (key1 ^ 0x20);
            bytes[0] = (byte) (bytes[0] ^ 0xf);
            // Each byte is XORed with the already-decoded previous byte and the seed. The loop
            // must therefore run in ascending order, and every output byte depends on all bytes
            // before it.
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ seed);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return "";
    }

    /**
     * Closes the dialog only; the view argument is unused.
     */
    public static void dismissAlertDialog(AlertDialog loadingDialog, View view1) {
        loadingDialog.dismiss();
    }

    /**
     * Static wrappers exposing the private addToCollection and toggle handlers to callers outside
     * the adapter.
     */
    public static void addToCollection(HomeTwoAdapter adapter, AlertDialog dialog, Chip chip, View view) {
        adapter.addToCollection(dialog, chip, view);
    }

    public static void toggleCard(HomeTwoAdapter adapter, ItemHomeTwoBinding binding, HashMap<String, Object> data, View view) {
        adapter.toggleCard(binding, data, view);
    }

    public static void toggleCardWithImage(HomeTwoAdapter adapter, ItemHomeTwoBinding binding, HashMap<String, Object> data, View view) {
        adapter.toggleCardWithImage(binding, data, view);
    }

    /**
     * Same flow as confirmAddToCollection: dismiss, substring duplicate test, insert at the front,
     * then save the list back under the COLLECTION key.
     */
    private void addToCollection(AlertDialog bottomSheetAppDetails, Chip chip, View view1) {
        bottomSheetAppDetails.dismiss();
        ArrayList getData = getCollection();
        if (String.valueOf(getData).contains(String.valueOf(chip.getText()))) {
            Toast.makeText(context, stringDecrypt("", 39), Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, Object> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put(stringDecrypt("", 39), String.valueOf(chip.getText()));
            getData.add(0, stringStringHashMap);
            ConfigDbCache.put(getData, MyCollectionActivity.CollectionKey.COLLECTION.name());
            Toast.makeText(context, stringDecrypt("", 39), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the list cached under the COLLECTION key, supplying a fresh empty list as the
     * fallback value. Callers mutate the returned list and store it again.
     */
    private ArrayList<HashMap<String, Object>> getCollection() {
        ArrayList<HashMap<String, Object>> getData = new ArrayList<>();
        return (ArrayList<HashMap<String, Object>>) ConfigDbCache.get(getData, MyCollectionActivity.CollectionKey.COLLECTION.name());
    }

    /**
     * Picks from the background_color set by colorIndex. Callers use this value as the icon tint
     * and the count text color.
     */
    private int getTextDrawable() {
        int[] backgrounds = {R.color.background_color_1, R.color.background_color_2, R.color.background_color_3, R.color.background_color_4, R.color.background_color_5};
        return ContextCompat.getColor(context, backgrounds[colorIndex]);
    }

    /**
     * Picks from the txt_color set with the same colorIndex. Callers use it as the card
     * background, so each bind pairs entries at the same index.
     */
    private int getBackDrawable() {
        int[] backgrounds = {R.color.txt_color_1, R.color.txt_color_2, R.color.txt_color_3, R.color.txt_color_4, R.color.txt_color_5};
        return ContextCompat.getColor(context, backgrounds[colorIndex]);
    }

    /**
     * When bool is true, margins and height are zeroed before hiding, so the card leaves no gap.
     * Otherwise its height returns to WRAP_CONTENT and it is shown.
     */
    private void isCardGone(ItemHomeTwoBinding groupCardBinding, Boolean bool) {
        if (bool) {

            View view = groupCardBinding.cardview1;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.height = 0;
            view.setLayoutParams(layoutParams);
            groupCardBinding.cardview1.setVisibility(View.GONE);
        } else {
            groupCardBinding.cardview1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            groupCardBinding.cardview1.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int viewType, int position, ArrayList<HashMap<String, Object>> arrayList) {
        // Drawn fresh on every bind, so a row's colors can change when it is rebound. For example,
        // Math.random() of 0.73 gives 3.65, which truncates to 3.
        colorIndex = (int) (Math.random() * 5);

// Only the last position takes this branch. It differs from the other branch only in the listener
// classes attached to chips, dialog buttons and the card; the binding steps are the same.
if(position==getItemCount()-1){

        ArrayList<String> blacklist = getBlackList();
        // Splits the row's name field and drops entries that exactly match a blacklist entry. The
        // remaining array drives the count, the chips and whether the card shows.
        String[] getArrayData = Arrays.stream(String.valueOf(hashMap.get(stringDecrypt("", 39))).split(stringDecrypt("", 39)))
                .filter(entry -> !blacklist.contains(entry))
                .collect(Collectors.toList()).toArray(new String[0]);

        ItemHomeTwoBinding groupCardBinding = ((ItemHomeTwoBinding) viewBinding);
        int getbackColor = getBackDrawable();
        int gettextColor = getTextDrawable();

        groupCardBinding.title.setText(String.valueOf(hashMap.get(stringDecrypt("", 39))));

        groupCardBinding.subTitle.setText(String.valueOf(hashMap.get(stringDecrypt("", 39))));

        // The tint is applied to the Drawable object stored in the row itself, so every bind
        // re-tints that same object.
        Drawable drawable = (Drawable) hashMap.get(stringDecrypt("", 39));
        drawable.setColorFilter(new PorterDuffColorFilter(gettextColor, PorterDuff.Mode.SRC_IN));
        groupCardBinding.icon.setImageDrawable(drawable);

        // The count reflects entries left after blacklist filtering.
        groupCardBinding.text.setText(getArrayData.length + stringDecrypt("", 39));

        groupCardBinding.image.setCardBackgroundColor(getbackColor);
        groupCardBinding.go1.setCardBackgroundColor(getbackColor);
        groupCardBinding.text.setTextColor(gettextColor);
        // Hides the card entirely when filtering leaves no chips.
        isCardGone(groupCardBinding, getArrayData.length == 0);
        // Chips from an earlier row are cleared first, because the binding is reused.
        groupCardBinding.group.removeAllViews();
        for (String getName : getArrayData) {

            // Requires the adapter's context to be an Activity, or this cast throws.
            Chip chip = (Chip) ((Activity) context).getLayoutInflater().inflate(R.layout.item_chip_group, groupCardBinding.group, false);

            chip.setText(getName);

            // Tap handling is delegated to HomeClickListener, which is given the adapter and this
            // chip.
            chip.setOnClickListener(new HomeClickListener(2, HomeTwoAdapter.this, chip));

            chip.setOnLongClickListener(v -> {
                DialogPermissionBinding  dialogPermissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                AlertDialog bottomSheetDialog = new MaterialAlertDialogBuilder(context)
                        .setView(dialogPermissionBinding.getRoot())
                        .create();

                bottomSheetDialog.show();
                // The window exists once show() has run. Integer division happens first, so a
                // 1080-pixel-wide screen gives 1080 / 10 * 8 = 864 pixels.
                WindowManager.LayoutParams params = Objects.requireNonNull(bottomSheetDialog.getWindow()).getAttributes();
                params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8; bottomSheetDialog.getWindow().setAttributes(params);
dialogPermissionBinding.lottie.setAnimation(stringDecrypt("", 39));
        dialogPermissionBinding.title.setText(stringDecrypt("", 39));
        dialogPermissionBinding.subTitle.setText(stringDecrypt("", 39) + chip.getText() + stringDecrypt("", 39));

        dialogPermissionBinding.button1.setText(stringDecrypt("", 39));
        dialogPermissionBinding.button2.setText(stringDecrypt("", 39));
                dialogPermissionBinding.button1.setOnClickListener(new SearchHideClickListeners(bottomSheetDialog,8));

                // The action button gets the adapter, dialog and chip, so it can act on this
                // chip's text and close the dialog.
                dialogPermissionBinding.button2.setOnClickListener(new DialogActionListener(HomeTwoAdapter.this,bottomSheetDialog,chip,3));
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            });
            groupCardBinding.group.addView(chip);
        }

        // Defaults to true, so a row with no stored state starts expanded.
        boolean getState = context.getSharedPreferences(stringDecrypt("", 39), Context.MODE_PRIVATE).getBoolean(String.valueOf(hashMap.get(stringDecrypt("", 39)))
                , true);

        if (getState) {
            groupCardBinding.groupCard.setVisibility(View.VISIBLE);
            groupCardBinding.img.setRotation(90);
            // Writes the value just read back to storage, so the key is recorded after the first
            // bind.
            context.getSharedPreferences(stringDecrypt("", 39), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(hashMap.get(stringDecrypt("", 39)))
                    , true).apply();
        } else {
            groupCardBinding.groupCard.setVisibility(View.GONE);
            groupCardBinding.img.setVisibility(View.VISIBLE);
            groupCardBinding.img.setRotation(0);
            context.getSharedPreferences(stringDecrypt("", 39), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(hashMap.get(stringDecrypt("", 39)))
                    , false).apply();
        }

        // Card taps go to HomeAdapterClickListener with this row's binding and data.
        groupCardBinding.cardview.setOnClickListener(new HomeAdapterClickListener(HomeTwoAdapter.this,groupCardBinding,hashMap));




}else{



        // Same filtering as the last-row branch: exact blacklist matches are removed before
        // counting.
        ArrayList<String> blacklist = getBlackList();
        String[] getArrayData = Arrays.stream(String.valueOf(hashMap.get(stringDecrypt("", 39))).split(stringDecrypt("", 39)))
                .filter(entry -> !blacklist.contains(entry))
                .collect(Collectors.toList()).toArray(new String[0]);

        ItemHomeTwoBinding groupCardBinding = ((ItemHomeTwoBinding) viewBinding);
        int getbackColor = getBackDrawable();
        int gettextColor = getTextDrawable();

        groupCardBinding.title.setText(String.valueOf(hashMap.get(stringDecrypt("", 39))));

        groupCardBinding.subTitle.setText(String.valueOf(hashMap.get(stringDecrypt("", 39))));

        // As above, the row's own Drawable is re-tinted in place.
        Drawable drawable = (Drawable) hashMap.get(stringDecrypt("", 39));
        drawable.setColorFilter(new PorterDuffColorFilter(gettextColor, PorterDuff.Mode.SRC_IN));
        groupCardBinding.icon.setImageDrawable(drawable);

        groupCardBinding.text.setText(getArrayData.length + stringDecrypt("", 39));

        groupCardBinding.image.setCardBackgroundColor(getbackColor);
        groupCardBinding.go1.setCardBackgroundColor(getbackColor);
        groupCardBinding.text.setTextColor(gettextColor);
        isCardGone(groupCardBinding, getArrayData.length == 0);
        // Clears chips left over from the row this binding last showed.
        groupCardBinding.group.removeAllViews();
        for (String getName : getArrayData) {

            Chip chip = (Chip) ((Activity) context).getLayoutInflater().inflate(R.layout.item_chip_group, groupCardBinding.group, false);

            chip.setText(getName);
            // Same effect as onChipClick: the chip's label is sent to the router.
            chip.setOnClickListener(v -> {
                inverseAspect.open(context, String.valueOf(chip.getText()));
            });

            chip.setOnLongClickListener(v -> {
                DialogPermissionBinding  dialogPermissionBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
                AlertDialog bottomSheetDialog = new MaterialAlertDialogBuilder(context)
                        .setView(dialogPermissionBinding.getRoot())
                        .create();


                bottomSheetDialog.show();
                WindowManager.LayoutParams params = Objects.requireNonNull(bottomSheetDialog.getWindow()).getAttributes();
                // Dialog width is 80 percent of the screen, computed with integer division first.
                params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8; bottomSheetDialog.getWindow().setAttributes(params);
dialogPermissionBinding.lottie.setAnimation(stringDecrypt("", 39)); dialogPermissionBinding.title.setText(stringDecrypt("", 39));
        dialogPermissionBinding.subTitle.setText(stringDecrypt("", 39) + chip.getText() + stringDecrypt("", 39));

        dialogPermissionBinding.button1.setText(stringDecrypt("", 39));
        dialogPermissionBinding.button2.setText(stringDecrypt("", 39));
                dialogPermissionBinding.button1.setOnClickListener(new ActivityClickListener3(bottomSheetDialog,9));

                // This branch wires DialogClickListener6 instead of DialogActionListener, passing
                // the same adapter, dialog and chip.
                dialogPermissionBinding.button2.setOnClickListener(new DialogClickListener6(HomeTwoAdapter.this,bottomSheetDialog,chip,2));
                return true;
            });
            groupCardBinding.group.addView(chip);
        }

        // A missing key means expanded, as in the last-row branch.
        boolean getState = context.getSharedPreferences(stringDecrypt("", 39), Context.MODE_PRIVATE).getBoolean(String.valueOf(hashMap.get(stringDecrypt("", 39)))
                , true);

        if (getState) {
            groupCardBinding.groupCard.setVisibility(View.VISIBLE);
            groupCardBinding.img.setRotation(90);
            context.getSharedPreferences(stringDecrypt("", 39), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(hashMap.get(stringDecrypt("", 39)))
                    , true).apply();
        } else {
            groupCardBinding.groupCard.setVisibility(View.GONE);
            groupCardBinding.img.setVisibility(View.VISIBLE);
            groupCardBinding.img.setRotation(0);
            context.getSharedPreferences(stringDecrypt("", 39), Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(hashMap.get(stringDecrypt("", 39)))
                    , false).apply();
        }

        // Non-last rows use MultiActionClickListener for card taps.
        groupCardBinding.cardview.setOnClickListener(new MultiActionClickListener(HomeTwoAdapter.this,groupCardBinding,hashMap,2));


}
    }

    /**
     * Returns the blacklist as strings, or an empty list on any failure. It is called once per
     * bind.
     */
    public static ArrayList<String> getBlackList() {
        ArrayList<String> getList = new ArrayList<>();
        try {
            Object getBlack = SettingsStore.get(ParamKey.blacklist.key);
            // Round-tripping through JSON converts whatever SettingsStore returns into
            // ArrayList<String>. A missing value parses to null, so addAll throws and the catch
            // leaves the list empty.
            ArrayList<String> getData = new Gson().fromJson(new Gson().toJson(getBlack),
                    new TypeToken<ArrayList<String>>() {
                    }.getType());
            getList.addAll(getData);
        } catch (Exception ignore) {
        }
        return getList;
    }
}
