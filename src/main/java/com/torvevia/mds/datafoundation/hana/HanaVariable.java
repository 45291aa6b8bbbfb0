/*
 * Model object for one variable: its prompt, its SQL query list of values, its variable name, its
 * table identifier, its assignements and an input-parameter flag. The assignement list has only a
 * getter, so its items are changed on the returned EList.
 */
package com.torvevia.mds.datafoundation.hana;

import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.Prompt;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface HanaVariable extends EObject
{
	Prompt getPrompt();

	void setPrompt(Prompt value);

	SQLQueryLov getListOfValues();

	void setListOfValues(SQLQueryLov value);

	String getVariableName();

	void setVariableName(String value);

	String getTableIdentifier();

	void setTableIdentifier(String value);

	EList<HanaVariableAssignement> getVariableAssignements();

	boolean isInputParameter();

	void setInputParameter(boolean value);

}
