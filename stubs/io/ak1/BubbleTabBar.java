// Stand-in for BubbleTabBar (io.ak1.BubbleTabBar): a bar of tabs where the clicked one is the selected one.
package io.ak1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BubbleTabBar extends LinearLayout {
    public BubbleTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setOnClickListener(v -> selectTab(this, v));
    }

    /** a tab's click: selects that tab */
    public static void selectTab(BubbleTabBar bar, View tab) {
        for (int i = 0; i < bar.getChildCount(); i++) bar.getChildAt(i).setSelected(bar.getChildAt(i) == tab);
    }
}
