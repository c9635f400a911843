/*
 * Hosts a drawing screen around a PaletteView. The toolbar and five bottom cards drive undo, redo,
 * draw and erase modes and clearing, and three menu items open a brush-size slider, a color picker
 * and a save action. Undo and redo work directly on the view's drawingList and removedList: they
 * move DrawingInfo entries between the two lists and then ask the view to redraw. Brush size and
 * pen color are kept in fields, so each dialog opens at the last value chosen. Saving runs on a
 * new thread, writes the view's drawing cache to an image file, and hands the path to the media
 * scanner, whose callback reports back on the UI thread.
 */
package com.synerel.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.color.ThemeColors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.R;
import com.media.vip.annotation.Inverse;
import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityDrawBinding;
import com.misato.vip.databinding.DialogSeekbarBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.StorageUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.misato.vip.widget.PaletteView;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@Inverse("")
public class DrawActivity extends BaseActivity<ActivityDrawBinding> {
	/**
	 * Seeds the size slider each time it opens, and is updated only when the user confirms that
	 * dialog.
	 */
	private int brushSize = 6;
	/**
	 * Seeds the color picker, and is updated only from its onColorSelected callback.
	 */
	private int textColor = Color.BLACK;

	@Override
	public String getPageName() {
		return stringDecrypt("", 38);
	}

