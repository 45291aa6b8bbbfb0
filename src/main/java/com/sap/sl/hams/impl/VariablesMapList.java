/*
 * Keeps variables by name in the map it extends, and put also appends them in insertion order to a
 * list and groups ATTRIBUTE_VALUE variables by their value attribute. clear empties all three
 * together. getCachedVariablesList returns a new list in insertion order, with each variable
 * wrapped in a CachedVariableImpl unless the policy is NO_CACHE.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.Variable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VariablesMapList extends HashMap<String, Variable>
{
	private List<VariableImpl> variablesList = new ArrayList<VariableImpl>();
	private Map<String, List<VariableImpl>> valueAttrToVarMap = new HashMap<String, List<VariableImpl>>();
	private Policies.CachePolicy cachePolicy;

	private static final long serialVersionUID = 1L;

	public VariablesMapList(Policies.CachePolicy cachePolicy)
	{
		super();

		this.cachePolicy = cachePolicy;
	}

	@Override
	public Variable put(String variableName, Variable variable)
	{
		// Only VariableImpl instances are accepted; any other Variable fails here with
		// ClassCastException before anything is stored.
		VariableImpl varImpl = (VariableImpl) variable;
		// Every put appends, so putting the same name twice leaves two list entries while the map
		// keeps only the later variable.
		variablesList.add(varImpl);
		if (variable.getValueType() == Variable.ValueType.ATTRIBUTE_VALUE)
		{
			// Creates a group the first time a value attribute appears, so each key maps to one or
			// more variables.
			if (!valueAttrToVarMap.containsKey(varImpl.getValueAttribute()))
			{
				valueAttrToVarMap.put(varImpl.getValueAttribute(), new ArrayList<VariableImpl>());
			}
			valueAttrToVarMap.get(varImpl.getValueAttribute()).add(varImpl);
		}
		return super.put(variableName, variable);
	}

	public List<VariableImpl> getVariablesList() throws DatabaseException
	{
		return variablesList;
	}

	public List<Variable> getCachedVariablesList() throws DatabaseException
	{
		if (cachePolicy == Policies.CachePolicy.NO_CACHE)
		{
			return new ArrayList<Variable>(variablesList);
		}
		else
		{
			// The map size is only a starting capacity; the result holds one wrapper for each list
			// entry.
			List<Variable> cachedVariables = new ArrayList<Variable>(this.size());
			for (Iterator<VariableImpl> iterator = variablesList.iterator(); iterator.hasNext();)
			{
				Variable variable = iterator.next();
				cachedVariables.add(new CachedVariableImpl(variable, cachePolicy));
			}

			return cachedVariables;
		}
	}

	public Map<String, List<VariableImpl>> getValueAttrToVarsMap()
	{
		return this.valueAttrToVarMap;
	}

	@Override
	public void clear()
	{
		// The list and attribute groups are cleared along with the map, so the three views stay in
		// step.
		super.clear();
		this.variablesList.clear();
		this.valueAttrToVarMap.clear();
	}
}
