/*
 * Maps DPExpression items by their ID, which serves both as the mapping key and as the printed
 * text.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Mapping;
import com.sap.sl.dictionary.DPExpression;

public class DPOMapping extends Mapping.AbstractAutoMapping<DPExpression>
{

	@Override
	protected String getItemId(final DPExpression item)
	{
		return item.getID();
	}

	@Override
	public void printItem(final StringBuilder builder, final DPExpression item)
	{
		builder.append(item.getID());
	}
}
