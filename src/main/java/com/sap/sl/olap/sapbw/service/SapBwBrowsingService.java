/*
 * Defines session-scoped browsing of a BW system. A session is obtained from openSession, passed
 * to the root-node, child-node and findSource calls, and ended with closeSession.
 */
package com.sap.sl.olap.sapbw.service;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.torvevia.dsl.framework.service.ManagedService;
import java.util.List;

/**
 * Browses the folders, InfoProviders and queries of a BW system.
 */
public interface SapBwBrowsingService extends ManagedService {
	SapBwBrowsingSession openSession(ConnectionSpecification connectionSpecification);

	void closeSession(SapBwBrowsingSession session);

	List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parentNode);

	List<SapBwNode> getRootNodes(SapBwBrowsingSession session);

	List<SapBwSource> findSource(SapBwBrowsingSession session, String pattern, SapBwSourceType sourceType, SapBwBrowsingFindMethod findMethod);

	/**
	 * Unlike findSource, this takes no separate session argument. The criterion itself carries the
	 * session, pattern and find method, and the source-criterion subtype adds a source type.
	 */
	List<? extends SapBwNode> find(SapBwBrowsingFindCriterion criterion);
}
