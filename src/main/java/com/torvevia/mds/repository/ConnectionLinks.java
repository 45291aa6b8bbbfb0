/*
 * Manages the connection links of a file. Links are created from resource ids, but they are listed
 * and removed as read-only connection values, so a caller usually reads the children before
 * deleting some of them.
 */
package com.torvevia.mds.repository;

import java.util.List;

/**
 * A repository file linked to connections.
 */
public interface ConnectionLinks {

	void createConnectionLinksTo(List<ResourceID> resIdEndLinks, boolean replaceExistingLinks);

	void deleteAllConnectionLink();

	void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks);

	List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind);
}
