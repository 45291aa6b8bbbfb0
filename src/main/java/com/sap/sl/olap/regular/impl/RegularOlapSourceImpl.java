/*
 * Concrete regular OLAP source, combining the node base class with the OlapSource features. The
 * connection specification and source type are accessed reflectively through OlapPackage literals.
 * The two overrides translate feature IDs between OlapSource's own numbering (0 and 1) and their
 * positions within this class, which also holds the node features. EMF needs both directions to
 * route OlapSource-typed feature access correctly.
 */
package com.sap.sl.olap.regular.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.OlapSource;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.RegularPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>RegularOlapSource</b></em>'.
 */
public class RegularOlapSourceImpl extends RegularOlapNodeImpl implements RegularOlapSource {
	protected RegularOlapSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegularPackage.Literals.REGULAR_OLAP_SOURCE;
	}

	@Override
	protected int eStaticFeatureCount() {
		return RegularPackage.REGULAR_OLAP_NODE_FEATURE_COUNT;
	}

	public ConnectionSpecification getConnectionSpecification() {
		// Uses the OlapSource literal, so EMF converts the ID through eDerivedStructuralFeatureID
		// below before the lookup.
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

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// For OlapSource, the base IDs 0 and 1 map to this class's own feature IDs, and any other
		// base ID gives -1; other base classes are left to the superclass.
		if (baseClass == OlapSource.class) {
			switch (baseFeatureID) {
				case OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION: return RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION;
				case OlapPackage.OLAP_SOURCE__OLAP_SOURCE_TYPE: return RegularPackage.REGULAR_OLAP_SOURCE__OLAP_SOURCE_TYPE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// The reverse mapping: this class's IDs for the two OlapSource features convert back to 0
		// and 1, and anything else gives -1.
		if (baseClass == OlapSource.class) {
			switch (derivedFeatureID) {
				case RegularPackage.REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION: return OlapPackage.OLAP_SOURCE__CONNECTION_SPECIFICATION;
				case RegularPackage.REGULAR_OLAP_SOURCE__OLAP_SOURCE_TYPE: return OlapPackage.OLAP_SOURCE__OLAP_SOURCE_TYPE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}
}
