/*
 * Turns members picked in a hierarchy, each with the path of its ancestors, into ordinary
 * conditions on the objects that stand for the levels. getSQLOfHierarchicalMembers writes the
 * result directly as SQL text, while translateHierarchicalMembers rewrites the condition trees of
 * a query specification in place. Both use getPath, which lines a member's values up with the
 * level list. Both also follow the expandPath flag, which chooses between comparing every level on
 * the path and comparing only the member's own level.
 */
package com.torvevia.semanticlayer.qt.queryrewriting;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.ParameterHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Translates hierarchical members (a member with the path of its ancestors) into flat conditions on
 * the objects of the levels: a member at depth d is the row whose level d object has its value and,
 * when the path is expanded, whose upper level objects have the values of its ancestors.
 */
public class HierarchicalMembersTranslator {

    /**
     * True compares every value on the path; false compares only the last value, the member
     * itself.
     */
    private final boolean expandPath;
    private final QueryUniverseImpl queryUniverse;
    private final Locale locale;

    /** A translator that expands the path of each member (the SQL of a prompt answered with members). */
    public HierarchicalMembersTranslator(QueryUniverseImpl queryUniverse, Locale locale) {
        this(true, queryUniverse, locale);
    }

    public HierarchicalMembersTranslator(boolean expandPath, QueryUniverseImpl queryUniverse, Locale locale) {
        this.expandPath = expandPath;
        this.queryUniverse = queryUniverse;
        this.locale = locale;
    }

