package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>SapBwSource</b></em>'.
 */
public abstract class SapBwSourceImpl extends SapBwNodeImpl implements SapBwSource {
	protected SapBwSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_SOURCE;
	}

	public ConnectionSpecification getConnectionSpecification() {
		return (ConnectionSpecification)eGet(OlapPackage.Literals.OLAP_SOURCE__CONNECTION_SPECIFICATION, true);
	}

	public void setConnectionSpecification(ConnectionSpecification newValue) {
		eSet(OlapPackage.Literals.OLAP_SOURCE__CONNECTION_SPECIFICATION, newValue);
	}

	public String getOlapSourceType() {
		return (String)eGet(OlapPackage.Literals.OLAP_SOURCE__OLAP_SOURCE_TYPE, true);
	}

	public void setOlapSourceType(String newValue) {
		eSet(OlapPackage.Literals.OLAP_SOURCE__OLAP_SOURCE_TYPE, newValue);
	}
}
