/*
 * Refresh analyzer for derived tables: it reuses the table and entity comparison inherited from
 * TableAnalyzer and adds the SQL expression that defines the derived table, both when comparing
 * with a target and when building a new target table.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class DerivedTableAnalyzer extends TableAnalyzer<DerivedTable>
{
    public DerivedTableAnalyzer(DerivedTable table, IConnectionSolver solver)
    {
        super(table, solver);
    }

    @Override
    public String getType()
    {
        return "derived table";
    }

    @Override
    public void addModifyActions(Analyzer<DerivedTable> targetAnalyzer)
    {
        // The inherited checks run first, queuing business name and description changes before the
        // expression check adds its own.
        super.addModifyActions(targetAnalyzer);

        final DerivedTable targetTable = targetAnalyzer.getObject();

        // expression
        final String sourceExpression = object.getExpression();
        final String targetExpression = targetTable.getExpression();
        if(!areIdentical(sourceExpression, targetExpression))
        {
            properties.addAction(0, new ModifyAction(targetAnalyzer, targetExpression, sourceExpression,
                "expression", "DERIVED_TABLE_EXPRESSION")
            {
                @Override
                public void run()
                {
                    targetTable.setExpression(sourceExpression);
                }
            });
        }
    }

    @Override
    protected DerivedTable createTable()
    {
        DerivedTable derivedTable = DatafoundationFactory.eINSTANCE.createDerivedTable();
        // The generic create action in TableAnalyzer then fills identifier, name, description and
        // data source; only the expression is specific to this type.
        derivedTable.setExpression(object.getExpression());
        return derivedTable;
    }
}
