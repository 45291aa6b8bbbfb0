/*
 * Keeps the join detectors offered for each data source in a Hashtable keyed by source, plus a
 * separate cross-connection list, and hands out copies of them. collectDataSourceSpecificDetectors
 * fills the map from a data foundation. A federated foundation gets default no-detection,
 * column-name and primary-key detectors per source, plus an SAP NW strategy detector for secured
 * native connections. A standard foundation gets one detector per JOIN strategy reported by the
 * connection server. Detectors are built through createJoinDetector, duplicates are filtered by
 * id, and no entry is ever removed, so the getters return what earlier collect calls registered.
 */
package com.torvevia.mds.services.join;

import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.JobDescriptor;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.Strategy;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.solver.queryserver.QueryServer;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilder;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilderFactory;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * Management class for JoinDetector, keeping a list of the available detectors. When needed, the
 * list is populated with detectors from Connections Server.
 * 
 */
public class JoinDetectorList
{


	/**
	 * Mapping of a DataSource to a list of its matching JoinDetector.
	 */
	private Hashtable<DataSource, List<JoinDetector>>	mapDataSourceToDetectors;

	/**
	 * <code>List</code> of <code>ColumnNameJoinDetector</code>s, between two connections.
	 */
	List<JoinDetector>									crossConnectionDetectors;

	/**
	 * <code>IConnectionSolver</code> to be used to resolve connection when building queries.
	 */
	protected IConnectionSolver							solver;

	/**
	 * Constructor of JoinDetectorList.
	 */
	public JoinDetectorList (final IConnectionSolver solver)
	{
		this.mapDataSourceToDetectors = new Hashtable<DataSource, List<JoinDetector>>();
		this.crossConnectionDetectors = new ArrayList<JoinDetector>();
		
		// A null solver is rejected up front because detectors built by createJoinDetector and the
		// strategy lookups all receive it.
		if (solver == null)
			throw new IllegalArgumentException();
		
		this.solver = solver;
	}
	
	/**
	 * Gets the list of join detectors matching the Datasource.
	 * 
	 * @param dataSource
	 *            a <code>DataSource</code>
	 * @param wantsBuiltIn
	 *            if true, the join detectors associated with the null datasource (crossconnection
	 *            detectors) are also returned
	 * @return the <code>List</code> of <code>JoinDetector</code> for dataSource
	 */
	public List<JoinDetector> getJoinDetectors (final DataSource dataSource,
	                                            final boolean wantsBuiltIn)
	{
		// A null data source ignores wantsBuiltIn and yields only the cross-connection detectors,
		// as a copy callers may modify freely.
		if (dataSource == null)
			// only cross connections detectors in the list
			return new ArrayList<JoinDetector>(this.crossConnectionDetectors);
		final List<JoinDetector> connectionSpecificDetectors =
		                                                       this.mapDataSourceToDetectors.get(dataSource);
		final List<JoinDetector> result = new ArrayList<JoinDetector>();
		// Cross-connection detectors come first, then those registered for this source; a source
		// never collected simply contributes nothing.
		if (wantsBuiltIn)
		{
			result.addAll(this.crossConnectionDetectors);
		}

		if (connectionSpecificDetectors != null)
		{
			result.addAll(connectionSpecificDetectors);
		}

		return result;
	}

	/**
	 * Returns all JoinDetector instances contained in this manager. The List contains cross
	 * connection detectors and per connection detector without duplication
	 * 
	 * @return a <code>List</code> of <code>JoinDetector</code>
	 */
	public List<JoinDetector> getAllJoinDetectors ()
	{
		// Cross-connection detectors are added without an id check, so the de-duplication below
		// applies only among per-source detectors.
		final List<JoinDetector> result = new ArrayList<JoinDetector>();

		// adds cross connection detectors
		result.addAll(this.crossConnectionDetectors);
		// this part gathers all detectors from all connections
		final Collection<List<JoinDetector>> connectionSpecificDetectors =
		                                                                   this.mapDataSourceToDetectors.values();
		final List<JoinDetector> uniqueDetectors = new ArrayList<JoinDetector>();
		for (final Iterator<List<JoinDetector>> iterator =
		                                                  connectionSpecificDetectors.iterator(); iterator.hasNext();)
		{
			final List<JoinDetector> joinDetectors = iterator.next();
			for (final Iterator<JoinDetector> jd = joinDetectors.iterator(); jd.hasNext();)
			{
				final JoinDetector joinDetector = jd.next();
				// De-duplication is by getId. ColumnNameJoinDetector appends getSourceId, which is
				// empty for any source that is not a DataFederatorDataSource. Two plain sources
				// that each hold a column-name detector therefore both yield
				// 'Join.Detectors.ByName.', and only the first one seen is kept, in Hashtable
				// value order.
				if (!detectorAlreadyPresent(uniqueDetectors, joinDetector))
					uniqueDetectors.add(joinDetector);
			}
		}
		result.addAll(uniqueDetectors);

		return result;
	}	
	
