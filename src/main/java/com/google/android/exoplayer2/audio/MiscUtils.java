/*
 * Static byte and display helpers: building a three-entry initialization list from a header,
 * XORing bytes from two buffers into a third, and converting density-independent pixels to pixels.
 */
package com.google.android.exoplayer2.audio;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class MiscUtils implements com.hjq.permissions.PermissionMarker {
    public static ArrayList buildInitializationData(byte[] inputBuffer) {
       byte[] header = inputBuffer;
       // Bytes 10 and 11 form an unsigned little-endian 16-bit value, treated as samples at 48000
       // per second and converted to nanoseconds; 0x38 and 0x01 give 312, so 6500000 ns. The
       // header needs at least 12 bytes.
       long durationNs = (header[10] & 255 | ((header[11] & 255) << 8)) * 1000000000L / 48000L;
       ArrayList result = new ArrayList(3);
       // The header array is added as the list's first entry itself, not a copy.
       result.add(header);
       ByteBuffer firstBuffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
       // Both 8-byte entries are written in the platform's native byte order.
       result.add(firstBuffer.putLong(durationNs).array());
       ByteBuffer secondBuffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
       result.add(secondBuffer.putLong(80000000L).array());
       return result;
    }

    public static void xor(ByteBuffer result, ByteBuffer bufferA, ByteBuffer bufferB, int bundleIdx) {
        // A negative length, or any buffer with fewer than length bytes remaining, is rejected
        // before anything is written.
        if (bundleIdx >= 0 && bufferA.remaining() >= bundleIdx && bufferB.remaining() >= bundleIdx && result.remaining() >= bundleIdx) {
            ByteBuffer bufA = bufferA;
            ByteBuffer bufB = bufferB;
            int index = 0;
            while(index < bundleIdx) {
                // Each step advances the positions of all three buffers by one byte; a length of 0
                // leaves them unchanged.
                result.put((byte)(bufA.get() ^ bufB.get()));
                ++index;
            }

        } else {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
    }

    public static int dpToPx(Context context, float dp) {
        int scale;
        float density = context.getResources().getDisplayMetrics().density;
        // A density of 2.625 is treated as 3x.
        if (density == 2.625f) {
            density = 3.0f;
        }

        // Adding 0.5 before the int cast rounds to nearest for positive values; 10 dp at density
        // 2.625 becomes 10 × 3 + 0.5, so 30 px instead of 26.
        scale = (int)((float)dp * density + 0.5f);
        return scale;
    }
}
