/*
 * Shows a list of Aria download entities, both single downloads and download groups, as
 * RecyclerView rows, and turns row clicks and long-press dialogs into Aria start, resume, stop and
 * cancel calls. Each row has a name, an icon, a progress bar, size text, a date and a status
 * button. A map from each entity's key (URL for single downloads, group hash for groups) to its
 * list index lets progress and state callbacks replace one row in place. The three places that
 * remove an entity from data rebuild that map before notifying the adapter. Public static wrappers
 * forward to private methods so listener classes outside the adapter can reach them.
 */
package com.media.vip.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synerel.activity.DialogActionClickListener2;
import com.synerel.activity.DialogShowListener6;
import com.synerel.activity.MultiActionClickListener2;
import com.media.vip.DownloadDialogShowListener;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ItemDownBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.EncodedStrings;
import com.core.vip.utils.SuffixTable;
import com.core.vip.utils.StringUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public class DownAdapter extends BaseAdapter<AbsEntity> {

  /**
   * Key-to-row index read by setProgress and updateState. It must be rebuilt after every change to
   * the order or size of data, or those methods write into the wrong row.
   */
  private final Map<String, Integer> mPositions;
  boolean backPressed;

  /**
   * Raised from 0 to 1 by start and resume; nothing shown here raises it further.
   */
  int count;

  /**
   * The list is cast to ArrayList, so callers must pass one or the cast throws ClassCastException.
   * Indexes follow iteration order, so with duplicate keys the later entry wins: two entities with
   * one URL at 0 and 1 leave the map holding 1.
   */
  public DownAdapter(List<AbsEntity> data) {
    super((ArrayList<AbsEntity>) data);
    mPositions = new ConcurrentHashMap<>();
    int index = 0;
    count = 0;
    backPressed = false;
    for (AbsEntity datum : data) {
      mPositions.put(getKey(datum), index++);
    }
  }

  /**
   * Negative sizes get a fixed text from stringDecrypt instead of a formatted size; zero and
   * positive sizes go to CommonUtil.formatFileSize.
   */
  private String covertCurrentSize(long size) {
    if (size < 0) {
      return stringDecrypt("", 16);
    }
    return CommonUtil.formatFileSize(size);
  }

  /**
   * Entities that are neither single nor group downloads all share the same key, so only one of
   * them can hold a row in mPositions.
   */
  private String getKey(AbsEntity entity) {
    if (entity instanceof DownloadEntity) {
      return ((DownloadEntity) entity).getUrl();
    } else if (entity instanceof DownloadGroupEntity) {
      return ((DownloadGroupEntity) entity).getGroupHash();
    }
    return "";
  }

  @SuppressLint({"", "NotifyDataSetChanged", "ResourceAsColor"})
  private void handleProgress(ViewBinding viewBinding, AbsEntity entity) {
    ItemDownBinding binding = (ItemDownBinding) viewBinding;
    String str = entity.getStr();
    String att = str;
    binding.progressBar.setVisibility(View.VISIBLE);
    int state = entity.getState();
    String text;
    // Each known state picks its own button label. State 1 is treated as finished: the bar is
    // filled and hidden and the file is handed to the media scanner. Unlisted states get an empty
    // label.
    if (state == 3) {
      text = stringDecrypt("", 16);
    } else if (state == -1) {
      text = stringDecrypt("", 16);
    } else if (state == 0) {
      text = stringDecrypt("", 16);
    } else if (state == 2) {
      text = stringDecrypt("", 16);
    } else if (state == 5 || state == 6 || state == 4) {
      text = stringDecrypt("", 16);
    } else if (state == 1) {
      text = stringDecrypt("", 16);
      binding.progressBar.setProgress(100);
      binding.progressBar.setVisibility(View.INVISIBLE);
      // For a group, its alias is used as the path.
      String path = isSimpleDownload(entity) ? ((DownloadEntity) entity).getFilePath() : ((DownloadGroupEntity) entity).getAlias();
      // Let the media scanner pick up the finished file, then broadcast its uri
      MediaScannerConnection.scanFile((Activity) context, new String[]{path}, null,
              (scannedPath, uri) -> {
                Intent intent = new Intent(stringDecrypt("", 16));
                intent.setData(uri);
                context.sendBroadcast(intent);
              });
    } else {
      text = "";
    }
    long fileSize = entity.getFileSize();
    long currentProgress = entity.getCurrentProgress();
    // Multiplying in long before dividing keeps large sizes from overflowing int, and a zero size
    // gives 0 rather than dividing by zero. Example: 500 of 2000 bytes gives 500*100/2000 = 25.
    int progress = (int) (fileSize == 0 ? 0 : currentProgress * 100 / fileSize);
    binding.button.setText(text);
    binding.progressBar.setProgress(progress);

    // Any failure while setting the icon is printed, and binding goes on with the button, name and
    // sizes.
    try {
      // att is the entity's str. Two particular values get a padded, tinted resource icon. Any
      // other value is loaded by Glide as the image source itself, or a fixed resource is used
      // when str is empty.
      if (stringDecrypt("", 16).equals(att)) {

        binding.imageview1.setPadding(CommonUtils.dpToPx(context, 14.0F), CommonUtils.dpToPx(context, 14.0F), CommonUtils.dpToPx(context, 14.0F), CommonUtils.dpToPx(context, 14.0F));
        binding.iconCard.setCardBackgroundColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, 2131034199));
        binding.imageview1.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131034197)));

        Glide.with(context)
                .load(2131165433)
                .into(binding.imageview1); // Отображение в ImageView
      } else if (stringDecrypt("", 16).equals(att)) {

        binding.imageview1.setPadding(CommonUtils.dpToPx(context, 14.0F), CommonUtils.dpToPx(context, 14.0F), CommonUtils.dpToPx(context, 14.0F), CommonUtils.dpToPx(context, 14.0F));
        binding.iconCard.setCardBackgroundColor(MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, 2131034199));
        binding.imageview1.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131034197)));

        Glide.with(context)
                .load(2131165434)
                .into(binding.imageview1); // Отображение в ImageView
      } else {

        binding.imageview1.setPadding(CommonUtils.dpToPx(context, 0.0F), CommonUtils.dpToPx(context, 0.0F), CommonUtils.dpToPx(context, 0.0F), CommonUtils.dpToPx(context, 0.0F));
        binding.iconCard.setCardBackgroundColor(ContextCompat.getColor(context, 2131034197));
        binding.imageview1.setImageTintList(null);

        // Declared as Object so Glide's load accepts either the string or the resource int.
        Object imageView = att;
        if (StringUtils.isEmpty(str)) {
          imageView = 2131623936;
        }
        Glide.with(context).as(Drawable.class)
                .load(imageView)
                .into(binding.imageview1);
      }
    } catch (Exception itEx) {
      itEx.printStackTrace();
    }

    // A new listener is made on every bind and holds the entity bound now, so a click acts on the
    // latest state pushed by setProgress or updateState.
    ActionClickListener listener = new ActionClickListener(entity);
    binding.button.setOnClickListener(listener);
    String name = isSimpleDownload(entity) ? ((DownloadEntity) entity).getFileName() : ((DownloadGroupEntity) entity).getAlias();

    binding.name.setText(name);
    // The completion time is always formatted, but the row shows it only in the branch below.
    Date date = new Date(entity.getCompleteTime());
    SimpleDateFormat dateFormat = new SimpleDateFormat(stringDecrypt("", 16));
    String dateStr = dateFormat.format(date);
    binding.speed.setText(dateStr);

    // When the label equals one particular text, the full size is shown with the date. Otherwise
    // the text is current size, separator, total size, for example 512 KB of 2 MB, and the date is
    // hidden.
    if (text.equals(stringDecrypt("", 16))) {
      binding.fileSize.setText(CommonUtil.formatFileSize(entity.getFileSize()));
      binding.speed.setVisibility(View.VISIBLE);
    } else {
      binding.fileSize.setText(
              covertCurrentSize(currentProgress) + stringDecrypt("", 16) + CommonUtil.formatFileSize(
                      fileSize));
      binding.speed.setVisibility(View.INVISIBLE);
    }

    // The builder's buttons get null listeners here. The show listener receives the adapter,
    // dialog and entity, and returning false leaves the long click unconsumed.
    binding.cardview.setOnLongClickListener(
            v -> {
              AlertDialog dialog =
                      new MaterialAlertDialogBuilder(context)
                              .setPositiveButton(stringDecrypt("", 16), null)
                              .setNegativeButton(stringDecrypt("", 16), null)
                              .create();

              dialog.setTitle(stringDecrypt("", 16));
              dialog.setMessage(stringDecrypt("", 16));
              dialog.setOnShowListener(new DownloadDialogShowListener(this, dialog, entity));
              dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
              dialog.show();
              return false;
            });

  }

  /**
   * Anything that is not a DownloadEntity is cast to DownloadGroupEntity by callers, so any other
   * AbsEntity subtype would throw ClassCastException there.
   */
  boolean isSimpleDownload(AbsEntity entity) {
    return entity instanceof DownloadEntity;
  }

  /**
   * Skips null entities and id -1. Task type picks the Aria loader: 3 FTP, 4 FTP directory, 1 or 7
   * plain, 2 group; other types do nothing. removeFile is passed to Aria's cancel and decides
   * whether the downloaded file is deleted.
   */
  private void cancel(AbsEntity entity, boolean removeFile) {
    if (entity == null || entity.getId() == -1) return;
    int taskType = entity.getTaskType();
    if (taskType == 3) {
      Aria.download(context).loadFtp(entity.getId()).ignoreCheckPermissions().cancel(removeFile);
    } else if (taskType == 4) {
      Aria.download(context)
              .loadFtpDir(entity.getId())
              .ignoreCheckPermissions()
              .cancel(removeFile);
    } else if (taskType == 1 || taskType == 7) {
      Aria.download(context).load(entity.getId()).ignoreCheckPermissions().cancel(removeFile);
    } else if (taskType == 2) {
      Aria.download(context)
              .loadGroup(entity.getId())
              .ignoreCheckPermissions()
              .cancel(removeFile);
    }
  }

  @Override
  public int getItemViewType(int position, AbsEntity itemData) {
    return 0;
  }

  @Override
  public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
    return ItemDownBinding.class;
  }

  public void setBackPressed(){
    backPressed = true;

    }

  @Override
  public void onBindView(
          ViewBinding view, AbsEntity item, int position, int viewType, ArrayList<AbsEntity> payload) {
    // The payload is ignored, so the partial notifyItemChanged(index, entity) from setProgress
    // still rebinds the whole row.
    handleProgress(view, item);

  }

  @Override
  public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
    super.onBindViewHolder(holder, position);
  }

  /**
   * Each call creates its own three-thread pool and runs one DownAdapter$1 on it with the adapter,
   * activity, position and holder. The item view's context must be an Activity or the cast throws.
   */
  private void executorServiceMethod(ViewHolder viewHolder,int position){
    Executor executorService = Executors.newFixedThreadPool(3);

    Activity activity = (Activity) viewHolder.itemView.getContext();
    executorService.execute(new DownAdapter$1(this, activity, position, viewHolder));
  }

  public static void startExecutorTask(DownAdapter adapter, ViewHolder viewHolder, int position) {
    adapter.executorServiceMethod(viewHolder, position);
  }

  // Spells a number out with the digit, unit and section tables, four digits per section
  static String formatNumber(long number) {
    // Works through the number in groups of four digits from the lowest. Within a group each
    // nonzero digit is prefixed by its place unit, and a zero above the lowest place adds
    // digits[0]. Example 10005: part 5 gives units[0]+digits[5]; part 1 gives
    // units[0]+digits[1]+sectionUnits[1], which goes in front. Negative input returns an empty
    // builder.
    String[] digits = EncodedStrings.digits;
    if (number == 0) {
      return digits[0];
    }
    StringBuilder result = new StringBuilder();
    boolean appended = false;
    int section = 0;
    while (number > 0) {
      int part = (int) (number % 10000);
      if (part > 0 || appended) {
        StringBuilder sectionText = new StringBuilder();
        int position = 0;
        while (part > 0) {
          int digit = part % 10;
          if (digit > 0) {
            sectionText.insert(0, digits[digit]);
            sectionText.insert(0, EncodedStrings.units[position]);
          } else if (position > 0) {
            sectionText.insert(0, digits[0]);
          }
          part /= 10;
          position++;
        }
        if (section > 0) {
          sectionText.append(EncodedStrings.sectionUnits[section]);
        }
        result.insert(0, sectionText.toString());
        appended = true;
      }
      number /= 10000;
      section++;
    }
    return result.toString();
  }

  /**
   * Each pair of characters becomes one byte: the high half is the first character's position in
   * hexChar and the low half is the second's. The first byte is XORed with 0x67, and each later
   * byte with the previous result and 0x70. An odd final character is ignored.
   */
  private static String decryptText(String encodedText) {
    try {

      int PASS = 0x67;
      int shift = 0x0070;

      // Convert hex string back to bytes
      int length = encodedText.length() / 2;
      byte[] encryptedData = new byte[length];
      char[] hexChars = encodedText.toCharArray();
      String hexChar = "";
      for (int i = 0; i < length; i++) {
        int high = hexChar.indexOf(hexChars[i * 2]) << 4;
        int low = hexChar.indexOf(hexChars[i * 2 + 1]);
        encryptedData[i] = (byte) (high | low);
      }

      // Decrypt
      byte passByte = (byte) PASS;
      byte shiftByte = (byte) shift;

      byte previous = (byte) (passByte ^ encryptedData[0]);
      encryptedData[0] = previous;

      for (int i = 1; i < length; i++) {
        previous = (byte) (previous ^ encryptedData[i] ^ shiftByte);
        encryptedData[i] = previous;
      }
      return new String(encryptedData, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Same chained scheme as decryptText, but the first byte is XORed with 0x08 and the rest with MM
   * ^ 0x70. Every call here passes 16, giving 0x10 ^ 0x70 = 0x60. Each output byte depends on all
   * earlier ones, so one wrong byte corrupts everything after it. Any exception is printed and an
   * empty string returned.
   */
  public static String stringDecrypt(String encodedText, int MM) {
    try {
      int PASS = 0x0008;
      int shift = MM ^ 0x0070;

      // Convert hex string to bytes
      int length = encodedText.length() / 2;
      byte[] encryptedData = new byte[length];
      char[] hexChars = encodedText.toCharArray();
      String hexChar = "";
      for (int i = 0; i < length; i++) {
        int high = hexChar.indexOf(hexChars[i * 2]) << 4;
        int low = hexChar.indexOf(hexChars[i * 2 + 1]);
        encryptedData[i] = (byte) (high | low);
      }

      // Decrypt
      byte passByte = (byte) PASS;
      byte shiftByte = (byte) shift;

      byte previous = (byte) (passByte ^ encryptedData[0]);
      encryptedData[0] = previous;

      for (int i = 1; i < encryptedData.length; i++) {
        previous = (byte) (previous ^ encryptedData[i] ^ shiftByte);
        encryptedData[i] = previous;
      }
      return new String(encryptedData, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }


  /**
   * Removes the row but keeps the file. The index is rebuilt before notifying, so rebinding and
   * later progress callbacks see the new positions. cancel runs even if data did not contain the
   * entity.
   */
  private void confirmDeleteKeepFile(AlertDialog dialog, AbsEntity entity, View view) {
    dialog.dismiss();
    data.remove(entity);
    rebuildPositions();
    notifyDataSetChanged();
    cancel(entity, false);
  }

  public static void confirmDeleteKeepFile(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
    adapter.confirmDeleteKeepFile(dialog, entity, view);
  }

  /**
   * Forwards to the variant that also deletes the downloaded file.
   */
  public static void onTaskDialogClick(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
    adapter.confirmDeleteAndCancel(dialog, entity, view);
  }

  public static void onDialogShowSetButtons(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, DialogInterface dialogInterface) {
    adapter.onDialogShowSetButtons(dialog, entity, dialogInterface);
  }

  /**
   * Same order of steps as confirmDeleteKeepFile, but Aria is told to delete the file.
   */
  private void confirmDeleteAndCancel(AlertDialog dialog, AbsEntity entity, View view) {
    dialog.dismiss();
    data.remove(entity);
    rebuildPositions();
    notifyDataSetChanged();
    cancel(entity, true);
  }

  /**
   * AlertDialog creates its buttons only when shown, so this must run from the show listener;
   * before that getButton returns null. Setting listeners straight on the buttons replaces the
   * builder's null listeners; the two listeners are built with codes 2 and 3.
   */
  private void onDialogShowSetButtons(AlertDialog dialog, AbsEntity entity, DialogInterface dialogInterface) {
    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

    positiveButton.setOnClickListener(new DialogActionClickListener2(this, dialog, entity, 2));
    negativeButton.setOnClickListener(new MultiActionClickListener2(this, dialog, entity, 3));
  }

  private void rebuildPositions() {
    mPositions.clear();
    int index = 0;
    for (AbsEntity datum : data) {
      mPositions.put(getKey(datum), index++);
    }
  }

  /**
   * Linear scan over the keys; returns -1 when the tag is absent. It locks on the adapter, like
   * setProgress and updateState.
   */
  private synchronized int indexItem(String tag) {
    for (String k : mPositions.keySet()) {
      if (k.equals(tag)) {
        return mPositions.get(k);
      }
    }
    return -1;
  }

  public static void resumeEntity(DownAdapter adapter, AbsEntity entity) {
    adapter.resume(entity);
  }

  /**
   * Same task-type routing as cancel, including FTP directories; resume(true) goes straight to
   * Aria. Unlisted types do nothing.
   */
  private void resume(AbsEntity entity) {
    if (count == 0) count++;
    int taskType = entity.getTaskType();
    if (taskType == 3) {
      Aria.download(context).loadFtp(entity.getId()).ignoreCheckPermissions().resume(true);
    } else if (taskType == 4) {
      Aria.download(context).loadFtpDir(entity.getId()).ignoreCheckPermissions().resume(true);
    } else if (taskType == 1 || taskType == 7) {
      Aria.download(context).load(entity.getId()).ignoreCheckPermissions().resume(true);
    } else if (taskType == 2) {
      Aria.download(context).loadGroup(entity.getId()).ignoreCheckPermissions().resume(true);
    }

  }



  @SuppressLint("NotifyDataSetChanged")
  private void retry(AbsEntity entity) {
    entity.getState();
  }

  /**
   * Reads str as a JSON string-to-string map. If one particular key is present and the state is
   * not 0, it stores a fixed value under that key and writes the map back. Malformed or null JSON
   * throws, which is swallowed, leaving str unchanged.
   */
  private void setEntityStr(AbsEntity entity){
    try {
      int state = entity.getState();
      Map<String, String> entityMapStr = new HashMap<>();
      Gson gson = new Gson();
      Type type = TypeToken.getParameterized(HashMap.class, String.class, String.class).getType();
      entityMapStr = gson.fromJson(entity.getStr(), type);

      if(entityMapStr.containsKey(stringDecrypt("", 16))){
        if(state != 0){
          entityMapStr.put(stringDecrypt("", 16), stringDecrypt("", 16));
          entity.setStr(gson.toJson(entityMapStr));
        }

      }
    } catch (Exception e) {

    }

  }

  /**
   * Reached from a click when the entity's id is negative. Single and FTP tasks are created from
   * the entity key, and groups from their URL list. Type 4 has no branch here.
   */
  private void start(AbsEntity entity) {
    if (count == 0) count++;
    int taskType = entity.getTaskType();
    if (taskType == 3) {
      Aria.download(context).loadFtp(entity.getKey()).ignoreCheckPermissions().create();
    } else if (taskType == 1 || taskType == 7) {
      Aria.download(context).load(entity.getKey()).ignoreCheckPermissions().create();
    } else if (taskType == 2) {
      Aria.download(context)
              .loadGroup(((DownloadGroupEntity) entity).getUrls())
              .ignoreCheckPermissions()
              .create();
    }
  }

  /**
   * Same guard as cancel; routes types 3, 1 or 7, and 2 to Aria's stop.
   */
  void stop(AbsEntity entity) {
    if (entity == null || entity.getId() == -1) return;
    int taskType = entity.getTaskType();
    if (taskType == 3) {
      Aria.download(context).loadFtp(entity.getId()).ignoreCheckPermissions().stop();
    } else if (taskType == 1 || taskType == 7) {
      Aria.download(context).load(entity.getId()).ignoreCheckPermissions().stop();
    } else if (taskType == 2) {
      Aria.download(context).loadGroup(entity.getId()).ignoreCheckPermissions().stop();
    }
  }

  /**
   * Looks up the row by entity.getKey(). The size check guards against a stale index. Replacing
   * the element and passing the entity as payload refreshes just that row.
   */
  public synchronized void setProgress(AbsEntity entity) {
    int index = indexItem(entity.getKey());
    if (index != -1 && index < data.size()) {
      data.set(index, entity);
      notifyItemChanged(index, entity);
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  public synchronized void updateState(AbsEntity entity) {
    if (entity.getState() == 7) {
      data.remove(entity);
      rebuildPositions();
      notifyDataSetChanged();

    } else {
      int index = indexItem(getKey(entity));
      if (index != -1 && index < data.size()) {
        data.set(index, entity);
        notifyItemChanged(index);
      }
    }
  }

  /**
   * Holds the entity bound when the row was last drawn and maps its state to one action.
   */
  public final class ActionClickListener implements View.OnClickListener {
    public final AbsEntity entity;

    public ActionClickListener(AbsEntity entity) {
      this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
      int state = entity.getState();
      // For these states, a negative id creates a new task and any other id resumes the existing
      // one. State 4 stops the task, state 1 opens the file, and any other state does nothing.
      if (state == 3 || state == -1 || state == 0 || state == 2 || state == 5 || state == 6) {
        if (entity.getId() < 0) {
          start(entity);
        } else {
          resume(entity);
        }
      } else if (state == 4) {
        stop(entity);
      } else if (state == 1) {
        Context context = DownAdapter.this.context;
        String filePath = isSimpleDownload(entity) ? ((DownloadEntity) entity).getFilePath() : ((DownloadGroupEntity) entity).getAlias();
        // Open the finished file with a matching app through the FileProvider
        try {
          File file = new File(filePath);
          // The authority is the package name plus a decoded suffix and must match a FileProvider
          // declared for the app, or getUriForFile throws IllegalArgumentException. That exception
          // is caught below, as is the one raised when no app can open the file.
          Uri uriForFile = FileProvider.getUriForFile(context,
                  context.getPackageName() + CommonUtils.decodeString(""), file);
          context.grantUriPermission(context.getPackageName(), uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
          Intent intent = new Intent(CommonUtils.decodeString(""));
          intent.addCategory(CommonUtils.decodeString(""));
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          intent.setDataAndType(uriForFile, SuffixTable.lookup(filePath));
          context.startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
}
