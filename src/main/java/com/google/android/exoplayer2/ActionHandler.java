/*
 * Lets one small object stand in for several unrelated callbacks: the constructor stores a target
 * and an int type, and each interface method casts target to the class it needs and delegates to
 * it. The player event sends device info to a Player.Listener. The touch-exploration callback
 * adjusts a dropdown field's end icon. The accessibility command clicks a bottom-sheet drag
 * handle, and tab configuration is passed to SearchActivity. Only onItemClick reads type. The
 * caller must therefore pair each target with the callback it registers it as, or the cast throws
 * ClassCastException.
 */
package com.google.android.exoplayer2;

import android.content.Intent;
import android.view.View;
import android.text.InputType;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.synerel.activity.AppManagerActivity;
import com.synerel.activity.BrowserActivity;
import com.synerel.activity.SearchActivity;
import com.synerel.activity.SgameInfoActivity;
import com.synerel.activity.SgameInfoActivity$1;
import com.media.vip.base.BaseAdapter;

import java.util.HashMap;

public final class ActionHandler implements ListenerSet.Event, AccessibilityViewCommand, AccessibilityManagerCompat.TouchExplorationStateChangeListener, BaseAdapter.ItemClickListener, TabLayoutMediator.TabConfigurationStrategy {

    public final Object target;
    public final int type;

    public ActionHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onDeviceInfoChanged((DeviceInfo) target);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean isTouchExplorationEnabled) {
        // The library's dropdown delegate is package-private; its text field and end icon are
        // reached through the public TextInputLayout that holds them.
        final TextInputLayout textInputLayout = (TextInputLayout) target;
        EditText autoCompleteTextView = textInputLayout.getEditText();
        // Only fields whose input type is TYPE_NULL (not typeable) are changed; a layout without
        // an EditText is left alone.
        if ((autoCompleteTextView == null) || autoCompleteTextView.getInputType() != InputType.TYPE_NULL) {
            return;
        }
        // 2 and 1 are View's IMPORTANT_FOR_ACCESSIBILITY_NO and _YES, so the end icon is hidden
        // from accessibility services while touch exploration is on and exposed again when it is
        // off.
        ViewCompat.setImportantForAccessibility(textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon), isTouchExplorationEnabled ? 2 : 1);
    }

    @Override
    public boolean perform(View host, AccessibilityViewCommand.CommandArguments arguments) {
        // The handle's expand-or-collapse is private; a click on the handle runs it.
        return ((BottomSheetDragHandleView) target).performClick();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // target must be the SearchActivity that owns the tab layout; the tab and its index are
        // passed through unchanged.
        SearchActivity.setupTab((SearchActivity) this.target, tab, position);
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        // type selects which owner this click belongs to
        switch (this.type) {
            // Every type other than 4 lands here, so target must then be a SgameInfoActivity$1 and
            // obj a HashMap row.
            default:
                HashMap listmap = (HashMap) obj;
                final SgameInfoActivity$1 gameCallback = (SgameInfoActivity$1) target;
                // The discarded getClass() result still throws NullPointerException on a null
                // target before any intent is built.
                gameCallback.getClass();
                SgameInfoActivity activity = gameCallback.this$0;
                Intent intent = new Intent(activity.context, (Class<?>) BrowserActivity.class);
                StringBuilder sb = new StringBuilder();
                sb.append(SgameInfoActivity$1.decryptString("0c382420276d31246c22282c6f6d3739202e6d6929656220282226327872252634616666667b26252223223d62202822263278632933393b3d2e232535312c2167"));
                // The row value is turned to text, parsed as a double and rounded to the nearest
                // int, so "12.6" becomes 13 and "12.0" becomes 12. A missing key yields "null",
                // which Double.parseDouble rejects with NumberFormatException.
                sb.append((int) Math.round(Double.parseDouble(String.valueOf(listmap.get(SgameInfoActivity$1.decryptString("012f2b282c"))))));
                sb.append(SgameInfoActivity$1.decryptString("4a603e33"));
                // The decoded prefix, the rounded number and the decoded suffix are joined in that
                // order, and the result is sent to BrowserActivity as a single string extra.
                activity.startActivity(intent.putExtra(SgameInfoActivity$1.decryptString("11233a"), sb.toString()));
                return;
            // Here target is the AppManagerActivity and obj its AppInfo row; the clicked view and
            // position go along with them.
            case 4:
                AppManagerActivity appManagerActivity = (AppManagerActivity) target;
                com.misato.vip.service.domain.AppInfo appinfo = (com.misato.vip.service.domain.AppInfo) obj;
                AppManagerActivity.editApplicationDetails(appManagerActivity, view, appinfo, position);
                return;
        }
    }
}
