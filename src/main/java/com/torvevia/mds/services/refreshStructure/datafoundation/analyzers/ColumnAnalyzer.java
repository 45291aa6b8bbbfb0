/*
 * Compares a column in the source model with the target model and builds the create, move,
 * in-table move, modify and delete actions for it, each inserted at index 0 of the shared action
 * list. Target tables are found through the shared properties by the identifier of the source
 * column's parent. createColumn decides the kind of column built, and changes to data type or name
 * also refresh the decoded joins that use the column, through JoinHelper and the solver.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.InsideMoveAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.refreshStructure.actions.MoveAction;
import com.torvevia.mds.services.solver.IConnectionSolver;

import org.eclipse.emf.common.util.EList;

public class ColumnAnalyzer<T extends Column> extends EntityAnalyzer<T>
{
  /**
   * Used only to rebuild decoded join expressions after a data type or name change.
   */
  private final IConnectionSolver solver;

  public ColumnAnalyzer(T column, IConnectionSolver solver)
  {
    super(column);
    this.solver = solver;
  }

  public Object getIdentifier()
  {
    return object.getIdentifier();
  }

  public String getType()
  {
    return "column";
  }

  public void addCreateActions()
  {
    properties.addAction(0, new CreateAction(this)
    {
      public void run()
      {
        // The target table must already be registered under the source parent's identifier when
        // this runs, since its analyzer is used right away.
        Analyzer<?> targetParentAnalyzer = properties.getTargetAnalyzer(ColumnAnalyzer.this.getParent().getIdentifier());
        Column targetColumn = createColumn();
        Table targetTable = (Table) targetParentAnalyzer.getObject();

        // Identifier, business name, description and data type are copied from the source column;
        // other properties are left at their defaults.
        targetColumn.setIdentifier(object.getIdentifier());
        targetColumn.setBusinessName(object.getBusinessName());
        targetColumn.setDescription(object.getDescription());
        targetColumn.setDataType(object.getDataType());
        targetTable.getColumns().add(targetColumn);
        // Registers an analyzer for the new column under the target table's analyzer.
        properties.createTargetAnalyzer(targetColumn, targetParentAnalyzer, -1);
      }
    });
  }

  public void addMoveActions(final Analyzer<T> targetAnalyzer)
  {
    properties.addAction(0, new MoveAction(targetAnalyzer, this)
    {
      public void run()
      {
        T targetColumn = targetAnalyzer.getObject();

        // remove from old
        Table targetOldTable = targetColumn.getTable();
        targetOldTable.getColumns().remove(targetColumn);

        // add to new
        Analyzer<?> targetParentAnalyzer = properties.getTargetAnalyzer(ColumnAnalyzer.this.getParent().getIdentifier());
        Table targetNewTable = (Table) targetParentAnalyzer.getObject();
        targetNewTable.getColumns().add(targetColumn);
      }
    });
  }

  public void addInsideMoveActions(final int location)
  {
    properties.addAction(0, new InsideMoveAction(this, location)
    {
      @SuppressWarnings("unchecked")
      public void run()
      {
        // Moves this analyzer's column to index location within its own table's column list;
        // EList.move shifts the columns in between by one.
        EList<Column> columns = object.getTable().getColumns();
        columns.move(location, object);
      }
    });
  }

  public void addModifyActions(Analyzer<T> targetAnalyzer)
  {
    // Inherited entity changes are added first; then the data type is checked.
    super.addModifyActions(targetAnalyzer);

    final Column targetColumn = targetAnalyzer.getObject();

    // Data Type
    SQLDataType sourceDataType = object.getDataType();
    SQLDataType targetDataType = targetColumn.getDataType();
    if (!areIdentical(sourceDataType, targetDataType))
    {
      // The old value shown is the target's type name and the new value the source's.
      properties.addAction(0, new ModifyAction(targetAnalyzer, targetDataType.getName(), sourceDataType.getName(), "data type", "COLUMN_SQL_DATA_TYPE")
      {
        public void run()
        {
          // The source's data type object is set on the target column as is.
          targetColumn.setDataType(sourceDataType);

          // update associated decoded joins if needed
          JoinHelper.updateDecodedJoinsExpression(targetColumn, solver);
        }
      });
    }
  }
  
  public void addDeleteActions()
  {
    addDeleteAction(0, new DeleteAction(this)
    {
      public void run()
      {
        // The column and each join that JoinHelper finds for it are all marked as deleted, so
        // joins that use the column are removed with it.
        addDeletedObject(object);
        
        for(Join join: JoinHelper.getJoins(object))
        {
          addDeletedObject(join);
        }
      }
    });
  }

  /**
   * After the name change, decoded joins are rebuilt so their expressions use the new column name.
   */
  protected void changeName(final T targetColumn, String newName)
  {
    super.changeName(targetColumn, newName);
    
    // update column name in associated decoded joins if needed
    JoinHelper.updateDecodedJoinsExpression(targetColumn, solver);
  }

  /**
   * Subclasses override this so the create action builds the right kind of column.
   */
  protected Column createColumn()
  {
    return DatafoundationFactory.eINSTANCE.createColumn();
  }
}
