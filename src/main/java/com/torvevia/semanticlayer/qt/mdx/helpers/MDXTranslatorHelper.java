package com.torvevia.semanticlayer.qt.mdx.helpers;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.mdx.internal.IGomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.CellProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.LevelProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.UNIQUE_NAME;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.FlatFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.filterobject.HierarchicalFilterObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetDimension;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasure;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetMeasureAttribute;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.groupingsetobject.GroupingSetProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.MemberSelectionSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.ServerNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserCalculatedMember;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.memberselection.UserNamedSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;

import java.util.List;
import java.util.Vector;

import shared.SharedObjectWithID;

/**
 * Static helpers used while translating a query to MDX. The class is final and holds only static
 * members, so it is never instantiated.
 */
public final class MDXTranslatorHelper {
	
	private static ILogger LOGGER = LoggerManager.getLogger(MDXTranslatorHelper.class);
	
	/**
	 * One factory shared by every call, used by toUnion to build union expressions.
	 */
	private static IGomObjectsFactory gomFactory = new GomObjectsFactory();
	
	/**
	 * Log an error level traceType, log the errorMessage string on the logger 
	 * then throw an internal error
	 * @param errorMessage string is the message to display
	 */
	private static void throwError(String errorMessage) {
		// The message is logged before the exception is built, so it reaches the log even if a
		// caller catches the exception without reporting it.
		loggError(errorMessage);
		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, errorMessage);
	}
	
	/**
	 * Log a debug level traceType, only if this level is activated
	 * @param msg string is the message to display
	 */
	private static void loggDebug(String msg) {
		if (LOGGER.isDebugEnabled()) LOGGER.debug(msg);
	}
	
	/**
	 * Log an error level traceType, only if this level is activated
	 * @param msg string is the message to display
	 */
	private static void loggError(String msg) {
		if (LOGGER.isErrorEnabled()) LOGGER.error(msg);
	}
	
	/**
	 * Escapes reserved MDX characters by doubling up
	 * e.g: x"y converted to x""y
	 * @method protect
	 */
	public static String protect (String input){
		// Only the double quote is escaped at present. replaceAll reads both arguments as regular
		// expressions, so adding a character with regex meaning (such as '.' or '[') would need
		// Pattern.quote, and a '$' or '\' in the replacement would need Matcher.quoteReplacement.
		// A null input throws NullPointerException.
		List<Character> protectedCharacters = new Vector<Character>();
		protectedCharacters.add(Character.valueOf('"'));
		
		for (Character c : protectedCharacters) {
			if(input.contains(c.toString())) {
				input=input.replaceAll(c.toString(), c.toString() + c.toString());
			}
		}
		return input;
	}
	
	/**
	 * This method return true if the queryObject is in the given grouping set, 
	 * false otherwise
	 * @param queryObject is the object to test if declared in the grouping set.
	 * @param groupingSet is the grouping set to test if the queryObject is declared in
	 * @return true if the queryObject is in the grouping set (Not used in MDX Query).
	 */
	public static boolean isInGroupingSet(SharedObjectWithID queryObject, GroupingSet groupingSet) {
		
		// Dimensions and every member selection kind match on hierarchy alone against a
		// GroupingSetDimension. Measures and calculated measures need both hierarchy and name to
		// match. Properties must be of the same property kind. Any other type throws an internal
		// error.
		GroupingSetObject[] groupingSetObjects = MDXCompilerHelper.toArray(groupingSet);
		
		if (queryObject instanceof DimensionObject) { //Dimension
			DimensionObject dimensionObject = (DimensionObject)queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if (item instanceof GroupingSetDimension) {
					if (item.gethierarchy().equals(dimensionObject.gethierarchy())) {
						return true;
					}
				}
			}
		}
		else if (queryObject instanceof MeasureObject) { //Measure
			MeasureObject measureObject = (MeasureObject)queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if (item instanceof GroupingSetMeasure 
					|| item instanceof GroupingSetMeasureAttribute) {
					if (item.gethierarchy().equals(measureObject.gethierarchy())) {
						if (item.getname().equals(measureObject.getname())) {
							return true;
						}
					}
				}
			}
		}
		else if (queryObject instanceof CalculatedMeasureObject) { //Calculated Measure
			CalculatedMeasureObject calculatedMeasureObject = (CalculatedMeasureObject)queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if (item instanceof GroupingSetMeasure 
					|| item instanceof GroupingSetMeasureAttribute) {
					if (item.gethierarchy().equals(calculatedMeasureObject.gethierarchy())) {
						if (item.getname().equals(calculatedMeasureObject.getname())) {
							return true;
						}
					}
				}
			}
		}
		//MemberSelection
		else if (queryObject instanceof MemberSelectionSet) { //MemberSelectionSet
			MemberSelectionSet memberSelectionSet = (MemberSelectionSet)queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if (item instanceof GroupingSetDimension) {
					if (item.gethierarchy().equals(memberSelectionSet.gethierarchy())) {
						return true;
					}
				}
			}
		}
		else if (queryObject instanceof ServerNamedSet) { //ServerNamedSet
			ServerNamedSet serverNamedSet = (ServerNamedSet)queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if (item instanceof GroupingSetDimension) {
					if (item.gethierarchy().equals(serverNamedSet.gethierarchy())) {
						return true;
					}
				}
			}
		}
		else if (queryObject instanceof UserNamedSet) { //UserNamedSet
			UserNamedSet userNamedSet = (UserNamedSet)queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if (item instanceof GroupingSetDimension) {
					if (item.gethierarchy().equals(userNamedSet.gethierarchy())) {
						return true;
					}
				}
			}
		}
		else if (queryObject instanceof UserCalculatedMember) { //UserCalculatedMember
			UserCalculatedMember userCalculatedMember = (UserCalculatedMember)queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if (item instanceof GroupingSetDimension) {
					if (item.gethierarchy().equals(userCalculatedMember.gethierarchy())) {
						return true;
					}
				}
			}
		}
		else if (queryObject instanceof DimensionProperty) { //DimensionProperty
			DimensionProperty dimensionProperty = (DimensionProperty)queryObject;
			for (GroupingSetObject item : groupingSetObjects) {
				if (item instanceof GroupingSetProperty) {
					if (item.gethierarchy().equals(dimensionProperty.gethierarchy())) {
						DimensionProperty itemDimensionProperty = ((GroupingSetProperty)item).getproperty();
						// The fully qualified name is the subtype in the dimensionproperty
						// package, not the imported base type DimensionProperty. Both sides must
						// be that subtype before names are compared.
						if ( (itemDimensionProperty instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty)
							 && (dimensionProperty instanceof com.torvevia.semanticlayer.qt.mdxgen.queries.types.dimensionproperty.DimensionProperty) ) {
							if (itemDimensionProperty.gethierarchy().equals(dimensionProperty.gethierarchy())) {
								if (itemDimensionProperty.getname().equals(dimensionProperty.getname())) {
									return true;
								}
							}
						}
						else if ( (itemDimensionProperty instanceof LevelProperty)
							&& (dimensionProperty instanceof LevelProperty) ) {
							if (itemDimensionProperty.gethierarchy().equals(dimensionProperty.gethierarchy())) {
								if (itemDimensionProperty.getname().equals(dimensionProperty.getname())) {
									// A level property matches only when its level is equal as
									// well.
									if (((LevelProperty)itemDimensionProperty).getlevel().equals(((LevelProperty)dimensionProperty).getlevel())) {
										return true;
									}
								}
							}
						}
						else if ( (itemDimensionProperty instanceof UNIQUE_NAME)
								&& (dimensionProperty instanceof UNIQUE_NAME) ) {
							// For UNIQUE_NAME the hierarchy alone identifies the property, so the
							// name is not compared.
							if (itemDimensionProperty.gethierarchy().equals(dimensionProperty.gethierarchy())) { //UNIQUE_NAME
								return true;
							}
						}
					}
				}
			}
		}
		else {
			throwError("[MDXTranslatorHelper::isInGroupingSet] forbiden queryObject type " + queryObject.getClass().getName());
		}
		
		// This is also the result for an empty grouping set.
		return false;
	}

	/**
	 * Both an empty grouping set and one that covers every result and member selection yield null.
	 * Only a grouping set that leaves out some query object is returned.
	 */
	public static GroupingSet getGroupingSetFromBoQuery(BOQuery boQuery) {
		GroupingSetObject[] groupingSetObjects = MDXCompilerHelper.toArray(boQuery.getgroupingset());
		if ( groupingSetObjects.length == 0 ) {
			return null;
		} else {
			if (isFullGroupingSet(boQuery)) {
				loggDebug("[MDXTranslatorHelper] Full grouping set detected");
				return null;
			} else {
				return boQuery.getgroupingset();
			}
		}
	}

	/**
	 * This method return true if the groupingset is the all flattened object in query
	 * false otherwise
	 * @param boQuery is the query containing the grouping set to test
	 * @return true if this grouping set is the union of all query objects (Not used in MDX Query).
	 */
	private static boolean isFullGroupingSet(BOQuery boQuery) {
		// With no results and no member selections this returns true. Each object goes through
		// isInGroupingSet, so an unsupported object type throws here.
		QueryObject[] legacyBusinessObjects = MDXCompilerHelper.toArray(boQuery.getresults());
		MemberSelection[] memberSelections = MDXCompilerHelper.toArray(boQuery.getmemberselections());
		
		for (QueryObject queryObject : legacyBusinessObjects) {
			if ( ! isInGroupingSet(queryObject, boQuery.getgroupingset()))
				return false;
		}
		
		for (MemberSelection memberSelection : memberSelections) {
			if ( ! isInGroupingSet(memberSelection, boQuery.getgroupingset()))
				return false;
		}
		return true;
	}

	/**
	 * A flat filter takes the hierarchy of its object, while a hierarchical filter holds the
	 * hierarchy itself. The else branch never returns, because throwError always throws.
	 */
	public static Hierarchy getHierarchyFromFilterObject(FilterObject filterObject) {
		Hierarchy result = null;
		
		if (filterObject instanceof FlatFilterObject) {
			FlatFilterObject flatFilterObject = (FlatFilterObject)filterObject;
			result = flatFilterObject.getobject().gethierarchy();
		}
		else if (filterObject instanceof HierarchicalFilterObject) {
			HierarchicalFilterObject hierarchicalFilterObject = (HierarchicalFilterObject)filterObject;
			result = hierarchicalFilterObject.gethierarchy();
		}
		else {
			throwError("[MDXTranslatorHelper::getHierarchyFromFilterObject] Unknown FilterObject subclass " + filterObject.getClass().getName());
		}
		
		return result;
	}

	/**
	 * This method allows the invoker to check if a dimensionPropertyList contains a dimensionProperty
	 * @param dimensionPropertyList
	 * @param dimensionProperty
	 * @return true if dimensionPropertyList contains dimensionProperty, false otherwise
	 */
	public static boolean containsDimensionProperty(
		List<DimensionProperty> dimensionPropertyList, 
		DimensionProperty dimensionProperty) {

		// Compares with the item's equals, so a null element in the list throws
		// NullPointerException.
		for (DimensionProperty item : dimensionPropertyList) {
			if (item.equals(dimensionProperty))
				return true;
		}
		
		return false;
	}

	/**
	 * This method allows the invoker to check if a cellPropertyList contains a cellProperty
	 * @param cellPropertyList
	 * @param cellProperty
	 * @return true if cellPropertyList contains cellProperty, false otherwise
	 */
	public static boolean containsCellProperty(
		List<CellProperty> cellPropertyList, 
		CellProperty cellProperty) {

		// Compares with the item's equals, so a null element in the list throws
		// NullPointerException.
		for (CellProperty item : cellPropertyList) {
			if (item.equals(cellProperty))
				return true;
		}
		
		return false;
	}

	/**
	 * Builds the union of all given set expressions, recursively.
	 * The first elements are removed from the given list when it holds more than two elements.
	 * @param setExpressions non empty list of set expressions
	 * @return the union of the set expressions
	 * @throws IllegalArgumentException if the list is empty
	 */
	public static SetExpression toUnion(List<SetExpression> setExpressions) {
		// The union is nested to the right. For example, [a, b, c, d] gives union(a, union(b,
		// union(c, d))). For more than two elements the list is changed: here a and b are removed
		// and only [c, d] remain. Such lists must therefore be modifiable.
		SetExpression result = null;
		
		if (setExpressions.size() == 0) {
			throw new IllegalArgumentException();
		}
		
		if (setExpressions.size() == 1) {
			result = setExpressions.get(0);
		}
		else if (setExpressions.size() == 2) {
			result = gomFactory.makeUnion(setExpressions.get(0), setExpressions.get(1));
		}
		else {
			SetExpression firtElement = setExpressions.remove(0);
			result = gomFactory.makeUnion(firtElement, MDXTranslatorHelper.toUnion(setExpressions)); 
		}
		
		return result;
	}

}
