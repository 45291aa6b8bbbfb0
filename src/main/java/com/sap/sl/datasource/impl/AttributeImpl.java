/*
 * Attribute model object whose dimension and type are held reflectively through EMF eGet and eSet,
 * plus a parent lookup taken from the EMF containment tree.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.AttributeType;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 */
public class AttributeImpl extends BusinessObjectImpl implements Attribute {
	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.ATTRIBUTE;
	}

	/**
	 * The static count stops at the business object features, so dimension and type are kept as
	 * EMF dynamic settings.
	 */
	@Override
	protected int eStaticFeatureCount() {
		return DatasourcePackage.BUSINESS_OBJECT_FEATURE_COUNT;
	}

	public Dimension getDimension() {
		return (Dimension)eGet(DatasourcePackage.Literals.ATTRIBUTE__DIMENSION, true);
	}

	public void setDimension(Dimension newValue) {
		eSet(DatasourcePackage.Literals.ATTRIBUTE__DIMENSION, newValue);
	}

	public AttributeType getType() {
		return (AttributeType)eGet(DatasourcePackage.Literals.ATTRIBUTE__TYPE, true);
	}

	public void setType(AttributeType newValue) {
		eSet(DatasourcePackage.Literals.ATTRIBUTE__TYPE, newValue);
	}

	/** The business object that holds this attribute. */
	public BusinessObject getParent() {
		// Returns null both when the attribute has no container and when its container is not a
		// BusinessObject.
		return eContainer() instanceof BusinessObject ? (BusinessObject)eContainer() : null;
	}
}
