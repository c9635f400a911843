/*
 * Shows a list of app entries loaded from the URL held in str, with pull-to-refresh, load-more
 * paging, a search box and a picker for choosing among several source URLs. A refresh sends a GET
 * request. If the response decodes to a config map of the accepted type, its entries are cached in
 * memory and in shared preferences, and pages are then read from that cache. Otherwise fields are
 * cut out of the raw response text and a follow-up POST is sent, whose result goes to
 * AppListCallback. listmap backs the adapter, pg is the page counter, map is the last config map,
 * and lx, fid, uid, rep, t, k and up are form values captured at refresh and reused by load-more
 * POSTs.
 */
package com.misato.vip.fragment;

import com.media.vip.ConfigLoader;
import com.media.vip.Constants.ParamKey;
import com.media.vip.http.HttpRequest;
import com.core.vip.utils.DecodingConverter;
import com.media.vip.http.PostRequest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.synerel.activity.AppDetailsActivity;
import com.synerel.activity.BrowserActivity;
import com.synerel.activity.LanzouFolderActivity;
import com.media.vip.adapter.AppListAdapter;
import com.misato.vip.application.Application;
import com.media.vip.base.BaseAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentAppListBinding;
import com.misato.vip.crypto.Encrypt;
import com.misato.vip.service.db.AppDetailDbCache;
import com.misato.vip.service.domain.AppDetailsEntity;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.KeyedEncrypt;
import com.core.vip.utils.RsaEncryptor;
import com.core.vip.utils.TimeAgoFormatter;
import com.core.vip.utils.PayloadEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import java.util.logging.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    private static final Logger log = Logger.getLogger(AppListFragment.class.getName());
    /**
     * Candidate source URLs offered by the picker dialog; str is the one in use and strIndex is
     * its index in this array.
     */
    private String[] strList;
    /**
     * Optional callback that receives how many entries in each loaded batch passed matchesEntity.
     */
    private Consumer<Integer> countRefresh;
    /**
     * Built in onInitView; if building it throws, it stays null, and the decode call in
     * appListLoad then throws and sends the response down the page-parsing branch.
     */
    private Encrypt encrypt;
    private String fid;
    private String k;
    private String lx;
    /**
     * Current page number kept as a string. loadMore parses it with Integer.parseInt, so a
     * non-numeric value ends that call in its NumberFormatException handler and no request is
     * sent.
     */
    String pg;
    private String rep;
    private String t;
    private String uid;
    private String up;
    private int strIndex = 0;
    private String str;
    private int position;
    /**
     * Last config map from a successful decode. It starts empty, so isAppConfigType fails on it
     * and load-more uses the network path until a refresh stores a matching map.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing list handed to AppListAdapter; rows appended here only show after an adapter notify
     * or rebuild.
     */
    private ArrayList<AppDetailsEntity> listmap = new ArrayList<>();
    /**
     * Folder entries parsed from the page in the fallback branch; cleared on each refresh so they
     * are not added twice.
     */
    private ArrayList<AppDetailsEntity> folder = new ArrayList<>();
    /**
     * Pinned entries placed at the head of listmap on every refresh.
     */
    private ArrayList<AppDetailsEntity> app_top = new ArrayList<>();
    /**
     * Most recent page read from the cache; its size sets the range passed to
     * notifyItemRangeInserted.
     */
    private ArrayList<AppDetailsEntity> listmap1 = new ArrayList<>();
    /**
     * Filter text passed to AppDetailDbCache.queryAppDetails; it is empty until the user submits a
     * search.
     */
    private String queryAppText = "";

    public AppListFragment(String str, int position, ArrayList<AppDetailsEntity> top) {
        this(new String[]{str}, position, top);
    }

    /**
     * strings must have at least one element, because strings[0] becomes the active URL; the
     * entries of top are copied into app_top's own list.
     */
    public AppListFragment(String[] strings, int position, ArrayList<AppDetailsEntity> top) {
        this.strList = strings;
        this.str = strings[0];
        this.position = position;
        app_top.clear();
        app_top.addAll(top);
    }

    public AppListFragment(String str) {
        this(new String[]{str}, 0, new ArrayList<AppDetailsEntity>());
    }

    /**
     * No-arg form, with position 0 and no pinned entries; the single URL comes from stringDecrypt.
     */
    public AppListFragment() {
        str = stringDecrypt("", 51);
        strList = new String[]{str};
    }

    /**
     * Stores the callback invoked from refshAppListFragmentMethod with the match count of each
     * batch.
     */
    public void countRefresh(Consumer<Integer> countRefresh) {
        this.countRefresh = countRefresh;
    }

    public String getStr() {
        return str;
    }

    @Override
    public void onInitView(Bundle bundle, FragmentAppListBinding binding, FragmentActivity activity) {
        // Raises the view cache size so scrolled-off rows keep their views instead of being
        // rebound.
        binding.rv.setItemViewCacheSize(9999);
        try {
            KeyedEncrypt keyedEncrypt = new KeyedEncrypt();
            keyedEncrypt.key = RsaEncryptor.decryptedName;
            encrypt = keyedEncrypt;
        } catch (Exception ignored) {
        }
        // The listeners must be registered before autoRefresh below, because that call starts a
        // refresh through the listener set here.
        binding.srl.setOnRefreshListener(refreshLayout -> onInitRefresh(binding, refreshLayout));
        binding.textQueryApp.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(binding, v, actionId, event));
        binding.xl.setOnClickListener(view -> onFolderPickClick(binding, view));
        binding.srl.setOnLoadMoreListener(refreshLayout -> onLoadMore(binding, refreshLayout));
        binding.srl.autoRefresh();
        String gdgg = null;
        try {
            // Reads the notice text from the TWO_LIST config entry at this.position. Any failure,
            // such as an index past the end of the list, leaves gdgg null, and the banner is
            // hidden.
            gdgg = com.core.vip.utils.StringUtils.nvl(getTwoList(ParamKey.TWO_LIST).get(this.position).get(ParamKey.NOTICE.key), "").toString();
        } catch (Exception ignored) {
        }
        if (com.core.vip.utils.StringUtils.isNotEmpty(gdgg)) {
            binding.twoGdgg.setVisibility(View.VISIBLE);
            binding.gdtz.setContent(gdgg);
        } else {
            binding.twoGdgg.setVisibility(View.GONE);
        }
        binding.sx.setOnClickListener(view -> {
            onRefreshClick(binding, view);
        });
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 51);
    }

    /**
     * Static entry point so package code can trigger the same refresh as the retry button.
     */
    public static void invokeRefreshClick(FragmentAppListBinding binding, View view) {
        onRefreshClick(binding, view);
    }

    /**
     * Hides the error layout and restarts refresh, which runs onInitRefresh through the listener.
     */
    private static void onRefreshClick(FragmentAppListBinding binding, View view) {
        binding.layout.setVisibility(View.GONE);
        binding.srl.autoRefresh();
    }

    /**
     * Handles the Done action or Enter. It clears the list and sets pg to "0", so that loadMore,
     * which increments first, asks for page 1. The adapter is then rebuilt over listmap, and
     * returning true consumes the event.
     */
    private boolean onSearchEditorAction(FragmentAppListBinding binding, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            queryAppText = v.getText().toString();
            listmap.clear();
            pg = String.valueOf(0);
            loadMore(binding);
            loadAppListFragmentMethod();
            return true;
        }
        return false;
    }

    /**
     * Refresh always starts from the pinned entries, then appends whatever appListLoad fetches.
     */
    private void onInitRefresh(FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        listmap.clear();
        folder.clear();
        listmap.addAll(app_top);
        appListLoad(binding);
    }

    /**
     * Fetches str, then takes either the decode-and-cache branch or the page-parsing branch,
     * depending on whether decoding succeeds.
     */
    private void appListLoad(FragmentAppListBinding binding) {
        try {
            HttpRequest request = new HttpRequest();
            request.url = str;
            request.header(stringDecrypt("", 51), WebSettings.getDefaultUserAgent(requireContext()));
            request.build().enqueue(new DecodingConverter(1) {
                // Hex-decodes the input and unchains it with a running XOR
                public static String decryptText(String s) {
                    try {
                        int length = s.length() / 2;
                        char[] chars = s.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int j = 0; j < length; j++) {
                            int pos = j * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        byte key = (byte) 112;
                        byte last = (byte) (bytes[0] ^ 0x31);
                        bytes[0] = last;
                        for (int j = 1; j < length; j++) {
                            last = (byte) (last ^ bytes[j] ^ key);
                            bytes[j] = last;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public final void onSuccess(Object value) {
                    String s = (String) value;
                    try {
                        String decrypted = RsaEncryptor.decode(s, encrypt.name(), decryptText(""));
                        HashMap<String, Object> dataCacheDataMap = new Gson().fromJson(
                                decrypted,
                                new AppMapTypeToken().getType()
                        );

                        // Throws when the map is not of the accepted type, forcing the fallback
                        // branch.
                        isSettingConfig(dataCacheDataMap);

                        binding.srl.finishRefresh(true);
                        binding.layout.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);

                        ArrayList<AppDetailsEntity> appDetails = TwoFragment.parseAppDetials(
                                dataCacheDataMap.get(decryptText(""))
                        );

                        String cacheKey = str;
                        // The entries and the whole map are cached under the source URL, in memory
                        // and in shared preferences, so later cache paging for the same str can
                        // read them.
                        AppDetailDbCache.appDetailsCache.put(cacheKey, appDetails);

                        Application.appContext.getSharedPreferences(
                                AppDetailDbCache.decryptString(""),
                                Context.MODE_PRIVATE
                        ).edit().putString(
                                cacheKey,
                                new Gson().toJson(appDetails)
                        ).apply();

                        String extraCacheKey = str;
                        AppDetailDbCache.extraCache.put(extraCacheKey, dataCacheDataMap);

                        Application.appContext.getSharedPreferences(
                                AppDetailDbCache.decryptString(""),
                                Context.MODE_PRIVATE
                        ).edit().putString(
                                extraCacheKey,
                                new Gson().toJson(dataCacheDataMap)
                        ).apply();

                        // The starting page comes from the response; if it is not numeric,
                        // parseInt below throws and the fallback branch runs even though the cache
                        // was already written.
                        pg = decryptText("");

                        // First page from the cache, filtered by the current search text.
                        ArrayList<AppDetailsEntity> temp1 = AppDetailDbCache.queryAppDetails(
                                str,
                                Integer.parseInt(pg),
                                queryAppText
                        );

                        listmap.addAll(temp1);
                        // Storing the map here makes later loadMore calls take the cache path.
                        map = dataCacheDataMap;
                        refshAppListFragmentMethod(temp1);
                        loadAppListFragmentMethod();
                    } catch (Exception e) {
                        try {
                            // Fallback branch: content is one segment of the page, and most form
                            // fields are cut out of it by their delimiters.
                            String content = requireContext() == null ? "" :
                                    CommonUtils.substringBetween(s, decryptText(""), decryptText(""));

                            lx = requireContext() == null ? "" :
                                    CommonUtils.substringBetween(content, decryptText(""), decryptText(""));

                            fid = requireContext() == null ? "" :
                                    CommonUtils.substringBetween(content, decryptText(""), decryptText(""));

                            uid = requireContext() == null ? "" :
                                    CommonUtils.substringBetween(content, decryptText(""), decryptText(""));

                            // pg, t and k use a two-step lookup: a name is first read from
                            // content, then the value that follows that name plus a suffix is read
                            // from the full page.
                            pg = requireContext() == null ? "" :
                                    CommonUtils.substringBetween(s,
                                            (requireContext() == null ? "" :
                                                    CommonUtils.substringBetween(content, decryptText(""), decryptText("")))
                                                    + decryptText(""),
                                            decryptText(""));

                            rep = requireContext() == null ? "" :
                                    CommonUtils.substringBetween(content, decryptText(""), decryptText(""));

                            t = requireContext() == null ? "" :
                                    CommonUtils.substringBetween(s,
                                            (requireContext() == null ? "" :
                                                    CommonUtils.substringBetween(content, decryptText(""), decryptText("")))
                                                    + decryptText(""),
                                            decryptText(""));

                            k = requireContext() == null ? "" :
                                    CommonUtils.substringBetween(s,
                                            (requireContext() == null ? "" :
                                                    CommonUtils.substringBetween(content, decryptText(""), decryptText("")))
                                                    + decryptText(""),
                                            decryptText(""));

                            up = requireContext() == null ? "" :
                                    CommonUtils.substringBetween(content, decryptText(""), decryptText(""));

                            // 处理文件夹信息
                            try {
                                // Folder items are split out of one page segment, and each becomes
                                // an entity with icon, name, id and a fixed time value. A parse
                                // error only prints, and the POST below is still sent.
                                if (s.contains(decryptText(""))) {
                                    String[] items = CommonUtils.substringBetween(s, decryptText(""), "")
                                            .split(decryptText(""));

                                    if (items.length != 0) {
                                        for (String item : items) {
                                            AppDetailsEntity entity = new AppDetailsEntity();
                                            entity.setIco(CommonUtils.substringBetween(item, decryptText(""), decryptText("")));
                                            entity.setName_all(CommonUtils.substringBetween(item, decryptText(""), decryptText("")));
                                            entity.setId(CommonUtils.substringBetween(item, decryptText(""), decryptText("")));
                                            entity.setTime(decryptText(""));
                                            folder.add(entity);
                                        }

                                        // Folders are appended after the pinned entries in
                                        // listmap.
                                        listmap.addAll(folder);
                                    }
                                }
                            } catch (Exception folderError) {
                                folderError.printStackTrace();
                            }

                            // 发送后续请求
                            PostRequest post = new PostRequest();
                            // The POST goes to the origin of str plus a path taken from the page,
                            // carrying the eight captured fields; AppListCallback receives the
                            // fragment and binding through TWO.
                            post.url = PayloadEncoder.getOrigin(str) + CommonUtils.substringBetween(s, decryptText(""), decryptText(""));
                            post.header(decryptText(""), WebSettings.getDefaultUserAgent(context));
                            post.param(decryptText(""), lx);
                            post.param(decryptText(""), fid);
                            post.param(decryptText(""), uid);
                            post.param(decryptText(""), pg);
                            post.param(decryptText(""), rep);
                            post.param(decryptText(""), t);
                            post.param(decryptText(""), k);
                            post.param(decryptText(""), up);
                            post.build().enqueue(new AppListCallback(new TWO(AppListFragment.this, binding)));
                        } catch (Exception D) {
                            // If the page cannot be parsed, refresh is marked failed and the error
                            // layout replaces the list.
                            binding.srl.finishRefresh(false);
                            binding.layout.setVisibility(View.VISIBLE);
                            binding.rv.setVisibility(View.GONE);
                            D.printStackTrace();
                        }
                    }
                }

                @Override
                public final void onError(Exception error) {
                    // Network failure shows the error layout so the user can retry.
                    binding.srl.finishRefresh(false);
                    binding.layout.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace(); // 错误处理
        }
    }

    /**
     * Builds a new adapter over listmap with a slide-in transition each time it is called; item
     * clicks go to onAppItemClick.
     */
    private void loadAppListFragmentMethod() {
        TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400L));
        BaseAdapter adapter = new AppListAdapter(listmap);
        adapter.setOnItemClickListener((view, item, i) -> onAppItemClick(view, (AppDetailsEntity) item, i));
        binding.rv.setAdapter(adapter);
    }

    private void onLoadMore(FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        loadMore(binding);
    }

    /**
     * Increments pg before loading; the network path rolls it back on error, so a retry asks for
     * the same page again.
     */
    private void loadMore(FragmentAppListBinding binding) {
        hideKeyboard(binding.textQueryApp);
        try {
            pg = String.valueOf(Integer.parseInt(pg) + 1);
            // Cache path: pages come from AppDetailDbCache with no request.
            if (isAppConfigType(map)) {
                try {
                    binding.srl.finishLoadMore(true);
                    TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400L));
                    listmap1 = AppDetailDbCache.queryAppDetails(str, Integer.parseInt(pg), queryAppText);
                    listmap.addAll(listmap1);
                    // Notifies only the appended range. Example: with 20 rows and a 10-row page,
                    // listmap grows to 30 and rows 20 to 29 are inserted. If no adapter is set,
                    // requireNonNull throws and the ignored catch swallows it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted((listmap.size() - listmap1.size()), listmap1.size());
                    refshAppListFragmentMethod(listmap1);
                } catch (Exception ignored) {
                }
                try {
                    binding.srl.finishLoadMore(false);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // Network path: the page is fetched again to read the current POST path, then the
                // stored fields are sent with the new pg.
                HttpRequest request = new HttpRequest();
                request.url = str;
                request.header(stringDecrypt("", 51), WebSettings.getDefaultUserAgent(requireContext()));
                request.build().enqueue(new DecodingConverter(1) {
                    // Hex-decodes the input and unchains it with a running XOR
                    public static String decryptText(String s) {
                        try {
                            int length = s.length() / 2;
                            char[] chars = s.toCharArray();
                            byte[] bytes = new byte[length];
                            for (int j = 0; j < length; j++) {
                                int pos = j * 2;
                                int high = "".indexOf(chars[pos]) << 4;
                                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                            }
                            // Same scheme as the decoder in appListLoad, but with key 3 and
                            // first-byte mask 0x68.
                            byte key = (byte) 3;
                            byte last = (byte) (bytes[0] ^ 0x68);
                            bytes[0] = last;
                            for (int j = 1; j < length; j++) {
                                last = (byte) (last ^ bytes[j] ^ key);
                                bytes[j] = last;
                            }
                            return new String(bytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @SuppressLint("NewApi")
                    @Override
                    public final void onSuccess(Object value) {
                        String s = (String) value;
                        try {
                            // requireContext throws if the fragment is detached, which skips the
                            // POST through the catch below.
                            requireContext();
                            CommonUtils.substringBetween(s, decryptText(""), decryptText(""));
                            PostRequest post = new PostRequest();
                            post.url = PayloadEncoder.getOrigin(str) + CommonUtils.substringBetween(s, decryptText(""), decryptText(""));
                            post.header(decryptText(""), WebSettings.getDefaultUserAgent(context));
                            post.param(decryptText(""), lx);
                            post.param(decryptText(""), fid);
                            post.param(decryptText(""), uid);
                            post.param(decryptText(""), pg);
                            post.param(decryptText(""), rep);
                            post.param(decryptText(""), t);
                            post.param(decryptText(""), k);
                            post.param(decryptText(""), up);
                            // The load-more result is handled by AppListCallback2, not by the
                            // refresh callback.
                            post.build().enqueue(new AppListCallback2(new TWO(AppListFragment.this, binding)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onError(Exception error) {
                        // Undoes the increment done at the start of loadMore.
                        pg = String.valueOf(Integer.parseInt(pg) - 1);
                        binding.srl.finishLoadMore(false);
                    }
                });
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only entries that pass matchesEntity and stamps their state; peek runs after the
     * filter, so unmatched entries are left unchanged. The matches are counted through
     * countRefresh and appended to OneFragment.appList before it refreshes.
     */
    private void refshAppListFragmentMethod(ArrayList<AppDetailsEntity> newApps) {
        List<AppDetailsEntity> matchedEntities = newApps.stream()
                .filter(AppListFragment::matchesEntity)
                .peek(entity -> fillEntityState(entity))
                .collect(Collectors.toList());

        Consumer<Integer> countRefresh = this.countRefresh;
        if (countRefresh != null) {
            countRefresh.accept(matchedEntities.size());
        }

        for (int i = 0; i < matchedEntities.size(); i++) {
            OneFragment.appList.add(matchedEntities.get(i));
        }

        OneFragment.refreshAppRecommend();
    }

    /**
     * Uses the relative time from LCreateTime when present, otherwise the raw time, and tests it
     * for either marker. A non-numeric LCreateTime throws NumberFormatException to the caller.
     */
    static boolean matchesEntity(AppDetailsEntity entity) {
        String time = entity.getTime();

        String text = com.core.vip.utils.StringUtils.nvl(
                com.core.vip.utils.StringUtils.isNotEmpty(entity.getLCreateTime())
                        ? TimeAgoFormatter.formatTimeAgo(Long.valueOf(Long.parseLong(
                        entity.getLCreateTime()
                )))
                        : time,
                ""
        );

        return text.contains(stringDecrypt("", 51)) || text.contains(stringDecrypt("", 51));
    }

    public static void fillEntityState(AppListFragment fragment, AppDetailsEntity entity) {
        fragment.fillEntityState(entity);
    }

    /**
     * Stamps list position, cache flag and source URL. When the source has no cache, the URL is
     * built from the origin of str plus the entity id.
     */
    private void fillEntityState(AppDetailsEntity entity) {
        Boolean cached = AppDetailDbCache.hasCache(str);
        entity.setPosition(Integer.toString(position));
        entity.setCacheData(cached.toString());
        if (!cached) {
            entity.setUrl(PayloadEncoder.getOrigin(str) + entity.getId());
        }
        entity.setStr(str);
    }

    public static void onItemClick(AppListFragment fragment, View v, AppDetailsEntity entity, int position) {
        fragment.onAppItemClick(v, entity, position);
    }

    /**
     * An entry with no size and no folder marker in its time opens a URL, either by an action
     * intent or in BrowserActivity depending on outType. Folders open LanzouFolderActivity, and
     * any other entry opens AppDetailsActivity with its state stamped and passed as JSON.
     */
    private void onAppItemClick(View v, AppDetailsEntity entity, int position) {
        boolean isNormalApp = com.core.vip.utils.StringUtils.isEmpty(entity.getSize()) && !String.valueOf(entity.getTime()).contains(stringDecrypt("", 51));

        if (isNormalApp) {
            try {
                Intent intent = new Intent();
                if (StringUtils.equals(entity.getOutType(), stringDecrypt("", 51))) {
                    intent.setAction(stringDecrypt("", 51));
                    intent.setData(Uri.parse(String.valueOf(entity.getUrl())));
                } else {
                    intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra(stringDecrypt("", 51), String.valueOf(entity.getUrl()));
                }
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            if (String.valueOf(entity.getTime()).contains(stringDecrypt("", 51))) {
                // 文件夹
                Intent intent = new Intent(requireContext(), LanzouFolderActivity.class);
                // The folder URL joins fixed parts, a segment cut from str and the entity id;
                // this.position is passed so the folder screen knows the tab.
                intent.putExtra(stringDecrypt("", 51), stringDecrypt("", 51) + CommonUtils.substringBetween(str, stringDecrypt("", 51), stringDecrypt("", 51)) + stringDecrypt("", 51) + entity.getId());
                intent.putExtra(stringDecrypt("", 51), this.position);
                startActivity(intent);
            } else {
                // 應用
                Intent intent = new Intent(requireContext(), AppDetailsActivity.class);
                Boolean cached = AppDetailDbCache.hasCache(str);

                // Same stamping as fillEntityState, repeated here because clicked entries may not
                // have passed through the filter.
                entity.setPosition(Integer.toString(this.position));
                entity.setCacheData(cached.toString());

                if (!cached) {
                    entity.setUrl(PayloadEncoder.getOrigin(str) + entity.getId());
                }

                entity.setStr(str);

                intent.putExtra(stringDecrypt("", 51), new Gson().toJson(entity));
                startActivity(intent);
            }
        }
    }

    /**
     * Lists one label per source URL, made of a prefix plus a 1-based number, so three URLs give
     * prefix1 to prefix3, with the current strIndex preselected.
     */
    private void onFolderPickClick(FragmentAppListBinding binding, View view) {
        String[] strArray = strList;

        String[] items = new String[strArray.length];

        for (int index = 0; index < strArray.length; index++) {
            String prefix = stringDecrypt("", 51);

            int nextIndex = index + 1;
            String indexStr = String.valueOf(nextIndex);

            String item = prefix + indexStr;
            items[index] = item;
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        // The positive button gets its real listener in onDialogShow, because dialog buttons exist
        // only once the dialog is shown.
        builder = builder.setTitle(stringDecrypt("", 51))
                .setCancelable(false)
                .setPositiveButton(stringDecrypt("", 51), null)
                .setNegativeButton(stringDecrypt("", 51), null)
                .setSingleChoiceItems(items, strIndex, null);

        AlertDialog dialog = builder.create();

        DialogInterface.OnShowListener listener = dialogInterface -> onDialogShow(dialog, binding, strArray, dialogInterface);
        dialog.setOnShowListener(listener);
        dialog.show();
    }

    private void onDialogShow(AlertDialog dialog, FragmentAppListBinding binding, String[] list, DialogInterface dialogInterface) {
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // Replacing the button's listener bypasses the default dismissal, so onChoiceConfirmed
        // dismisses the dialog itself.
        button.setOnClickListener(view -> onChoiceConfirmed(dialog, binding, dialogInterface, list, view));
    }

    static void onDialogShow(DialogInterface dialogInterface, AlertDialog dialog, FragmentAppListBinding binding, AppListFragment fragment, String[] list) {
        fragment.onDialogShow(dialog, binding, list, dialogInterface);
    }

    /**
     * An invalid checked position leaves str, strIndex and pg unchanged; a valid one switches the
     * source URL and resets pg.
     */
    private void onChoiceConfirmed(AlertDialog dialog, FragmentAppListBinding binding, DialogInterface dialogInterface, String[] strings, View view) {
        dialog.dismiss();
        binding.srl.autoRefresh();
        binding.layout.setVisibility(View.GONE);
        binding.rv.setVisibility(View.VISIBLE);
        int checkedItemPosition = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
        if (checkedItemPosition != ListView.INVALID_POSITION) {
            strIndex = checkedItemPosition;
            str = strings[checkedItemPosition];
            pg = stringDecrypt("", 51);
        }
    }

    /**
     * Reads one key as a string, empty when absent, and compares it with the accepted type value.
     */
    private boolean isAppConfigType(HashMap<String, Object> map) {
        String k = map.getOrDefault(stringDecrypt("", 51), "").toString();
        return StringUtils.equals(k, stringDecrypt("", 51));
    }

    /**
     * Used as a control signal: throwing moves appListLoad out of the decode branch.
     */
    private void isSettingConfig(HashMap<String, Object> map) throws Exception {
        if (!isAppConfigType(map)) {
            throw new Exception(stringDecrypt("", 51));
        }
    }

    // Hex-decodes the input and unchains it with a running XOR keyed by i
    public static String stringDecrypt(String s, int i) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (i ^ 0x56);
            byte last = (byte) (bytes[0] ^ 0x31);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Round-trips the raw config through Gson to turn it into a list of string-keyed maps.
     */
    public ArrayList<HashMap<String, Object>> getTwoList(ParamKey key) {
        Object config = ConfigLoader.getRaw(key);
        return (ArrayList) new Gson().fromJson(new Gson().toJson(config), new AppListTypeToken().getType());
    }

    /**
     * Hides the soft keyboard for the view's window before load-more runs.
     */
    public void hideKeyboard(View v) {
        InputMethodManager lx = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 51));
        lx.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Holder that gives AppListCallback and AppListCallback2 the fragment and its binding.
     */
    static final class TWO {
        final AppListFragment fragment;
        final FragmentAppListBinding binding;

        TWO(AppListFragment fragment, FragmentAppListBinding binding) {
            this.fragment = fragment;
            this.binding = binding;
        }
    }

    /**
     * Package accessors let the callbacks read and replace map, listmap and listmap1 and rerun the
     * refresh steps.
     */
    static void setMap(AppListFragment fragment, HashMap<String, Object> map) {
        fragment.map = map;
    }

    static HashMap<String, Object> getMap(AppListFragment fragment) {
        return fragment.map;
    }

    static ArrayList<AppDetailsEntity> getAppList(AppListFragment fragment) {
        return fragment.listmap;
    }

    static void refreshAppListFrom(AppListFragment fragment, ArrayList<AppDetailsEntity> newApps) {
        fragment.refshAppListFragmentMethod(newApps);
    }

    static void reloadAppList(AppListFragment fragment) {
        fragment.loadAppListFragmentMethod();
    }

    static void setSearchResults(AppListFragment fragment, ArrayList<AppDetailsEntity> list) {
        fragment.listmap1 = list;
    }

    static ArrayList<AppDetailsEntity> getSearchResults(AppListFragment fragment) {
        return fragment.listmap1;
    }

    /**
     * Only str and position are saved; strList, strIndex, pg and listmap are not, so a restored
     * fragment refreshes from the saved URL.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString(stringDecrypt("", 51), str);
        bundle.putInt(stringDecrypt("", 51), position);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // The keys here must match the ones used in onSaveInstanceState.
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            str = savedInstanceState.getString(stringDecrypt("", 51));
            position = savedInstanceState.getInt(stringDecrypt("", 51));
        }
    }
}
