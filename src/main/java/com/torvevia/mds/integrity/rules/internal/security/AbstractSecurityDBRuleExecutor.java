package com.torvevia.mds.integrity.rules.internal.security;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.integrity.rules.LocationFactory;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.Folder;
import com.sap.checkintegrity.core.AbstractRuleExecutor;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.checkintegrity.core.ObjectLocation;
import com.sap.checkintegrity.core.Rule;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.util.Adaptable;

import org.eclipse.emf.ecore.EObject;

/**
 * Base class for the security rule executors that need the data foundation
 * and its connection.
 */
public abstract class AbstractSecurityDBRuleExecutor extends AbstractRuleExecutor {
    
    /** Text for error that connection is not valid. */
    private static final String TEXT_CONNECTION_ERROR =
        "RULE_CONNECTION_IS_NOT_VALID_MSG";

    /** Text for error: No DSP rule for OLAP universe. */
    private static final String TEXT_NO_DSP_RULE_FOR_OLAP_UNIVERSE =
        "RULE_NO_DSP_RULE_FOR_OLAP_UNIVERSE_MSG";

    /** Associated data foundation. */
    private DataFoundation dataFoundation;

    /** Connection solver. */
    private IConnectionSolver solver;

    /** Connection solver provider. */
    private SolverCsProvider csProvider;
    /**
     * True only when the provider came from the context adapter; such a provider belongs to the
     * context, so doExecute leaves it open.
     */
    private boolean sharedCsPovider;

    /** Location factory. */
    private LocationFactory locationFactory;

    /** Flag for linked to data foundation or not. */
    private boolean linkedToDataFoundation = true;

    /**
     * Retrieve associated data foundation.
     * @param checkedObject object that is checked
     * @param mandatory true if the result value must be not null, false otherwise
     * @return associated data foundation
     * @throws IllegalArgumentException if mandatory is true and the data foundation has not been defined
     */
    private DataFoundation getDataFoundation(final Object checkedObject, final boolean mandatory) {
        // A null or unsupported checked object matches no branch below and yields null. A column
        // is resolved through its table, so the column must belong to a table.
        DataFoundation dataFoundation = null;

        if (checkedObject instanceof Column) {
            Table table = ((Column)checkedObject).getTable();
            dataFoundation = table.getDataFoundation();
        } else if (checkedObject instanceof Join) {
            dataFoundation = ((Join)checkedObject).getDataFoundation();
        }  else if (checkedObject instanceof Table) {
            dataFoundation = ((Table)checkedObject).getDataFoundation();
        } else if (checkedObject instanceof DataFoundation) {
            dataFoundation = (DataFoundation)checkedObject;
        } else if (checkedObject instanceof Context) {
        	dataFoundation = ((Context)checkedObject).getDataFoundation();
        } else if (checkedObject instanceof Folder) {
        	Universe universe = UniverseHelper.getUniverse((Folder)checkedObject);
        	dataFoundation = UniverseHelper.getDataFoundation(universe);
        } else if (checkedObject instanceof Universe) {
        	Universe universe = (Universe)checkedObject;
        	dataFoundation = UniverseHelper.getDataFoundation(universe);
        } else if (checkedObject instanceof DataFoundationSecurityAccess) {
            DataFoundationSecurityAccess dsa = (DataFoundationSecurityAccess)checkedObject;
            dataFoundation = dsa.getDataFoundation();
        } else if (checkedObject instanceof UniverseSecurity) {
            UniverseSecurity universe = (UniverseSecurity)checkedObject;
            dataFoundation = UniverseHelper.getDataFoundation(universe.getUniverse());
        }

        // Test mandatory
        if (mandatory && (dataFoundation == null)) {
            // May be a OLAP universe
            if (!(checkedObject instanceof UniverseSecurity)) {
                // Only a UniverseSecurity may lack a data foundation when one is mandatory; any
                // other type throws with its class name, or "null".
                throw new IllegalArgumentException(
                    checkedObject == null ? "null" : checkedObject.getClass().getName());
            }
            // A UniverseSecurity without a data foundation does not throw. It adds one warning on
            // the universe for each OLAP binding set and then returns null.
            UniverseSecurity unvSecurity = (UniverseSecurity)checkedObject;
            Universe unv = unvSecurity.getUniverse();
            for (BindingSet bindingSet : unv.getBindingSets()) {
                // No OLAP
                if (!(bindingSet instanceof OLAPBindingSet)) {
                    continue;
                }

                // OLAP
                addWarning(unv, null, TEXT_NO_DSP_RULE_FOR_OLAP_UNIVERSE);
            }
        }

        return dataFoundation;
    }

    /**
     * Constructor.
     * @param rule the rule
     */
    public AbstractSecurityDBRuleExecutor(final Rule rule) {
        super(rule);
    }

    /** {@inheritDoc} */
    public void setCheckedObject(final Object checkedObject) {
        // The data foundation is resolved before the superclass stores the object. If resolution
        // throws, the checked object is never set.
        dataFoundation = getDataFoundation(checkedObject, linkedToDataFoundation);
        super.setCheckedObject(checkedObject);
    }

    /** {@inheritDoc} */
    protected final IRuleStatus doExecute(final ITaskMonitor monitor) {
        // The finally block clears the per-run caches so the next run resolves the solver,
        // location factory and provider again from its own context.
        try {
            return doExecute(getCheckedObject(), monitor);
        } finally{
            dataFoundation = null;
            solver = null;
            locationFactory = null;
            // Only a provider this executor built itself is closed; a shared one stays open for
            // the context that owns it.
            if (!sharedCsPovider) {
                if (csProvider != null) {
                    csProvider.close();
                }
            }
            csProvider = null;
        }
    }

