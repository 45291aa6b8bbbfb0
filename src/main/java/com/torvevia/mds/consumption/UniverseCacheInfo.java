package com.torvevia.mds.consumption;

/**
 * What a universe cache keeps about a cached universe.
 */
public interface UniverseCacheInfo {
}
