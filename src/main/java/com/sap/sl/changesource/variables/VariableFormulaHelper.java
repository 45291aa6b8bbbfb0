/*
 * Lets the change of source read a variable's dependencies and rewrite its formula without parsing
 * the formula itself. The returned dependency ids drive the mapping, and the map of source ids to
 * target ids drives the rewrite.
 */
package com.sap.sl.changesource.variables;

import com.sap.sl.dictionary.Variable;

import java.util.Map;
import java.util.Set;

/**
 * Reads and rewrites variable formulas; given by the caller, which owns the formula language.
 */
public interface VariableFormulaHelper
{
	/**
	 * @return the ids of the DP expressions, links and variables the formula of the variable uses
	 */
	Set<String> getVariableDependenciesIds(Variable variable);

	/**
	 * Current text of the formula, without any ids replaced.
	 */
	String getVariableFormulaText(Variable variable);

	/**
	 * @return the formula text of the variable with each id it uses replaced by its target id in
	 *         the map
	 */
	String mapVariableFormulaText(Variable variable, Map<String, String> sourceIdsAndTargetIds);
}
