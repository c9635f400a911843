/*
 * Carries a drawer popup and five text views into a click handler chosen by clickId, and passes
 * them in the same order to a static method of the popup's concrete class. Id 0 goes to the
 * PlayerActivity popup handler, and every other id goes to the VideoParseActivity slow-speed
 * handler, so the popup passed in must match the id or the cast throws.
 */
package com.synerel.activity;

import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.DrawerPopupView;

public final class DrawerClickListener implements View.OnClickListener {
  public final TextView priceView;
  public final int clickId;
  public final DrawerPopupView popup;
  public final TextView sizeView;
  public final TextView linkView;
  public final TextView subtitleView;
  public final TextView titleView;

  /**
   * The text views are forwarded by position, so swapping any two constructor arguments silently
   * changes which view each handler updates.
   */
  public DrawerClickListener(DrawerPopupView popup, TextView titleView, TextView subtitleView,
      TextView priceView, TextView sizeView, TextView linkView, int clickId) {
    this.clickId = clickId;
    this.popup = popup;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.sizeView = sizeView;
    this.linkView = linkView;
  }

  @Override
  public final void onClick(View v) {
    switch (this.clickId) {
      case 0:
        PlayerActivity.CustomDrawerPopupView1.lambda$show1$2((PlayerActivity.CustomDrawerPopupView1) this.popup,
            this.titleView, this.subtitleView, this.priceView, this.sizeView, this.linkView, v);
        return;
      default:
        VideoParseActivity.CustomDrawerPopupView.onSlowSpeedSelected(
            (VideoParseActivity.CustomDrawerPopupView) this.popup, this.titleView,
            this.subtitleView, this.priceView, this.sizeView, this.linkView, v);
    }
  }
}
