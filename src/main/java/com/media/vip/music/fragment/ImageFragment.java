/*
 * Shows a Bitmap in the image view of FragmentImageBinding. setImage must run only after the
 * binding exists, and both lifecycle hooks are empty.
 */
package com.media.vip.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.media.vip.base.BaseFragment;
import com.misato.vip.databinding.FragmentImageBinding;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentImageBinding binding, FragmentActivity activity) {

    }

    public void setImage(Bitmap bitmap){
        binding.image.setImageBitmap(bitmap);
    }

    @Override
    public void lazyLoad() {

    }
}
