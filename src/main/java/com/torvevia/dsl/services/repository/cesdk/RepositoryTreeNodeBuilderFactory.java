/*
 * Maps an item type to the builder that handles it, creating each builder for a given managed
 * session and repository. Universes, OLAP connections and PQuery items have builders; any other
 * type fails with UnexpectedRepositoryItemClassException, whose message carries the type name.
 * RepositoryServiceImpl throws this same nested exception from its own per-type switch, so both
 * accept the same three types.
 */
package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.cesdk.resources.Messages;
import com.torvevia.mds.repository.Repository;
import com.sap.sl.repository.item.RepoItemType;

import java.io.Serializable;

/**
 * Factory of RepositoryTreeNodeBuilders. 
 */
final class RepositoryTreeNodeBuilderFactory {


	/**
	 * The factory holds no fields, so one shared instance serves every caller.
	 */
	public static RepositoryTreeNodeBuilderFactory INSTANCE = new RepositoryTreeNodeBuilderFactory();

	public RepositoryTreeNodeBuilder createBuilder(RepoItemType repoItemType, ManagedSession managedSession, Repository repository) {
		
		RepositoryTreeNodeBuilder builder = null;
		
        // Every call creates a new builder, and the default case throws, so this method never
        // returns null.
        switch (repoItemType) {
        case DSL_UNIVERSE: {
        	builder = DslUniverseRepositoryTreeNodeBuilder.newInstance(managedSession, repository);
            break;
        }
        case OLAP_CONNECTION: {
        	builder = OlapConnectionRepositoryTreeNodeBuilder.newInstance(managedSession, repository);
            break;
        }
        case PQUERY:{
        	builder = PQueryRepositoryTreeNodeBuilder.newInstance(managedSession, repository);
            break;
        }
        default:
            throw new UnexpectedRepositoryItemClassException(repoItemType);
        }

        return builder;
	}
	
    /**
     * Exception thrown when the given {@link RepoItemType} is not supported
     * 
     * 
     */
    public static final class UnexpectedRepositoryItemClassException extends BaseRuntimeException {
        private static final long serialVersionUID = 1L;

        public UnexpectedRepositoryItemClassException(RepoItemType repoItemType) {
            // The type's name, not its toString value, fills the message parameter.
            super(Messages.UNEXPECTED_REPOSITORY_ITEM_CLASS, new Serializable[]{repoItemType.getName()});
        }
    }

}
