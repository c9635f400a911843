/*
 * Lists app entries from a local cache for one kind, filtered by a typed query and loaded page by
 * page into a RecyclerView inside a refresh layout. Listener objects created in initActivity and
 * loadAppListFragmentMethod call the static call* bridges, which reach the private handlers. page,
 * listmap and queryAppText are shared state. A new search or a clear resets page and empties
 * listmap, and loadMore advances page and appends results. loadAppListFragmentMethod then binds an
 * adapter over that same listmap, and tapping a row opens AppDetailsActivity with the entry as
 * JSON.
 */
package com.synerel.activity;

import com.media.vip.Constants.ParamKey;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.core.vip.utils.PayloadEncoder;
import com.google.android.exoplayer2.analytics.AppSearchRefreshListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.adapter.AppListAdapter;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityAppListSearchBinding;
import com.misato.vip.service.db.AppDetailDbCache;
import com.misato.vip.service.db.ThemeHelper;
import com.misato.vip.service.domain.AppDetailsEntity;

import java.util.ArrayList;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AppListSearchActivity extends BaseActivity<ActivityAppListSearchBinding> {

    /**
     * page holds the page number as a string. loadMore parses it, adds one and stores the result
     * before querying, so the reset value is one less than the first page loaded.
     */
    private String page = stringDecrypt("", 21);
    /**
     * listmap is the list the adapter shows, while pageList holds only the last page fetched and
     * is used to work out the inserted range.
     */
    private ArrayList<AppDetailsEntity> listmap = new ArrayList<>();
    private ArrayList<AppDetailsEntity> pageList = new ArrayList<>();
    private String queryAppText;
    private String kind;
    /**
     * Taken from the launching intent with a default of 0, and written into every entity that is
     * opened.
     */
    private Integer position;

    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();

            byte[] bArr = new byte[length];

            for (int i2 = 0; i2 < length; i2++) {
                bArr[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | "".indexOf(charArray[i2 * 2 + 1]));
            }

            // Uses the same pair-to-byte scheme, here with key i XOR 0x60 (21 gives 117) and the
            // first byte XORed with 0x39.
            byte b = (byte) i;

            b = (byte) (b ^ 0x60);

            byte b2 = (byte) (bArr[0] ^ 0x39);

            bArr[0] = b2;

            for (int i3 = 1; i3 < length; i3++) {

                b2 = (byte) (b2 ^ bArr[i3] ^ b);

                bArr[i3] = b2;

            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(stringDecrypt("", 21));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {

        kind = getIntent().getStringExtra(ParamKey.URL.key);
        position = getIntent().getIntExtra(stringDecrypt("", 21), 0);

        ImmersionBar.with(this)
                .titleBarMarginTop(binding.appBarLayout)
                .transparentBar()
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();


        binding.activityMain.setBackground(ThemeHelper.createBackground(context));
        TextView searchText = binding.searchText;
        binding.back.setOnClickListener(new ActivityClickListener3(this, 0));
        binding.searchIcon.setOnClickListener(new SearchClickListener(this, searchText, 0));

        binding.srl.setOnRefreshListener(new AppSearchRefreshListener(this, searchText));
        binding.srl.setOnLoadMoreListener(new com.google.android.exoplayer2.analytics.LoadMoreListeners(this, 2));

        // Starts a refresh as soon as the screen opens, so the refresh listener runs a first load
        // without user input.
        binding.srl.autoRefresh();


        /*搜索后的逻辑*/
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // Either the search action or an Enter key event starts a query; event is null for
            // plain IME actions, which is why it is checked before use.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event != null &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                handleQuery(v);
                return true;
            }
            return false;
        });

    }

    private void handleQuery(TextView textEdit) {
        Context c = textEdit.getContext();
        InputMethodManager imm = (InputMethodManager) c.getSystemService(stringDecrypt("", 21));
        // The keyboard is hidden here only if the input method is active; loadMore hides it again
        // through hideKeyboard in any case.
        if (imm.isActive()) {
            IBinder token = textEdit.getApplicationWindowToken();
            imm.hideSoftInputFromWindow(token, 0);
        }

        queryAppText = textEdit.getText().toString();
        // Clearing listmap and resetting page before loadMore makes the query start from the first
        // page instead of adding to the old results.
        listmap.clear();
        page = stringDecrypt("", 21);
        loadMore(binding);
        // The adapter is built after loading, so it shows everything now in listmap even if the
        // insert notice in loadMore went to the previous adapter or failed.
        loadAppListFragmentMethod();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSearchClick(AppCompatEditText AppCompatEditText, View view) {
        handleQuery(AppCompatEditText);
    }

    private void onClearClick(AppCompatEditText AppCompatEditText, RefreshLayout refreshEvent) {
        queryAppText = "";
        AppCompatEditText.setText("");
        page = stringDecrypt("", 21);
        listmap.clear();
        loadMore(binding);
        loadAppListFragmentMethod();
    }

    /**
     * Refresh only loads the next page: page is not reset and listmap keeps its entries.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        loadMore(binding);
    }

    private void onItemClick(View v, AppDetailsEntity model, int position) {
        Intent intent = new Intent(context, AppDetailsActivity.class);

        // With no cached details for kind, the entity gets a URL made of
        // PayloadEncoder.getOrigin(kind) plus its id; otherwise its URL is left as it is.
        Boolean cacheData = AppDetailDbCache.hasCache(kind);

        // The field position is stored, not the tapped row index, and cacheData is sent as the
        // string true or false.
        model.setPosition(Integer.toString(this.position));
        model.setCacheData(cacheData.toString());

        if (!cacheData)
            model.setUrl(PayloadEncoder.getOrigin(kind) + model.getId());//设置url

        model.setStr(kind);
        intent.putExtra(stringDecrypt("", 21), new Gson().toJson(model));
        startActivity(intent);


    }

    // Called by the listener classes set up in initActivity and loadAppListFragmentMethod.
    public static void callOnClearClick(AppListSearchActivity activity, AppCompatEditText text,
            RefreshLayout refreshEvent) {
        activity.onClearClick(text, refreshEvent);
    }

    public static void callOnRefresh(AppListSearchActivity activity, RefreshLayout refreshEvent) {
        activity.onRefresh(refreshEvent);
    }

    public static void callLoadMore(AppListSearchActivity activity, RefreshLayout refreshEvent) {
        activity.loadMore(activity.binding);
    }

    public static void callOnSearchClick(AppListSearchActivity activity, AppCompatEditText text, View view) {
        activity.onSearchClick(text, view);
    }

    public static void callOnBackClick(AppListSearchActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void callOnItemClick(AppListSearchActivity activity, View view, AppDetailsEntity entity, int i) {
        activity.onItemClick(view, entity, i);
    }


    private void loadAppListFragmentMethod() {
        TransitionManager.beginDelayedTransition(
                binding.rv,
                new Slide(Gravity.BOTTOM).setDuration(0));

        // The adapter wraps listmap itself, so later additions in loadMore appear through
        // notifyItemRangeInserted without binding a new adapter.
        AppListAdapter appListAdapter = new AppListAdapter(listmap);
        appListAdapter.setOnItemClickListener(new androidx.activity.result.ItemClickAndLoadMoreListeners(this, 1));
        binding.rv.setAdapter(appListAdapter);
    }

    private void loadMore(ActivityAppListSearchBinding binding) {
        hideKeyboard(binding.searchText);
        try {
            // If page is not a number, refresh and load-more both end at once and nothing is
            // queried.
            page = String.valueOf(Integer.parseInt(page) + 1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            binding.srl.finishRefresh(true);//传入false表示刷新失败
            binding.srl.finishLoadMore(false);//传入false表示加载失败
            return;
        }
        try {
            binding.srl.finishLoadMore(true);
            TransitionManager.beginDelayedTransition(
                    binding.rv,
                    new Slide(Gravity.BOTTOM).setDuration(400));
            // Fetches one page for kind and queryAppText; queryAppText stays null until the first
            // search or clear.
            pageList = AppDetailDbCache.queryAppDetails(kind, Integer.parseInt(page), queryAppText);


            listmap.addAll(pageList);
            // The inserted range starts where the old list ended: 20 entries plus a 10-entry page
            // gives an insert at 20 with a count of 10. If no adapter is set yet, requireNonNull
            // throws and the empty catch hides it, leaving the entries for the next adapter.
            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - pageList.size(), pageList.size());

        } catch (Exception e) {

        }

        // These calls run whether or not the loading threw, so refresh always ends reported as
        // successful and load-more as not successful.
        binding.srl.finishRefresh(true);//传入false表示刷新失败
        binding.srl.finishLoadMore(false);
    }

}
