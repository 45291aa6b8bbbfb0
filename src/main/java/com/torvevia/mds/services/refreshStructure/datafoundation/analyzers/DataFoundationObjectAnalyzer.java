/*
 * Base for analyzers of data foundation objects that provides two services on the properties
 * object shared by one analyzer run. getDataFoundation climbs the analyzer parent chain to the
 * enclosing DataFoundation. Deletion has two steps: subclasses register DeleteActions whose run
 * only queues objects through addDeletedObject. The first addDeleteAction call also registers one
 * general action, which later removes the whole queue from the data foundation's EMF resource with
 * EMFHelper.safeDelete.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public abstract class DataFoundationObjectAnalyzer<T extends EObject> extends Analyzer<T>
{
    /**
     * Parameter key for the shared list of objects queued for removal; addDeletedObject creates
     * the list on first use.
     */
    private static final String DELETED_OBJECTS = "DELETED_OBJECTS";
    /**
     * Parameter key used only as a marker that the single general delete action is already
     * registered.
     */
    private static final String DELETE_ACTION = "DELETE_ACTION";

    public DataFoundationObjectAnalyzer(T object)
    {
        super(object);
    }

    /**
     * Walks up the parents recursively: for a column analyzer under a table analyzer under the
     * data foundation analyzer, it recurses twice and returns the root object; reaching an
     * analyzer with no parent and no DataFoundation throws IllegalStateException.
     */
    protected DataFoundation getDataFoundation(Analyzer<?> analyzer)
    {
        if(analyzer.getObject() instanceof DataFoundation)
        {
            return (DataFoundation) analyzer.getObject();
        }

        if(analyzer.getParent() != null)
        {
            return getDataFoundation(analyzer.getParent());
        }

        throw new IllegalStateException("DataFoundation not found");
    }

    @SuppressWarnings("unchecked")
    protected void addDeletedObject(Object deletedObject)
    {
        List<Object> deletedObjects = (List<Object>) properties.getParameter(DELETED_OBJECTS, null);
        if(deletedObjects == null)
        {
            deletedObjects = new ArrayList<Object>();
            properties.setParameter(DELETED_OBJECTS, deletedObjects);
        }

        // Duplicates are skipped by equals: a table's delete action queues its joins, and a join's
        // own delete action may queue the same join again, which then still appears once.
        if(!deletedObjects.contains(deletedObject))
        {
            deletedObjects.add(deletedObject);
        }
    }

    protected void addDeleteAction(int priority, DeleteAction deleteAction)
    {
        properties.addAction(priority, deleteAction);

        // Only the first call on a properties object builds the general action; later calls just
        // add their own DeleteAction.
        if(properties.getParameter(DELETE_ACTION, null) == null)
        {
            RefreshAction generalDeleteAction = new RefreshAction()
            {

                @Override
                public ActionCategory getCategory()
                {
                    return ActionCategory.DELETE;
                }

                @Override
                public String getLocation()
                {
                    return "";
                }

                @Override
                public String getLongDescription()
                {
                    return "Delete all selected objects";
                }

                @Override
                public String getName()
                {
                    return "Delete all selected objects";
                }

                @Override
                public Object getObject()
                {
                    return null;
                }

                @Override
                public String getShortDescription()
                {
                    return "Delete all selected objects";
                }

                @Override
                public String getTypeCode()
                {
                    return "DELETE_ALL_SELECTED";
                }

                @Override
                public void run()
                {
                    // The list is read when run is invoked, not when the action is built, so it
                    // holds every object queued by DeleteActions that ran before this one.
                    DataFoundation dataFoundation = getDataFoundation(DataFoundationObjectAnalyzer.this);

                    @SuppressWarnings("unchecked")
                    List<Object> deletedObjects = (List<Object>) properties.getParameter(DELETED_OBJECTS, null);

                    EMFHelper.safeDelete(dataFoundation.eResource(), deletedObjects);
                }

                @Override
                public String toString()
                {
                    return getLongDescription();
                }
            };
            properties.setParameter(DELETE_ACTION, generalDeleteAction);
            properties.addAction(Integer.MIN_VALUE, generalDeleteAction);
        }
    }
}
