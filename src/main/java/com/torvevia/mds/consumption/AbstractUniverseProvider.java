package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.universe.Universe;

import java.util.Locale;

/**
 * Superclass for universe managing services.
 */
public abstract class AbstractUniverseProvider implements UniverseProvider {

    /**
     * The maximum allowed size for the cache.
     */
    protected long cacheMaxSize;

    /**
     * The cache directory.
     */
    protected String cacheDir;

    /**
     * Logger.
     */
    private static final GenericLogger LOGGER = LoggingHelper.getLogger(
            AbstractUniverseProvider.class);

    /**
     * Load the universe from the cache, regenerating cache entry if needed
     * It first checks the rights on the resource. Then it checks the cache and 
     * the remote version, updates the cache if needed.
     *
     * @param resourceId The universe resource to get.
     * @param session    The managed session in which the universe is loaded.
     * @param locale     The locale in which all resources are getted.
     *
     * @return The loaded universe. Null in case of error.
     */
    @Override
    public Universe loadUniverse(ResourceFallbackID resourceId, 
            ManagedSession session, Locale locale) {
        // Stays null when access is denied or any step throws, so callers get null rather than an
        // exception and must check for it.
        Universe result = null;
        try {
            // check rights
            if (checkAccessRights(resourceId, session)) {
                // check in cache and update if needed
                updateCacheIfNeeded(resourceId, session);
                // get the universe from the cache
                result = getCachedUniverse(resourceId, session, locale);
            }
        } catch (Exception e) {
            // Exceptions from the rights check, cache update or cache read are swallowed here and
            // reach the log only when debug level is enabled.
            if (LOGGER.isDebug()) {
                LOGGER.logError(e);
            }
        }
        return result;
    }

    /**
     * Check access rights on the universe resource.
     *
     * @param resourceId The universe to check.
     * @param session    The session in which this universe is accessed.
     * @return true if allowed to access, false otherwise.
     */
    protected boolean checkAccessRights(ResourceFallbackID resourceId, 
            ManagedSession session) {
        // access is always granted by default
        boolean result = true;
        // By default every resource is granted for every session. A subclass that returns false
        // makes loadUniverse return null without touching the cache.
        return result;
    }
    
    /**
     * Check the existence of the specified universe in the cache. Then it 
     * gets the versions of the cached and the repository universe. This
     * method forks the implementation for implementing the cache usage.
     *
     * @param resourceId The universe to update.
     * @param session    The session in which this universe is accessed.
     *
     * @return always true.
     */
    protected boolean updateCacheIfNeeded(ResourceFallbackID resourceId, 
            ManagedSession session) {
        // Set once and never changed, so the return value cannot tell callers whether anything was
        // refreshed.
        boolean result = true;
        try {
            // check it exists in cache
            if (existInCache(resourceId, session)) {
                // get version in the cache
                int cacheVersion = getCacheVersion(resourceId, session);
                // get version in the repository
                int repositoryVersion = getRepositoryVersion(resourceId, session);
                if (repositoryVersion > cacheVersion) {
                    refreshCache(resourceId, session);
                }
            } else {
                updateCache(resourceId, session, false);
            }
        } catch (Exception e) {
            // A failure here is swallowed, so loadUniverse still goes on to read the cache
            // afterwards.
            if (LOGGER.isDebug()) {
                LOGGER.logError(e);
            }
        }
        return result;
    }

    /**
     * Access the cache to be sure that the specified universe resource is not 
     * already in cache. This method forks the implementation for implementing 
     * the cache usage.
     * 
     * @param resourceId The universe to get.
     * @param session    The session in which this universe is accessed.
     *
     * @return true if the universe is in the cache, false otherwise.
     */
    protected boolean existInCache(ResourceFallbackID resourceId, 
            ManagedSession session) {
        // With this default of false, updateCacheIfNeeded skips both version lookups.
        boolean result = false;
        return result;
    }

    /**
     * Access the cache to get the specified universe resource. This method 
     * forks the implementation for implementing the cache usage.
     * 
     * @param resourceId The universe to get.
     * @param session    The session in which this universe is accessed.
     * @param locale     The locale in which all resources are getted.
     *
     * @return The cached universe, null by default.
     */
    protected Universe getCachedUniverse(ResourceFallbackID resourceId, 
            ManagedSession session, Locale locale) {
        // With this default, loadUniverse returns null even when access is granted, unless a
        // subclass overrides this.
        Universe result = null;
        return result;
    }
    
    /**
     * Add to the cache the specified universe resource. This method forks the
     * implementation for implementing the cache usage.
     * 
     * @param resourceId The universe to add.
     * @param session    The session in which this universe is accessed.
     * @param delete     The delete flag.
     *
     * @return The cache information of the universe, null by default.
     */
    protected UniverseCacheInfo updateCache(ResourceFallbackID resourceId, 
            ManagedSession session, boolean delete) {
        // Default returns null regardless of the delete flag.
        UniverseCacheInfo result = null;
        return result;
    }

    /**
     * Update the cache to refresh the specified universe resource. This method 
     * forks the implementation for implementing the cache usage.
     * 
     * @param resourceId The universe to refresh.
     * @param session    The session in which this universe is accessed.
     */
    protected void refreshCache(ResourceFallbackID resourceId, 
            ManagedSession session) {
    }

    /**
     * Get the repository version of the specified universe resource. This 
     * method forks the implementation for implementing the cache usage.
     * 
     * @param resourceId The universe to get.
     * @param session    The session in which this universe is accessed.
     *
     * @return The repository version of the universe.
     */
    protected int getRepositoryVersion(ResourceFallbackID resourceId, 
            ManagedSession session) {
        // Default of 0 matches the default cache version, so without overrides the two versions
        // always compare equal.
        int result = 0;
        return result;
    }

    /**
     * Get the cache version of the specified universe resource. This method 
     * forks the implementation for implementing the cache usage.
     * 
     * @param resourceId The universe to get.
     * @param session    The session in which this universe is accessed.
     *
     * @return The cache version of the universe.
     */
    protected int getCacheVersion(ResourceFallbackID resourceId, 
            ManagedSession session) {
        // Default of 0, the same value as the default repository version.
        int result = 0;
        return result;
    }
}
