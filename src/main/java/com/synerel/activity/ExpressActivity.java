/*
 * Lets the user paste a link, pick one of several configured parsing endpoints and send the link
 * to it, with results handled by separate callback classes and played in an embedded video view.
 * initActivity loads the endpoint list from SettingsStore into shortvideo_api and wires the views.
 * The fields api and position always refer to the same list entry: both start at entry 0 and the
 * options dialog updates them together. handleParseClick reads that entry's kind, headers and
 * params and passes them to getVideoUrl. The lifecycle overrides pause, resume and release the
 * player, and back presses leave full screen before they leave the page.
 */
package com.synerel.activity;

import com.media.vip.Constants.ParamKey;
import com.media.vip.http.HttpRequest;
import com.media.vip.http.PostRequest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.media.vip.R;
import com.media.vip.SettingsStore;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;
import com.core.vip.utils.PayloadEncoder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityExpressBinding;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

@Inverse("")
public class ExpressActivity extends BaseActivity<ActivityExpressBinding> {
   // Decodes a hex string whose bytes are XOR-chained with a key derived from i
   public static String stringDecrypt(String str, int i) {
      try {
         int length = str.length() / 2;
         char[] charArray = str.toCharArray();
         byte[] bArr = new byte[length];
         for (int i2 = 0; i2 < length; i2++) {
            int i3 = i2 * 2;
            bArr[i2] = (byte) (("".indexOf(charArray[i3]) << 4) | "".indexOf(charArray[i3 + 1]));
         }
         // The key byte is i XOR 0x30, so the value 46 used throughout gives 0x2E ^ 0x30 = 0x1E;
         // each later byte is XORed with the byte before it after that byte was already decoded,
         // so the bytes must be processed left to right.
         byte b = (byte) (i ^ 0x30);
         bArr[0] = (byte) (bArr[0] ^ 0x7a);
         for (int i4 = 1; i4 < length; i4++) {
            bArr[i4] = (byte) (bArr[i4] ^ bArr[i4 - 1] ^ b);
         }
         // Any failure, such as an unsupported charset or odd input, is caught and yields an empty
         // string instead of an exception.
         return new String(bArr, "");
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }
   private StandardVideoController controller;
   /**
    * Each map is one endpoint entry with the keys named by ParamKey: NAME, URL, KIND, HEADERS and
    * PARAMS.
    */
   private ArrayList<HashMap<String,Object>> shortvideo_api;
   private String api;
   /**
    * Index into shortvideo_api of the selected entry; also the preselected row in the selection
    * dialog.
    */
   private int position = 0;
   @Override
   public String getPageName() {
      return stringDecrypt("", 46);
   }

   /**
    * Does nothing at all, not even a message, while CommonUtils reports a VPN interface. Otherwise
    * it releases the current playback, shows a loading dialog and picks the request type from
    * kind.
    */
   private void getVideoUrl(String url, String kind, HashMap<String,String> headers, HashMap<String,String> params, String content) {
      if (!CommonUtils.hasVpnInterface()) {
         binding.videoview.release();
         CommonUtils.showLoadingDialog(context);
         if (kind.equals(stringDecrypt("", 46))) {
            HttpRequest request = new HttpRequest();
            // For this request type the value PayloadEncoder extracts from the pasted text is
            // appended to the endpoint URL, while the POST branch below sends the URL unchanged
            // and relies on params alone.
            request.url = androidx.activity.result.StringBuilderFactory.startWith(url).append(PayloadEncoder.findMatch(content)).toString();
            request.params = params;
            request.headers = headers;
            // The response is handled asynchronously by a separate callback class that holds this
            // activity; the loading dialog shown above stays up until that callback runs.
            request.execute().enqueue(new ExpressActivity$5(this));
         }
         if (kind.equals(stringDecrypt("", 46))) {
            PostRequest request2 = new PostRequest();
            request2.url = url;
            request2.params = params;
            request2.headers = headers;
            request2.execute().enqueue(new ExpressActivity$2(this));
         }
      }
   }
   private void handleBackClick(View view) {
      onBackPressed();
   }

   // Entry points used by the listener classes wired up in initActivity
   public static void onPasteClick(ExpressActivity activity, View view) {
      activity.handlePasteClick(view);
   }
   public static void onParseClick(ExpressActivity activity, View view) {
      activity.handleParseClick(view);
   }
   public static void onBackPressed(ExpressActivity activity, View view) {
      activity.handleBackClick(view);
   }
   public static WindowInsetsCompat onApplyFabInsets(ExpressActivity activity, View view, WindowInsetsCompat windowinsetscompat, ViewUtils.RelativePadding padding) {
      return activity.applyFabInsets(view, windowinsetscompat, padding);
   }

   @Override
   @SuppressLint("RestrictedApi")
   public void initActivity(Bundle savedInstanceState){
      // The whole uiMode is compared with 0b100001 (night mode yes plus normal UI type), so dark
      // status and navigation icons are used in every other configuration.
      ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(this.getResources().getConfiguration().uiMode != 
            0b100001).navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 
            0b100001).init();
      // Round-tripping through Gson turns whatever object the store returns into a typed list of
      // maps; numeric values come back as Double.
      shortvideo_api = new Gson().fromJson(new Gson().toJson(SettingsStore.get(ParamKey.LIST.key)),new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
      setSupportActionBar(binding.toolbar);

      binding.ctl.setTitle(stringDecrypt("", 46));
      binding.ctl.setSubtitle(stringDecrypt("", 46));
      // The toolbar, the FAB and the end icon each get a listener class built with this activity
      // and an int selector, instead of a lambda.
      binding.toolbar.setNavigationOnClickListener(new ActivityClickHandler(this, 3));
      CommonUtils.applyWindowInsetsPadding(binding.linear, 10);
      ViewUtils.doOnApplyWindowInsets(binding.fab, new com.google.android.material.search.SearchCallbacks(this, 2));
     // Nine decoded labels feed the drop-down on the second input field.
     final String[] array = { stringDecrypt("", 46),stringDecrypt("", 46), stringDecrypt("", 46),stringDecrypt("", 46), stringDecrypt("", 46),stringDecrypt("", 46), stringDecrypt("", 46),stringDecrypt("", 46), stringDecrypt("", 46)};

      final ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(this, R.layout.material_dropdown_item, array);
      ShapeAppearanceModel.Builder shapeappearancemodel_builder = new ShapeAppearanceModel().toBuilder();
      final float shapeappearancemodel_cornersize = CommonUtils.dpToPx(context,( 12.0F));
      // Corner family 0 is the rounded family, so the drop-down popup gets 12dp rounded corners on
      // all four sides.
      final CornerTreatment shapeappearancemodel_cornertreatment = com.google.android.material.shape.CornerTreatments.forCornerFamily(0);
      shapeappearancemodel_builder.setTopLeftCorner(shapeappearancemodel_cornertreatment);
      shapeappearancemodel_builder.setTopRightCorner(shapeappearancemodel_cornertreatment);
      shapeappearancemodel_builder.setBottomLeftCorner(shapeappearancemodel_cornertreatment);
      shapeappearancemodel_builder.setBottomRightCorner(shapeappearancemodel_cornertreatment);
      shapeappearancemodel_builder.setAllCornerSizes( shapeappearancemodel_cornersize);
      final ShapeAppearanceModel shapeappearancemodel = shapeappearancemodel_builder.build();
      final Drawable drawable = binding.textInputEditText2.getDropDownBackground();
      // Only a MaterialShapeDrawable background can take the shape and fill; any other drawable is
      // left as it is.
      if (drawable instanceof MaterialShapeDrawable) {
         final MaterialShapeDrawable materialshapedrawable = (MaterialShapeDrawable) drawable;
         materialshapedrawable.setFillColor(ContextCompat.getColorStateList(this, R.color.m3_sys_color_light_surface_container));
         materialshapedrawable.setShapeAppearanceModel(shapeappearancemodel);
      }
      binding.textInputEditText2.setAdapter(adapter);
      binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
      controller = new StandardVideoController(this);
      controller.addControlComponent(new CompleteView(this));
      controller.addControlComponent(new ErrorView(this));
      controller.addControlComponent(new PrepareView( this));
      controller.addControlComponent(new TitleView(this));
      controller.addControlComponent(new VodControlView(this));
      controller.addControlComponent(new GestureView(this));
      binding.videoview.setVideoController(controller);
      try{
         // An empty endpoint list is caught here and leaves api null, so later parses would send a
         // null URL.
         api = String.valueOf(shortvideo_api.get( 0).get(ParamKey.URL.key));
      }
      catch( IndexOutOfBoundsException ie){
         ie.printStackTrace();
      }

      binding.textInputEditText.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable p1) {
            }

            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void onTextChanged(CharSequence p1,int p2,int p3,int p4) {
                // Any edit clears the error that handleParseClick sets for empty input.
                binding.textInputLayout.setErrorEnabled(false);}});
      binding.fab.setOnClickListener(new NavigationClickListener(this, 3));
      binding.textInputLayout.setEndIconOnClickListener(new  com.google.android.material.search.SearchHideClickListeners(this, 2));
   }
   private void handleParseClick(View view) {
      // The entry's params are stored as a JSON string. Before parsing, a placeholder in it is
      // replaced by the value PayloadEncoder extracts from the input, so the link ends up inside
      // the request parameters.
      if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
         getVideoUrl(
               api,
               String.valueOf(shortvideo_api.get((int) (double) position).get(ParamKey.KIND.key)),
               new Gson().fromJson(String.valueOf(shortvideo_api.get((int) (double) position).get(ParamKey.HEADERS.key)), new TypeToken<HashMap<String,String>>(){}.getType()),
               new Gson().fromJson(String.valueOf(shortvideo_api.get((int) (double) position).get(ParamKey.PARAMS.key)).replace(stringDecrypt("", 46), PayloadEncoder.findMatch(String.valueOf(binding.textInputEditText.getText()))), new TypeToken<HashMap<String,String>>(){}.getType()),
               String.valueOf(binding.textInputEditText.getText()));
      }
      else {
         // An empty field shows an inline error instead of sending a request.
         binding.textInputLayout.setErrorEnabled(true);
         binding.textInputLayout.setError(stringDecrypt("", 46));
      }
   }
   private void handlePasteClick(View view) {
      binding.textInputEditText.setText(CommonUtils.getClipboardText(context));
   }
   private WindowInsetsCompat applyFabInsets(View view, WindowInsetsCompat windowinsetscompat, ViewUtils.RelativePadding contextutils_initialpaddingcontainer) {
      ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), windowinsetscompat.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
      // The insets are returned unconsumed, so other views still receive them.
      return windowinsetscompat;
   }
   @Override
   @SuppressLint("SourceLockedOrientationActivity")
   public void onBackPressed(){
      // In full screen the first back press only restores portrait and leaves full screen; a
      // second press then closes the page.
      if(!binding.videoview.isFullScreen()){
         super.onBackPressed();
         // Called after super.onBackPressed so that a shared-element exit transition can run if
         // one was set up.
         supportFinishAfterTransition();
      }
      else{
         final Activity activity = PlayerUtils.scanForActivity(context);if(activity != null&&binding.videoview.isFullScreen()){
            activity.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            binding.videoview.stopFullScreen();
         }
      }
   }
   @Override
   public boolean onCreateOptionsMenu(Menu menu){
      // Item id 0 is the one onOptionsItemSelected handles, and show-as-action value 2 keeps it
      // always in the toolbar.
      menu.add( 0, 0, 0, stringDecrypt("", 46)).setIcon(2131165599).setShowAsAction(2);
      return super.onCreateOptionsMenu(menu);
   }
   @Override
   public void onDestroy(){
      super.onDestroy();
      // Releasing after super.onDestroy frees the player even when the page closes during
      // playback.
      binding.videoview.release();
   }
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {final int _id = item.getItemId();
      switch (_id) {
         case 0:
         {
            // Builds the dialog rows from each entry's NAME, in list order, so each row index
            // equals its index in shortvideo_api.
            String[] shortvideo_api_name = new String[shortvideo_api.size()];
            for(int _index = 0;_index < shortvideo_api.size(); _index++){
               shortvideo_api_name[_index] = String.valueOf(shortvideo_api.get( _index).get(ParamKey.NAME.key));
            }
            AlertDialog MappingDialog;
            // The positive button reads the checked row and, unless it is -1 (nothing checked),
            // switches both api and position to that entry. Picking row 2 makes later parses use
            // entry 2's URL, kind, headers and params.
            MappingDialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 46), new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface _dialog, int _which) {int checkedItemPosition = ((AlertDialog) _dialog).getListView().getCheckedItemPosition();if (checkedItemPosition != -1) {api = String.valueOf(shortvideo_api.get( checkedItemPosition).get(ParamKey.URL.key));position = checkedItemPosition;Toast.makeText(ExpressActivity.this, stringDecrypt("", 46), Toast.LENGTH_SHORT).show();}
               }}).setNegativeButton(stringDecrypt("", 46), null).setSingleChoiceItems(shortvideo_api_name, position, null).create();MappingDialog.setTitle(stringDecrypt("", 46));MappingDialog.show();
         }
         break;
      }
      // The menu item is also passed on to the superclass after the dialog is shown.
      return super.onOptionsItemSelected( item);
   }
   @Override
   public void onPause(){
      super.onPause();
      // Pausing and resuming follow the activity lifecycle, so playback stops while the page is in
      // the background.
      binding.videoview.pause();
   }
   @Override
   public void onResume(){
      super.onResume();
      binding.videoview.resume();
   }
}