	/**
	 * A null foundation is ignored, and the federator flag picks the per-source defaults or the
	 * strategy-based detectors; useExternalStrategies only matters on the standard branch.
	 */
	void collectDataSourceSpecificDetectors(DataFoundation dataFoundation, boolean useExternalStrategies)
	{
		if ( dataFoundation == null )
			return;
	
		//MSU
		if (dataFoundation.isDataFederator()){
			collectDetectorsForMSUDataFoundation(dataFoundation);
		}
		//standard DF
		else {
			collectDetectorsForDataFoundation(dataFoundation, useExternalStrategies);
		}
		
	}
	
	/**
	 * returns true if a detector with the same id is present.
	 */
	private boolean detectorAlreadyPresent (final List<JoinDetector> detectors,
	                                        final JoinDetector strategyJoinDetector)
	{
		boolean detectorPresent = false;
		for (final Iterator<JoinDetector> iterator = detectors.iterator(); iterator.hasNext();)
		{
			final JoinDetector existingJoinDetector =
			                                          iterator.next();
			// compareTo == 0 on two ids amounts to string equality; the scan is linear over the
			// list.
			if (existingJoinDetector.getId()
			                        .compareTo(strategyJoinDetector.getId()) == 0)
			{
				detectorPresent = true;
				break;
			}
		}
		return detectorPresent;
	}
	
