/*
 * Converts a query tree node's result columns into OLAP query objects for an MDX execution plan.
 * createQueryObjectModelInternal builds one hierarchy, dimension, measure or attribute object per
 * kept column, giving it a default axis, provisional ordinals and a native unique name taken from
 * the OLAP bindings. Two later passes group the objects under a shared "surrogate" item found by
 * getSurrogate. The hierarchy pass rewrites hierarchy ordinals for dimension-side objects, and the
 * tuple pass rewrites tuple ordinals for measures and measure attributes. Unexpected object types,
 * containers or missing bindings raise runtime exceptions.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.executionplan.AbstractPlanConverter;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ResultColumnInfo;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.emf.ecore.EObject;

public final class MDXPlanConverter extends AbstractPlanConverter {
   private static final ILogger LOGGER = LoggerManager.getLogger(MDXPlanConverter.class.getCanonicalName());

   /**
    * Objects are built in result-column order. Hierarchies and dimensions share one running
    * hierarchy counter, and measures use their own tuple counter. These ordinals are provisional:
    * the two passes at the end overwrite the hierarchy ordinal of every object whose surrogate is
    * not a measure. They also overwrite the tuple ordinal of every measure and measure attribute.
    */
   @Override
   protected List<QueryObject> createQueryObjectModelInternal(QueryTreeNode queryNode, QueryUniverseImpl queryUniverse) {
      List<QueryObject> queryObjects = new ArrayList<>();
      GroupingSetImpl groupingSet = queryNode.getGroupingSet();

      int hierarchyOrdinal = 0;
      int axisTupleOrdinal = 0;
      for (ResultColumnInfo result : queryNode.getResultColumns()) {
         String businessObjectIdentifier = result.resultIdentifier;

         // A null grouping set keeps every result column. Otherwise only columns listed as
         // measures or group-by objects are converted, and any other column is dropped without
         // error.
         if (groupingSet == null
               || groupingSet.getMeasuresIdentifier().contains(businessObjectIdentifier)
               || groupingSet.getGroupByObjectsIdentifier().contains(businessObjectIdentifier)) {
            BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(businessObjectIdentifier);

            if (businessObject instanceof Hierarchy) {
               HierarchyOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createHierarchyOlapQueryObject();
               queryObject.setIdentifier(businessObjectIdentifier);
               queryObject.setAxisOrdinal(1); // by default all = rows
               queryObject.setHierarchyOrdinal(hierarchyOrdinal);
               queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
               // The cast relies on the node being an MDXQueryTreeNode, which
               // MDXQueryGenerationFactory creates. The overfetch statement stays null when no
               // overfetch entry matches this identifier.
               String mdxOverfetchStatement = getHierarchyOverfetchMdx(businessObjectIdentifier, ((MDXQueryTreeNode) queryNode)
                     .getHierarchyOverfetchInfo());
               queryObject.setOverFetchStatement(mdxOverfetchStatement);
               hierarchyOrdinal++;
               queryObjects.add(queryObject);
            } else if (businessObject instanceof Dimension) {
               DimensionOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createDimensionOlapQueryObject();
               queryObject.setIdentifier(businessObjectIdentifier);
               queryObject.setAxisOrdinal(1); // by default all = rows
               queryObject.setHierarchyOrdinal(hierarchyOrdinal);
               hierarchyOrdinal++;
               queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
               queryObjects.add(queryObject);
            } else if (businessObject instanceof Measure) {
               MeasureOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
               queryObject.setIdentifier(businessObjectIdentifier);
               queryObject.setAxisOrdinal(0); // by default all = columns (measures)
               queryObject.setHierarchyOrdinal(0);
               // Measures first get consecutive tuple ordinals in column order; for example,
               // measures in the second and fifth columns get 0 and 1. These values are only
               // provisional.
               queryObject.setTupleOrdinal(axisTupleOrdinal);
               axisTupleOrdinal++;
               queryObject.setNativeUniqueName(computeMeasureUniqueName((Measure) businessObject, queryNode.getQueryUniverse()));
               queryObjects.add(queryObject);
            } else if (businessObject instanceof Attribute) {
               Attribute attribute = (Attribute) businessObject;
               AttributeOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createAttributeOlapQueryObject();
               queryObject.setIdentifier(businessObjectIdentifier);
               queryObject.setNativeUniqueName(computeAttributeUniqueName(attribute, queryNode.getQueryUniverse()));
               queryObject.setAttributeType(computeAttributeType(attribute));
               // A measure's attribute goes on the measure axis with hierarchy ordinal 0, which
               // the hierarchy pass leaves alone because it skips measure surrogates. Other
               // attributes start at -1 until that pass gives them their group's ordinal.
               if (attribute.eContainer() instanceof Measure) {
                  queryObject.setAxisOrdinal(0); // measure property
                  queryObject.setHierarchyOrdinal(0);
               } else {
                  queryObject.setAxisOrdinal(1); // by default all = rows
                  queryObject.setHierarchyOrdinal(-1);
               }
               queryObjects.add(queryObject);
            } else {
               throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Unexpected business object type "
                     + businessObject.getClass().getName());
            }
         }
      }

      // The hierarchy pass writes hierarchy ordinals only on objects with a non-measure surrogate.
      // The tuple pass writes tuple ordinals only on objects with a measure surrogate, so neither
      // pass overwrites the other's values.
      setHierarchyOrdinalForPropertiesIfNeeded(queryObjects, queryUniverse);
      setTupleOrdinalForMeasuresAttributes(queryObjects, queryUniverse);
      return queryObjects;
   }

   /**
    * Sets the "tuple" ordinal for the measures and the attributes of measures.
    * <p>
    * Query objects are grouped by their measure; all objects of one group get the same tuple ordinal. Groups are ranked in the
    * order they are first met, except that a group is moved to the end when its measure comes after one of its attributes.
    * The implementation is very similar with {@link #setHierarchyOrdinalForPropertiesIfNeeded(List, QueryUniverseImpl)}.
    * </p>
    */
   private void setTupleOrdinalForMeasuresAttributes(List<QueryObject> queryObjects, QueryUniverseImpl queryUniverse) {
      // list of measures and attributes of measures
      Map<String, CharacteristicObjects> objectGroups = new TreeMap<>();
      // The TreeMap finds an existing group by surrogate identifier, while the linked list keeps
      // groups in rank order. A group's final index in that list becomes its ordinal.
      LinkedList<CharacteristicObjects> rankedObjectGroups = new LinkedList<>();

      // prepare the collection
      for (QueryObject queryObject : queryObjects) {

         // skip hierarchies and dimensions
         if (queryObject instanceof HierarchyOlapQueryObject || queryObject instanceof DimensionOlapQueryObject) {
            continue;
         }

         // find the surrogate associated with the query object
         BusinessItem surrogate = getSurrogate(queryObject, queryUniverse);

         // process only measures and attributes of measures
         if (!(surrogate instanceof Measure)) {
            continue;
         }

         // For example, take [attribute of M1, M2, M1]. The attribute creates group M1, giving
         // [M1], and M2 appends to give [M1, M2]. Measure M1 then finds its group and moves it to
         // the end, giving [M2, M1]. So M2 gets tuple ordinal 0, and M1 with its attribute gets 1.
         // A measure listed before its attributes keeps its group's place.
         CharacteristicObjects group = objectGroups.get(surrogate.getIdentifier());
         if (group == null) {
            group = new CharacteristicObjects();
            objectGroups.put(surrogate.getIdentifier(), group);
            rankedObjectGroups.addLast(group);
         } else if (queryObject instanceof MeasureOlapQueryObject) {
            rankedObjectGroups.remove(group);
            rankedObjectGroups.addLast(group);
         }
         group.addQueryObject((OlapQueryObject) queryObject);
      }

      // set the ordinals
      int ordinal = 0;
      // Each group's position is shared by the measure and all its attributes as their tuple
      // ordinal. Hierarchies, dimensions and non-measure attributes never enter a group here.
      while (ordinal < rankedObjectGroups.size()) {
         CharacteristicObjects group = rankedObjectGroups.get(ordinal);
         for (OlapQueryObject queryObject : group.getQueryObjects()) {
            if (queryObject instanceof AttributeOlapQueryObject) {
               ((AttributeOlapQueryObject) queryObject).setTupleOrdinal(ordinal);
            } else if (queryObject instanceof MeasureOlapQueryObject) {
               ((MeasureOlapQueryObject) queryObject).setTupleOrdinal(ordinal);
            }
         }

         ordinal++;
      }
   }

   /**
    * Sets the "hierarchy" ordinal for the hierarchies, dimensions and their attributes.
    * <p>
    * Query objects are grouped by their dimension (or hierarchy when it has no dimension), so that properties of the same
    * dimension get the same hierarchy ordinal and are put in the same query tuple. A group is moved to the end when its
    * hierarchy comes after one of its attributes.
    * </p>
    * The implementation is similar with {@link #setTupleOrdinalForMeasuresAttributes(List, QueryUniverseImpl)}.
    */
   private void setHierarchyOrdinalForPropertiesIfNeeded(List<QueryObject> queryObjects, QueryUniverseImpl queryUniverse) {
      // Groups are keyed by surrogate, so two hierarchies of the same dimension fall into one
      // group and get the same hierarchy ordinal.
      Map<String, CharacteristicObjects> objectGroups = new TreeMap<>();
      LinkedList<CharacteristicObjects> rankedObjectGroups = new LinkedList<>();

      // prepare the collection
      for (QueryObject queryObject : queryObjects) {

         // skip measures
         if (queryObject instanceof MeasureOlapQueryObject) {
            continue;
         }

         // find the surrogate associated with the query object
         BusinessItem surrogate = getSurrogate(queryObject, queryUniverse);

         // process only dimensions/hierarchies and their attributes
         if (surrogate instanceof Measure) {
            continue;
         }

         // For example, take [attribute of a level in H (under dimension D), dimension E,
         // hierarchy H]. The attribute creates group D, giving [D], and E appends to give [D, E].
         // H maps to D and moves that group to the end, giving [E, D]. So E gets 0, and H with its
         // attribute gets 1. Only a hierarchy object triggers the move; a dimension object does
         // not.
         CharacteristicObjects group = objectGroups.get(surrogate.getIdentifier());
         if (group == null) {
            group = new CharacteristicObjects();
            objectGroups.put(surrogate.getIdentifier(), group);
            rankedObjectGroups.addLast(group);
         } else if (queryObject instanceof HierarchyOlapQueryObject) {
            rankedObjectGroups.remove(group);
            rankedObjectGroups.addLast(group);
         }
         group.addQueryObject((OlapQueryObject) queryObject);
      }

      // set the ordinals
      int ordinal = 0;
      while (ordinal < rankedObjectGroups.size()) {
         CharacteristicObjects group = rankedObjectGroups.get(ordinal);
         for (OlapQueryObject queryObject : group.getQueryObjects()) {
            // This overwrites the provisional ordinals, including the -1 that non-measure
            // attributes started with.
            queryObject.setHierarchyOrdinal(ordinal);
         }
         ordinal++;
      }
   }

   /**
    * Resolves an attribute's native name. An attribute of a measure takes the measure's name.
    * Otherwise, the special binding UNIQUE_NAME maps to MEMBER_UNIQUE_NAME. Other bindings are
    * used as-is for SAP or Essbase sources or for intrinsic member properties, and are otherwise
    * qualified by the container's binding.
    */
   private String computeAttributeUniqueName(Attribute attribute, QueryUniverseImpl queryUniverse) {
      if (attribute == null) {
         throw new IllegalArgumentException("attribute cannot be null");
      }

      // attribute must have an OLAP binding
      OLAPBinding attributeBinding = BindingHelper.getOLAPBinding(attribute);

      if (attributeBinding == null) {
         throw new RuntimeException(String.format("Attribute [%s] has no binding", attribute.getBusinessName()));
      }
      if (!(attributeBinding.getBindingSet() instanceof OLAPBindingSet)) {
         throw new RuntimeException(String.format("Attribute [%s] must have a MDX Binding set", attribute.getBusinessName()));
      }

      // Universe must have a connection
      OLAPBindingSet olapBindingSet = (OLAPBindingSet) attributeBinding.getBindingSet();
      MDXDataSource mdxDataSource = (MDXDataSource) olapBindingSet.getDataSource();
      // The binding set's data source must resolve to an OLAP connection through the universe's
      // solver; otherwise the conversion fails.
      OlapConnection olapConnection = queryUniverse.getSolver().solveOlap(mdxDataSource);
      if (olapConnection == null || !(olapConnection instanceof OlapConnection)) {
         throw new RuntimeException("The MDX Binding set does not have an olap connection");
      }
      if (attribute.eContainer() instanceof Measure) {
         Measure measure = (Measure) attribute.eContainer();
         OLAPBinding measureBinding = BindingHelper.getOLAPBinding(measure);
         // A custom measure binding is resolved through the measure-name helper; a plain one uses
         // its expression directly.
         if (measureBinding.isCustom()) {
            return computeMeasureUniqueName(measure, queryUniverse);
         }
         return measureBinding.getExpression();
      } else {
         PrmProperties prmProperties = MDXGeneratorHelper.getPrmProperties(queryUniverse);
         String binding = attributeBinding.getExpression();

         // Handle member unique name property
         if (binding.equals("UNIQUE_NAME")) {
            return "MEMBER_UNIQUE_NAME";
         }

         if (prmProperties.isSap() || prmProperties.isEssbase()) {
            return binding;
         } else {
            if (prmProperties.isInstrinsicMemberProperty(binding)) {
               return binding;
            }
            if (attribute.eContainer() instanceof Level) {
               // Get the containing level
               Level level = (Level) attribute.eContainer();
               Hierarchy hierarchy = level.getHierarchy();

               // Level must have a hierarchy
               if (hierarchy == null) {
                  throw new RuntimeException(String.format("Level [%s] has no hierarchy", level.getBusinessName()));
               }

               // Hierarchy must have an MDX binding
               OLAPBinding hierarchyBinding = BindingHelper.getOLAPBinding(hierarchy);
               if (hierarchyBinding == null) {
                  throw new RuntimeException(String.format("Hierarchy [%s] has no binding", hierarchy.getBusinessName()));
               }

               // Compute the attribute unique name
               return String.format("%s.[%s]", hierarchyBinding.getExpression(), binding);
            } // attribute is directly contained in hierachy
            else if (attribute.eContainer() instanceof Hierarchy) {
               // Get the containing hierarchy
               Hierarchy hierarchy = (Hierarchy) attribute.eContainer();

               // Hierarchy must have an MDX binding
               OLAPBinding hierarchyBinding = BindingHelper.getOLAPBinding(hierarchy);
               if (hierarchyBinding == null) {
                  throw new RuntimeException(String.format("Hierarchy [%s] has no binding", hierarchy.getBusinessName()));
               }

               // Compute the attribute unique name
               return String.format("%s.[%s]", hierarchyBinding.getExpression(), binding);
            }
            // attribute is directly contained in dimension
            else if (attribute.eContainer() instanceof Dimension) {
               // Get the containing dimension
               Dimension dimension = (Dimension) attribute.eContainer();

               // Dimension must have an MDX binding
               OLAPBinding dimensionBinding = BindingHelper.getOLAPBinding(dimension);
               if (dimensionBinding == null) {
                  throw new RuntimeException(String.format("Dimension [%s] has no binding", dimension.getBusinessName()));
               }

               // Compute the attribute unique name
               return String.format("%s.[%s]", dimensionBinding.getHierarchyUniqueName(), binding);
            } else {
               throw new RuntimeException(String.format("Cannot compute property [%s] unique name", attribute.getBusinessName()));
            }
         }
      }
   }

   /**
    * Only Essbase sources turn off escaping of special characters; every other provider gets the
    * escaped measure name from MDXGeneratorHelper.
    */
   private String computeMeasureUniqueName(Measure measure, QueryUniverseImpl queryUniverse) {
      PrmProperties prmProperties = MDXGeneratorHelper.getPrmProperties(queryUniverse);
      boolean escapeSpecialCharacters = true;
      if (prmProperties.isEssbase()) {
         escapeSpecialCharacters = false;
      }
      return MDXGeneratorHelper.getMeasureUniqueName(measure, queryUniverse, escapeSpecialCharacters);
   }

   // Returns the overfetch MDX of the given hierarchy, or null if there is none
   private String getHierarchyOverfetchMdx(String hierachyIdentifier, List<MDXGenerator.HierarchyOverfetchInfo> hierarchyOverfetchInfos) {
      String overfetchMDX = null;
      for (MDXGenerator.HierarchyOverfetchInfo item : hierarchyOverfetchInfos) {
         if (item.getHierarchyUuid().equals(hierachyIdentifier)) {
            overfetchMDX = item.getOverfetchMDX();
            break;
         }
      }
      return overfetchMDX;
   }

   /**
    * Maps a query object to the item it is grouped under. A hierarchy maps to its containing
    * dimension if there is one, otherwise to itself. A dimension or measure maps to itself. An
    * attribute maps through its level's hierarchy, its hierarchy, its dimension or its measure
    * container in the same way. A hierarchy query object whose identifier resolves to a dimension
    * is also accepted.
    */
   private BusinessItem getSurrogate(QueryObject queryObject, QueryUniverseImpl queryUniverse) {
      EObject container;
      String identifier = queryObject.getIdentifier();
      BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(identifier);

      if (queryObject instanceof HierarchyOlapQueryObject) {
         if (businessObject instanceof Hierarchy) {
            // get the surrogate of the hierarchy
            if (businessObject.eContainer() instanceof Dimension) {
               return (Dimension) businessObject.eContainer();
            } else {
               return businessObject;
            }
         } else if (businessObject instanceof Dimension) {
            // get the surrogate of the dimension
            return businessObject;
         }

      } else if (queryObject instanceof MeasureOlapQueryObject) {
         if (businessObject instanceof Measure) {
            // businessObject is already the surrogate
            return businessObject;
         }

      } else if (queryObject instanceof DimensionOlapQueryObject) {
         if (businessObject instanceof Dimension) {
            // get the surrogate for the dimension
            return businessObject;
         }

      } else if (queryObject instanceof AttributeOlapQueryObject) {
         container = businessObject.eContainer();
         if (container instanceof Level) {
            // get the surrogate of the hierarchy
            Level level = (Level) container;
            Hierarchy hierarchy = level.getHierarchy();
            if (hierarchy.eContainer() instanceof Dimension) {
               return (Dimension) hierarchy.eContainer();
            } else {
               return hierarchy;
            }
         } else if (container instanceof Hierarchy) {
            // get the surrogate of the hierarchy
            Hierarchy hierarchy = (Hierarchy) container;
            if (hierarchy.eContainer() instanceof Dimension) {
               return (Dimension) hierarchy.eContainer();
            } else {
               return (Hierarchy) container;
            }
         } else if (container instanceof Dimension) {
            // get the surrogate of the container
            return (Dimension) container;
         } else if (container instanceof Measure) {
            // get the surrogate of the container
            return (Measure) container;

         } else {
            String errMsg = "[PlanConverter::getSurrogate] unexpected container for attribute "
                  + businessObject.getBusinessName();
            LOGGER.error(errMsg);
            throw new RuntimeException(errMsg);
         }
      }

      // Reached when a query object's type and its business object do not form a handled pair, for
      // example a measure query object whose identifier resolves to a non-measure.
      String errMsg = "[PlanConverter::getSurrogate] unexpected query object " + businessObject.getBusinessName();
      LOGGER.error(errMsg);
      throw new RuntimeException(errMsg);
   }
}
