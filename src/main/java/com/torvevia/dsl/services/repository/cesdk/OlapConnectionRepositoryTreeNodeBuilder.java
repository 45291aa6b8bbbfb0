/*
 * Turns OLAP connection files into connection items, each carrying a connection specification and
 * a type. For each matching file it loads the secured connection data through the managed session,
 * using the file's unique identifier. It then builds the specification from that data and maps the
 * data's connection type string onto an item type. Files of other types give null, and the parent
 * builder drops them. An unknown connection type throws IllegalArgumentException. When the
 * parent's folder walk calls this for a child file, it catches that exception, logs a warning with
 * the file identifier and leaves the file out.
 */
package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.cesdk.resources.Messages;
import com.torvevia.dsl.services.repository.cesdk.util.CMSFileDTOLoader;
import com.torvevia.dsl.services.repository.cesdk.util.SpecificationBuilder;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.impl.OlapConnectionItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

/**
 * A building class of OLAP connection {@link RepositoryItem}.
 */
public class OlapConnectionRepositoryTreeNodeBuilder extends AbstractRepositoryTreeNodeBuilder
{
	/**
	 * These names are matched case-insensitively in getOlapConnectionType, so "cube" and "CUBE"
	 * are treated alike.
	 */
	private static final String CONNECTION_TYPE_SUBCUBE = "SUBCUBE";
	private static final String CONNECTION_TYPE_BW_QUERY_VIEW = "BW_QUERY_VIEW";
	private static final String CONNECTION_TYPE_BW_QUERY = "BW_QUERY";
	private static final String CONNECTION_TYPE_CUBE = "CUBE";
	private static final String CONNECTION_TYPE_BW_INFOPROVIDER = "BW_INFOPROVIDER";
	private static final String CONNECTION_TYPE_SYSTEM = "SYSTEM";

	public static RepositoryTreeNodeBuilder newInstance(final ManagedSession managedSession,
			Repository repository)
	{
		return new OlapConnectionRepositoryTreeNodeBuilder(managedSession, repository);
	}

	private OlapConnectionRepositoryTreeNodeBuilder(final ManagedSession managedSession, Repository repository)
	{
		super(managedSession, repository);
	}

	@Override
	public RepositoryItem buildRepositoryItem(RepositoryFile repositoryFile)
	{
		if (repositoryFile == null)
		{
			return null;
		}
		if (RepositoryFileType.OLAP_CNX.equals(repositoryFile.getType()))
		{
			final OlapConnectionItemImpl olapConnectionItem = (OlapConnectionItemImpl) RepoitemFactory.eINSTANCE
					.createOlapConnectionItem();

			olapConnectionItem.setName(repositoryFile.getName());

			// The CMS info gets only the identifier, with a null path.
			final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(repositoryFile
					.getUniqueIdentifier(), null);
			olapConnectionItem.setRepositoryItemInfo(cmsItemInfo);

			// This is a load through the session for every OLAP file in the walk. It needs
			// managedSession to have been set by the constructor.
			final OlapSecuredConnectionDTO olapSecuredConnectionDTO = CMSFileDTOLoader.getOlapSecuredConnectionDTO(
					managedSession, repositoryFile.getUniqueIdentifier());
			final ConnectionSpecification connectionSpecification = SpecificationBuilder
					.buildConnectionSpecification(olapSecuredConnectionDTO);
			olapConnectionItem.setConnectionSpecification(connectionSpecification);
			// The source-specified flag is copied from the specification just built, so it depends
			// on how SpecificationBuilder filled it.
			olapConnectionItem.setSourceSpecified(connectionSpecification.isOlapSourceSpecified());

			final OlapConnectionItemType olapConnectionItemType = getOlapConnectionType(olapSecuredConnectionDTO
					.getConnectionType());
			olapConnectionItem.setType(olapConnectionItemType);

			return olapConnectionItem;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Maps the stored type string onto three item types by case-insensitive comparison. For
	 * example, "" or "system" becomes SYSTEM, "BW_INFOPROVIDER" or "Cube" becomes CUBE, and
	 * "bw_query_view", "BW_QUERY" or "SUBCUBE" becomes QUERY. Anything else throws.
	 */
	private OlapConnectionItemType getOlapConnectionType(final String connectionType)
	{
		OlapConnectionItemType olapConnectionItemType;

		// An empty type string is treated the same as SYSTEM.
		if ((connectionType.length() == 0) || (connectionType.compareToIgnoreCase(CONNECTION_TYPE_SYSTEM) == 0))
		{
			olapConnectionItemType = OlapConnectionItemType.SYSTEM;
		}
		else if ((connectionType.compareToIgnoreCase(CONNECTION_TYPE_BW_INFOPROVIDER) == 0)
				|| (connectionType.compareToIgnoreCase(CONNECTION_TYPE_CUBE) == 0))
		{
			olapConnectionItemType = OlapConnectionItemType.CUBE;
		}
		else if ((connectionType.compareToIgnoreCase(CONNECTION_TYPE_BW_QUERY) == 0)
				|| (connectionType.compareToIgnoreCase(CONNECTION_TYPE_BW_QUERY_VIEW) == 0)
				|| (connectionType.compareToIgnoreCase(CONNECTION_TYPE_SUBCUBE) == 0))
		{
			olapConnectionItemType = OlapConnectionItemType.QUERY;
		}
		else
		{
			// The connection type is unknown
			throw new IllegalArgumentException(connectionType);
		}
		return olapConnectionItemType;
	}

	/**
	 * A runtime exception that carries the secured-connection message key together with the
	 * underlying cause.
	 */
	public static final class CannotRetrieveSecuredConnectionException extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public CannotRetrieveSecuredConnectionException(Throwable cause)
		{
			super(Messages.CANNOT_RETRIEVE_SECURED_CONNECTION, cause);
		}
	}

	/**
	 * A runtime exception that carries the connection-specification message key together with the
	 * underlying cause.
	 */
	public static final class CannotCreateConnectionSpecification extends BaseRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public CannotCreateConnectionSpecification(Throwable cause)
		{
			super(Messages.CANNOT_CREATE_CONNECTION_SPECIFICATION, cause);
		}
	}
}
