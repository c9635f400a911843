/*
 * Sends a click to one of eight static handlers on different tool screens, picked by kind. The
 * target must be the type that case casts to, or the click throws ClassCastException.
 */
package com.synerel.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.misato.vip.music.activity.MusicActivity;

public final class ToolMenuClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 6 map to Base64, Draw, JsonFormat, LuckyWheel, SpecialText, Translation and
     * WallpaperOne activities. Any other value means a BottomSheetDialog.
     */
    public final int kind;
    public final Object target;

    public ToolMenuClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Base64Activity.onEncodeClick((Base64Activity) this.target, view);
                break;
            case 1:
                DrawActivity.callSelectDrawMode((DrawActivity) this.target, view);
                break;
            case 2:
                JsonFormatActivity.onFormatClicked((JsonFormatActivity) this.target, view);
                break;
            case 3:
                LuckyWheelActivity.onEditClick((LuckyWheelActivity) this.target, view);
                break;
            case 4:
                SpecialTextActivity.onCopyClicked((SpecialTextActivity) this.target, view);
                break;
            case 5:
                TranslationActivity.showToMenu((TranslationActivity) this.target, view);
                break;
            case 6:
                WallpaperOneActivity.onWallpaperClick((WallpaperOneActivity) this.target, view);
                break;
            // Any kind outside 0 to 6 falls here, so an unexpected kind is treated as a bottom
            // sheet.
            default:
                MusicActivity.onSheetButtonClick((BottomSheetDialog) this.target, view);
                break;
        }
    }
}
