/*
 * Search screen that turns a keyword into one MovieSearchFragment per configured category, stacked
 * in a vertical ViewPager2 and picked through a button list. initActivity reads the category
 * titles from SettingsStore and builds the button rows from them. If the launching intent carries
 * a keyword, it runs search at once, and the toolbar menu item runs search again with the edit box
 * text. titles, listmap, the button positions and the pager pages all line up index for index, so
 * a tapped button position is used directly as the page number. search relies on initActivity
 * having run first, because it calls setSelection on adapter.
 */
package com.misato.vip.movie.activity;

import com.media.vip.Constants.ParamKey;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.LayoutChangeAnimator;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.MovieSearchItemClickListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.synerel.activity.ActivityClickListener3;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivitySearchMovieBinding;
import com.misato.vip.movie.adapter.MovieButtonAdapter;
import com.misato.vip.movie.fragment.MovieSearchFragment;
import com.media.vip.SettingsStore;
import com.core.vip.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

@Inverse(value = "")
public class MovieSearchActivity extends BaseActivity<ActivitySearchMovieBinding> {
  /**
   * Holds one fragment per entry in titles, in the same order. It is cleared and refilled on each
   * search, so page index always matches button index.
   */
  private List<Fragment> fragments = new ArrayList<>();
  private List<String> titles = new ArrayList<>();
  private MovieButtonAdapter adapter;
  /**
   * Rows for MovieButtonAdapter, built once in initActivity, with one map per title in title
   * order.
   */
  private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

  private void navigateBack(View v) {
    onBackPressed();
  }

  /**
   * Keeps the highlighted button and the visible page in step. position is valid for both because
   * both lists are built from titles.
   */
  private void selectTab(View view, HashMap map, int position) {
    adapter.setSelection(position);
    binding.viewPager.setCurrentItem(position);
  }

