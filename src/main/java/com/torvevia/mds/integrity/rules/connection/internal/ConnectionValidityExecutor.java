/*
 * Runs the connection validity check by resolving each relevant connection and then trying to
 * reach it. doExecute picks the targets: a connection object itself, the data source of a data
 * foundation, or the data source behind each SQL or OLAP binding set of a universe. Each target
 * goes through testConnection, which solves it with the connection solver, pings OLAP connections
 * and turns any failure other than cancellation or a virtual machine error into an error on the
 * marked object. Problems are reported only through addError, so doExecute returns null.
 */
package com.torvevia.mds.integrity.rules.connection.internal;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.integrity.rules.connection.ConnectionValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.exception.CanceledOperationException;
import com.sap.tools.commons.monitor.ITaskMonitor;

public class ConnectionValidityExecutor extends AbstractDBRuleExecutor {

    /**
     * Creates a new instance of the <code>ConnectionValidityExecutor</code> class
     *
     * @param rule
     */
    public ConnectionValidityExecutor(ConnectionValidityRule rule) {
        super(rule);
        // Marks this executor as not linked to a data foundation, since its targets include
        // standalone connections and universes.
        setLinkedToDataFoundation(false);
    }

    /**
     * @see com.sap.checkintegrity.core.internal.AbstractRuleExecutor#doExecute(java.lang.Object, ITaskMonitor)
     */
    @Override
    protected IRuleStatus doExecute(Object object, ITaskMonitor monitor) {
        Object holder;
        Universe universe;
        Object markedObject;

        String taskName = getRule().getName();
        // A total of -1 starts the task without a fixed amount of work; no worked calls follow in
        // this method.
        monitor.beginTask(taskName, -1);

        // A connection is tested directly and reported on itself; the early return keeps it from
        // also being handled as a data foundation or universe.
        Connection connection = getAdapter(object, Connection.class);
        if (connection != null) {
            testConnection(connection, object);
            return null;
        }

        DataFoundation dataFoundation = getAdapter(object, DataFoundation.class);
        if (dataFoundation != null) {
            // The data foundation is tested through its data source, but errors are marked on the
            // data foundation so they appear there.
            testConnection(dataFoundation.getDataSource(), dataFoundation);
            return null;
        }

        universe = getAdapter(object, Universe.class);
        // Each binding set is tested on its own, so a universe with two SQL binding sets gets two
        // tests and possibly two errors, all marked on the universe. Binding sets of any other
        // kind are skipped.
        for (BindingSet bindingSet : universe.getBindingSets()) {

            if (bindingSet instanceof SQLBindingSet) {
                holder = ((SQLBindingSet) bindingSet).getDataFoundation().getDataSource();
                markedObject = universe;
            } else if (bindingSet instanceof OLAPBindingSet) {
                holder = (((OLAPBindingSet) bindingSet).getDataSource());
                markedObject = universe;
            } else {
                continue;
            }

            testConnection(holder, markedObject);
        } // for

        return null;
    }

    /**
     * @param object
     *            Connection or Data Source
     */
    private void testConnection(Object object, Object markedObject) {
        IConnectionSolver solver = getSolver();
        Connection aSolvedConnection = null;

        try {
            // A data source is resolved to a connection by the solver, a
            // SolvedRelationalConnection is used as it is, and anything else is cast to Connection
            // and solved; a failure in any of these is caught below and reported.
            if (object instanceof DataSource) {
                aSolvedConnection = solver.solve((DataSource) object);
            } else if (object instanceof SolvedRelationalConnection) {
                aSolvedConnection = (SolvedRelationalConnection) object;
            } else {
                aSolvedConnection = solver.solve((Connection) object);
            }

            // Checked after solving and before the ping, so a cancel request stops the test
            // between the two steps.
            checkCanceled();

            if (aSolvedConnection instanceof SolvedRelationalConnection) {
                getJob();
            } else if (aSolvedConnection instanceof OlapConnection) {
                OlapConnection olapConnection = (OlapConnection) aSolvedConnection;
                String connectionString = olapConnection.getConnectionString();
                ConnectionSpecification connectionSpecification =
                    ConnectionManager.createConnectionSpecification(connectionString);
                // The OLAP connection string becomes a connection specification, which is pinged
                // with the solver; any exception thrown here is caught below and reported as an
                // invalid connection.
                OlapClientFactory.pingInfo(connectionSpecification, solver);
            } else {
                // A connection of neither kind, or a null result from the solver, becomes an
                // exception naming its class or "null", so the catch below reports it as invalid.
                throw new IllegalArgumentException(aSolvedConnection == null ? "null" : aSolvedConnection.getClass().getName());
            }

        } catch (VirtualMachineError e) {
            // Virtual machine errors and user cancellation are rethrown so they end the run
            // instead of being recorded as a bad connection.
            throw e;
        } catch (CanceledOperationException e) {
            throw e;
        } catch (Throwable e) {

            // If solving itself failed no connection exists yet, so the name is empty; the error
            // carries this name and the exception message.
            String connectionName = aSolvedConnection == null ? "" : aSolvedConnection.getBusinessName();
            addError(markedObject, e, CIMessage.RULE_CONNECTION_IS_NOT_VALID_MSG, connectionName, e.getMessage());
        }
    }

}
