package androidx.navigation.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.core.vip.utils.PayloadEncoder;
import com.synerel.activity.ShortVideoCallback2;

/**
 * Copy button of the short video screen. payload is the video id; the link is built and copied as
 * CopyOrConfirmClickListener does for the other callback of that screen.
 */
public final class ShortVideoCopyClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ShortVideoCopyClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        try {
            ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(ShortVideoCallback2.xorHexDecode("5d060c101b04071a1f"));
            clipboard.setPrimaryClip(ClipData.newPlainText(ShortVideoCallback2.xorHexDecode("5d060c101b04071a1f"), PayloadEncoder.findMatch(ShortVideoCallback2.xorHexDecode("5615090d") + payload)));
            Toast.makeText(view.getContext(), ShortVideoCallback2.xorHexDecode("db48206164375967117c661c"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
