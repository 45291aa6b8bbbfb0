/*
 * Declares a named-set item that stands for a single calculated member, held as one settable
 * reference.
 */
package com.torvevia.mds.universe.namedsets;

import com.torvevia.mds.universe.business.CalculatedMember;

/**
 * A calculated member.
 */
public interface CalculatedMemberSetItem extends SetItem {
	CalculatedMember getCalculatedMember();
	void setCalculatedMember(CalculatedMember value);
} // CalculatedMemberSetItem
