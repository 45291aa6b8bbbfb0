/*
 * Offers the hierarchies a hierarchy variable can choose from, as a flat list with one level.
 * populateMembers asks the BICS client for the variable's hierarchies and turns each one into a
 * Member whose caption is the hierarchy caption and whose key and CODE property are both the
 * hierarchy name. The factory resolves the client, cube and variable first and wraps OLAP errors
 * in LOVException. The list is not hierarchical, allows leaf selection only and offers no
 * delegated search.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.resultset.ResultValueType;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

public final class HierarchyVariableLovProvider extends VariableLovProvider {

	private HierarchyVariableLovProvider(
			Universe universe,
			LovInfo lovInfo,
			LovProviderSettings settings,
			DataProvider dataProvider,
			BICSClient bicsClient,
			boolean ownBicsClient,
			ICube cube,
			IVariable variable
	) {
		super(
				universe,
				lovInfo,
				settings,
				dataProvider,
				bicsClient,
				ownBicsClient,
				cube,
				variable
		);
	}

	/**
	 * Resolves the client, cube and variable up front and wraps an OlapException in LOVException;
	 * ownBicsClient is false only for an AbstractOlapDataProviderWithOlapClient.
	 */
	public static HierarchyVariableLovProvider createHierarchyVariableLovProvider(
			Universe universe,
			LovInfo lovInfo,
			LovProviderSettings settings,
			DataProvider dataProvider
	) {
		BICSClient bicsClient;
		boolean ownBicsClient;
		ICube cube;
		IVariable variable;
		try {
			bicsClient = getBicsClient(universe, dataProvider);
			ownBicsClient = !(dataProvider instanceof AbstractOlapDataProviderWithOlapClient);
			cube = bicsClient.getCube();
			variable = getVariable(lovInfo, cube);
		} catch (OlapException exc) {
			throw new LOVException(exc);
		}
		return new HierarchyVariableLovProvider(
				universe,
				lovInfo,
				settings,
				dataProvider,
				bicsClient,
				ownBicsClient,
				cube,
				variable
		);
	}

	@Override
	public boolean hasKeyValues() {
		return true;
	}

	/**
	 * Hierarchies form a flat list, so none has children to expand.
	 */
	@Override
	public boolean isHierarchical() {
		return false;
	}

	@Override
	public MemberSelectionMode getLevelSelectionMode(SelectionType selectionType) {
		return MemberSelectionMode.LEAF;
	}

	@Override
	public boolean isUserDelegatedSearchAllowed() {
		return false;
	}

	@Override
	public List<LovColumn> getColumns() {
		List<LovColumn> columns = new ArrayList<>();
		String objectID = getLovInfo().getObjectID();
		columns.add(
				new LovColumnImpl(
						"Hierarchy",
						objectID,
						"CAPTION",
						ResultValueType.STRING,
						hasKeyValues()
				)
		);
		return columns;
	}

	/**
	 * The path argument is not read, since every call returns the full hierarchy list; the trace
	 * scope closes in finally, and OlapException becomes LOVException.
	 */
	@Override
	public List<Member> populateMembers(List<Member> path) {
		Scope.Scoper tracelogScope = TraceLog.L
				.scope("HierarchyVariableLovProvider.populateMembers ["
						+ getVariable().getUniqueName() + "]");
		try {
			List<IHierarchy> hierarchies = getBICSClient().getHierarchyLov(getVariable());
			List<Member> memberList = new ArrayList<>();
			for (IHierarchy hierarchy : hierarchies) {
				Member member = MemberFactory.eINSTANCE.createMember();
				LovHelper.initializeMemberCaption(member, hierarchy.getCaption());
				// The key is the hierarchy name, not a unique name, and the same value goes into
				// the CODE property.
				LovHelper.initializeMemberKey(member, hierarchy.getName());
				MemberProperty codeProperty = LovHelper.createMemberProperty(
						MemberPropertyName.CODE.name(),
						hierarchy.getName(),
						false
				);
				member.getProperties().add(codeProperty);
				memberList.add(member);
			}
			return memberList;
		} catch (OlapException exc) {
			throw new LOVException(exc);
		} finally {
			tracelogScope.close();
		}
	}

	/**
	 * One level, matching the flat, non-hierarchical list.
	 */
	@Override
	public int getLevelCount() {
		return 1;
	}
}
