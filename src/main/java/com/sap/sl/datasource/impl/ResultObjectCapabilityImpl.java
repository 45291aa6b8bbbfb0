/*
 * Capability object describing what a result object supports. This covers sorting, building
 * logical sets with member or metadata functions, using attributes separately, member and level
 * selection modes, member selection prompts, multiple hierarchies within one dimension, and member
 * selection completion. Each value is a feature of the ResultObjectCapability class read and
 * written through EMF's reflective eGet and eSet. The class has no fields, and with a static count
 * of zero every feature is a dynamic setting.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.LevelSelectionMode;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasource.ResultObjectCapability;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ResultObjectCapability</b></em>'.
 */
public class ResultObjectCapabilityImpl extends EObjectImpl implements ResultObjectCapability {
	protected ResultObjectCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY;
	}

	@Override
	protected int eStaticFeatureCount() {
		// This is zero because the class derives straight from EObjectImpl, which places all of
		// its features in dynamic storage.
		return 0;
	}

	public boolean isSortNonResultObjectsAvailable() {
		// Unboxes the Boolean from eGet; every flag getter below does the same and relies on a
		// non-null value.
		return (Boolean)eGet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE, true);
	}

	public void setSortNonResultObjectsAvailable(boolean newValue) {
		eSet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE, newValue);
	}

	public boolean isSortObjectsAvailable() {
		// This flag is separate from the non-result-object sorting flag above, and the two are
		// read and set independently.
		return (Boolean)eGet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE, true);
	}

	public void setSortObjectsAvailable(boolean newValue) {
		eSet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE, newValue);
	}

	public boolean isBuildLogicalSetWithMemberFunctionsAvailable() {
		// Member functions and metadata functions for logical sets are two separate flags, not one
		// setting.
		return (Boolean)eGet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE, true);
	}

	public void setBuildLogicalSetWithMemberFunctionsAvailable(boolean newValue) {
		eSet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE, newValue);
	}

	public boolean isBuildLogicalSetWithMetadataFunctionsAvailable() {
		return (Boolean)eGet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE, true);
	}

	public void setBuildLogicalSetWithMetadataFunctionsAvailable(boolean newValue) {
		eSet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE, newValue);
	}

	public boolean isUseAttributeSeparatelyAvailable() {
		return (Boolean)eGet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE, true);
	}

	public void setUseAttributeSeparatelyAvailable(boolean newValue) {
		eSet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE, newValue);
	}

	public MemberSelectionMode getMemberSelectionMode() {
		// The mode is an enum cast without unboxing, so unlike the flag getters an unset value
		// passes through as whatever eGet yields.
		return (MemberSelectionMode)eGet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE, true);
	}

	public void setMemberSelectionMode(MemberSelectionMode newValue) {
		eSet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_MODE, newValue);
	}

	public boolean isMemberSelectionPromptSupported() {
		// This flag stands apart from the member selection mode, and nothing here ties the prompt
		// flag to a particular mode.
		return (Boolean)eGet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED, true);
	}

	public void setMemberSelectionPromptSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__MEMBER_SELECTION_PROMPT_SUPPORTED, newValue);
	}

	public LevelSelectionMode getLevelSelectionMode() {
		// The level selection mode is independent of the member selection mode, and each has its
		// own setter.
		return (LevelSelectionMode)eGet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE, true);
	}

	public void setLevelSelectionMode(LevelSelectionMode newValue) {
		eSet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__LEVEL_SELECTION_MODE, newValue);
	}

	public boolean isMultipleIntraDimensionalHierarchiesSupported() {
		// Unboxed like the other flags, so the feature must yield a value.
		return (Boolean)eGet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED, true);
	}

	public void setMultipleIntraDimensionalHierarchiesSupported(boolean newValue) {
		eSet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__MULTIPLE_INTRA_DIMENSIONAL_HIERARCHIES_SUPPORTED, newValue);
	}

	public boolean isSupportsMemberSelectionCompletion() {
		// This flag is kept on the capability object. Hierarchy holds its own member selection
		// completion flag, and nothing here links the two.
		return (Boolean)eGet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION, true);
	}

	public void setSupportsMemberSelectionCompletion(boolean newValue) {
		eSet(DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY__SUPPORTS_MEMBER_SELECTION_COMPLETION, newValue);
	}
}
