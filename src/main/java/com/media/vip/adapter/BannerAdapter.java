/*
 * Binds banner items to one title view and sends a click on it to one of three screens, picked by
 * the item's type. bindData stores the item as the title's tag and onBannerClick reads it back
 * from the clicked view, so the two rely on that tag being a BannerItem.
 */
package com.media.vip.adapter;

import static com.misato.vip.fragment.OneFragment.stringDecrypt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.media.vip.Constants.IntentExtra;
import com.media.vip.R;
import com.synerel.activity.BrowserActivity;
import com.synerel.activity.DebugActivity;
import com.synerel.activity.ViewClickRouter;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import banner.BannerItem;

/** 首页顶部 banner: 点击按类型打开 */
public class BannerAdapter extends BaseBannerAdapter<BannerItem> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }

    @Override
    protected void bindData(BaseViewHolder<BannerItem> holder, BannerItem data, int position, int pageSize) {
        TextView title = holder.findViewById(R.id.title);
        title.setText(data.title);
        // The tag carries the item to the click handler; onBannerClick's cast needs it to be a
        // BannerItem.
        title.setTag(data);
        title.setOnClickListener(new ViewClickRouter(holder, 8));
    }

    public static void onBannerClick(BaseViewHolder holder, View view) {
        BannerItem item = (BannerItem) view.getTag();
        Context context = view.getContext();
        Intent intent;
        // Each branch compares the item's type with a decoded constant, and the first match picks
        // the intent; anything unmatched falls to the last branch.
        if (stringDecrypt("", 76).equals(item.type)) {
            intent = new Intent(context, BrowserActivity.class);
            intent.putExtra(stringDecrypt("", 76), item.url);
        } else if (stringDecrypt("", 76).equals(item.type)) {
            // Builds an implicit intent from a decoded action with the item's url as data, so
            // whichever app handles that action opens it.
            intent = new Intent(stringDecrypt("", 76), Uri.parse(item.url));
        } else {
            intent = new Intent(context, DebugActivity.class);
            // The text extra is a decoded prefix followed by the item's param.
            intent.putExtra(IntentExtra.TEXT.name(), stringDecrypt("", 76) + item.param);
        }
        // Whichever branch ran, the intent starts from the view's own context.
        context.startActivity(intent);
    }
}
