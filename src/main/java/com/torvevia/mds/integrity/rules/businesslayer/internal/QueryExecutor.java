/*
 * Checks the saved queries of a universe. Each query definition is parsed from XML into a query
 * specification, and warnings are recorded for an empty or unparsable definition, for a
 * specification without queries, for references to business items missing from the universe, and
 * for result object counts that are zero or differ between the queries of one specification.
 * doExecute picks the queries, then loops over them with cancel checks and progress updates.
 * getBrokenObjects and the recursive fillBrokenFilterObjects collect the missing item names
 * without duplicates.
 */
package com.torvevia.mds.integrity.rules.businesslayer.internal;

import com.torvevia.mds.integrity.rules.businesslayer.QueryRule;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.sap.checkintegrity.core.IRuleStatus;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.tools.commons.monitor.ITaskMonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QueryExecutor extends AbstractDBRuleExecutor
{
   public QueryExecutor(QueryRule rule)
   {
      super(rule);
      setLinkedToDataFoundation(false);
   }

   @Override
   protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
   {
      String taskName = this.getRule().getName();

      // The amount of work is unknown at first (-1); the task restarts with the query count once
      // the queries are known.
      monitor.beginTask(taskName, -1);

      List<Query> queries = getQueries(checkedObject);

      monitor.beginTask(taskName, queries.size());
      for (int i = 0; i < queries.size(); i++)
      {
         checkCanceled();

         Query query = queries.get(i);
         String queryName = query.getBusinessName();

         monitor.subTask(queryName);

         // An empty definition is warned about but is still passed to the parser, which may add a
         // second, parse warning.
         if (isEmpty(query.getQueryDefinition()))
         {
            addWarning(query, null, CIMessage.RULE_QUERY_EMPTY_DEF_MSG, queryName);
         }
         QuerySpec querySpec = null;
         try
         {
            querySpec = QuerySpecSerializer.fromXML(query.getQueryDefinition());
         }
         catch (Exception ex)
         {
            addWarning(query, ex, CIMessage.RULE_QUERY_CANT_PARSE_MSG, queryName);
            // A query that cannot be parsed is skipped, since every later check needs the parsed
            // specification.
            continue;
         }
         List<BOQuery> boQueries = querySpec.getQueries();
         if (boQueries.isEmpty())
         {
            addWarning(query, null, CIMessage.RULE_QUERY_HAS_NO_BOQUERY_MSG, queryName);
            continue;
         }
         // The query's container is used as the universe in which item identifiers are looked up.
         List<String> brokenObjects = getBrokenObjects((Universe) query.eContainer(), boQueries);

         if (!brokenObjects.isEmpty())
         {
            for (String object : brokenObjects)
            {
               addWarning(query, null, CIMessage.RULE_QUERY_MISSING_REF_MSG, queryName, object);
            }
         }

         // The first query's result count is the reference. For example, counts 3, 3, 2 give one
         // inconsistent-count warning, for the third query; a query with zero results gets a
         // no-result warning, and also an inconsistent warning when the first count was not zero.
         int resultObjectsRefCount = -1;
         for (BOQuery boQuery : boQueries)
         {
            if (resultObjectsRefCount == -1)
            {
               resultObjectsRefCount = boQuery.getResultObjects().size();
            }
            if (boQuery.getResultObjects().size() == 0)
            {
               addWarning(query, null, CIMessage.RULE_QUERY_NO_RESULT_OBJECT_MSG, queryName);
            }
            if (boQuery.getResultObjects().size() != resultObjectsRefCount)
            {
               addWarning(query, null, CIMessage.RULE_QUERY_INCONSISTENT_COUNT_MSG, queryName);
            }
         }
      }
      return null;
   }

   /**
    * Collects the names of result, sort and condition objects whose identifier matches no business
    * item in the universe; each name appears once, in order of first appearance across all
    * queries.
    */
   private List<String> getBrokenObjects(Universe universe, List<BOQuery> boQueries)
   {
      List<String> brokenObjects = new ArrayList<String>();
      for (BOQuery query : boQueries)
      {
         for (ResultObject resultObject : query.getResultObjects())
         {
            if (universe.getBusinessItemFromIdentifier(resultObject.getIdentifier()) == null)
            {
               if (!brokenObjects.contains(resultObject.getName()))
               {
                  brokenObjects.add(resultObject.getName());
               }
            }
         }

         for (SortObject sortObject : query.getSortObjects())
         {
            if (universe.getBusinessItemFromIdentifier(sortObject.getIdentifier()) == null)
            {
               if (!brokenObjects.contains(sortObject.getName()))
               {
                  brokenObjects.add(sortObject.getName());
               }
            }
         }

         BOReqConditionPart conditionPart = query.getConditionPart();
         // A query may have no condition part or an empty tree, in which case only its result and
         // sort objects are checked.
         ConditionTreeNode treeNode = conditionPart == null ? null : conditionPart.getConditionTree();
         if (treeNode != null)
         {
            fillBrokenFilterObjects(universe, brokenObjects, treeNode);
         }
      }
      return brokenObjects;
   }

   /**
    * A checked query is checked on its own; otherwise the object is adapted to a universe and all
    * of that universe's queries are checked.
    */
   private List<Query> getQueries(Object checkedObject)
   {
      Query query = getAdapter(checkedObject, Query.class);
      List<Query> queries;
      if (query != null)
      {
         queries = Collections.singletonList(query);
      }
      else
      {
         Universe universe = getAdapter(checkedObject, Universe.class);
         queries = universe.getQueries();
      }
      return queries;
   }

   /**
    * Walks the condition tree depth first: a data node adds its condition's item name when the
    * identifier is unknown, an operator node recurses into each child, and any other node type
    * adds nothing.
    */
   private void fillBrokenFilterObjects(Universe universe, List<String> brokenObjects, ConditionTreeNode node)
   {
      Condition condition = node instanceof ConditionDataNode ? ((ConditionDataNode) node).getCondition() : null;
      if (condition != null)
      {
         BusinessItem item = universe.getBusinessItemFromIdentifier(condition.getItemIdentifier());
         if (item == null)
         {
            String name = condition.getItemName();

            if (!brokenObjects.contains(name))
            {
               brokenObjects.add(name);
            }
         }
      }

      if (node instanceof ConditionOperatorNode)
      {
         for (ConditionTreeNode childNode : ((ConditionOperatorNode) node).getChildren())
         {
            fillBrokenFilterObjects(universe, brokenObjects, childNode);
         }
      }
   }
}
