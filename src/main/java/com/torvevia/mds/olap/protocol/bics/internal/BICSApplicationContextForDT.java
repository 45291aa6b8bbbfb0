/*
 * Holds a separate BICS application on its own JCO connection for design-time services. create
 * opens and connects the connection first, then captures its application and client id; the
 * accessors expose these, with the session anchor taken from this application rather than the main
 * one.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.service.session.ISessionAnchor;

final class BICSApplicationContextForDT
{
	private final IApplicationBase	bicsApplication;
	private final JCOConnection		jcoConnection;
	private final String						systemAliasName;

	ISessionAnchor getSessionAnchor()
	{
		return getBICSApplication().getSessionAnchor();
	}

	static BICSApplicationContextForDT create(ConnectionSpecification connectionSpecification, boolean setProfilingMode)
			throws OlapException
	{
		JCOConnection jcoConnectionForDT = new JCOConnection(connectionSpecification);
		jcoConnectionForDT.setProfilingMode(setProfilingMode);
		jcoConnectionForDT.connect();
		IApplicationBase applicationForDT = jcoConnectionForDT.getApplication();
		String systemAliasNameForDT = jcoConnectionForDT.getClientId();

		return new BICSApplicationContextForDT(applicationForDT, jcoConnectionForDT, systemAliasNameForDT);
	}

	private BICSApplicationContextForDT(
			IApplicationBase application,
			JCOConnection jcoConnection,
			String systemAliasName)
	{
		this.bicsApplication = application;
		this.jcoConnection = jcoConnection;
		this.systemAliasName = systemAliasName;
	}

	IApplicationBase getBICSApplication()
	{
		return this.bicsApplication;
	}

	JCOConnection getJCOConnection()
	{
		return this.jcoConnection;
	}

	boolean hasJCOConnection()
	{
		return getJCOConnection() != null;
	}

	String getSystemAliasName()
	{
		// When a connection is present its client id is read live on each call; the stored alias
		// is used only without one.
		return hasJCOConnection() ? getJCOConnection().getClientId() : this.systemAliasName;
	}
}
