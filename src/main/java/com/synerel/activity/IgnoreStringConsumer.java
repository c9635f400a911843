/*
 * A no-op Consumer: accept drops whatever value it gets, with no side effect.
 */
package com.synerel.activity;

import java.util.function.Consumer;

public final class IgnoreStringConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        // the value is ignored
    }
}