  // 按关键词为每个分类重建搜索页
  private void search(String nameId) {
    // An empty or null keyword falls through to the toast at the end. A non-empty one does nothing
    // at all while CommonUtils.hasVpnInterface reports true.
    if (!TextUtils.isEmpty(nameId)) {
      if (!CommonUtils.hasVpnInterface()) {
        // 清除搜索框焦点并且隐藏键盘
        CommonUtils.clearFocusAndHideKeyboard(context,
                MovieSearchActivity.this.binding.searchEdit);
        this.adapter.setSelection(0);
        // The pager adapter is detached before fragments is cleared, so the pager never pages over
        // a list that is being refilled. A new ViewPager2Adapter is attached after the loop.
        this.binding.viewPager.setAdapter(null);
        this.fragments.clear();
        // Each fragment gets two string arguments: a category part cut from its title with
        // substringBetween, and the keyword itself.
        for (int i = 0; i < this.titles.size(); i++) {
          Bundle bundle = new Bundle();
          // 标题
          bundle.putString(stringDecrypt("", 68),
              CommonUtils.substringBetween(this.titles.get(i),
                  stringDecrypt("", 68), ""));
          bundle.putString(stringDecrypt("", 68), nameId);
          Fragment fragment = new MovieSearchFragment();
          fragment.setArguments(bundle);
          this.fragments.add(fragment);
        }
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, this.fragments);
        // An offscreen limit of 3 keeps up to three pages on each side of the current one created
        // alongside it.
        this.binding.viewPager.setOffscreenPageLimit(3);
        this.binding.viewPager.setAdapter(viewPager2Adapter);
        // Swiping is turned off, so pages change only through selectTab when a button is tapped.
        this.binding.viewPager.setUserInputEnabled(false);
        this.binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        return;
      }
      return;
    }
    Toast.makeText(this.context, stringDecrypt("", 68), Toast.LENGTH_SHORT).show();
  }

  /**
   * Static bridges that forward to the private handlers selectTab and navigateBack.
   */
  public static void dispatchItemClick(MovieSearchActivity host, View view, HashMap map,
      int position) {
    host.selectTab(view, map, position);
  }

  public static void dispatchNavigationClick(MovieSearchActivity host, View view) {
    host.navigateBack(view);
  }

  @Override
  public void initActivity(Bundle savedInstanceState) {
    // Makes the bars transparent. Dark status-bar text and dark navigation icons are used unless
    // uiMode equals exactly 33, so every other uiMode value gets the dark variant.
    ImmersionBar.with(this)
        .transparentBar()
        .titleBar(this.binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
    setSupportActionBar(this.binding.toolbar);
    // requireNonNull throws if no action bar is available after setSupportActionBar.
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    this.binding.toolbar.setNavigationOnClickListener(
        new ActivityClickListener3(this, 10));
    // The stored setting is serialized back to JSON and parsed again with the
    // MovieSearchActivity$1 token. This turns the object returned by SettingsStore into an
    // ArrayList of String before it becomes an array.
    String[] fenlei = ((ArrayList<String>) new Gson()
        .fromJson(new Gson().toJson(SettingsStore.get(ParamKey.MOVIE_SEARCH_TITLES.key)),
            new MovieSearchActivity$1().getType())).toArray(new String[0]);
    this.titles.addAll(Arrays.asList(fenlei));
    this.binding.searchEdit.setText(getIntent().getStringExtra(stringDecrypt("", 68)));
    // Builds one button row per title, in the same order, holding the label cut from that title
    // with substringBetween.
    for (int i = 0; i < this.titles.size(); i++) {
      HashMap<String, Object> map = new HashMap<>();
      map.put(stringDecrypt("", 68),
          CommonUtils.substringBetween(this.titles.get(i),
              "", stringDecrypt("", 68)));
      this.listmap.add(map);
    }
    this.adapter = new MovieButtonAdapter(this.listmap);
    this.adapter.setOnItemClickListener(new MovieSearchItemClickListener(this, 8));
    // Highlights the first button before any search runs.
    this.adapter.setSelection(0);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
    LayoutChangeAnimator.animateNextChange(this.binding.getRoot());
    this.binding.flRv.setLayoutManager(linearLayoutManager);
    this.binding.flRv.setAdapter(this.adapter);
    // A keyword that is null, empty or only whitespace, per StringUtils.isNotBlank, leaves the
    // pager empty until the user searches from the menu.
    String stringParam = getIntent().getStringExtra(stringDecrypt("", 68));
    if (StringUtils.isNotBlank(stringParam)) {
      search(stringParam);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Adds a single icon item with id 0. showAsAction 2, which is MenuItem.SHOW_AS_ACTION_ALWAYS,
    // keeps it on the toolbar rather than in the overflow.
    menu.add(0, 0, 0, stringDecrypt("", 68))
        .setIcon(2131165618).setShowAsAction(2);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == 0) {
      // The edit text is passed as a plain string, and search itself rejects an empty one with the
      // toast.
      search(String.valueOf(this.binding.searchEdit.getText()));
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Turns each pair of characters in data into one byte from their positions in hexChars, high
   * digit first. It then unchains the bytes: the first is XORed with 'Y', and each later byte is
   * XORed with the previous result and a mask of key XOR 'k'. For two bytes A and B the output is
   * A^'Y' followed by A^'Y'^B^mask. Any exception is printed and an empty string is returned.
   */
  public static String stringDecrypt(String data, int key) {
    try {
      int len = data.length() / 2;
      char[] charArray = data.toCharArray();
      byte[] bytes = new byte[len];
      String hexChars = "";
      for (int i = 0; i < len; i++) {
        int pos = i * 2;
        bytes[i] = (byte) (
            (hexChars.indexOf(charArray[pos]) << 4) | hexChars.indexOf(charArray[pos + 1]));
      }
      byte mask = (byte) (key ^ 'k');
      byte seed = (byte) (bytes[0] ^ 'Y');
      bytes[0] = seed;
      for (int i = 1; i < len; i++) {
        seed = (byte) (seed ^ bytes[i] ^ mask);
        bytes[i] = seed;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}
