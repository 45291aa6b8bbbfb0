/*
 * Answers metadata questions about catalogs, cubes and variables by running generated query
 * strings through a QueryRunner and turning each result row into API objects. Every lookup follows
 * the same pattern: execute a query, walk the rows, wrap failures in DatabaseException, and close
 * the result set in a finally block. Whether catalogs and cubes are wrapped in caching decorators
 * depends on the session's CACHE_POLICY. Variable loading is a chain:
 * getVariablesFromQualifiedName fills a VariablesMapList first, and then processAssignments and
 * processLOVs enrich the variables already in that map.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.Database;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Policies.CachePolicy;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.QueryRunnerException;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.logging.LogManager;
import com.sap.sl.hams.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Other impl classes run their queries through execute and log through getLogger, so this object
 * is the shared query gateway for one session.
 */
public class DatabaseImpl implements Database
{
   private QueryRunner    runner;
   private SessionImpl    session;
   /**
    * Read once in the constructor and used by getCatalogs and variable loading; the cube lookups
    * read the policy from the session again on each call instead.
    */
   private CachePolicy    cachePolicy;
   private final Logger   logger = LogManager.getInstance().getLogger(Database.class.getSimpleName());

   public DatabaseImpl(QueryRunner runner, SessionImpl session)
   {
      this.runner = runner;
      this.session = session;
      // The session's policies must already hold an entry under CACHE_POLICY whose value is a
      // CachePolicy, or this cast fails during construction.
      this.cachePolicy = (CachePolicy) session.getPolicies().getPolicy("CACHE_POLICY");
   }

   /**
    * Returns one catalog per result row, in row order, and returns an empty list when the query
    * yields no rows.
    */
   public List<Catalog> getCatalogs() throws DatabaseException
   {
      List<Catalog> catalogs = new ArrayList<Catalog>();
      QueryResultSet qrs = null;

      try {
         qrs = execute(HDBQueries.getCatalogsQuery());
  
         while (qrs.next()) {
            String catalogName = qrs.getString("CATALOG_NAME");
   
            Catalog catalog = new CatalogImpl(this, catalogName);
   
            // Any policy other than NO_CACHE, including a null one, causes the plain catalog to be
            // wrapped in a caching decorator.
            if (cachePolicy != CachePolicy.NO_CACHE) {
               catalog = new CachedCatalogImpl(catalog, cachePolicy);
            }

            catalogs.add(catalog);
         }
      }
      catch (QueryRunnerException e) {

         throw new DatabaseException(e);

      }
      finally {

         // Close failures are only logged, so they neither replace the list being returned nor
         // hide a DatabaseException already thrown.
         if (qrs != null) {
            try {
               qrs.close();
            } catch (QueryRunnerException e) {
               logger.errorTrace(e);
            }
         }

      }

      return catalogs;

   }

   /**
    * Passes a null policy, so the catalog returned by this overload is never wrapped in a cache.
    */
   public Catalog getCatalog(String catalogName) throws DatabaseException
   {
      return getCatalog(catalogName, null);

   }

   /**
    * The query only confirms that the catalog exists; its row contents are not read, and the
    * returned object is built from the name the caller passed in.
    */
   public Catalog getCatalog(String catalogName, CachePolicy cachePolicy) throws DatabaseException
   {
      QueryResultSet qrs = null;
      Catalog catalog;

      try {
         qrs = execute(HDBQueries.getCatalogQuery(catalogName));

         if (!qrs.next()) {

            throw new DatabaseException("Catalog not found: " + catalogName);

         }

         catalog = new CatalogImpl(this, catalogName);

         // Unlike getCatalogs, this uses the cachePolicy parameter, which shadows the field, and
         // tests it against null rather than NO_CACHE.
         if (cachePolicy != null) {
            catalog = new CachedCatalogImpl(catalog, cachePolicy);
         }
      }
      catch (QueryRunnerException e) {

         throw new DatabaseException(e);

      }
      finally {

         if (qrs != null) {
            try {
               qrs.close();
            } catch (QueryRunnerException e) {
               logger.errorTrace(e);
            }
         }

      }

      return catalog;
   }

