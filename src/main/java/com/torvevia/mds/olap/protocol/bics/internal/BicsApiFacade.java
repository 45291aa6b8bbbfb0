/*
 * Wraps hierarchy assignment on BICS characteristics in statistic scopes from the client's
 * ScopeManager, labelled with the characteristic and hierarchy names. Each public entry opens a
 * scope, does its work in the private helpers and closes the scope in a finally block, so the
 * scope is closed even when a helper throws. Assignment skips the set call when a hierarchy with
 * the same name is already assigned, and only reactivates it. Unassignment calls setHierarchy with
 * null only when a hierarchy is assigned.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IVariableCharacteristic;

public final class BicsApiFacade {

	/**
	 * Used only to reach the ScopeManager, which is fetched again on each open and close.
	 */
	private final BICSClientImpl bicsClient;

	public BicsApiFacade(final BICSClientImpl bicsClient) {
		this.bicsClient = bicsClient;
	}

	private ScopeManager getScopeManager() {
		return bicsClient.getScopeManager();
	}

	public void unassignHierarchy(final ICharacteristic characteristic) {
		// Variable characteristics are labelled by their base info object name, all others by
		// getName.
		StatisticSink.Scope scope = getScopeManager().openScope(
			"BicsApiFacade.unassignHierarchy(characteristic)",
			characteristic instanceof IVariableCharacteristic
				?characteristic.getBaseInfoObjectName():characteristic.getName()
		);
		try {
			unsetHierarchyIfNecessary(characteristic);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	public void assignAndActivateHierarchy(
	    final ICharacteristic characteristic, final IMdHierarchy mdHierarchy) {
		// Dispatches on runtime type to the typed overloads. IVariableCharacteristic is tested
		// first, so an object that is both takes that path, and null matches neither and raises
		// UnsupportedOperationException.
		if (characteristic instanceof IVariableCharacteristic){
			assignAndActivateHierarchy((IVariableCharacteristic)characteristic, mdHierarchy);
		} else if (characteristic instanceof IQvCharacteristic) {
			assignAndActivateHierarchy((IQvCharacteristic)characteristic, mdHierarchy);
		} else {
			throw new UnsupportedOperationException("Only IVariableCharacteristic and IQvCharacteristic are supported");
		}
	}

	public void assignAndActivateHierarchy(
	    final IVariableCharacteristic characteristic, final IMdHierarchy mdHierarchy) {
		StatisticSink.Scope scope = getScopeManager().openScope(
			"BicsApiFacade.assignAndActivateHierarchy(variableCharacteristic, mdHierarchy)",
            characteristic.getBaseInfoObjectName(), mdHierarchy == null?"null":mdHierarchy.getName()
		);
		try {
			setHierarchyIfNecessary(characteristic, mdHierarchy);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}


	public void assignAndActivateHierarchy(
	    final IQvCharacteristic characteristic, final IMdHierarchy mdHierarchy) {
		
		StatisticSink.Scope scope = getScopeManager().openScope(
			"BicsApiFacade.assignAndActivateHierarchy(qvCharacteristic, mdHierarchy)",
            characteristic.getName(), mdHierarchy == null?"null":mdHierarchy.getName()
		);
		try {
			setHierarchyIfNecessary(characteristic, mdHierarchy);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Rejects null arguments with IllegalArgumentException; removing a hierarchy goes through
	 * unsetHierarchyIfNecessary instead.
	 */
	private static void setHierarchyIfNecessary(ICharacteristic characteristic, IMdHierarchy mdHierarchy) {
		if (characteristic == null) {
			throw new IllegalArgumentException("Unexpected null characteristic");
		}

		if (mdHierarchy == null) {
			throw new IllegalArgumentException(
				"Unexpected null hierarchy. Use unassignHierarchy() instead.");
		}

		boolean mustSetHierarchy = false;
		IHierarchy currentAssignedHierarchy = characteristic.getHierarchy();
		if (currentAssignedHierarchy == null) {
			// nothing to do but use the given hierarchy
			mustSetHierarchy = true;
		} else {
		    String currentAssignedHierarchyName = currentAssignedHierarchy.getName();
		    String newAssignedHierarchyName = mdHierarchy.getName();
			// Example: with H1 assigned but inactive and H1 requested, only setActive(true) runs
			// and setHierarchy is skipped; a request for H2, or no current hierarchy, leads to
			// setHierarchy.
			if (currentAssignedHierarchyName.equals(newAssignedHierarchyName)) {
				// re-use the assigned hierarchy
				if (!currentAssignedHierarchy.isActive()) {
					currentAssignedHierarchy.setActive(true);
				}
			} else {
				// need to set the new hierarchy
				mustSetHierarchy = true;
			}
		}

		if (mustSetHierarchy) {
			setHierarchy(characteristic, mdHierarchy);
		}
	}

	private static void unsetHierarchyIfNecessary(final ICharacteristic characteristic) {
		// Makes no call when nothing is assigned, so a second unassign does not reach
		// setHierarchy.
		if (characteristic.isHierarchyAssigned()) {
			setHierarchy(characteristic, null);
		}
	}

	/**
	 * The one place that calls characteristic.setHierarchy, used both to assign a hierarchy and to
	 * remove one with null.
	 */
	private static void setHierarchy(
	    final ICharacteristic characteristic, final IMdHierarchy mdHierarchy) {
	    characteristic.setHierarchy(mdHierarchy);
	}
}
