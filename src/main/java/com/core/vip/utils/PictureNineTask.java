/*
 * Splits a bitmap into nine equal square tiles. run takes the largest centred square whose side is
 * a multiple of three and cuts it row by row. It then posts the list to the listener on the main
 * looper, whatever thread run was called on.
 */
package com.core.vip.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Cuts the centre square of a picture into a 3 x 3 grid and hands the nine pieces to the listener. */
public final class PictureNineTask implements Runnable {
    public interface NotifyListener {
        void onPieces(List<Bitmap> pieces);
    }

    public final Bitmap bitmap;
    public final NotifyListener listener;

    public PictureNineTask(Bitmap bitmap, NotifyListener listener) {
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A shorter side under 3 px gives a side of 0, and Bitmap.createBitmap throws for a zero
        // width.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 3;
        // Centres the square. For example, a 1000 x 700 bitmap gives side 233, a 699 px square,
        // left 150 and top 0.
        int left = (bitmap.getWidth() - side * 3) / 2, top = (bitmap.getHeight() - side * 3) / 2;
        List<Bitmap> pieces = new ArrayList<>();
        // Tiles are added in row order, so index 0 is the top left tile and index 8 the bottom
        // right.
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 3; col++)
                pieces.add(Bitmap.createBitmap(bitmap, left + col * side, top + row * side, side, side));
        new Handler(Looper.getMainLooper()).post(() -> listener.onPieces(pieces));
    }
}