   /**
    * Package-private entry point through which DimensionImpl and the other impl classes send their
    * queries to the shared runner.
    */
   QueryResultSet execute(String query) throws QueryRunnerException
   {
      return this.runner.execute(query);
   }

   SessionImpl getSession()
   {
      return this.session;
   }

   /**
    * Reads only the first matching row and ignores any others; when there are no rows it throws a
    * DatabaseException naming the cube.
    */
   public Cube getCubeFromQualifiedName(String qualifiedName) throws DatabaseException
   {
      QueryResultSet qrs = null;

      try {
         qrs = execute(HDBQueries.getCubeFromQualifiedNameQuery(qualifiedName));

         if (!qrs.next()) {

            throw new DatabaseException("Cube not found: " + qualifiedName);

         }

         String cubeName = qrs.getString("CUBE_NAME");
         String description = qrs.getString("DESCRIPTION");
         String catalogName = qrs.getString("CATALOG_NAME");
         String schemaName = qrs.getString("SCHEMA_NAME");
         String defaultSchema = qrs.getString("DEFAULT_SCHEMA");
		
         // The cube keeps the caller's qualifiedName rather than a value read from the row, and it
         // receives a fresh uncached CatalogImpl.
         CubeImpl cubeImpl = new CubeImpl(this, new CatalogImpl(this, catalogName), schemaName, cubeName, description, qualifiedName, defaultSchema);

         CachePolicy cachePolicy = (CachePolicy) session.getPolicies().getPolicy("CACHE_POLICY");

         Cube cube = null;
         if (cachePolicy != CachePolicy.NO_CACHE) {
            cube = new CachedCubeImpl(cubeImpl, cachePolicy);
         }
         else {
            cube = cubeImpl;

         }

         return cube;

      }
      catch (QueryRunnerException e) {

         throw new DatabaseException(e);

      }
      finally {

         if (qrs != null) {
            try {
               qrs.close();
            } catch (QueryRunnerException e) {
               logger.errorTrace(e);
            }
         }

      }

   }

   /**
    * A null or empty pattern counts as absent, and the non-empty ones choose between three query
    * shapes. With name "SALES%" and an empty description, for example, only the name query runs.
    */
   public List<Cube> getCubesFromPattern(String namePattern, String descriptionPattern) throws DatabaseException
   {
      QueryResultSet qrs = null;

      boolean namePatternOK = ((namePattern != null) && (namePattern.length() > 0));
      boolean descriptionPatternOK = ((descriptionPattern != null) && (descriptionPattern.length() > 0));

      if (!namePatternOK && !descriptionPatternOK) {
         return Collections.emptyList();
      }

      try {
      if (namePatternOK && descriptionPatternOK) {
         qrs = execute(HDBQueries.getCubesFromPatternNameDescQuery(namePattern, descriptionPattern));
      }
      else if (namePatternOK) {
         qrs = execute(HDBQueries.getCubesFromPatternNameQuery(namePattern));
      }
      else if (descriptionPatternOK) {
         qrs = execute(HDBQueries.getCubesFromPatternDescriptionQuery(descriptionPattern));
      }
      else {
         return Collections.emptyList();
      }
      }
      catch (QueryRunnerException e) {

         throw new DatabaseException(e);

      }

      // buildCubes takes over the result set and closes it in its own finally block.
      return buildCubes(qrs);

   }

