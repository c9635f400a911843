package com.synerel.activity;

import androidx.appcompat.app.AlertDialog;

import com.media.vip.adapter.HomeThreeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Mode 0 takes an AlertDialog and copies the String payload through the activity. Any other mode
 * takes a tool map and passes it, with the tool list payload, to the adapter.
 */
public final class HomeThreeConsumer implements Consumer {

    public final int mode;

    public final Object owner;
    public final Serializable payload;

    public HomeThreeConsumer(Object owner, Serializable payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                String text = (String) payload;
                AlertDialog dialog = (AlertDialog) o;
                MusicKgActivity.copyText((MusicKgActivity) owner, text, dialog);
                break;
            }
            default: {
                ArrayList<HashMap<String, Object>> tools = (ArrayList<HashMap<String, Object>>) payload;
                HashMap<String, Object> tool = (HashMap<String, Object>) o;
                HomeThreeAdapter.invokeFormatTool((HomeThreeAdapter) owner, tools, tool);
                break;
            }
        }
    }
}
