/*
 * Picks the analyzer for each data foundation model object by testing its runtime type and
 * wrapping it in the matching analyzer class. Every analyzer except the data foundation one gets
 * the same connection solver held by this service. An object of any other type ends in an
 * IllegalStateException.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshStructureService;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.AliasTableAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.CalculatedColumnAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.ColumnAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.DataFoundationAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.DerivedTableAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.InputColumnAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.JoinAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.SQLTableAnalyzer;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class DataFoundationRefreshStructureService extends RefreshStructureService
{
  /**
   * Passed unchanged to every table, join and column analyzer this service creates.
   */
  protected final IConnectionSolver solver;

  public DataFoundationRefreshStructureService(IConnectionSolver solver)
  {
    this.solver = solver;
  }

  /**
   * The unchecked cast is needed because each branch builds an analyzer for a concrete type; it
   * matches T because the analyzer wraps the same object that was passed in. A null argument fails
   * no test and reaches the last branch, where object.getClass() throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  public <T> Analyzer<T> getAnalyzer(T object)
  {
    if (object instanceof DataFoundation)
    {
      return (Analyzer<T>) new DataFoundationAnalyzer((DataFoundation) object);
    }
    else if (object instanceof SQLTable)
    {
      return (Analyzer<T>) new SQLTableAnalyzer((SQLTable) object, solver); 
    }
    else if (object instanceof AliasTable)
    {
      return (Analyzer<T>) new AliasTableAnalyzer((AliasTable) object, solver); 
    }
    else if (object instanceof DerivedTable)
    {
      return (Analyzer<T>) new DerivedTableAnalyzer((DerivedTable) object, solver);
    }
    else if (object instanceof Join)
    {
      return (Analyzer<T>) new JoinAnalyzer((Join) object, solver);
    }
    else if (object instanceof CalculatedColumn)
    {
      return (Analyzer<T>) new CalculatedColumnAnalyzer((CalculatedColumn) object, solver);
    }
    else if (object instanceof InputColumn)
    {
      return (Analyzer<T>) new InputColumnAnalyzer((InputColumn) object, solver);
    }
    else if (object instanceof Column)
    {
      // Only columns that are not one of the types tested above get the plain column analyzer.
      return (Analyzer<T>) new ColumnAnalyzer<Column>((Column) object, solver);
    }
    else
    {
      throw new IllegalStateException("Unknown type : " + object.getClass());
    }
  }
}
