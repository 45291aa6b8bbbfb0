/*
 * Represents a level that links to both its hierarchy and its dimension and carries an all-level
 * flag, an ordinal and a list of attributes. Values are read and written reflectively through eGet
 * and eSet, so the Level class's features decide the types that the casts here expect.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Level</b></em>'.
 */
public class LevelImpl extends BusinessObjectImpl implements Level {
	protected LevelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.LEVEL;
	}

	@Override
	protected int eStaticFeatureCount() {
		// The level's own features lie past the inherited business object count and are stored
		// dynamically.
		return DatasourcePackage.BUSINESS_OBJECT_FEATURE_COUNT;
	}

	public Hierarchy getHierarchy() {
		return (Hierarchy)eGet(DatasourcePackage.Literals.LEVEL__HIERARCHY, true);
	}

	public void setHierarchy(Hierarchy newValue) {
		eSet(DatasourcePackage.Literals.LEVEL__HIERARCHY, newValue);
	}

	public Dimension getDimension() {
		return (Dimension)eGet(DatasourcePackage.Literals.LEVEL__DIMENSION, true);
	}

	public void setDimension(Dimension newValue) {
		eSet(DatasourcePackage.Literals.LEVEL__DIMENSION, newValue);
	}

	public boolean isAllLevel() {
		// The Boolean from eGet is unboxed, so a null value would throw rather than read as false.
		return (Boolean)eGet(DatasourcePackage.Literals.LEVEL__ALL_LEVEL, true);
	}

	public void setAllLevel(boolean newValue) {
		eSet(DatasourcePackage.Literals.LEVEL__ALL_LEVEL, newValue);
	}

	@SuppressWarnings("unchecked")
	public EList<Attribute> getAttributes() {
		return (EList<Attribute>)eGet(DatasourcePackage.Literals.LEVEL__ATTRIBUTES, true);
	}

	public int getOrdinal() {
		// The Integer from eGet is unboxed to int, so the feature must yield a non-null number.
		return (Integer)eGet(DatasourcePackage.Literals.LEVEL__ORDINAL, true);
	}

	public void setOrdinal(int newValue) {
		eSet(DatasourcePackage.Literals.LEVEL__ORDINAL, newValue);
	}
}
