/*
 * Holds the handles for full BICS browsing of an SAP BW connection: a BICS client, a browser and
 * the connection specification, all passed to newSession, plus a node cache that each session
 * creates empty for itself. Callers store retrieved IOsNode objects with feedCache and later look
 * them up from SDK SapBwNode objects with getOsNode. Both sides build the same key of node type
 * and technical name, and the sorted map's comparator is what makes those keys match.
 */
package com.torvevia.dsl.services.sapbw;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwNode;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Class to have access to internal browsing session.
 */
class SapBwInternalBrowsingSessionFullBics {
	private final BICSClient bicsClient;
	private final BICSBrowser browser;
	private final ConnectionSpecification connectionSpecification;
	/**
	 * Created in the constructor and never replaced, so nodes fed through one session are not
	 * visible to another.
	 */
	private final OsNodeCache osNodeCache;

	static SapBwInternalBrowsingSessionFullBics newSession(BICSClient bicsClient, BICSBrowser browser,
			ConnectionSpecification connectionSpecification) {

		return new SapBwInternalBrowsingSessionFullBics(bicsClient, browser, connectionSpecification);
	}

	private SapBwInternalBrowsingSessionFullBics(BICSClient bicsClient, BICSBrowser browser,
			ConnectionSpecification connectionSpecification) {
		this.bicsClient = bicsClient;
		this.browser = browser;
		this.connectionSpecification = connectionSpecification;
		this.osNodeCache = new OsNodeCache();

	}

	BICSClient getBicsClient() {
		return bicsClient;
	}

	BICSBrowser getBrowser() {
		return browser;
	}

	ConnectionSpecification getConnectionSpecification() {
		return connectionSpecification;
	}

	OsNodeCache getOsNodeCache() {
		return osNodeCache;
	}

	/**
	 * Cache to provide fast access to already retrieved full BICS object
	 */
	public static final class OsNodeCache {

		private final Map<OsNodeCacheKey, IOsNode> osNodeMap;

		protected OsNodeCache() {
			// A TreeMap with this comparator finds entries by comparing type name and technical
			// name. That is why the fresh key built in getOsNode matches a stored key even though
			// OsNodeCacheKey defines no equals or hashCode.
			this.osNodeMap = new TreeMap<>(new OsNodeKeyComparator());
		}

		protected void feedCache(IOsNode osNode) {
			OsNodeCacheKey osNodeKey = new OsNodeCacheKey(osNode);
			// A node with the same type name and technical name as a cached one replaces the
			// cached entry.
			osNodeMap.put(osNodeKey, osNode);
		}

		protected IOsNode getOsNode(SapBwNode sdkNode) {
			// The SDK node is mapped to the BICS node type so that this key matches one built from
			// an IOsNode; a node that was never fed gives null.
			OsNodeType osNodeType = BicsToSdkAdapter.adaptToOsNodeType(sdkNode);
			String technicalName = sdkNode.getTechnicalName();
			return osNodeMap.get(new OsNodeCacheKey(osNodeType, technicalName));
		}

		/**
		 * Cache key gathering all elements that compose a BICS OsNode
		 */
		private static final class OsNodeCacheKey {
			final OsNodeType osNodeType;
			final String technicalName;

			protected OsNodeCacheKey(IOsNode osNode) {
				this(osNode.getType(), osNode.getTechnicalName());
			}

			protected OsNodeCacheKey(OsNodeType osNodeType, String technicalName) {
				this.osNodeType = osNodeType;
				this.technicalName = technicalName;
			}

			protected OsNodeType getOsNodeType() {
				return osNodeType;
			}

			protected String getTechnicalName() {
				return this.technicalName;
			}
		}

		/**
		 * Comparator for BICS OsNode
		 */
		private static final class OsNodeKeyComparator implements Comparator<OsNodeCacheKey> {

			protected OsNodeKeyComparator() {

			}

			@Override
			public int compare(OsNodeCacheKey osNodeType1, OsNodeCacheKey osNodeType2) {
				// Type name first, then technical name: two keys with the same type name and
				// technical names ABC and ABD give a negative result, since C sorts before D.
				int result = osNodeType1.getOsNodeType().getName().compareTo(osNodeType2.getOsNodeType().getName());
				if (result == 0) {
					result = osNodeType1.getTechnicalName().compareTo(osNodeType2.getTechnicalName());
				}
				return result;
			}
		}
	}

}
