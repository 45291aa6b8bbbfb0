/*
 * Capability record for result objects. It holds boolean availability flags for sorting, building
 * logical sets, separate attribute use, selection prompts, selection completion and
 * intra-dimensional hierarchies, plus two enum-typed modes for member and level selection. Every
 * property is a plain getter and setter pair, with no dependencies among them.
 */
package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ResultObjectCapability</b></em>'.
 * @model
 */
public interface ResultObjectCapability extends EObject {
	boolean isSortNonResultObjectsAvailable();

	void setSortNonResultObjectsAvailable(boolean value);

	boolean isSortObjectsAvailable();

	void setSortObjectsAvailable(boolean value);

	boolean isBuildLogicalSetWithMemberFunctionsAvailable();

	void setBuildLogicalSetWithMemberFunctionsAvailable(boolean value);

	boolean isBuildLogicalSetWithMetadataFunctionsAvailable();

	void setBuildLogicalSetWithMetadataFunctionsAvailable(boolean value);

	boolean isUseAttributeSeparatelyAvailable();

	void setUseAttributeSeparatelyAvailable(boolean value);

	/**
	 * Holds a MemberSelectionMode value, the same enum type that getLovSelectionMode returns in
	 * DataProviderCapabilityImpl.
	 */
	MemberSelectionMode getMemberSelectionMode();

	void setMemberSelectionMode(MemberSelectionMode value);

	boolean isMemberSelectionPromptSupported();

	void setMemberSelectionPromptSupported(boolean value);

	LevelSelectionMode getLevelSelectionMode();

	void setLevelSelectionMode(LevelSelectionMode value);

	boolean isMultipleIntraDimensionalHierarchiesSupported();

	void setMultipleIntraDimensionalHierarchiesSupported(boolean value);

	boolean isSupportsMemberSelectionCompletion();

	void setSupportsMemberSelectionCompletion(boolean value);
}
