/*
 * Abstract base for BW sources that joins the BW node hierarchy with the OlapSource interface. Its
 * connection specification and OLAP source type are accessed through OlapPackage's feature
 * literals. The two ID-mapping overrides translate between OlapSource feature IDs and this class's
 * own IDs, which EMF needs because OlapSource is mixed in rather than being the primary supertype.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.OlapSource;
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

	/**
	 * Maps an OlapSource feature ID to this class's ID. Unknown OlapSource IDs give -1, and other
	 * base classes defer to the superclass.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == OlapSource.class) {
			switch (baseFeatureID) {
				case OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION: return SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION;
				case OlapPackage.OLAP_SOURCE__OLAP_SOURCE_TYPE: return SapbwPackage.SAP_BW_SOURCE__OLAP_SOURCE_TYPE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Inverse of the method above, mapping this class's ID back to the OlapSource ID; for example,
	 * SAP_BW_SOURCE__OLAP_SOURCE_TYPE becomes OLAP_SOURCE__OLAP_SOURCE_TYPE. The two switches must
	 * stay in step.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == OlapSource.class) {
			switch (derivedFeatureID) {
				case SapbwPackage.SAP_BW_SOURCE__CONNECTION_SPECIFICATION: return OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION;
				case SapbwPackage.SAP_BW_SOURCE__OLAP_SOURCE_TYPE: return OlapPackage.OLAP_SOURCE__OLAP_SOURCE_TYPE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}
}
