/*
 * Declares an item that picks members from a member path with a MemberSelectionFunction, along
 * with a caption, a level unique name and a level index. The path is a live list and has no
 * setter.
 */
package com.torvevia.mds.universe.namedsets;

import org.eclipse.emf.common.util.EList;

/**
 * Members selected from a member path with a selection function.
 */
public interface MemberSetItem extends SetItem {
	MemberSelectionFunction getFunction();
	void setFunction(MemberSelectionFunction value);

	EList<String> getMemberPath();

	String getMemberCaption();
	void setMemberCaption(String value);

	String getLevelUniqueName();
	void setLevelUniqueName(String value);

	int getLevelIndex();
	void setLevelIndex(int value);
} // MemberSetItem