   /**
    * Reads QUALIFIED_NAME from every row, unlike getCubeFromQualifiedName. It wraps each cube
    * according to the policy in force at that moment.
    */
   private List<Cube> buildCubes(QueryResultSet qrs) throws DatabaseException
   {
      try {

         List<Cube> cubes = new ArrayList<Cube>();

         while (qrs.next()) {
            String cubeName = qrs.getString("CUBE_NAME");
            String description = qrs.getString("DESCRIPTION");
            String catalogName = qrs.getString("CATALOG_NAME");
            String schemaName = qrs.getString("SCHEMA_NAME");
            String qualifiedName = qrs.getString("QUALIFIED_NAME");
            String defaultSchema = qrs.getString("DEFAULT_SCHEMA");

            CubeImpl cubeImpl = new CubeImpl(this, new CatalogImpl(this, catalogName), schemaName, cubeName, description, qualifiedName, defaultSchema);

            CachePolicy cachePolicy = (CachePolicy) session.getPolicies().getPolicy("CACHE_POLICY");

            Cube cube = null;

            if (cachePolicy != CachePolicy.NO_CACHE) {
               cube = new CachedCubeImpl(cubeImpl, cachePolicy);
            }
            else {
               cube = cubeImpl;
            }

            cubes.add(cube);

         }

         return cubes;

      }
      catch (QueryRunnerException e1) {

         throw new DatabaseException(e1);

      }
      finally {

         if (qrs != null) {
            try {
               qrs.close();
            } catch (QueryRunnerException e) {
               logger.errorTrace(e);
            }
         }

      }

   }

   @Override
   public List<Variable> getVariablesFromQualifiedName(String qualifiedName) throws DatabaseException
   {
      // TODO Method getVariablesFromQualifiedName stub
      return Collections.emptyList();
   }

   /**
    * Each row becomes either a cube variable or a procedure variable. Assignments and lists of
    * values are added afterwards, and only when at least one cube variable was created.
    */
   public List<Variable> getVariablesFromQualifiedName(String ownerName, String objectName) throws DatabaseException
   {
      VariablesMapList variables = new VariablesMapList(cachePolicy);

      QueryResultSet qrs = null;

      CubeImpl cube = null;

      try {
         // For owner "pkg" and object "CV", this builds "_SYS_BIC"."pkg/CV" with the double quotes
         // included. That name is also stored on every cube built below.
         String cubeQualifiedName = "\"_SYS_BIC\".\"" + ownerName + "/" + objectName + "\"";
         qrs = execute(HDBQueries.getVariablesFromQualifiedName(ownerName, objectName, cubeQualifiedName));

         while (qrs.next()) {
            String variableName = qrs.getString("VARIABLE_NAME");
            String columnSQLDataType = qrs.getString("COLUMN_SQL_TYPE");
            String valueType = qrs.getString("VALUE_TYPE");
            String valueAttribute = qrs.getString("VALUE_ATTRIBUTE");
            String selectionType = qrs.getString("SELECTION_TYPE");
            boolean isMultiLine = (qrs.getInt("MULTILINE") == 1);
            boolean isMandatory = (qrs.getInt("MANDATORY") == 1);
            int order = qrs.getInt("ORDER");
            String description = qrs.getString("DESCRIPTION");
            String defaultValue = qrs.getString("DEFAULT_VALUE");
            Integer dataType = qrs.getInteger("DATA_TYPE");
            String cubeName = qrs.getString("CUBE_NAME");
            String catalogName = qrs.getString("CATALOG_NAME");
            String schemaName = qrs.getString("SCHEMA_NAME");
            String defaultSchema = qrs.getString("DEFAULT_SCHEMA");

            VariableImpl var;
            // A non-null COLUMN_SQL_TYPE marks a cube variable. Every such row replaces cube, so
            // the cube from the last such row is the one passed to processLOVs.
            if (columnSQLDataType != null) {
               cube = new CubeImpl(this, new CatalogImpl(this, catalogName), schemaName, cubeName, description, cubeQualifiedName, defaultSchema);
               var = new CubeVariableImpl(this, cube, variableName, columnSQLDataType, valueType, valueAttribute, selectionType, isMultiLine, isMandatory, order, description, defaultValue);
            }

            else
               var = new ProcVariableImpl(this, variableName, dataType, valueType, valueAttribute, selectionType, isMultiLine, isMandatory, order, description, defaultValue);

            // Keyed by variable name, which lets processAssignments find each variable again by
            // its VARIABLE_NAME.
            variables.put(variableName, var);
         }
      }
      catch (QueryRunnerException e) {

         throw new DatabaseException(e);

      }
      finally {

         if (qrs != null) {
            try {
               qrs.close();
            } catch (QueryRunnerException e) {
               logger.errorTrace(e);
            }
         }

      }

      // These steps run only after the first result set has been closed, and they depend on the
      // fully populated map.
      if (cube != null) {
        
         processAssignments(ownerName, objectName, variables);

         processLOVs(ownerName, objectName, variables, cube);

      }

      return variables.getCachedVariablesList();

   }

