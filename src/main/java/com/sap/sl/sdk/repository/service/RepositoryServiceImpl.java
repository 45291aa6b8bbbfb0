/*
 * Browses a remote repository and fetches single items by turning each request into a
 * binary-serialized EMF object, wrapping those bytes in a protobuf msgBytesValue message and
 * sending it as a DoIt command through a server obtained from the core server service. Every
 * browse overload ends in processServerBrowsing, and every item getter in processServerGetItem.
 * Both serialize their argument, call processDoIt, and deserialize the returned bytes back into
 * EMF objects. processDoIt creates a server for each call and adds the session scheme header and,
 * when given, the pvl header. Serialization and protobuf parse failures are rethrown as the nested
 * runtime exceptions.
 */
package com.sap.sl.sdk.repository.service;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.sdk.core.Core;
import com.torvevia.sdk.core.server.IServer;
import com.torvevia.sdk.core.server.IServerService;
import com.torvevia.sdk.core.server.ServerKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.protobuf.generated.RepositoryService;
import com.sap.sl.sdk.requests.doit.Command;
import com.sap.sl.sdk.requests.doit.CommandConstants;
import com.sap.sl.sdk.requests.doit.DoItRequest;
import com.sap.sl.sdk.requests.doit.DoItServerResponse;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Remote service to browse a source repository and get its items
 * (universe, OLAP connection and query items).
 * <p>
 * Only CMS items can be retrieved.
 */
public class RepositoryServiceImpl extends RepositoryContextualService {

	private static final long serialVersionUID = 1L;

	@Override
	public List<RepositoryNode> browse(RepoItemType rootItemType) {
		// Wraps the bare item type in a criterion so that this overload shares the criterion-based
		// path; no pvl is sent on this route.
		RepositoryBrowsingCriterion browsingCriterion = RepoitemFactory.eINSTANCE.createRepositoryBrowsingCriterion();
		browsingCriterion.setItemType(rootItemType);
		return this.browse(browsingCriterion);
	}

	@Override
	public List<RepositoryNode> browse(RepoItemType rootItemType, String pvl) {
		RepositoryBrowsingCriterion browsingCriterion = RepoitemFactory.eINSTANCE.createRepositoryBrowsingCriterion();
		browsingCriterion.setItemType(rootItemType);
		return this.browse(browsingCriterion, pvl);
	}

	@Override
	public List<RepositoryNode> browse(RepositoryBrowsingCriterion browsingCriterion) {
		// A null pvl means that neither the PVL server property nor the session pvl header is
		// added in processDoIt.
		return this.processServerBrowsing(browsingCriterion, null);
	}

	@Override
	public List<RepositoryNode> browse(RepositoryBrowsingCriterion browsingCriterion, String pvl) {
		return this.processServerBrowsing(browsingCriterion, pvl);
	}

	@Override
	public RepositoryItem getItem(RepositoryItemInfo itemInfo) {
		return this.processServerGetItem(itemInfo);
	}

	@Override
	public OlapConnectionItem getOlapConnectionItem(RepositoryItemInfo olapConnItemInfo) {
		// Returns null rather than throwing when the server answers with an item of another type;
		// a non-CMS item info still throws IllegalArgumentException from processServerGetItem.
		RepositoryItem item = this.processServerGetItem(olapConnItemInfo);

		OlapConnectionItem olapConnItem = null;
		if (item != null) {
			if (item instanceof OlapConnectionItem) {
				olapConnItem = (OlapConnectionItem) item;
			}
		}

		return olapConnItem;
	}

	@Override
	public PQueryItem getPQueryItem(RepositoryItemInfo queryItemInfo) {
		RepositoryItem item = this.processServerGetItem(queryItemInfo);

		PQueryItem query = null;
		if (item != null) {
			if (item instanceof PQueryItem) {
				query = (PQueryItem) item;
			}
		}

		return query;
	}

	@Override
	public DslUniverseItem getDslUniverseItem(RepositoryItemInfo universeItemInfo) {
		RepositoryItem item = this.processServerGetItem(universeItemInfo);

		DslUniverseItem universe = null;
		if (item != null) {
			if (item instanceof DslUniverseItem) {
				universe = (DslUniverseItem) item;
			}
		}

		return universe;
	}

	/**
	 * Builds the property map only when a key or pvl is present, so with both null createServer
	 * receives a null map rather than an empty one. processDoIt always passes a null key, so only
	 * the PVL entry can be set from this class.
	 */
	private IServer getServer(ServerKey serverKey, String pvl) {
		Map<String, Object> properties = null;

		if ((serverKey != null) || (pvl != null)) {
			properties = new HashMap<String, Object>();
		}

		if (serverKey != null) {
			properties.put("server.key", serverKey); //$NON-NLS-1$
		}
		if (pvl != null) {
			properties.put(CommandConstants.HEADER_PVL, pvl);
		}

		// The server service is looked up on every call, and a new server is created per DoIt
		// request.
		IServerService serverService = (IServerService) Core.getService(IServerService.class);
		return serverService.createServer(getBridgeContext(), properties);
	}

