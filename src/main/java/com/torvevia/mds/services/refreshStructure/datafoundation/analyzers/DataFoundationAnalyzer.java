/*
 * Root analyzer for a data foundation: it gives the root a fixed identifier, lists its tables and
 * joins as children, and builds modify actions for the connection, business name and description.
 * It also hands out view positions for new tables, each shifted diagonally from the last. The root
 * itself can't be created, deleted or moved, so those methods throw IllegalStateException.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.toolkit.ui.Point;

import java.util.Collection;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DataFoundationAnalyzer extends Analyzer<DataFoundation>
{
  /**
   * Shared position counter; each call to getNextTableViewPoint advances it.
   */
  private Point tableViewPoint = new Point(0, 0);

  public DataFoundationAnalyzer(DataFoundation dataFoundation)
  {
    super(dataFoundation);
  }

  /**
   * A constant, so the source and target roots always share the same identifier.
   */
  public Object getIdentifier()
  {
    return "DATAFOUNDATION";
  }
  
  @Override
  public String getLabel()
  {
    return object.getBusinessName();
  }

  public String getType()
  {
    return "data foundation";
  }
  
  /**
   * Starting from (0, 0), the first call returns (40, 40) and the second (80, 80); a new Point is
   * returned each time, so callers can't shift the counter.
   */
  public Point getNextTableViewPoint()
  {
    tableViewPoint.x += 40;
    tableViewPoint.y += 40;
    return new Point(tableViewPoint);
  }
  
  @Override
  public Collection<Object> getChildObjects()
  {
    // Tables and joins are appended to the collection from the superclass, which must therefore be
    // modifiable.
    Collection<Object> childObjects = super.getChildObjects();
    childObjects.addAll(object.getTables());
    childObjects.addAll(object.getJoins());
    return childObjects;
  }

  @SuppressWarnings("unchecked")
  public void addModifyActions(Analyzer<DataFoundation> targetAnalyzer)
  {
    final DataFoundation targetDataFoundation = targetAnalyzer.getObject();
    
    // Data Source Connection URI
    URI sourceURI = EcoreUtil.getURI(object.getDataSource().getConnection());
    URI targetURI = EcoreUtil.getURI(targetDataFoundation.getDataSource().getConnection());
    if (!areIdentical(sourceURI, targetURI))
    {
      properties.addAction(0, new ModifyAction(targetAnalyzer, targetURI.toString(), sourceURI.toString(), "connection path", "CONNECTION_PATH")
      {
        public void run()
        {
          // The target data source gets the source's connection object, not a copy of it.
          targetDataFoundation.getDataSource().setConnection(object.getDataSource().getConnection());
        }
      });
    }

    // Business Name
    if (!areIdentical(object.getBusinessName(), targetDataFoundation.getBusinessName()))
    {
      properties.addAction(0, new ModifyAction(targetAnalyzer, targetDataFoundation.getBusinessName(), object.getBusinessName(), "name", "BUSINESS_NAME")
      {
        public void run()
        {
          targetDataFoundation.setBusinessName(object.getBusinessName());
        }
      });
    }
    
    // Description
    if (!areIdentical(object.getDescription(), targetDataFoundation.getDescription()))
    {
      properties.addAction(0, new ModifyAction(targetAnalyzer, targetDataFoundation.getDescription(), object.getDescription(), "DESCRIPTION", "description")
      {
        public void run()
        {
          targetDataFoundation.setDescription(object.getDescription());
        }
      });
    }
  }

  /**
   * The root data foundation is never created, deleted or moved as part of a refresh, so each of
   * these methods throws.
   */
  public void addCreateActions()
  {
    throw new IllegalStateException("Not supported");
  }
  
  public void addDeleteActions()
  {
    throw new IllegalStateException("Not supported");
  }

  public void addMoveActions(Analyzer<DataFoundation> targetAnalyzer)
  {
    throw new IllegalStateException("Not supported");
  }  
  
  public void addInsideMoveActions(int location)
  {
    throw new IllegalStateException("Not supported");
  }
}
