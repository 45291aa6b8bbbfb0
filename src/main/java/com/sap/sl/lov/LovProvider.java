/*
 * Declares the contract of an opened list of values, built on a parameter provider. Its settings
 * drive what is read, and its info and properties describe the list. Its columns and members can
 * be read whole, in chunks from a start index, or as intervals, always for a given path of
 * members.
 */
package com.sap.sl.lov;

import com.sap.sl.lov.validation.LovDataTypeValidity;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterProvider;
import com.sap.sl.parameter.SelectionType;

import java.util.Date;
import java.util.List;

/**
 * An open list of values: its description, its columns and its values, read whole or in chunks.
 * Its own parameters are answered through the parameter service.
 */
public interface LovProvider extends ParameterProvider {

	LovProviderSettings getLovProviderSettings();

	void setLovProviderSettings(LovProviderSettings settings);

	void update(LovProviderSettings settings);

	LovInfo getLovInfo();

	LovProperties getLovProperties();

	String getLovID();

	SearchSettings getSearchSettings();

	SortSettings getSortSettings();

	void refresh();

	/** @return when the values were last read */
	Date getLastRefreshDate();

	/** @return {@link #getLastRefreshDate()} as shown to a user */
	String getFormattedLastRefreshDate();

	void close();

	boolean isClosed();

	List<LovColumn> getColumns();

	List<Member> getValues(List<Member> path);

	List<Member> getValues(List<Member> path, int memberStartIndex, int chunkSize);

	/**
	 * Returns the chunk wrapped as LovValues, which adds flags for key values, partial reading and
	 * the last chunk to the members.
	 */
	LovValues getLovValues(List<Member> path, int memberStartIndex, int chunkSize);

	/**
	 * Describes the members for the path as MemberInterval runs, each given by its first and last
	 * member, its start index and its size.
	 */
	List<MemberInterval> getIntervals(List<Member> path, int chunkSize);

	void setChunkParams(int start, int chunk);

	boolean hasKeyValues();

	int getLevelCount();

	boolean isHierarchical();

	boolean isKindOfHierarchy();

	int getColumnMappingIndex();

	boolean isDelegatedSearchMandatory();

	boolean isDelegatedSearchSupported();

	boolean isUserDelegatedSearchAllowed();

	boolean isUserDelegatedSearchSupported();

	MemberSelectionMode getLevelSelectionMode(SelectionType selectionType);

	LovDataTypeValidity checkDataTypeValidity(DataType dataType);
}
