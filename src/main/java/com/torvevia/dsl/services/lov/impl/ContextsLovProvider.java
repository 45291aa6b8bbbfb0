/*
 * Offers the chosen contexts of a context parameter as a flat, one-level list of values, one
 * member per context, with its name as caption and its identifier as key. The factory rejects a
 * null parameter before the private constructor runs. The provider asks for no other parameters
 * and takes no answers, and refresh preparation always reports true.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.resultset.ResultValueType;

import java.util.ArrayList;
import java.util.List;

public final class ContextsLovProvider extends AbstractCachedLovProvider 
{
	/**
	 * Source of both the column's technical name and the members.
	 */
	private final ContextParameter contextParameter;
	
	private ContextsLovProvider(ContextParameter contextParameter, LovInfo lovInfo, LovProviderSettings settings) {
		super(lovInfo, settings);
		this.contextParameter = contextParameter;
	}
	
	/**
	 * A null parameter raises LOVException with the null-context message instead of building a
	 * provider.
	 */
	public static ContextsLovProvider createContextsLovProvider(ContextParameter contextParameter, LovInfo lovInfo, LovProviderSettings settings) {
		if (contextParameter == null)
		{
			throw new LOVException(Messages.NULL_CONTEXT);
		}
		return new ContextsLovProvider(contextParameter, lovInfo, settings);
	}
	
	@Override
	public boolean hasKeyValues() 
	{
		// Always true, because populateMembers gives every member the context identifier as its
		// key.
		return true;
	}

	@Override
	public boolean isHierarchical() 
	{
		return false;
	}

	@Override
	public MemberSelectionMode getLevelSelectionMode(SelectionType type) 
	{
		return MemberSelectionMode.LEAF;
	}

	@Override
	public boolean isUserDelegatedSearchAllowed() 
	{
		return false;
	}

	@Override
	public boolean isDelegatedSearchMandatory() 
	{
		return false;
	}

	@Override
	public int getLevelCount() 
	{
		return 1;
	}

	@Override
	public int getColumnMappingIndex() 
	{
		return 0;
	}
	
	@Override
	public List<LovColumn> getColumns() {
		List<LovColumn> lovColumns = new ArrayList<LovColumn>();
		
		// One string column labelled "Context", marked as having keys.
		lovColumns.add(new LovColumnImpl("Context",
				contextParameter.getIdentifier(),
				"CAPTION",
				ResultValueType.STRING,
				true)
				);
		
		return lovColumns;
	}
	
	/**
	 * Creates one member per chosen context of the context parameter
	 */
	@Override
	protected List<Member> populateMembers(List<Member> path)
	{
		List<Member> members = new ArrayList<Member>();
		// Members keep the order of getChosenContexts; no chosen contexts gives an empty list.
		for (ExecPlanContext context : contextParameter.getChosenContexts()) {
			Member member = MemberFactory.eINSTANCE.createMember();
			
			LovHelper.initializeMemberCaption(member, context.getName());
			LovHelper.initializeMemberKey(member, context.getIdentifier());
			
			members.add(member);
		}
		return members;
	}

	@Override
	public List<Parameter> getNeededParameters() {
		// Each call returns a new empty list, so callers see no needed parameters.
		return new ArrayList<Parameter>();
	}

	@Override
	public List<Parameter> getParameters() {
		return new ArrayList<Parameter>();
	}

	@Override
	public boolean prepareToRefresh() {
		// Nothing needs preparing, so refresh is always allowed.
		return true;
	}

	@Override
	public void provideAnswers(List<Answer> answers) {		
	}
}
