/*
 * Consumer that, given an Activity, sends one HTTP request for a single chosen item. The URL is a
 * decoded prefix plus a query encoded by LyricsUtil.encode. That query is built from decoded
 * fragments, the string at position in itemList and the params value under a decoded key. The
 * request is enqueued with a DownloadCallback that receives params, context, data and layout. All
 * of these are captured by the constructor and are only read in accept.
 */
package com.core.vip.utils;

import com.media.vip.http.HttpRequest;
import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

public final class ShareConsumer implements Consumer {
    public final DialogHost dialogHost;
    public final Context context;
    public final ArrayList itemList;
    public final int position;
    public final HashMap params;
    public final HashMap data;
    public final ConstraintLayout layout;

    @Override
    public final void accept(java.lang.Object t) {
        Context context = this.context;
        ArrayList itemList = this.itemList;
        int position = this.position;
        HashMap params = this.params;
        HashMap data = this.data;
        ConstraintLayout constraintLayout = this.layout;
        // The argument must be an Activity; any other type throws ClassCastException.
        Activity activity = (Activity)t;

        HttpRequest httpRequest = androidx.concurrent.futures.HttpRequestFactory.newRequest(context);
        String prefix = DialogHost.decodeHexXor("51001c1856091c5e1e11175b59021e045d51115d5e1e11175b415045474a021e04554b50");
        Object lyrics = LyricsUtil.INSTANCE;
        // The item must be a String, and position must be inside itemList, or get throws. A
        // missing params key is concatenated as "null". The whole query is encoded in one call,
        // after concatenation.
        httpRequest.url = prefix + LyricsUtil.encode(DialogHost.decodeHexXor("4c1a0a0b53110a5b13160a011a11272a1145110a4a1e0117454a001b001104000b061027220f317706010102020a025910011e514a021e04554c03051a0f0b531506010102020a024900061b0d1a444a001b001104000b061027220f317706010102020a7b37011413101f122c17796c023204071b005b530d07514a5e5e51100b541d071a0f1e1a44110a4e1115094442101d040f0b1a37361b024208580c53") + ((String)itemList.get(position)) + DialogHost.decodeHexXor("1f5c1501031009554716111e030d015f53011c1e5948071145") + params.get(DialogHost.decodeHexXor("5011")) + DialogHost.decodeHexXor("1f4a1e071a01070111584317011a0f090d5f561f14121b27201145110a54170d1f0401054a7602131373561f14121b21261145110a571e171d4445170405"));
        // The response goes to DownloadCallback together with params, data and layout.
        httpRequest.build().enqueue(new DownloadCallback(params,context,data,constraintLayout));
    }

    public ShareConsumer(DialogHost dialogHost, Context context, ArrayList arrayList, int position, HashMap params, HashMap data, ConstraintLayout constraintLayout) {
        this.dialogHost = dialogHost;
        this.context = context;
        this.itemList = arrayList;
        this.position = position;
        this.params = params;
        this.data = data;
        this.layout = constraintLayout;
    }
}
