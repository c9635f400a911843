/*
 * Displays a paged grid of wall items loaded over HTTP, driven by a pull-to-refresh layout. A
 * refresh resets pageOffset to 0, parses the response in three Gson passes down to a list of maps,
 * stores it in listmap and installs a new adapter whose grid has two or three columns depending on
 * useTwoColumn. Each load-more advances pageOffset by 30, parses the next page the same way into
 * listmap1, appends it to listmap and notifies the existing adapter of the inserted range. The
 * callbacks share map, listmap and listmap1 through static accessors, and load-more relies on the
 * adapter that a refresh installed.
 */
package com.misato.vip.fragment;

import com.media.vip.http.HttpRequest;
import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.arialyy.aria.core.download.NoOpItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.media.vip.adapter.WallOneAdapter;
import com.media.vip.adapter.WallTwoAdapter;
import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentWallBinding;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WallFragment extends BaseFragment<FragmentWallBinding> {
   
   /**
    * Scratch holder for parsing: each parse first stores the whole response here, then replaces it
    * with one nested object of that response.
    */
   private HashMap<String, Object> map = new HashMap<>();
   /**
    * Rows shown by the grid; a refresh replaces this reference, while load-more appends to the
    * list it holds.
    */
   private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
   /**
    * Latest page from load-more, kept until it is appended to listmap and its size is used to work
    * out the inserted range.
    */
   private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
   /**
    * Key placed into every request URL between decoded pieces; only the two-argument constructor
    * sets it.
    */
   private String string;
   private boolean useTwoColumn;
   /**
    * Offset of the last requested page, moving in steps of 30; a refresh sets it back to 0.
    */
   private int pageOffset = 0;
   
   /**
    * Leaves string null and useTwoColumn false, so requests take the one-column path and string
    * concatenation puts the text null into the URL.
    */
   public WallFragment() {
   }

   public WallFragment(String wallString, boolean twoColumn) {
      this.string = wallString;
      this.useTwoColumn = twoColumn;
   }
   
   @Override
   public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
      // Keeps up to 9999 scrolled-off item views cached instead of rebinding them.
      binding.rv.setItemViewCacheSize(9999);
      // Refresh goes to the static refreshFirstPage, which reloads page zero and rebuilds the
      // adapter.
      binding.srl.setOnRefreshListener(refreshlayout -> refreshFirstPage(this, binding,refreshlayout));
      binding.srl.setOnLoadMoreListener(refreshlayout -> {
         if (useTwoColumn) {
            // Advanced before the request is sent; onError takes the 30 back, so after a refresh a
            // failed first load-more returns the offset to 0 and the retry asks for 30 again.
            pageOffset += 30;
            HttpRequest request = new HttpRequest();
            // The URL is three pieces decoded by stringDecrypt with key 104, with the wall key and
            // the current offset placed between them.
            request.url = stringDecrypt("", 104) + string + stringDecrypt("", 104) + pageOffset + stringDecrypt("", 104);
            request.build().enqueue(new DecodingConverter(1) {
               // Reads the input as hex pairs, each char's value being its index in an alphabet
               // string, XORs the first byte with a constant, then XORs each later byte with the
               // already decoded previous byte and a second constant before building a String. An
               // odd trailing char is dropped by the halving; any exception is printed and yields
               // an empty string.
               public static String decryptPayload(String string) {
                  try {
                     int size = string.length() / 2;
                     char[] chars = string.toCharArray();
                     byte[] mBytes = new byte[size];
                     for (int i = 0; i < size; i++) mBytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                     mBytes[0] = (byte) (mBytes[0] ^ 0x78);
                     for (int i = 1; i < size; i++)
                        mBytes[i] = (byte) (mBytes[i - 1] ^ mBytes[i] ^ 19);
                     return new String(mBytes, "");
                  } catch (Exception e) {
                     e.printStackTrace();
                     return "";
                  }
               }
               
               @Override
               public void onSuccess(Object response) {
                  // This local string shadows the wall-key field inside the callback.
                  String string = (String) response;
                  // The footer is finished as successful as soon as a response arrives, before
                  // parsing, so a parse failure below does not change what it reports.
                  binding.srl.finishLoadMore(true);
                  try {
                     // The first pass parses the whole response into map; the second re-serialises
                     // one nested value and parses it back as a typed map, since Gson leaves
                     // values nested under an Object type as its own generic maps and lists. If a
                     // key is absent, get returns null, Gson parses the resulting "null" text as
                     // null, and the next get throws the NullPointerException caught below.
                     setMap(WallFragment.this, new Gson().fromJson(string, new TwoColumnMoreResponseToken().getType()));
                     setMap(WallFragment.this, new Gson().fromJson(new Gson().toJson((getMap(WallFragment.this).get(decryptPayload("")))), new TwoColumnMoreDetailToken().getType()));
                     // The third pass takes the list under another key of the nested object and
                     // parses it into listmap1.
                     setListmap1(WallFragment.this, new Gson().fromJson(new Gson().toJson(getMap(WallFragment.this).get(decryptPayload(""))), new TwoColumnMoreListToken().getType()));
                     getListmap(WallFragment.this).addAll(getListmap1(WallFragment.this));
                     TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                     // The start index is the size before appending: 30 rows plus a 30-row page
                     // gives size 60, so 30 items are reported inserted from index 30.
                     // requireNonNull throws into the catch below if no refresh has set an adapter
                     // yet.
                     Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(getListmap(WallFragment.this).size() - getListmap1(WallFragment.this).size(), getListmap1(WallFragment.this).size());
                  } catch (JsonSyntaxException | NullPointerException e) {
                     e.printStackTrace();
                  }
               }
               
               @Override
               public void onError(Exception e) {
                  // Undoes the step taken before the request, so the same page is requested on the
                  // next load-more.
                  pageOffset -= 30;
                  binding.srl.finishLoadMore(false);
               }
            });
         } else {
            // Same flow as the two-column branch, parsing with the one-column tokens and this
            // callback's own decode constants.
            pageOffset += 30;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 104) + string + stringDecrypt("", 104) + pageOffset + stringDecrypt("", 104);
            request.build().enqueue(new DecodingConverter(1) {
               // Same hex-and-chained-XOR routine as the other callbacks' copies, but with
               // different constants, so input meant for one copy decodes differently in another.
               public static String decryptPayload(String string) {
                  try {
                     int size = string.length() / 2;
                     char[] chars = string.toCharArray();
                     byte[] mBytes = new byte[size];
                     for (int i = 0; i < size; i++) mBytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                     mBytes[0] = (byte) (mBytes[0] ^ 0x2d);
                     for (int i = 1; i < size; i++)
                        mBytes[i] = (byte) (mBytes[i - 1] ^ mBytes[i] ^ 18);
                     return new String(mBytes, "");
                  } catch (Exception e) {
                     e.printStackTrace();
                     return "";
                  }
               }
               
               @Override
               public void onSuccess(Object response) {
                  String string = (String) response;
                  binding.srl.finishLoadMore(true);
                  try {
                     // Same three passes as the two-column callback, here with the one-column
                     // load-more tokens.
                     setMap(WallFragment.this, new Gson().fromJson(string, new OneColumnMoreResponseToken().getType()));
                     setMap(WallFragment.this, new Gson().fromJson(new Gson().toJson((getMap(WallFragment.this).get(decryptPayload("")))), new OneColumnMoreDetailToken().getType()));
                     setListmap1(WallFragment.this, new Gson().fromJson(new Gson().toJson(getMap(WallFragment.this).get(decryptPayload(""))), new OneColumnMoreListToken().getType()));
                     // Appends into whichever list the last refresh installed, then notifies only
                     // the new range.
                     getListmap(WallFragment.this).addAll(getListmap1(WallFragment.this));
                     TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                     Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(getListmap(WallFragment.this).size() - getListmap1(WallFragment.this).size(), getListmap1(WallFragment.this).size());
                  } catch (JsonSyntaxException | NullPointerException e) {
                     e.printStackTrace();
                  }
               }
   
               @Override
               public void onError(Exception e) {
                  pageOffset -= 30;
                  binding.srl.finishLoadMore(false);
               }
            });
         }
      });
   }
   
   /**
    * Reloads page zero for the given fragment; being static, it reaches the fragment's state
    * through fragmentThis and the static accessors rather than through an enclosing instance.
    */
   private static void refreshFirstPage(WallFragment fragmentThis, FragmentWallBinding binding, RefreshLayout refreshlayout) {
      if (fragmentThis.useTwoColumn) {
         // Reset before the URL is built, so the request always asks for the first page and later
         // load-mores count on from 0.
         fragmentThis.pageOffset = 0;
         HttpRequest request = new HttpRequest();
         request.url = stringDecrypt("", 104) + fragmentThis.string + stringDecrypt("", 104) + fragmentThis.pageOffset + stringDecrypt("", 104);
         request.build().enqueue(new DecodingConverter(1) {
            public static String decryptPayload(String string) {
               try {
                  int size = string.length() / 2;
                  char[] chars = string.toCharArray();
                  byte[] mBytes = new byte[size];
                  for (int i = 0; i < size; i++) mBytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                  mBytes[0] = (byte) (mBytes[0] ^ 0x7c);
                  for (int i = 1; i < size; i++)
                     mBytes[i] = (byte) (mBytes[i - 1] ^ mBytes[i] ^ 2);
                  return new String(mBytes, "");
               } catch (Exception e) {
                  e.printStackTrace();
                  return "";
               }
            }
            
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object response) {
               String string = (String) response;
               try {
                  // Same three passes as load-more, but the final list replaces listmap instead of
                  // being appended, so earlier pages are dropped.
                  setMap(fragmentThis, new Gson().fromJson(string, new TwoColumnResponseToken().getType()));
                  setMap(fragmentThis, new Gson().fromJson(new Gson().toJson((getMap(fragmentThis).get(decryptPayload("")))), new TwoColumnDetailToken().getType()));
                  setListmap(fragmentThis, new Gson().fromJson(new Gson().toJson(getMap(fragmentThis).get(decryptPayload(""))), new TwoColumnListToken().getType()));
                  TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                  // A new adapter is built on every successful refresh from the freshly parsed
                  // list; this branch lays it out in two grid columns, the other branch in three.
                  WallTwoAdapter adapter = new WallTwoAdapter(getListmap(fragmentThis));
                  adapter.setOnItemClickListener(new NoOpItemClickListener(4));
                  binding.rv.setLayoutManager(new GridLayoutManager(fragmentThis.context, 2));
                  binding.rv.setAdapter(adapter);
                  // The header is finished as successful only after the adapter is in place; any
                  // parse failure finishes it as failed instead.
                  binding.srl.finishRefresh(true);
               } catch (JsonSyntaxException | NullPointerException e) {
                  e.printStackTrace();
                  binding.srl.finishRefresh(false);
               }
            }
      
            @Override
            public void onError(Exception e) {
               // A network failure changes neither the list nor the adapter, so the previous rows
               // stay on screen.
               binding.srl.finishRefresh(false);
            }
         });
      } else {
         fragmentThis.pageOffset = 0;
         HttpRequest request = new HttpRequest();
         request.url = stringDecrypt("", 104) + fragmentThis.string + stringDecrypt("", 104) + fragmentThis.pageOffset + stringDecrypt("", 104);
         request.build().enqueue(new DecodingConverter(1) {
            public static String decryptPayload(String string) {
               try {
                  int size = string.length() / 2;
                  char[] chars = string.toCharArray();
                  byte[] mBytes = new byte[size];
                  for (int i = 0; i < size; i++) mBytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
                  mBytes[0] = (byte) (mBytes[0] ^ 0x2b);
                  for (int i = 1; i < size; i++)
                     mBytes[i] = (byte) (mBytes[i - 1] ^ mBytes[i] ^ 58);
                  return new String(mBytes, "");
               } catch (Exception e) {
                  e.printStackTrace();
                  return "";
               }
            }
            
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object response) {
               String string = (String) response;
               try {
                  setMap(fragmentThis, new Gson().fromJson(string, new OneColumnResponseToken().getType()));
                  setMap(fragmentThis, new Gson().fromJson(new Gson().toJson((getMap(fragmentThis).get(decryptPayload("")))), new OneColumnDetailToken().getType()));
                  setListmap(fragmentThis, new Gson().fromJson(new Gson().toJson(getMap(fragmentThis).get(decryptPayload(""))), new OneColumnListToken().getType()));
                  TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                  // Same refresh steps as the two-column branch, with WallOneAdapter and a
                  // three-column grid.
                  WallOneAdapter adapter1 = new WallOneAdapter(getListmap(fragmentThis));
                  adapter1.setOnItemClickListener(new NoOpItemClickListener(4));
                  binding.rv.setLayoutManager(new GridLayoutManager(fragmentThis.context, 3));
                  binding.rv.setAdapter(adapter1);
                  binding.srl.finishRefresh(true);
               } catch (JsonSyntaxException | NullPointerException e) {
                  e.printStackTrace();
                  binding.srl.finishRefresh(false);
               }
            }
   
            @Override
            public void onError(Exception e) {
               binding.srl.finishRefresh(false);
            }
         });
      }
   }
   
   /**
    * Hex-decodes string, then reverses a chained XOR: the first byte is XORed with 103 and each
    * later byte with the previous decoded byte and iUnionKey ^ 101. With the 104 used throughout
    * this class, that chain key is 104 ^ 101 = 13. Exceptions are printed and give an empty
    * string.
    */
   public static String stringDecrypt(String string, int iUnionKey) {
      try {
         int size = string.length() / 2;
         char[] bytes = string.toCharArray();
         byte[] mBytes = new byte[size];
         // Hex-decode the input
         for (int i = 0; i < size; i++) mBytes[i] = (byte) ("".indexOf(bytes[i * 2]) << 4 | "".indexOf(bytes[i * 2 + 1]));
         // Decryption...
         byte iUnion = (byte) (iUnionKey ^ 101);
         // The first byte uses its own fixed key; only later bytes use the key derived from
         // iUnionKey.
         mBytes[0] = (byte) (mBytes[0] ^ 103);
         // Each step reads mBytes[i - 1] after that byte was already decoded, so one wrong byte
         // corrupts every byte after it.
         for (int i = 1; i < size; i++)
            mBytes[i] = (byte) (mBytes[i - 1] ^ mBytes[i] ^ iUnion);
         return new String(mBytes, "");
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }
   
   /**
    * These static accessors let the anonymous callbacks and refreshFirstPage read and replace the
    * fields. Raw types make the assignments unchecked, and the getters return the live objects, so
    * changes made through them reach the fragment's state.
    */
   public static HashMap getMap(WallFragment thisFragment) {
      return thisFragment.map;
   }
   
   public static void setMap(WallFragment thisFragment, HashMap map) {
      thisFragment.map = map;
   }
   
   public static ArrayList getListmap(WallFragment thisFragment) {
      return thisFragment.listmap;
   }
   
   public static void setListmap(WallFragment thisFragment, ArrayList listmap) {
      thisFragment.listmap = listmap;
   }
   
   public static ArrayList getListmap1(WallFragment thisFragment) {
      return thisFragment.listmap1;
   }
   
   public static void setListmap1(WallFragment thisFragment, ArrayList listmap1) {
      thisFragment.listmap1 = listmap1;
   }
   
   /**
    * Loading waits until lazyLoad, where autoRefresh shows the refresh header and fires the
    * listener set in onInitView, which loads page zero.
    */
   @Override
   public void lazyLoad() {
      binding.srl.autoRefresh();
   }
   
}