	@Override
	@SuppressLint({"ResourceAsColor", "RestrictedApi"})
	public void initActivity(Bundle savedInstanceState) {
		// Dark status and navigation icons are used unless uiMode equals exactly 33, so every
		// other combination of mode bits counts as the light case.
		ImmersionBar.with(this).transparentBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		binding.toolbar.setTitle(stringDecrypt("", 38));
		binding.toolbar.setSubtitle(stringDecrypt("", 38));
		setSupportActionBar(binding.toolbar);
		binding.toolbar.setNavigationOnClickListener(v -> {
			callBackClicked(v);
		});
		// card3 starts highlighted in the same way callSelectDrawMode highlights it, so the card
		// marked as selected agrees with the draw-mode card. The last argument is the fallback
		// color used when the theme lacks the attribute.
		binding.card3.setCardBackgroundColor(ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorSurfaceVariant, 2131035518));
		binding.card1.setOnClickListener(v -> {
			callUndoStroke(v);
		});
		binding.card2.setOnClickListener(v -> {
			callRedoStroke(v);
		});
		binding.card3.setOnClickListener(v -> {
			callSelectDrawMode(v);
		});
		binding.card4.setOnClickListener(v -> {
			callSelectEraseMode(v);
		});
		binding.card5.setOnClickListener(v -> {
			callClearCanvas(v);
		});
		CommonUtils.setBackgroundWithElevation(context, binding.bottom, ThemeColors.getColorOrFallback(context, android.R.attr.colorBackground, 2131034872), 3);
		CommonUtils.applyWindowInsetsPadding(binding.bottom, 0);
		CommonUtils.applyWindowInsetsPadding(binding.linear, 0);
	}

	private void callBackClicked(View _v) {
		onBackPressed();
	}

	// Moves the last stroke to the redo list and redraws the canvas.
	private void callUndoStroke(View _v) {
		PaletteView paletteView = binding.paletteView;
		ArrayList<PaletteView.DrawingInfo> drawingList = paletteView.drawingList;
		int size;
		if (drawingList == null) {
			size = 0;
		} else {
			size = drawingList.size();
		}
		if (size > 0) {
			// Taking the entry at size - 1 makes undo last-in, first-out. For example, with 3
			// strokes one undo leaves 2 in drawingList and 1 in removedList.
			PaletteView.DrawingInfo info = paletteView.drawingList.remove(size - 1);
			if (paletteView.removedList == null) {
				// removedList is created on the first undo, so callRedoStroke must treat null as
				// empty.
				paletteView.removedList = new ArrayList<>(20);
			}
			if (size == 1) {
				// size is the count before removal, so 1 means the canvas now has no strokes and
				// erasing is switched off.
				paletteView.canErase = false;
			}
			paletteView.removedList.add(info);
			paletteView.reDraw();
		}
	}

	// Moves the last undone stroke back to the drawing list and redraws the canvas.
	private void callRedoStroke(View _v) {
		PaletteView paletteView = binding.paletteView;
		ArrayList<PaletteView.DrawingInfo> removedList = paletteView.removedList;
		int size;
		if (removedList == null) {
			size = 0;
		} else {
			size = removedList.size();
		}
		if (size > 0) {
			PaletteView.DrawingInfo info = paletteView.removedList.remove(size - 1);
			// Redo appends the stroke, so alternating undo and redo returns the same stroke to the
			// top of drawingList each time.
			paletteView.drawingList.add(info);
			// At least one stroke exists after a redo, so erasing is enabled again.
			paletteView.canErase = true;
			paletteView.reDraw();
		}
	}

	private void callSelectDrawMode(View _v) {
		binding.card3.setCardBackgroundColor(ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorSurfaceVariant, 2131035518));
		binding.card4.setCardBackgroundColor(Color.TRANSPARENT);
		binding.paletteView.setMode(PaletteView.Mode.DRAW);
	}

	private void callSelectEraseMode(View _v) {
		binding.card4.setCardBackgroundColor(ThemeColors.getColorOrFallback(context, com.google.android.material.R.attr.colorSurfaceVariant, 2131035518));
		binding.card3.setCardBackgroundColor(Color.TRANSPARENT);
		binding.paletteView.setMode(PaletteView.Mode.ERASE);
	}

	private void callClearCanvas(View _v) {
		PaletteView paletteView = binding.paletteView;
		// Nothing is cleared until the view has its buffer bitmap.
		if (paletteView.bufferBitmap != null) {
			ArrayList<PaletteView.DrawingInfo> drawingList = paletteView.drawingList;
			if (drawingList != null) {
				drawingList.clear();
			}
			ArrayList<PaletteView.DrawingInfo> removedList = paletteView.removedList;
			if (removedList != null) {
				// removedList is emptied too, so redo cannot bring back strokes from before the
				// clear.
				removedList.clear();
			}
			paletteView.canErase = false;
			// eraseColor(0) sets every pixel to fully transparent. invalidate only repaints the
			// view, because both stroke lists are already empty and there is nothing to replay.
			paletteView.bufferBitmap.eraseColor(0);
			paletteView.invalidate();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item ids 0, 1 and 2 are the values that onOptionsItemSelected tests to choose the
		// size dialog, the color picker or save.
		menu.add(0, 0, 0, stringDecrypt("", 38)).setIcon(R.drawable.fontsize).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(0, 1, 0, stringDecrypt("", 38)).setIcon(R.drawable.colorpalette).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		menu.add(0, 2, 0, stringDecrypt("", 38)).setIcon(R.drawable.save2).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	@SuppressLint("SimpleDateFormat")
	public boolean onOptionsItemSelected(MenuItem item) {
		int _id = item.getItemId();
		if (_id == 0) {
			{
				// This local binding belongs to the slider dialog and hides the activity's binding
				// field until the end of this block.
				final DialogSeekbarBinding binding = DialogSeekbarBinding.inflate(LayoutInflater.from(context));
				AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 38), null).setNegativeButton(stringDecrypt("", 38), null).setView(binding.getRoot()).create();
				dialog.setTitle(stringDecrypt("", 38));
				// The buttons are wired in onShow because getButton returns them only once the
				// dialog exists. Replacing their click listeners stops the automatic dismiss, so
				// both handlers call dismiss themselves.
				dialog.setOnShowListener(new DialogInterface.OnShowListener() {
					@Override
					public void onShow(DialogInterface dialogInterface) {
						Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
						Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
						okButton.setOnClickListener(v -> {
							callApplyBrushSize(dialog, binding, v);
						});
						cancelButton.setOnClickListener(v -> {
							callDismissDialog(dialog, v);
						});
					}
				});
				dialog.show();
				// The slider is set after show, so it opens at the stored brushSize, 6 on first
				// use.
				binding.seekbar.setValue(brushSize);
				binding.seekbar.setLabelFormatter(value -> callFormatInt(value));
			}
		}
		if (_id == 1) {
			// Dialog type 0 with presets off and the alpha slider on lets the pen color carry
			// transparency. It starts from the last selected textColor.
			final ColorPickerDialog TextColorDialog = ColorPickerDialog.newBuilder().setDialogType(0).setAllowPresets(false).setShowAlphaSlider(true).setColor(textColor).create();
			TextColorDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
				@Override
				public void onColorSelected(int dialogId, int color) {
					textColor = color;
					// Here binding is the activity's field again, because the dialog's local
					// binding was scoped to the earlier block.
					binding.paletteView.setPenColor(textColor);
				}

				@Override
				public void onDialogDismissed(int dialogId) {
				}
			});
			TextColorDialog.show(getSupportFragmentManager(), stringDecrypt("", 38));
		}
		if (_id == 2) {
			CommonUtils.showLoadingDialog(context);
			// The loading dialog is shown first. Every path through callSaveDrawing later
			// dismisses it: on a null path, on an exception, or in the scan callback.
			new Thread(() -> callSaveDrawing()).start();
		}
		return super.onOptionsItemSelected(item);
	}

	// Runs on a worker thread: saves the canvas to an image file and lets the media scanner pick it up.
	private void callSaveDrawing() {
		try {
			View contentView = binding.paletteView;
			// Copies the view's drawing cache into a new bitmap before the cache is destroyed on
			// the next line.
			Bitmap bitmap = Bitmap.createBitmap(contentView.getDrawingCache());
			contentView.destroyDrawingCache();
			String string = CommonUtils.saveBitmap(this, bitmap, stringDecrypt("", 38) + StorageUtils.Keys.folderName + stringDecrypt("", 38), stringDecrypt("", 38) + new SimpleDateFormat(stringDecrypt("", 38)).format(new Date()) + stringDecrypt("", 38));
			// A null path means the bitmap was not saved. The loading dialog is closed, but no
			// message is shown in that case.
			if (string != null) {
				MediaScannerConnection.scanFile(context, new String[]{string}, null, (path, uri) -> callScanCompleted(string, path, uri));
			} else {
				CommonUtils.dismissLoadingDialog();
			}
		} catch (Exception e) {
			e.printStackTrace();
			CommonUtils.dismissLoadingDialog();
			((Activity) context).runOnUiThread(() -> callShowSaveFailed());
		}
	}

	private void callScanCompleted(String savedPath, String path, Uri uri) {
		// Broadcasts an intent with the uri returned by the scanner, then closes the loading
		// dialog and posts the snackbar to the UI thread.
		Intent intent = new Intent(stringDecrypt("", 38));
		intent.setData(uri);
		context.sendBroadcast(intent);
		CommonUtils.dismissLoadingDialog();
		((Activity) context).runOnUiThread(() -> callShowSavedSnackbar(savedPath));
	}

	private void callShowSavedSnackbar(String savedPath) {
		// The displayed text uses savedPath, not the scanner's path, with the storage base
		// directory removed so only the relative part is shown.
		Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 38) + com.core.vip.utils.StringUtils.replace(savedPath, StorageUtils.getBaseDir(), ""), Snackbar.LENGTH_LONG);
		snackbar.setAnchorView(binding.bottom);
		// The action has an empty listener, so tapping it only triggers the snackbar's own
		// dismissal.
		snackbar.setAction(stringDecrypt("", 38), v -> {
		});
		snackbar.show();
	}

	private void callShowSaveFailed() {
		Toast.makeText(context, stringDecrypt("", 38), Toast.LENGTH_SHORT).show();
	}

	private void callApplyBrushSize(AlertDialog _dialogInstance, DialogSeekbarBinding dialogBinding, View _v) {
		_dialogInstance.dismiss();
		// The slider value is a float and the cast truncates it, so 6.8 becomes 6. The same
		// truncation is applied by callFormatInt for the slider label.
		brushSize = (int) dialogBinding.seekbar.getValue();
		binding.paletteView.setPenRawSize(brushSize);
	}

	private static void callDismissDialog(AlertDialog _dialogInstance, View _v) {
		_dialogInstance.dismiss();
	}

	private static String callFormatInt(float value) {
		return String.valueOf((int) value);
	}

	public static String stringDecrypt(String e,int T){
		try {
			// Each pair of characters becomes one byte: the index of the first character in the
			// lookup string gives the high four bits and the index of the second gives the low
			// four. An odd trailing character is ignored.
			int n = e.length()/2;
			char[] m=e.toCharArray();
			byte[] r=new byte[n];
			for(int c=0;c<n;c++)
			{ int a=c*2;
				int num=(((byte)"".indexOf(m[a])<<4)|((byte)"".indexOf(m[a+1])));
				r[c]=(byte)num;}
			// With T = 38 the key is 38 ^ 0x18, which is 0x26 ^ 0x18 = 0x3E, or 62.
			byte b=(byte)(T^0x18);
			byte y=(byte)(r[0]^0x76);
			r[0]=y;
			for(int u=1;u<n;u++)
			{	y=(byte)(r[u]^b^y);
				r[u]=y;}
			return new String(r,"");}
		catch(Exception err){err.printStackTrace();
			return "";}}
    /**
     * These static methods forward to the private handlers with an explicit activity instance.
     * onUndo reaches callUndoStroke and onButtonClick reaches callSelectEraseMode.
     */
    public static void callBackClicked(DrawActivity a, View view) { a.callBackClicked(view); }
    public static void callRedoStroke(DrawActivity a, View view) { a.callRedoStroke(view); }
    public static void callSelectDrawMode(DrawActivity a, View view) { a.callSelectDrawMode(view); }
    public static void onUndo(DrawActivity a, View view) { a.callUndoStroke(view); }
    public static void onButtonClick(DrawActivity a, View view) { a.callSelectEraseMode(view); }
	public static void callApplyBrushSize(DrawActivity a, AlertDialog dialog, DialogSeekbarBinding binding, View view) { a.callApplyBrushSize(dialog, binding, view); }
	public static void callDoNothing(View view) { }
	public static void callNotifyMediaScanned(DrawActivity a, String savedPath, String path, Uri uri) { a.callScanCompleted(savedPath, path, uri); }
	public static void callShowSnackbar(DrawActivity a, String savedPath) { a.callShowSavedSnackbar(savedPath); }
	public static void dismissDialog(AlertDialog dialog, View view) { callDismissDialog(dialog, view); }
	/**
	 * Repeats the button wiring done in initActivity's onShow listener, for callers that hold the
	 * dialog and its binding separately.
	 */
	public static void onSeekbarDialogShow(DrawActivity a, AlertDialog dialog, DialogSeekbarBinding binding, DialogInterface dialogInterface) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> a.callApplyBrushSize(dialog, binding, v));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> callDismissDialog(dialog, v));
	}
	public static void lambda$saveDrawing$28(DrawActivity a) { a.callShowSaveFailed(); }
}