	/**
	 * Browses the repository on the server side.
	 * 
	 * @param criterion the browsing criterion
	 * @param pvl the preferred viewing locale, or null
	 * @return the nodes found
	 */
	private List<RepositoryNode> processServerBrowsing(RepositoryBrowsingCriterion criterion, String pvl) {
		// Serializing the request
		byte[] request;

		try {
			// The criterion itself is the request payload; the item type it carries is what the
			// failure exception reports.
			request = EObjectSerializer.toBinaryBytes(criterion);
		}
		catch (IOException e) {
			throw new RepositoryBrowsingFailedException(criterion, e);
		}

		// Processing
		byte[] response = this.processDoIt(Command.Name.browse, request, pvl);

		// Deserializing the response
		List<RepositoryNode> nodes = new ArrayList<RepositoryNode>();

		try {
			List<EObject> list = EObjectSerializer.fromBinaryBytesToList(response);

			// Each decoded object is cast to RepositoryNode; a ClassCastException from that cast
			// is not caught by the IOException handler below.
			for (EObject o : list) {
				RepositoryNode rNode = (RepositoryNode) o;
				nodes.add(rNode);
			}
		}
		catch (IOException e) {
			throw new RepositoryBrowsingFailedException(criterion, e);
		}

		return nodes;
	}

	/**
	 * Gets the item on the server side.
	 * 
	 * @param repositoryItemInfo the item info, which must be a CMS item info
	 * @return the item
	 */
	private RepositoryItem processServerGetItem(RepositoryItemInfo repositoryItemInfo) {
		// Rejects any item info that is not a CmsItemInfo, using its repository type as the
		// message. This check also lets the casts to CmsItemInfo in the failure handlers below
		// succeed.
		if (!(repositoryItemInfo instanceof CmsItemInfo)) {
			throw new IllegalArgumentException(repositoryItemInfo.getRepositoryType().toString());
		}

		// Serializing the request
		byte[] request;
		try {
			request = EObjectSerializer.toBinaryBytes(repositoryItemInfo);
		}
		catch (IOException e) {
			throw new RepositoryGetItemFailedException((CmsItemInfo) repositoryItemInfo, e);
		}

		// Processing on remote
		byte[] response = this.processDoIt(Command.Name.getItem, request, null);

		// Deserializing the response
		try {
			// The reply is expected to decode to a single object, which is returned as the item
			// without further type checks.
			return (RepositoryItem) EObjectSerializer.fromBinaryBytes(response);
		}
		catch (IOException e) {
			throw new RepositoryGetItemFailedException((CmsItemInfo) repositoryItemInfo, e);
		}
	}

	/**
	 * The pvl is applied twice: once as a server property and once as the session pvl request
	 * header. The payload travels inside the bytes field of msgBytesValue in both directions.
	 */
	private final byte[] processDoIt(Command.Name commandName, byte[] inputArg, String pvl) {

		// Getting the server
		IServer server = this.getServer(null, pvl);

		byte[] responseData;

		// Creating the request
		RepositoryService.msgBytesValue.Builder requestBuilder = RepositoryService.msgBytesValue.newBuilder();
		// ByteString.copyFrom copies the array, so later changes to inputArg do not affect the
		// request.
		requestBuilder.setBytesValue(ByteString.copyFrom(inputArg));
		RepositoryService.msgBytesValue request = requestBuilder.build();

		DoItRequest dRequest = new DoItRequest(request.toByteArray(), commandName);
		// The session scheme header is sent on every request, using the value from the inherited
		// getScheme.
		dRequest.addUserHeader(CommandConstants.HEADER_SESSION_SCHEME, this.getScheme());
		if (pvl != null) {
			dRequest.addUserHeader(CommandConstants.HEADER_SESSION_PVL, pvl);
		}

		// Calling the dispatcher via the server
		DoItServerResponse dResponse = (DoItServerResponse) server.process(dRequest);

		// Deserializing the response
		RepositoryService.msgBytesValue.Builder responseBuilder = RepositoryService.msgBytesValue.newBuilder();
		try {
			// Merging into an empty builder parses the reply data. A reply that is not a valid
			// msgBytesValue is rethrown unchecked, so callers need no throws clause.
			responseBuilder.mergeFrom(dResponse.getData());
		}
		catch (InvalidProtocolBufferException e) {
			throw new InvalidProtocolBufferRuntimeException(e);
		}

		// If the reply has no bytes field set, protobuf returns an empty ByteString, so an empty
		// array goes on to the EMF deserializer.
		responseData = responseBuilder.getBytesValue().toByteArray();

		return responseData;
	}

	public static final class RepositoryBrowsingFailedException extends BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		public RepositoryBrowsingFailedException(RepositoryBrowsingCriterion criterion, Throwable t) {
			// The item type of the criterion, as text, is the only message argument.
			super(Messages.REPOSITORY_BROWSING_FAILED_EXCEPTION, new Serializable[] {criterion.getItemType().toString()}, t);
		}
	}

	public static final class RepositoryGetItemFailedException extends BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		public RepositoryGetItemFailedException(CmsItemInfo itemInfo, Throwable t) {
			// The CUID of the CMS item is the only message argument.
			super(Messages.REPOSITORY_GET_ITEM_FAILED_EXCEPTION, new Serializable[] {itemInfo.getCuid()}, t);
		}
	}

	public static final class InvalidProtocolBufferRuntimeException extends BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		public InvalidProtocolBufferRuntimeException(Throwable t) {
			// Wraps only the protobuf parse failure as the cause, without a message key.
			super(t);
		}
	}
}
