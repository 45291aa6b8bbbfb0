/*
 * Validates data foundation security access objects. For each one it first confirms that the data
 * foundation exists and has tables, then checks row restrictions, table mappings and connection
 * mappings. Problems are recorded against the access object through addError or addWarning rather
 * than returned. doExecute turns the checked object into a list, builds one CSConnection on the
 * executor's data foundation data source, and then checks each entry in turn while honoring
 * cancellation and reporting progress. The table-mapping checks use that shared connection to ask
 * the database for a table's columns. A parse expression service is created on the first non-empty
 * SQL condition and reused afterwards.
 */
package com.torvevia.mds.integrity.rules.datafoundationsecurityprofile.internal;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.integrity.rules.datafoundationsecurityprofile.DatafoundationSecurityAccessValidityRule;
import com.torvevia.mds.integrity.rules.internal.security.AbstractSecurityDBRuleExecutor;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.catalog.CSConnection;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.IStatusProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * <p> 
 * The class is to perform the actual task of validating the connection access validity
 * check against the semantic Layer
 * 
 */
public class DatafoundationSecurityAccessValidityExecutor 
	extends AbstractSecurityDBRuleExecutor
{		
	/**
	 * Created on first use by getExpressionService from the data foundation passed in at that
	 * time; later calls return the same instance whatever data foundation they pass.
	 */
	private ParseExpressionService expressionService;
	/**
	 * Assigned in doExecute before the loop, and read by the getColumns calls in
	 * checkTableMappingValidity; those checks depend on doExecute having set it first.
	 */
	private CSConnection csConnection;
	
	/**
	 * Checks whether the string is empty or not.
	 */
	private static boolean isEmpty(String string)
	{
		// Only null and "" count as empty; a string of spaces such as " " is not empty here.
		return (string == null) || (string.length() == 0);
	}
	
	public DatafoundationSecurityAccessValidityExecutor(DatafoundationSecurityAccessValidityRule rule)
    {
        super(rule);
    }
    
    @Override
    protected IRuleStatus doExecute(Object checkedObject, 
                                    ITaskMonitor monitor)
    { 
        final String taskName = getRule().getName();
        // A total of -1 starts the task with unknown work; it is restarted with the real count
        // once the list size is known.
        monitor.beginTask(taskName, -1);

        List<DataFoundationSecurityAccess> dsas;
        if (checkedObject instanceof DataFoundationSecurityAccess)
        {
            // The casts rely on the rule's isFor admitting only these two types; any other object
            // would throw ClassCastException at the UniverseSecurity cast.
            dsas = Collections.singletonList((DataFoundationSecurityAccess) checkedObject);
        }
        else
        {
            dsas = ((UniverseSecurity) checkedObject).getDataFoundationSecurityAccessList();
        }
       
        // An empty list creates no connection and records nothing.
        if (!dsas.isEmpty())
        {
        	monitor.beginTask(taskName, dsas.size());
        	// Built from the executor's own data foundation, not from each access's data
        	// foundation, and shared by every access in the loop.
        	csConnection = new CSConnection(getDataFoundation().getDataSource(), getSolver());
            for (DataFoundationSecurityAccess dsa : dsas)
            { 
                // Cancellation is checked between accesses, so a cancel takes effect only after
                // the current access has been fully checked.
                checkCanceled();
                monitor.subTask(dsa.getBusinessName());
                checkDSAValidity(dsa);
                // One unit per access; three accesses give a task of three units.
                monitor.worked(1);
            }
        }
            
        // Returns null; every finding has already been recorded through addError or addWarning.
        return null;
    }
    

	/*
	 * Checks the validity of a Datafoundation Security Access.
	 */
    private void checkDSAValidity(DataFoundationSecurityAccess dsa)
    {
    	// check data foundation
    	if(!checkDataFoundationValidity(dsa)){
    		// When the data foundation is missing or has no tables, the other three checks are
    		// skipped, because each of them reads that data foundation's tables or data sources.
    		String dsaName = dsa.getBusinessName();
    		addError(dsa,
                     null, 
                     "RULE_DSA_VALIDITY_DATAFOUNDATION_NOT_VALID_MSG", 
                     dsaName);    		
    	}
    	else{
    		// The three checks are independent of each other, and each adds its own errors, so one
    		// access can collect findings from all three.
    		checkRowRestrictionsValidity(dsa); 
    		checkTableMappingValidity(dsa);
    		checkConnectionMappingValidity(dsa);
    	}
    }
    
    /*
     * Checks the validity of the user security access row restrictions with respect to the Datafoundation 
     * underlying the Business layer. 
     */
    private void checkRowRestrictionsValidity(DataFoundationSecurityAccess dsa)
    {    	
    	DataFoundation df = dsa.getDataFoundation();
    	List<RowRestriction> dsaRowRestrictions = dsa.getRowRestrictions();
    	String dsaName = dsa.getBusinessName();
    	
    	// A null or empty restriction list means nothing to check.
    	if(dsaRowRestrictions == null || dsaRowRestrictions.isEmpty()) return;
    	
		for (RowRestriction dsaRowRestr : dsaRowRestrictions)
		{
			Table restrictedTable = dsaRowRestr.getRestrictedTable();
			
			// A null table gives the undefined-table error, and that restriction's SQL condition
			// is not examined.
			if(restrictedTable != null){
				// The table in row restriction doesn't exist in the data foundation
				boolean tableInDF = isTableInDataFoundation(restrictedTable,df);
				
				// A table missing from the data foundation is reported, but the SQL condition is
				// still checked, so one restriction can produce two errors.
				if(!tableInDF){
					addError(dsa,
		                     null, 
		                     "RULE_DSA_VALIDITY_INVALID_TABLE_IN_ROW_RESTRICTION_MSG", 
		                     dsaName);
				}
				
				String whereClause = dsaRowRestr.getSqlCondition();
				
				// The row restriction contains an empty SQL condition
				if(!isEmpty(whereClause))
				{
					// The row restriction contains an invalid SQL condition
		            try{	
		            	// Parses the condition as a WHERE clause.
		            	List<ParseExpressionService.ParseExpressionResult> parsedExprResults = getExpressionService(df).getWhereParseSQL(whereClause);
						for (ParseExpressionService.ParseExpressionResult result : parsedExprResults)
						{
							QTException qtEx = result.getException();
							String sqlQuery = result.getScript();
							// A result counts as invalid only when it has no script and carries an
							// exception; an empty script without an exception is accepted.
							if(null ==sqlQuery || sqlQuery.length()==0 ){ 
								if(null != qtEx){
									addError(dsa,
										     null, 
										     "RULE_DSA_VALIDITY_INVALID_CLAUSE_CONDITION_FOR_ROW_RESTRICTION_MSG", 
										     dsaName);
								}
							}
						}
					}
				    catch (Exception e){
						// Any exception thrown while parsing is reported with the same message as
						// a failed parse.
						addError(dsa,
							     null, 
							     "RULE_DSA_VALIDITY_INVALID_CLAUSE_CONDITION_FOR_ROW_RESTRICTION_MSG", 
							     dsaName);
					}
				}
				else{
					// A null or "" condition gets its own empty-condition error.
					addError(dsa,
						     null, 
						     "RULE_DSA_VALIDITY_EMPTY_SQL_CONDITION_FOR_ROW_RESTRICTION_MSG", 
						     dsaName);
				}
			}
			else{
				// The row restriction contains an undefined table.
				addError(dsa,
						 null, 
				         "RULE_DSA_VALIDITY_TABLE_UNDEFINED_IN_ROW_RESTRICTION_MSG", 
				         dsaName);
			}				
		}
    }
    
    /*
     * Checks the validity of the user security access table mapping with respect to the Datafoundation 
     * underlying the Business layer. 
     */
    private void checkTableMappingValidity(DataFoundationSecurityAccess dsa)
    {
    	DataFoundation df = dsa.getDataFoundation();
    	String dsaName = dsa.getBusinessName();
        TableMapping dsaTableMapping = dsa.getTableMapping();
        // Maps each original table to the name of its replacement table; a missing mapping counts
        // the same as an empty map.
        EMap<Table, String> dsaSwappedTables = (dsaTableMapping == null) ? null : dsaTableMapping.getSwappedTablesMap();
    	
        if(dsaSwappedTables == null || dsaSwappedTables.isEmpty()) return;
        
        // For a Data Federator foundation the catalog is loaded once before the loop; if loading
        // fails, the manager is disposed and the checks go on.
        if (df.isDataFederator())
        {    		 
			DFConnectionManager dfConnManager = new DFConnectionManager( getSolver() );
			try
			{  
				dfConnManager.loadCatalog( df, true ) ;
			} 
			catch (Exception e)
			{
				dfConnManager.dispose();
			}    
		}
        for (Iterator<Table> it = dsaSwappedTables.keySet().iterator(); it.hasNext();){
    		// Check if the original 'referencing' table exists in the data foundation
        	Table originalTable = it.next();
        	// Null keys are skipped without any message.
        	if (originalTable == null) continue;
        	
        	String originalTableName = originalTable.getBusinessName();
			boolean originalTableInDF = isTableInDataFoundation(originalTable, df);
			
			// An original table missing from the data foundation is reported, but its database and
			// replacement checks still run.
			if(!originalTableInDF){
				addError(dsa,
					     null, 
					     "RULE_DSA_VALIDITY_INVALID_ORIGINAL_TABLE_IN_TABLE_MAPPING_MSG", 
					     dsaName,
					     originalTableName);
				
			}
			
			try 
			{
				// Only SQLTable originals are checked against the database; other table kinds skip
				// this step.
				if (originalTable instanceof SQLTable){
					// A table without columns in the database is treated as missing
					List<Column> originalTableColumns = getSolver().getDataFoundationService().getColumns(
							csConnection, 
							getCsProvider(), 
							(SQLTable)originalTable);
				
					if(originalTableColumns.isEmpty()){
						addError(dsa,
							     null, 
							     "RULE_DSA_VALIDITY_ORIGINAL_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG", 
							     dsaName,
							     originalTableName);
				
					}
				}
			}
			catch (CSException e)
			{
				// A CSException from the column lookup is reported as the table not being in the
				// database.
				addError(dsa,
					     null, 
					     "RULE_DSA_VALIDITY_ORIGINAL_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG", 
					     dsaName,
					     originalTableName);				
			}
			
			
			String replTableName = dsaSwappedTables.get(originalTable);
			// A null or empty replacement name is reported, and the rest of this entry is skipped.
			if(isEmpty(replTableName))
			{
				String tableName = originalTable.getBusinessName();
				addError(dsa,
					     null, 
					     "RULE_DSA_VALIDITY_NO_REPLACEMENT_TABLE_NAME_IN_TABLE_MAPPING_MSG", 
					     dsaName,
					     tableName);
				continue;
			}

			// The replacement name is split into three parts, read by position as qualifier, owner
			// and table name.
			String[] split = DataFoundationHelper.splitTableName(replTableName);
			String	qualifier = split[0];
			String	owner = split[1];
			String	tableName = split[2];                
			if (df.isDataFederator())
			{
				// In Data Federator mode the qualifier is converted by
				// extractQualifierFromMsuFormat before use.
				qualifier = DataFoundationHelper.extractQualifierFromMsuFormat(qualifier);
			}
			
			Table replTable = null;
			try
			{ 
				CsService csService = getSolver().getCSService();
				RuntimeConnectionInfo connectionInfo = csService.getConnectionInfo(getCsProvider());
				boolean isQualifiersAvailable = connectionInfo.isQualifiersAvailable();
                boolean isOwnersAvailable = connectionInfo.isOwnerAvailable();
                // When the connection supports qualifiers but not owners, the middle part is used
                // as the qualifier. For example, parts "Q", "O", "T" become qualifier "O", owner
                // null, table "T".
                if (!isOwnersAvailable && isQualifiersAvailable)
                {
                    qualifier = owner;
                    owner = null;
                }
                // When the qualifier or owner is the current one, look the table up by name only
				String currentQualifier = connectionInfo.getCurrentQualifier();
				String currentOwner = connectionInfo.getCurrentOwner();
				// If either part matches the connection's current qualifier or owner, the table is
				// looked up by name alone; otherwise qualifier and owner are part of the lookup.
				// equalsIgnoreCase returns false for a null argument, so a null owner never
				// matches.
				if (currentQualifier.equalsIgnoreCase(qualifier)
                        || currentOwner.equalsIgnoreCase(owner))
                {
                    replTable = DataFoundationHelper.getTableByName(df, tableName, false);
                }
                else
                {
                    replTable = DataFoundationHelper.getTableByName(df, tableName, qualifier, owner, false);
                }
			} 
			catch (CSException e1)
			{
				// Unlike the other database failures, a CSException here is not recorded as a
				// finding; it is rethrown wrapped in NestedException, which ends the run.
				throw new NestedException(e1);
			}
			// Only a replacement found in the data foundation is checked against the database; one
			// that is not found gets a warning instead of an error.
			if (replTable != null)
			{	
				// The replacement table exists in the data foundation
				// Check if the replacement table exists in the database
				try
				{
					if (replTable instanceof SQLTable) 
					{
						// In Data Federator mode the catalog is reloaded and disposed again for
						// each replacement SQL table before its columns are read.
						if (df.isDataFederator())
			            {
				            DFConnectionManager dfConnManager = new DFConnectionManager( getSolver() );
				            dfConnManager.loadCatalog( df, true ) ;
				            dfConnManager.dispose();
			            }
						List<Column> replacementTableColumns = getSolver().getDataFoundationService().getColumns(
								csConnection, 
								getCsProvider(), 
								(SQLTable)replTable);
							
						// As with the original table, an empty column list means the replacement
						// table is treated as missing from the database.
						if(replacementTableColumns.isEmpty()){
							addError(dsa,
								     null, 
								     "RULE_DSA_VALIDITY_REPLACEMENT_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG", 
								     dsaName,
								     replTableName);
							
						}
					}
				}
				catch (CSException e)
				{		
					// This error, unlike the others, carries the CSException that caused it.
					addError(dsa,
							 e, 
						     "RULE_DSA_VALIDITY_REPLACEMENT_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG", 
						     dsaName,
						     replTableName);
				}
			}
			else{
				// The replacement table doesn't exist in the data foundation
				addWarning(dsa,
					       null, 
					       "RULE_DSA_VALIDITY_REPLACEMENT_TABLE_IN_TABLE_MAPPING_NOT_IN_DF_MSG", 
					       dsaName,
					       replTableName);
			}
		}        	
    }
    
    /*
     * Checks the validity of the user security access connection mapping with respect to the Datafoundation 
     * underlying the Business layer. 
     */
    private void checkConnectionMappingValidity(DataFoundationSecurityAccess dsa)
    {
    	DataFoundation df = dsa.getDataFoundation();
    	ManagedSession session = getSolver().getSession();
    	String dsaName = dsa.getBusinessName();
    	ConnectionMapping dsaConnectionMapping = dsa.getConnectionMapping();
    	
    	if(dsaConnectionMapping != null)
    	{
    		EList<ConnectionSwap> dsaSwappedConnections = dsaConnectionMapping.getSwappedConnections();
    		// Holds the result of the last original-connection lookup.
    		boolean connectionInDF = true;
    		
    		if (dsaSwappedConnections != null &&
    		    dsaSwappedConnections.size() > 0)
    		{
	    		for(ConnectionSwap conSwap : dsaSwappedConnections)
				{
	    			// Null swap entries are skipped without any message.
	    			if(conSwap != null)
	    			{
	    				Connection originalConnection = conSwap.getOriginalConnection();
	    				// Stays "" when the original connection is undefined.
	    				String originalConnectionName = "";
					
	    				Connection replacementConnection = conSwap.getReplacementConnection();
						if(originalConnection != null)
						{
							originalConnectionName = originalConnection.getBusinessName();
					// Check if the original connection exists in the Datafoundation
							connectionInDF = isConnectionInDataFoundation(originalConnection,df);
							if(!connectionInDF){
								addError(dsa,
										 null, 
							             "RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_IN_CONNECTION_MAPPING_NOT_IN_DF_MSG", 
							             dsaName);
							 }
					
					// Check if the original 'referencing' connection exists in the repository(Secured Connection)
							if(originalConnection instanceof SecuredRelationalConnectionProxy){
								Connection originalRetrievedConnection = null;						
								try
								{
									// Resolves the proxy against the current session. A null
									// result and a SecuredConnectionException both give the same
									// not-in-repository error.
									originalRetrievedConnection = SecuredConnectionProxyBinder.getConnection((SecuredRelationalConnectionProxy) originalConnection, session );
									if (originalRetrievedConnection == null)
									{
										addError(dsa,
												 null, 
											     "RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG", 
											     dsaName,
											     originalConnectionName);
									}
								}
								catch (SecuredConnectionException e) 
								{
									addError(dsa, 
											 null, 
						                     "RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG",
						                     dsaName,
						                     originalConnectionName);
								}			
							}
						}
						else{
							addError(dsa, 
									 null, 
				                     "RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_UNDEFINED_IN_CONNECTION_MAPPING_MSG", 
				                     dsaName);
						}
					
						// The replacement connection is checked even when the original is
						// undefined, so one swap can produce errors for both sides.
						if(replacementConnection != null)
						{
							String replacementConnectionName  = replacementConnection.getBusinessName();
					//Check whether the replacement connection exists in the repository(Secured Connection)
							if(replacementConnection instanceof SecuredRelationalConnectionProxy){
								Connection replacementRetrievedConnection = null;
								try
								{
									replacementRetrievedConnection = SecuredConnectionProxyBinder.getConnection((SecuredRelationalConnectionProxy) replacementConnection, session );
									if (replacementRetrievedConnection == null)
									{
										addError(dsa,
											     null, 
											     "RULE_DSA_VALIDITY_REPLACEMENT_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG", 
											     dsaName,
											     replacementConnectionName);
									}
								} 
								catch (SecuredConnectionException e) 
								{
									// Only a status whose code equals "IDT 15025" is reported; any
									// other SecuredConnectionException is ignored, and so is one
									// that is not an IStatusProvider.
									String code = (e instanceof IStatusProvider) ? ((IStatusProvider)e).getStatus().getCode() : null;
									if ("IDT 15025".equals(code)){
										addError(dsa, 
												 null, 
			                                     "RULE_DSA_VALIDITY_REPLACEMENT_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG",
			                                     dsaName,
			                                     replacementConnectionName);
									}    
								}			
							}
						}
						else{
							// A missing replacement connection gets its own undefined-connection
							// error.
							addError(dsa, 
									 null, 
				                     "RULE_DSA_VALIDITY_REPLACEMENT_CONNECTION_UNDEFINED_IN_CONNECTION_MAPPING_MSG", 
				                     dsaName);
						}
	    			}	            	            	
				}
    		}
    	}	
    }
    
    /*
     * Checks if a table exists in the datafoundation
     */
    private boolean isTableInDataFoundation(Table table, DataFoundation df){
    	boolean bPresent = false;
    	List <Table> dfTables = df.getTables();
    	// contains compares elements with equals against the data foundation's own table list; it
    	// does not compare names.
    	if(dfTables.contains(table)){
    		bPresent = true;
    	}
		return bPresent;    	
    }
    
    /*
     * Checks if a connection exists in the datafoundation
     */
    private boolean isConnectionInDataFoundation(Connection connection, DataFoundation df){
		boolean bPresent = false;
		List <DataFederatorDataSource> dfDataSources = df.getDataSources();
		List <Connection> dfConnections = new ArrayList<Connection>();
		// With data sources in the list, each one's connection identifier is compared; with an
		// empty list, only the single data source's connection is compared.
		if(dfDataSources.size() > 0)
		{
			for(DataSource ds : dfDataSources)
			{
				dfConnections.add(ds.getConnection());
			}
			for(Connection cnx : dfConnections)
			{
				// The loop keeps running after a match; the first match sets the flag and later
				// connections cannot clear it.
				if(cnx.getIdentifier().equals(connection.getIdentifier()))
					bPresent = true;
			}
		}
		else
		{
			if(df.getDataSource().getConnection().getIdentifier().equals(connection.getIdentifier()))
				bPresent = true;
		}
		return bPresent;    	
    }
    
    /*
     * Checks the validity of a data foundation
     */
    private boolean checkDataFoundationValidity(DataFoundationSecurityAccess dsa){
    	boolean result = true;
    	DataFoundation df = dsa.getDataFoundation();
    	// A null data foundation and one with zero tables are both invalid.
    	if(df == null){
    		result = false;
    	}
    	else if(df.getTables().size() == 0){
    		  result = false;
    	}    	
		return result;    	
    }    
    
	/**
	 * Returns the parse expression service, creating it on first use.
	 */
	protected ParseExpressionService getExpressionService(DataFoundation df)
	{
		// The service is created only on the first call.
		if (expressionService == null)
		{
			QT qt = QTFactory.newQTInstance();
			expressionService = qt.newParseExpressionService(df, getSolver());
		}
		return expressionService;
	}
}
