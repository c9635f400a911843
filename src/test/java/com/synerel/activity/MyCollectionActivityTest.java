package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.media.vip.R;
import com.misato.vip.service.db.ConfigDbCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionActivityTest {
    @Test
    public void collectedToolIsListedAndLongPressRemovesIt() {
        ArrayList<HashMap<String, Object>> tools = new ArrayList<>();
        tools.add(new HashMap<>());
        ConfigDbCache.put(tools, MyCollectionActivity.CollectionKey.TOOLS.name());
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.layout(0, 0, 1000, 2000);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // (the looper is not run again: the dialog's animation name is hidden text, and Lottie
        // reports the missing asset on the main looper)
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        assertEquals(0, rv.getAdapter().getItemCount());
        assertTrue(((List<?>) ConfigDbCache.get(new ArrayList<>(), MyCollectionActivity.CollectionKey.TOOLS.name())).isEmpty());
    }
}
