package com.synerel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieTask;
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
import java.util.concurrent.Executor;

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
        // (the dialog's animation name is hidden text: Lottie reports the missing asset as soon as
        // its loader thread fails, at once or on the main looper; the test has it load on the main
        // looper, which it does not run again)
        Executor lottie = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);
        try {
            rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        } finally {
            LottieTask.EXECUTOR = lottie;
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        assertEquals(0, rv.getAdapter().getItemCount());
        assertTrue(((List<?>) ConfigDbCache.get(new ArrayList<>(), MyCollectionActivity.CollectionKey.TOOLS.name())).isEmpty());
    }
}
