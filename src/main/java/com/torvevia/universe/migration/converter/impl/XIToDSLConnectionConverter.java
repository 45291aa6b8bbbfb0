package com.torvevia.universe.migration.converter.impl;

import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.universe.migration.converter.ConversionException;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.universe.migration.internal.ConversionError;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;

/**
 * The <code>XIToDSLConnectionConverter</code> will migrate the XIConnection to a DSL relational connection.
 *      
 */
public class XIToDSLConnectionConverter 
{
	/**
	 * Matched as a substring anywhere in the connection string.
	 */
	private static final String DATA_FEDERATOR = "Data Federator Server";
	private IXIStatistic stats ;
	private IConnectionSolver solver ;
	
	/**
	 * keep a log of messages. 
	 * @param stats
	 */
	public void setStatistics(IXIStatistic stats) {
		this.stats = stats;
	}
	/**
	 * Create a XIToDSLConnectionConverter
	 *
	 */
	public XIToDSLConnectionConverter(IConnectionSolver solver){
		this.solver = solver;
	}
	/**
	 * 
	 * @param solver
	 * @param forTest   used for tests only
	 */
	public XIToDSLConnectionConverter(IConnectionSolver solver ,boolean forTest){
		this.solver = solver;
	}
	/**
	 * Migrate the XIConnection of this universe to a DSL Relational connection.
	 * @param universe     the XI3 universe for which we want to migrate the connection.
	 * @param isSwitchedToJDBC  if JDBC is forced
	 * @return the DSL Connection
	 */
	public RelationalConnection migrate( XIUniverse universe,boolean isSwitchedToJDBC) throws ConversionException 
	{
		XIConnection xiConnection = universe.getConnection();
		if(xiConnection== null)
            throw ConversionError.NOCONNECTION_UNIVERSE.createException(null, universe.getName());
		String connectionString = xiConnection.getConnectionString();
		// When JDBC is forced, a Data Federator universe is migrated like any other.
		if (!isSwitchedToJDBC){ // do so only if JDBC is not forced
			// by pass data federator universe only if JDBC connection has not been forced 
			if (connectionString.contains(DATA_FEDERATOR)){
				throw ConversionError.DF_UNIVERSE.createException(null);
			}
		}
		RelationalConnection connection  =  createConnection(xiConnection);
		// set the business name from the XI connection
		connection.setBusinessName(xiConnection.getConnectionName());


		try {
			// Runs only after every field, including the business name, has been copied, so the
			// string is converted from a fully populated connection.
			solver.getCSService().convertConnectionString(connection) ;
		} catch (CSException e) {
			// Rethrown unchecked, so callers catching only ConversionException will not catch this
			// failure.
			throw new NestedException(e);
		}
		// Statistics receive the connection only once the conversion succeeded; a null statistics
		// holder is allowed.
		if (stats!= null)stats.setConnection(connection);
		return connection ;
	}
	
	/**
	 * Create the {@link RelationalConnection}
	 * @param xiConnection the XI 3 connection
	 * @return the relational connection
	 */
	private RelationalConnection	createConnection(XIConnection xiConnection)
	{
		// The fields copied here are network layer, database, connection string and parameter
		// string; the business name is set by the caller.
		RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();
		
		// network layer & database
		connection.setNetworkLayer( xiConnection.getNetworkLayer());
		connection.setDataBase(xiConnection.getDatabase());	
		
		// connection and parameter strings
		connection.setConnectionString( xiConnection.getConnectionString() );	
		connection.setParameterString(xiConnection.getParamString());		
		
		
		return connection;
	}
}
