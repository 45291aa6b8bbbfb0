/*
 * Analyzer for input columns: it supplies the type label and, through the factory, a fresh
 * InputColumn for the inherited ColumnAnalyzer logic to fill when a target column must be created.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class InputColumnAnalyzer extends ColumnAnalyzer<InputColumn>
{
    public InputColumnAnalyzer(InputColumn column, IConnectionSolver solver)
    {
        super(column, solver);
    }

    @Override
    public String getType()
    {
        return "input column";
    }

    @Override
    protected Column createColumn()
    {
        return DatafoundationFactory.eINSTANCE.createInputColumn();
    }
}
