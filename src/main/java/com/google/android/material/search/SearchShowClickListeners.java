/*
 * Turns a click into a call on the screen that owns target. Most kinds pass the clicked view to a
 * static handler of that screen, while kinds 2 and 12 do their work inline. Each click reads only
 * the two final fields, so one instance can be clicked any number of times with the same effect
 * path.
 */
package com.google.android.material.search;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.media.vip.ConsumerItemFunc;
import com.synerel.activity.AtlasDownloadConsumer3;
import com.synerel.activity.AtlasParseActivity$5;
import com.synerel.activity.Base64Activity;
import com.synerel.activity.DownActivity;
import com.synerel.activity.DrawActivity;
import com.synerel.activity.FirstActivity;
import com.synerel.activity.FirstActivity$1;
import com.synerel.activity.HomeIconActivity;
import com.synerel.activity.JsonFormatActivity;
import com.synerel.activity.LuckyWheelActivity;
import com.synerel.activity.PictureSketchActivity;
import com.synerel.activity.PlayerActivity;
import com.synerel.activity.RandomBeautiesActivity;
import com.synerel.activity.ShortVideoActivity;
import com.synerel.activity.ShortVideoActivity$1;
import com.synerel.activity.StickerSearchActivity;
import com.synerel.activity.VideoUrlCallback;
import com.misato.vip.fragment.OneFragment;
import com.core.vip.utils.StorageUtils;

/**
 * One click listener is shared by many screens. kind, fixed at construction, picks both the
 * handler and the cast applied to target. Kinds 0 to 13 have explicit cases, and any other value,
 * negative included, goes to OneFragment. target must match the kind or the click throws
 * ClassCastException.
 */
public final class SearchShowClickListeners implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 is the counterpart of SearchHideClickListeners kind 0.
            case 0:
                ((SearchView) target).show();
                return;
            case 1:
                // Kind 1's target is the dialog itself rather than a screen.
                ConsumerItemFunc.dismissDialog((AlertDialog) target, view);
                return;
            case 2:
                // Kind 2's target is a wrapper. Permission is requested on its this$0, while the
                // consumer is built from the wrapper itself. The getClass call only forces a
                // NullPointerException on a null target before the request.
                AtlasParseActivity$5 atlasParseActivity$5 = (AtlasParseActivity$5) target;
                atlasParseActivity$5.getClass();
                StorageUtils.requestPermission(atlasParseActivity$5.this$0, new AtlasDownloadConsumer3(atlasParseActivity$5));
                return;
            case 3:
                Base64Activity.onCopyClick((Base64Activity) target, view);
                return;
            case 4:
                DrawActivity.onButtonClick((DrawActivity) target, view);
                return;
            case 5:
                // target here is the FirstActivity$1 wrapper, not the activity itself; the activity
                // is its this$0.
                FirstActivity firstActivity = ((FirstActivity$1) target).this$0;
                // The timer is stopped before the main screen is opened.
                FirstActivity.onSkipClick(firstActivity, view);
                return;
            case 6:
                HomeIconActivity.onBackClick((HomeIconActivity) target, view);
                return;
            case 7:
                JsonFormatActivity.onCopyClicked((JsonFormatActivity) target, view);
                return;
            case 8:
                LuckyWheelActivity.onSpinClick((LuckyWheelActivity) target, view);
                return;
            case 9:
                // Kind 9's target is an ActivityResultLauncher rather than a screen.
                PictureSketchActivity.pickImage((ActivityResultLauncher) target, view);
                return;
            case 10:
                PlayerActivity.onBackClicked((PlayerActivity) target, view);
                return;
            case 11:
                RandomBeautiesActivity.onButtonClick((RandomBeautiesActivity) target, view);
                return;
            case 12:
                // target is a VideoUrlCallback, and the screen is reached through owner and then
                // this$0.
                ShortVideoActivity$1 shortVideoActivity$1 = ((VideoUrlCallback) target).owner;
                // makeSceneTransitionAnimation needs an Activity, so the screen's stored context
                // must be one or the cast throws ClassCastException. The clicked view becomes the
                // shared element under a decoded transition name.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) shortVideoActivity$1.activity.context, view,
                        VideoUrlCallback.decodeString("6b3025392b2c2b2b3037"));
                ShortVideoActivity shortVideoActivity = shortVideoActivity$1.activity;
                Context context = shortVideoActivity.context;
                // startActivity is called on the screen with the transition bundle, while its
                // context serves only to address the explicit Intent.
                shortVideoActivity.startActivity(new Intent(context, DownActivity.class), options.toBundle());
                return;
            case 13:
                StickerSearchActivity.onSearchClick((StickerSearchActivity) target, view);
                return;
            default:
                OneFragment.onBottomImageClick((OneFragment) target, view);
        }
    }

    public SearchShowClickListeners(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Both fields are final, so a listener can be read but never retargeted.
     */
    public final int kind;
    public final Object target;
}
