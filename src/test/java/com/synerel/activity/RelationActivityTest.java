/*
 * Checks the kinship calculator two ways: by pressing its labelled buttons and reading the result
 * view, and by calling the static name method on step lists. Each step names a relative of the
 * person reached so far, so father then sister is the father's sister.
 */
package com.synerel.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelationActivityTest {
    /**
     * Clicks every child of keys whose text equals the label; each child is cast to Button, so any
     * other view there throws ClassCastException.
     */
    private static void press(ViewGroup keys, String label) {
        for (int i = 0; i < keys.getChildCount(); i++) {
            Button b = (Button) keys.getChildAt(i);
            if (b.getText().toString().equals(label)) b.performClick();
        }
    }

    @Test
    public void namesTheChainBuiltWithTheButtons() {
        RelationActivity a = Robolectric.buildActivity(RelationActivity.class).setup().get();
        // The keypad is taken as the third child of the result view's parent, so this depends on
        // that layout order.
        ViewGroup keys = (ViewGroup) ((ViewGroup) a.result.getParent()).getChildAt(2);
        press(keys, "father");
        press(keys, "sister");
        press(keys, "=");
        assertEquals("aunt", a.result.getText().toString());
        // The second expected answer holds only if C empties the chain before wife and mother are
        // pressed.
        press(keys, "C");
        press(keys, "wife");
        press(keys, "mother");
        press(keys, "=");
        assertEquals("mother-in-law", a.result.getText().toString());
    }

    @Test
    public void walksGenerationsAndSpouses() {
        assertEquals("mother", RelationActivity.name(chain("father", "wife")));
        assertEquals("brother", RelationActivity.name(chain("mother", "son", "brother")));
        assertEquals("great-grandson", RelationActivity.name(chain("son", "son", "son")));
        assertEquals("cousin", RelationActivity.name(chain("father", "brother", "daughter")));
        // A son's father is yourself, so these two steps cancel out.
        assertEquals("you", RelationActivity.name(chain("son", "father")));
    }

    /**
     * Wraps the steps in a growable ArrayList, the type handed to name.
     */
    private static java.util.ArrayList<String> chain(String... steps) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(steps));
    }
}
