/*
 * Builds the whole screen in code as a FrameLayout stack: a TextureView for the camera picture, a
 * ProtractorView over it, and a text line showing the angle. The camera permission is requested at
 * creation. When every permission is granted, onPermissionResult opens the camera and attaches it
 * to the texture; whichever of the camera and the surface becomes ready second makes the
 * attachment. onResume reopens the camera when the permission is already held, and onPause
 * releases it, so the camera is held only while the screen is in the foreground. Each touch on the
 * protractor redraws it and refreshes the angle text through showAngle.
 */
package com.synerel.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ActionDispatcher;

import java.util.ArrayList;
import java.util.Locale;

/** Protractor: two arms from the centre of the bottom edge; a touch moves the nearer arm and the angle between them is shown. The camera picture stands behind it once the permission is granted. */
public class ProtractorActivity extends AppCompatActivity {
    TextureView preview;
    ProtractorView protractor;
    TextView angleText;
    Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        preview = new TextureView(this);
        preview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // If the camera isn't open yet, onPermissionResult attaches this surface once it
                // opens the camera.
                if (camera == null) return;
                try {
                    camera.setPreviewTexture(surface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        protractor = new ProtractorView(this);
        angleText = new TextView(this);
        angleText.setTextSize(28);
        root.addView(preview);
        root.addView(protractor);
        root.addView(angleText);
        setContentView(root);
        // Shows the starting 60.0°, the gap between the initial arms at 0 and 60.
        showAngle();
        new com.hjq.permissions.XXPermissions(this).permission(Manifest.permission.CAMERA).request(new ActionDispatcher(this, 0));
    }

    void showAngle() {
        // Locale.ROOT keeps the dot as the decimal separator whatever the device language, so 60
        // prints as "60.0°".
        angleText.setText(String.format(Locale.ROOT, "%.1f°", protractor.angle()));
    }

    private void onPermissionResult(ArrayList permissions, boolean all) {
        // Returns early on a denial or when a camera is already open, so repeated calls from
        // onResume never open a second Camera.
        if (!all || camera != null) return;
        try {
            // Camera.open() opens the first back-facing camera. Exceptions, such as a camera
            // already in use, are only printed, and the screen then works without a picture.
            camera = Camera.open();
            SurfaceTexture texture = preview.getSurfaceTexture();
            // When the surface isn't ready yet, onSurfaceTextureAvailable attaches it later.
            if (texture != null) camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Reuses the grant path with null permissions, since onPermissionResult reads only the
            // flag.
            onPermissionResult(null, true);
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // Releasing the camera and clearing the field lets other apps use the camera and lets
            // onResume open it again.
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (camera != null) camera.release();
        super.onDestroy();
    }

    public static void forwardPermissionResult(ProtractorActivity activity, ArrayList permissions, boolean all) {
        activity.onPermissionResult(permissions, all);
    }

    /** The protractor itself: a half circle with a tick every 10 degrees and two arms, in degrees from the right. */
    static class ProtractorView extends View {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Arm angles in degrees, with 0 pointing right and 180 pointing left. onTouchEvent keeps
         * them within 0..180.
         */
        double first = 0, second = 60;

        ProtractorView(Context context) {
            super(context);
            paint.setColor(Color.rgb(33, 150, 243));
            paint.setStrokeWidth(6);
        }

        double angle() {
            // The absolute difference makes the reading independent of which arm is which, and it
            // always lies between 0 and 180.
            return Math.abs(second - first);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The centre is the middle of the bottom edge. The radius is the smaller of half the
            // width and the full height, so the half circle fits inside the view.
            float cx = getWidth() / 2f, cy = getHeight(), r = Math.min(cx, cy);
            for (int d = 0; d <= 180; d += 10) {
                double a = Math.toRadians(d);
                // Ticks at multiples of 30 start further in, which makes them longer than the
                // other ticks.
                float inner = d % 30 == 0 ? r * 0.85f : r * 0.92f;
                // Screen y grows downward, so the sine is subtracted to draw the arc above the
                // bottom edge.
                canvas.drawLine(cx + (float) Math.cos(a) * inner, cy - (float) Math.sin(a) * inner,
                        cx + (float) Math.cos(a) * r, cy - (float) Math.sin(a) * r, paint);
            }
            for (double d : new double[]{first, second}) {
                double a = Math.toRadians(d);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(a) * r, cy - (float) Math.sin(a) * r, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Angle of the touch as seen from the bottom centre. A touch straight above gives 90,
            // and one to the right on the bottom edge gives 0.
            double d = Math.toDegrees(Math.atan2(getHeight() - event.getY(), event.getX() - getWidth() / 2f));
            // A touch below the bottom edge gives a negative angle, and this clamp turns it into
            // 0.
            d = Math.max(0, Math.min(180, d));
            // The arm nearer the touch moves, and on a tie the second arm moves. With arms at 0
            // and 60, a touch at 20 moves the first arm to 20 and the reading becomes 40.0°.
            if (Math.abs(d - first) < Math.abs(d - second)) first = d; else second = d;
            invalidate();
            ((ProtractorActivity) getContext()).showAngle();
            return true;
        }
    }
}
