/*
 * Gives the video player a new TextureRenderView each time it asks for a render view.
 */
package com.media.vip.widget;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.TextureRenderView;

/** Full-page render view of the vertical video list. */
public class RenderViewFactory extends xyz.doikki.videoplayer.render.RenderViewFactory {
    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
