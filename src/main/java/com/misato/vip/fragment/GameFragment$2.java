/*
 * Handles the response of the first-page request: on success it stops the pull-to-refresh spinner,
 * parses the response text into item maps on the supplied executor, then posts a UI-thread task
 * that refills the fragment's item list and installs a three-column grid adapter. On failure it
 * only ends the refresh in a failed state. The list it refills, reached through
 * GameFragment.getListmap, is the same instance that load-more later appends to.
 */
package com.misato.vip.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.media.vip.adapter.GameAdapter;
import com.misato.vip.databinding.FragmentMovieBinding;
import com.core.vip.utils.CommonUtils;
import com.core.vip.utils.DecodingConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class GameFragment$2 extends DecodingConverter {
    public final GameFragment fragment;
    public final FragmentMovieBinding binding;
    /**
     * The single-thread executor that GameFragment.onRefresh created and used to send this
     * request; parsing is queued back onto it so it runs on that worker thread.
     */
    public final ExecutorService service;

    public GameFragment$2(GameFragment fragment, FragmentMovieBinding binding, ExecutorService service) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
        this.service = service;
    }

    /**
     * Every two input characters become one byte, from their positions in a lookup string as high
     * and low nibble; an odd trailing character is dropped because the length is halved. The first
     * byte is XORed with 80, and each later byte with the previous decoded byte and 81. For
     * example, previous 0x41 and raw 0x10 give 0x10 ^ 0x41 ^ 0x51 = 0x00. Any exception, such as
     * input shorter than two characters leaving no bs[0], is printed and "" is returned.
     */
    public static String decodeText(String str) {

        try {
            char[] byteStr = str.toCharArray();
            int bt = byteStr.length / 2;
            byte[] bs = new byte[bt];
            int index = 0;
            for (int i = 0; i < bs.length; i++) {
                int t = "".indexOf(byteStr[index++]) << 4 | "".indexOf(byteStr[index++]);
                bs[i] = (byte) (t);
            }
            int key = 81;
            byte buff = bs[0];
            buff = (byte) (buff ^ 80);
            bs[0] = buff;
            for (int i = 1; i < bs.length; i++) {
                bs[i] = (byte) (bs[i] ^ buff ^ key);
                buff = bs[i];
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    @Override
    public final void onSuccess(Object o) {
        final String que = (String) o;
        final FragmentMovieBinding bind = this.binding;
        // The spinner stops as soon as a response arrives, so a later parse failure still leaves
        // the refresh marked successful.
        bind.srl.finishRefresh(true);
        this.service.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    ArrayList<HashMap<String, Object>> listmap = GameFragment.getListmap(fragment);
                    // Items are parsed into a separate list so the shared list is changed only
                    // inside the UI-thread task, where the adapter reads it.
                    ArrayList<HashMap<String, Object>> parsed = new ArrayList<>();
                    // The response is narrowed to an outer section, then an inner one, and split
                    // into one chunk per item; each chunk yields a map with three entries.
                    for (String str : CommonUtils.substringBetween(CommonUtils.substringBetween(que, decodeText(""), decodeText("")), decodeText(""), decodeText("")).split(decodeText(""))) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(decodeText(""), CommonUtils.substringBetween(str, decodeText(""), decodeText("")));
                        // The second entry is cut out in two nested steps, and then one substring
                        // is replaced inside it.
                        map.put(decodeText(""), CommonUtils.substringBetween(CommonUtils.substringBetween(str, decodeText(""), decodeText("")), decodeText(""), decodeText("")).replace(decodeText(""), decodeText("")));
                        map.put(decodeText(""), CommonUtils.substringBetween(CommonUtils.substringBetween(str, decodeText(""), decodeText("")), decodeText(""), decodeText("")));
                        parsed.add(map);

                    }

                    fragment.context.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // Clearing and refilling keeps the same list instance that onLoadMore
                            // appends to; each refresh also sets a new layout manager and adapter.
                            listmap.clear();
                            listmap.addAll(parsed);
                            bind.rv.setLayoutManager(new GridLayoutManager(fragment.context, 3));
                            bind.rv.setAdapter(new GameAdapter(listmap));
                        }
                    });

                } catch (Exception e) {
                    // A parse error is only printed: the list and adapter keep their previous
                    // contents.
                    e.printStackTrace();

                }
            }
        });
    }

    @Override
    public final void onFailure(Exception e) {
        // Nothing is parsed or cleared on failure, so the earlier items stay visible.
        this.binding.srl.finishRefresh(false);
    }
}
