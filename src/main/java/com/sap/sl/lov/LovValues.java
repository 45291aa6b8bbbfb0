/*
 * Declares one chunk read from a list of values: its members, plus flags for keys, partial reading
 * and reaching the end.
 */
package com.sap.sl.lov;

import com.sap.sl.member.Member;

import java.util.List;

/**
 * A chunk of the values of a list of values.
 */
public interface LovValues {

	List<Member> getMembers();

	/** @return true when the members come with keys */
	boolean isWithKeyValues();

	/** @return true when the values were not all read (the chunk asked for none) */
	boolean isPartialResult();

	/** @return true when this chunk reaches the end of the list */
	boolean isLastChunk();
}
