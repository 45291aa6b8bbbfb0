/*
 * Wraps a connection server job bound to one solved connection and forwards SQL execution,
 * description, abort and close to it. The create method picks the job factory from the
 * connection's availability. It then copies the connection's credential properties onto the new
 * job before wrapping it, so every statement later run through execute or describe uses them. A
 * caller must call close when done; close never throws, because failures are only traced.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.JobFactory;
import com.torvevia.connectionserver.PropertySet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.SecuredJobFactory;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.tracelog.DevTrace;

/**
 * A wrapper for a connection server job created for a solved connection: it runs SQL statements
 * on that connection.
 */
public final class Job {

	private final SolvedRelationalConnection connection;

	private final com.torvevia.connectionserver.Job job;

	/**
	 * Private: instances only come from create, which sets up the job first.
	 */
	private Job(SolvedRelationalConnection connection, com.torvevia.connectionserver.Job job) {
		this.connection = connection;
		this.job = job;
	}

	/**
	 * Creates a job for the given connection: through the environment with the connect string when
	 * the connection is available locally, else through the secured environment with its URI. The
	 * connection's credential properties are set on the job.
	 */
	static Job create(CsService csService, SolvedRelationalConnection connection) throws CSException {
		// Runs before any job is made, so if the check throws, no job exists yet that would need
		// closing.
		csService.checkConnection(connection);
		String networkLayer = connection.getNetworkLayer();
		String dataBase = connection.getDataBase();
		com.torvevia.connectionserver.Job job;
		// A locally available connection is reached by its connect string; otherwise the secured
		// factory resolves it from its URI.
		if (connection.isConnectionAvailable()) {
			JobFactory factory = (JobFactory) csService.getEnvironment();
			job = factory.CreateJob(connection.getConnectionString(), networkLayer, dataBase);
		} else {
			SecuredJobFactory factory = (SecuredJobFactory) csService.getSecuredEnvironment();
			job = factory.CreateSecuredJob(new ConnectionDefinitionURI(connection.getConnectionUri()), networkLayer,
					dataBase);
		}
		// Properties are written after creation and before the wrapper is returned, so no
		// statement runs through this wrapper without them.
		if (connection.hasProperties()) {
			CsService.fillPropertySet(job.Properties(), connection.getPropertySet());
		}
		return new Job(connection, job);
	}

	/**
	 * Returns the connection server job this wraps.
	 */
	public com.torvevia.connectionserver.Job getInternalJob() {
		return job;
	}

	public SolvedRelationalConnection getConnection() {
		return connection;
	}

	public PropertySet getProperties() {
		return job.Properties();
	}

	public ResultSet execute(String sql) throws CSException {
		return job.Execute(sql);
	}

	/**
	 * Runs the SQL; the values of each column are read as the Java type of the matching description.
	 */
	public ResultSet execute(String sql, DescriptionSet descriptions) throws CSException {
		return job.Execute(sql, descriptions);
	}

	/**
	 * Runs the SQL with its '?' parameters bound to the given values.
	 */
	public ResultSet execute(String sql, Object[] parameters) throws CSException {
		return job.Execute(sql, parameters);
	}

	/**
	 * Describes the columns that the SQL would return, without reading rows.
	 */
	public DescriptionSet describe(String sql) throws CSException {
		return job.Describe(sql);
	}

	/**
	 * Runs a trivial query and tells whether the connection answered.
	 */
	public String pingInfo() throws CSException {
		// Only Describe is called, so no rows are fetched. A failure surfaces as the CSException,
		// and "OK" is returned only when Describe did not throw.
		job.Describe("SELECT 1");
		return "OK";
	}

	public void abortJob() throws CSException {
		job.Abort();
	}

	/**
	 * Closes the job; a failure is only traced.
	 */
	public void close() {
		try {
			job.close();
		} catch (CSException e) {
			DevTrace.Error(e, e.getMessage());
		}
	}
}
