/*
 * Declares a session-based OLAP browsing contract. openSession turns a connection specification
 * into a session. getRootNodes and getChildNodes use that session to walk the node tree one level
 * per call, and closeSession ends the session.
 */
package com.sap.sl.olap.regular.service;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.regular.RegularOlapBrowsingSession;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.torvevia.dsl.framework.service.ManagedService;
import java.util.List;

/**
 * Browses the catalogs and cubes of an OLAP server.
 */
public interface RegularOlapBrowsingService extends ManagedService {
	RegularOlapBrowsingSession openSession(ConnectionSpecification connectionSpecification);

	void closeSession(RegularOlapBrowsingSession session);

	List<RegularOlapNode> getChildNodes(RegularOlapBrowsingSession session, RegularOlapNode parentNode);

	List<RegularOlapNode> getRootNodes(RegularOlapBrowsingSession session);
}
