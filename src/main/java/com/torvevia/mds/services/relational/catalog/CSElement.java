package com.torvevia.mds.services.relational.catalog;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

import java.util.Collections;
import java.util.List;

/**
 * Abstract representation of a CS Elements.
 * 
 * 
 */
public abstract class CSElement<T extends CSElement<?>> {
	
	protected static boolean isEmpty(String string) {
		return (string == null || string.length() == 0);
	}
	
    private boolean isProcessing = false;
    private Throwable exception;
    private Object virtualParent;
    
    protected static final ILogger LOGGER = LoggerManager.getLogger(CSElement.class.getPackage().getName());

    /**
     * @return the solved connection of the catalog element
     */
    public SolvedRelationalConnection getConnection()
    {
        return getCSConnection().getConnection();
    }

    /**
     * @return the connection solver
     */
    public IConnectionSolver getConnectionSolver() {
        return getCSConnection().getConnectionSolver();
    }

    public abstract CSConnection getCSConnection();
    
    /**
     * 
     * @return the real parent of the catalog element
     */
	public abstract CSElement<?> getParent();

    /**
     * Used to set the virtual parent.
     * @param virtualParent the new virtual parent
     */
	public void setVirtualParent(Object virtualParent)
	{
	    this.virtualParent = virtualParent;
	}

    /**
     * @return the object which must be displayed as the parent (getParent() if no virtual parent is set)
     */
    public Object getVirtualParent()
    {
        if (this.virtualParent != null)
        {
            return this.virtualParent;
        }
        return getParent();
    }

    /**
     * @return the true if the children have been loaded or forced to be loaded
     */
    public final boolean hasChildrenLoaded()
    {
        List<T> children = getChildrenList();
		return children != null;
    }

    /**
     * 
     * @return true if this element has children (implies hasChildrenLoaded() == true)
     */
    public final boolean hasChildren()
    {
        List<T> children = getChildrenList();
        return children != null && !children.isEmpty();
    }
    
    /**
     * Returns the number of child.
     * @return number of child (<code>0</code> if none).
     */
    public final int getChildCount()
    {
    	List<T> children = getChildrenList();
        return children == null ? 0 : children.size();
    }
    
    /**
     * Returns all children.
     * @return a array of children (<code>null</code> if none).
     */
    public final CSElement<?>[] getChildren()
    {
    	List<T> children = getChildrenList();
        return children != null ? children.toArray(new CSElement[children.size()]) : null;
    }
    
    /**
     * Returns the child at a given index.
     * @param index The index of the child.
     * @return The child object.
     */
    public final CSElement<?> getChild(int index)
    {
        // Children must be loaded first; on a null list this throws NullPointerException.
        return getChildrenList().get(index);
    }
    
	/**
	 * Returns the name of the element.
	 */
	public abstract String getName();
    
	/**
	 * Returns whether this element can have children elements.
	 * @return boolean
	 */
    public boolean canHaveChildren() {
        return true;
    }
    
    /**
     * Populates the children elements of this element.
     */
    public final void populateChildren() 
    {
        isProcessing = true;
        exception = null;
        
        SolverCsProvider csProvider = new SolverCsProvider(getConnectionSolver(), getConnection());
        try {
            populateChildren(csProvider);
        }
        catch (Exception e) {
            LOGGER.error(e);
            exception = e;
        }
        finally {
            isProcessing = false;
            csProvider.close();
        }
    }
    
    /**
     * Populates the children elements of this element.
     * @throws CSException 
     */
    public final void populateChildren(ICsProvider csProvider) throws CSException 
    {
        isProcessing = true;
        exception = null;
        
        try {
            List<T> children = doPopulateChildren(csProvider);
			if (children == null || children.isEmpty()) {
				// A null or empty result is normalised to an empty list, so hasChildrenLoaded()
				// turns true.
				children = Collections.<T>emptyList();
			}
            setChidren(children);
        }
        finally {
            isProcessing = false;
        }
    }
    
    /**
     * Returns whether this element is being processing, either to determine
     * whether it has children or to populate the children.
     * @return boolean
     */
    public boolean isProcessing() {
        return isProcessing;
    }
    
    /**
     * In case the processing triggered an exception, it is available through this method.
     * @return Throwable
     */
    public Throwable getException() {
        return exception;
    }
    
    /**
     * Method to implement to compute the children of the element.
     * @param csProvider
     * @return the children of the element
     * @throws CSException
     */
    protected List<T> doPopulateChildren(ICsProvider csProvider) throws CSException {
        // Subclasses that hold children must override this method, setChidren and getChildrenList.
        throw new IllegalStateException();
    }
    
	/**
	 * @return a list of children
	 */
    protected List<T> getChildrenList()
    {
        // Null here means the children are never reported as loaded.
        return null;
    }
    
	/**
	 * @param children
	 */
    protected void setChidren(List<T> children)
    {
        throw new IllegalStateException();
    }    
    
}
