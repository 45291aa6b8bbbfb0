/*
 * Declares the lifecycle of a list-of-values provider. One of the open overloads creates it from a
 * workspace or a data provider, described by a LovInfo, by settings, or by a parameter. After
 * that, update, refresh and close act on the same provider, and the read methods take it together
 * with a path of members.
 */
package com.sap.sl.lov.service;

import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.MemberInterval;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;
import com.torvevia.dsl.framework.service.ManagedService;

import java.util.List;

/**
 * Opens lists of values (of a workspace or of a data provider) and reads them.
 */
public interface LovService extends ManagedService {

	LovProvider open(Workspace workspace, LovInfo lovInfo);

	LovProvider open(Workspace workspace, LovInfo lovInfo, LovProviderSettings settings);

	LovProvider open(Workspace workspace, LovProviderSettings settings);

	LovProvider open(Workspace workspace, Parameter parameter);

	LovProvider open(DataProvider dataProvider, LovInfo lovInfo);

	LovProvider open(DataProvider dataProvider, LovInfo lovInfo, LovProviderSettings settings);

	LovProvider open(DataProvider dataProvider, LovProviderSettings settings);

	LovProvider open(DataProvider dataProvider, Parameter parameter);

	void update(LovProvider lovProvider, LovProviderSettings settings);

	void close(LovProvider lovProvider);

	void refresh(LovProvider lovProvider);

	List<LovColumn> getColumns(LovProvider lovProvider);

	/**
	 * getValues and getLovValues take the same arguments; getLovValues returns the members wrapped
	 * with flags telling whether keys are included, whether the result is partial, and whether
	 * this is the last chunk.
	 */
	List<Member> getValues(LovProvider lovProvider, List<Member> path, int memberStartIndex, int chunkSize);

	LovValues getLovValues(LovProvider lovProvider, List<Member> path, int memberStartIndex, int chunkSize);

	/**
	 * Unlike the two read methods above, takes no start index, only the path and chunkSize.
	 */
	List<MemberInterval> getIntervals(LovProvider lovProvider, List<Member> path, int chunkSize);
}
