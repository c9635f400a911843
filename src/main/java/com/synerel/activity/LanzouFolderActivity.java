/*
 * Shows a folder listing with pull-to-refresh and load-more paging. The address of the folder page
 * arrives in the launching intent. A refresh fetches that page and cuts request parameters and
 * folder entries out of the HTML into fields and lists. It then posts those parameters to a second
 * address built from the page address and hands the response to LanzouFolderCallback2. Load-more
 * steps the page field, fetches again and posts the same parameters with LanzouFolderCallback.
 * Static forwarding methods and static getters and setters let other classes reach the private
 * handlers and the shared request state.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import com.media.vip.http.PostRequest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ItemClickAndLoadMoreListeners;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityLanzouFolderBinding;
import com.misato.vip.databinding.DialogTextBinding;
import com.misato.vip.service.domain.AppDetailsEntity;
import com.misato.vip.service.db.ThemeHelper;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The request state lives in fields rather than being passed along, so refresh must have filled
 * them before load-more can send a useful POST.
 */
public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {
	
	/**
	 * Address of the folder page, read from the intent in initActivity. It is the GET target for
	 * both fetches and, in refreshFolder, the source of the POST address and two header values.
	 */
	private String str;
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Entries gathered so far. refreshFolder clears it and then appends every folder entry it
	 * parses, and getListmap hands out this same list object.
	 */
	private ArrayList<AppDetailsEntity> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
	/**
	 * Folder entries parsed from the latest refresh. They are cleared together with listmap at the
	 * start of each refresh.
	 */
	private ArrayList<AppDetailsEntity> folder = new ArrayList<>();
	private HashMap<String, Object> map1 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	
	/**
	 * These ten strings are cut from the page on refresh and sent as POST parameters by both
	 * refresh and load-more. Only pg is changed afterwards.
	 */
	private String uid;
	private String vip;
	/**
	 * Page number kept as text. loadMoreFolder adds one before each request and subtracts it again
	 * on failure, so a value that is not a decimal integer stops load-more with a
	 * NumberFormatException.
	 */
	private String pg;
	private String lx;
	private String k;
	private String up;
	private String rep;
	private String t;
	private String fid;
	private String webfoldersign;

	@Override
	public String getPageName() {
		// Decoded through stringDecrypt with key 98, the key every stringDecrypt call in this
		// class uses.
		return stringDecrypt("", 98);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// colorRes is a color resource id that is unboxed when passed to getColor, so a null saved
		// value would throw here.
		Integer savedTheme = ThemeHelper.getSavedTheme().colorRes;
        binding.appBarLayout.setBackgroundColor(getResources().getColor(savedTheme, context.getTheme()));
        binding.drawer.setBackgroundColor(getResources().getColor(savedTheme, context.getTheme()));
		// 33 is Configuration.UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01).
		// Dark navigation icons are requested whenever uiMode is anything other than exactly that
		// value.
		ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(savedTheme)
                .navigationBarColor(R.color.background)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
		// Must be set before initData, because the autoRefresh started there leads to
		// refreshFolder, which uses str as its request URL.
		this.str = getIntent().getStringExtra(stringDecrypt("", 98));
				// Listener classes are built with this activity and a number. The static
				// on...Click methods below take the activity as their first argument, so such
				// classes can reach the private handlers.
				binding.back.setOnClickListener(new ActivityClickListener4(this, 2));
				// The first card gets radius 18 on its first two corners and 0 on the other two.
				// The second card gets 36 on all four.
				CommonUtils.setCornerRadii(this.context, binding.cardOne, 18, 18, 0, 0);
		CommonUtils.setCornerRadii(this.context, binding.cardTwo, 36, 36, 36, 36);
		initData();
				binding.contentCard.setOnClickListener(new NavigationClickListener(this, 6));
        
	}

	private void initData() {
		// Both listeners are registered before autoRefresh, which is what loads the first page
		// through refreshFolder.
		binding.srl.setOnRefreshListener(new androidx.activity.result.RefreshAndMoreClickListeners(this, 2));
		binding.srl.setOnLoadMoreListener(new ItemClickAndLoadMoreListeners(this, 3));
		binding.srl.autoRefresh();
	}

	/**
	 * Static entry for the back button. It only goes through onBackPressed.
	 */
	public static void onBackClick(LanzouFolderActivity activity, View view) {
	    activity.handleBackClick(view);
	}

	private void handleBackClick(View view) {
	    onBackPressed();
	}

	public static void onShareClick(LanzouFolderActivity activity, View view) {
	        activity.shareContent(view);
	}

	public static void onSheetShown(LanzouFolderActivity activity, BottomSheetDialog dialog, DialogTextBinding dialogBinding,
			DialogInterface dialogInterface) {
	    activity.showSheetBehavior(dialog, dialogBinding, dialogInterface);
	}

	/**
	 * Runs when the sheet is shown. It expands the sheet fully and, while the sheet is dragged,
	 * scales the handle line with the slide offset. requireNonNull throws if the dialog has no
	 * design_bottom_sheet container.
	 */
	private void showSheetBehavior(BottomSheetDialog dialog, DialogTextBinding dialogBinding, DialogInterface dialogInterface) {
	        FrameLayout container = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
			BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(Objects.requireNonNull(container));
	    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
	        @Override
	        public final void onStateChanged(@NonNull View sheet, int newState) {}
	        @Override
	        public final void onSlide(@NonNull View sheet, float slideOffset) {
				DialogTextBinding dialogTextBinding = dialogBinding;
				ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogTextBinding.line.getLayoutParams();
				// Width is 40dp times (offset + 1). For example, offset 1 gives 80dp, 0 gives 40dp
				// and -1 gives 0.
				layoutParams.width = CommonUtils.dpToPx(context, 40 *((slideOffset + 1)));
				dialogTextBinding.line.setLayoutParams(layoutParams);
			}
		});
	}

	/**
	 * Static entry that only dismisses the given sheet. It needs no activity because it touches
	 * nothing else.
	 */
	public static void onDismissClick(BottomSheetDialog dialog, View view) {
	        dismissDialog(dialog, view);
	}

	private static void dismissDialog(BottomSheetDialog dialog, View view) {
	    dialog.dismiss();
	}

	public static void onCopyClick(LanzouFolderActivity activity, BottomSheetDialog dialog, View view) {
	        activity.copyContent(dialog, view);
	}

	/**
	 * Closes the sheet first, then copies the current text of binding.content to the clipboard as
	 * plain text and shows a short toast. The service name, clip label and toast text are all
	 * decoded constants.
	 */
	private void copyContent(BottomSheetDialog dialog, View view) {
	    dialog.dismiss();
	    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 98));
	    ClipData clip = ClipData.newPlainText(stringDecrypt("", 98), String.valueOf(binding.content.getText()));
	    clipboard.setPrimaryClip(clip);
	    Toast.makeText(context, stringDecrypt("", 98), Toast.LENGTH_SHORT).show();
    }

	/**
	 * The show listener is attached before show() so the expansion in showSheetBehavior runs on
	 * first display, and getWindow() is used only after show(). The sheet repeats the text held by
	 * the content card.
	 */
	private void shareContent(View view) {
	    DialogTextBinding dialogBinding = DialogTextBinding.inflate(LayoutInflater.from(context));
	    BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.DialogStyle);
	    dialog.setContentView(dialogBinding.getRoot());
	    dialog.setOnShowListener(new DialogShowListener2(this, dialog, dialogBinding, 1));
	    dialog.show();
	    dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
	    CommonUtils.setCornerRadii(context, dialogBinding.getRoot(), 36, 36, 0, 0);
	    dialogBinding.subTitle.setText(String.valueOf(binding.content.getText()));
	    dialogBinding.button1.setOnClickListener(new ActivityClickListener3(dialog, 4));
	    dialogBinding.button2.setOnClickListener(new SearchClickListener(this, dialog, 1));
	}

	/**
	 * Entry points for the refresh layout's listeners. Refresh rebuilds everything from a fresh
	 * page fetch, while load-more pages on from the stored parameters.
	 */
	public static void onRefresh(LanzouFolderActivity activity, RefreshLayout refreshEvent) {
	    activity.refreshFolder(refreshEvent);
	}

	public static void onLoadMore(LanzouFolderActivity activity, RefreshLayout refreshEvent) {
	    activity.loadMoreFolder(refreshEvent);
	}

	/**
	 * Clears all three lists first, so a refresh never keeps entries from an earlier one.
	 */
	private void refreshFolder(RefreshLayout refreshEvent) {
		this.listmap.clear();
		this.list.clear();
		this.folder.clear();
        try {
            HttpRequest req = new HttpRequest();
            req.url = this.str;
            // The GET carries the WebView default user agent under a decoded header name.
            req.addHeader(stringDecrypt("", 98), WebSettings.getDefaultUserAgent(this.context));
            req.execute().enqueue(new DecodingConverter(1) {
				// 解密内嵌的字符串常量
				public static String decryptString(String encryptedHex) {
					try {
						int length = encryptedHex.length() / 2;
						char[] hexChars = encryptedHex.toCharArray();
						byte[] decryptedBytes = new byte[length];
						for (int i = 0; i < length; i++) {
							int high = "".indexOf(hexChars[i * 2]) << 4;
							decryptedBytes[i] = (byte) ("".indexOf(hexChars[i * 2 + 1]) | high);
						}
						byte dynamicKey = (byte) 79;
						byte previous = (byte) (decryptedBytes[0] ^ 0x21);
						decryptedBytes[0] = previous;
						for (int i = 1; i < length; i++) {
							previous = (byte) (previous ^ decryptedBytes[i] ^ dynamicKey);
							decryptedBytes[i] = previous;
						}
						return new String(decryptedBytes, "");
					} catch (Exception e) {
						e.printStackTrace();
						return "";
					}
				}

				@Override
				public final void onFailure(Exception ignored) {
					// Only the failure path ends the refresh here; onSuccess does not call
					// finishRefresh.
					binding.srl.finishRefresh(false);
				}

				@Override
				public final void onSuccess(Object content) {
				    String rawhtml = (String) content;
				    try {
				        // params is the slice of the page between two markers, and most fields
				        // below are cut from inside it.
				        String params = CommonUtils.substringBetween(rawhtml, decryptString(""), decryptString(""));
				        lx =  CommonUtils.substringBetween(params, decryptString(""), decryptString(""));
				        fid =  CommonUtils.substringBetween(params, decryptString(""), decryptString(""));
				        uid =  CommonUtils.substringBetween(params, decryptString(""), decryptString(""));
				        // pg, t and k are read indirectly. A name is taken from params and a
				        // suffix is appended to it. The value is the page text that follows this
				        // combined marker, up to an end marker.
				        pg =  CommonUtils.substringBetween(rawhtml, CommonUtils.substringBetween(params, decryptString(""), decryptString("")) + decryptString(""), decryptString(""));
				        rep =  CommonUtils.substringBetween(params, decryptString(""), decryptString(""));
				        t =  CommonUtils.substringBetween(rawhtml, CommonUtils.substringBetween(params, decryptString(""), decryptString("")) + decryptString(""), decryptString(""));
				        k =  CommonUtils.substringBetween(rawhtml, CommonUtils.substringBetween(params, decryptString(""), decryptString("")) + decryptString(""), decryptString(""));
				        up =  CommonUtils.substringBetween(params, decryptString(""), decryptString(""));
				        vip =  CommonUtils.substringBetween(params, decryptString(""), decryptString(""));
				        webfoldersign =  CommonUtils.substringBetween(params, decryptString(""), decryptString(""));
				        // The text card is shown with a 400 ms transition only when the page
				        // contains its marker, and hidden otherwise.
				        if (rawhtml.contains(decryptString(""))) {
				            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400L));
				            binding.contentCard.setVisibility(View.VISIBLE);
				            binding.content.setText(CommonUtils.substringBetween(rawhtml, decryptString(""), decryptString("")));
				        } else {
				            binding.contentCard.setVisibility(View.GONE);
				        } try {
				            if (rawhtml.contains(decryptString(""))) {
				                String folderUrl =CommonUtils.substringBetween(rawhtml, decryptString(""), "");
				                // The tail of the page is split into one piece per folder. Each
				                // piece yields an icon, a name and an id, and every entry gets the
				                // same fixed time text.
				                String[] folders = folderUrl.split(decryptString(""));
				                if (folders.length != 0) {
				                    for (String item : folders) {
				                        AppDetailsEntity folderItem = new AppDetailsEntity();
				                        folderItem.setIco( CommonUtils.substringBetween(item, decryptString(""), decryptString("")));
				                        folderItem.setName_all( CommonUtils.substringBetween(item, decryptString(""), decryptString("")));
				                        folderItem.setId( CommonUtils.substringBetween(item, decryptString(""), decryptString("")));
				                        folderItem.setTime(decryptString(""));
				                        folder.add(folderItem);
				                    }
				                    // listmap is extended only after the loop ends. An exception
				                    // part way through leaves folder holding the entries parsed so
				                    // far and listmap unchanged.
				                    listmap.addAll(folder);
				                } } }
				        catch (Exception e) {
				            e.printStackTrace();} PostRequest request = new PostRequest();
				        // The POST address is a decoded prefix, then a piece cut from str, then a
				        // decoded suffix. requireNonNull makes a null str throw into the outer
				        // catch, so no POST is sent.
				        request.url = decryptString("") + CommonUtils.substringBetween(Objects.requireNonNull(str), decryptString(""), decryptString("")) + decryptString("");
				        request.addHeader(decryptString(""), WebSettings.getDefaultUserAgent(context));
				        request.addHeader(decryptString(""), Objects.requireNonNull(str));
				        request.addHeader(decryptString(""), decryptString("") + CommonUtils.substringBetween(Objects.requireNonNull(str), decryptString(""), decryptString("")) + decryptString(""));
				        // The ten scraped values go out as form parameters in a fixed order, the
				        // same order loadMoreFolder uses.
				        request.addParam(decryptString(""), lx);
				        request.addParam(decryptString(""), fid);
				        request.addParam(decryptString(""), uid);
				        request.addParam(decryptString(""), pg);
				        request.addParam(decryptString(""), rep);
				        request.addParam(decryptString(""), t);
				        request.addParam(decryptString(""), k);
				        request.addParam(decryptString(""), up);
				        request.addParam(decryptString(""), vip);
				        request.addParam(decryptString(""), webfoldersign);
				        // The response goes to LanzouFolderCallback2, which is given this
				        // activity.
				        request.execute().enqueue(new LanzouFolderCallback2(LanzouFolderActivity.this));
				        } catch (Exception e) {
				        e.printStackTrace();
				    }

				}
			});
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	private void loadMoreFolder(RefreshLayout refreshEvent) {
		// The page is stepped before the request, so the POST asks for the next page. A null or
		// non-numeric pg throws NumberFormatException here, and the catch ends the method before
		// any request.
		try { this.pg = String.valueOf(Integer.parseInt(this.pg) + 1);
		HttpRequest req = new HttpRequest();
		req.url = this.str;
		req.addHeader(stringDecrypt("", 98), WebSettings.getDefaultUserAgent(this.context));
		req.execute().enqueue(new DecodingConverter(1) {
				// 解密内嵌的字符串常量
				public static String decryptString(String encryptedHex) {
					try {
						int length = encryptedHex.length() / 2;
						char[] hexChars = encryptedHex.toCharArray();
						byte[] decryptedBytes = new byte[length];
						for (int i = 0; i < length; i++) {
							int high = "".indexOf(hexChars[i * 2]) << 4;
							decryptedBytes[i] = (byte) ("".indexOf(hexChars[i * 2 + 1]) | high);
						}
						byte dynamicKey = (byte) 2;
						byte previous = (byte) (decryptedBytes[0] ^ 0x4f);
						decryptedBytes[0] = previous;
						for (int i = 1; i < length; i++) {
							previous = (byte) (previous ^ decryptedBytes[i] ^ dynamicKey);
							decryptedBytes[i] = previous;
						}
						return new String(decryptedBytes, "");
					} catch (Exception e) {
						e.printStackTrace();
						return "";
					}
				}

				@Override
				public final void onFailure(Exception ignored) {
					// Steps pg back, so the next attempt asks for the same page again.
					pg = String.valueOf(Integer.parseInt(pg) - 1);
					binding.srl.finishLoadMore(false);
				}

				@Override
				public final void onSuccess(Object content) {
				    String rawhtml = (String) content;
				    try {
				        CommonUtils.substringBetween(rawhtml, decryptString(""), decryptString(""));
				        PostRequest req = new PostRequest();
				        // Unlike refresh, the address pieces and headers are taken from the intent
				        // extra on each call rather than from str.
				        req.url = decryptString("") + CommonUtils.substringBetween(Objects.requireNonNull(getIntent().getStringExtra(decryptString(""))), decryptString(""), decryptString("")) + decryptString("");
				        req.addHeader(decryptString(""), WebSettings.getDefaultUserAgent(context));
				        req.addHeader(decryptString(""), Objects.requireNonNull(getIntent().getStringExtra(decryptString("")))); req.addHeader(decryptString(""), decryptString("") + CommonUtils.substringBetween(Objects.requireNonNull(getIntent().getStringExtra(decryptString(""))), decryptString(""), decryptString("")) + decryptString(""));
				        req.addParam(decryptString(""), lx);
				        req.addParam(decryptString(""), fid);
				        req.addParam(decryptString(""), uid);
				        req.addParam(decryptString(""), pg);
				        req.addParam(decryptString(""), rep);
				        req.addParam(decryptString(""), t);
				        req.addParam(decryptString(""), k);
				        req.addParam(decryptString(""), up);
				        req.addParam(decryptString(""), vip);
				        req.addParam(decryptString(""), webfoldersign);
				        // The response goes to LanzouFolderCallback, not the LanzouFolderCallback2
				        // used by refresh.
				        req.execute().enqueue(new LanzouFolderCallback(LanzouFolderActivity.this)); }
				    catch (Exception e) {
				        e.printStackTrace();
				    }

				}
			});
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
	}

	/**
	 * Uses the same pair-to-byte step as decryptString, but derives the chain key from the
	 * argument as key ^ 0x56 and XORs the first byte with 0x50. For example, 98 (0x62) gives a
	 * chain key of 0x34. Any exception, including input shorter than two characters, is printed
	 * and yields the empty string.
	 */
	public static String stringDecrypt(String encryptedHex, int key) {
        try {
            int length = encryptedHex.length() / 2;
            char[] hexChars = encryptedHex.toCharArray();
            byte[] decryptedBytes = new byte[length];

            for (int i = 0; i < length; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4; // 将第一个十六进制字符转换为高位字节
                int low = "".indexOf(hexChars[i * 2 + 1]); // 将第二个十六进制字符转换为低位字节
                decryptedBytes[i] = (byte) (high | low); // 合并高位和低位字节
            }

            byte dynamicKey = (byte) (key ^ 0x56); // 基于传入的key生成解密密钥
            byte previous = (byte) (decryptedBytes[0] ^ 0x50); // 初始化解密过程
			decryptedBytes[0] = previous;

            for (int i = 1; i < length; i++) {
                previous = (byte) (previous ^ decryptedBytes[i] ^ dynamicKey); // 应用XOR解密算法
                decryptedBytes[i] = previous;
            }

            return new String(decryptedBytes, ""); // 转换为字符串
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

	/**
	 * Each accessor takes the activity explicitly, so code outside it can read or replace its
	 * private state.
	 */
	public static void setUid(LanzouFolderActivity activity, String uid) {
		activity.uid = uid;
	}

	public static void setVip(LanzouFolderActivity activity, String vip) {
		activity.vip = vip;
	}

	public static void setPg(LanzouFolderActivity activity, String pg) {
		activity.pg = pg;
	}

	public static String getLx(LanzouFolderActivity activity) {
		return activity.lx;
	}

	public static String getWebfoldersign(LanzouFolderActivity activity) {
		return activity.webfoldersign;
	}

	public static void setFid(LanzouFolderActivity activity, String fid) {
		activity.fid = fid;
	}

	public static String getUid(LanzouFolderActivity activity) {
		return activity.uid;
	}

	/**
	 * Returns the live list, so entries a caller adds or removes change the activity's own
	 * listmap.
	 */
	public static ArrayList getListmap(LanzouFolderActivity activity) {
		return activity.listmap;
	}

	public static void setLx(LanzouFolderActivity activity, String lx) {
		activity.lx = lx;
	}

	/**
	 * Replaces the field's reference outright; the previous map object is left as it was.
	 */
	public static void setMap1(LanzouFolderActivity activity, HashMap map1) {
		activity.map1 = map1;
	}

	public static void setK(LanzouFolderActivity activity, String k) {
		activity.k = k;
	}

	public static HashMap getMap1(LanzouFolderActivity activity) {
		return activity.map1;
	}

	public static String getVip(LanzouFolderActivity activity) {
		return activity.vip;
	}

	public static void setMap(LanzouFolderActivity activity, HashMap map) {
		activity.map = map;
	}

	public static void setUp(LanzouFolderActivity activity, String up) {
		activity.up = up;
	}

	public static String getPg(LanzouFolderActivity activity) {
		return activity.pg;
	}

	public static void setRep(LanzouFolderActivity activity, String rep) {
		activity.rep = rep;
	}

	public static void setT(LanzouFolderActivity activity, String t) {
		activity.t = t;
	}

	public static String getRep(LanzouFolderActivity activity) {
		return activity.rep;
	}

	public static String getFid(LanzouFolderActivity activity) {
		return activity.fid;
	}

	public static String getUp(LanzouFolderActivity activity) {
		return activity.up;
	}

	public static String getT(LanzouFolderActivity activity) {
		return activity.t;
	}

	/**
	 * Like getListmap, this hands out the live folder list that refreshFolder clears and fills.
	 */
	public static ArrayList getFolder(LanzouFolderActivity activity) {
		return activity.folder;
	}

	public static HashMap getMap(LanzouFolderActivity activity) {
		return activity.map;
	}

	public static String getK(LanzouFolderActivity activity) {
		return activity.k;
	}

	public static String getStr(LanzouFolderActivity activity) {
		return activity.str;
	}

	public static void setWebfoldersign(LanzouFolderActivity activity, String webfoldersign) {
		activity.webfoldersign = webfoldersign;
	}

}
