/*
 * Compares an alias table in the source model with its counterpart in the target and builds the
 * actions that bring the target up to date. Beyond the checks inherited from TableAnalyzer, it
 * adds a modify action when the two aliases point to tables with different identifiers. Both that
 * action and table creation resolve the aliased table on the target side through the shared
 * properties, by the source table's identifier.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;

public class AliasTableAnalyzer extends TableAnalyzer<AliasTable>
{
  public AliasTableAnalyzer(AliasTable table, IConnectionSolver solver)
  {
    super(table, solver); 
  }

  public String getType()
  {
    return "alias table";
  }

  /**
   * Inherited table changes are added first. Aliased tables are compared by identifier, not by
   * object, because source and target are separate models. The old value shown is the target's
   * business name and the new value the source's.
   */
  public void addModifyActions(Analyzer<AliasTable> targetAnalyzer)
  {
    super.addModifyActions(targetAnalyzer);

    final AliasTable targetTable = targetAnalyzer.getObject();

    Table sourceAliasedTable = object.getAliasedTable();
    Table targetAliasedTable = targetTable.getAliasedTable();
    if (!areIdentical(sourceAliasedTable.getIdentifier(), targetAliasedTable.getIdentifier()))
    {
      properties.addAction(0, new ModifyAction(targetAnalyzer, targetAliasedTable.getBusinessName(), sourceAliasedTable.getBusinessName(), "aliased table", "ALIASED_TABLE")
      {
        public void run()
        {
          // The target table is looked up only when the action runs, so a table registered by an
          // action that ran earlier can still be found.
          targetTable.setAliasedTable(getTargetAliasedTable());
        }
      });
    }
  }

  /**
   * The new alias is built on the target-side table matching the source's aliased table, not on
   * the source table itself.
   */
  protected AliasTable createTable()
  {
    return AliasHelper.createReflectiveAliasTable(getTargetAliasedTable());
  }

  /**
   * Maps the source's aliased table identifier to its target analyzer and returns that analyzer's
   * table; if no analyzer is registered for it, an IllegalStateException naming the identifier is
   * thrown.
   */
  private Table getTargetAliasedTable()
  {
    Object sourceAliasedTableIdentifier = object.getAliasedTable().getIdentifier();
    Analyzer<?> targetAliasedTableAnalyzer = properties.getTargetAnalyzer(sourceAliasedTableIdentifier);
    if (targetAliasedTableAnalyzer == null)
    {
      throw new IllegalStateException("Missing table: " + sourceAliasedTableIdentifier);
    }
    else
    {
      return (Table) targetAliasedTableAnalyzer.getObject();
    }
  }
}
