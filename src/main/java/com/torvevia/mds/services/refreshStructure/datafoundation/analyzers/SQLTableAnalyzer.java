/*
 * Analyzer for SQL tables: on top of the inherited table and entity checks it compares owner and
 * qualifier, and new target tables start with the source's owner and qualifier. A qualifier change
 * also regenerates the expressions of the table's decoded joins through JoinHelper and the
 * inherited connection solver.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class SQLTableAnalyzer extends TableAnalyzer<SQLTable>
{

    public SQLTableAnalyzer(SQLTable table, IConnectionSolver solver)
    {
        super(table, solver);
    }

    @Override
    public String getType()
    {
        return "SQL table";
    }

    @Override
    public void addModifyActions(Analyzer<SQLTable> targetAnalyzer)
    {
        super.addModifyActions(targetAnalyzer);

        final SQLTable targetTable = targetAnalyzer.getObject();

        // owner
        final String sourceOwner = object.getOwner();
        final String targetOwner = targetTable.getOwner();
        if(!areIdentical(sourceOwner, targetOwner))
        {
            properties.addAction(0, new ModifyAction(targetAnalyzer, targetOwner, sourceOwner, "owner", "OWNER")
            {
                @Override
                public void run()
                {
                    // Reads the owner from the source at run time, whereas the qualifier action
                    // uses the value captured during analysis.
                    targetTable.setOwner(object.getOwner());
                }
            });
        }

        // qualifier
        final String sourceQualifier = object.getQualifier();
        final String targetQualifier = targetTable.getQualifier();
        if(!areIdentical(sourceQualifier, targetQualifier))
        {
            properties.addAction(0, new ModifyAction(targetAnalyzer, targetQualifier, sourceQualifier,
                "qualifier", "QUALIFIER")
            {
                @Override
                public void run()
                {
                    // The qualifier is set first, so the join regeneration that follows runs
                    // against the table in its updated state.
                    targetTable.setQualifier(sourceQualifier);

                    // Regenerate the expressions of the decoded joins of this table
                    JoinHelper.updateDecodedJoinsExpression(targetTable, solver);
                }
            });
        }
    }

    @Override
    protected SQLTable createTable()
    {
        SQLTable sqlTable = DatafoundationFactory.eINSTANCE.createSQLTable();
        // Identifier, business name, description and data source are set afterwards by
        // TableAnalyzer's create action.
        sqlTable.setOwner(object.getOwner());
        sqlTable.setQualifier(object.getQualifier());
        return sqlTable;
    }
}
