/*
 * Holds one chunk of list-of-values members together with three flags, all fixed at construction
 * and returned unchanged by the getters. The list is kept as passed, so changes the caller makes
 * through that same list show through getMembers.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovValues;
import com.sap.sl.member.Member;

import java.util.List;

/**
 * A chunk of the values of a list of values.
 */
public class LovValuesImpl implements LovValues {

	private final List<Member> members;

	private final boolean withKeyValues;

	private final boolean partialResult;

	/**
	 * Set independently of partialResult, and nothing here ties either flag to the size of
	 * members.
	 */
	private final boolean lastChunk;

	public LovValuesImpl(List<Member> members, boolean withKeyValues, boolean partialResult, boolean lastChunk) {
		this.members = members;
		this.withKeyValues = withKeyValues;
		this.partialResult = partialResult;
		this.lastChunk = lastChunk;
	}

	@Override
	public List<Member> getMembers() {
		return members;
	}

	@Override
	public boolean isWithKeyValues() {
		return withKeyValues;
	}

	@Override
	public boolean isPartialResult() {
		return partialResult;
	}

	@Override
	public boolean isLastChunk() {
		return lastChunk;
	}
}
