/*
 * Shows a single HomeTwoFragment in a ViewPager2 with swiping turned off, over a background built
 * by ThemeHelper. Hilt injects the ActivityRouter field. initActivity passes it to the fragment
 * through setInverseAspect before adding the fragment to the adapter, so the fragment uses the
 * activity's injected instance. getPageName takes its value from the local stringDecrypt.
 */
package com.synerel.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.media.vip.ActivityRouter;
import com.media.vip.adapter.ViewPager2Adapter;
import com.media.vip.annotation.Inverse;
import com.misato.vip.databinding.ActivityHomeTwoBinding;
import com.misato.vip.fragment.HomeTwoFragment;
import com.misato.vip.service.db.ThemeHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
@Inverse("")
public class HomeTwoActivity extends InjectableActivity<ActivityHomeTwoBinding> {

    @Inject
    ActivityRouter inverseAspect;

    @Override
    public String getPageName() {
        return stringDecrypt("", 117);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.viewPager)
                .transparentBar()
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();

        binding.activityMain.setBackground(ThemeHelper.createBackground(context));

        ArrayList<Fragment> list = new ArrayList<>();

        HomeTwoFragment homeTwoFragment = new HomeTwoFragment();
        homeTwoFragment.setInverseAspect(inverseAspect);
        list.add(homeTwoFragment);

        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, list);
        // The limit equals the page count, 1 here, so every page stays created;
        // setUserInputEnabled(false) then blocks swiping, so pages change only from code.
        binding.viewPager.setOffscreenPageLimit(list.size());
        binding.viewPager.setAdapter(viewPager2Adapter);
        binding.viewPager.setUserInputEnabled(false);

    }

    /**
     * Uses the same pair-to-byte and chained XOR decoding as HomeIconActivity, but with 0x50 on
     * the first byte and delKey ^ 0x6d for the rest. Failures print the stack trace and return an
     * empty string.
     */
    public static String stringDecrypt(String en, int delKey) {
        try {
            final String base = "";
            // hex-like text back to encrypted bytes
            int byteLen = en.length() / 2;
            char[] chars = en.toCharArray();
            byte[] byteArr = new byte[byteLen];
            for (int i = 0; i < byteArr.length; i++) {
                int idx = i * 2;
                int temp = (base.indexOf(chars[idx]) << 4) | base.indexOf(chars[idx + 1]);
                byteArr[i] = (byte) (temp);
            }
            // chained xor decryption
            byte delByte = (byte) (delKey ^ 0x6d);
            byte last = (byte) (byteArr[0] ^ 0x50);
            byteArr[0] = last;
            for (int i = 1; i < byteArr.length; i++) {
                last = (byte) (last ^ byteArr[i] ^ delByte);
                byteArr[i] = last;
            }
            return new String(byteArr, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
