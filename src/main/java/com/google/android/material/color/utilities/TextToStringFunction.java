package com.google.android.material.color.utilities;

import java.util.function.Function;

/** The text of a field's content; kind 5 is the only one the code uses. */
public final class TextToStringFunction implements Function<Object, String> {
    public final int kind;

    public TextToStringFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final String apply(Object text) {
        return text.toString();
    }
}
