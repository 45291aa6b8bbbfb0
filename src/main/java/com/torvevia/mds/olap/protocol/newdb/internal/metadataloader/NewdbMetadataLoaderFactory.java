/*
 * Maps a loader strategy to a new loader bound to the given client: SINGLE yields the per-entity
 * query loader and BULK the per-cube caching loader.
 */
package com.torvevia.mds.olap.protocol.newdb.internal.metadataloader;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbClient;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbException;

public final class NewdbMetadataLoaderFactory {

	public static INewdbMetadataLoader createMetadataLoaderFromStrategy(
			eMetadataLoaderStrategy strategy, NewdbClient client) throws OlapException {
		switch (strategy) {
		case SINGLE:
			return new NewdbMetadataLoaderSingle(client);
		case BULK:
			return new NewdbMetadataLoaderBulk(client);
		// Any strategy value without a case here is reported as a NewdbException.
		default:
			throw new NewdbException(
					"[Internal] Invalid eMetadataLoaderStrategy: "+strategy.name());
		}
	}

}
