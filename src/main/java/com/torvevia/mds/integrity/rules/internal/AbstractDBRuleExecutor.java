package com.torvevia.mds.integrity.rules.internal;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.LocationFactory;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.sap.checkintegrity.core.AbstractRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.checkintegrity.core.Rule;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.CanceledOperationException;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import org.eclipse.emf.ecore.EObject;

/**
 * Abstract class for the rule executor.
 */

public abstract class AbstractDBRuleExecutor extends AbstractRuleExecutor {
    private DataFoundation dataFoundation;
    private IConnectionSolver solver;
    private ICsProvider csProvider;
    /**
     * Set only when the provider comes from the context. Such a provider is owned elsewhere and is
     * not closed when an execution ends.
     */
    private boolean sharedCsPovider;
    private LocationFactory locationFactory;

    /**
     * @param string string to check
     * @return true if string is null or empty
     */
    protected static boolean isEmpty(String string) {
        return (string == null) || (string.length() == 0);
    }

    /**
     * Tries a direct adapter first, then walks up the EMF containers and stops at the first data
     * foundation or universe. For a universe, the universe's own data foundation is used. When
     * mandatory, no result throws IllegalArgumentException with the object's class name, or
     * "null".
     */
    private static DataFoundation getDataFoundation(Object object, boolean mandatory) {
        DataFoundation dataFoundation = getAdapter(object, DataFoundation.class);
        // walk up the containers until a data foundation or a universe is found
        if (dataFoundation == null) {
            EObject eObject = getAdapter(object, EObject.class);
            while (eObject != null) {
                if (eObject instanceof DataFoundation) {
                    dataFoundation = (DataFoundation) eObject;
                    break;
                } else if (eObject instanceof Universe) {
                    Universe universe = (Universe) eObject;
                    dataFoundation = UniverseHelper.getDataFoundation(universe);
                    break;
                }
                eObject = eObject.eContainer();
            }
        }
        if (mandatory && dataFoundation == null) {
            throw new IllegalArgumentException(object == null ? "null" : object.getClass().getName());
        }
        return dataFoundation;
    }

    /**
     * Defaults to true, so setCheckedObject rejects objects with no data foundation unless a
     * subclass turns this off first.
     */
    private boolean linkedToDataFoundation = true;

    /**
     * @param rule to be executed
     */
    public AbstractDBRuleExecutor(Rule rule) {
        super(rule);
    }

    @Override
    public void setCheckedObject(Object checkedObject) {
        // Resolved before the superclass call, so a rejected object never becomes the checked
        // object.
        dataFoundation = getDataFoundation(checkedObject, linkedToDataFoundation);
        super.setCheckedObject(checkedObject);
    }

    /* (non-Javadoc)
     * @see com.sap.checkintegrity.core.AbstractRuleExecutor#doExecute(com.sap.tools.commons.monitor.ITaskMonitor)
     */
    @Override
    protected final IRuleStatus doExecute(ITaskMonitor monitor) {
        // The finally block clears per-run state so the next run resolves everything again from
        // its own context. The cast holds because the only providers not marked shared are the
        // SolverCsProvider instances that getCsProvider creates.
        try {
            return doExecute(getCheckedObject(), monitor);
        } finally {
            // release references held during execution
            dataFoundation = null;
            solver = null;
            locationFactory = null;
            if (!sharedCsPovider && (csProvider != null)) {
                ((SolverCsProvider) csProvider).close();
            }
            csProvider = null;
        }
    }

