/*
 * A click listener that routes each click by mode to one of seven static handlers. Modes 0 to 5 go
 * in turn to BrowserActivity, ExtractAudioActivity, IdCardActivity, LrcSearchActivity,
 * RandomActivity and TranslationActivity. Any other value goes to TwoFragment.openDownActivity.
 * Each handler gets the target, cast to its type, and the clicked view.
 */
package com.synerel.activity;

import android.view.View;

import com.misato.vip.fragment.TwoFragment;

public final class RouterClickListener implements View.OnClickListener {
    public final int mode;

    public final Object target;

    /**
     * The caller must give a target whose type matches the mode, or the click throws
     * ClassCastException. A mode above 5 or below 0 falls to the TwoFragment branch.
     */
    public RouterClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                final BrowserActivity browserActivity = (BrowserActivity) this.target;
                BrowserActivity.showSwitchLayout(browserActivity, view);
            break;
            case 1:
                final ExtractAudioActivity extractAudioActivity = (ExtractAudioActivity) this.target;
                ExtractAudioActivity.invokeExtractClick(extractAudioActivity, view);
            break;
            case 2:
                final IdCardActivity idCardActivity = (IdCardActivity) this.target;
                IdCardActivity.onIdCardClick(idCardActivity, view);
            break;
            case 3:
                final LrcSearchActivity lrcSearchActivity = (LrcSearchActivity) this.target;
                LrcSearchActivity.onSearchClick(lrcSearchActivity, view);
            break;
            case 4:
                final RandomActivity randomActivity = (RandomActivity) this.target;
                RandomActivity.resetForm(randomActivity, view);
            break;
            case 5:
                final TranslationActivity translationActivity = (TranslationActivity) this.target;
                TranslationActivity.onBackClick(translationActivity, view);
            break;
            default:
                TwoFragment fragment = (TwoFragment)this.target;
                TwoFragment.openDownActivity(fragment, view);
        }

    }
}
