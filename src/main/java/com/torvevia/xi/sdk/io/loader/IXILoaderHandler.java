/*
 * Callback that a loader invokes with each universe it reads, so the caller can inspect it before
 * load returns it.
 */
package com.torvevia.xi.sdk.io.loader;

import com.torvevia.xi.sdk.universe.XIUniverse;

/**
 * Called by a universe loader with each universe it has read, before the universe is returned.
 */
public interface IXILoaderHandler {

  void checkUniverse(XIUniverse universe);
}
