package com.torvevia.mds.integrity.rules.variable.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.variable.VariableValidityRule;
import com.torvevia.mds.services.helpers.HAMSService;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Reports, for each HANA view, variables that are new in the data source, missing from it, or
 * different from the stored copy.
 */
public class VariableValidityExecutor extends AbstractDBRuleExecutor {

    /**
     * Constructor
     * 
     * @param rule
     *            the rule that instantiates this executor
     */
    public VariableValidityExecutor(VariableValidityRule rule) {
        super(rule);
    }

    /*
     * For each HanaView, we create a copy of its current variables. Then we regenerate the variables from the
     * datasource on this HanaView. We use standard Ecore to compare the real variables vs the new variables generated
     * from the datasource. If they don't match, an error is added. The original variables are restored afterwards.
     */
    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {

        // This is either the single adapted view or every HANA view table of the data foundation.
        List<HanaView> hanaViews = getHanaViews(checkedObject);
        HAMSService hamsService = HAMSService.createHAMSService(getDataFoundation(), getSolver());

        // Iterate over the list of hana views we will process
        for (HanaView hanaView : hanaViews) {
            if (!(hanaView instanceof Table)) {
                break;
            }
            // Snapshot the stored variables before clearing, because regeneration writes into the
            // same list. The finally block puts this snapshot back.
            List<HanaVariable> currentVariables = new ArrayList<HanaVariable>();
            currentVariables.addAll(hanaView.getVariables());
            // Cleared so that the regenerated list holds only what the data source returns, not a
            // mix with stored entries.
            hanaView.getVariables().clear();

            try {
                //Create the variables for the data foundation and use them for the individual fields
                hamsService.createHanaVariablesFromDataFoundation(hanaView);
                // This is the live list of the view, not a copy, so it must be read before the
                // finally block restores the originals.
                List<HanaVariable> generatedVariables = hanaView.getVariables();

                //Check that all the new variables exist in the old variables list and for additions
                for (HanaVariable generatedVariable : generatedVariables) {
                    // Matching is by variable name only. A name found in both lists is compared in
                    // full in the second loop.
                    HanaVariable foundVariable = null;
                    for (HanaVariable currentVariable : currentVariables) {
                        String genVariable = generatedVariable.getVariableName();
                        String currVariable = currentVariable.getVariableName();
                        if (genVariable.equals(currVariable)) {
                            foundVariable = currentVariable;
                            break;
                        }
                    }
                    if (foundVariable == null) {
                        // The generated name is absent from the stored list, so the variable is
                        // new in the data source.
                        addError(hanaView, null, CIMessage.RULE_VARIABLE_VALIDITY_NEW_DETECTED_MSG,
                                generatedVariable.getVariableName(), ((Table) hanaView).getBusinessName());
                    }
                }

                //Check for removals and inequalities
                for (HanaVariable currentVariable : currentVariables) {
                    HanaVariable foundVariable = null;
                    for (HanaVariable generatedVariable : generatedVariables) {
                        String genVariable = generatedVariable.getVariableName();
                        String currVariable = currentVariable.getVariableName();
                        if (currVariable.equals(genVariable)) {
                            foundVariable = generatedVariable;
                            break;
                        }
                    }
                    if (foundVariable == null) {
                        //Error: Variable is no longer within the Hana View
                        addError(hanaView, null, CIMessage.RULE_VARIABLE_VALIDITY_NOT_FOUND_IN_DATASOURCE_MSG,
                                currentVariable.getVariableName(), ((Table) hanaView).getBusinessName());
                    } else {
                        //Error: Variable isn't equal to the one in the data foundation
                        if (!EcoreUtil.equals(currentVariable, foundVariable)) {
                            addError(hanaView, null, CIMessage.RULE_VARIABLE_VALIDITY_DOESNT_MATCH_MSG,
                                    currentVariable.getVariableName(), ((Table) hanaView).getBusinessName());
                        }
                    }
                }
            } finally {
                // Runs even when regeneration throws, so the check never leaves regenerated
                // variables in the model.
                hanaView.getVariables().clear();
                hanaView.getVariables().addAll(currentVariables);
            }
        }
        return null;
    }

    /*
     * Helper method that finds all the Hana Views associated with the check integrity command
     */
    private List<HanaView> getHanaViews(Object checkedObject) {
        List<HanaView> hanaViews = new ArrayList<HanaView>();
        HanaView table = getAdapter(checkedObject, HanaView.class);
        if (table != null) {
            hanaViews.add(table);
        } else {
            //Retrieves all the data tables at the data foundation level
            DataFoundation dataFoundation = getDataFoundation();
            List<Table> tables = dataFoundation.getTables();
            for (Table t : tables) {
                if (t instanceof HanaView) {
                    hanaViews.add((HanaView) t);
                }
            }
        }

        return hanaViews;
    }

}
