/*
 * Compares a join of the source data foundation with its counterpart and queues actions that align
 * the target. Joins are identified by their expression text. Modify checks cover expression,
 * cardinality, shortcut flag and, for SQL joins, outer type. A create action rebuilds a missing
 * join from its expression through DataFoundationHelper and the connection solver, then copies the
 * remaining attributes. Deletion only queues the join for the general delete action, and move
 * requests are rejected.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class JoinAnalyzer extends DataFoundationObjectAnalyzer<Join>
{
    /**
     * Handed to DataFoundationHelper.createJoin when a missing join is built from its expression.
     */
    private final IConnectionSolver solver;

    public JoinAnalyzer(Join join, IConnectionSolver solver)
    {
        super(join);
        this.solver = solver;
    }

    @Override
    public Object getIdentifier()
    {
        // The expression doubles as identifier, so two joins with the same expression text give
        // equal identifiers.
        return object.getExpression();
    }

    @Override
    public String getLabel()
    {
        return object.getExpression();
    }

    @Override
    public String getType()
    {
        return "join";
    }

    @Override
    public void addModifyActions(Analyzer<Join> targetAnalyzer)
    {
        super.addModifyActions(targetAnalyzer);

        final Join targetJoin = targetAnalyzer.getObject();

        // expression
        if(!areIdentical(object.getExpression(), targetJoin.getExpression()))
        {
            properties.addAction(0, new ModifyAction(targetAnalyzer, targetJoin.getExpression(), object.getExpression(),
                "expression", "EXPRESSION")
            {
                @Override
                public void run()
                {
                    // Reads the source expression when the action runs rather than using a value
                    // captured during analysis.
                    targetJoin.setExpression(object.getExpression());
                }
            });
        }

        // Cardinality
        if(!areIdentical(object.getCardinality(), targetJoin.getCardinality()))
        {
            // The displayed old and new values are the toString forms of the two cardinality
            // values.
            properties.addAction(0, new ModifyAction(targetAnalyzer, targetJoin.getCardinality().toString(),
                object.getCardinality().toString(), "cardinality", "CARDINALITY")
            {
                @Override
                public void run()
                {
                    targetJoin.setCardinality(object.getCardinality());
                }
            });
        }

        // Shortcut
        if(!areIdentical(object.isShortcut(), targetJoin.isShortcut()))
        {
            // Booleans are rendered with Boolean.toString, so the old and new values appear as
            // true or false.
            properties.addAction(0, new ModifyAction(targetAnalyzer, Boolean.toString(targetJoin.isShortcut()),
                Boolean.toString(object.isShortcut()), "shortcut", "SHORTCUT")
            {
                @Override
                public void run()
                {
                    targetJoin.setShortcut(object.isShortcut());
                }
            });
        }

        // Special properties for SQL joins
        if(object instanceof SQLJoin)
        {
            // The target must then also be an SQLJoin, since the cast depends only on the source
            // type and otherwise throws ClassCastException.
            final SQLJoin sourceSQLJoin = (SQLJoin) object;
            final SQLJoin targetSQLJoin = (SQLJoin) targetJoin;

            // Outer type
            if(!areIdentical(sourceSQLJoin.getOuterType(), targetSQLJoin.getOuterType()))
            {
                properties.addAction(0, new ModifyAction(targetAnalyzer, targetSQLJoin.getOuterType().toString(),
                    sourceSQLJoin.getOuterType().toString(), "outer type", "OUTER_TYPE")
                {
                    @Override
                    public void run()
                    {
                        targetSQLJoin.setOuterType(sourceSQLJoin.getOuterType());
                    }
                });
            }
        }
    }

    @Override
    public void addCreateActions()
    {
        properties.addAction(0, new CreateAction(this)
        {
            @Override
            public void run()
            {
                // The target parent is looked up by the source parent's identifier, so the source
                // data foundation needs a matching target analyzer; its object is cast to
                // DataFoundation.
                Analyzer<?> targetParentAnalyzer = properties.getTargetAnalyzer(getParent().getIdentifier());
                DataFoundation targetDataFoundation = (DataFoundation) targetParentAnalyzer.getObject();

                // Let the helper build the join from its expression
                Join targetJoin = DataFoundationHelper.createJoin(targetDataFoundation, object.getExpression(), solver);

                // createJoin receives only the expression, so cardinality, shortcut flag and, for
                // SQL joins, outer type are copied here afterwards.
                targetJoin.setCardinality(object.getCardinality());
                targetJoin.setShortcut(object.isShortcut());
                if(object instanceof SQLJoin)
                {
                    SQLJoin sourceSQLJoin = (SQLJoin) object;
                    SQLJoin targetSQLJoin = (SQLJoin) targetJoin;
                    targetSQLJoin.setOuterType(sourceSQLJoin.getOuterType());
                }

                // add into the datafoundation
                targetDataFoundation.getJoins().add(targetJoin);

                // Add this new join to the properties
                properties.createTargetAnalyzer(targetJoin, targetParentAnalyzer, -1);
            }
        });
    }

    @Override
    public void addMoveActions(Analyzer<Join> targetAnalyzer)
    {
        // Any request to move a join, between parents or within its list, throws
        // IllegalStateException.
        throw new IllegalStateException("Not supported");
    }

    @Override
    public void addInsideMoveActions(int location)
    {
        throw new IllegalStateException("Not supported");
    }

    @Override
    public void addDeleteActions()
    {
        addDeleteAction(0, new DeleteAction(this)
        {

            @Override
            public void run()
            {
                // Only records the join; the general delete action from
                // DataFoundationObjectAnalyzer performs the removal.
                addDeletedObject(object);
            }
        });
    }

}
