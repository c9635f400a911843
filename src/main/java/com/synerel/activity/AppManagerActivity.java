/*
 * Lists the device's installed apps in a two-column grid and offers actions for each one.
 * initActivity shows a loading dialog and starts a worker thread that loads two app lists, sorts
 * them by name with a Chinese-locale collator, and returns to the UI thread to attach the first
 * adapter. The options menu switches lists, filters on each keystroke and re-sorts by name or APK
 * size; every change builds a fresh adapter and layout manager. The title of the first menu item
 * records which list is active, and the search and sort handlers read it back. Tapping an app
 * opens a single-choice dialog; its confirm button runs the chosen action.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.adapter.AppManagerAdapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityAppManagerBinding;
import com.core.vip.utils.CommonUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import com.misato.vip.service.domain.AppInfo;
import com.misato.vip.service.domain.AppInfoLoader;
import com.misato.vip.service.domain.AppInfoLoader.SystemNameAscComparator;
import com.misato.vip.service.domain.AppInfoLoader.SystemNameDescComparator;
import com.misato.vip.service.domain.AppInfoLoader.SystemSizeAscComparator;
import com.misato.vip.service.domain.AppInfoLoader.UserNameAscComparator;
import com.misato.vip.service.domain.AppInfoLoader.UserNameDescComparator;
import com.misato.vip.service.domain.AppInfoLoader.UserSizeAscComparator;
import com.misato.vip.service.domain.AppInfoLoader.UserSizeDescComparator;
import com.misato.vip.service.domain.AppInfoLoader.SystemSizeDescComparator;

@Inverse("")
public class AppManagerActivity extends BaseActivity<ActivityAppManagerBinding> {
    
    
    /**
     * The adapter on the grid. It is replaced outright on every list switch, filter or sort rather
     * than updated in place.
     */
    private AppManagerAdapter apkAdapter;
    /**
     * Click counter for name sorting. Odd values sort descending and even values sort ascending,
     * then the counter is incremented. The first tap (1) gives descending order, the second (2)
     * ascending, and so on.
     */
    private int sortByName = 1;
    /**
     * Click counter for size sorting, with the same rule as sortByName: odd means descending and
     * even means ascending.
     */
    private int sortByAPKSize = 1;
    /**
     * The user list now being shown. Filtering replaces it with a new filtered list, and the full
     * list is restored from userAppInfosOld.
     */
    private ArrayList<AppInfo> userAppInfos;
    private ArrayList<AppInfo> systemAppInfos;
    /**
     * After loading, this points to the same list object as userAppInfos, not a copy. In-place
     * sorts of the unfiltered list therefore reorder this one too.
     */
    private ArrayList<AppInfo> userAppInfosOld;
    private ArrayList<AppInfo> systemAppInfosOld;
    /**
     * The menu item whose title marks which list is active. It stays null until
     * onCreateOptionsMenu runs, and the search and sort code reads its title.
     */
    private MenuItem firstMenuItem;
    private SearchView mSearchView;
    private MenuItem searchItem;
    
    @Override
    public String getPageName() {
        return stringDecrypt("", 36);
    }
    
    /**
     * Runs on the UI thread. Status bar text and navigation icons are dark unless the raw uiMode
     * value equals 33.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 初始化状态栏
        ImmersionBar.with(this)
                .transparentBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        
        setSupportActionBar(binding.toolbar);
        // Toolbar title and subtitle come from the decoder at the end of the class.
        binding.ctl.setTitle(stringDecrypt("", 36));
        binding.ctl.setSubtitle(stringDecrypt("", 36));
        
        // ActionBar返回按钮点击
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        
        // Adds padding to the grid from window insets plus 10 (units as CommonUtils defines). This
        // keeps items clear of the system bars.
        CommonUtils.applyWindowInsetsPadding(binding.rv, 10);
        // Keeps up to 9999 bound item views cached off-screen, so scrolling back does not rebind
        // them. The cost is memory on long lists.
        binding.rv.setItemViewCacheSize(9999);
        
        // This dialog stays up until setupAdapter dismisses it on the UI thread.
        CommonUtils.showLoadingDialog(context);
        // Querying installed packages happens off the main thread. loadAppInfos posts the adapter
        // setup back with runOnUiThread.
        new Thread(() -> {
            // 读取手机中安装的APP和系统的APP的信息
            loadAppInfos();
        }).start();
    }
    
    private void onBackClick(View v) {
        // 返回上一级的Activity
        onBackPressed();
    }
    
    /**
     * Runs on the worker thread. It fills the fields with selectors 1 and 2, then hands over to
     * the UI thread only after both lists are sorted, so setupAdapter never sees a half-built
     * list.
     */
    private void loadAppInfos() {
        userAppInfos = AppInfoLoader.loadApps(1, context);
        systemAppInfos = AppInfoLoader.loadApps(2, context);
        // These share the list objects, so the sorts below also order the lists that filters later
        // restore from.
        userAppInfosOld = userAppInfos;
        systemAppInfosOld = systemAppInfos;
        Collections.sort(userAppInfos, AppManagerActivity::compareUserAppsByName);
        Collections.sort(systemAppInfos, AppManagerActivity::compareSystemAppsByName);
        runOnUiThread(this::setupAdapter);
    }
    
    /**
     * Gets a Collator on every comparison, so a sort of n apps makes about n log n getInstance
     * calls. Names are ordered by the Chinese-locale collation rules, not by raw char codes.
     */
    private static int compareUserAppsByName(AppInfo app1, AppInfo app2) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        return collator.compare(app1.name, app2.name);
    }
    
    /**
     * Same comparison as compareUserAppsByName; it is used for the second list.
     */
    private static int compareSystemAppsByName(AppInfo app1, AppInfo app2) {
        Collator collator = Collator.getInstance(Locale.CHINA);
        return collator.compare(app1.name, app2.name);
    }
    
    /**
     * Runs on the UI thread. It closes the dialog opened in initActivity and shows the user list
     * first. Unlike the menu handlers, it installs no layout manager.
     */
    private void setupAdapter() {
        CommonUtils.dismissLoadingDialog();
        // The transition must start before the adapter is swapped so the change animates.
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        apkAdapter = new AppManagerAdapter(userAppInfos);
        apkAdapter.setOnItemClickListener(this::onAppItemClick);
        binding.rv.setAdapter(apkAdapter);
    }
    
    private void onAppItemClick(View view, AppInfo appInfo, int position) {
        showAppActions(appInfo, position);
    }
    
    /**
     * Stores the menu items in fields. Until this runs, firstMenuItem is null and the search and
     * sort handlers cannot read the active list.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app, menu);
        firstMenuItem = menu.findItem(R.id.already);
        searchItem = menu.findItem(R.id.searchItem);
        // The menu resource must give this item an androidx SearchView action view, or the cast
        // throws.
        mSearchView = (SearchView) searchItem.getActionView();
        mSearchView.setQueryHint(stringDecrypt("", 36));
        // Collapse by default
        mSearchView.setIconified(true);
        // Caps the expanded search field at 180 dp, converted to pixels.
        mSearchView.setMaxWidth(CommonUtils.dpToPx(context, 180.0F));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
            
            @Override
            public boolean onQueryTextChange(String newText) {
                // The whole filter is inside one try block. On an exception the trace is printed
                // and the grid keeps its previous contents.
                try {
                    // Compares the first item's title with decodeMenuTitle to choose between the
                    // user list and the system list. The title is decoded again on every
                    // keystroke.
                    if (String.valueOf(firstMenuItem.getTitle()).equals(decodeMenuTitle())) {
                        if (!TextUtils.isEmpty(newText)) {
                            // Starts from the full list each time, so deleting characters widens
                            // the results. After typing "cat" then backspacing to "ca", the apps
                            // are filtered again from the full list, not from the "cat" matches.
                            userAppInfos = userAppInfosOld;
                            ArrayList<AppInfo> userAppInfos1 = new ArrayList<>();
                            long startTime = System.currentTimeMillis();
                            for (int i = 0; i < userAppInfos.size(); i++) {
                                AppInfo userAppInfo = userAppInfos.get(i);
                                // Case-insensitive substring match using the default locale. The
                                // query "edit" matches the name "Photo Editor".
                                if (userAppInfo.name.toLowerCase().contains(newText.toLowerCase())) {
                                    userAppInfos1.add(userAppInfo);
                                }
                            }
                            long consumingTime = System.currentTimeMillis();
                            userAppInfos = userAppInfos1;
                            // Each keystroke builds a new adapter over the filtered list.
                            apkAdapter = new AppManagerAdapter(userAppInfos);
                            apkAdapter.setOnItemClickListener(AppManagerActivity.this::onUserListItemClick);
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // Two spans; orientation 1 is StaggeredGridLayoutManager.VERTICAL, so
                            // items fill two columns and scroll vertically.
                            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                            binding.rv.setAdapter(apkAdapter);
                        } else {
                            // An empty query restores the full user list.
                            userAppInfos = userAppInfosOld;
                            apkAdapter = new AppManagerAdapter(userAppInfos);
                            apkAdapter.setOnItemClickListener(AppManagerActivity.this::onFilteredItemClick);
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                            binding.rv.setAdapter(apkAdapter);
                        }
                    } else {
                        // Mirrors the user branch, filtering the system list from
                        // systemAppInfosOld.
                        if (!TextUtils.isEmpty(newText)) {
                            systemAppInfos = systemAppInfosOld;
                            ArrayList<AppInfo> systemAppInfos1 = new ArrayList<>();
                            for (int i = 0; i < systemAppInfos.size(); i++) {
                                AppInfo systemAppInfo = systemAppInfos.get(i);
                                if (systemAppInfo.name.toLowerCase().contains(newText.toLowerCase())) {
                                    systemAppInfos1.add(systemAppInfo);
                                }
                            }
                            systemAppInfos = systemAppInfos1;
                            apkAdapter = new AppManagerAdapter(systemAppInfos);
                            apkAdapter.setOnItemClickListener(AppManagerActivity.this::onSearchItemClick);
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                            binding.rv.setAdapter(apkAdapter);
                        } else {
                            systemAppInfos = systemAppInfosOld;
                            apkAdapter = new AppManagerAdapter(systemAppInfos);
                            apkAdapter.setOnItemClickListener(AppManagerActivity.this::onSystemListItemClick);
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                            binding.rv.setAdapter(apkAdapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns true to mark the text change as handled.
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The three id checks below are separate ifs; a menu id matches at most one of them.
        final int idValue = item.getItemId();
        if (idValue == R.id.already) {
            String title = String.valueOf(item.getTitle());
            // When the title matches the decoded label, the full system list is shown and the item
            // is retitled. Otherwise the full user list is shown and the item gets another decoded
            // title.
            if (title.equals(stringDecrypt("", 36))) {
                systemAppInfos = systemAppInfosOld;
                apkAdapter = new AppManagerAdapter(systemAppInfos);
                apkAdapter.setOnItemClickListener(AppManagerActivity.this::onSystemListItemClick);
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                binding.rv.setAdapter(apkAdapter);
                item.setTitle(stringDecrypt("", 36));
            } else {
                userAppInfos = userAppInfosOld;
                apkAdapter = new AppManagerAdapter(userAppInfos);
                apkAdapter.setOnItemClickListener(AppManagerActivity.this::onUserListItemClick);
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                binding.rv.setAdapter(apkAdapter);
                item.setTitle(stringDecrypt("", 36));
            }
        }
        // Sorts both current lists in place, not just the visible one. When they are unfiltered
        // they are the same objects as the Old lists, so the stored order changes too.
        if (idValue == R.id.byLetter) {
            int section = sortByName;
            ArrayList<AppInfo> userList = userAppInfos;
            ArrayList<AppInfo> systemList = systemAppInfos;
            if (section % 2 == 0) {
                Collections.sort(userList, new UserNameAscComparator());
                Collections.sort(systemList, new SystemNameAscComparator());
            } else {
                Collections.sort(userList, new UserNameDescComparator());
                Collections.sort(systemList, new SystemNameDescComparator());
            }
            sortByName = section + 1;
            
            // Chooses which adapter to build from the first item's title. If neither check
            // matches, apkAdapter keeps the adapter already shown and only gets a new listener.
            if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 36))) {
                userAppInfos = userAppInfosOld;
                apkAdapter = new AppManagerAdapter(userAppInfos);
            } else {
                if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 36))) {
                    systemAppInfos = systemAppInfosOld;
                    apkAdapter = new AppManagerAdapter(systemAppInfos);
                }
            }
            // Every item listener used in this class ends in showAppActions, so which one is
            // attached does not change what a tap does.
            apkAdapter.setOnItemClickListener(AppManagerActivity.this::onAppItemClick);
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            binding.rv.setAdapter(apkAdapter);
        }
        // Same parity rule as the name sort, using sortByAPKSize. This branch does not reset the
        // lists to their Old versions, so an active filter stays applied while being re-sorted.
        if (idValue == R.id.byAPKSize) {
            int section1 = sortByAPKSize;
            ArrayList<AppInfo> userList1 = userAppInfos;
            ArrayList<AppInfo> systemList1 = systemAppInfos;
            if (section1 % 2 == 0) {
                Collections.sort(userList1, new UserSizeAscComparator());
                Collections.sort(systemList1, new SystemSizeAscComparator());
            } else {
                Collections.sort(userList1, new UserSizeDescComparator());
                Collections.sort(systemList1, new SystemSizeDescComparator());
            }
            sortByAPKSize = section1 + 1;
            
            if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 36))) {
                apkAdapter = new AppManagerAdapter(userAppInfos);
            } else {
                if (firstMenuItem.getTitle().toString().equals(stringDecrypt("", 36))) {
                    apkAdapter = new AppManagerAdapter(systemAppInfos);
                }
            }
            apkAdapter.setOnItemClickListener(AppManagerActivity.this::onUserListItemClick);
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            binding.rv.setAdapter(apkAdapter);
        }
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * These four handlers each forward to showAppActions. Which one a given adapter gets depends
     * on the list and filter state, but they behave the same.
     */
    private void onUserListItemClick(View view, AppInfo appInfo, int position) {
        showAppActions(appInfo, position);
    }
    
    private void onFilteredItemClick(View view, AppInfo appInfo, int position) {
        showAppActions(appInfo, position);
    }
    
    private void onSearchItemClick(View view, AppInfo appInfo, int position) {
        showAppActions(appInfo, position);
    }
    
    private void onSystemListItemClick(View view, AppInfo appInfo, int position) {
        showAppActions(appInfo, position);
    }
    
    /**
     * Builds the action dialog for one app. Nothing runs when an item is picked; the action runs
     * only on the positive button, which reads the checked position.
     */
    private void showAppActions(@NonNull AppInfo appInfo, int position) {
        String[] items = {
                stringDecrypt("", 36),
                stringDecrypt("", 36),
                stringDecrypt("", 36),
                stringDecrypt("", 36),
                stringDecrypt("", 36),
                stringDecrypt("", 36)
        };
        // The checked position is read from the dialog's own ListView when the button is pressed.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 36), (dialog, which) -> {
            int checkedItemPos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();// 获取选中项的索引
            if (checkedItemPos != -1) {// 若没有选中项，则索引为-1(AdapterView.INVALID_POSITION)
                if (checkedItemPos == 0) {
                    //getLaunchIntentForPackage  是通过包名打开第三方应用程序，实现跳转
                    if (getPackageManager().getLaunchIntentForPackage(appInfo.packageName) != null) {
                        startActivity(getPackageManager().getLaunchIntentForPackage(appInfo.packageName));
                    } else {
                        Toast.makeText(context, stringDecrypt("", 36), Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                if (checkedItemPos == 1) {
                    // The URI is a decoded prefix followed by the package name, and it is sent
                    // with a decoded intent action.
                    String url = stringDecrypt("", 36) + appInfo.packageName;
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(stringDecrypt("", 36), uri);
                    startActivity(intent);
                }
                if (checkedItemPos == 2) {
                    final String packageName = appInfo.packageName;
                    Intent intent = new Intent();
                    intent.setAction(stringDecrypt("", 36));
                    // Uri.fromParts puts the package name in the scheme-specific part under a
                    // decoded scheme, with no fragment.
                    intent.setData(Uri.fromParts(stringDecrypt("", 36), packageName, null));
                    startActivity(intent);
                }
                if (checkedItemPos == 3) {
                    // copyAndShareApk closes this dialog at its end, even after an IOException,
                    // because the dismiss call comes after the catch.
                    CommonUtils.showLoadingDialog(context);
                    new Thread(() -> copyAndShareApk(appInfo)).start();
                }
                if (checkedItemPos == 4) {
                    // Copies the installed APK into the app's external cache directory on a worker
                    // thread, then offers it through a share chooser.
                    new Thread(() -> {
                        try {
                            File file = new File(appInfo.applicationInfo.sourceDir);
                            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
                            // The target file name is the app name, a decoded piece, the version
                            // name and another decoded piece. The same expression is rebuilt twice
                            // below and must stay identical, or the shared URI would point to a
                            // different file.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(new File(getExternalCacheDir(), appInfo.name + decodeString("") + appInfo.versionName + decodeString(""))));
                            // Copies in 1 KB chunks. read returns -1 at end of file, which ends
                            // the loop.
                            byte[] bt = new byte[1024];
                            int len;
                            while ((len = bis.read(bt)) > 0) {
                                bos.write(bt, 0, len);
                            }
                            bos.close();
                            bis.close();
                            Uri data;
                            // On Android N and later, file URIs cannot be shared across apps, so a
                            // FileProvider content URI is built. Its authority (package name plus
                            // a decoded suffix) must match a provider declared in the manifest.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                data = FileProvider.getUriForFile(context, context.getPackageName() + decodeString(""), new File(getExternalCacheDir(), appInfo.name + decodeString("") + appInfo.versionName + decodeString("")));
                            } else {
                                data = Uri.fromFile(new File(getExternalCacheDir(), appInfo.name + decodeString("") + appInfo.versionName + decodeString("")));
                            }
                            Intent shareIntent = new Intent(decodeString(""));
                            shareIntent.putExtra(decodeString(""), data);
                            shareIntent.setType(decodeString(""));
                            // NEW_TASK plus the read grant lets the receiving app open the content
                            // URI.
                            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            this.startActivity(Intent.createChooser(shareIntent, decodeString("")));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
                if (checkedItemPos == 5) {
                    final String packageName = appInfo.packageName;
                    // Gets the clipboard service by a decoded name and puts the package name in it
                    // as plain text.
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 36));
                    clipboard.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 36), packageName));
                    Toast.makeText(context, stringDecrypt("", 36), Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }).setNegativeButton(stringDecrypt("", 36), null).setSingleChoiceItems(items, 3, null).create();
        alertDialog.setTitle(appInfo.name);
        alertDialog.show();
    }
    
    // Static entry points of the shared listener classes
    public static void handleItemClick(AppManagerActivity activity, View view, AppInfo appInfo, int position) {
        // Each static helper below forwards to an instance method on the activity it is given.
        activity.showAppActions(appInfo, position);
    }

    public static void handleItemClick(AppManagerActivity activity, AppInfo appInfo, int position) {
        activity.showAppActions(appInfo, position);
    }

    public static void onItemSelect(AppManagerActivity activity, View view, AppInfo appInfo, int position) {
        activity.onSystemListItemClick(view, appInfo, position);
    }

    public static void onAppItemClick(AppManagerActivity activity, View view, AppInfo appInfo, int position) {
        activity.onAppItemClick(view, appInfo, position);
    }

    public static void handleItemSelect(AppManagerActivity activity, AppInfo appInfo, int position) {
        activity.showAppActions(appInfo, position);
    }

    public static void editApplicationDetails(AppManagerActivity activity, View view, AppInfo appInfo, int position) {
        activity.onUserListItemClick(view, appInfo, position);
    }

    /**
     * Same ordering as compareUserAppsByName: Chinese-locale collation of the names.
     */
    public static int compareApps(AppInfo app1, AppInfo app2) {
        return compareUserAppsByName(app1, app2);
    }

    public static void onActionClick(View view) {
    }

    /**
     * Runs the file copy on the caller's thread, so callers should not be on the main thread. It
     * also dismisses the loading dialog.
     */
    public static void onAppInfoReady(AppManagerActivity activity, AppInfo appInfo) {
        activity.copyAndShareApk(appInfo);
    }

    /**
     * Copies the app's APK into a folder under the external storage root built from app_name and
     * decoded pieces, then shows a Snackbar on the UI thread. No share intent is sent here.
     */
    private void copyAndShareApk(AppInfo appInfo) {
        try {
            String currentPath = Environment.getExternalStorageDirectory().getAbsolutePath() + stringDecrypt("", 36) + getString(R.string.app_name) + stringDecrypt("", 36);
            
            File currentFile = new File(currentPath);
            // Creates the whole directory chain when it is missing.
            if (!currentFile.exists()) {
                //如果目录不存在，创建
                currentFile.mkdirs();
            }
            long start = System.currentTimeMillis();
            //创建输入流对象
            File appFile = new File(appInfo.applicationInfo.sourceDir);
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(appFile));
            //创建输出流对象
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(currentPath + appInfo.name + stringDecrypt("", 36) + appInfo.versionName + stringDecrypt("", 36)));
            //创建读取文件用到的字节数组
            byte[] bt = new byte[1024];
            int len;
            //读取数组，写到指定位置
            while ((len = bis.read(bt)) > 0) {
                bos.write(bt, 0, len);
            }
            bos.close();
            bis.close();
            long end = System.currentTimeMillis();
            long length = appFile.length();
            // Snackbar must be created and shown on the UI thread, so it is posted from the worker
            // thread.
            runOnUiThread(() -> {
                Snackbar snackbar = Snackbar.make(
                        binding.getRoot(),
                        stringDecrypt("", 36)
                                + CommonUtils.substringBetween(
                                currentPath,
                                Environment.getExternalStorageDirectory().getAbsolutePath(),
                                ""
                        ) + appInfo.name
                                + stringDecrypt("", 36)
                                + appInfo.versionName
                                + stringDecrypt("", 36),
                        Snackbar.LENGTH_LONG
                );
                // The action's listener is empty; tapping it only dismisses the Snackbar.
                snackbar.setAction(stringDecrypt("", 36), view -> {
                });
                snackbar.show();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached after success or an IOException. An unchecked exception would skip it and leave
        // the loading dialog open.
        CommonUtils.dismissLoadingDialog();
    }
    
    // Decodes a hex-encoded string with the share thread's key
    private static String decodeString(String encoded) {
        try {
            int length = encoded.length() / 2;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "".indexOf(charArray[index]) << 4;
                bytes[i] = (byte) ("".indexOf(charArray[index + 1]) | high);
            }
            byte key = (byte) 76;
            byte current = (byte) (bytes[0] ^ 0x20);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    // Decodes the fixed 18-byte title that the search filter compares against
    private static String decodeMenuTitle() {
        try {
            char[] charArray = "".toCharArray();
            byte[] bytes = new byte[18];
            for (int i = 0; i < 18; i++) {
                int index = i * 2;
                int high = "".indexOf(charArray[index]) << 4;
                bytes[i] = (byte) ("".indexOf(charArray[index + 1]) | high);
            }
            byte key = (byte) 2;
            byte current = (byte) (bytes[0] ^ 0xc);
            bytes[0] = current;
            for (int i = 1; i < 18; i++) {
                current = (byte) (current ^ bytes[i] ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    /**
     * Same nibble-pair scheme, where the lookup table is also used as the charset name for the
     * result. The chaining key is key XOR 0x12; every call in this class passes 36, giving
     * 0x24^0x12 = 0x36. The first byte is XORed with 14, and each later byte becomes the previous
     * decoded byte XOR the raw byte XOR 0x36. Any exception is printed and an empty string
     * returned.
     */
    public static String stringDecrypt(String encrypted, int key) {
        try {
            String table = "";
            String source = new String(encrypted);
            int length = source.length() / 2;
            char[] charArray = source.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = table.indexOf(charArray[index]) << 4;
                int low = table.indexOf(charArray[index + 1]);
                bytes[i] = (byte) (high | low);
            }
            byte b = (byte) (key ^ 0x12);
            bytes[0]= (byte) (bytes[0] ^ 14);
            byte byteFm = bytes[0];
            for (int i = 1; i < length; i++) {
                byteFm = (byte) (byteFm ^ bytes[i] ^ b);
                bytes[i] = byteFm;
            }
            
            return new String(bytes, table);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
