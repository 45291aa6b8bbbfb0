/*
 * Static entry point that constructs the join detectors and the SQL join generator. Each method
 * passes the caller's arguments straight to a constructor, so every call makes a new instance and
 * nothing is cached.
 */
package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.join.internal.SQLJoinGenerator;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * Creates the join services.
 */
public final class JoinServiceFactory {

	private JoinServiceFactory() {
	}

	public static ColumnNameJoinDetector createColumnNameDetector(boolean crossConnection, IConnectionSolver solver) {
		return new ColumnNameJoinDetector(crossConnection, solver);
	}

	public static PrimaryKeyJoinDetector createPrimaryKeyDetector(IConnectionSolver solver) {
		return new PrimaryKeyJoinDetector(solver);
	}

	public static SapNWJoinDetector createSapNWDetector(DataFoundation dataFoundation, String name,
			DataFederatorDataSource dataSource, IConnectionSolver solver) {
		return new SapNWJoinDetector(dataFoundation, name, dataSource, solver);
	}

	/**
	 * Declared to return the interface, so callers depend only on ISQLJoinGenerator and not on the
	 * internal SQLJoinGenerator class.
	 */
	public static ISQLJoinGenerator createSQLJoinGenerator(IConnectionSolver solver, DataFoundation dataFoundation) {
		return new SQLJoinGenerator(solver, dataFoundation);
	}
}
