/*
 * Click dispatcher with ten outcomes: kinds 0 to 8 and a default. The target's type depends on the
 * kind: mostly activities, plus a TwoFragment for kind 8, an ActivityResultLauncher for kind 5 and
 * a ColorPickerDialog otherwise. Each case casts before delegating, so a mismatched kind and
 * target fails with ClassCastException at click time.
 */
package com.synerel.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.misato.vip.fragment.TwoFragment;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

public final class NavClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavClickListener2(final Object target, final int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AtlasParseActivity.onParseClick((AtlasParseActivity) this.target, view);
                break;
            }
            case 1: {
                BuyerWelfareActivity.dispatchFinish((BuyerWelfareActivity) this.target, view);
                break;
            }
            case 2: {
                IdiomActivity.onSearchClicked((IdiomActivity) this.target, view);
                break;
            }
            case 3: {
                LrcSearchActivity.onSearchClick(((LrcSearchActivity) this.target), view);
                break;
            }
            case 4: {
                PhoneAttributionActivity.clearClickBridge(((PhoneAttributionActivity) this.target), view);
                break;
            }
            case 5: {
                // Here the target is the launcher itself rather than an activity; the static
                // method receives it together with the view.
                SearchPictureActivity.invokeLaunchPicker(((ActivityResultLauncher) this.target), view);
                break;
            }
            case 6: {
                SniffActivity.onNavigationClicked(((SniffActivity) this.target), view);
                break;
            }
            case 7: {
                TranslationActivity.pasteAndTranslate((TranslationActivity) this.target, view);
                break;
            }
            case 8: {
                TwoFragment.onTowBottomClick((TwoFragment)this.target, view);
                break;
            }
            default: {
                ((ColorPickerDialog)this.target).dismiss();
                break;
            }
        }
    }
}
