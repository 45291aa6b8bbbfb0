package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;

import java.util.Locale;

/**
 * Loads universes for a session.
 */
public interface UniverseProvider {
    /**
     * @return the universe, or null when it cannot be loaded
     */
    Universe loadUniverse(ResourceFallbackID resourceId, ManagedSession session, Locale locale);
}