    /**
     * Execute method delegate.
     * @param checkedObject object to check
     * @param monitor task monitor
     * @return IRuleStatus
     */
    protected abstract IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor);

    /** {@inheritDoc} */
    public void cancel() {
        // Nothing
    }

    /**
     * Set if the concerned object is directly attached to the data foundation or not.
     * @param linkedToDataFoundation flag for linked to data foundation or not
     */
    protected void setLinkedToDataFoundation(final boolean linkedToDataFoundation) {
        this.linkedToDataFoundation = linkedToDataFoundation;
    }

    /**
     * Add a status.
     * @param severity severity status
     * @param cause cause
     * @param checkedObject checked object
     * @param messageId id of the message
     * @param arguments arguments for the message
     */
    protected void addStatus(final Severity severity,
        final Throwable cause,
        final Object checkedObject,
        final String messageId,
        final Object... arguments) {
        ObjectLocation location = createLocation(checkedObject);
        addStatus(
            new SecurityRuleStatus(severity, cause, getRule(), location, messageId, arguments));
    }

    /**
     * Add an error.
     * @param checkedObject checked object
     * @param cause cause
     * @param messageId id of the message
     * @param arguments arguments for the message
     */
    protected void addError(final Object checkedObject,
        final Throwable cause,
        final String messageId,
        final Object... arguments) {
        addStatus(Severity.ERROR, cause, checkedObject, messageId, arguments);
    }

    /**
     * Add a warning.
     * @param checkedObject checked object
     * @param cause cause
     * @param messageId id of the message
     * @param arguments arguments for the message
     */
    protected void addWarning(final Object checkedObject,
        final Throwable cause,
        final String messageId,
        final Object... arguments) {
        addStatus(Severity.WARNING, cause, checkedObject, messageId, arguments);
    }

    /**
     * Create a location for a checked object.
     * @param checkedObject checked object
     * @return location
     */
    private ObjectLocation createLocation(final Object checkedObject) {
        // Every object given to addStatus, addError or addWarning must be an EObject, or this cast
        // throws ClassCastException.
        return getLocationFactory().getLocation((EObject)checkedObject);
    }

    /**
     * Retrieve location factory.
     * @return location factory
     */
    private LocationFactory getLocationFactory() {
        // The factory is cached until the end of doExecute. A factory adapted from the context is
        // preferred; otherwise a default one is created.
        if (locationFactory == null) {
            Object context = getContext();
            if (context instanceof Adaptable) {
                Adaptable adaptable = (Adaptable)context;
                locationFactory = adaptable.getAdapter(LocationFactory.class);
            }
            if (locationFactory == null) {
                locationFactory = new LocationFactory();
            }
        }
        return locationFactory;
    }

    /**
     * Retrieve data foundation.
     * @return data foundation
     */
    protected DataFoundation getDataFoundation() {
        return dataFoundation;
    }

    /**
     * Retrieve connection solver.
     * @return solver
     */
    protected IConnectionSolver getSolver() {
        // The context may be the solver itself or adapt to one. If neither holds, this throws with
        // the context's class name, or "null".
        if (solver == null) {
            Object context = getContext();
            if (context instanceof IConnectionSolver) {
                solver = (IConnectionSolver)context;
            }  else if (context instanceof Adaptable) {
                Adaptable adaptable = (Adaptable)context;
                solver = adaptable.getAdapter(IConnectionSolver.class);
            }
            if (solver == null) {
                throw new IllegalArgumentException(
                    context == null ? "null" : context.getClass().getName());
            }
        }
        return solver;
    }

    /**
     * Solved connection.
     * @return connection
     */
    protected SolvedRelationalConnection getConnection() {
        return getCsProvider().getSolvedConnection();
    }

    /**
     * Test the connection.
     * @return boolean
     */
    protected boolean testConnection() {
        // Any exception from building the job becomes an error status on the data foundation
        // instead of propagating. The message arguments are the connection's business name, or
        // "<Not set>", and the exception message.
        try {
            getJob();
            return true;
        } catch (Exception e) {
            DataFoundation dataFoundation = getDataFoundation();
            Connection connection = dataFoundation.getDataSource().getConnection();
            String name = connection == null ? "<Not set>" : connection.getBusinessName();
            addStatus(Severity.ERROR, e, dataFoundation,
                TEXT_CONNECTION_ERROR,
                name, e.getMessage());
            return false;
        }
    }

    /**
     * Retrieve dictionary.
     * @return dictionary
     * @exception CSException cs exception
     */
    protected Dictionary getDictionary() throws CSException {
        return getCsProvider().getDictionary();
    }

    /**
     * Retrieve job.
     * @return job
     * @exception CSException cs exception
     */
    protected Job getJob() throws CSException {
        return getCsProvider().getJob();

    }

    /**
     * @return the csProvider
     */
    protected ICsProvider getCsProvider() {
        // A provider adapted from the context is marked shared. Otherwise a new one is built from
        // the solver and the data source of the data foundation, which must be set at this point.
        if (csProvider == null) {
            Object context = getContext();
            if (context instanceof Adaptable) {
                Adaptable adaptable = (Adaptable)context;
                csProvider = adaptable.getAdapter(SolverCsProvider.class);
            }
            if (csProvider == null) {
                csProvider = new SolverCsProvider(getSolver(), getDataFoundation().getDataSource());
            } else {
                sharedCsPovider = true;
            }
        }
        return csProvider;
    }
}
