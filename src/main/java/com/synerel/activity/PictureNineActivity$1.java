/*
 * Receives the cut pieces from a PictureNineTask, stores them on the activity for the save button,
 * hides the progress area and rebuilds the result area as three rows of three equal-width image
 * views.
 */
package com.synerel.activity;

import android.view.View;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.core.vip.utils.PictureNineTask;

import java.util.List;

/** Shows the nine pieces in three rows once the task has cut them. */
public final class PictureNineActivity$1 implements PictureNineTask.NotifyListener {
    public final PictureNineActivity this$0;

    public PictureNineActivity$1(PictureNineActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onPieces(List<Bitmap> pieces) {
        this$0.pieces = pieces;
        this$0.binding.layoutProgress.setVisibility(View.GONE);
        // Clearing the result area first keeps a second pick from adding another grid below the
        // first one.
        this$0.binding.layoutResult.removeAllViews();
        this$0.binding.layoutResult.setVisibility(View.VISIBLE);
        for (int row = 0; row < 3; row++) {
            LinearLayout line = new LinearLayout(this$0);
            for (int col = 0; col < 3; col++) {
                AppCompatImageView image = new AppCompatImageView(this$0);
                image.setPadding(2, 2, 2, 2);
                // Pieces are read row by row, so the list needs at least nine bitmaps. For
                // example, row 1, column 2 takes index 1*3+2 = 5.
                image.setImageBitmap(pieces.get(row * 3 + col));
                // A width of 0 with weight 1 gives each of the three images an equal third of the
                // row, and -2 is WRAP_CONTENT for the height.
                line.addView(image, new LinearLayout.LayoutParams(0, -2, 1));
            }
            this$0.binding.layoutResult.addView(line);
        }
    }
}
