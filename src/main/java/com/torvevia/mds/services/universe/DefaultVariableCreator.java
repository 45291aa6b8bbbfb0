/*
 * Supplies a do-nothing variable strategy to AbstractVariableCreator: it creates no variables,
 * gives no default answer and leaves property bags unchanged.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

public final class DefaultVariableCreator extends AbstractVariableCreator {

    protected void createVariables(Universe universe, ICube cube, IConnectionSolver solver) throws OlapException {
        return;
    }

    /**
     * Returning null means no default Answer for any variable or prompt.
     */
    protected Answer getDefaultAnswer(IVariable var, Prompt prompt, IOlapClient client) throws OlapException {
        return null;
    }

    protected void completePropertyBag(IVariable var, PropertyBag variablePropertyBag) {
        return;
    }

}
