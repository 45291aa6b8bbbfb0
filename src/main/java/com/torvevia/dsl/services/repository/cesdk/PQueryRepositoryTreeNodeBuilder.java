/*
 * Turns PQuery files into PQuery items, each carrying a specification built from a parsed
 * connection reference. The file's connection string is split into slash-separated parts: a
 * connection identifier, then an optional catalog name and an optional cube name. The identifier
 * part alone is used to load the secured connection data through the session. That data and the
 * full reference, including the query view, then build the PQuery specification. Files of other
 * types give null and are dropped by the parent builder.
 */
package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.cesdk.util.CMSFileDTOLoader;
import com.torvevia.dsl.services.repository.cesdk.util.ConnectionReference;
import com.torvevia.dsl.services.repository.cesdk.util.SpecificationBuilder;
import com.torvevia.mds.repository.PQueryFile;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.impl.PQueryItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PQueryRepositoryTreeNodeBuilder extends AbstractRepositoryTreeNodeBuilder
{
	/*
	 * Pattern to identify the slash-separated elements in the connection reference.
	 */
	private final static String CONNECTION_REFERENCE_SEPARATION_PATTERN = "[^/]+";

	public static PQueryRepositoryTreeNodeBuilder newInstance(final ManagedSession managedSession,
			Repository repository)
	{
		return new PQueryRepositoryTreeNodeBuilder(managedSession, repository);
	}

	private PQueryRepositoryTreeNodeBuilder(final ManagedSession managedSession, Repository repository)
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
		if (RepositoryFileType.PQUERY.equals(repositoryFile.getType()))
		{
			final PQueryItemImpl pQueryItem = (PQueryItemImpl) RepoitemFactory.eINSTANCE.createPQueryItem();

			pQueryItem.setName(repositoryFile.getName());

			final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(repositoryFile
					.getUniqueIdentifier(), null);
			pQueryItem.setRepositoryItemInfo(cmsItemInfo);

			// A file of type PQUERY is cast to PQueryFile so its connection string and query view
			// can be read.
			final ConnectionReference connectionReference = buildConnectionReference((PQueryFile) repositoryFile);
			// Only the first slash-separated part is used for the lookup; the catalog and cube
			// parts go into the specification only.
			final OlapSecuredConnectionDTO olapSecuredConnectionDTO = CMSFileDTOLoader.getOlapSecuredConnectionDTO(
					managedSession, connectionReference.getConnectionCUID());
			final PQuerySpecification pQuerySpecification = SpecificationBuilder.buildPQuerySpecification(
					olapSecuredConnectionDTO, connectionReference);

			pQueryItem.setPQuerySpecification(pQuerySpecification);

			return pQueryItem;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Parses the connection string by repeatedly finding runs of non-slash characters. For
	 * example, "A1/cat/cubeX" gives cuid "A1", catalog "cat" and cube "cubeX", while "A1" gives
	 * cuid "A1" with null catalog and cube. Empty segments are skipped, so "/A1//cat" gives cuid
	 * "A1" and catalog "cat". Any parts after the third are ignored.
	 */
	private ConnectionReference buildConnectionReference(PQueryFile pQueryFile)
	{
		final String connectionCUID;
		final String cuid;
		final String catalogName;
		final String cubeName;

		connectionCUID = pQueryFile.getConnectionCUID();

		Pattern pattern = Pattern.compile(CONNECTION_REFERENCE_SEPARATION_PATTERN);
		Matcher matcher = pattern.matcher(connectionCUID);
		if (matcher.find())
		{
			cuid = matcher.group();
			catalogName = (matcher.find() ? matcher.group() : null);
			cubeName = (matcher.find() ? matcher.group() : null);
		}
		else
		{
			// The string holds no non-slash character, for example "" or "///". The exception
			// carries no message, and the parent's folder walk logs it and skips the file.
			throw new IllegalArgumentException();
		}

		final String queryView = pQueryFile.getQueryView();

		return new ConnectionReference(cuid, catalogName, cubeName, queryView);
	}
}
