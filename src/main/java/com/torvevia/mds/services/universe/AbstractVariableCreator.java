/*
 * Turns an OLAP variable into a Prompt. Prompts are cached by the variable's unique name in a map
 * supplied by the caller, and the method recurses into the variable's dependencies so that each
 * one becomes a dependant prompt. Subclasses supply the default answer, the extra property bag
 * entries and the creation of variables on a universe.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;

import java.util.Map;

public abstract class AbstractVariableCreator
{
	protected AbstractVariableCreator()
	{
		super();
	}

	public final Prompt createPromptFromVariable(final IVariable variable, final Map<String, Prompt> prompts, final IOlapClient olapClient) throws OlapException
	{
		final String id = variable.getUniqueName();
		// A prompt already in the map is returned as it is, so a variable shared by several
		// dependants is built only once.
		Prompt prompt = prompts.get(id);
		if (prompt != null)
		{
			return prompt;
		}

		final VariableType variableType = variable.getVariableType();
		prompt = ParameterFactory.eINSTANCE.createPrompt();
		prompt.setIdentifier(id);
		prompt.setBusinessName(variable.getName());
		prompt.setQuestion(variable.getCaption());
		prompt.setDescription(variable.getDescription());
		prompt.setPromptToUser(true);
		prompt.setOptional(!variable.isMandatory());
		// Only NUMERIC and TEXT variables allow free entry. Every other type is constrained and
		// gets a list of values; for example, a MEMBER variable gives constrained=true and
		// withListOfValues=true.
		prompt.setConstrained(((VariableType.NUMERIC != variableType) && (VariableType.TEXT != variableType)));
		prompt.setKeepLastValues(true);

		// Any selection type other than single value becomes multi value.
		if (SelectionType.SINGLE_VALUE != variable.getSelectionType())
		{
			prompt.setSelectionType(com.torvevia.mds.parameter.SelectionType.MULTI_VALUE);
		}
		else
		{
			prompt.setSelectionType(com.torvevia.mds.parameter.SelectionType.SINGLE_VALUE);
		}
		prompt.setWithListOfValues(((VariableType.NUMERIC != variableType) && (VariableType.TEXT != variableType)));

		final boolean isIndexAware;
		// A DATE data type turns index awareness off before the variable type is considered.
		// Otherwise hierarchy, member and hierarchy-node variables are index aware, the four types
		// listed next are not, and any other VariableType constant throws IllegalArgumentException
		// carrying its name.
		if (variable.getDataType().equals(VariableDataType.DATE))
		{
			isIndexAware = false;
		}
		else
		{
			switch (variableType)
			{
				case HIERARCHY:
				case MEMBER:
				case HIERARCHY_NODE:
					isIndexAware = true;
					break;
				case NUMERIC:
				case TEXT:
				case PASSWORD:
				case NOT_SUPPORTED:
					isIndexAware = false;
					break;
				default:
					throw new IllegalArgumentException(variableType.name());
			}
		}
		prompt.setIndexAware(isIndexAware);

		// create property bag
		final PropertyBag propertyBag = EntityFactory.eINSTANCE.createPropertyBag();
		propertyBag.setPropertyValue("IS_HIERARCHICAL_MEMBER", String.valueOf(variable.isHierarchical()));
		// completePropertyBag runs after IS_HIERARCHICAL_MEMBER is written, so a subclass can add
		// entries or overwrite that one.
		completePropertyBag(variable, propertyBag);
		prompt.setPropertyBag(propertyBag);

		// Date variables are typed as dates; member-based variables as members, everything else as strings
		if (VariableDataType.DATE.equals(variable.getDataType()))
		{
			prompt.setDataType(DataType.DATE);
			prompt.setKeyDataType(DataType.DATE);
		}
		else
		{
			// Non-date prompts always use string keys. The value type maps NUMERIC to NUMERIC,
			// MEMBER and HIERARCHY_NODE to MEMBER, and everything else, including HIERARCHY, to
			// STRING.
			prompt.setKeyDataType(DataType.STRING);
			DataType dataType;
			if (variableType == VariableType.NUMERIC)
			{
				dataType = DataType.NUMERIC;
			}
			else if (variableType == VariableType.TEXT)
			{
				dataType = DataType.STRING;
			}
			else if ((variableType == VariableType.MEMBER) || (variableType == VariableType.HIERARCHY_NODE))
			{
				dataType = DataType.MEMBER;
			}
			else
			{
				dataType = DataType.STRING;
			}
			prompt.setDataType(dataType);
		}

		// try to extract default values
		final Answer defaultAnswer = getDefaultAnswer(variable, prompt, olapClient);
		// When the subclass returns null, the prompt keeps no default answer.
		if (defaultAnswer != null)
		{
			prompt.setDefaultAnswer(defaultAnswer);
		}


		// The prompt is registered before its dependencies are processed, which ends cycles. If A
		// depends on B and B on A, building A stores A, recursion builds and stores B, and B's
		// lookup of A returns the partly built A from the map.
		prompts.put(id, prompt);

		// Create (or reuse) the prompts of the variables this one depends on
		for (final IVariable dependency : variable.getDependencies())
		{
			prompt.getDependantPrompts().add(createPromptFromVariable(dependency, prompts, olapClient));
		}
		return prompt;
	}

	protected abstract void createVariables(final Universe universe, final ICube olapCube, final IConnectionSolver connectionSolver) throws OlapException;

	/**
	 * Returns null when the variable has no default to offer.
	 */
	protected abstract Answer getDefaultAnswer(final IVariable variable, final Prompt prompt, final IOlapClient olapClient) throws OlapException;

	protected abstract void completePropertyBag(final IVariable variable, final PropertyBag propertyBag);
}
