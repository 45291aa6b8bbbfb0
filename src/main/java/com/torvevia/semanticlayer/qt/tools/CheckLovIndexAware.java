package com.torvevia.semanticlayer.qt.tools;

import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to check if the LOV is IndexAware, it also allows to get the data type of a selected key.
 *
 */
public class CheckLovIndexAware {

	
	/**
	 * Check how the LOV is able to restore the selected key from the selected caption.
	 * 
	 * @param universe
	 * @param lov
	 * @param mappingIndex index of the mapped key on the caption.
	 * @return true if the LOV is IndexAware, false otherwise (or in case we have no mapping index).
	 */
	public static boolean isIndexAware(Universe universe, Lov lov, int mappingIndex) {
		if (mappingIndex < 0) {
			return false;
		}

		if ((lov instanceof StaticLov) || (lov instanceof SQLQueryLov)) {
			// mappingIndex counts only non-hidden columns, in getColumns order. The LOV is index
			// aware when that column has a key column.
			List<LovColumn> visibleColumns = new ArrayList<LovColumn>();
			for (LovColumn lovColumn : lov.getColumns()) {
				if (lovColumn.isHidden() == false) {
					visibleColumns.add(lovColumn);
				}
			}

			if (mappingIndex < visibleColumns.size()) {
				return visibleColumns.get(mappingIndex).getKeyColumn() != null;
			}
		} else if (lov instanceof BusinessObjectLov) {
			BusinessObjectLov businessObjectLov = (BusinessObjectLov) lov;
			if (businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
				// For a hierarchical LOV, the index selects a dimension, which must have a primary
				// key.
				if (mappingIndex < businessObjectLov.getDimensions().size()) {
					Dimension dimension = businessObjectLov.getDimensions().get(mappingIndex);
					return UniverseHelper.getPrimaryKey(dimension) != null;
				}
			} else if (businessObjectLov.getType() == BusinessObjectLovType.QUERY) {
				// Only the first query of the spec is examined. The indexed result object must be
				// a dimension or an attribute that has a primary key.
				QuerySpec querySpec = QuerySpecSerializer.fromXML(businessObjectLov.getQuery().getQueryDefinition());
				BOQuery boQuery = querySpec.getQueries().get(0);

				if (mappingIndex < boQuery.getResultObjects().size()) {
					String id = boQuery.getResultObjects().get(mappingIndex).getIdentifier();
					BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(id);
					return ((businessObject instanceof Dimension) || (businessObject instanceof Attribute)) && UniverseHelper.getPrimaryKey(businessObject) != null;
				}
			}
		}
		// Indexes past the end and all other LOV kinds are not index aware.
		return false;
	}

	/**
	 * Get the data type related to the selected key.
	 * 
	 * @param universe
	 * @param lov
	 * @param mappingIndex
	 * @return the DataType of the key, or DataType UNKNOWN if no mapping index was given.
	 */
	public static DataType getKeyDataType(Universe universe, Lov lov, int mappingIndex) {
		if (mappingIndex < 0) {
			return DataType.UNKNOWN;
		}

		if ((lov instanceof StaticLov) || (lov instanceof SQLQueryLov)) {
			List<LovColumn> visibleColumns = new ArrayList<LovColumn>();
			for (LovColumn lovColumn : lov.getColumns()) {
				if (lovColumn.isHidden() == false) {
					visibleColumns.add(lovColumn);
				}
			}

			if (mappingIndex < visibleColumns.size()) {
				// The column is expected to have a key column here, which is what isIndexAware
				// tests for the same arguments.
				return visibleColumns.get(mappingIndex).getKeyColumn().getType();
			}
		} else if (lov instanceof BusinessObjectLov) {
			BusinessObjectLov businessObjectLov = (BusinessObjectLov) lov;
			if (businessObjectLov.getType() == BusinessObjectLovType.HIERARCHICAL) {
				if (mappingIndex < businessObjectLov.getDimensions().size()) {
					Dimension dimension = businessObjectLov.getDimensions().get(mappingIndex);
					Attribute primaryKey = UniverseHelper.getPrimaryKey(dimension);
					if (primaryKey != null) {
						return primaryKey.getDataType();
					}
				}
			} else if (businessObjectLov.getType() == BusinessObjectLovType.QUERY) {
				QuerySpec querySpec = QuerySpecSerializer.fromXML(businessObjectLov.getQuery().getQueryDefinition());
				BOQuery boQuery = querySpec.getQueries().get(0);

				if (mappingIndex < boQuery.getResultObjects().size()) {
					String id = boQuery.getResultObjects().get(mappingIndex).getIdentifier();
					BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(id);
					if ((businessObject instanceof Dimension) || (businessObject instanceof Attribute)) {
						// This expects a primary key to be present, which is what isIndexAware
						// checks.
						return UniverseHelper.getPrimaryKey(businessObject).getDataType();
					}
				}
			}
		}

		return DataType.UNKNOWN;
	}
}
