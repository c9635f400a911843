/*
 * Checks the RC4 screen against the JDK's ARCFOUR cipher: for two text and key pairs the shown
 * result must equal the cipher output as lowercase hex, and an empty key must raise exactly one
 * toast and nothing more.
 */
package com.synerel.activity;

import static org.junit.Assert.*;

import com.misato.vip.databinding.ActivityRc4Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class Rc4ActivityTest {
    @Test
    public void encryptsWithTheKeyAsHex() throws Exception {
        ActivityRc4Binding b = Robolectric.buildActivity(Rc4Activity.class).setup().get().binding;
        for (String[] in : new String[][]{{"hello", "key"}, {"Attack at dawn", "Secret"}}) {
            b.textInputEditText.setText(in[0]);
            b.textInputEditText2.setText(in[1]);
            b.button2.performClick();
            Cipher rc4 = Cipher.getInstance("ARCFOUR");
            rc4.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(in[1].getBytes(), "ARCFOUR"));
            // The width is two hex digits per input byte because RC4 output is as long as its
            // input: "hello" gives %010x, which pads back the leading zero bytes that BigInteger
            // drops.
            String hex = String.format("%0" + in[0].length() * 2 + "x", new BigInteger(1, rc4.doFinal(in[0].getBytes())));
            assertEquals(hex, b.textview.getText().toString());
        }
        b.textInputEditText2.setText("");
        b.button2.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        // A count of exactly one shows the two valid runs raised no toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
