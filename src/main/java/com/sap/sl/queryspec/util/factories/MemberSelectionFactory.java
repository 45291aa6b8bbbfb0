/*
 * Creates member selections bound to a hierarchy identifier, with no set expression yet, from the
 * model factory.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Builds member selections.
 */
public final class MemberSelectionFactory {

	private MemberSelectionFactory() {
	}

	/** @return an empty member selection on the hierarchy with this identifier */
	public static MemberSelection createMemberSelection(String hierarchyIdentifier) {
		// A new object on every call; the identifier is stored unchecked.
		MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
		memberSelection.setHierarchyIdentifier(hierarchyIdentifier);
		return memberSelection;
	}
}
