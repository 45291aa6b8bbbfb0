/*
 * Turns each HANA variable in the query tree node's data foundation into SQL text for its table
 * and for every alias table that aliases it. Ordinary variables become one WHERE condition per
 * assignment, and input parameters become a single PLACEHOLDER entry. The constructor stores the
 * node, builds a ReferencedColumnsCollector and then runs computeVariables once, so both maps are
 * filled before a caller reads them. The SQL text for each prompt comes from
 * decodeAndFactorizePrompt, which also registers the prompt in the node's prompt dictionary.
 * Callers read the results per table through getPlaceholdersParts and getWhereParts, keyed by
 * table identifier.
 */
package com.torvevia.semanticlayer.qt.hana;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SqlHanaVariablesCollector extends HanaVariablesCollector {
    private ReferencedColumnsCollector referencedColumnsCollector = null;

    /**
     * Constructor
     * 
     * @param sqlQueryTreeNode
     */
    protected SqlHanaVariablesCollector(final SQLQueryTreeNode sqlQueryTreeNode) {
        this.queryTreeNode = sqlQueryTreeNode;
        this.referencedColumnsCollector = new ReferencedColumnsCollector(sqlQueryTreeNode);
        // Java runs the initializers of placeholdersParts and whereParts before the constructor
        // body, even though they are declared below it, so both maps exist when this call fills
        // them.
        computeVariables();
    }

    /**
     * Keyed by table or alias identifier; each list holds 'PLACEHOLDER' = (...) entries in the
     * order the variables were processed.
     */
    private Map<String, List<String>> placeholdersParts = new HashMap<String, List<String>>();
    /**
     * Keyed the same way; each list holds one condition string per assignment of a variable that
     * is not an input parameter.
     */
    private Map<String, List<String>> whereParts = new HashMap<String, List<String>>();

    /**
     * Returns the list (found variables) of the parts for the placeholder
     * 
     * @param table
     * @return
     */
    public List<String> getPlaceholdersParts(final Table table) {
        // Returns the stored list itself, so a caller that changes it alters the collector's
        // state; for a table with no entry a new empty list is returned without being stored, so
        // adding to it has no effect here.
        List<String> result = placeholdersParts.get(table.getIdentifier());
        if (result == null) {
            result = new ArrayList<String>();
        }
        return result;
    }

    /**
     * Returns the list (found variables) of the parts for the where clause
     * 
     * @param table
     * @return
     */
    public List<String> getWhereParts(final Table table) {
        List<String> result = whereParts.get(table.getIdentifier());
        if (result == null) {
            result = new ArrayList<String>();
        }
        return result;
    }

    @Override
    protected void computeVariables() {
        // For each variable the base table is handled first and then each of its aliases, so an
        // alias gets its own entries under its own identifier instead of sharing the base table's
        // list.
        for (HanaVariable hanaVariable : DataFoundationHelper.getHanaVariables(queryTreeNode.getDataFoundation())) {
            Table table = DataFoundationHelper.getTableByIdentifier(queryTreeNode.getDataFoundation(), hanaVariable.getTableIdentifier());
            computeVariables(hanaVariable, table);

            List<AliasTable> aliasTables = new ArrayList<AliasTable>();
            for (AliasTable aliasTable : DataFoundationHelper.getAliasTables(queryTreeNode.getDataFoundation())) {
                // Aliases are matched by comparing the aliased table's identifier with the base
                // table's identifier.
                if (aliasTable.getAliasedTable().getIdentifier().equals(table.getIdentifier())) {
                    aliasTables.add(aliasTable);
                }
            }
            for (AliasTable aliasTable : aliasTables) {
                computeVariables(hanaVariable, aliasTable);
            }
        }
    }

    protected void computeVariables(final HanaVariable hanaVariable, final Table table) {
        Prompt prompt = hanaVariable.getPrompt();

        // We don't care about the prompt if it's not mandatory and if it's skip
        // value is set to YES
        if (prompt.isOptional() && isSkipped(prompt)) {
            return;
        }

        // The prompt is decoded once per table or alias call, before the loop, so every assignment
        // of this variable reuses the same text; because decoding also registers the prompt, a
        // variable with aliases registers it once per call.
        StringBuilder promptExpression = decodeAndFactorizePrompt(prompt);

        for (HanaVariableAssignement hanaVariableAssignement : hanaVariable.getVariableAssignements()) {
            // Variables that are not input parameters become WHERE conditions on the mapped
            // column, one for each assignment.
            if (!hanaVariable.isInputParameter()) {

                String elementName = hanaVariableAssignement.getElementName();
                StringBuilder wherePart = new StringBuilder();
                String tableName = computeTableName(table);

                // For mapping T1, element REGION and decoded text X this builds T1."REGION" = X;
                // MULTI_VALUE uses IN instead, and INTERVAL or COMPLEX put the decoded text right
                // after the column, separated by a space.
                if (prompt.getSelectionType().equals(SelectionType.SINGLE_VALUE)) {
                    wherePart.append(tableName).append(".").append("\"").append(elementName).append("\" = ").append(promptExpression);
                } else if (prompt.getSelectionType().equals(SelectionType.MULTI_VALUE)) {
                    wherePart.append(tableName).append(".").append("\"").append(elementName).append("\" IN ").append(promptExpression);
                } else if (prompt.getSelectionType().equals(SelectionType.INTERVAL) || prompt.getSelectionType().equals(SelectionType.COMPLEX)) {
                    wherePart.append(tableName).append(".").append("\"").append(elementName).append("\" ").append(promptExpression);
                } else {
                    throwError(QTErrorCode.InternalError, "Hana variable selection type unknown " + prompt.getSelectionType(), "[SqlHanaVariablesCollector::computeVariables]");
                }
                // The list for a table is created when its first condition arrives.
                if (!whereParts.containsKey(table.getIdentifier())) {
                    whereParts.put(table.getIdentifier(), new ArrayList<String>());
                }
                whereParts.get(table.getIdentifier()).add(wherePart.toString());

            } else {
                // Input parameters go into the PLACEHOLDER clause instead, and only single-value
                // prompts are accepted here.
                String placeholderName = hanaVariableAssignement.getPlaceholderName();
                if (prompt.getSelectionType().equals(SelectionType.SINGLE_VALUE)) {
                    StringBuilder placeholder = new StringBuilder();
                    // For placeholder name P and decoded text X this builds 'PLACEHOLDER' = ('P',
                    // X).
                    placeholder.append("'PLACEHOLDER' = ('").append(placeholderName).append("', ").append(promptExpression).append(")");
                    if (!placeholdersParts.containsKey(table.getIdentifier())) {
                        placeholdersParts.put(table.getIdentifier(), new ArrayList<String>());
                    }
                    placeholdersParts.get(table.getIdentifier()).add(placeholder.toString());
                } else {
                    throwError(QTErrorCode.InternalError, "Hana variable type unexpected " + prompt.getSelectionType() + " for placeholder", "[SqlHanaVariablesCollector::computeVariable]");
                }
                // Leaves the loop after the first assignment of an input parameter, so later
                // assignments of that variable produce no placeholder.
                break;
            }
            // Currently only one assignment management
        }
    }

    /**
     * Returns the mapped table name if the table is a local alias in the sql query tree.
     * Otherwise returns an empty string
     * 
     * @param table
     * @return
     */
    private String computeTableName(final Table table) {
        StringBuilder tableName = new StringBuilder();
        // Only a table that the node reports as a local alias gets its mapped name from the table
        // mapping.
        if (getQueryTreeNode().isLocalAlias(table)) {
            tableName.append(getQueryTreeNode().getTableMapping().get(table));
        }
        return tableName.toString();
    }

    @Override
    protected SQLQueryTreeNode getQueryTreeNode() {
        // Relies on the constructor having stored an SQLQueryTreeNode in queryTreeNode.
        return (SQLQueryTreeNode) queryTreeNode;
    }

    @Override
    protected StringBuilder decodeAndFactorizePrompt(final Prompt prompt) {
        // Every call registers the prompt in the node's dictionary as a side effect, before any
        // decoding.
        queryTreeNode.getPromptDictionnary().addUserPrompt(prompt);

        StringBuilder promptExpression = new StringBuilder();
        // The decoder gets the node's data foundation, aware context, table mapping and prompt
        // locale, and writes the prompt's SQL text into promptExpression; the third argument of
        // decodePrompt is passed as null.
        QuerySQLDecoder querySQLDecoder = new QuerySQLDecoder(getQueryUniverse(), getQueryTreeNode().getDataFoundation(), getQueryTreeNode().getAwareContext(), getQueryTreeNode().getTableMapping(),
                getQueryUniverse().getSolver(), getQueryTreeNode().getPromptDictionnary().getPvlLocale());
        querySQLDecoder.decodePrompt(promptExpression, prompt, null);
        return promptExpression;
    }
}
