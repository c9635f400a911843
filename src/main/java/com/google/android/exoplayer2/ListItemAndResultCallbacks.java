/*
 * Routes player events, picker results, list clicks and a background task failure through one
 * class that stores an int kind and a target object. invoke, onActivityResult and onItemClick each
 * switch on kind and cast target to the type their branch needs, while accept always treats target
 * as a PictureNineTask. The onItemClick branches open another screen with values read from the
 * clicked item, show a dialog, or hand the item to an activity's static method. A kind with no
 * matching case falls to each method's default, so one number selects different targets across
 * methods.
 */
package com.google.android.exoplayer2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.synerel.activity.AppDetailsActivity;
import com.synerel.activity.AppManagerActivity;
import com.synerel.activity.AtlasDialogShowListener;
import com.synerel.activity.AtlasParseActivity$2;
import com.synerel.activity.LanzouFolderActivity;
import com.synerel.activity.LanzouFolderCallback2;
import com.synerel.activity.PictureHideActivity;
import com.synerel.activity.PictureNineActivity$1;
import com.synerel.activity.PictureUrlActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.databinding.ActivityPictureNineBinding;
import com.misato.vip.movie.activity.MovieSearchActivity;
import com.misato.vip.movie.fragment.MovieFragment;
import com.misato.vip.movie.fragment.MovieFragment$2;
import com.misato.vip.service.db.AppDetailDbCache;
import com.misato.vip.service.domain.AppDetailsEntity;
import com.core.vip.utils.PictureNineTask;
import com.core.vip.utils.StringUtils;
import com.core.vip.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;

