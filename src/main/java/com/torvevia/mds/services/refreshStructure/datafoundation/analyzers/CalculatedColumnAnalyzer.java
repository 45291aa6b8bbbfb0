/*
 * Analyzer for calculated columns: it reuses all column comparison logic and only changes the type
 * label and the kind of column built when one is created.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class CalculatedColumnAnalyzer extends ColumnAnalyzer<CalculatedColumn>
{
  public CalculatedColumnAnalyzer(CalculatedColumn column, IConnectionSolver solver)
  {
    super(column, solver);
  }

  public String getType()
  {
    return "calculated column";
  }

  /**
   * Overrides the factory used by the create action, so a created column is a calculated column.
   */
  protected Column createColumn()
  {
    return DatafoundationFactory.eINSTANCE.createCalculatedColumn();
  }
}
