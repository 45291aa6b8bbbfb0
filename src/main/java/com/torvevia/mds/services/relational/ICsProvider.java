package com.torvevia.mds.services.relational;

/**
 * Provides access to a connection and its connection server components.
 */
public interface ICsProvider extends IDictionaryProvider, IJobProvider {

	/**
	 * Returns an object for the given type key, or null when there is none.
	 */
	Object getAdapter (Class<?> key);

}
