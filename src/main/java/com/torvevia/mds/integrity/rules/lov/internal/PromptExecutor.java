/*
 * Checks the prompts of a universe, data foundation or single prompt and records warnings through
 * the inherited addWarning call. For each prompt, doExecute checks its name and data type. It then
 * checks a question and the LOV mapping when the prompt is shown to the user, or a default answer
 * when it is not. checkLov sends business-object LOVs to checkBusinessObjectLov and checks other
 * LOVs by column. Both paths resolve the column or object at the prompt's mapping index, compare
 * its data type with the prompt's, and warn when the index does not resolve. getPromptName
 * supplies the label used both for the progress monitor and in the messages.
 */
package com.torvevia.mds.integrity.rules.lov.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.lov.PromptRule;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class PromptExecutor extends AbstractDBRuleExecutor {
    public PromptExecutor(PromptRule promptRule) {
		super(promptRule);
        setLinkedToDataFoundation(false);
	}

    @Override
    protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
        String taskName = getRule().getName();
        // As in the LOV rule, the task starts with an unknown total and is started again once the
        // prompt count is known.
        monitor.beginTask(taskName, -1);
        List<Prompt> prompts = getPrompts(checkedObject);
        monitor.beginTask(taskName,prompts.size());
        for (int i=0; i < prompts.size(); i++) {
        	checkCanceled();
            Prompt prompt = prompts.get(i);
            String promptIdentifier = getPromptName(prompt);
            monitor.subTask(promptIdentifier);
            if (isEmpty(prompt.getBusinessName())) {
                addWarning(prompt, null, CIMessage.RULE_PROMPT_NO_NAME_MSG);
            }
            DataType promptDataType = prompt.getDataType();
            // Only STRING, NUMERIC, DATE and KEY_STRING are accepted; any other data type,
            // including null, gets the invalid data type warning.
            if (promptDataType != DataType.STRING && promptDataType != DataType.NUMERIC
                    && promptDataType != DataType.DATE && promptDataType != DataType.KEY_STRING) {
                addWarning(prompt, null, CIMessage.RULE_PROMPT_INVALID_DATATYPE_MSG, promptIdentifier);
            }
            if (prompt.isPromptToUser()) {
            	if (isEmpty(prompt.getQuestion())) {
                    addWarning(prompt, null, CIMessage.RULE_PROMPT_EMPTY_QUESTION_MSG, promptIdentifier);
                }
                // The LOV mapping and the index-aware check run only for user prompts that have an
                // LOV. An index-aware prompt that is not constrained is warned about.
                if (prompt.getListOfValues() != null) {
                    checkLov(prompt);
                    if (prompt.isIndexAware() && !prompt.isConstrained()) {
                        addWarning(prompt, null, CIMessage.RULE_PROMPT_SELECT_ONLY_OPTION_TO_BE_SELECTED_MSG);
                    }
                }
            } else if (prompt.getDefaultAnswer() == null) {
                addWarning(prompt, null, CIMessage.RULE_PROMPT_NO_DEFAULT_VALUE_MSG);
            }
            monitor.worked(1);
        }
        return null;
    }
 
   private void checkLov(Prompt prompt) {
        Lov lov = prompt.getListOfValues();
        if (lov == null) {
            return;
        }
        if (lov instanceof BusinessObjectLov) {
            checkBusinessObjectLov((BusinessObjectLov) lov, prompt);
        } else {
            // The mapping index picks the LOV column whose type must equal the prompt's. For
            // example, index 2 with two columns gives the invalid mapping index warning, while
            // null columns give no warning at all.
            int mappingIndex = prompt.getListOfValuesMappingIndex();
            String promptName = getPromptName(prompt);
            List<LovColumn> columns = lov.getColumns();
            if (columns != null) {
                if (columns.size() > mappingIndex) {
                    LovColumn column = columns.get(mappingIndex);
                    if (prompt.getDataType() != column.getType()) {
                        addWarning(prompt, null, CIMessage.RULE_PROMPT_INVALID_DATATYPE_MSG, promptName);
                    }
                } else {
                    addWarning(prompt, null, CIMessage.RULE_PROMPT_MAPPING_INDEX_INVALID_MSG, promptName);
                }
            }
        }
    }

    /**
     * businessObject stays null when the index is out of range, when a list is null, when the LOV
     * type is neither hierarchical nor query, or when the LOV's container is not a universe; each
     * of these ends in the invalid mapping index warning. For example, three dimensions with index
     * 3 give that warning.
     */
    private void checkBusinessObjectLov(BusinessObjectLov lov, Prompt prompt) {
        int mappingIndex = prompt.getListOfValuesMappingIndex();
        String promptName = getPromptName(prompt);
        BusinessObject businessObject = null;
        if (lov.getType() == BusinessObjectLovType.HIERARCHICAL) {
            List<Dimension> dimensions = lov.getDimensions();
            if (dimensions != null) {
                if (mappingIndex < dimensions.size()) {
                    businessObject = dimensions.get(mappingIndex);
                }
            }
        } else if (lov.getType() == BusinessObjectLovType.QUERY) {
            String query = lov.getQuery().getQueryDefinition();
            if (lov.isQueryOverride()) {
                query = lov.getQueryOverrideExpression();
            }
            // Only the first query of the spec is used; its result object at the mapping index is
            // resolved to a business object through its identifier in the universe that contains
            // the LOV.
            QuerySpec querySpec = QuerySpecSerializer.fromXML(query);
            List<ResultObject> resultObjects  = querySpec.getQueries().get(0).getResultObjects();
            Universe universe = null;
            if (lov != null) {
                 EObject eObject = lov.eContainer();
                 if (eObject instanceof Universe) {
                     universe = (Universe)eObject;
                 }
            }
            if (universe != null && resultObjects != null && mappingIndex < resultObjects.size()) {
                ResultObject resultObject = resultObjects.get(mappingIndex);
                businessObject = universe.getBusinessObjectFromIdentifier(resultObject.getIdentifier());
            } 
        }
        if (businessObject != null) {
            if (prompt.getDataType() != businessObject.getDataType()) {
                addWarning(prompt, null, CIMessage.RULE_PROMPT_INVALID_DATATYPE_MSG, promptName);
            }
        } else {
            addWarning(prompt, null, CIMessage.RULE_PROMPT_MAPPING_INDEX_INVALID_MSG, promptName);
        }
    }

    /**
     * Get the name of the prompt
     * 
     * @param prompt prompt
     * @return Get the name of the prompt
     */
    private String getPromptName(Prompt prompt) {
        // Falls back from business name to question to a fixed placeholder. For example, a prompt
        // with no name and the question "Which year?" is labelled "Which year?".
        String name = prompt.getBusinessName();
        if (!isEmpty(name)) {
            return name;
        }
        name= prompt.getQuestion();
        if (!isEmpty(name)) {
            return name;
        }
        return "[Unnammed prompt]";
    }


	/**
	 * Uses the same order as the LOV rule: the single adapted prompt, then the universe's prompts,
	 * then the data foundation's prompts.
	 */
	private List<Prompt> getPrompts(Object checkedObject) {
        List<Prompt> prompts;
        Prompt prompt = getAdapter(checkedObject, Prompt.class);
        if (prompt != null) {
            prompts= Collections.singletonList(prompt);
        } else {
            Universe universe = getAdapter(checkedObject, Universe.class);
            if (universe != null) {
                prompts = universe.getPrompts();
            } else {
                DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
                prompts = dataFoundation.getPrompts();
            }
        }
        return prompts;
    }

}
