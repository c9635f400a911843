/*
 * Builds a keypad in code with one button per STEPS entry plus backspace, clear and equals. Each
 * step button appends to chain, and the chain text shows the steps joined by "'s ". Equals shows
 * name(chain) in the result line. name walks the chain once, counting generations up and down,
 * tracking an in-law flag and the sex of the last step, and then picks a word from those counts.
 */
package com.synerel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Relation: a chain such as "father's sister" is built with the buttons and "=" names the relative it reaches. */
public class RelationActivity extends AppCompatActivity {
    /**
     * The order matters, because name() works from each step's index: even indexes are male, 0-1
     * are parents, 2-3 spouses, 4-5 children and 6-7 siblings.
     */
    static final String[] STEPS = {"father", "mother", "husband", "wife", "son", "daughter", "brother", "sister"};
    /**
     * Steps in the order they were pressed. The keypad edits this list and name() reads it.
     */
    final ArrayList<String> chain = new ArrayList<>();
    TextView chainText, result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        chainText = new TextView(this);
        result = new TextView(this);
        result.setTextSize(24);
        GridLayout keys = new GridLayout(this);
        keys.setColumnCount(4);
        for (String step : STEPS) {
            Button button = new Button(this);
            button.setText(step);
            button.setOnClickListener(v -> add(step));
            keys.addView(button);
        }
        Button back = new Button(this);
        back.setText("⌫");
        back.setOnClickListener(v -> {
            // Backspace on an empty chain does nothing, and the result line keeps the old answer
            // until equals is pressed again.
            if (!chain.isEmpty()) chain.remove(chain.size() - 1);
            chainText.setText(String.join("'s ", chain));
        });
        keys.addView(back);
        Button clear = new Button(this);
        clear.setText("C");
        clear.setOnClickListener(v -> {
            chain.clear();
            chainText.setText("");
            result.setText("");
        });
        keys.addView(clear);
        Button equals = new Button(this);
        equals.setText("=");
        equals.setOnClickListener(new ItemClickListener2(this, 6));
        keys.addView(equals);
        root.addView(chainText);
        root.addView(result);
        root.addView(keys);
        setContentView(root);
    }

    void add(String step) {
        chain.add(step);
        chainText.setText(String.join("'s ", chain));
    }

    /** Walks the chain as generations up, then down a side line; a spouse step marks an in-law unless it only turns a parent into the other parent. */
    static String name(ArrayList<String> chain) {
        int up = 0, down = 0;
        boolean inLaw = false, male = true;
        for (String step : chain) {
            int i = java.util.Arrays.asList(STEPS).indexOf(step);
            male = i % 2 == 0;
            // A parent step after a child step cancels that child step; otherwise it goes up one.
            // For example, son's father ends at up 0, down 0 and gives "you".
            if (i < 2) {
                if (down > 0) down--; else up++;
            } else if (i < 4) {
                // The spouse of a pure ancestor is skipped. Father's wife stays at up 1 and, being
                // female, gives mother.
                if (up > 0 && down == 0) continue;
                // Toggled, so a spouse's spouse cancels out: husband's wife gives "you".
                inLaw = !inLaw;
            } else if (i < 6) {
                down++;
            } else if (down == 0) {
                up++;
                down++;
            }
        }
        // Checked after the loop, so an empty chain yields an empty result.
        if (chain.isEmpty()) return "";
        String[] pair;
        // The up and down counts pick the word pair. Father's sister reaches up 2, down 1, giving
        // aunt. Brother's son reaches up 1, down 2, giving nephew.
        if (up == 0 && down == 0) pair = inLaw ? new String[]{"husband", "wife"} : new String[]{"you", "you"};
        else if (down == 0) pair = up == 1 ? new String[]{"father", "mother"} : new String[]{"grandfather", "grandmother"};
        else if (up == 0) pair = down == 1 ? new String[]{"son", "daughter"} : new String[]{"grandson", "granddaughter"};
        else if (up == 1 && down == 1) pair = new String[]{"brother", "sister"};
        else if (down == 1) pair = new String[]{"uncle", "aunt"};
        else if (up == 1) pair = new String[]{"nephew", "niece"};
        else pair = new String[]{"cousin", "cousin"};
        // The sex comes only from the last step in the chain.
        String name = pair[male ? 0 : 1];
        // "great-" is added only on straight lines, once for each generation beyond two. Four
        // steps up give great-great-grandfather.
        for (int g = 2; g < Math.max(up, down) && (up == 0 || down == 0); g++) name = "great-" + name;
        // "-in-law" is dropped when the chain ends at you or your spouse, since "husband" or
        // "wife" already says it. Wife's father gives father-in-law.
        return inLaw && (up != 0 || down != 0) ? name + "-in-law" : name;
    }

    private void onEquals(View view) {
        result.setText(name(chain));
    }

    public static void lambda$onCreate$7(RelationActivity activity, View view) {
        activity.onEquals(view);
    }
}
