package com.synerel.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.media.vip.R;
import com.misato.vip.databinding.ActivityMain2Binding;
import com.misato.vip.fragment.FourFragment;
import com.misato.vip.fragment.OneFragment;
import com.misato.vip.fragment.ThreeFragment;
import com.misato.vip.fragment.TwoFragment;

/**
 * The main screen FirstActivity opens once the start is done: the four home pages, one at a time,
 * picked in the bottom navigation.
 */
public class Main2Activity extends HiltInjectedActivity<ActivityMain2Binding> {
    final Fragment[] pages = {new OneFragment(), new TwoFragment(), new ThreeFragment(), new FourFragment()};

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.navView.setOnItemSelectedListener(item -> {
            showPage(item.getOrder());
            return true;
        });
        showPage(0);
    }

    private void showPage(int page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, pages[page]).commit();
    }
}
