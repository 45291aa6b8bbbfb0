package com.torvevia.semanticlayer.qt.queryspec.helper;

import com.sap.sl.common.Field;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers on the query model used while the SQL of a query is generated.
 */
public final class QuerySpecHelper {
    private static final String FORMULA_OBJECT_PREFIX = "Formula_";

    private QuerySpecHelper() {
    }

    /**
     * Makes the nodes and conditions of a condition tree belong to the query of the condition part.
     */
    public static void attachNodeToRequest(BOReqConditionPart conditionPart, ConditionTreeNode node) {
        if (node == null) {
            return;
        }
        ConditionTreeNodeImpl nodeImpl = (ConditionTreeNodeImpl) node;
        nodeImpl.setQuery(conditionPart.getRequest());
        if (nodeImpl.getNodeData() != null) {
            nodeImpl.getNodeData().setRequest(conditionPart.getRequest());
        }
        for (ConditionTreeNode child : node.getChildren()) {
            attachNodeToRequest(conditionPart, child);
        }
    }

    /** @return <code>true</code> if a result object has the identifier */
    public static boolean IsIdentifierInResultsQuerySpec(List<? extends QueryObject> resultObjects, String identifier) {
        for (QueryObject result : resultObjects) {
            if (result.getIdentifier().equals(identifier)) {
                return true;
            }
        }
        return false;
    }

    /** @return <code>true</code> if the business query has no result object */
    public static boolean isQuerySpecEmpty(com.sap.sl.queryspec.QuerySpec querySpec) {
        if (querySpec == null) {
            return true;
        }
        for (com.sap.sl.queryspec.BOQuery query : querySpec.getQueries()) {
            if (!query.getResultObjects().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** @return the name of a formula object the query generation makes */
    public static String getFormulaObjectName(QueryUniverseImpl queryUniverse, String identifier) {
        return FORMULA_OBJECT_PREFIX + identifier;
    }

    /**
     * Marks the operand as a percentage when the object of the condition is a percentage (its values are
     * written divided by 100).
     */
    public static void setOperandFormat(Condition condition, Operand operand, QueryUniverseImpl queryUniverse) {
        BusinessItem item = queryUniverse.getBusinessItemFromIdentifierForAutoQueryUpdate(condition.getItemIdentifier());
        if (operand instanceof OperandImpl && item instanceof BusinessObject && ((BusinessObject) item).getDataType() == DataType.PERCENT) {
            ((OperandImpl) operand).setInternFormat(InternalOperandFormat.PERCENT);
        }
    }

    /**
     * @return <code>true</code> if the comparison takes hierarchical values: a hierarchical constant
     *         operand, or a universe prompt answered with hierarchical values
     */
    public static boolean isHierarchicalPrompt(ComparisonCondition comparison, QueryUniverseImpl queryUniverse) {
        for (Operand operand : comparison.getOperands()) {
            if (operand instanceof HierarchicalConstantOperand) {
                return true;
            }
            if (operand instanceof UniversePromptOperand) {
                Prompt prompt = queryUniverse.getPredefinedPromptFromIdentifier(((UniversePromptOperand) operand).getPromptIdentifier());
                if (prompt != null && prompt.getDefaultAnswer() != null
                        && prompt.getDefaultAnswer().getValueObjectType() == ValueObjectType.HIERARCHICAL) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return a number as SQL writes it (a point as decimal separator, no exponent), divided by 100 for a
     *         percentage; the value itself when it is no number
     */
    public static String formatValue(Field value, boolean percent, QueryUniverseImpl queryUniverse) {
        String text = value.getValue_2();
        if (text == null) {
            return "";
        }
        try {
            BigDecimal number = new BigDecimal(text.trim());
            if (percent) {
                number = number.movePointLeft(2);
            }
            return number.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return text;
        }
    }

    /**
     * Links the nodes of a (copied) query tree with their subqueries: the children of a query node that run
     * the subqueries of its conditions (in the order of the condition tree) get those conditions, and the
     * conditions read the queries of those children.
     */
    public static void processSubRequestNodes(QueryTreeNode node) {
        if (node.getRequest() != null) {
            List<ComparisonCondition> conditions = new ArrayList<ComparisonCondition>();
            collectSubQueryConditions(node.getRequest().getConditionTree(), conditions);
            int next = 0;
            for (QueryTreeNode child : node.getChildren()) {
                if (!(child instanceof SQLQueryTreeNode) || !(child.getRequest() instanceof BOSubQueryImpl) || next >= conditions.size()) {
                    continue;
                }
                ComparisonCondition condition = conditions.get(next++);
                SubQueryOperandImpl operand = new SubQueryOperandImpl((BOQueryImpl) node.getRequest());
                operand.setSubQuery((BOSubQueryImpl) child.getRequest());
                condition.getOperands().set(0, operand);
                ((SQLQueryTreeNode) child).setRequestCondition(condition);
            }
        }
        for (QueryTreeNode child : node.getChildren()) {
            processSubRequestNodes(child);
        }
    }

    /** The comparisons on a subquery, in the order the query tree gets their nodes. */
    private static void collectSubQueryConditions(ConditionTreeNode node, List<ComparisonCondition> conditions) {
        if (node == null) {
            return;
        }
        Condition condition = node.getCondition();
        if (condition instanceof ComparisonCondition) {
            List<Operand> operands = ((ComparisonCondition) condition).getOperands();
            if (operands.size() == 1 && operands.get(0) instanceof SubQueryOperand) {
                conditions.add((ComparisonCondition) condition);
            }
            return;
        }
        for (ConditionTreeNode child : node.getChildren()) {
            collectSubQueryConditions(child, conditions);
        }
    }
}
