/*
 * Common refresh logic for tables in a data foundation. Identity comes from the table's own
 * identifier, and columns are reported as child objects. The create action builds the subtype
 * through createTable, copies shared attributes, draws a shape in the first data foundation view,
 * adds the table and registers a target analyzer. Deletion queues the table together with its
 * joins, and renaming also regenerates decoded join expressions.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.InsideMoveAction;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public abstract class TableAnalyzer<T extends Table> extends EntityAnalyzer<T>
{
    /**
     * Passed to JoinHelper when join expressions must be regenerated after a rename or a qualifier
     * change.
     */
    protected final IConnectionSolver solver;

    public TableAnalyzer(T table, IConnectionSolver solver)
    {
        super(table);
        this.solver = solver;
    }

    @Override
    public Object getIdentifier()
    {
        return object.getIdentifier();
    }

    @Override
    public Collection<Object> getChildObjects()
    {
        // Columns are appended to whatever child objects the base class reports.
        Collection<Object> childObjects = super.getChildObjects();
        childObjects.addAll(object.getColumns());
        return childObjects;
    }

    @Override
    public void addCreateActions()
    {
        properties.addAction(0, new CreateAction(this)
        {
            @Override
            public void run()
            {
                Analyzer<?> targetParentAnalyzer = properties.getTargetAnalyzer(getParent().getIdentifier());
                // The parent analyzer of a table must be a DataFoundationAnalyzer, or this cast
                // throws ClassCastException; it also supplies the position for the new table's
                // shape.
                DataFoundationAnalyzer targetDataFoundationAnalyzer = (DataFoundationAnalyzer) targetParentAnalyzer;
                DataFoundation targetDataFoundation = targetDataFoundationAnalyzer.getObject();

                // create the table
                T targetTable = createTable();
                targetTable.setDataSource(targetDataFoundation.getDataSource());
                targetTable.setIdentifier(object.getIdentifier());
                targetTable.setBusinessName(object.getBusinessName());
                targetTable.setDescription(object.getDescription());

                // Creates the shape
                AbstractDataFoundationView dataFoundationView = targetDataFoundation
                    .getDataFoundationViews().get(0);
                // The shape goes into the first view only, and a data foundation without views
                // makes get(0) throw; createTableViews takes a list, so the single table is
                // wrapped in one.
                List<Table> tables = new ArrayList<Table>();
                tables.add(targetTable);
                DataFoundationHelper.createTableViews(dataFoundationView, tables,
                    targetDataFoundationAnalyzer.getNextTableViewPoint());

                // add into the datafoundation
                targetDataFoundation.getTables().add(targetTable);

                // Add this new table to the properties
                properties.createTargetAnalyzer(targetTable, targetDataFoundationAnalyzer, -1);
            }
        });
    }

    /**
     * Moving a table between parents is ignored and queues no action.
     */
    @Override
    public void addMoveActions(Analyzer<T> targetAnalyzer)
    {
        // do Nothing
    }

    @Override
    public void addInsideMoveActions(final int location)
    {
        properties.addAction(0, new InsideMoveAction(this, location)
        {
            @Override
            public void run()
            {
                // Reorders within the data foundation's table list; EList.move shifts the other
                // tables to free the given index.
                EList<Table> tables = object.getDataFoundation().getTables();
                tables.move(location, object);
            }
        });
    }

    @Override
    public void addDeleteActions()
    {
        addDeleteAction(0, new DeleteAction(this)
        {
            @Override
            public void run()
            {
                // Joins of this table
                for(Join join : JoinHelper.getJoins(object))
                {
                    // Joins returned for this table are queued along with it, so one delete
                    // removes both.
                    addDeletedObject(join);
                }
                // Add this table object to the property
                addDeletedObject(object);
            }
        });
    }

    /**
     * Supplies the empty subtype instance; implementations copy only their type-specific
     * attributes.
     */
    protected abstract T createTable();

    @Override
    protected void changeName(T targetTable, String newName)
    {
        super.changeName(targetTable, newName);

        // Regenerate the expressions of the decoded joins of this table
        JoinHelper.updateDecodedJoinsExpression(targetTable, solver);
    }
}