// The second constructor argument selects which call each callback forwards to.
public final class ListItemAndResultCallbacks implements
        ListenerSet.Event,
        BaseAdapter.ItemClickListener,
        ActivityResultCallback,
        java.util.function.Consumer {

    /**
     * Selects the branch in invoke, onActivityResult and onItemClick; accept ignores it. The type
     * target must have depends on this value and on which callback is used.
     */
    public final int kind;
    public final Object target;

    public ListItemAndResultCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object param) {
        // Kind 0 treats target as a cue list; any other value treats it as an EventTime for the
        // DRM keys removed event.
        switch (kind) {
            case 0:
                ((Player.Listener) param).onCues((List) target);
                break;
            default:
                ((AnalyticsListener) param).onDrmKeysRemoved((AnalyticsListener.EventTime) target);
                break;
        }
    }

    @Override
    public void onActivityResult(Object param) {
        // Only kind 5 reaches PictureHideActivity; every other value, including 0, casts target to
        // PictureUrlActivity.
        switch (kind) {
            case 5:
                PictureHideActivity.onLauncherResult((PictureHideActivity) target, (Uri) param);
                break;
            default:
                PictureUrlActivity.onLauncherResult((PictureUrlActivity) target, (Uri) param);
                break;
        }
    }

    @Override
    public void onItemClick(View v, int position, Object data) {
        // Kind 2 forwards an AppInfo, 3 shows a dialog, 4 handles an AppDetailsEntity and any
        // other value opens a movie search.
        switch (kind) {
            case 2:
                AppManagerActivity.onAppItemClick((AppManagerActivity) target, v, (com.misato.vip.service.domain.AppInfo) data, position);
                break;
            case 3: {
                HashMap map = (HashMap) data;
                AtlasParseActivity$2 adapter = (AtlasParseActivity$2) target;
                // The buttons get null listeners; the AtlasDialogShowListener set below receives
                // the dialog and item map before show().
                AlertDialog dialog = new MaterialAlertDialogBuilder(adapter.this$0.context)
                        .setNeutralButton(AtlasParseActivity$2.decodeString("993850111447"), null)
                        .setNegativeButton(AtlasParseActivity$2.decodeString("98254a1a2c79"), null)
                        .setPositiveButton(AtlasParseActivity$2.decodeString("9a16630f2045"), null).create();
                dialog.setTitle(AtlasParseActivity$2.decodeString("9a0c6710205803095625204a"));
                dialog.setMessage(String.valueOf(map.get(AtlasParseActivity$2.decodeString("157d73"))));
                dialog.setOnShowListener(new AtlasDialogShowListener(adapter, dialog, map));
                dialog.show();
                break;
            }
            case 4: {
                AppDetailsEntity entity = (AppDetailsEntity) data;
                LanzouFolderCallback2 clickHandler = (LanzouFolderCallback2) target;
                // Two tests give three outcomes: empty size without the marker text in getTime
                // hands the URL to another app, the marker in getTime opens a sub folder whatever
                // the size, and a non-empty size without the marker opens the details screen. For
                // example an entity with size "" and no marker takes the first branch.
                boolean empty = StringUtils.isEmpty(entity.getSize());
                LanzouFolderActivity callback = clickHandler.owner;
                if (empty && !String.valueOf(entity.getTime())
                        .contains(LanzouFolderCallback2.decryptString("f2167705396b35277b"))) {
                    // Hand the link to another app
                    try {
                        Intent intent = new Intent();
                        // The action comes from decryptString and the data is the entity URL as
                        // text; a failure to start, such as no activity matching the intent, is
                        // caught and printed.
                        intent.setAction(LanzouFolderCallback2.decryptString("75696c707b606b2c21617c776d7c3c2964717b6067261e796a74"));
                        intent.setData(Uri.parse(String.valueOf(entity.getUrl())));
                        callback.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (String.valueOf(entity.getTime())
                        .contains(LanzouFolderCallback2.decryptString("f2167705396b35277b"))) {
                    // Open the sub folder
                    Intent intent = new Intent(callback.context, LanzouFolderActivity.class);
                    String key = LanzouFolderCallback2.decryptString("616178");
                    String prefix = LanzouFolderCallback2.decryptString("7c7a6662");
                    LanzouFolderActivity activity = callback;
                    // The folder extra is the prefix, then the text substringBetween finds in the
                    // current folder's getStr between the prefix and the second string, then that
                    // second string again, then the entity id.
                    intent.putExtra(key,
                            prefix
                            + CommonUtils.substringBetween(LanzouFolderActivity.getStr(activity),
                            LanzouFolderCallback2.decryptString("7c7a6662"),
                            LanzouFolderCallback2.decryptString("3a2b6a6424"))
                            + LanzouFolderCallback2.decryptString("3a2b6a6424") + entity.getId());
                    // The int extra is carried over from this activity's intent with 0 as default,
                    // so the nested folder screen keeps the same value.
                    intent.putExtra(LanzouFolderCallback2.decryptString("64797a7c7b7b6067"),
                            activity.getIntent().getIntExtra(LanzouFolderCallback2.decryptString("64797a7c7b7b6067"), 0));
                    activity.startActivity(intent);
                } else {
                    // Open the file details
                    Intent intent = new Intent(callback.context, AppDetailsActivity.class);
                    LanzouFolderActivity activity = callback;
                    // The entity is changed before serializing so the details screen receives the
                    // position, cache result and getStr value inside the JSON extra.
                    entity.setPosition(Integer.toString(activity.getIntent()
                            .getIntExtra(LanzouFolderCallback2.decryptString("64797a7c7b7b6067"), 0)));
                    entity.setCacheData(AppDetailDbCache.hasCache(LanzouFolderActivity.getStr(activity))
                            .toString());
                    entity.setStr(LanzouFolderActivity.getStr(activity));
                    intent.putExtra(LanzouFolderCallback2.decryptString("757766524777736e6379"),
                            new Gson().toJson(entity));
                    activity.startActivity(intent);
                }
                break;
            }
            default: {
                HashMap map = (HashMap) data;
                MovieFragment fragment = ((MovieFragment$2) target).this$0;
                // String.valueOf makes a missing key pass the text "null" as the search extra.
                fragment.context.startActivity(new Intent(fragment.context, MovieSearchActivity.class)
                        .putExtra(MovieFragment$2.decode("56333034"),
                        String.valueOf(map.get(MovieFragment$2.decode("4c21212435")))));
                break;
            }
        }
    }

    @Override
    public void accept(Object param) {
        // target must be a PictureNineTask; when its listener is null only the stack trace is
        // printed.
        final PictureNineTask.NotifyListener notifyListener = ((PictureNineTask) target).listener;
        ((Throwable) param).printStackTrace();
        if (notifyListener != null) {
            // The cast needs the listener to be a PictureNineActivity$1 whose activity binding is
            // an ActivityPictureNineBinding.
            final ActivityPictureNineBinding binding =
                    (ActivityPictureNineBinding) ((PictureNineActivity$1) notifyListener).this$0.binding;
            final View layoutProgress = binding.layoutProgress;
            // Both the progress and the result layouts are hidden after a failure.
            layoutProgress.setVisibility(View.GONE);
            final View layoutResult = binding.layoutResult;
            layoutResult.setVisibility(View.GONE);
        }
    }
}
