package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.executionplan.AbstractPlanConverter;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ResultColumnInfo;
import com.sap.sl.queryexecutionplan.AttributeOlapQueryObject;
import com.sap.sl.queryexecutionplan.AttributeType;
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

/**
 * This class converts a query tree into a Query execution plan messages that can be interpreted by the
 * Query Processor
 *
 */
@SuppressWarnings("rawtypes")
public final class BICSPlanConverter extends AbstractPlanConverter {
	
	//logger
	private static final ILogger LOGGER = LoggerManager.getLogger(BICSPlanConverter.class.getCanonicalName());
		
	/**
	 * Builds one query object per result column, skipping flagged columns and business objects of
	 * any other type. Axis ordinal is 1 for hierarchies, dimensions and non-measure attributes,
	 * and 0 for measures and their attributes. The node must be a BICSQueryTreeNode or
	 * the cast below throws.
	 */
	@Override
	protected List<QueryObject> createQueryObjectModelInternal(QueryTreeNode queryNode, QueryUniverseImpl queryUniverse) {

		List<QueryObject> queryObjects = new ArrayList<QueryObject>();
		int axisTupleOrdinal = 0;

		//create the information for each result column
		for (int i = 0; i < queryNode.getResultColumns().size(); i++) {
			
				ResultColumnInfo result = queryNode.getResultColumns().get(i);
				String businessObjectIdentifier = result.resultIdentifier;
				String businessObjectName = result.resultName;

				// check if we need to skip this in the query plan ?
				if (((BICSQueryTreeNode)queryNode).skipFromQueryExecutionPlan(businessObjectIdentifier))
					continue;
					
				BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(businessObjectIdentifier);
	
				if (businessObject instanceof Hierarchy) {
					
					HierarchyOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createHierarchyOlapQueryObject();
					queryObject.setIdentifier(businessObjectIdentifier);
					queryObject.setName(businessObjectName);
	
					queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
					queryObject.setAxisOrdinal(1);
					queryObjects.add(queryObject);
	
				} else if (businessObject instanceof Dimension) {
				
					// Dimensions also become hierarchy query objects, so the later passes treat
					// them like hierarchies.
					HierarchyOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createHierarchyOlapQueryObject();
					queryObject.setIdentifier(businessObjectIdentifier);
					queryObject.setName(businessObjectName);

					queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
					queryObject.setAxisOrdinal(1);
					queryObjects.add(queryObject);
	
				} else if (businessObject instanceof Measure) {
					// Only an empty name is replaced by the business name; a null name stays null.
					if (businessObjectName != null && businessObjectName.length() == 0) {
						businessObjectName = businessObject.getBusinessName();
					}
	
					MeasureOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
					queryObject.setIdentifier(businessObjectIdentifier);
					queryObject.setName(businessObjectName);

					queryObject.setAxisOrdinal(0);
					queryObject.setHierarchyOrdinal(0);
					queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
                    // This value is provisional: setTupleOrdinalForMeasuresAttributes later
                    // overwrites the tuple ordinal of every measure object.
                    queryObject.setTupleOrdinal(axisTupleOrdinal);
                    axisTupleOrdinal++;
					queryObjects.add(queryObject);
				} else if (businessObject instanceof Attribute) {
					Attribute attribute = (Attribute) businessObject;
					AttributeOlapQueryObject queryObject = QueryexecutionplanFactory.eINSTANCE.createAttributeOlapQueryObject();
					AttributeType attributeType = computeAttributeType(attribute);
	
					if (attribute.eContainer() instanceof Measure) {
						Measure measureContainer = (Measure) attribute.eContainer();  
						// These attribute types bind to the owning measure's native name instead
						// of their own.
						if (  attributeType == AttributeType.UNIT ||  attributeType == AttributeType.CURRENCY ||  attributeType == AttributeType.FORMATTED_VALUE || attributeType == AttributeType.SCALING_FACTOR ) {
							queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(measureContainer).getExpression());
						} else {
							queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
						}
						queryObject.setAxisOrdinal(0); 
						// This stays 0, because the hierarchy-ordinal pass skips attributes whose
						// surrogate is a measure.
						queryObject.setHierarchyOrdinal(0);
					} else {
						queryObject.setAxisOrdinal(1); 
						// The -1 is replaced by setHierarchyOrdinalsForRows, since these
						// attributes fall into a dimension group.
						queryObject.setHierarchyOrdinal(-1); 
						queryObject.setNativeUniqueName(BindingHelper.getOLAPBinding(businessObject).getExpression());
					}
	
					queryObject.setIdentifier(businessObjectIdentifier);
					queryObject.setName(businessObjectName);

					queryObjects.add(queryObject);
	
					// Setting the type after adding is fine, because the list holds this same
					// object.
					queryObject.setAttributeType(attributeType);
				}
			}
		// set the HierarchyOrdinals
		setHierarchyOrdinalsForRows(queryObjects, queryUniverse);
		// set TupleOrdinal information for measures and their attributes
		setTupleOrdinalForMeasuresAttributes(queryObjects, queryUniverse);
		
