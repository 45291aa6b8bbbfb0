package com.torvevia.dsl.services.sapbw;

import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

/**
 * Utility class to access to not-browsable {@link IOsNode} given their
 * technical names.
 */
final class UnbrowsableOsNodeFinder {
	/**
	 * Returns the best or first {@link IOsNode} for an info provider, given its
	 * technical name.
	 * 
	 * @param browser
	 *            the {@link BICSBrowser} to forward the find call to
	 * @param technicalName
	 *            the technical name of the needed info provider
	 * @return the best or first info provider based on the given technical
	 *         name (can be {@code null})
	 */
	static IOsNode findInfoProvider(BICSBrowser browser, String technicalName) {
		// The result may be null or empty. getBestOrFirstOrNull handles both.
		IOsNode[] osNodes = browser.findInfoProvider(technicalName, true);
		return getBestOrFirstOrNull(osNodes, technicalName);
	}

	/**
	 * Returns the best or first {@link IOsNode} for an info query, given its
	 * technical name.
	 * 
	 * @param browser
	 *            the {@link BICSBrowser} to forward the find call to
	 * @param technicalName
	 *            the technical name of the needed info query
	 * @return the best or first info query based on the given technical name
	 *         (can be {@code null})
	 */
	static IOsNode findInfoQuery(BICSBrowser browser, String technicalName) {
		IOsNode[] osNodes = browser.findInfoQuery(technicalName, true);
		return getBestOrFirstOrNull(osNodes, technicalName);
	}

	/**
	 * Returns the best or first {@link IOsNode} for an info area, given its
	 * technical name.
	 * 
	 * @param browser
	 *            the {@link BICSBrowser} to forward the find call to
	 * @param technicalName
	 *            the technical name of the needed info area
	 * @return the best or first info area based on the given technical name
	 *         (can be {@code null})
	 */
	protected static IOsNode findInfoArea(BICSBrowser browser, String technicalName) {
		IOsNode[] osNodes = browser.findInfoArea(technicalName, true);
		return getBestOrFirstOrNull(osNodes, technicalName);
	}
	
	/**
	 * Returns the best {@link IOsNode} (the one with the right technical name),
	 * or the first {@link IOsNode} (if no best was found), or {@code null} if
	 * the given array is empty or {@code null}.
	 * 
	 * @param osNodes
	 *            the nodes to check against (can be {@code null})
	 * @param technicalName
	 *            the technical name to match
	 * @return the best or first {@link IOsNode} based on the given technical
	 *         name (can be {@code null})
	 */
	private static IOsNode getBestOrFirstOrNull(IOsNode[] osNodes, String technicalName) {
		// Stays null when the search returned nothing.
		IOsNode osNode = null;
		if (osNodes != null && osNodes.length > 0) {
			// The first result is the fallback, so a search with no exact match still yields a
			// node.
			osNode = osNodes[0];
			for (IOsNode currentOsNode : osNodes) {
				// The match is exact and case-sensitive, and the first match wins. With a null
				// technical name nothing matches, and the first node is returned.
				if (technicalName != null && technicalName.equals(currentOsNode.getTechnicalName())) {
					osNode = currentOsNode;
					break;
				}
			}
		}
		return osNode;
	}
}
