/*
 * Routes a view click to one of nine handlers by the kind given at construction. The stored target
 * is cast to the type each handler needs: an activity, a fragment activity, an
 * ActivityResultLauncher or an inner-class owner. Most kinds forward to a static method, while
 * kind 1 opens DownActivity from the outer activity of its AtlasParseActivity$5 owner.
 */
package com.synerel.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.misato.vip.fragment.HomeTwoFragment;

public final class ItemClickListener2 implements View.OnClickListener {
    // selects the handler run by this listener
    public final int kind;

    public final Object target;

    public ItemClickListener2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // Any kind outside 0 to 7 lands here and needs a FragmentActivity target.
                HomeTwoFragment.goBack((FragmentActivity)this.target, view);
                return;
            }
            case 0: {
                AbbreviationActivity.onBackClick((AbbreviationActivity)this.target, view);
                return;
            }
            case 1: {
                // The owner's this$0 field holds the enclosing activity, whose context builds the
                // DownActivity intent.
                AtlasParseActivity$5 owner = (AtlasParseActivity$5)this.target;
                AtlasParseActivity activity = owner.this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownActivity.class));
                return;
            }
            case 2: {
                // Here the target is the launcher itself, not an activity, so the handler receives
                // no activity reference.
                AvatarMakeActivity.openFilePicker((ActivityResultLauncher)this.target, view);
                return;
            }
            case 3: {
                BilibiliCoverActivity.callBackClick((BilibiliCoverActivity)this.target, view);
                return;
            }
            case 4: {
                HomeIconActivity.lambda$showIconDetailsDialog$3((HomeIconActivity)this.target, view);
                return;
            }
            case 5: {
                PictureUrlActivity.onBackClick((PictureUrlActivity)this.target, view);
                return;
            }
            case 6: {
                RelationActivity.lambda$onCreate$7((RelationActivity)this.target, view);
                return;
            }
            case 7: {
                ShortVideoTestActivity.onParseButtonClick((ShortVideoTestActivity)this.target, view);
                return;
            }
        }
    }
}
