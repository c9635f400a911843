/*
 * Shows the live camera preview as the wallpaper. The engine opens the camera each time the
 * wallpaper becomes visible, sends the preview to the wallpaper surface, and releases it when
 * hidden or destroyed, so the camera field is non-null only while the wallpaper is shown.
 */
package com.misato.vip.service;

import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new CameraEngine(this);
    }

    public final class CameraEngine extends Engine {
        public Camera camera;

        public CameraEngine(WallpaperService wallpaperService) {
            super();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onDestroy() {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            super.onDestroy();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                // Opened anew on each visible change; the hidden branch and onDestroy both release
                // it and reset the field, so the camera is not held while nothing shows it.
                camera = Camera.open();
                camera.setDisplayOrientation(90);
                try {
                    camera.setPreviewDisplay(getSurfaceHolder());
                    camera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }
}
