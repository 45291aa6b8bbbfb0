/*
 * Gives lazy, cached access to a relational connection and its connection-server Dictionary and
 * Job. getDictionary and getJob call getSolvedConnection, which calls getConnection; the
 * connection is solved from the data source through the solver and then given credentials. close
 * clears the solved connection, closes the dictionary and job, and prevents anything new from
 * being created afterwards.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;

/**
 * Base implementation of {@link ICsProvider}.
 */
public class SolverCsProvider implements ICsProvider {

	private final IConnectionSolver solver;

	private final SQLDataSource dataSource;

	private RelationalConnection connection;

	private SolvedRelationalConnection solvedConnection;

	private Dictionary dictionary;

	private Job job;

	private boolean closed;

	/**
	 * The connection is solved from dataSource on the first getConnection call.
	 */
	public SolverCsProvider(IConnectionSolver solver, SQLDataSource dataSource) {
		if ((solver == null) || (dataSource == null)) {
			throw new IllegalArgumentException();
		}
		this.solver = solver;
		this.dataSource = dataSource;
	}

	public SolverCsProvider(IConnectionSolver solver, RelationalConnection connection) {
		if ((solver == null) || (connection == null)) {
			throw new IllegalArgumentException();
		}
		this.solver = solver;
		this.connection = connection;
		this.dataSource = null;
		// An already solved connection skips the credential step in getSolvedConnection.
		if (connection instanceof SolvedRelationalConnection) {
			this.solvedConnection = (SolvedRelationalConnection) connection;
		}
	}
	
	public RelationalConnection getConnection() {
		// checkClosed runs only when nothing is cached, so a connection cached before close is
		// still returned after it.
		if (connection == null) {
			checkClosed();
			connection = solver.solveRelational(dataSource, false);
		}
		return connection;
	}
	
	public SolvedRelationalConnection getSolvedConnection() {
		if (solvedConnection == null) {
			// Double-checked locking: the outer test avoids taking the lock once a value is
			// cached, and the inner test stops two threads from both creating one.
			synchronized (this) {
				checkClosed();
				if (solvedConnection == null) {
					solvedConnection = solver.addCredentialInfo(getConnection());
				}
			}
		}
		return solvedConnection;
	}

	public Dictionary getDictionary() throws CSException {
		if (dictionary == null) {
			synchronized (this) {
				checkClosed();
				if (dictionary == null) {
					dictionary = solver.getCSService().createDictionary(getSolvedConnection());
				}
			}
		}
		return dictionary;
	}

	public void abortDictionary() throws CSException {
		// Reads the field again under the lock and does nothing if no dictionary exists; unlike
		// closeDictionary, it keeps the dictionary cached.
		Dictionary d = dictionary;
		if (d != null) {
			synchronized (this) {
				d = dictionary;
				if (d != null) {
					d.Abort();
				}
			}
		}
	}
	
	public Job getJob() throws CSException {
		if (job == null) {
			synchronized (this) {
				checkClosed();
				if (job == null) {
					job = solver.getCSService().createJob(getSolvedConnection());
				}
			}
		}
		return job;
	}
	
	public void abortJob() throws CSException {
		Job j = this.job;
		if (j != null) {
			synchronized (this) {
				j = this.job;
				if (j != null) {
					j.abortJob();
				}
			}
		}
	}

	public Object getAdapter(Class<?> key) {
		// Classes are compared by identity, and every other key returns null.
		if (key == IConnectionSolver.class) {
			return solver;
		}
		return null;
	}
	
	/**
	 * Close the provider. After this call, the provider cannot be used anymore.
	 */
	public void close() {
		// A second call to close does nothing.
		if (closed) {
			return;
		}
		synchronized (this) {
			closed = true;
			// With closed set and this field cleared, getSolvedConnection throws instead of adding
			// credentials again.
			solvedConnection = null;
			closeDictionary();
			closeJob();
		}
	}
	
	/**
	 * Closes the job.
	 */
	public void closeJob() {
		Job j = this.job;
		if (j != null) {
			synchronized (this) {
				j = this.job;
				if (j != null) {
					// The field is cleared before closing, so a job whose close fails is not
					// handed out again; the failure is only logged.
					this.job = null;
					try {
						j.close();
					} catch (Exception e) {
						handleCloseError(e);
					}
				}
			}
		}
	}
	
	/**
	 * Closes the dictionary.
	 */
	public void closeDictionary() {
		Dictionary d = dictionary;
		if (d != null) {
			synchronized (this) {
				d = dictionary;
				if (d != null) {
					this.dictionary = null;
					try {
						d.close();
					} catch (Exception e) {
						handleCloseError(e);
					}
				}
			}
		}
	}
	

	private void checkClosed() {
		if (closed) {
			throw new IllegalStateException();
		}
	}

	private void handleCloseError(Throwable exception) {
		// Close errors are only logged, they do not stop the closing
		GenericLogger logger = LoggingHelper.getLogger(SolverCsProvider.class);
		logger.logError(exception);

	}

}
