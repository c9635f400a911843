package com.google.android.material.search;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.synerel.activity.DebugActivity;
import com.synerel.activity.ExpressActivity;
import com.synerel.activity.FolderCleanActivity;
import com.synerel.activity.HomeIconActivity;
import com.synerel.activity.PictureClarityActivity;
import com.synerel.activity.PictureTextActivity;
import com.synerel.activity.Rc4Activity;
import com.media.vip.adapter.HomeTwoAdapter;

/**
 * ﻝجﻭق is typed KeyEvent.Callback, which views, activities and dialogs all implement, so one field
 * serves every target below.
 */
public final class ufecdu628ufeafufeab_2 implements View.OnClickListener {
    public ufecdu628ufeafufeab_2(KeyEvent.Callback callback, int i) {
        this.ﺙلﺩج = i;
        this.ﻝجﻭق = callback;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 7 have explicit cases, and any other value is taken as an AlertDialog. A
        // target that does not match its kind throws ClassCastException on click.
        switch (ﺙلﺩج) {
            case 0:
                ((SearchView) ﻝجﻭق).hide();
                return;
            case 1:
                DebugActivity.onButtonClick((DebugActivity) ﻝجﻭق, view);
                return;
            case 2:
                ExpressActivity.onPasteClick((ExpressActivity) ﻝجﻭق, view);
                return;
            case 3:
                FolderCleanActivity.invokeCleanClick((FolderCleanActivity) ﻝجﻭق, view);
                return;
            case 4:
                HomeIconActivity.onIcon2RadioClick((HomeIconActivity) ﻝجﻭق, view);
                return;
            case 5:
                PictureClarityActivity.onButtonClick((PictureClarityActivity) ﻝجﻭق, view);
                return;
            case 6:
                PictureTextActivity.onButtonClick((PictureTextActivity) ﻝجﻭق, view);
                return;
            case 7:
                Rc4Activity.onButtonClick((Rc4Activity) ﻝجﻭق, view);
                return;
            default:
                HomeTwoAdapter.dismissAlertDialog((AlertDialog) ﻝجﻭق, view);
        }
    }

    public final int ﺙلﺩج;
    public final KeyEvent.Callback ﻝجﻭق;
}
