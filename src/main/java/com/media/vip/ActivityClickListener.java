/*
 * Routes a click to one of eleven handlers, chosen by the integer type given at construction, so
 * one listener class can serve many screens. The constructor stores the receiver and the type.
 * onClick casts target to whatever that type expects and passes the clicked view along. A target
 * whose class does not match its type fails with a ClassCastException only when the view is
 * clicked, not when the listener is built.
 */
package com.media.vip;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.synerel.activity.AtlasParseActivity;
import com.synerel.activity.Base64Activity;
import com.synerel.activity.DrawActivity;
import com.synerel.activity.FirstActivity;
import com.synerel.activity.JsonFormatActivity;
import com.synerel.activity.MusicKgActivity;
import com.synerel.activity.PictureCompressActivity;
import com.synerel.activity.PlacardActivity;
import com.synerel.activity.SpecialTextActivity;
import com.synerel.activity.TranslationActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 9 each pick a handler, and every other value, negative
     * ones included, falls to the translation handler.
     */
    public final int type;
    public final Object target;

    public ActivityClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ConsumerItemFunc.dismissDialog((AlertDialog) target, view);
                break;
            case 1:
                AtlasParseActivity.onClick((AtlasParseActivity) target, view);
                break;
            case 2:
                Base64Activity.onBackClick((Base64Activity) target, view);
                break;
            case 3:
                DrawActivity.onUndo((DrawActivity) target, view);
                break;
            // The only branch that acts on the target itself rather than through a static handler;
            // it closes this activity and those below it in the same task.
            case 4:
                ((FirstActivity) target).finishAffinity();
                break;
            case 5:
                JsonFormatActivity.onBackClicked((JsonFormatActivity) target, view);
                break;
            case 6:
                MusicKgActivity.onUi((MusicKgActivity) target, view);
                break;
            // Here target is an activity result launcher, not an activity, so callers must pass
            // the launcher for type 7.
            case 7:
                PictureCompressActivity.onPick((ActivityResultLauncher) target, view);
                break;
            case 8:
                PlacardActivity.onGenerateClick((PlacardActivity) target, view);
                break;
            case 9:
                SpecialTextActivity.onContext((SpecialTextActivity) target, view);
                break;
            default:
                TranslationActivity.onContext((TranslationActivity) target, view);
        }
    }
}
