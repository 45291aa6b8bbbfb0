/*
 * Rewrites dictionary variables after their source objects have been remapped or removed.
 * getSortedVariables orders the variables through a Sorter whose edges are the variables each
 * definition references. updateVariables walks that order and drops any variable that uses a
 * removed DPExpression, a removed link or an already removed variable. For every other variable it
 * remaps the formula through allDPIdsMap, turns dangling references into string literals and
 * stores the result through DictionaryService. Removed variables are recorded in the returned
 * VariableMapping and as null entries in the caller's allDPIdsMap, which later variables in the
 * same walk read.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.changesource.helper.Sorter;
import com.sap.sl.datasource.DataType;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.dictionary.service.CustomSortService;
import com.sap.sl.dictionary.service.DictionaryService;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VariablesHelper
{
	private VariablesHelper()
	{
		super();
	}

	/**
	 * The reverse flag flips the sorter's order in place before it is returned.
	 */
	private static Iterable<Variable> getSortedVariables(final Dictionary dictionary, final boolean reverse)
	{
		final List<Variable> variables = dictionary.getVariables();
		final Sorter<Variable> sorter = new Sorter<Variable>()
		{
			// Caches each variable's referenced set so its definition is parsed at most once per
			// sort; getUsedVariables never returns null, so an empty result is cached too.
			final Map<Variable, Set<Variable>> memo = new HashMap<Variable, Set<Variable>>();

			@Override
			public Set<Variable> getDependentEdges(final Variable variable)
			{
				Set<Variable> value = memo.get(variable);
				if (value == null)
				{
					value = getUsedVariables(dictionary, variable);
					memo.put(variable, value);
				}

				return value;
			}
		};
		for (final Variable variable : variables)
		{
			sorter.addEdge(variable);
		}

		final List<Variable> sorted = sorter.getSortedEdges();
		if (reverse)
		{
			Collections.reverse(sorted);
		}

		return sorted;
	}

	public static Iterable<Variable> getSortedVariables(final Dictionary dictionary)
	{
		return getSortedVariables(dictionary, false);
	}

	public static Iterable<Variable> getReversedSortedVariables(final Dictionary dictionary)
	{
		return getSortedVariables(dictionary, true);
	}

	/**
	 * The "$" is quoted because it is a regex metacharacter; unquoted it would match end of input
	 * and never split.
	 */
	private static final Pattern FORMULA_SEPARATOR_PATTERN = Pattern.compile(Pattern.quote("$"));

	/**
	 * Splits the definition on "$" and treats each token starting with 'O' or 'o' as a variable
	 * reference. For example, "x$Oabc$y" yields the token "Oabc", so ID "abc" is looked up. A null
	 * or empty definition gives an empty set.
	 */
	private static Set<Variable> getUsedVariables(final Dictionary dictionary, final Variable variable)
	{
		final String expr = variable.getDefinition();
		if (isEmpty(expr))
		{
			return Collections.emptySet();
		}

		final Set<Variable> referencedVariables = new LinkedHashSet<Variable>();
		for (final String token : FORMULA_SEPARATOR_PATTERN.split(expr))
		{
			if (startsWith(token, 'O'))
			{
				final String referencedId = token.substring(1);
				final Variable referencedVariable = dictionary.getVariableByID(referencedId);
				// An ID with no matching variable is logged and skipped, so it adds no sorting
				// edge.
				if (referencedVariable != null)
				{
					referencedVariables.add(referencedVariable);
				}
				else
				{
					TraceLog.Warning(
						"ChangeSourceHelper.getUsedVariables variable '%s' uses missing variable '%s'",
						new Object[] {
							variable.getID(),
							referencedId});
				}
			}
		}

		return referencedVariables;
	}

	private static boolean equalsIgnoreCase(final char x, final char y)
	{
		return Character.toLowerCase(x) == Character.toLowerCase(y);
	}

	private static boolean isEmpty(final String s)
	{
		return s == null || s.length() == 0;
	}

	/**
	 * Compares the first character case-insensitively and returns false for a null or empty token.
	 */
	private static boolean startsWith(final String token, final char c)
	{
		return !isEmpty(token) && equalsIgnoreCase(token.charAt(0), c);
	}

	/**
	 * Besides recording the removal, this maps the variable's ID to null in allDPIdsMap, so later
	 * lookups of that ID through the map yield null.
	 */
	private static void markVariablesAsRemoved(
		final Variable variable,
		final VariableMapping variableMapping,
		final Map<String, String> allDPIdsMap)
	{
		variableMapping.removeSource(variable);
		allDPIdsMap.put(variable.getID(), null);
	}

	/**
	 * Returns a mapping that holds only removals; variables that are updated in place are not
	 * added to it.
	 */
	public static VariableMapping updateVariables(
		final VariableFormulaHelper variableFormulaHelper,
		final DictionaryService dictionaryService,
		final CustomSortService customSortService,
		final Workspace workspace,
		final Dictionary dictionary,
		final DPOMapping dpoMapping,
		final LinkMapping linkMapping,
		final Map<String, String> allDPIdsMap)
	{
		Scope.Scoper scope = TraceLog.M.scope("ChangeSourceHelper.updateVariables");
		try
		{
			final VariableMapping variableMapping = new VariableMapping();

			// remove variables that depend on removed objects
			final Iterable<Variable> sortedSourceVariables = getSortedVariables(dictionary);
			// The label lets each removal check skip straight to the next variable.
			variables: for (final Variable variable : sortedSourceVariables)
			{
				final String variableName = variable.getName();
				// This one set of dependency IDs is matched against DPExpression IDs, link names
				// and variable IDs below.
				final Set<String> dependencies = variableFormulaHelper.getVariableDependenciesIds(variable);

				for (final DPExpression removedObject : dpoMapping.getRemovedSources())
				{
					if (dependencies.contains(removedObject.getID()))
					{
						TraceLog.Warning(
							"ChangeSourceHelper must remove variable %s since it uses removed DPExpr %s",
							new Object[] {
								variableName,
								removedObject.getName()});
						markVariablesAsRemoved(variable, variableMapping, allDPIdsMap);
						continue variables;
					}
				}

				for (final String removedLinkName : linkMapping.getRemovedSources())
				{
					if (dependencies.contains(removedLinkName))
					{
						TraceLog.Warning(
							"ChangeSourceHelper must remove variable %s since it uses removed Link with id=%s",
							new Object[] {
								variableName,
								removedLinkName});
						markVariablesAsRemoved(variable, variableMapping, allDPIdsMap);
						continue variables;
					}
				}

				// This list grows during the loop, so a removed dependency is only caught if it
				// was visited earlier, which rests on the order from getSortedVariables.
				for (final Variable removedVariable : variableMapping.getRemovedSources())
				{
					if (dependencies.contains(removedVariable.getID()))
					{
						TraceLog.Warning(
							"ChangeSourceHelper must remove variable %s since it uses removed Variable %s",
							new Object[] {
								variableName,
								removedVariable.getName()});
						markVariablesAsRemoved(variable, variableMapping, allDPIdsMap);
						continue variables;
					}
				}

				final String variableFormulaText = variableFormulaHelper.getVariableFormulaText(variable);
				TraceLog.XS("ChangeSourceHelper must update variable %s from %s", new Object[] {variableName, variableFormulaText});

				// map this variable with the dps map (remapping involves DPs and corresponding variables)
				final String remappedVariableFormulaText =
					variableFormulaHelper.mapVariableFormulaText(variable, allDPIdsMap);

				// A changed text means at least one dangling reference was rewritten, and that is
				// what the compareTo check detects.
				final String newVariableFormulaText =
					rewriteDanglingIdsAsStrings(remappedVariableFormulaText, variable.getType());
				final boolean newVariableHasDanglingRefs =
					newVariableFormulaText.compareTo(remappedVariableFormulaText) != 0;

				// This is null when the associated dimension ID is absent from the map or mapped
				// to null.
				final String targetAssocDimIdOrNull =
					allDPIdsMap.get(variable.getAssociatedDimensionID());
				final DictionaryExpression targetAssocDimOrNull =
					dictionary.getDictionaryExpressionByID(targetAssocDimIdOrNull);

				// Custom sort values are read before updateVariable and written back after it,
				// once the update has been attempted.
				final List<CustomSortValue> sourceCustomSortValuesOrNull =
					CustomSortHelper.getCustomSortValuesOrNull(customSortService, workspace, variable);

				if (newVariableHasDanglingRefs)
				{
					TraceLog.Warning("ChangeSourceHelper fixed broken variable %s %s", new Object[] {variableName, newVariableFormulaText});
				}

				TraceLog.S("ChangeSourceHelper trying to update variable %s %s", new Object[] {variableName, newVariableFormulaText});
				try
				{
					updateVariable(
						dictionaryService,
						workspace,
						variable,
						newVariableFormulaText,
						targetAssocDimOrNull);
				}
				catch (Exception exc)
				{
					TraceLog.Warning(
						"ChangeSourceHelper must remove variable %s %s%nsince updateVariable failed: %s",
						new Object[] {
							variableName,
							newVariableFormulaText,
							exc});
					// A failed update removes the variable, so variables visited later that use it
					// are removed as well.
					markVariablesAsRemoved(variable, variableMapping, allDPIdsMap);
				}

				CustomSortHelper.setCustomSortValues(
					customSortService,
					workspace,
					variable,
					sourceCustomSortValuesOrNull);
			}

			return variableMapping;
		}
		finally
		{
			scope.close();
		}
	}

	/**
	 * Matches a bracketed token of the form "[??" followed by word characters or dots and then
	 * "??]", and captures it without the brackets.
	 */
	private static final Pattern FORMULA_DANGLING_ID_PATTERN =
		Pattern.compile("\\[(\\?\\?(?:\\w|\\.)+\\?\\?)\\]");

	/**
	 * Replaces each match with its captured text in double quotes; for example, [??a.b??] becomes
	 * "??a.b??". Text with no match is returned unchanged.
	 */
	private static String rewriteDanglingIdsAsStrings(final String text, final DataType type)
	{
		final Matcher m = FORMULA_DANGLING_ID_PATTERN.matcher(text);
		return m.replaceAll("\"$1\"");
	}

	/**
	 * Keeps the variable's name and qualification and replaces only its definition and associated
	 * dimension.
	 */
	private static void updateVariable(
		final DictionaryService dictionaryService,
		final Workspace workspace,
		final Variable variable,
		final String definition,
		final DictionaryExpression associatedDimension)
	{
		dictionaryService.updateVariable(
			workspace,
			variable,
			variable.getName(),
			definition,
			variable.getQualification(),
			associatedDimension);
	}
}
