/*
 * Lists the values of a variable from an SQL query LOV, with the route chosen by the kind of
 * universe. Relational universes use the inherited SQL provider. MDX universes run the query
 * through an OLAP client built from the session's connection solver, map result column names to
 * indexes and build one member per row, with a caption, a key and one property per visible column.
 * Any other kind of universe raises LOVException. The factory rejects a missing query LOV, empty
 * query text or an empty column list before the provider is constructed.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LovProvider on Sql Query to get values in case of hana variable.
 *
 */

public final class HanaVariableLovProvider extends SQLLovProvider {

	/**
	 * Private; createHanaVariableLovProvider is the only way to build one, after its checks.
	 */
	private HanaVariableLovProvider(ManagedSession managedSession, Universe universe, SQLQueryLov sqlQueryLov, LovInfo lovInfo, LovProviderSettings settings, int mappingIndex) {
		super(managedSession, universe, sqlQueryLov, lovInfo, settings, mappingIndex);
	}
	/**
	 * HanaVariableLovProvider factory method.
	 * 
	 * @param managedSession 
	 * @param universe The source universe.
	 * @param sqlQueryLov Corresponds to the current SQLQueryLov.
	 * @param lovInfo 
	 * @param settings Settings for current dlg search. If any.
	 * @param mappingIndex
	 * @return a new HanaVariableLovProvider object.
	 * @throws LOVException if the sqlQueryLov is missing, has no query or has no columns.
	 */
	public static HanaVariableLovProvider createHanaVariableLovProvider(ManagedSession managedSession, Universe universe, SQLQueryLov sqlQueryLov, LovInfo lovInfo, LovProviderSettings settings, int mappingIndex)
	{
		// Check input parameters 
		if(sqlQueryLov == null) 
		{
			throw new LOVException(Messages.SQLQUERYLOV_NULL);
		}
		// Null and zero-length query text are both rejected.
		if(sqlQueryLov.getQuery() == null || sqlQueryLov.getQuery().length() == 0 )
		{
			throw new LOVException(Messages.SQLQUERYLOV_NULL_EXPRESSION);
		}
		if(sqlQueryLov.getColumns().size() == 0) 
		{
			throw new LOVException(Messages.SQLQUERYLOV_NULL_STRUCTURE);
		}

		HanaVariableLovProvider lovProvider = new HanaVariableLovProvider(managedSession, universe, sqlQueryLov, lovInfo, settings, mappingIndex); 

		return lovProvider;
	}
	
	/**
	 * Populate members
	 */
	@Override
	protected List<Member> populateMembers(List<Member> path) 
	{
		List<Member> members= new ArrayList<Member>();
		// Relational universes leave all the work to the inherited SQL LOV provider.
		if (UniverseHelper.isRelationalUniverse(universe)) {
			return super.populateMembers(path);
		}
		else if (UniverseHelper.isMDXUniverse(universe)) {
			// The caption column is the visible column at the mapping index; its key column may be
			// null, in which case only the fallback below can supply a key.
			int columnMappingIndex = getColumnMappingIndex();
			List<LovColumn> lovColumns = getVisibleColumns();
			LovColumn captionColumn = lovColumns.get(columnMappingIndex);
			LovColumn keyColumn = lovColumns.get(columnMappingIndex).getKeyColumn(); 
			/*
			 * Solve the OLAP connection
			 */
			SessionProperties sessionProperties = managedSession.getSessionProperties();
			// The connection solver is read from the session property "SOLVER" and cast without a
			// check.
			IConnectionSolver solver = (IConnectionSolver) sessionProperties.getSessionProperty("SOLVER"); //$NON-NLS-1$
			DataSource datasource =UniverseHelper.getDataSource(universe);
			// The universe's data source connection is resolved into an OLAP connection, whose
			// connection string configures the client.
			OlapConnection olapConnection = solver.solveOlap(datasource.getConnection()); 
			
			// Declared outside the try block so that the finally block can dispose of it.
			INewdbClient olapClient = null;
			try {
				//First create a ConnectionSpecification
				String connectionString = olapConnection.getConnectionString();
				ConnectionSpecification connectionSpecification = ConnectionManager.createConnectionSpecification(connectionString);
				
				//Create The OlapClient
				olapClient = (INewdbClient) OlapClientFactory.Create(connectionSpecification, solver);
				
				//Execute the SQL query
				IDataTable dataTable = olapClient.executeSQL(sqlQueryLov.getQuery());
				
				// Set syncup information
				Map<String, Integer> columnIndexes = new HashMap<String, Integer>();
				int columnCount = dataTable.getColumnsCount();
				for (int index = 0; index < columnCount; index++) {
					// Maps each result column name to its position; if two columns share a name,
					// the later index wins.
					columnIndexes.put(dataTable.getColumn(index).getName(), index);
				}
				
				// Create members
				for (IDataRow row : dataTable.getRows()) {
					// Caption and key columns are found by technical name; a name missing from the
					// result gives a null index and so a null value.
					Integer captionColumnIndex = columnIndexes.get(captionColumn.getTechnicalName());
					Integer keyColumnIndex = keyColumn != null ? columnIndexes.get(keyColumn.getTechnicalName()) : null;
					Object caption = captionColumnIndex != null ? row.get(captionColumnIndex.intValue()) : null;
					Object key = keyColumnIndex != null ? row.get(keyColumnIndex.intValue()) : null;
					
					// In case no syncup has been set, assume "same order" for input columns to result columns
					caption = caption != null ? caption : columnCount > columnMappingIndex ? row.get(columnMappingIndex) : null;
					// Fallback to position order: with 3 result columns and mapping index 1, a
					// caption or key not found by name is read from column 1, so both can hold the
					// same value; with 1 column the index is out of range and the value stays
					// null.
					key = key != null ? key : columnCount > columnMappingIndex ? row.get(columnMappingIndex) : null;
						
					// Rows whose caption is still null are skipped.
					if (caption != null) {
						Member member = MemberFactory.eINSTANCE.createMember();
								
						// Set caption and key
						LovHelper.initializeMemberCaption(member, caption);
						LovHelper.initializeMemberKey(member, key);
		
						// Add all columns as properties
						for (LovColumn lovColumn : lovColumns) {
							// Every visible column becomes a property named by its technical name;
							// a column absent from the result gives a null value.
							Integer columnIndex = columnIndexes.get(lovColumn.getTechnicalName());
							Object aPropertyValue = columnIndex != null ? row.get(columnIndex.intValue()) : null;
							MemberProperty memberProperty = LovHelper.createMemberProperty(lovColumn.getTechnicalName(), aPropertyValue, false);
							member.getProperties().add(memberProperty);
						}
						members.add(member);
					}
				}
			}
			catch(OlapException exp){
				// OLAP failures are rethrown as LOVException, and the finally block still disposes
				// of the client.
				throw new LOVException(exp);
			}
			finally {
				if (olapClient != null) {
					// Runs on success and on failure, but only when the client was created.
					olapClient.dispose();
				}
			}
			
			return members;
		}
		else {
			// A universe that is neither relational nor MDX raises LOVException with the
			// SQLQUERYLOV_NULL message key.
			throw new LOVException(Messages.SQLQUERYLOV_NULL);
		}
	}
}
