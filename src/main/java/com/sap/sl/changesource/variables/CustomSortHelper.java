/*
 * Static helpers that read a dictionary expression's custom sort values and write them back, so a
 * caller can keep them across a change to that expression. Both methods do nothing when no
 * CustomSortService is given. Each call's work runs inside a trace scope that is closed in a
 * finally block.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.dictionary.CustomSort;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.List;

public class CustomSortHelper
{
	private CustomSortHelper()
	{
		super();
	}

	/**
	 * Returns null when the service is null or no custom sort is defined for the expression;
	 * otherwise it returns the values the service reports.
	 */
	public static List<CustomSortValue> getCustomSortValuesOrNull(
		final CustomSortService customSortService,
		final Workspace workspace,
		final DictionaryExpression expression)
	{
		if (customSortService != null)
		{
			Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.getCustomSortValuesOrNull");
			try
			{
				final CustomSort sourceCustomSort = customSortService.getCustomSort(workspace, expression);
				List<CustomSortValue> customSortValues = null;
				if (sourceCustomSort.isCustomSortDefined())
				{
					customSortValues = customSortService.getCustomSortValues(workspace, expression);
				}
				return customSortValues;
			}
			finally
			{
				scope.close();
			}
		}

		return null;
	}

	/**
	 * Applies the values only if the list is non-empty and the expression reports a custom sort as
	 * available. A failing write is logged as a warning and not rethrown.
	 */
	public static void setCustomSortValues(
		final CustomSortService customSortService,
		final Workspace workspace,
		final DictionaryExpression expression,
		final List<CustomSortValue> customSortValuesOrNull)
	{
		if (customSortService != null)
		{
			Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.setCustomSortValues");
			try
			{
				if (customSortValuesOrNull != null && !customSortValuesOrNull.isEmpty())
				{
					final CustomSort targetCustomSort = customSortService.getCustomSort(workspace, expression);

					if (targetCustomSort.isCustomSortAvailable())
					{
						try
						{
							customSortService.setCustomSortValuesAndKeys(workspace, expression, customSortValuesOrNull);
						}
						catch (Exception exc)
						{
							TraceLog.Warning(
								"ChangeSourceHelper.setCustomSortValues: setCustomSortValuesAndKeys for '%s' failed:%n%s",
								new Object[] {
									expression.getID(),
									exc.getMessage()});
						}
					}
				}
			}
			finally
			{
				scope.close();
			}
		}
	}
}
