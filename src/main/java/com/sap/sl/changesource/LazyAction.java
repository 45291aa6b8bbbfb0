/*
 * Through get, doIt runs once until reset, because Lazy caches the null Void result as set.
 */
package com.sap.sl.changesource;

abstract class LazyAction extends Lazy<Void, Void> {
    protected abstract void doIt();

    @Override
    protected final Void build() { return build(null); }

    @Override
    protected final Void build(final Void useless) {
        doIt();
        return null;
    }
}
