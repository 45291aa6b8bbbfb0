/*
 * Handles variables for the Bapi provider. Variables are not created from the cube, and no default
 * answer is given (null is returned). Each variable's property bag is extended with the variable's
 * type and selection type.
 */
package com.torvevia.mds.services.universe.bapi;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.AbstractVariableCreator;
import com.torvevia.mds.universe.Universe;

/**
 * Variable creator for the Bapi data provider. 
 */
public final class BapiVariableCreator extends AbstractVariableCreator {
	
	protected void createVariables(Universe universe, ICube cube, IConnectionSolver connSolver) throws OlapException {
	}

	protected Answer getDefaultAnswer(IVariable olapVariable, Prompt prompt, IOlapClient client) throws OlapException {
		return null;
	}

	@Override
	protected void completePropertyBag(IVariable variable, PropertyBag propertyBag) {
		// Both enum values are stored by constant name under fixed keys. Each getter must return a
		// non-null value, otherwise calling name() throws NullPointerException.
		VariableType variableType = variable.getVariableType();		
		propertyBag.setPropertyValue("SAP_BW_VARIABLE_TYPE", variableType.name());
		propertyBag.setPropertyValue("SAP_BW_VARIABLE_SELECTION_TYPE", variable.getSelectionType().name());
		
	}
}
