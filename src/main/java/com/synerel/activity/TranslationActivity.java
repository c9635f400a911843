/*
 * A translation screen: the user picks a source and a target language from two popup lists, types
 * or pastes text, and sends it with the two language codes to a remote service through
 * HttpRequest. The service's JSON reply is parsed into a map, and one field of it is shown in the
 * result view, which can then be read aloud or copied. The popup listeners write the shared left
 * and right codes, and both request methods read them. The tts engine is created in initActivity,
 * used by speakResult and stopped in onDestroy.
 */
package com.synerel.activity;

import com.media.vip.http.HttpRequest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.view.ViewCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityTranslationBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.core.vip.utils.ResourceStringProvider;

import java.util.HashMap;

@Inverse({"", ""})
public class TranslationActivity extends BaseActivity<ActivityTranslationBinding> {

  /**
   * 起始语言
   */
  private String[] froms = {
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f)
  };

  /**
   * 起始语言代码
   */
  private String[] lefts = {
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f)
  };

  /**
   * 目标语言
   */
  private String[] tos = {
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f)
  };

  /**
   * 目标语言代码
   */
  private String[] rights = {
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f), stringDecrypt("", 0x6f),
    stringDecrypt("", 0x6f)
  };

  /**
   * TTS
   */
  private TextToSpeech tts;

  /**
   * 窗口
   */
  private ListPopupWindow listPopupWindow;

  // The target-language popup, anchored to button2; picking an item in it sets right.
  private ListPopupWindow listPopupWindow1;

  /**
   * 语言代码
   */
  private String left = stringDecrypt("", 0x6f);
  // left and right change only in the popup item listeners, so a translation sent before any
  // choice uses these initial values.
  private String right = stringDecrypt("", 0x6f);

  @Override
  public String getPageName() {
    return stringDecrypt("", 0x6f);
  }

  // Builds every view listener and both popups and the tts engine; the click handlers rely on
  // these fields being set here first.
  @RequiresApi(api = Build.VERSION_CODES.M) @SuppressLint("ResourceAsColor")
  @Override
  public void initActivity(Bundle savedInstanceState) {
    /*
     * 沉浸式状态栏，title
     */
    ImmersionBar.with(this)
        .transparentBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont((getResources().getConfiguration().uiMode
            != 33))
        .navigationBarDarkIcon((getResources().getConfiguration().uiMode
            != 33))
        .init();
    setSupportActionBar(binding.toolbar);

    binding.ctl.setTitle(stringDecrypt("", 0x6f));

    binding.ctl.setSubtitle(
        stringDecrypt(
            "", 0x6f));

    binding.toolbar.setNavigationOnClickListener(this::onBackClick);

    ResourceStringProvider provider = new ResourceStringProvider(getResources());

    // All four corners are rounded by 20dp, converted to pixels for the current screen density.
    ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel().toBuilder()
        .setTopLeftCorner(CornerFamily.ROUNDED,
            CommonUtils.dpToPx(context, 20.0F))
        .setTopRightCorner(CornerFamily.ROUNDED,
            CommonUtils.dpToPx(context, 20.0F))
        .setBottomRightCorner(CornerFamily.ROUNDED,
            CommonUtils.dpToPx(context, 20.0F))
        .setBottomLeftCorner(CornerFamily.ROUNDED,
            CommonUtils.dpToPx(context, 20.0F));
    builder.setBottomEdge(provider);
    MaterialShapeDrawable drawable = new MaterialShapeDrawable(builder.build());
    // The fill colour is taken from the theme's colorSurfaceVariant attribute.
    drawable.setFillColor(
        ColorStateList.valueOf(MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurfaceVariant,
            R.color.md_theme_light_secondaryContainer)));
    ViewCompat.setBackground(binding.linear, drawable);

    // No init listener is given, so speak calls are made with no check that the engine is ready.
    tts = new TextToSpeech(getApplicationContext(), null);

    binding.fab.setOnClickListener(this::translateText);

    binding.textInputLayout.setEndIconOnClickListener(this::pasteAndTranslate);

    binding.volume.setOnClickListener(this::speakResult);

    binding.copy.setOnClickListener(this::copyResult);

    // 设置起始语言
    listPopupWindow = new ListPopupWindow(context);
    ArrayAdapter<String> fromAdapter = new ArrayAdapter<>(context,
        R.layout.spinner_item, froms);
    listPopupWindow.setAdapter(fromAdapter);
    listPopupWindow.setAnchorView(binding.button1);
    // position indexes both froms and lefts, so the two arrays must keep the same order and length
    // (eight each); picking the third row shows froms[2] and sets left to lefts[2].
    listPopupWindow.setOnItemClickListener((parent, view1, position, id) -> {
      listPopupWindow.dismiss();
      binding.button1.setText(froms[position]);
      left = lefts[position];
    });
    binding.button1.setOnClickListener(this::showFromMenu);

    // 设置目标语言
    listPopupWindow1 = new ListPopupWindow(context);
    ArrayAdapter<String> toAdapter = new ArrayAdapter<>(context,
        R.layout.spinner_item, tos);
    listPopupWindow1.setAdapter(toAdapter);
    listPopupWindow1.setAnchorView(binding.button2);
    // The same pairing holds for tos and rights, seven entries each.
    listPopupWindow1.setOnItemClickListener((parent, view1, position, id) -> {
      listPopupWindow1.dismiss();
      binding.button2.setText(tos[position]);
      right = rights[position];
    });
    binding.button2.setOnClickListener(this::showToMenu);
  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  // Empty input only shows a toast and sends nothing; otherwise the loading dialog shown here is
  // closed by onSuccess or onFailure.
  private void translateText(View view) {
    // 判断输入是否为空！
    if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
      Toast.makeText(context, stringDecrypt("", 0x6f),
          Toast.LENGTH_SHORT).show();
    }
    else {
      CommonUtils.showLoadingDialog(context);
      HttpRequest request = new HttpRequest();
      request.url =
          stringDecrypt(
              "", 0x6f);
      request.addParam(stringDecrypt(
          "", 0x6f),
          stringDecrypt(
          "", 0x6f));
      // left is sent under two parameter keys and right under two more, beside the current input
      // text.
      request.addParam(stringDecrypt(
          "", 0x6f), left);
      request.addParam(stringDecrypt(
          "", 0x6f), left);
      request.addParam(stringDecrypt(
          "", 0x6f), right);
      request.addParam(stringDecrypt(
          "", 0x6f), right);
      request.addParam(stringDecrypt(
              "", 0x6f),
          String.valueOf(binding.textInputEditText.getText()));
      request.addParam(stringDecrypt(
          "", 0x6f),
          stringDecrypt(
          "", 0x6f));

      // onSuccess casts the response to String, so the converter must deliver the body as a
      // String.
      request.build().execute(new DecodingConverter(1) {
        // 解码结果字段名
        private String decryptKey() {
          // Each pair of characters maps through the lookup string to a high and a low nibble,
          // giving two bytes; the first is XORed with 0x15 and the second with that result and the
          // key 0x7F. With bytes 0x20, 0x30 this gives 0x35, then 0x35^0x30^0x7F = 0x7A. Any
          // exception is caught and returns an empty string.
          try {
            char[] chars = "".toCharArray();
            byte[] bytes = new byte[2];
            for (int index = 0; index < 2; index++) {
              int pos = index * 2;
              int high = "".indexOf(chars[pos]) << 4;
              bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 127;
            byte prev = (byte) (bytes[0] ^ 0x15);
            bytes[0] = prev;
            for (int index = 1; index < 2; index++) {
              prev = (byte) (prev ^ bytes[index] ^ key);
              bytes[index] = prev;
            }
            return new String(bytes, "");
          }
          catch (Exception e) {
            e.printStackTrace();
            return "";
          }
        }

        @Override
        @SuppressLint("SimpleDateFormat")
        public void onSuccess(Object response) {
          String json = (String) response;
          // The dialog is closed before parsing, so it closes even when the parsing below throws.
          CommonUtils.dismissLoadingDialog();
          try {
            Gson gson = new Gson();
            // A null map makes map.get throw NullPointerException, which is caught with malformed
            // JSON; the old result text then stays.
            HashMap<String, Object> map = gson.fromJson(json, new TranslationMapType().getType());
            // A missing key shows the text "null", and since Gson reads numbers into Object values
            // as Double, a number 3 would show as "3.0".
            binding.textview.setText(String.valueOf(map.get(decryptKey())));
          }
          catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
          }
        }

        // On failure only the dialog closes; the result view and input are left unchanged and no
        // message is shown.
        @Override
        public void onFailure(Exception e) {
          CommonUtils.dismissLoadingDialog();
        }
      });
    }
  }

  // Replaces the input with the clipboard text and sends it at once, with no empty-input check as
  // in translateText.
  private void pasteAndTranslate(View view) {
    binding.textInputEditText.setText(CommonUtils.getClipboardText(context));

    CommonUtils.showLoadingDialog(context);
    HttpRequest request = new HttpRequest();
    request.url =
        stringDecrypt(
            "", 0x6f);
    request.addParam(stringDecrypt(
        "", 0x6f),
        stringDecrypt(
            "", 0x6f));
    request.addParam(stringDecrypt(
        "", 0x6f), left);
    request.addParam(stringDecrypt(
        "", 0x6f), left);
    request.addParam(stringDecrypt(
        "", 0x6f), right);
    request.addParam(stringDecrypt(
        "", 0x6f), right);
    request.addParam(stringDecrypt(
            "", 0x6f),
        String.valueOf(binding.textInputEditText.getText()));
    request.addParam(stringDecrypt(
        "", 0x6f),
        stringDecrypt(
            "", 0x6f));

    request.build().execute(new DecodingConverter(1) {
      // 解码结果字段名
      private String decryptKey() {
        try {
          char[] chars = "".toCharArray();
          byte[] bytes = new byte[2];
          for (int index = 0; index < 2; index++) {
            int pos = index * 2;
            int high = "".indexOf(chars[pos]) << 4;
            bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
          }
          // Same scheme as above but with first mask 0x0A and key 0x36: bytes 0x20, 0x30 give
          // 0x2A, then 0x2A^0x30^0x36 = 0x2C.
          byte key = (byte) 54;
          byte prev = (byte) (bytes[0] ^ 0xa);
          bytes[0] = prev;
          for (int index = 1; index < 2; index++) {
            prev = (byte) (prev ^ bytes[index] ^ key);
            bytes[index] = prev;
          }
          return new String(bytes, "");
        }
        catch (Exception e) {
          e.printStackTrace();
          return "";
        }
      }

      @SuppressLint("SimpleDateFormat")
      @Override
      public void onSuccess(Object response) {
        String json = (String) response;
        CommonUtils.dismissLoadingDialog();
        try {
          Gson gson = new Gson();
          // TranslationRetryMapType has the same type argument as TranslationMapType, so the parse
          // result has the same shape.
          HashMap<String, Object> map = gson.fromJson(json,
              new TranslationRetryMapType().getType());
          binding.textview.setText(String.valueOf(map.get(decryptKey())));
        }
        catch (JsonSyntaxException | NullPointerException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onFailure(Exception e) {
        CommonUtils.dismissLoadingDialog();
      }
    });
  }

  private void speakResult(View view) {
    // QUEUE_ADD appends, so repeated taps queue the text again instead of cutting off the current
    // speech.
    tts.speak(binding.textview.getText().toString(), TextToSpeech.QUEUE_ADD, null);
  }

  private void copyResult(View view) {
    // The cast throws ClassCastException if the named service is not a ClipboardManager.
    ClipboardManager clipboard = (ClipboardManager) view.getContext()
        .getSystemService(
            stringDecrypt("", 0x6f));
    ClipData clip = ClipData.newPlainText(
        stringDecrypt("", 0x6f),
        String.valueOf(binding.textview.getText()));
    clipboard.setPrimaryClip(clip);
    Toast.makeText(context, stringDecrypt("", 0x6f),
        Toast.LENGTH_SHORT).show();
  }

  private void showFromMenu(View view) {
    listPopupWindow.show(); // 显示起始语言列表
  }

  private void showToMenu(View view) {
    listPopupWindow1.show(); // 显示目标语言列表
  }

  // 十六进制解码后逐字节异或还原字符串
  public static String stringDecrypt(String encoded, int seed) {
    // length is half the input, so an odd trailing character is ignored. Each character pair maps
    // through the lookup string to a high and a low nibble.
    try {
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // With seed 0x6f the key is 0x6f^0x29 = 0x46. Bytes 0x41, 0x10 give a first byte of 0x41^6 =
      // 0x47, then 0x47^0x10^0x46 = 0x11, since each byte is chained to the previous output.
      byte key = (byte) (seed ^ 0x29);
      byte prev = (byte) (bytes[0] ^ 6);
      bytes[0] = prev;
      for (int index = 1; index < length; index++) {
        prev = (byte) (prev ^ bytes[index] ^ key);
        bytes[index] = prev;
      }
      return new String(bytes, "");
    }
    catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Halts the current speech and any queued speech when the screen is destroyed.
    tts.stop();
  }

  // Static forwarders that take the activity as an explicit receiver; each calls one private
  // handler, including onContext calling speakResult and lambda$onCreate$6 calling showFromMenu.
  public static void onBackClick(TranslationActivity a, View v) { a.onBackClick(v); }
  public static void translateText(TranslationActivity a, View v) { a.translateText(v); }
  public static void pasteAndTranslate(TranslationActivity a, View v) { a.pasteAndTranslate(v); }
  public static void onContext(TranslationActivity a, View v) { a.speakResult(v); }
  public static void copyResult(TranslationActivity a, View v) { a.copyResult(v); }
  public static void lambda$onCreate$6(TranslationActivity a, View v) { a.showFromMenu(v); }
  public static void showToMenu(TranslationActivity a, View v) { a.showToMenu(v); }
}
