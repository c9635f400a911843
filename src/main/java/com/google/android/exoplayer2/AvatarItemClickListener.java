/*
 * Opens AvatarTwoActivity for a clicked avatar item: the target must be an AvatarOneActivity$1,
 * whose outer activity supplies the context and starts the intent, and the clicked item must be a
 * HashMap whose two fields become String extras.
 */
package com.google.android.exoplayer2;

import android.content.Intent;
import android.view.View;

import com.synerel.activity.AvatarOneActivity;
import com.synerel.activity.AvatarOneActivity$1;
import com.synerel.activity.AvatarTwoActivity;
import com.media.vip.base.BaseAdapter;

import java.util.HashMap;

public final class AvatarItemClickListener implements BaseAdapter.ItemClickListener {
    public final Object target;

    public AvatarItemClickListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        HashMap hashMap = (HashMap) obj;
        AvatarOneActivity$1 avatarOneActivity$1 = (AvatarOneActivity$1) this.target;
        // Throws NullPointerException here if the listener was built with a null target.
        avatarOneActivity$1.getClass();
        Intent intent = new Intent();
        AvatarOneActivity avatarOneActivity = avatarOneActivity$1.this$0;
        intent.setClass(avatarOneActivity.context, AvatarTwoActivity.class);
        // String.valueOf makes an absent key arrive as the text null, not as a missing extra.
        intent.putExtra(AvatarOneActivity$1.decryptKey("791b"), String.valueOf(hashMap.get(AvatarOneActivity$1.decryptKey("75020105"))));
        intent.putExtra(AvatarOneActivity$1.decryptKey("7200"), String.valueOf(hashMap.get(AvatarOneActivity$1.decryptKey("443b00"))));
        avatarOneActivity.startActivity(intent);
    }
}
