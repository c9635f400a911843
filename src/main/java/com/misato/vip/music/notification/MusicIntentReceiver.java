/*
 * Turns media button broadcasts into session commands. When the action matches a computed value,
 * it reads a KeyEvent extra and forwards play, pause, stop, next or previous to the transport
 * controls of the controller in ControllerHolder.
 */
package com.misato.vip.music.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

public class MusicIntentReceiver extends BroadcastReceiver {
    /**
     * Hex-pair decoding with an XOR chain: 0x1c for the first byte and 51 for each later one,
     * returning an empty string on any exception.
     */
    public static String decryptString(String input) {
        try {
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            String validChars = "";
            for (int i = 0; i < len; i++) {
                int high = validChars.indexOf(chars[i * 2]) << 4;
                int low = validChars.indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            byte key = 0x1c;
            byte previousByte = (byte) ((int) bytes[0] ^ key);
            bytes[0] = previousByte;
            for (int j = 1; j < len; j++) {
                byte currentByte = bytes[j];
                previousByte = (byte) (previousByte ^ (int) currentByte ^ 51);
                bytes[j] = previousByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(decryptString(""))) {
            // The extra is cast straight to KeyEvent, so an event of another type would throw
            // here.
            KeyEvent event = (KeyEvent)intent.getExtras().get(decryptString(""));
            if (event != null) {
                int keycode = event.getKeyCode();
                // Key codes not listed here, including the combined play/pause key, are ignored.
                switch (keycode) {
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        // The holder's controller must be set before any button arrives, or this
                        // call throws.
                        ControllerHolder.getInstance().controller.getTransportControls().play();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        ControllerHolder.getInstance().controller.getTransportControls().pause();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        ControllerHolder.getInstance().controller.getTransportControls().stop();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        ControllerHolder.getInstance().controller.getTransportControls().skipToNext();
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        ControllerHolder.getInstance().controller.getTransportControls().skipToPrevious();
                        break;
                }
            }
        }
    }
}
