/*
 * Caches the result of build() or build(arg) on the first get and returns it until reset. The
 * ready flag, not a null check, marks the cache, so a null result is cached too. Once a value is
 * set, get(arg) ignores its argument, while set always rebuilds.
 */
package com.sap.sl.changesource;

abstract class Lazy<T, U> {
    private boolean ready = false;
    private T       value = null;

    protected abstract T build();
    protected abstract T build(final U arg);

    public final T get() {
        if (!isSet()) {
            set();
        }
        return value;
    }

    public final T get(final U arg) {
        if (!isSet()) {
            set(arg);
        }
        return value;
    }

    public final T set() {
        value = build();
        ready = true;
        return value;
    }

    public final T set(final U arg) {
        value = build(arg);
        ready = true;
        return value;
    }

    public final void reset() {
        ready = false;
        value = null;
    }

    public final boolean isSet() {
        return ready;
    }
}
