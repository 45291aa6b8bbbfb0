/*
 * Default query server that mostly delegates to other classes: QueryServerHelper creates
 * connections, describes queries and looks up source names, GetJoinsStrategy builds the join query
 * and reads join rows, and DFConnectionManagerEx handles deployment. The join path runs in two
 * steps: a caller runs the text from createJoinQuery, then passes each returned record with a
 * StrategyJoinDetector to createStrategyJoinDescriptor. Both deployment methods create a fresh
 * manager for each call and dispose of it in a finally block, so it is released even when
 * deployment throws. Only provideTableDescriptor catches errors; the other methods let exceptions
 * reach the caller.
 */
package com.torvevia.mds.services.datafederator.queryserver;

import com.torvevia.connectionserver.Record;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.services.datafederator.DFConnectionManagerEx;
import com.torvevia.mds.services.datafederator.QueryServerHelper;
import com.torvevia.mds.services.datafederator.procedures.connectors.GetJoinsStrategy;
import com.torvevia.mds.services.datafederator.procedures.sources.GetSourceTableName;
import com.torvevia.mds.services.join.SapNWJoinDetector;
import com.torvevia.mds.services.join.StrategyJoinDetector;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.solver.queryserver.QueryServer;
import com.torvevia.mds.services.solver.queryserver.TableDescriptor;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tracelog.DevTrace;

import java.util.List;

public class QueryServerImpl implements QueryServer
{

	/**
	 * @return a new relational connection.
	 */
	public RelationalConnection createConnection()
	{
		return QueryServerHelper.createConnection();
	}
	
	/**
	 * Returns the query text that lists joins for the given catalog; running it is left to the
	 * caller.
	 */
	public String createJoinQuery(String catalog){
		return GetJoinsStrategy.createQuery(catalog);
	}

	/**
	 * Wraps one join record in GetJoinsStrategy and copies its left and right schema and table
	 * into a BW descriptor before asking the detector for the expression.
	 */
	public com.torvevia.mds.services.join.StrategyJoinDetector.StrategyJoinDescriptor createStrategyJoinDescriptor(
			com.torvevia.connectionserver.Record rec,
			StrategyJoinDetector sjd) throws Exception {
				GetJoinsStrategy gj = new com.torvevia.mds.services.datafederator.procedures.connectors.GetJoinsStrategy(rec);
				SapNWJoinDetector.BWStrategyJoinDescriptor sj = new SapNWJoinDetector.BWStrategyJoinDescriptor();
				String leftTableSchema=gj.getTableSchem1();
				String leftTable=gj.getTableName1();
				String rightTableSchema=gj.getTableSchem2();
				String rightTable=gj.getTableName2();
				sj.setLeftTableSchema(leftTableSchema);
				sj.setLeftTable(leftTable);
				sj.setRightTableSchema(rightTableSchema);
				sj.setRightTable(rightTable);
			    // The detector receives the descriptor with its tables already set, together with
			    // the raw join condition; the outer type and cardinality are copied over
			    // unchanged.
			    String expr = sjd.getExpression(sj, gj.getCondition());
				String outer=gj.getOutertype();
			    String cardinality=gj.getCardinality();
				sj.setExpression(expr);
				sj.setOuter(outer);
				sj.setCardinality(cardinality);
				return sj;
			}
	

	/**
	 * Calls native describe to get column descriptions of the query.
	 * 
	 * @param job
	 *            - Connection server job.
	 * @param dataSource
	 * 			  - catalog the query is described against.
	 * @param query
	 *            - sql query.
	 * @return List of Columns.
	 * @throws CSException
	 */
	public List<Column> nativeDescribe(Job job,String dataSource, String query) throws CSException
	{
		return QueryServerHelper.nativeDescribe(job,dataSource, query);
	}

	/**
	 * @see com.torvevia.mds.services.solver.queryserver.QueryServer#provideTableDescriptor(com.torvevia.mds.services.relational.Job,
	 *      java.lang.String, java.lang.String, java.lang.String)
	 */
	public TableDescriptor provideTableDescriptor(Job job, String uuid, String catalog,
			String schema)
	{
		// Both stay null unless the lookup succeeds, so on failure the caller gets a descriptor
		// with null catalog and schema rather than an exception.
		String cat = null;
		String sch = null;
		try
		{			
			GetSourceTableName gst;			
			gst = QueryServerHelper.getSourceName(job,uuid, catalog, schema);
			cat = gst.getCatalog();
			sch = gst.getSchema();			
		}
		catch (CSException cse)
		{
			// The CSException is only traced here, not rethrown.
			DevTrace.Error(cse, cse.getMessage());
		}
		return new TableDescriptorImpl(cat, sch);
	}

	public void deployIfNeeded(ManagedSession session,
			SecuredConnectionProxy connectionProxy) {
		DFConnectionManagerEx mgr = new DFConnectionManagerEx(session);
		try
		{
			mgr.deployIfNeeded(connectionProxy);
		}
		finally
		{
			// Disposal runs even when deployIfNeeded throws, so the manager is never left open.
			mgr.dispose();
		}
	}

	public void alterDeploy(IConnectionSolver solver, String uuid, RelationalConnection connection) {
		DFConnectionManagerEx mgr = new DFConnectionManagerEx(solver);
		try {
			String catalog = mgr.getCatalog(uuid);
			// When no catalog is registered for the uuid, nothing is altered, but the manager is
			// still disposed.
			if (catalog != null) {
			   mgr.alterDeploy(catalog, connection);
			}
		} finally {
			mgr.dispose();
		}
	}
}
