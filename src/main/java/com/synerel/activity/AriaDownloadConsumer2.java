/*
 * Queues a file download through the Aria library and then shows a snackbar about it. The argument
 * passed to accept is ignored. The download address comes from the stored path. The context, root
 * view and snackbar action are all reached through the owner callback's enclosing activity. The
 * target file path joins the storage base directory, the download subdirectory, decoded text and
 * the current time formatted with a decoded pattern.
 */
package com.synerel.activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.google.android.material.snackbar.Snackbar;
import com.core.vip.utils.StorageUtils;
import com.core.vip.utils.PayloadEncoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Consumer;

public final class AriaDownloadConsumer2 implements Consumer {
    /**
     * Raw text that accept turns into the download address. accept only reads this field, so the
     * same consumer builds the same address each time it runs.
     */
    public final String path;
    public final ExpressResultCallback owner;

    public AriaDownloadConsumer2(ExpressResultCallback expressResultCallback, String str) {
        this.owner = expressResultCallback;
        this.path = str;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ExpressResultCallback expressResultCallback = this.owner;
        ExpressActivity$5 expressActivity$5 = expressResultCallback.outer;
        // The Aria receiver is tied to the activity context reached through the callback's outer
        // object.
        DownloadReceiver receiver = Aria.download(expressActivity$5.this$0.context);
        String prefix = ExpressResultCallback.decodeString("216c7074");
        String removed = ExpressResultCallback.decodeString("15");
        // path has the removed text stripped and the prefix added before PayloadEncoder.findMatch. The
        // file name embeds the current time, so two downloads only get different names when the
        // formatted time differs; ignoreFilePathOccupy lets the task be created anyway.
        receiver.load(PayloadEncoder.findMatch(prefix + this.path.replace(removed, "")))
                .ignoreCheckPermissions().ignoreFilePathOccupy()
                .setExtendField(ExpressResultCallback.decodeString("a13f511f3b43"))
                .setFilePath(StorageUtils.getBaseDir() + StorageUtils.Keys.downloadDir
                + ExpressResultCallback.decodeString("66094f7d717a32")
                + new SimpleDateFormat(ExpressResultCallback.decodeString("0170153070302e70")).format(new Date())
                + ExpressResultCallback.decodeString("67336d34")).create();
        // The snackbar is attached to the activity's root view, so it appears over that screen.
        Snackbar snackbar = Snackbar.make(expressActivity$5.this$0.binding.getRoot(),
                ExpressResultCallback.decodeString("ac227524217c2e1f5a351d48242c43132570281d6f0f3979"), Snackbar.LENGTH_LONG);
        // The action is an ActivityClickListener2 with kind 2, bound to the same owner callback
        // that started the download.
        snackbar.setAction(ExpressResultCallback.decodeString("ac1c74182b4e"),
                new ActivityClickListener2(expressResultCallback, 2));
        snackbar.show();
    }
}