		return queryObjects;

	}	
	
	/**
	 * Sets the hierarchy ordinals for the rows of the query AST 
	 * 
	 * @param queryObjects
	 * @param queryUniverse
	 */
    private void setHierarchyOrdinalsForRows(List<QueryObject> queryObjects, QueryUniverseImpl queryUniverse) {

		// The map only locates a surrogate's group; the ranking follows rankedObjectGroups. Groups
		// rank by first appearance, except that a group receiving a hierarchy object after its
		// first member moves to the end. Example: attribute of A, hierarchy of B, hierarchy of A
		// gives B=0, A=1.
		Map<String, CharacteristicObjects> objectGroups = new TreeMap<String, CharacteristicObjects>();
		LinkedList<CharacteristicObjects> rankedObjectGroups = new LinkedList<CharacteristicObjects>();
		for (QueryObject queryObject : queryObjects) {
			
			if (queryObject instanceof MeasureOlapQueryObject) { //Sort Dimensions, Hierarchies, Attributes
				continue;
			}
	
			// Only hierarchy and attribute objects reach here. This converter creates no
			// DimensionOlapQueryObject, which would throw.
			BusinessItem surrogate = getCharacteristicSurrogate(queryObject, queryUniverse);
			if (surrogate instanceof Measure) { //Attributes of a measure get no hierarchy ordinal here
				continue;
			}
	
			CharacteristicObjects group = objectGroups.get(surrogate.getIdentifier());
			if (group == null) {
				group = new CharacteristicObjects();
				objectGroups.put(surrogate.getIdentifier(), group);
	
				rankedObjectGroups.addLast(group);
			} else if (queryObject instanceof HierarchyOlapQueryObject) {
				// We give a preference to the group that contains the Dimension or the
				// Hierarchy and we push this group at the end.
				rankedObjectGroups.remove(group);
				rankedObjectGroups.addLast(group);
			}
	
			group.addQueryObject((OlapQueryObject) queryObject);
		}

		for (int ordinal = 0; ordinal < rankedObjectGroups.size(); ordinal++) {
			CharacteristicObjects group = rankedObjectGroups.get(ordinal);
			for (OlapQueryObject queryObject : group.getQueryObjects()) {
				// Every object in a group shares the group's rank as its hierarchy ordinal.
				queryObject.setHierarchyOrdinal(ordinal);
			}
		}
	}
    
    /**
     * Returns the characteristic surrogate (class to which the query object belongs to)
     * 
     * @param queryObject
     * @param queryUniverse
     * @return the dimension or measure the query object belongs to
     */    
	private static BusinessItem getCharacteristicSurrogate(QueryObject queryObject, QueryUniverseImpl queryUniverse) {

		String identifier = queryObject.getIdentifier();
		BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(identifier);

		if (queryObject instanceof HierarchyOlapQueryObject) {
			if (businessObject instanceof Hierarchy) {
				// The hierarchy's container must be a Dimension or this cast throws
				// ClassCastException; getSurrogate instead falls back to the hierarchy itself.
				return (Dimension) businessObject.eContainer();
			} else if (businessObject instanceof Dimension) {
				return (Dimension) businessObject;
			}
		} else if (queryObject instanceof AttributeOlapQueryObject) {
			EObject container = businessObject.eContainer();
			if (container instanceof Level) {
				// For a level attribute, the chain is level, then hierarchy, then the dimension
				// holding it.
				return (Dimension) ((Level) container).getHierarchy().eContainer();
			} else if (container instanceof Hierarchy) {
				return (Dimension) container.eContainer();
			} else if (container instanceof Dimension) {
				return (Dimension) container;
			} else if (container instanceof Measure) {
				return (Measure) container;
			} else {
				String errMsg = "[PlanConverter::getCharacteristicSurrogate] unexpected container for" + "property " + businessObject.getBusinessName();
				LOGGER.error(errMsg);
				// Any other container aborts the whole conversion with a RuntimeException.
				throw new RuntimeException(errMsg);			}
		}

		String errMsg = "[PlanConverter::getCharacteristicSurrogate] unexpected query object " + businessObject.getBusinessName();
		LOGGER.error(errMsg);
		throw new RuntimeException(errMsg);
	}

    /**
     * Sets the tuple ordinals of measures and their attributes on the query AST
     *
     * @param queryObjects - the list of query objects (i.e. attributes, dimensions, hierarchies, measures)
     * @param queryUniverse - the input query universe
     */	
    private void setTupleOrdinalForMeasuresAttributes(List<QueryObject> queryObjects, QueryUniverseImpl queryUniverse) {

    	// group object from the same class together
    	Map<String, CharacteristicObjects> objectGroups = new TreeMap<String, CharacteristicObjects>();
    	LinkedList<CharacteristicObjects> rankedObjectGroups = new LinkedList<CharacteristicObjects>();
    	for (QueryObject queryObject : queryObjects) {
    		// ignore hierarchies and dimensions since they don't need TupleOrdinal
    		if (queryObject instanceof HierarchyOlapQueryObject || queryObject instanceof DimensionOlapQueryObject)
    			continue;
    		
    		// Unlike getCharacteristicSurrogate, getSurrogate also accepts hierarchies outside a
    		// dimension and returns the hierarchy itself.
    		BusinessItem surrogate = getSurrogate(queryObject, queryUniverse);
    		if (! (surrogate instanceof Measure)) {
    			// only objects belonging to a measure get a tuple ordinal
    			continue;
    		}

    		CharacteristicObjects group = objectGroups.get(surrogate.getIdentifier());
    		if (group == null) {
    			group = new CharacteristicObjects();
    			objectGroups.put(surrogate.getIdentifier(), group);

    			rankedObjectGroups.addLast(group);
    		} else if (queryObject instanceof MeasureOlapQueryObject) {
    			// give preference to measure objects when grouping
    			rankedObjectGroups.remove(group);
    			rankedObjectGroups.addLast(group);
    		}
    		group.addQueryObject((OlapQueryObject) queryObject);
    	}

    	// assign the TupleOrdinals 
    	for (int ordinal = 0; ordinal < rankedObjectGroups.size(); ordinal++) {
    		CharacteristicObjects group = rankedObjectGroups.get(ordinal);
    		// All objects grouped under one measure share that tuple ordinal.
    		for (OlapQueryObject queryObject : group.getQueryObjects()) {
    			// NOTE: dimension and hierarchy query objects don't expose a TupleOrdinal property
    			if (queryObject instanceof AttributeOlapQueryObject) {
    				((AttributeOlapQueryObject) queryObject).setTupleOrdinal(ordinal);
    			} else if (queryObject instanceof MeasureOlapQueryObject) {
    				((MeasureOlapQueryObject) queryObject).setTupleOrdinal(ordinal);
    			}
    		}
    	}
    }
    
	/**
	 * Computes the item to which the query object belongs (dimension, hierarchy or measure)
	 * @param queryObject - The query object
	 * @param queryUniverse - The universe in which the query object belongs to 
	 * @return the dimension, hierarchy or measure the query object belongs to
	 */
	private static BusinessItem getSurrogate(QueryObject queryObject, QueryUniverseImpl queryUniverse) {

		String identifier = queryObject.getIdentifier();
		BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(identifier);

		if (queryObject instanceof HierarchyOlapQueryObject) {
			if (businessObject instanceof Hierarchy) {
				// A hierarchy inside a dimension reports the dimension, so both end up in one
				// group.
				if (businessObject.eContainer() instanceof Dimension) {
					return (Dimension) businessObject.eContainer();
				}
				return (Hierarchy) businessObject;
			} else if (businessObject instanceof Dimension) {
				return (Dimension) businessObject;
			}
		} else if (queryObject instanceof MeasureOlapQueryObject) {
			if (businessObject instanceof Measure) {
				return (Measure) businessObject;
			}
		} else if (queryObject instanceof DimensionOlapQueryObject) {
			if (businessObject instanceof Dimension) {
				return (Dimension) businessObject;
			}
		} else if (queryObject instanceof AttributeOlapQueryObject) {
			EObject container = businessObject.eContainer();
			if (container instanceof Level) {
				Level level = (Level) container;
				Hierarchy hierarchy = level.getHierarchy();
				if (hierarchy.eContainer() instanceof Dimension) {
					return (Dimension) hierarchy.eContainer();
				}
				return hierarchy;
			} else if (container instanceof Hierarchy) {
				Hierarchy hierarchy = (Hierarchy) container;
				if (hierarchy.eContainer() instanceof Dimension) {
					return (Dimension) hierarchy.eContainer();
				}
				return (Hierarchy) container;
			} else if (container instanceof Dimension) {
				return (Dimension) container;
			} else if (container instanceof Measure) {
				return (Measure) container;
			} else {
				String errMsg = "[PlanConverter::getSurrogate] unexpected container for" + " attribute " + businessObject.getBusinessName();
				LOGGER.error(errMsg);
				throw new RuntimeException(errMsg);
			}
		}

		String errMsg = "[PlanConverter::getSurrogate] unexpected query object " + businessObject.getBusinessName();
		LOGGER.error(errMsg);
		throw new RuntimeException(errMsg);
	}
}