    protected abstract IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor);

    /**
     * abort the connection
     */
    @Override
    public void cancel() {
        // The field is read once so both aborts act on the same provider even if the execution's
        // finally block clears the field meanwhile.
        ICsProvider provider = csProvider;
        if (provider != null) {
            // Each abort has its own try, so a failing dictionary abort still lets the job abort
            // run. Failures become error statuses instead of propagating.
            try {
                provider.abortDictionary();
            } catch (Exception e) {
                addStatus(new SimpleStatus(Severity.ERROR, e, e.getMessage()));
            }
            try {
                provider.abortJob();
            } catch (Exception e) {
                addStatus(new SimpleStatus(Severity.ERROR, e, e.getMessage()));
            }
        }
    }

    /**
     * @param isLinkedToDataFoundation new value
     */
    protected void setLinkedToDataFoundation(boolean isLinkedToDataFoundation) {
        linkedToDataFoundation = isLinkedToDataFoundation;
    }

    /**
     * add a status
     * 
     * @param severity status severity
     * @param cause the cause
     * @param checkedObject checked object
     * @param messageId message id within message bundle
     * @param arguments message format arguments
     * @return the created status.
     */
    protected IRuleStatus addStatus(Severity severity, Throwable cause, Object checkedObject, CIMessage messageId, Object... arguments) {
        // The location factory casts to EObject, so a non-EObject checked object throws
        // ClassCastException.
        ObjectLocation location = createLocation(checkedObject);
        IRuleStatus status = new MdsRuleStatus(severity, cause, getRule(), location, messageId.name(), arguments);
        addStatus(status);
        return status;
    }

    /**
     * add an error status
     * 
     * @param checkedObject checked object
     * @param cause the cause
     * @param messageId message id within message bundle
     * @param arguments message format arguments
     * @return the created status.
     */
    protected IRuleStatus addError(Object checkedObject, Throwable cause, CIMessage messageId, Object... arguments) {
        return addStatus(Severity.ERROR, cause, checkedObject, messageId, arguments);
    }

    /**
     * add a warning status
     * 
     * @param checkedObject checked object
     * @param cause the cause
     * @param messageId message id
     * @param arguments message format arguments
     * @return the created status.
     */
    protected IRuleStatus addWarning(Object checkedObject, Throwable cause, CIMessage messageId, Object... arguments) {
        return addStatus(Severity.WARNING, cause, checkedObject, messageId, arguments);
    }

    private ObjectLocation createLocation(Object checkedObject) {
        return getLocationFactory().getLocation((EObject) checkedObject);
    }

    /**
     * A factory from the context is preferred, otherwise a default one is used. It is cached until
     * the execution ends.
     */
    private LocationFactory getLocationFactory() {
        if (locationFactory == null) {
            locationFactory = getAdapter(getContext(), LocationFactory.class);
            if (locationFactory == null) {
                locationFactory = new LocationFactory();
            }
        }
        return locationFactory;
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.datafoundation.DataFoundation
     */
    protected DataFoundation getDataFoundation() {
        return dataFoundation;
    }

    /**
     * Throws IllegalArgumentException naming the context class when the context offers no solver.
     */
    protected IConnectionSolver getSolver() {
        if (solver == null) {
            solver = getAdapter(getContext(), IConnectionSolver.class);
            if (solver == null) {
                Object context = getContext();
                throw new IllegalArgumentException(context == null ? "null" : context.getClass().getName());
            }
        }
        return solver;
    }

    protected RelationalConnection getConnection() {
        return getCsProvider().getConnection();
    }

    /**
     * test the connection and add a status if the connection is not valid
     * 
     * @return true if the connection is valid
     */
    protected boolean testConnection() {
        // getJob forces the provider and job to be created, which is what tests the connection.
        // Cancellation is rethrown so it ends the run rather than being reported as a bad
        // connection. Other failures are reported on the data foundation, so a data foundation
        // must be set.
        try {
            getJob();
            return true;
        } catch (CanceledOperationException e) {
            throw e;
        } catch (Exception e) {
            DataFoundation dataFoundation = getDataFoundation();
            Connection connection = dataFoundation.getDataSource().getConnection();
            // This text is passed as the connection name when the data source has no connection.
            String name = connection == null ? "<Not set>" : connection.getBusinessName();
            addStatus(Severity.ERROR, e, dataFoundation, CIMessage.RULE_CONNECTION_IS_NOT_VALID_MSG, name, e.getMessage());
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.connectionserver.Dictionary
     */
    protected Dictionary getDictionary() throws CSException {
        return getCsProvider().getDictionary();
    }

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.services.relational.Job
     */
    protected Job getJob() throws CSException {
        return getCsProvider().getJob();
    }

    /**
     * Returns the provider from the context if any (shared, not closed here),
     * otherwise creates one from the data foundation or the checked connection.
     * 
     * @return the connection server provider
     */
    protected ICsProvider getCsProvider() {
        // Created lazily and kept until the execution ends. Without a data foundation (not
        // linked), the checked object itself is adapted to a Connection and solved as a relational
        // connection.
        if (csProvider == null) {
            csProvider = getAdapter(getContext(), ICsProvider.class);
            if (csProvider == null) {
                DataFoundation dataFoundation = getDataFoundation();
                if (dataFoundation != null) {
                    csProvider = new SolverCsProvider(getSolver(), dataFoundation.getDataSource());
                } else {
                    Connection connection = getAdapter(getCheckedObject(), Connection.class);
                    IConnectionSolver solver = getSolver();
                    csProvider = new SolverCsProvider(solver, solver.solveRelational(connection, false));
                }
            } else {
                sharedCsPovider = true;
            }
        }
        return csProvider;
    }

}
