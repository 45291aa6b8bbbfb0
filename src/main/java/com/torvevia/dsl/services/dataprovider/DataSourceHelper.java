/*
 * Static helpers over a data source and its perspective tree. Operator queries read the data
 * source's filter capability and convert each operator to the query-spec enum by constant name;
 * the operand-type query combines filter capability, business-layer custom properties and the
 * business object. Identifier lookups return null for a null data source, while the perspective
 * walks throw the impl DataProviderException for a null perspective or class and then recurse
 * through tree nodes collecting items or item nodes of the requested class.
 */
package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.services.Messages;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.LogicalOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DataSourceHelper
{
	/**
	 * Private so the class cannot be instantiated; every member is static.
	 */
	private DataSourceHelper()
	{
	}

	public static List<LogicalOperator> getSupportedLogicalOperators(DataSource dataSource)
	{
		List<LogicalOperator> logicalOperators = new ArrayList<LogicalOperator>();
		for (com.sap.sl.datasource.LogicalOperator operator : dataSource.getQueryCapability().getFilterCapability().getSupportedLogicalOperators())
		{
			// Converted by constant name, so each data source operator needs a query-spec constant
			// of the same name; valueOf throws IllegalArgumentException otherwise.
			logicalOperators.add(LogicalOperator.valueOf(operator.name()));
		}
		return logicalOperators;
	}

	public static List<ComparisonOperator> getSupportedComparisonOperators(DataSource dataSource, BusinessObject businessObject)
	{
		List<com.sap.sl.datasource.ComparisonOperator> comparisonOperators;

		final FilterCapability filterCapability = dataSource.getQueryCapability().getFilterCapability();
		// Hierarchies are tested first and take their own lists; measures of any type and
		// non-string dimensions lose LIKE and NOT_LIKE; only string dimensions keep the full list.
		// For example a date dimension gets the supported list minus those two operators.
		if (businessObject instanceof Hierarchy)
		{
			comparisonOperators = getSupportedHierarchyComparisonOperators(filterCapability, (Hierarchy) businessObject);
		}
		else if (businessObject instanceof Measure || businessObject.getDataType() != DataType.STRING)
		{
			//Restrict list of operators for dimensions based on a non-string data type, and for
			//  measures, based on all data types.
			comparisonOperators = getSupportedComparisonOperators(filterCapability, com.sap.sl.datasource.ComparisonOperator.LIKE, com.sap.sl.datasource.ComparisonOperator.NOT_LIKE);
		}
		else
		{
			comparisonOperators = filterCapability.getSupportedComparisonOperators();
		}
		List<ComparisonOperator> operators = new ArrayList<ComparisonOperator>();
		for(com.sap.sl.datasource.ComparisonOperator operator : comparisonOperators)
		{
			operators.add(ComparisonOperator.valueOf(operator.name()));
		}
		return operators;
	}

	private static List<com.sap.sl.datasource.ComparisonOperator> getSupportedHierarchyComparisonOperators(FilterCapability filterCapability, Hierarchy hierarchy)
	{
		List<com.sap.sl.datasource.ComparisonOperator> operators;
		// Only LEVEL_BASED and VALUE_BASED have lists; any other type throws
		// IllegalArgumentException.
		switch (hierarchy.getType())
		{
		case LEVEL_BASED:
			operators = filterCapability.getSupportedLevelBasedHierarchyComparisonOperators();
			break;
		case VALUE_BASED :
			operators = filterCapability.getSupportedValueBasedHierarchyComparisonOperators();
			break;
		default:
			throw new IllegalArgumentException(String.format("Unhandled hierarchy type: %s", hierarchy.getType().toString()));
		}
		return operators;
	}

	private static List<com.sap.sl.datasource.ComparisonOperator> getSupportedComparisonOperators(FilterCapability filterCapability, com.sap.sl.datasource.ComparisonOperator... filteredOperators)
	{
		List<com.sap.sl.datasource.ComparisonOperator> operators;
		List<com.sap.sl.datasource.ComparisonOperator> dsOperators = filterCapability.getSupportedComparisonOperators();
		// Copied so the removals below leave the filter capability's own list untouched.
		operators = new ArrayList<com.sap.sl.datasource.ComparisonOperator>(dsOperators);
		for (com.sap.sl.datasource.ComparisonOperator filteredOperator : filteredOperators)
		{
			// remove drops the first match only, and an operator not in the list is ignored.
			operators.remove(filteredOperator);
		}
		return operators;
	}

	public enum OperandType {CONSTANT, LOV, PROMPT, OBJECT, CUSTOM_DP}

	/**
	 * Builds the list in a fixed order, CUSTOM_DP, CONSTANT, LOV, OBJECT, PROMPT, adding each only
	 * when its check passes, except PROMPT, which is always added. For example, with constant and
	 * object comparisons supported, a list of values on the object and operator LIKE, the result
	 * is CONSTANT, LOV, PROMPT: OBJECT is left out because LIKE is not among the eight listed
	 * operators.
	 */
	public static List<OperandType> getSupportedComparisonOperandTypes(DataSource ds, BusinessObject businessObject, ComparisonOperator comparisonOperator)
	{
		ArrayList<OperandType> operandTypes = new ArrayList<OperandType>();

		//Check for custom data provider
		if (getPropertyByKey(ds, "USE_CUSTOM_LOV") != null)
		{
			operandTypes.add(OperandType.CUSTOM_DP);
		}

		if (ds.getQueryCapability().getFilterCapability().isConstantComparisonSupported())
		{
			operandTypes.add(OperandType.CONSTANT);
		}

		if (businessObject.isWithListOfValues())
		{
			operandTypes.add(OperandType.LOV);
		}

		if (ds.getQueryCapability().getFilterCapability().isObjectComparisonSupported())
		{
			if (comparisonOperator == ComparisonOperator.EQUAL || comparisonOperator == ComparisonOperator.NOT_EQUAL
					|| comparisonOperator == ComparisonOperator.GREATER || comparisonOperator == ComparisonOperator.GREATER_OR_EQUAL
					|| comparisonOperator == ComparisonOperator.LESS
					|| comparisonOperator == ComparisonOperator.LESS_OR_EQUAL
					|| comparisonOperator == ComparisonOperator.EXCEPT || comparisonOperator == ComparisonOperator.BOTH)
			{
				operandTypes.add(OperandType.OBJECT);
			}
		}

		//Always add at the end
		operandTypes.add(OperandType.PROMPT);

		return operandTypes;
	}

	/**
	 * Linear search returning the first custom property whose key matches, or null when the
	 * business layer has no custom properties collection or nothing matches.
	 */
	private static Property getPropertyByKey(DataSource ds, String propertyKey)
	{
		Property customProperty;
		Property property = null;

		if (ds.getBusinessLayer().getCustomProperties() == null)
		{
			return null;
		}

		for (Iterator<Property> iter = ds.getBusinessLayer().getCustomProperties().iterator(); iter.hasNext(); )
		{
			customProperty = iter.next();
			if (customProperty.getKey_2().equals(propertyKey))
			{
				property = customProperty;
				break;
			}
		}
		return property;
	}

	public static DataSourceElement getDataSourceElementByIdentifier(DataSource dataSource, String identifier)
	{
		if (dataSource == null)
		{
			return null;
		}
		return dataSource.getDataSourceElement(identifier);
	}

	/**
	 * Returns null for a null data source and also when the found element is not a
	 * BusinessLayerItem, which includes no element found since instanceof is false for null.
	 */
	public static BusinessLayerItem getItemByIdentifier(DataSource dataSource, String identifier)
	{
		if (dataSource == null)
		{
			return null;
		}

		DataSourceElement dataSourceElement = dataSource.getDataSourceElement(identifier);

		if (dataSourceElement instanceof BusinessLayerItem)
		{
			return (BusinessLayerItem) dataSourceElement;
		}

		return null;
	}

	public static BusinessObject getBusinessObjectByIdentifier(DataSource dataSource, String identifier)
	{
		if (dataSource == null)
		{
			return null;
		}
		DataSourceElement dataSourceElement = dataSource.getDataSourceElement(identifier);
		if (dataSourceElement instanceof BusinessObject)
		{
			return (BusinessObject) dataSourceElement;
		}
		return null;
	}

	public static Context getContextByIdentifier(DataSource dataSource, String identifier)
	{
		if (dataSource == null)
		{
			return null;
		}

		// Linear scan with equals; the first context whose identifier matches wins.
		for (Context context : dataSource.getContexts())
		{
			if (context.getIdentifier().equals(identifier))
			{
				return context;
			}
		}
		return null;
	}

	/**
	 * Collects, depth first in tree order, the items of the requested class found on leaf nodes of
	 * the perspective.
	 */
	public static <T> List<T> getDataSourceItems(Perspective perspective, Class<T> dataSourceItemClass)
	{
		if (perspective == null)
		{
			throw new com.torvevia.dsl.services.dataprovider.impl.DataProviderException(Messages.NULL_PERSPECTIVE);
		}
		if (dataSourceItemClass == null)
		{
			throw new com.torvevia.dsl.services.dataprovider.impl.DataProviderException(Messages.NULL_TYPE);
		}

		final List<T> allItems = new ArrayList<T>();
		fillDataSourceItems(allItems, perspective.getRootNodes(), dataSourceItemClass);
		return allItems;
	}

	public static <T> void fillDataSourceItems(Collection<T> allItems, Collection<TreeNode> treeNodes, Class<? extends T> dataSourceItemClass)
	{
		// A node with children is only descended into, even if it is an ItemNode; only childless
		// ItemNodes have their item tested.
		for (TreeNode treeNode : treeNodes)
		{
			final List<TreeNode> chidren = treeNode.getChildren();
			if (chidren.size() > 0)
			{
				fillDataSourceItems(allItems, chidren, dataSourceItemClass);
			}
			else if (treeNode instanceof ItemNode)
			{
				final ItemNode itemNode = (ItemNode) treeNode;
				if (dataSourceItemClass.isInstance(itemNode.getItem()))
				{
					allItems.add(dataSourceItemClass.cast(itemNode.getItem()));
				}
			}
		}
	}

	public static <T> List<ItemNode> getItemNodes(Perspective perspective, Class<T> dataSourceItemClass)
	{
		if (perspective == null)
		{
			throw new com.torvevia.dsl.services.dataprovider.impl.DataProviderException(Messages.NULL_PERSPECTIVE);
		}
		if (dataSourceItemClass == null)
		{
			throw new com.torvevia.dsl.services.dataprovider.impl.DataProviderException(Messages.NULL_TYPE);
		}

		final List<ItemNode> allNodes = new ArrayList<ItemNode>();
		fillItemNodes(allNodes, perspective.getRootNodes(), dataSourceItemClass);
		return allNodes;
	}

	public static <T> void fillItemNodes(Collection<ItemNode> allNodes, Collection<TreeNode> treeNodes, Class<? extends T> dataSourceItemClass)
	{
		// Unlike fillDataSourceItems, every ItemNode is tested, including those with children, and
		// only after its descendants: a matching parent P with a matching child C yields C then P.
		// The node itself is collected, not its item.
		for (TreeNode treeNode : treeNodes)
		{
			final List<TreeNode> chidren = treeNode.getChildren();
			if (chidren.size() > 0)
			{
				fillItemNodes(allNodes, chidren, dataSourceItemClass);
			}
			if (treeNode instanceof ItemNode)
			{
				final ItemNode itemNode = (ItemNode) treeNode;
				if (dataSourceItemClass.isInstance(itemNode.getItem()))
				{
					allNodes.add(itemNode);
				}
			}
		}
	}
}
