package com.misato.vip.music.notification;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;

import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.io.IOException;

public final class MediaPrepareTask extends DecodingConverter {

    public MediaPrepareTask(int thresholdConfirmUser) {
        super(thresholdConfirmUser);
    }

    /**
     * 解密
     * @param par 待解密密文字符串
     * @return 解密后的明文
     */
    public static String decrypt(String par) {
        try {
            int len = par.length() / 2;
            char[] hexChar = par.toCharArray();
            byte[] res = new byte[len];
            for (int i = 0; i < len; i++) {
                res[i] = (byte) (("".indexOf(hexChar[i * 2]) << 4) | "".indexOf(hexChar[i * 2 + 1]));
            }
            byte[] seed = {8};
            res[0] = (byte) (res[0] ^ 0x21);
            for (int i = 1; i < len; i++) {
                byte upOne = res[i - 1];
                upOne = (byte) (upOne ^ seed[0]);
                res[i] = (byte) (res[i] ^ upOne);
            }
            return new String(res, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onSuccess(Object result) {
        String playUrl = (String) result;
        try {
            MediaPlayer player = MediaService.getStaticMediaPlayer();
            player.setDataSource(CommonUtils.substringBetween(playUrl,
                    decrypt(""),
                    decrypt("")));
            MediaService.getStaticMediaPlayer().prepareAsync();
        } catch (IllegalStateException | IOException e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception error) {

    }
}
