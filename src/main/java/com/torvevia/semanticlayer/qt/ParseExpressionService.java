package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * This service provides an isolation layer on legacy ParseRequest
 */
public interface ParseExpressionService {
	
	/**
	 * Defines whether to use a specific set of bind values
	 *      
	 * @param valueType the type of parameters
	 */
	public void setParameterValueType(ParameterValueType valueType);

	/**
	 * Get the SQL corresponding to the derived table definition
	 *  
	 * @param dataSource the given datasource 
	 * @param query The query string to parse
	 * @return The parsed string
	 * @throws QTException
	 */
	public String getDerivedTableParseSQL(DataSource dataSource, String query) throws QTException;

	/**
	 * Get the SQL corresponding to a calculated column definition
	 * @param sqlTable The table holding the calculated column
	 * @param index The index of the calculated column to parse.
	 * @param expression The calculated column expression.
	 * @param databaseType The database type
	 * @param databaseVersion The database version
	 * @param defaultSchema The default schema
	 * @param isMeasure Does the calculated column should be parsed as a measure?
	 * @return The SQL of the parsed string
	 */
	public String getCalculatedColumnParseSQL(SQLTable sqlTable, String index, String expression, String databaseType, String databaseVersion, String defaultSchema, boolean isMeasure) throws QTException;

	/**
	 * Get the SQL corresponding to a join expression
	 * @param expression The join expression
	 * @return The SQL of the parsed string
	 */
	public String getJoinParseSQL(String expression) throws QTException;

	/**
	 * Get the SQL corresponding to a select clause with a group by
	 * @param clause The clause to parse
	 * @return The SQL of the parsed string
	 */
	public String getSelectParseSQLWithGroupBy(String clause) throws QTException;

	/**
	 * Get the SQL corresponding to request on the output/Select clause
	 * @param clause . The request to parse
	 * @return the parse results
	 */
	public List<ParseExpressionResult> getSelectParseSQL(String clause) throws QTException;

	/**
     * Get the SQL corresponding to request on the output/Select clause
	 * @param query The expression to parse
	 * @param outputType The output data type
	 * @param referencedTables The referenced tables
	 * @return the parse
	 */
	public List<ParseExpressionResult> getSelectParseSQL(String query, DataType outputType, Collection<Table> referencedTables) throws QTException;

	/**
     * Get the SQL corresponding to request on the filter/where clause
	 * @param clause The expression to parse
	 * @return the parse
	 */
	public List<ParseExpressionResult> getWhereParseSQL(String clause) throws QTException;

	/**
     * Get the SQL corresponding to request on the filter/where clause
	 * @param query The expression to parse
	 * @param outputType The output data type
	 * @param tables The referenced tables
	 * @return the parse
	 */
	public List<ParseExpressionResult> getWhereParseSQL(String query, DataType outputType, Collection<Table> tables) throws QTException;

	/**
     * Get the SQL corresponding to request (filter/where or object/select clause) of the given BusinessObject
	 * This method allows inheritance from other table definition 
	 * (it converts the table list from the object to tables of the datasource
	 *  of the supplied BusinessObject) 
	 * @param object the supplied object
	 * @return the result of the parsing request
	 */
	public List<ParseExpressionResult> getObjectParseSQL(BusinessObject object) throws QTException;

	/**
     * Get the SQL corresponding to option "Regenerate (Re-create) SQL" of view table or derived table
	 * @param query The query
	 * @param resolved resolve parameters
	 * @return the ViewTable SQL definition
	 */
	public String getViewObjectSQL(String query, boolean resolved) throws QTException;

	/**
	 * Factory method for <code>DetectCardinalityService</code>
	 *  
	 * @return an instance of <code>DetectCardinalityService</code>
	 */
	public DetectCardinalityService createDetectCardinalityService();

	/**
	 * Factory method for <code>DetectCardinalityService</code>
	 *  
	 * @return an instance of <code>DetectCardinalityService</code>,
   *         allowing detection of cardinalities on the given job
	 */
	public DetectCardinalityService createDetectCardinalityService(Job job);

	/**
	 * Detect the row count for the given table.
	 * 
	 * @param job
	 * @param table
	 * @return the row count
	 */
	public long detectRowCount(Job job, Table table) throws ServiceException;

	/**
	 * Check a script syntax. Exception is thrown when check failed.
	 *  
	 * @param script The script in UNV syntax
	 * @throws QTException in case of failure.
	 */
	public void checkCustomScript(String script) throws QTException;
	
	/**
	 * Get the MDX SQL corresponding to a named set definition
	 * @param hierarchy The hierarchy using the named set.
	 * @param index The index of the named set to parse.
	 * @return The SQL of the parsed string
	 */
	public String getNamedSetParseMDX(Hierarchy hierarchy, String index) throws QTException;

	/**
	 * Get the MDX SQL corresponding to a calculated member column definition
	 * @param hierarchy The hierarchy using the calculated member.
	 * @param index The index of the calculated member to parse.
	 * @return The SQL of the parsed string
	 */
	public String getCalculatedMemberParseMDX(Hierarchy hierarchy, String index) throws QTException;

	/**
	 * Get the MDX for a measure
	 * @param measure The measure to get MDX from
	 * @return The MDX of the measure
	 */
	public String getMeasureParseMDX(Measure measure) throws QTException;

	/**
     * Get the MDX corresponding to a dimension name
     * @param parentDimension The dimension name
	 * @return The MDX of the dimension
	 */
	public String getDimensionParseMDX(String parentDimension) throws QTException;

	/**
	 * Get the MDX for an attribute
	 * @param attribute The attribute to transform in MDX
	 * @return The MDX of the attribute
	 */
	public String getAttributeParseMDX(Attribute attribute) throws QTException;

	/**
	 * Get the MDX for a hierarchy
	 * @param hierarchy The hierarchy to transform in MDX
	 * @return The MDX of the hierarchy
	 */
	public String getHierarchyParseMDX(Hierarchy hierarchy) throws QTException;

	/**
	 * Get the MDX for a a level
	 * @param level The level to transform in MDX
	 * @return The MDX of the level
	 */
	public String getLevelParseMDX(Level level) throws QTException;

	/**
	 * Get the script with the answers of its prompts
	 * 
	 * @param dataSource The datasource
	 * @param queryString Variable (prompt) string
	 * @return the resulting script
	 * @throws QTException
	 */
	public String getScriptWithAnswers(DataSource dataSource, String queryString) throws QTException ;

	/**
	 * Tells whether the query contains prompts or variables
	 *  
	 * @param query The query
	 * @return true if query contains prompts or variables
	 */
	public boolean containsPromptsOrVariables(String query) ;

	/**
	 * Result of a parse request
	 *  
	 */
	public interface ParseExpressionResult {
		/**
		 * Extract parsed SQL request (if success) from the request object
		 *  
		 * @return RequestScript
		 */
		public String getScript();

		/**
		 * Extract Exception QTException (if failed) from the request object
		 *  
		 * @return QTException
		 */
		public QTException getException();
	}

	/**
	 * Possible cases to bind variables (parameters) to query or to script
	 */
	public enum ParameterValueType {
		/**
		 * Specify that bind values are for IMA Universe Acceleration
		 */
		IMADUniverseAcceleration,
		/**
		 * Specify that query is only used to check integrity 
		 */
		CheckIntegrity
	}

}
