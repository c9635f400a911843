/*
 * Forwards every editor action unchanged to ShortVideoTestActivity.onEditorAction and returns its
 * result as the handled flag.
 */
package com.synerel.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  public SearchEditorActionListener() {
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    return ShortVideoTestActivity.onEditorAction(v, actionId, event);
  }
}
