/*
 * Represents a hierarchy that links back to its dimension and holds lists of levels, calculated
 * members, named sets and attributes, plus a hierarchy type and two member-selection flags. Every
 * accessor goes through EMF's reflective eGet or eSet on the Hierarchy class's features. List
 * features have getters only, so callers change them by editing the returned EList in place.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.CalculatedMember;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.Level;
import com.sap.sl.datasource.NamedSet;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Hierarchy</b></em>'.
 */
public class HierarchyImpl extends BusinessObjectImpl implements Hierarchy {
	protected HierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.HIERARCHY;
	}

	@Override
	protected int eStaticFeatureCount() {
		// Features numbered from the business object count upward belong to this class and are
		// held as dynamic settings.
		return DatasourcePackage.BUSINESS_OBJECT_FEATURE_COUNT;
	}

	public Dimension getDimension() {
		// Passing true to eGet resolves a proxy dimension before it is returned.
		return (Dimension)eGet(DatasourcePackage.Literals.HIERARCHY__DIMENSION, true);
	}

	public void setDimension(Dimension newValue) {
		eSet(DatasourcePackage.Literals.HIERARCHY__DIMENSION, newValue);
	}

	@SuppressWarnings("unchecked")
	public EList<Level> getLevels() {
		// Returns the list stored for the feature, not a snapshot, so adding a level here changes
		// the hierarchy itself. The calculated member, named set and attribute getters behave
		// alike.
		return (EList<Level>)eGet(DatasourcePackage.Literals.HIERARCHY__LEVELS, true);
	}

	@SuppressWarnings("unchecked")
	public EList<CalculatedMember> getCalculatedMembers() {
		return (EList<CalculatedMember>)eGet(DatasourcePackage.Literals.HIERARCHY__CALCULATED_MEMBERS, true);
	}

	public HierarchyType getType() {
		return (HierarchyType)eGet(DatasourcePackage.Literals.HIERARCHY__TYPE, true);
	}

	public void setType(HierarchyType newValue) {
		eSet(DatasourcePackage.Literals.HIERARCHY__TYPE, newValue);
	}

	@SuppressWarnings("unchecked")
	public EList<NamedSet> getNamedSets() {
		return (EList<NamedSet>)eGet(DatasourcePackage.Literals.HIERARCHY__NAMED_SETS, true);
	}

	@SuppressWarnings("unchecked")
	public EList<Attribute> getAttributes() {
		return (EList<Attribute>)eGet(DatasourcePackage.Literals.HIERARCHY__ATTRIBUTES, true);
	}

	public boolean isAllowsMemberSelection() {
		// Both selection flags are unboxed from Boolean, so a null from eGet would raise a
		// NullPointerException here.
		return (Boolean)eGet(DatasourcePackage.Literals.HIERARCHY__ALLOWS_MEMBER_SELECTION, true);
	}

	public void setAllowsMemberSelection(boolean newValue) {
		eSet(DatasourcePackage.Literals.HIERARCHY__ALLOWS_MEMBER_SELECTION, newValue);
	}

	public boolean isAllowsMemberSelectionCompletion() {
		return (Boolean)eGet(DatasourcePackage.Literals.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION, true);
	}

	public void setAllowsMemberSelectionCompletion(boolean newValue) {
		eSet(DatasourcePackage.Literals.HIERARCHY__ALLOWS_MEMBER_SELECTION_COMPLETION, newValue);
	}
}
