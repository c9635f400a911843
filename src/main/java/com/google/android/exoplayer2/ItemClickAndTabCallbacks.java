/*
 * Bundles a subtitle cue event, a tab setup strategy and item clicks in one class holding an int
 * and a target. invoke treats target as a CueGroup and onConfigureTab treats it as an ArrayList,
 * neither reading kind; onItemClick uses kind to choose between copying text to the clipboard and
 * forwarding to SniffAudioFragment.
 */
package com.google.android.exoplayer2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.synerel.activity.AbbreviationActivity;
import com.synerel.activity.AbbreviationActivity$1;
import com.synerel.activity.HotSearchActivity;
import com.media.vip.base.BaseAdapter;
import com.misato.vip.fragment.SniffAudioFragment;

import java.util.ArrayList;
import java.util.HashMap;

// The second constructor argument selects which item click this instance forwards.
public final class ItemClickAndTabCallbacks implements
        ListenerSet.Event,
        BaseAdapter.ItemClickListener,
        TabLayoutMediator.TabConfigurationStrategy {

    public final int kind;
    public final Object target;

    public ItemClickAndTabCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object param) {
        ((Player.Listener) param).onCues((com.google.android.exoplayer2.text.CueGroup) target);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // TabLayoutMediator calls this for each tab position, passing the same stored list every
        // time.
        HotSearchActivity.setupTab((ArrayList) target, tab, position);
    }

    @Override
    public void onItemClick(View v, int position, Object data) {
        // Kind 1 copies to the clipboard; any other value treats target as a SniffAudioFragment.
        switch (kind) {
            case 1: {
                HashMap map = (HashMap) data;
                AbbreviationActivity activity = ((AbbreviationActivity$1) target).this$0;
                ((ClipboardManager) activity.context.getSystemService(AbbreviationActivity$1.decode("176a607c77686b7673")))
                        .setPrimaryClip(ClipData.newPlainText(AbbreviationActivity$1.decode("176a607c77686b7673"),
                        String.valueOf(map.get(AbbreviationActivity$1.decode("1a6a696d")))));
                // The toast shows only after setPrimaryClip has returned, so it follows the copy.
                Toast.makeText(activity.context, AbbreviationActivity$1.decode("91244c0d085b350b7d100a70"), Toast.LENGTH_SHORT)
                        .show();
                break;
            }
            default:
                // The item map comes before position here, the reverse of the interface method's
                // order.
                SniffAudioFragment.onAudioItemClick((SniffAudioFragment) target, v, (HashMap) data, position);
                break;
        }
    }
}
