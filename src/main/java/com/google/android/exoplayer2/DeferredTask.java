/*
 * Runs one deferred job chosen by kind, using three stored objects whose types depend on that
 * kind. Any kind other than 0 parses a page string into maps, stores them in a GameFragment's list
 * and then posts a ShowGameListTask to the UI thread. Kind 0 builds an ImmutableList and passes it
 * to an AnalyticsCollector. All fields are final and set once in the constructor, so each run
 * works on the objects the task was created with.
 */
package com.google.android.exoplayer2;


import com.misato.vip.databinding.FragmentMovieBinding;
import com.misato.vip.fragment.GameFragment;
import com.misato.vip.fragment.GameFragment$2;
import com.core.vip.utils.CommonUtils;

import java.util.HashMap;

public final class DeferredTask implements Runnable{
	/**
	 * 0 selects the analytics branch, and every other value takes the default page-parsing branch.
	 */
	public final int kind;
	/**
	 * Their meaning depends on kind: in the default branch data is the page text, extra the
	 * binding and target a GameFragment$2; for kind 0 they are the list builder, the period id and
	 * the collector.
	 */
	public final Object target, data, extra;
    
    public DeferredTask(final Object target, final Object data, final Object extra, final int kind){
        this.extra = extra;
        this.kind = kind;
        this.data = data;
        this.target = target;
    }

	@Override
	public final void run(){

		final int mode = kind;
		switch(mode){
			default:
			{
                String html = (String)data;
                final FragmentMovieBinding binding = (FragmentMovieBinding)extra;
				final GameFragment$2 callback = (GameFragment$2)target;
                final String[] parts;
                final GameFragment fragment = callback.fragment;
                // Splits the page into entries, fills the fragment's list, then updates the UI.
                try {
                    // Clearing comes first, so earlier entries are dropped even when the parse
                    // below fails.
                    GameFragment.getListmap(fragment).clear();
                    final String str3 = GameFragment$2.decodeText("b63e58372b443e0f510f3f56");
                    final String str4 = GameFragment$2.decodeText("b40d623e0d69381945");
                    // The page is narrowed twice, first to the block between two markers and then
                    // to the text after a third marker inside that block.
                    final String substringBetween = CommonUtils.substringBetween(html, str3, str4);
                    final String str5 = GameFragment$2.decodeText("6c095c4e07125e5c43511f4e105d52101158184f42125d5210045a0f4a454d");
                    final String str6 = GameFragment$2.decodeText("b40d633f0d69381945");
                    final String substringBetween2 = CommonUtils.substringBetween(substringBetween, str5, str6);
                    // delimiter is the same encoded literal as str5, so the block starts just
                    // after one occurrence of the marker and split cuts it at the later ones;
                    // String.split treats it as a regular expression and drops trailing empty
                    // pieces.
                    final String delimiter = GameFragment$2.decodeText("6c095c4e07125e5c43511f4e105d52101158184f42125d5210045a0f4a454d");
                    parts = substringBetween2.split(delimiter);
                    final String[] array = parts;
                    // Each piece yields one map with three keys, appended to the fragment's list
                    // in page order.
                    for (int i = 0; i < array.length; ++i) {
                        String element = array[i];
                        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
                        final String key = GameFragment$2.decodeText("39555b");
                        final String str7 = GameFragment$2.decodeText("6c04555b16125e5c43511f4e1a555b1618555b1b0e42594b475017530250400f4e");
                        final String str8 = GameFragment$2.decodeText("72");
                        final String substringBetween3 = CommonUtils.substringBetween(element, str7, str8);
                        hashMap.put(key, substringBetween3);
                        final String key2 = GameFragment$2.decodeText("25564f");
                        // str9 and str10 are the same literals as str13 and str14, so the second
                        // and third values are both read from the same segment of the entry.
                        final String str9 = GameFragment$2.decodeText("6c050d45125e5c43511f4e10534247181f5340554c57501d4d");
                        final String str10 = GameFragment$2.decodeText("6c42160d5b");
                        final String substringBetween4 = CommonUtils.substringBetween(element, str9, str10);
                        final String str11 = GameFragment$2.decodeText("384b46520a4e");
                        final String str12 = GameFragment$2.decodeText("724d");
                        final String substringBetween5 = CommonUtils.substringBetween(substringBetween4, str11, str12);
                        // Every occurrence of one literal in the value is replaced by another
                        // before it is stored.
                        hashMap.put(key2, substringBetween5.replace(GameFragment$2.decodeText("76165d4c1a"), GameFragment$2.decodeText("76")));
                        final String key3 = GameFragment$2.decodeText("3e5e5d59");
                        final String str13 = GameFragment$2.decodeText("6c050d45125e5c43511f4e10534247181f5340554c57501d4d");
                        final String str14 = GameFragment$2.decodeText("6c42160d5b");
                        final String substringBetween6 = CommonUtils.substringBetween(element, str13, str14);
                        // str15 is the same literal as str12, so the third value starts at the
                        // marker where the second one ended.
                        final String str15 = GameFragment$2.decodeText("724d");
                        final String str16 = GameFragment$2.decodeText("6c421f0e");
                        final String substringBetween7 = CommonUtils.substringBetween(substringBetween6, str15, str16);
                        hashMap.put(key3, substringBetween7);
                        GameFragment.getListmap(fragment).add(hashMap);
                    }
                    // Posted through runOnUiThread so the view update in ShowGameListTask happens
                    // on the main thread; 2 is the kind given to that task.
                    fragment.context.runOnUiThread(new com.google.android.exoplayer2.audio.ShowGameListTask(2, callback, binding));
                }
                catch (Exception ex) {
                    // An exception mid-loop still posts the UI update, so the grid shows the
                    // entries added so far.
                    ex.printStackTrace();
                    fragment.context.runOnUiThread(new com.google.android.exoplayer2.audio.ShowGameListTask(2, callback, binding));
                }

			break;
			}
			case 0:
			{
				// Builds the collected list and hands it on together with the extra id.
				final com.google.android.exoplayer2.analytics.AnalyticsCollector owner = (com.google.android.exoplayer2.analytics.AnalyticsCollector)target;
				// data must be of the cast type. Its build result goes, together with extra, to the
				// owner.
				final com.google.common.collect.ImmutableList items =
						((com.google.common.collect.ImmutableList.Builder)data).build();
				owner.updateMediaPeriodQueueInfo(items,
						(com.google.android.exoplayer2.source.MediaSource.MediaPeriodId)extra);
			break;
			}
		}
	}
}
