/*
 * Static helpers that find an item in a business-layer perspective tree by identifier and open a
 * universe through the session's UniverseProviderService. The tree search walks the perspective's
 * root nodes depth first and returns the first item whose identifier matches. To open a universe,
 * the given string is first treated as a repository resource ID. Only if that returns null is it
 * URL-encoded and tried again as a URI. Checked failures from either attempt are logged and
 * rethrown as IllegalStateException.
 */
package com.torvevia.dsl.services.resultset;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.TreeNode;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.List;

/**
 * This is a helper class for the business layer.
 */
@Deprecated
public class BusinessLayerHelper {

	/**
	 * Charset passed to URLEncoder.encode; UTF-8 is a charset every Java runtime must support, so
	 * the UnsupportedEncodingException branch in getUniverseFromId is not reached with this value.
	 */
	private static final String ENCODING = "UTF-8";
	private static ILogger LOGGER = LoggerManager.getLogger(BusinessLayerHelper.class);

	/**
	 * @deprecated
	 * Get the outline business object into the outline perspective
	 * @param perspective 
	 * @param objectUuid 
	 * @return outline business object
	 */
	@Deprecated
	public static BusinessObject getOutlineBusinessObjectByUUID(Perspective perspective,
			String objectUuid) {
		// A null perspective yields null instead of failing on getRootNodes.
		if (perspective == null){
			return null;
		}
		BusinessLayerItem bl_object = getBusinessLayerObjectByUUID(perspective.getRootNodes(), objectUuid);

		// The search stops at the first item with a matching identifier, so if that item is not a
		// BusinessObject the result is null, even when a later node also matches.
		return ((bl_object instanceof BusinessObject) ? (BusinessObject)bl_object : null);
	}

	/**
	 * @deprecated
	 * @param treeNodes
	 * @param objectUuid
	 * @return
	 */
	@Deprecated
	private static BusinessLayerItem getBusinessLayerObjectByUUID(List<TreeNode> treeNodes, String objectUuid) {

		// Stays null when the list is empty or nothing in it or below it matches, which tells the
		// calling loop to keep searching.
		BusinessLayerItem result = null;

		for (TreeNode treeNode : treeNodes) {

			// Pre-order: a node's own item is tested before its children, so among duplicate
			// identifiers the one met first in depth-first order wins.
			if (treeNode instanceof ItemNode){
				ItemNode itemNode = (ItemNode) treeNode;
				if (itemNode.getItem() != null && itemNode.getItem().getIdentifier().equals(objectUuid)) {
					result = itemNode.getItem() ;
					return result;
				}
			}

			// Only nodes with children are descended into; a non-null result from the subtree ends
			// the whole search, otherwise the loop moves on to the next sibling.
			if (treeNode.getChildren().size() > 0){
				result = getBusinessLayerObjectByUUID(treeNode.getChildren(), objectUuid);

				if (result!= null){
					return 	result;

				}
			}
		}

		return result;

	}

	/**
	 * @deprecated
	 * @param universeId
	 * @param check 
	 * @return
	 */
	@Deprecated
	public static Universe getUniverseFromId(ManagedSession session, final String universeId, boolean check) {
		Universe universe;
		try {
			universe = openUniverseById(session, universeId, check);
		} catch (ServiceNotFoundException eServiceNotFound) {
			IllegalStateException exception = new IllegalStateException(eServiceNotFound);
			LOGGER.error("QueryService.getUniverseFromId", exception);
			throw exception;
		} catch (SecuredConnectionException eSecuredConnection) {
			IllegalStateException exception = new IllegalStateException(eSecuredConnection);
			LOGGER.error("QueryService.getUniverseFromId", exception);
			throw exception;
		} catch (SessionException eSession) {
			IllegalStateException exception = new IllegalStateException(eSession);
			LOGGER.error("QueryService.getUniverseFromId", exception);
			throw exception;
		}

		// Only a null from the ID lookup triggers the URI lookup; an exception from the first
		// attempt leaves the method before this point.
		if( universe == null) {
			try {
				universe = openUniverseByUri(session, universeId);
			} catch (ServiceNotFoundException eServiceNotFound) {
				IllegalStateException exception = new IllegalStateException(eServiceNotFound);
				LOGGER.error("QueryService.getUniverseFromId", exception);
				throw exception;
			} catch (SecuredConnectionException eSecuredConnection) {
				IllegalStateException exception = new IllegalStateException(eSecuredConnection);
				LOGGER.error("QueryService.getUniverseFromId", exception);
				throw exception;
			} catch (SessionException eSession) {
				IllegalStateException exception = new IllegalStateException(eSession);
				LOGGER.error("QueryService.getUniverseFromId", exception);
				throw exception;
			} catch (URISyntaxException eURISyntax) {
				IllegalStateException exception = new IllegalStateException(eURISyntax);
				LOGGER.error("QueryService.getUniverseFromId", exception);
				throw exception;
			} catch (UnsupportedEncodingException e) {
				// This exception is only logged, so the method then returns the still-null
				// universe.
				LOGGER.error("QueryService.getUniverseFromId", e);
			}
		}

		return universe;
	}

	/**
	 * deprecated
	 * @param connectionUri
	 * @return
	 * @throws ServiceNotFoundException
	 * @throws UnsupportedEncodingException 
	 * @throws URISyntaxException 
	 * @throws SessionException 
	 * @throws SecuredConnectionException 
	 */
	@Deprecated
	private static Universe openUniverseByUri(ManagedSession session, String connectionUri) throws ServiceNotFoundException, UnsupportedEncodingException, URISyntaxException, SecuredConnectionException, SessionException {
		// URLEncoder form-encodes the whole string, reserved characters included: "a b/c" becomes
		// "a+b%2Fc". A colon becomes %3A, so the parsed URI has no scheme.
		String universeContentUriEncoded = URLEncoder.encode(connectionUri, ENCODING);
		
		URI universePath = new URI(universeContentUriEncoded);
		return getUniverseConsumer(session).getUniverse(universePath);
	}

	/**
	 * deprecated
	 * @param connectionId
	 * @param check 
	 * @return
	 * @throws ServiceNotFoundException 
	 * @throws SessionException 
	 * @throws SecuredConnectionException 
	 */
	@Deprecated
	private static Universe openUniverseById(ManagedSession session, String connectionId, boolean check)  throws ServiceNotFoundException, SecuredConnectionException, SessionException {
		ResourceID id = ResourceID.create(connectionId);

		// When check is false the one-argument getUniverse is used; otherwise the two-argument
		// overload receives true.
		if (!check)
			return getUniverseConsumer(session).getUniverse(id);
		else
			return getUniverseConsumer(session).getUniverse(id,check);
	}

	/**
	 * deprecated
	 * @return The Business layer consumer as {@link UniverseProviderService}
	 * @see UniverseProviderService
	 * @throws ServiceNotFoundException
	 */
	@Deprecated
	private static UniverseProviderService getUniverseConsumer(ManagedSession session) throws ServiceNotFoundException {
		// The service is looked up on every call rather than cached, so it comes from the session
		// passed in.
		return session.getService(UniverseProviderService.class);
	}
}
