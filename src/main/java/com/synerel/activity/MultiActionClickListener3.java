/*
 * Performs one of three click actions chosen by selector: filling a field with text cut out of a
 * URL, copying a matched link to the clipboard, or sending a music request for the selected track.
 * The constructor takes the selector first, unlike the sibling listeners, and owner and data are
 * untyped so each branch casts them itself.
 */
package com.synerel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.PayloadEncoder;
import com.misato.vip.databinding.ActivityBrainsBinding;
import com.misato.vip.databinding.ActivityMusicBinding;
import com.misato.vip.music.activity.MusicActivity;
import com.misato.vip.music.activity.MusicActivity$2;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final int selector;
    public final Object owner;
    public final Object data;

    public MultiActionClickListener3(int selector, Object owner, Object data) {
        this.selector = selector;
        this.owner = owner;
        this.data = data;
    }

    // Decodes a hex string whose bytes are XOR-chained with the number request's key.
    private static String decrypt(String encStr) {
        try {
            // Each byte needs two hex characters, so an odd trailing character is ignored; an
            // empty input fails at the first-byte step and the catch returns an empty string.
            int size = (encStr.length() / 2);
            byte[] newByteArray = new byte[size];
            char[] charArray = encStr.toCharArray();
            for (int i = 0; i < newByteArray.length; i++) {
                newByteArray[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | ("".indexOf(charArray[(i * 2) + 1])));
            }
            byte b = (byte) 86;
            // The first byte is XORed only with 0x77 and each later one with the previous decoded
            // byte and 86, so inputs x0, x1 give x0^0x77 and (x0^0x77)^x1^86; one bad byte
            // disturbs every byte after it.
            byte b2 = (byte) (newByteArray[0] ^ 0x77);
            newByteArray[0] = b2;
            for (int i2 = 1; i2 < newByteArray.length; i2++) {
                b2 = (byte) (b2 ^ newByteArray[i2] ^ b);
                newByteArray[i2] = b2;
            }
            return new String(newByteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0 -> {
                BrainsActivity activity = (BrainsActivity)this.owner;
                String url = (String)this.data;
                ActivityBrainsBinding binding = (ActivityBrainsBinding)activity.binding;
                TextView textView = binding.textInputEditText2;
                // The text between the two decoded markers in the URL is shown in the second input
                // field.
                String text = CommonUtils.substringBetween(url, decrypt("55105b4c554a5b4e150257575d114a"), decrypt("4b451d5b491e"));
                textView.setText(text);
            }
            case 1 -> {
                String url = (String)this.data;
                ExpressParseCallback callback = (ExpressParseCallback)this.owner;

                try {
                    Object service = view.getContext().getSystemService(ExpressParseCallback.hexXorDecode("1f212b373c23203d38"));
                    ((ClipboardManager)service).setPrimaryClip(ClipData.newPlainText(ExpressParseCallback.hexXorDecode("1f212b373c23203d38"), PayloadEncoder.findMatch(ExpressParseCallback.hexXorDecode("14322e2a") + url)));
                    Toast.makeText(callback.owner.this$0.context, ExpressParseCallback.hexXorDecode("996f074643107e40365b413b"), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            default -> {
                MediaMetadataCompat metadata = (MediaMetadataCompat)this.data;
                MusicActivity activity = ((MusicActivity$2)this.owner).musicActivity;
                ActivityMusicBinding binding = (ActivityMusicBinding)activity.binding;
                // The selected item's media ID goes to the request helper together with the bottom
                // sheet layout and the activity.
                CommonUtils.sendRequest(activity.context, metadata.getDescription().getMediaId(), binding.sheetLayout, activity);
            }
        }
    }
}