	private void collectDetectorsForDataFoundation(DataFoundation dataFoundation, boolean useExternalStrategies){
		final DataSource dataSource = dataFoundation.getDataSource();

		// The list is registered before any strategy lookup. The source therefore gets an entry,
		// possibly empty, even when strategies are off or the lookup throws, and a repeated call
		// extends the same list.
		List<JoinDetector> detectors = mapDataSourceToDetectors.get(dataSource);
		if (detectors == null)
		{
			detectors = new ArrayList<JoinDetector>();
			this.mapDataSourceToDetectors.put(dataSource, detectors);
		}

		if (useExternalStrategies)
		{
			// Then analyzes strategies to obtain strategy detectors
			try
			{
				// The job profile comes from the solved connection's network layer and database.
				// Only strategies of type JOIN with non-empty SQL become StrategyJoinDetectors
				// bound to this foundation and source.
				final Environment env = this.solver.getCSService().getEnvironment();
				final RelationalConnection connection =
				                                        this.solver.solveRelational(dataSource,false);
				final JobDescriptor jobDescriptor =
				                                    env.JobProfile(connection.getNetworkLayer(),
				                                                   connection.getDataBase());
				for (final Iterator<Strategy> iterator =
				                                         jobDescriptor.Strategies()
				                                                      .iterator(); iterator.hasNext();)
				{
					final Strategy strategy = iterator.next();
					if (strategy.Type().compareTo("JOIN") == 0)
					{
						final String sql = strategy.Sql();
						if (sql.length() > 0)
						{
							final StrategyJoinDetector strategyJoinDetector =
							                                                  new StrategyJoinDetector(dataFoundation,
							                                                                           strategy.Name(),
							                                                                           dataSource,
							                                                                           sql,
							                                                                           this.solver);
							// Skipping ids already present keeps repeated collection from stacking
							// detectors with the same id.
							if (!detectorAlreadyPresent(detectors,
							                            strategyJoinDetector))
								detectors.add(strategyJoinDetector);
						}
					}
				}
			}
			catch (final CSException e)
			{
				// E_STRATEGIES_NOT_DEFINED leaves the list as it is; any other connection-server
				// error is rethrown wrapped as unchecked.
				if (e.ID() != ErrorID.E_STRATEGIES_NOT_DEFINED)
					throw NestedException.create(e);
			}
		}
	}
	
	
	private void collectDetectorsForMSUDataFoundation(DataFoundation dataFoundation){
		//MSU 
		//first, get the List<JoinDetector> at the datasource level
		for (DataFederatorDataSource ds : dataFoundation.getDataSources())
		{
			// Defaults are created only the first time a source is seen: a NoDetectionDetector, a
			// single-connection ColumnNameJoinDetector and a PrimaryKeyJoinDetector, each bound to
			// the source.
			List<JoinDetector> detectors = this.mapDataSourceToDetectors.get(ds);
			if (detectors == null)
			{
				detectors = new ArrayList<JoinDetector>();
				this.mapDataSourceToDetectors.put(ds, detectors);
				
				JoinDetector detector = null;
				detectors.add(new JoinDetector.NoDetectionDetector(ds, this.solver));
				detector = createJoinDetector(ColumnNameJoinDetector.class, false);
				detector.setDataSource(ds);
				detectors.add(detector);
				detector = createJoinDetector(PrimaryKeyJoinDetector.class);
				detector.setDataSource(ds);
				detectors.add(detector);
			}
			/* NW requires additional checks before displaying the SAP NW detector */
			if (ds.getConnection() instanceof SecuredDfNativeConnection)
			{
				boolean hasData = false;

				final String catalog = ds.getCatalog();
				// the join query needs a catalog
				if (catalog != null)
				{
					// The join query for the catalog runs through a job on the foundation's own
					// data source, not on ds. The job is closed in finally, and any failure is
					// rethrown wrapped.
					final QueryServerBuilder queryServerBuilder = QueryServerBuilderFactory.createQueryServerBuilder();
					final QueryServer queryServer = queryServerBuilder.createQueryServer();
					final String sql = queryServer.createJoinQuery(catalog);

					final DataSource dataSource = dataFoundation.getDataSource();
					final SolvedRelationalConnection qsConnection = this.solver.solveRelational(dataSource);
					Job job = null;
					try
					{
						//perform the query
						job = this.solver.getCSService().createJob(qsConnection);
						final ResultSet resultSet = job.execute(sql);
						//check that there is data retrieved
						hasData = !resultSet.Records().isEmpty();
					}
					catch (final Exception e)
					{
						throw NestedException.create(e);
					}
					finally {
						if (job != null)
						{
							job.close();
						}
					}
				}

				if (catalog != null || hasData)
				{

					final StrategyJoinDetector strategyJoinDetector =
					                                                  createJoinDetector(SapNWJoinDetector.class, dataFoundation, "Sap NW Strategy", ds);
					// This check runs on every call, not only when the list is new, so the id test
					// is what prevents a second SAP NW detector.
					if (!detectorAlreadyPresent(detectors,
					                            strategyJoinDetector))
					{
						detectors.add(strategyJoinDetector);
					}
				}
			}
		}
		
		// handle join detectors for non-MSU tables
		for (final Table table : dataFoundation.getTables())
		{
			// The break ends the loop at the first table whose source is not federated, so at most
			// one such source gets default detectors per call.
			if (!(table.getDataSource() instanceof DataFederatorDataSource))
			{
				final DataSource ds = table.getDataSource();
				List<JoinDetector> detectors = this.mapDataSourceToDetectors.get(ds);
				if (detectors == null){
					detectors = new ArrayList<JoinDetector>();
					this.mapDataSourceToDetectors.put(ds, detectors);
					
					JoinDetector detector = null;
					detectors.add(new JoinDetector.NoDetectionDetector(ds, this.solver));
					detector = createJoinDetector(ColumnNameJoinDetector.class, false);
					detector.setDataSource(ds);
					detectors.add(detector);
					detector = createJoinDetector(PrimaryKeyJoinDetector.class);
					detector.setDataSource(ds);
					detectors.add(detector);					
				}
				
				break;
			}
		}
			
	}

	/**
	 * Dispatch uses clazz.isAssignableFrom, so the first branch whose class the requested type can
	 * hold wins. Params are positional and cast unchecked: (ColumnNameJoinDetector.class, false)
	 * becomes createColumnNameDetector(false, solver), and a wrong argument type raises
	 * ClassCastException. When no branch matches, null is returned.
	 */
	@SuppressWarnings("unchecked")
	public <T extends JoinDetector> T createJoinDetector(Class<T> clazz, Object... params){
		if (clazz.isAssignableFrom(ColumnNameJoinDetector.class) && params.length > 0)
		{
			return clazz.cast(JoinServiceFactory.createColumnNameDetector((Boolean)params[0], this.solver));
		}else if (clazz.isAssignableFrom(PrimaryKeyJoinDetector.class))
		{
			return clazz.cast(JoinServiceFactory.createPrimaryKeyDetector(this.solver));
		}else if (clazz.isAssignableFrom(SapNWJoinDetector.class) && params.length  > 2)
		{
			return clazz.cast(JoinServiceFactory.createSapNWDetector((DataFoundation)params[0], (String)params[1], (DataFederatorDataSource)params[2], this.solver));
		}else
		{
			return null;
		}
	}
	
	protected IConnectionSolver getSolver(){
		return this.solver;
	}

}
