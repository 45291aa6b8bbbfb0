package com.torvevia.mds.services.universe.hana;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.HAMSService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.AbstractVariableCreator;
import com.torvevia.mds.universe.Universe;

/**
 * Creator of objects for variables in a Universe for Hana cube. 
 */
final class HanaVariableCreator extends AbstractVariableCreator 
{
	/**
	 * The class and its constructor are not public, so HanaOlapUniverseCreator, in the same
	 * package, is what creates it.
	 */
	protected HanaVariableCreator(){}
	
	/**
	 * Creates the objects for the variables
	 * @param universe       the universe
	 * @param cube the ICube
	 * @param connectionSolver   solver on the connection  information
	 */
	@Override
	protected void createVariables(Universe universe, ICube cube, IConnectionSolver connectionSolver) throws OlapException
	{
		// A null service means no variables are created and no error is raised.
		HAMSService hamsService = HAMSService.createHAMSService(universe, connectionSolver);
		if (hamsService != null)
		{
			hamsService.createHanaVariablesFromUniverse();
			// The service is released only after variable creation returns. An OlapException from
			// creation propagates before this line is reached.
			hamsService.dispose();
		}
	}
	
	/**
	 * Returns the default answer for a list of answer variable.
	 * @param variable            the variable
	 * @param prompt            the prompt description
	 * @param olapClient The olap client
	 * @return the default values for the prompt
	 */
	@Override
	protected Answer getDefaultAnswer(IVariable variable, Prompt prompt, IOlapClient olapClient) throws OlapException
	{
		// No default answer is offered for any Hana variable.
		return null; // not supported in Hana
	}

	@Override
	protected void completePropertyBag(IVariable variable, PropertyBag propertyBag)
	{
		// there is nothing to do in propertyBag for Hana universe
	}
}