    /**
     * @param hierarchyObjects the identifiers of the objects of the levels, from the top
     * @param members the members answered
     * @param useKeyIfExists compares the key of a level object (when it has one) with the key of the
     *            value
     * @return the SQL condition "(L0 = v0 AND L1 = v1) OR (...)", <code>null</code> if no member
     *         can be written. Prompts in the SQL of the objects are left for the caller, which scans
     *         the inserted script again.
     */
    public String getSQLOfHierarchicalMembers(List<String> hierarchyObjects, List<HierarchicalValue> members, boolean useKeyIfExists,
            Collection<Answer> answerList, SessionVariables sessionVariables) {
        if (hierarchyObjects.isEmpty() || members.isEmpty()) {
            return null;
        }
        // Built once per call and reused for the SQL of every level object.
        ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(locale));
        StringBuilder sql = new StringBuilder("(");
        for (int m = 0; m < members.size(); m++) {
            // Path values line up with hierarchyObjects by index; getPath keeps at most one value
            // per level, so every index is in range.
            List<AnswerValue> path = getPath(members.get(m), hierarchyObjects.size());
            // Example: the path [France, Paris] starts at 0 when expanded and at 1 (Paris only)
            // otherwise.
            int first = expandPath ? 0 : path.size() - 1;
            // Members are joined by OR, each in its own parentheses. With two levels whose SQL is
            // C and T, the expanded members France/Paris and France/Lyon give ((C = 'France' AND T
            // = 'Paris') OR (C = 'France' AND T = 'Lyon')).
            sql.append(m == 0 ? "(" : " OR (");
            for (int depth = first; depth < path.size(); depth++) {
                BusinessObject object = queryUniverse.safeFindObject(hierarchyObjects.get(depth));
                AnswerValue value = path.get(depth);
                String keyText = ParameterHelper.getFieldAsString(value.getKeyField());
                String caption = ParameterHelper.getFieldAsString(value.getCaptionField());
                // The key is used only when asked for and when the value has key text; then the
                // primary key object is compared with the key. Otherwise the level object is
                // compared with the caption, or with the key text when the caption is empty.
                BusinessObject key = useKeyIfExists && hasText(keyText) ? ReferenceAnalyzer.getPrimaryKey(object) : null;
                BusinessObject compared = key != null ? key : object;
                String text = key != null ? keyText : (hasText(caption) ? caption : keyText);
                // AND goes between levels and never before the first compared level.
                if (depth > first) {
                    sql.append(" AND ");
                }
                sql.append(referenceAnalyzer.getSelectSql(compared, null, null));
                sql.append(" = ");
                // The literal's form follows the compared object's type, so for keys the key
                // object's type decides.
                sql.append(literal(text, compared.getDataType()));
            }
            sql.append(")");
        }
        sql.append(")");
        return sql.toString();
    }

    /**
     * Replaces, in every query of the query specification, the comparisons with hierarchical members
     * by conditions on the objects of the levels: OR between members, AND along the path of a member
     * (the negation for NOT_EQUAL and NOT_IN_LIST).
     */
    public void translateHierarchicalMembers(QuerySpec querySpec) {
        // Each query is handled on its own; a query without a condition tree is skipped.
        for (BOQuery query : querySpec.getQueries()) {
            ConditionTreeNodeImpl root = ((BOQueryImpl) query).getConditionPart().getConditionTree();
            if (root != null) {
                ConditionTreeNodeImpl translated = translate(root, (BOQueryImpl) query);
                // Only a replaced root is written back; changes deeper in the tree were already
                // made in place by translate.
                if (translated != root) {
                    ((BOQueryImpl) query).getConditionPart().setConditionTree(translated);
                }
            }
        }
    }

    private ConditionTreeNodeImpl translate(ConditionTreeNodeImpl node, BOQueryImpl query) {
        // A node without a condition is an operator node: its children are translated and replaced
        // in the list getChildren returns, with this node as their parent.
        Condition condition = node.getCondition();
        if (condition == null) {
            List<ConditionTreeNode> children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                ConditionTreeNodeImpl child = (ConditionTreeNodeImpl) children.get(i);
                ConditionTreeNodeImpl translated = translate(child, query);
                if (translated != child) {
                    children.set(i, translated);
                    translated.setParent(node);
                }
            }
            return node;
        }
        // Only a comparison with exactly one operand, a hierarchical constant, is rewritten; any
        // other leaf is returned unchanged.
        if (!(condition instanceof ComparisonCondition)) {
            return node;
        }
        ComparisonCondition comparison = (ComparisonCondition) condition;
        List<Operand> operands = comparison.getOperands();
        if (operands.size() != 1 || !(operands.get(0) instanceof HierarchicalConstantOperand)) {
            return node;
        }
        List<HierarchicalValue> members = ((HierarchicalConstantOperand) operands.get(0)).getAnswerValues();
        List<String> levels = getLevelObjects(comparison.getItemIdentifier());
        // An object with no known level objects, or a comparison with no members, keeps the
        // original comparison.
        if (members.isEmpty() || levels.isEmpty()) {
            return node;
        }
        // The negative operators are negated by De Morgan: AND between members, OR along each
        // path, NOT_EQUAL at each level. Example: NOT_IN_LIST of France/Paris becomes Country <>
        // France OR City <> Paris. Every other operator gives the positive form with EQUAL.
        boolean negative = comparison.getComparisonOperator() == ComparisonOperator.NOT_EQUAL
                || comparison.getComparisonOperator() == ComparisonOperator.NOT_IN_LIST;
        ConditionOperatorNodeImpl membersNode = operatorNode(negative ? LogicalOperator.AND : LogicalOperator.OR, query);
        for (HierarchicalValue member : members) {
            List<AnswerValue> path = getPath(member, levels.size());
            ConditionOperatorNodeImpl pathNode = operatorNode(negative ? LogicalOperator.OR : LogicalOperator.AND, query);
            for (int depth = expandPath ? 0 : path.size() - 1; depth < path.size(); depth++) {
                // One comparison per compared level, identified by that level's object.
                ComparisonConditionImpl equality = new ComparisonConditionImpl(query);
                equality.setItemIdentifier(levels.get(depth));
                equality.setComparisonOperator(negative ? ComparisonOperator.NOT_EQUAL : ComparisonOperator.EQUAL);
                ConstantOperand constant = equality.addConstantOperand();
                AnswerValue value = constant.createMember();
                // Caption and key fields are copied, so the new conditions do not share field
                // objects with the original operand.
                value.setCaptionField(ParameterHelper.copyField(path.get(depth).getCaptionField()));
                value.setKeyField(ParameterHelper.copyField(path.get(depth).getKeyField()));
                ConditionDataNodeImpl data = new ConditionDataNodeImpl(equality);
                data.setQuery(query);
                pathNode.addChild(data);
            }
            // A path with one compared level collapses to its single comparison, for example when
            // the path is not expanded.
            membersNode.addChild(single(pathNode));
        }
        // A single member likewise returns its path node, or its only comparison, in place of the
        // outer node.
        return single(membersNode);
    }

    private static ConditionOperatorNodeImpl operatorNode(LogicalOperator operator, BOQueryImpl query) {
        ConditionOperatorNodeImpl node = new ConditionOperatorNodeImpl(operator);
        node.setQuery(query);
        return node;
    }

    /** @return the only child of an operator node with one child, the node otherwise */
    private static ConditionTreeNodeImpl single(ConditionOperatorNodeImpl node) {
        // Clearing the parent detaches the child before the caller gives it a new parent or makes
        // it a root.
        if (node.getChildren().size() == 1) {
            ConditionTreeNodeImpl child = (ConditionTreeNodeImpl) node.getChildren().get(0);
            child.setParent(null);
            return child;
        }
        return node;
    }

    /**
     * @return the identifiers of the level objects: the dimensions of the levels of a hierarchy, or of
     *         the hierarchical list of values of an object; the object itself otherwise
     */
    private List<String> getLevelObjects(String identifier) {
        List<String> levels = new ArrayList<String>();
        BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(identifier);
        // For a hierarchy, each level maps to its dimension object, in the order getLevels
        // returns.
        if (object instanceof Hierarchy) {
            for (Level level : ((Hierarchy) object).getLevels()) {
                levels.add(queryUniverse.getLevelDimension(level).getIdentifier());
            }
        } else if (object != null && object.getListOfValues() instanceof BusinessObjectLov
                && !((BusinessObjectLov) object.getListOfValues()).getDimensions().isEmpty()) {
            // Reached when the list of values is built on at least one dimension; those dimensions
            // become the levels. An empty dimension list falls through to the object itself.
            for (BusinessObject dimension : ((BusinessObjectLov) object.getListOfValues()).getDimensions()) {
                levels.add(dimension.getIdentifier());
            }
        } else if (object != null) {
            // An object without hierarchy acts as a single level; an unknown identifier yields an
            // empty list.
            levels.add(identifier);
        }
        return levels;
    }

    /**
     * @return the values from the top down to the member: the path of its ancestors then the member,
     *         at most one value per level
     */
    private static List<AnswerValue> getPath(HierarchicalValue member, int levelCount) {
        List<AnswerValue> path = new ArrayList<AnswerValue>();
        for (FlatValue ancestor : member.getValuePath()) {
            path.add(ancestor);
        }
        // A negative level depth counts as 0, which keeps no ancestors.
        int depth = Math.max(member.getLevelDepth(), 0);
        // Keeps the first levelDepth ancestors. Example: the path [World, Europe, France] at depth
        // 2 keeps [World, Europe].
        while (path.size() > depth) {
            path.remove(path.size() - 1);
        }
        path.add(member);
        // Drops values from the top until the path fits the levels, so the member stays last.
        // Example: [World, Europe, member] with two levels becomes [Europe, member].
        while (path.size() > levelCount) {
            path.remove(0);
        }
        return path;
    }

    private static boolean hasText(String text) {
        return text != null && text.length() > 0;
    }

    /** @return a number as is for a numeric object, a quoted string otherwise */
    private static String literal(String text, DataType type) {
        // A null text is written as the SQL keyword NULL.
        if (text == null) {
            return "NULL";
        }
        // Numeric and percent values are normalised, so ' 1.5E3 ' becomes 1500; text that is not a
        // number falls through to a string literal.
        if (type == DataType.NUMERIC || type == DataType.PERCENT) {
            try {
                return new BigDecimal(text.trim()).toPlainString();
            } catch (NumberFormatException e) {
                // written as a string below
            }
        }
        // Single quotes are doubled, so it's becomes 'it''s'.
        return "'" + text.replace("'", "''") + "'";
    }
}
