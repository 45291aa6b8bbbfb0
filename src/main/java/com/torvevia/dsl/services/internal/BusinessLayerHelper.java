/*
 * Opens universes and searches business-layer trees for data-source services. A universe lookup
 * starts from a data provider or a repository data source info and picks a key: the CUID or file
 * path as a resource id, or otherwise a URL-encoded CMS path. The universe is then opened through
 * the session's UniverseProviderService. Checked service, session and connection exceptions are
 * logged and rethrown as IllegalStateException. Other static helpers find an item in a
 * perspective's tree by identifier, or walk EMF containers upward to list an item's parents.
 */
package com.torvevia.dsl.services.internal;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.datasource.impl.Messages;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;
import com.sap.tracelog.AdminLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class BusinessLayerHelper 
{
    /**
     * Charset passed to URLEncoder when a CMS path becomes a URI; every Java platform must support
     * UTF-8.
     */
    private static final String ENCODING = "UTF-8";

	/**
	 * Helper method that returns the {@link BusinessObject} that has the corresponding uuid
	 * from a {@link Perspective}.
	 * 
	 * @param perspective the business layer object from which the outline business object will be searched
	 * @param objectUuid the uuid of the searched business object
	 * @return the {@link BusinessObject} matching the specified uuid, null otherwise 
	 */
	public static BusinessObject getOutlineBusinessObjectByUUID(Perspective perspective, String objectUuid)
    {
		// A null perspective gives null rather than an exception, the same result as an unknown
		// identifier.
		if (perspective == null)
		{
			return null;
		}
		BusinessLayerItem outlineObject = getBusinessLayerObjectByUUID(perspective.getRootNodes(), objectUuid);
		// The search returns the first item with a matching identifier, whatever its type. If that
		// item is not a BusinessObject, the result is null even when a BusinessObject with the
		// same identifier lies later in the tree.
		return outlineObject instanceof BusinessObject ? (BusinessObject) outlineObject : null;
	}

	/**
	 * Depth-first pre-order search: each node is checked before its children, and a node's whole
	 * subtree is searched before its next sibling. Children are searched even when the node itself
	 * is not an ItemNode, or is an ItemNode without an item.
	 */
	private static BusinessLayerItem getBusinessLayerObjectByUUID(List<TreeNode> treeNodes, String objectUuid)
    {
		for (TreeNode treeNode : treeNodes)
        {
			if ( treeNode instanceof ItemNode )
			{
				ItemNode itemNode = (ItemNode) treeNode;
				if ( itemNode.getItem() != null && itemNode.getItem().getIdentifier().equals(objectUuid))
				{
					return itemNode.getItem();
				}
			}
			// Now search through the children
			if (treeNode.getChildren().size() > 0)
			{
				BusinessLayerItem result = getBusinessLayerObjectByUUID(treeNode.getChildren(), objectUuid);
				// Only a hit ends the loop; a null from a subtree lets the search go on with the
				// next sibling.
				if (result != null)
				{
					return result;
				}
			}
		}
		return null;
	}	
		
	private static Universe getUniverseFromId(ManagedSession session, String universeId,
			boolean refresh)
    {
		// Null and empty ids are rejected here, so for the FILE_SYSTEM case an empty file path
		// fails at this point.
		if (universeId == null || universeId.length() == 0)
		{
			throw new IllegalArgumentException("universeId must be documented");
		}
		try
		{
			return openUniverseById(session, universeId, refresh);
		}
		catch (ServiceNotFoundException eServiceNotFound)
        {
			// Checked failures are written to the admin log and rethrown unchecked, so public
			// callers see only IllegalStateException with the original as its cause.
			IllegalStateException exception = new IllegalStateException(eServiceNotFound);
			AdminLog.Error(exception);
			throw exception;
		}
		catch (SecuredConnectionException eSecuredConnection)
        {
            IllegalStateException exception = new IllegalStateException(eSecuredConnection);
            AdminLog.Error(exception);
            throw exception;
        }
		catch (SessionException eSession)
        {
            IllegalStateException exception = new IllegalStateException(eSession);
            AdminLog.Error(exception);
            throw exception;
		}
	}
	
	private static Universe getUniverseFromUri(ManagedSession session, String universeId)
    {
		try
		{
			// Unlike the id route, nothing checks for an empty value here; the only caller checks
			// the path before calling.
			return openUniverseByUri(session, universeId);
		}
		catch (ServiceNotFoundException eServiceNotFound)
        {
			IllegalStateException exception = new IllegalStateException(eServiceNotFound);
			AdminLog.Error(exception);
			throw exception;
		}
		catch (SecuredConnectionException eSecuredConnection)
        {
            IllegalStateException exception = new IllegalStateException(eSecuredConnection);
            AdminLog.Error(exception);
            throw exception;
        }
		catch (SessionException eSession)
        {
            IllegalStateException exception = new IllegalStateException(eSession);
            AdminLog.Error(exception);
            throw exception;
		}
		catch (URISyntaxException eURISyntax)
        {
            IllegalStateException exception = new IllegalStateException(eURISyntax);
            AdminLog.Error(exception);
            throw exception;
		}
		catch (UnsupportedEncodingException e)
        {
            IllegalStateException exception = new IllegalStateException(e);
            AdminLog.Error(e);
            throw exception;
		} 
	}
	
	public static Universe getUniverseFromDataProvider(ManagedSession session, DataProvider dataProvider, boolean refresh)
    {
		// The header is required. Data source info that is null or not repository-based fails the
		// next check, because instanceof is false for null.
		DataSourceHeader dataSourceHeader = dataProvider.getDataSourceHeader();
		if (dataSourceHeader == null)
		{
			throw new IllegalArgumentException("dataProvider must have a dataSourceHeader documented");
		}
		DataSourceInfo dataSourceInfo = dataSourceHeader.getDataSourceInfo();
		if (!(dataSourceInfo instanceof RepositoryDataSourceInfo))
		{
			throw new IllegalArgumentException("dataSourceInfo is not a RepositoryDataSourceInfo");
		}
		
		return getUniverseFromRepositoryDataSourceInfo(session, (RepositoryDataSourceInfo) dataSourceInfo, refresh);
	}
	
	public static Universe getUniverseFromRepositoryDataSourceInfo(ManagedSession session, RepositoryDataSourceInfo repositoryDataSourceInfo, boolean refresh)
	{
		RepositoryItemInfo repositoryItemInfo = repositoryDataSourceInfo.getResourceInfo();
		RepositoryType repositoryType = repositoryItemInfo.getRepositoryType();
		
		Universe universe;
		
		// CMS items use the CUID and fall back to the path only when the CUID is null or empty.
		// File-system items use their file path as the resource id. Any other repository type
		// throws a DataSourceException with the unsupported-type message key.
		switch (repositoryType)
		{
			case CMS:
				CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
				String cuid = cmsItemInfo.getCuid();
				String path = cmsItemInfo.getPath();
				if (cuid != null && cuid.length() != 0)
				{
					universe = getUniverseFromId(session, cuid, refresh);
				}
				else if (path != null && path.length() != 0)
				{
					// The refresh flag is not passed on this branch; a lookup by path always uses
					// getUniverse(URI).
					universe = getUniverseFromUri(session, path);
				}
				else
				{
					// Neither CUID nor path is set, so there is no key to look the universe up by.
					throw new IllegalArgumentException();
				}
				break;
				
			case FILE_SYSTEM:
				FileSystemItemInfo fileSystemItemInfo = (FileSystemItemInfo) repositoryItemInfo;
				String filePath = fileSystemItemInfo.getFilePath();
				
				universe = getUniverseFromId(session, filePath, refresh);
				break;
				
			default:
				throw new DataSourceException(Messages.UNSUPPORTED_DATA_SOURCE_INFO_TYPE);
		}
		
		return universe;
	}
	
	private static Universe openUniverseByUri(ManagedSession session, String universeUri)
            throws ServiceNotFoundException, UnsupportedEncodingException, URISyntaxException,
            SecuredConnectionException, SessionException
    {
	    // The whole path is form-encoded, slashes included, so "/Folder A/u.unx" becomes
	    // "%2FFolder+A%2Fu.unx". The resulting URI is a single relative segment, not a
	    // hierarchical path.
	    String encodedUniversePath = URLEncoder.encode(universeUri, ENCODING);
		URI uri = new URI(encodedUniversePath);
		return getUniverseConsumer(session).getUniverse(uri);
	}
	
	private static Universe openUniverseById(ManagedSession session, String universeId,
			boolean refresh) throws ServiceNotFoundException, SecuredConnectionException,
            SessionException
    {
		final Universe universe;
		ResourceID resourceId = ResourceID.create(universeId);
		// Without refresh the one-argument overload is used; with refresh the two-argument
		// overload is called with true.
		if (!refresh)
		    universe = getUniverseConsumer(session).getUniverse(resourceId);
		else
		    universe = getUniverseConsumer(session).getUniverse(resourceId, refresh);
		return universe;
	}

	private static UniverseProviderService getUniverseConsumer(ManagedSession session)
            throws ServiceNotFoundException
    {
		// The provider service is fetched from the session on every call rather than kept in a
		// field.
		return session.getService(UniverseProviderService.class);
	}

	/**
	 * Returns the hierarchy of business layer items parenting the given business layer item, starting with the closest parent.
	 * 
	 * @param businessItem the business item such that parents are returned
	 * @return the hierarchy of business items parenting the given business item, starting with the closest parent
	 */
	public static List<BusinessLayerItem> getBusinessItemParents(BusinessLayerItem businessItem)
    {
		if (businessItem == null)
		{
			throw new IllegalArgumentException("businessItem cannot be null");
		}
		// Parent we are going to return
		List<BusinessLayerItem> parents = new ArrayList<BusinessLayerItem>();
		BusinessLayerItem currentItem = businessItem;
		// The loop stops once the current item's container is the BusinessLayer itself. A parent
		// is added only if its own container is not the layer, so the top-level item directly
		// under the layer is never listed. Example: for layer > A > B > item, current becomes B
		// (added), then A (its container is the layer, so not added), and the loop ends with [B].
		// A null container also ends the loop.
		while (currentItem != null && !(currentItem.eContainer() instanceof BusinessLayer))
		{
			currentItem = (BusinessLayerItem) currentItem.eContainer();
			if (currentItem != null && !(currentItem.eContainer() instanceof BusinessLayer))
			{
				parents.add(currentItem);
			}
		}
		return parents;
	}
	
	/**
	 * Same as {@link #getBusinessItemParents(BusinessLayerItem)} but using business items from a universe.
	 * 
	 * @param businessItem the business item such that parents are returned
	 * @return the hierarchy of business items parenting the given business item, starting with the closest parent
	 */
	public static List<BusinessItem> getBusinessItemParents(BusinessItem businessItem)
    {
		if (businessItem == null)
		{
			throw new IllegalArgumentException("businessItem cannot be null");
		}
		// Parent we are going to return
		List<BusinessItem> parents = new ArrayList<BusinessItem>();
		BusinessItem currentItem = businessItem;
		// This is the same walk as above, stopping at the Universe container, so the item directly
		// under the universe is left out.
		while (currentItem != null && !(currentItem.eContainer() instanceof Universe))
		{
			currentItem = (BusinessItem) currentItem.eContainer();
			if (currentItem != null && !(currentItem.eContainer() instanceof Universe))
			{
				parents.add(currentItem);
			}
		}
		return parents;
	}
}
