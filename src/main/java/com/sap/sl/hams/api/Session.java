/*
 * Lifecycle of a connection: open, optionally with Policies, close, and access to its Database and
 * policies.
 */
package com.sap.sl.hams.api;

public interface Session {

	public void open() throws SessionException;
	public void open(Policies policies) throws SessionException;
	public void close() throws SessionException;

	public Database getDatabase() throws SessionException;
	public Policies getPolicies();
	
}
