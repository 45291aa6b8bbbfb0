/*
 * Checks the business items of a universe by parsing their SQL or MDX and trying it against the
 * data source, and records an error or warning for each failing item. doExecute turns the checked
 * object into an ordered list of items: a whole universe, a folder's contents, or a hierarchy,
 * dimension or level with its children. It then calls checkBusinessObject on each item in turn.
 * SQL-bound objects go through the parse service, and each generated query is described and its
 * data type compared; when the data source asks for thorough parsing, the query is also executed.
 * OLAP-bound items become an MDX statement that a lazily created, shared OLAP client checks, and
 * that client is disposed when the loop ends. The parse service and data foundation are cached
 * from the universe field, so that field must be set before the first item is checked.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.integrity.rules.businesslayer.BusinessObjectSQLMDXValidityRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.tools.commons.exception.CanceledOperationException;
import com.sap.tools.commons.monitor.ITaskMonitor;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;
import com.sap.tracelog.DevTrace;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BusinessObjectSQLMDXValidityExecutor extends AbstractDBRuleExecutor
{
   /**
    * Built on first use from the universe and solver and then reused; nothing here resets it, so
    * it stays tied to the universe it was first built with.
    */
   private ParseExpressionService parseService;
   private Universe universe;
   private DataFoundation dataFoundation;
   /**
    * Set by checkSQLWithQTParseService only on a data type mismatch, so the caller can choose the
    * return data type message over the generic execution message.
    */
   private boolean isWrongDataType;
   /**
    * Shared by all items of one run; doExecute disposes it and clears it in its finally block, and
    * cancel reads it to stop a running query.
    */
   private IOlapClient olapClient;
   /**
    * The last resolved OLAP connection, used to decide whether the client must be rebuilt when an
    * item uses a different connection.
    */
   private OlapConnection olapConnection;

   public BusinessObjectSQLMDXValidityExecutor(BusinessObjectSQLMDXValidityRule objectSQLMDXValidityRule)
   {
      super(objectSQLMDXValidityRule);
      setLinkedToDataFoundation(false);
   }

   @Override
   protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
   {
      String taskName = this.getRule().getName();
      // The amount of work is unknown at first (-1); the task restarts with the real item count
      // once the list is built.
      monitor.beginTask(taskName, -1);

      List<BusinessItem> businessItems;
      BusinessItem item = getAdapter(checkedObject, BusinessItem.class);
      // When there is no business item adapter, the checked object is taken as a universe and
      // every business item in it is checked.
      if (item == null) // Universe
      {
         universe = getAdapter(checkedObject, Universe.class);
         businessItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);
      }
      else
      {
         // The universe is resolved from the item because SQL decoding and the parse service both
         // need it.
         universe = UniverseHelper.getUniverse(item);
         if (item instanceof BusinessObject)
         {
            if (item instanceof Hierarchy)
            {
               // The hierarchy itself is checked first, followed by its calculated members,
               // attributes and levels.
               Hierarchy hierarchy = (Hierarchy) item;
               businessItems = new ArrayList<BusinessItem>();
               businessItems.add(hierarchy);
               businessItems.addAll(hierarchy.getCalculatedMembers());
               businessItems.addAll(hierarchy.getAttributes());
               businessItems.addAll(hierarchy.getLevels());
            }
            else if (item instanceof Dimension)
            {
               businessItems = new ArrayList<BusinessItem>();
               // The dimension's attributes are checked before the dimension itself.
               Dimension dimension = (Dimension) item;
               businessItems.addAll(dimension.getAttributes());
               businessItems.add(dimension);
            }
            else if (item instanceof Level)
            {
               businessItems = new ArrayList<BusinessItem>();
               // The level's attributes are checked before the level itself.
               Level level = (Level) item;
               businessItems.addAll(level.getAttributes());
               businessItems.add(level);
            }
            else
            {
               businessItems = Collections.singletonList(item);
            }
         }
         else
         {
            if (item instanceof CalculatedMember)
            {
               businessItems = Collections.singletonList(item);
            }
            else if (item instanceof NamedSet)
            {
               businessItems = Collections.singletonList(item);
            }
            else // Folder
            {
               // Every remaining item type is treated as a folder and expanded to all the business
               // items it contains.
               Folder folder = (Folder) item;
               businessItems = UniverseHelper.getBusinessItems(folder, BusinessItem.class);
            }
         }
      }
      // With an empty list the loop and the cleanup are skipped; the OLAP client is only ever
      // created inside the loop, so nothing is left open.
      if (!businessItems.isEmpty())
      {
         monitor.beginTask(taskName, businessItems.size());
         try
         {
            for (BusinessItem object : businessItems)
            {
               // A cancel is detected between items; the finally block still disposes the client.
               checkCanceled();

               String name = UniverseHelper.getBusinessItemPath(object);
               monitor.subTask(name);

               checkBusinessObject(object, name);

               monitor.worked(1);
            }
         }
         finally
         {
            // Runs whether the loop ends normally, by cancel or by an exception, so the next run
            // always starts without a client or a cached connection.
            if (null != olapClient)
            {
               olapClient.dispose();
            }
            olapClient = null;
            olapConnection = null;
         }
      }

      // Findings are recorded by the addError and addWarning calls made during the loop; null is
      // returned in every case.
      return null;
   }

   private void checkBusinessObject(BusinessItem businessItem, String itemName)
   {
      // Cleared for each item so that a flag left by the previous item cannot change this item's
      // message.
      isWrongDataType = false;

      // Attributes skip the empty-name check; other items with an empty path get an invalid name
      // error but are still checked further.
      if (!(businessItem instanceof Attribute)) // make sure we check names of businessItems only
      {
         // Check name
         if (isEmpty(itemName))
         {
            addError(businessItem, null, CIMessage.RULE_OLAP_BUSINESSOBJECT_INVALID_NAME_MSG, itemName);
         }
      }

      // Get related (parent) binding
      EntityBinding binding = BindingHelper.getBinding(businessItem);
      // An item without a binding has nothing to parse and only gets the name check.
      if (binding == null)
      {
         return;
      }

      // Check SQL or MDX
      try
      {
         if (binding instanceof SQLBinding)
         {
            // Filters, and items that are not BusinessObjects, are not parsed even when they have
            // an SQL binding.
            if (businessItem instanceof BusinessObject && !(businessItem instanceof Filter))
            {
               BusinessObject businessObject = (BusinessObject) businessItem;
               Exception exception = checkSQLWithQTParseService((SQLBinding) binding, businessObject);
               if (exception != null) // invalid
               {
                  addError(businessObject, exception, (isWrongDataType) ? CIMessage.RULE_BUSINESS_OBJECT_INVALID_RETURN_DATATYPE_MSG
                     : CIMessage.RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG, itemName);
               }
               else
               {
                  if (businessItem instanceof Measure)
                  {
                     boolean hasAggregationFunction = false;
                     Measure measure = (Measure) businessItem;
                     // Each binding is checked separately, so a measure with several SQL bindings
                     // can get one missing-aggregation warning per binding that lacks a group
                     // function; a non-SQL binding throws IllegalStateException, which the catch
                     // below records as an execution error.
                     for (EntityBinding b : measure.getBindings())
                     {
                        if (b instanceof SQLBinding)
                        {
                           SQLBinding sqlBinding = (SQLBinding) b;
                           hasAggregationFunction = RelationalUniverseHelper.hasGroupFunction(sqlBinding.getResult());
                           if (!hasAggregationFunction)
                           {
                              addWarning(measure, null, CIMessage.RULE_MEASURE_MISSING_AGGREGATION_FUNCTION_MSG, itemName);
                           }
                        }
                        else
                        {
                           // Should not happen
                           throw new IllegalStateException("This measure does not contain solely SQLBindings");
                        }
                     }
                  }
               } // valid
            }
         }
         else if (binding instanceof OLAPBinding)
         {
            // Filters with an OLAP binding are not checked.
            if (!(businessItem instanceof Filter))
            {
               checkOLAPWithQTParseService((OLAPBinding) binding, businessItem, itemName);
            }
         }
      }
      catch (CanceledOperationException e)
      {
         // Bubble up CanceledOperationException
         throw e;
      }
      catch (Exception e)
      {
         // Any other failure, including those thrown out of the SQL check, becomes an execution
         // error for this item, and the loop moves on to the next item.
         addError(businessItem, e, CIMessage.RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG, itemName);
      }
   }

   /**
    * Returns the first problem found as an exception instead of throwing it, or null when every
    * generated query describes with the right type; exceptions thrown by decoding or parsing still
    * propagate to checkBusinessObject.
    */
   private Exception checkSQLWithQTParseService(SQLBinding sqlBinding, BusinessObject businessObject) throws Exception
   {
      IConnectionSolver solver = getSolver();
      // getPvLocale also checks for cancellation, so each decode step is preceded by a cancel
      // check.
      String select = BindingHelper.decodeResultExpression(universe, sqlBinding, solver, getPvLocale(solver));
      String where = BindingHelper.decodeFilterExpression(universe, sqlBinding, solver, getPvLocale(solver));

      // The results of these parse calls are not used here; an exception they throw leaves this
      // method and reaches the caller's catch.
      if (!isEmpty(select))
      {
         getParseService().getSelectParseSQL(select);
      }
      if (!isEmpty(where))
      {
         getParseService().getWhereParseSQL(where);
      }

      List<ParseExpressionService.ParseExpressionResult> parseExprList = getParseService().getObjectParseSQL(businessObject);

      // No generated query at all is treated as invalid SQL.
      if (parseExprList.isEmpty())
      {
         return new RuntimeException("Invalid SQL");
      }
      else
      {
         String sqlQuery;
         // A result that has an empty script and an exception is reported before any query is sent
         // to the database; an empty script with no exception goes on to describe.
         for (ParseExpressionService.ParseExpressionResult result : parseExprList)
         {
            sqlQuery = result.getScript();
            QTException qtEx = result.getException();
            if (isEmpty(sqlQuery))
            {
               if (qtEx != null)
               {
                  return qtEx;
               }
            }
         }
         DescriptionSet descriptionSet;
         for (ParseExpressionService.ParseExpressionResult result : parseExprList)
         {
            sqlQuery = result.getScript();

            try
            {
               // The query is described to get its column metadata without reading data; a failure
               // is wrapped together with the query text.
               descriptionSet = getJob().describe(sqlQuery);
            }
            catch (Exception e)
            {
               return new RuntimeException("Describe failed: " + getSafeString(sqlQuery), e);
            }

            if (descriptionSet.isEmpty())
            {
               return new RuntimeException("No data returned: " + getSafeString(sqlQuery));
            }
            else
            {
               // Only the first column's type is compared. For example, a STRING column on a
               // NUMERIC object, or an object with no type, sets isWrongDataType and returns at
               // once without checking the remaining queries.
               DataType dataType = DataFoundationHelper.getDataType(((ColumnDescription) descriptionSet.get(0)).DataType());
               DataType objectType = BindingHelper.getDataType(businessObject);
               if (objectType != null && objectType.equals(dataType))
               {
                  // Execution only happens when the type matches and the data source enables
                  // thorough parsing; an execution failure throws out to the caller.
                  if (isTHOROUGH_PARSE())
                  {
                     getJob().execute(sqlQuery);
                  }
               }
               else
               {
                  isWrongDataType = true;
                  return new RuntimeException("Wrong data type: " + getSafeString(objectType));
               }
            }
         }
      }

      // no error
      return null;
   }

   /**
    * Gives the text "null" for a null value so error messages can always be built; other objects
    * use toString.
    */
   private String getSafeString(Object o)
   {
      if (o == null)
      {
         return "null";
      }
      if (o instanceof String)
      {
         return (String) o;
      }
      return o.toString();
   }

   /**
    * Records its own errors instead of returning them: it decodes the MDX, builds a statement for
    * the item's type through the parse service, then has the OLAP client check that statement.
    */
   private void checkOLAPWithQTParseService(OLAPBinding olapBinding, BusinessItem businessItem, String itemName)
   {
      OLAPBindingSet olapBindingSet = (OLAPBindingSet) olapBinding.getBindingSet();

      IConnectionSolver solver = getSolver();
      NamedSet namedSet = (businessItem instanceof NamedSet ? (NamedSet) businessItem : null);
      // Named sets of the BUSINESS type are skipped.
      if (namedSet != null && namedSet.getType() == NamedSetType.BUSINESS)
      {
         return;
      }
      String mdxExpr = BindingHelper.decodeExpression(universe, olapBinding, solver, getPvLocale(solver));
      // An expression that decodes to empty text cannot be checked and is recorded as an execution
      // error.
      if (isEmpty(mdxExpr))
      {
         addError(businessItem, null, CIMessage.RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG, itemName);
         return;
      }

      // Without a data source connection no OLAP client can be used, so the item is reported
      // instead.
      Connection connection = olapBindingSet.getDataSource().getConnection();
      if (connection == null)
      {
         addError(businessItem, null, CIMessage.RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG, itemName);
         return;
      }

      String mdxExpressionResult;
      try
      {
         mdxExpressionResult = null;
         if (businessItem instanceof Dimension)
         {
            mdxExpressionResult = getParseService().getDimensionParseMDX(mdxExpr);
         }
         else if (businessItem instanceof Level)
         {
            mdxExpressionResult = getParseService().getLevelParseMDX((Level) businessItem);
         }
         else if (businessItem instanceof Measure)
         {
            mdxExpressionResult = getParseService().getMeasureParseMDX((Measure) businessItem);
         }
         else if (businessItem instanceof NamedSet)
         {
            // Only custom named sets produce a statement; other named sets leave the result null
            // and are not sent to the server.
            if (olapBinding.isCustom())
            {
               Hierarchy hierarchy = namedSet.getHierarchy();
               mdxExpressionResult = getParseService().getNamedSetParseMDX(hierarchy, mdxExpr);
            }
         }
         else if (businessItem instanceof CalculatedMember)
         {
            CalculatedMember calcMember = (CalculatedMember) businessItem;
            Hierarchy hierarchy = calcMember.getHierarchy();
            mdxExpressionResult = getParseService().getCalculatedMemberParseMDX(hierarchy, mdxExpr);
         }
         else if (businessItem instanceof Hierarchy)
         {
            mdxExpressionResult = getParseService().getHierarchyParseMDX((Hierarchy) businessItem);
         }
         else if (businessItem instanceof Attribute)
         {
            mdxExpressionResult = getParseService().getAttributeParseMDX((Attribute) businessItem);
         }
         else
         {
            // An item type with no MDX mapping is traced and reported as unsupported, and the
            // result stays null.
            DevTrace.Error("Invalid class: {0}", new Object[] { businessItem.getClass().getName() });
            addError(businessItem, null, CIMessage.RULE_OLAP_UNSUPPORTED_EXPR_MSG, itemName);
         }
      }
      catch (QTException qtEx)
      {
         addError(businessItem, qtEx, CIMessage.RULE_OLAP_INVALID_EXPR_MSG, itemName, qtEx.getMessage());
         return;
      }

      if (mdxExpressionResult != null) // null means there is no concept of parsing MDX for this business object type
      {
         // Check if we need to recreate our connection (this would be the case if expressions for different connections are present in the same universe)
         boolean newParam = false;

         // The connection is resolved for every item; the first result is stored, and a later one
         // replaces it and forces a new client when the stored connection does not equal this
         // item's connection.
         OlapConnection c = solver.solveOlap(connection);
         if (olapConnection == null)
         {
            olapConnection = c;
         }
         else if (!olapConnection.equals(connection))
         {
            olapConnection = c;
            newParam = true;
         }

         // Check for OLAP client reconnection
         if (newParam && olapClient != null)
         {
            olapClient.dispose();
            olapClient = null;
         }

         // The client is created once and reused by later items; a universe found from the item is
         // preferred, and the resolved connection is used only when no universe is found.
         if (olapClient == null)
         {
            try
            {
               // This local shadows the universe field; a failed lookup is treated the same as a
               // missing universe.
               Universe universe;
               try
               {
                  universe = UniverseHelper.getUniverse(businessItem);
               } catch (Exception e)
               {
                  universe = null;
               }
               if (universe == null)
               {
                  olapClient = OlapClientHelper.createOlapClient(olapConnection, solver);
               }
               else
               {
                  olapClient = OlapClientHelper.createOlapClient(universe, solver);
               }
            }
            catch (OlapException e)
            {
               // The client stays null after a failed creation, so the next OLAP item tries again.
               addError(businessItem, e, CIMessage.RULE_BUSINESS_OBJECT_INVALID_EXECUTION_MSG, itemName);
               return;
            }
         }

         try
         {
            // A rejected statement is reported with the server's message; an accepted statement
            // adds nothing.
            olapClient.checkStatement(mdxExpressionResult);
         }
         catch (OlapException olapEx)
         {
            addError(businessItem, olapEx, CIMessage.RULE_OLAP_INVALID_EXPR_MSG, itemName, olapEx.getMessage());
            return;
         }
      }
   }

   /**
    * Maps a Java class by exact match, so subclasses and unlisted classes such as Integer or
    * java.sql.Timestamp return null; boolean counts as NUMERIC, java.util.Date maps to DATE and
    * java.sql.Time maps to DATE_TIME.
    */
   public static DataType getDataTypeFromJavaClass(Class<?> classToAnalyze)
   {
      if (classToAnalyze.equals(boolean.class))
         return DataType.NUMERIC;
      else if (classToAnalyze.equals(String.class))
         return DataType.STRING;
      else if (classToAnalyze.equals(BigDecimal.class))
         return DataType.NUMERIC;
      else if (classToAnalyze.equals(Array.class))
         return DataType.BLOB;
      else if (classToAnalyze.equals(byte.class))
         return DataType.BLOB;
      else if (classToAnalyze.equals(Date.class))
         return DataType.DATE;
      else if (classToAnalyze.equals(double.class))
         return DataType.NUMERIC;
      else if (classToAnalyze.equals(float.class))
         return DataType.NUMERIC;
      else if (classToAnalyze.equals(int.class))
         return DataType.NUMERIC;
      else if (classToAnalyze.equals(long.class))
         return DataType.NUMERIC;
      else if (classToAnalyze.equals(short.class))
         return DataType.NUMERIC;
      else if (classToAnalyze.equals(long.class))
         return DataType.NUMERIC;
      else if (classToAnalyze.equals(Time.class))
         return DataType.DATE_TIME;
      else
         return null;
   }

   @Override
   public void cancel()
   {
      super.cancel();
      // The field is copied to a local so the null check and the call use the same reference even
      // if doExecute clears the field in the meantime; a failure to cancel is added as an error
      // status.
      IOlapClient client = olapClient;
      if (client != null)
      {
         try
         {
            client.cancelQuery();
         }
         catch (OlapException e)
         {
            addStatus(new SimpleStatus(Severity.ERROR, e, e.getMessage()));
         }
      }
   }

   /**
    * Returns the session's principal locale, or null when the solver has no session, and checks
    * for cancellation before returning.
    */
   private Locale getPvLocale(IConnectionSolver solver)
   {
      Locale locale = null;
      if (solver.hasSession())
      {
         locale = solver.getSession().getPrincipalLocale();
      }
      checkCanceled();
      return locale;
   }

   private ParseExpressionService getParseService()
   {
      // Created once per executor from a new QT instance, using the universe current at that
      // moment.
      if (parseService == null)
      {
         QT qt = QTFactory.newQTInstance();
         parseService = qt.newParseExpressionService(universe, getSolver());
      }
      return parseService;
   }

   /**
    * Reads the thorough parse parameter of the data foundation's data source: "true" or "yes" in
    * any case enables it, and any other value or a missing data foundation disables it. A data
    * foundation that is found is cached, but a missing one is looked up again on every call.
    */
   private boolean isTHOROUGH_PARSE()
   {
      if (dataFoundation == null)
      {
         dataFoundation = UniverseHelper.getDataFoundation(universe);
      }
      if (dataFoundation != null)
      {
         String value = dataFoundation.getDataSource().getParameters().get(DynamicParametersDictionary.THOROUGH_PARSE);
         return "True".equalsIgnoreCase(value) || "Yes".equalsIgnoreCase(value);
      }
      return false;
   }
}
