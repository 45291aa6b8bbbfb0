/*
 * Declares a managed service that is keyed by workspace and returns that workspace's dictionary.
 * It also edits the dictionary's entries: a variable is updated from a name, definition,
 * qualification and associated expression, or removed by name alone, and a link is updated with a
 * name, description and linked expressions.
 */
package com.sap.sl.dictionary.service;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.Dictionary;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import com.sap.sl.workspace.Workspace;
import com.torvevia.dsl.framework.service.ManagedService;
import java.util.List;

/**
 * Gives the dictionary of the expressions of a workspace.
 */
public interface DictionaryService extends ManagedService {
	Dictionary getDictionary(Workspace workspace);

	void updateVariable(Workspace workspace, Variable variable, String name, String definition, ExpressionQualification qualification,
			DictionaryExpression associatedDimension);

	void removeVariable(Workspace workspace, String name);

	void updateLink(Workspace workspace, Link link, String name, String description, List<DPExpression> linkedExpressions);
}
