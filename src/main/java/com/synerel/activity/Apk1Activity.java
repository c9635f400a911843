/*
 * Passes the URI from the launching intent to another activity for reading, then finishes every
 * activity in this task and ends the app's process. The action, category and MIME type of the
 * outgoing intent all come from stringDecrypt.
 */
package com.synerel.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.Nullable;

import com.media.vip.base.BaseActivity;
import com.misato.vip.databinding.ActivityApk1Binding;

public class Apk1Activity extends BaseActivity<ActivityApk1Binding> {


    private void openFileNew(Context context, Uri uri) {
        try {
            // Grants read access on the URI to this app's own package before the URI is passed on
            // with the read-grant flag.
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent intent = new Intent(stringDecrypt("", 16));
            intent.addCategory(stringDecrypt("", 16));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, stringDecrypt("", 16));
            context.startActivity(intent);
            // finishAffinity and the process kill run only after startActivity returns; if any
            // step throws, the catch prints it and this activity stays open.
            finishAffinity();
            Process.killProcess(Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                bArr[i2] = (byte) (("".indexOf(charArray[i2 * 2]) << 4) | "".indexOf(charArray[(i2 * 2) + 1]));
            }
            // Uses the same scheme as the other stringDecrypt methods, but the key is i XOR 24 (16
            // gives 8) and the first byte is XORed with 94.
            byte b = (byte) (i ^ 24);
            byte b2 = (byte) (bArr[0] ^ 94);
            bArr[0] = b2;
            for (int i3 = 1; i3 < length; i3++) {
                b2 = (byte) ((b2 ^ bArr[i3]) ^ b);
                bArr[i3] = b2;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getPageName() {
        return stringDecrypt("", 16);
    }

    @Override
    public void initActivity(@Nullable Bundle savedInstanceState) {
        // Without a data URI the screen does nothing more and stays open.
        if (getIntent().getData() != null) {
            openFileNew(this, getIntent().getData());
        }
    }
}