   /**
    * Appends one VariableAssignmentImpl to the matching variable for each assignment row. Each
    * VARIABLE_NAME must already be a key in variables.
    */
   private void processAssignments(String ownerName, String objectName, VariablesMapList variables) throws DatabaseException
   {
      QueryResultSet qrs = null;

      try {
         qrs = execute(HDBQueries.getVariablesAssignments(ownerName, objectName));

         while (qrs.next()) {

            String variableName = qrs.getString("VARIABLE_NAME");
            String modelElementName = qrs.getString("MODEL_ELEMENT_NAME");
            String modelElementType = qrs.getString("MODEL_ELEMENT_TYPE");
            String placeHolderName = qrs.getString("PLACEHOLDER_NAME");

            variables.get(variableName).getAssignments().add(new VariableAssignmentImpl(modelElementName, modelElementType, placeHolderName));

         }
      }
      catch (QueryRunnerException e) {

         throw new DatabaseException(e);

      }
      finally {

         if (qrs != null) {
            try {
               qrs.close();
            } catch (QueryRunnerException e) {
               logger.errorTrace(e);
            }
         }

      }

   }

   /**
    * First, variables are given distinct-value statements by attribute column; then a statement is
    * set per variable according to its value type.
    */
   private void processLOVs(String ownerName, String objectName, VariablesMapList variables, CubeImpl cube) throws DatabaseException
   {
      // The attribute query is skipped when no keys exist, which avoids passing an empty column
      // list to getCubeRuntimeObjects.
      if (variables.getValueAttrToVarsMap().size() > 0) {
         QueryResultSet qrs = null;

         try {
            qrs = execute(HDBQueries.getCubeRuntimeObjects(ownerName, objectName, new ArrayList(variables.getValueAttrToVarsMap().keySet())));

            while (qrs.next()) {
               String columnName = qrs.getString("COLUMN_NAME");
               String dimensionColumnName = qrs.getString("DIMENSION_COLUMN_NAME");
               String tableName = qrs.getString("COLUMNOBJECT_NAME");

               // Every variable registered under the row's COLUMN_NAME gets the same
               // distinct-values statement, built from that row's dimension column and table.
               for (VariableImpl var : variables.getValueAttrToVarsMap().get(columnName)) {

                  var.setListOfValuesStatement(HDBQueries.getAttributeDistinctValues(dimensionColumnName, tableName));
               }
            }
         }
         catch (QueryRunnerException e) {

            throw new DatabaseException(e);

         }
         finally {

            if (qrs != null) {
               try {
                  qrs.close();
               } catch (QueryRunnerException e) {
                  logger.errorTrace(e);
               }
            }

         }

      }

      // This loop runs after the attribute pass, so ATTRIBUTE_VALUE variables keep the statement
      // set there, while every other type is overwritten or cleared.
      for (VariableImpl var : variables.getVariablesList()) {
         switch (var.getValueType()) {
            case STATIC_LIST:
               var.setListOfValuesStatement(HDBQueries.getStaticListOfValues(ownerName, objectName, var.getName()));
               break;
            case ATTRIBUTE_VALUE:
               break;
            case CURRENCY:
               // The currency statement uses the default schema of the last cube variable seen
               // during loading.
               var.setListOfValuesStatement(HDBQueries.getCurrencies(cube.getDefaultSchema()));
               break;
            default:
               var.setListOfValuesStatement(null);
               break;

         }

      }

   }

   Logger getLogger()
   {
      return this.logger;
   }

}
