package com.synerel.activity;

import android.os.Bundle;

import com.misato.vip.databinding.ActivityMain2Binding;

/**
 * The main screen FirstActivity opens once the start is done.
 */
public class Main2Activity extends HiltInjectedActivity<ActivityMain2Binding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
    }
}
