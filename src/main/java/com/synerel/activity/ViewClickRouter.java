/*
 * Routes a click to one of ten static handlers spread across activities, a fragment and a banner
 * adapter, casting the single stored target to whatever that handler takes. The kind must match
 * the target's runtime type, because a mismatch only surfaces as a ClassCastException when the
 * view is clicked.
 */
package com.synerel.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zhpan.bannerview.BaseViewHolder;

import com.media.vip.adapter.BannerAdapter;
import com.misato.vip.fragment.FourFragment;

public final class ViewClickRouter implements View.OnClickListener {
    // selects the handler run by this listener
    public final int kind;

    public final Object target;

    public ViewClickRouter(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: 
                // Every kind outside 0 to 8 goes to the lock dialog handler, so the target must
                // then be a FourFragment.
                FourFragment.openLockDialog((FourFragment)this.target, view);
                return;
            case 0: 
                BrowserActivity.hideSwitchLayout((BrowserActivity)this.target, view);
                return;
            case 1: 
                // Kind 1 stores an ActivityResultLauncher rather than an activity.
                ExtractAudioActivity.invokeLaunchPicker((ActivityResultLauncher)this.target, view);
                return;
            case 2: 
                IdCardActivity.lambda$setupClickListeners$3((IdCardActivity)this.target, view);
                return;
            case 3: 
                LrcSearchActivity.lambda$setupClickListeners$4((LrcSearchActivity)this.target, view);
                return;
            case 4: 
                NewsActivity.saveImage((NewsActivity)this.target, view);
                return;
            case 5: 
                PictureColorMakeActivity.selectColorClick((PictureColorMakeActivity)this.target, view);
                return;
            case 6: 
                PictureNineActivity.onActionClick((PictureNineActivity)this.target, view);
                return;
            case 7: 
                PictureWaterActivity.onSelectColorClick((PictureWaterActivity)this.target, view);
                return;
            case 8: 
                // Kind 8 stores the banner's BaseViewHolder, the item that the click belongs to.
                BannerAdapter.onBannerClick((BaseViewHolder)this.target, view);
                return;
        }
    }
}
