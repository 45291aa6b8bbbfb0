/*
 * EMF implementation of PQuerySpecification whose five properties are read and written
 * reflectively, through their feature literals in SapbwPackage, instead of through generated
 * fields. eStaticClass ties instances to the P_QUERY_SPECIFICATION metaclass, which defines those
 * features.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>PQuerySpecification</b></em>'.
 */
public class PQuerySpecificationImpl extends EObjectImpl implements PQuerySpecification {
	protected PQuerySpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.P_QUERY_SPECIFICATION;
	}

	/**
	 * Returning zero tells EMF that the class has no statically generated features. Every feature
	 * is then handled as a dynamic one, and its value lives in the object's settings store, which
	 * eGet and eSet reach.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return 0;
	}

	public String getCuid() {
		// The true argument asks EMF to resolve a proxy before returning, and the cast assumes the
		// feature holds a String.
		return (String)eGet(SapbwPackage.Literals.P_QUERY_SPECIFICATION__CUID, true);
	}

	public void setCuid(String newValue) {
		eSet(SapbwPackage.Literals.P_QUERY_SPECIFICATION__CUID, newValue);
	}

	public String getCatalog() {
		return (String)eGet(SapbwPackage.Literals.P_QUERY_SPECIFICATION__CATALOG, true);
	}

	public void setCatalog(String newValue) {
		eSet(SapbwPackage.Literals.P_QUERY_SPECIFICATION__CATALOG, newValue);
	}

	public String getCube() {
		return (String)eGet(SapbwPackage.Literals.P_QUERY_SPECIFICATION__CUBE, true);
	}

	public void setCube(String newValue) {
		eSet(SapbwPackage.Literals.P_QUERY_SPECIFICATION__CUBE, newValue);
	}

	public String getNavigationState() {
		return (String)eGet(SapbwPackage.Literals.P_QUERY_SPECIFICATION__NAVIGATION_STATE, true);
	}

	public void setNavigationState(String newValue) {
		eSet(SapbwPackage.Literals.P_QUERY_SPECIFICATION__NAVIGATION_STATE, newValue);
	}

	public ConnectionSpecification getConnectionSpecification() {
		return (ConnectionSpecification)eGet(SapbwPackage.Literals.P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION, true);
	}

	public void setConnectionSpecification(ConnectionSpecification newValue) {
		eSet(SapbwPackage.Literals.P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION, newValue);
	}
}
