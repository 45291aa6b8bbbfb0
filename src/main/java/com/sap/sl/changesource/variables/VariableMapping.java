/*
 * Plugs variables into the generic auto-mapping by giving each one an id and a printed form; both
 * are the variable's ID.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Mapping;
import com.sap.sl.dictionary.Variable;

/**
 * Auto-mapping of variables, identified and printed by their ID.
 */
public class VariableMapping extends Mapping.AbstractAutoMapping<Variable>
{
	@Override
	protected String getItemId(final Variable item)
	{
		return item.getID();
	}

	@Override
	protected void printItem(final StringBuilder builder, final Variable item)
	{
		builder.append(item.getID());
	}
}
