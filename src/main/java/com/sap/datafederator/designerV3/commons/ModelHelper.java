/*
 * Static lookups and helpers over the target schema model. They find columns, views, inputs and
 * contexts by name or id, filter the schema's views by kind, build alias-qualified column names
 * and produce quoted, escaped identifiers. Each lookup scans its list in order and returns the
 * first match or null. No state is held, so the methods can be called in any order.
 */
package com.sap.datafederator.designerV3.commons;

import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.basetable.BaseTable;
import com.sap.datafederator.designerV3.model.basetable.BaseTableColumn;
import com.sap.datafederator.designerV3.model.basetable.constraints.ForeignKeyConstraint;
import com.sap.datafederator.designerV3.model.basetable.view.FederationView;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.basetable.view.ProxyTable;
import com.sap.datafederator.designerV3.model.basetable.view.View;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;
import com.sap.datafederator.designerV3.model.context.DatasourceContext;
import com.sap.datafederator.designerV3.model.context.TableViewContext;
import com.sap.datafederator.designerV3.model.formula.SourceRelationshipFormula;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Class with static util methods to deal with the model.
 * 
 **/
public class ModelHelper {
	/**
	 * Separator used between the alias name and the column name in the context
	 * of a column in a mappingView
	 */
	final static String SEPARATOR = ".";
    
	/** Quote character for {@link #getEscapedIdentifier(String)} */
	public static final char QUOTE_CHARACTER = '"';

	/** Character used for escaping quotes in {@link #getEscapedIdentifier(String)} */
	public static final char ESCAPE_CHARACTER = '\\';

	/**
	 * Search for a BaseTableColumn with a given name within a BaseTable.
	 * @param table The BaseTable to search in
	 * @param name The name to search
	 * @return BaseTableColumn with the given name or <null> if none is found.
	 */
	public static BaseTableColumn getColumnByName(BaseTable<?> table, String name) {
		// Raw iteration with a cast; the first column whose name equals name wins, and a null name
		// matches nothing, so the method then returns null.
		for (Iterator iterator = table.getColumns().iterator(); iterator.hasNext();) {
			BaseTableColumn column = (BaseTableColumn) iterator.next();
			if (column.getName().equals(name)) {
				return column;
			}
		}
		return null;
	}

    /**
     * Search for a ViewColumn with a given name within a view.
	 * @param view The view to search in
	 * @param name The name to search
	 * @return ViewColumn with the given name or <null> if none is found.
     */
    public static ViewColumn getColumnByName(View<?> view, String name) {
        if (name == null){
            return null;
        }
        // Returns the first column in list order with an equal name; later duplicates are never
        // reached.
        for(ViewColumn column : view.getColumns()){
            if (column.getName().equals(name)){
                return column;
            }
        }
        return null;
    }

	public static View<?> getViewByName(View<?> owner, String name) {
		if (name == null) {
			return null;
		}
		// Searches only the owner's input views, not the schema; the first view with an equal name
		// is returned.
		for (Iterator iterator = owner.getInViews().iterator(); iterator.hasNext();) {
			View<?> view = (View<?>) iterator.next();
			if (view.getName().equals(name)) {
				return view;
			}
		}
		return null;
	}

	public static View<?> getViewByName(TargetSchema owner, String name) {
		if (name == null) {
			return null;
		}

		for (View<?> view : owner.getViews()) {
			if (view.getName().equals(name)) {
				return view;
			}
		}
		return null;
	}

	public static FederationView getFederationViewByName(TargetSchema owner, String name) {
		if (name == null) {
			return null;
		}

		// A name match that is not a FederationView is skipped and the scan goes on, so a later
		// FederationView with the same name can still be returned.
		for (View<?> view : owner.getViews()) {
			if (view.getName().equals(name)) {
				if (view instanceof FederationView) {
					return (FederationView) view;
				}
			}
		}
		return null;
	}

	public static MappingInputAlias getMappingInputAliasByAlias(MappingView owner, String alias) {
		if (alias == null) {
			return null;
		}

		for (MappingInputAlias mappingInputAlias : owner.getInputs()) {
			if (mappingInputAlias.getName().equals(alias)) {
				return mappingInputAlias;
			}
		}
		return null;
	}

	/**
	 * True as soon as one input is flagged kernel; a view with no inputs gives false.
	 */
	public static boolean hasKernelViews(MappingView owner) {
		for (MappingInputAlias input : owner.getInputs()) {
			if (input.isKernel()) {
				return true;
			}
		}
		return false;
	}

	public static DatasourceContext findDatasourceContextByID(TargetSchema owner, String sourceId) {
		if (sourceId == null) {
			return null;
		}

		for (DatasourceContext dsContext : owner.getDatasourceContexts()) {
			// Calling equals on the non-null sourceId lets contexts with a null source id simply
			// fail to match.
			if (sourceId.equals(dsContext.getSourceId())) {
				return dsContext;
			}
		}
		return null;
	}
	
	public static DatasourceContext findDatasourceContextByCatalog(TargetSchema owner, String catalog) {
		if (catalog == null) {
			return null;
		}

		for (DatasourceContext dsContext : owner.getDatasourceContexts()) {
			// Same first-match scan as the id lookup, keyed on the catalog; contexts with a null
			// catalog never match.
			if (catalog.equals(dsContext.getCatalog())) {
				return dsContext;
			}
		}
		return null;
	}

	/**
	 * Schema names must agree in nullness: a null schemaName matches only contexts with no schema,
	 * and a non-null one needs an equal schema. Example: schema "S" with table "T" skips a context
	 * that has no schema, then matches one with schema "S" and table "T".
	 */
	public static TableViewContext findTableViewContextByName(DatasourceContext owner, String schemaName, String tableName) {
		if (tableName == null) {
			return null;
		}

		for (TableViewContext tvContext : owner.getTableViewContexts()) {
			String cxtSchemaName = tvContext.getSchemaName();
			// Contexts whose schema is set when the requested one is not, or the reverse, are
			// skipped before any table name is compared.
			if ((schemaName == null && cxtSchemaName != null) || (schemaName != null && cxtSchemaName == null)) {
				continue;
			}
			if (schemaName != null && tvContext.getSchemaName() != null) {
				if (tableName.equals(tvContext.getTableName()) && schemaName.equals(cxtSchemaName) ) {
					return tvContext;
				}
			} else if (schemaName == null &&  cxtSchemaName == null){
				if (tableName.equals(tvContext.getTableName())) {
					return tvContext;
				}
			}
		}
		return null;
	}

	/**
	 * generates the name of a column of a table in a mapping view.
	 * example: user.firstname
	 * 
	 * @param alias
	 *            , colName
	 * @return the complete name of a column table
	 **/
	public static String getColumnQualifiedName(String alias, String colName) {

		// Joins alias, SEPARATOR and column name, so alias "user" and column "firstname" give
		// "user.firstname"; a null part is appended as the text null.
		StringBuffer buffer = new StringBuffer();
		buffer.append(alias);
		buffer.append(SEPARATOR);
		buffer.append(colName);

		return buffer.toString();
	}

	public static String getColumnQualifiedName(MappingInputAlias iView, BaseTableColumn col) {
		
		return getColumnQualifiedName(iView.getName(), col.getName());
	}
	
	public static List<MappingView> getMappingViews(TargetSchema schema) {
		// Each of these filters builds a new list in schema order, so callers may change it
		// without altering the schema's view list.
		List<MappingView> list = new ArrayList<MappingView>();
		for (View<?> view : schema.getViews()) {
			if (view instanceof MappingView) {
				list.add((MappingView) view);
			}
		}
		return list;
	}
	
	public static List<FederationView> getFederationViews(TargetSchema schema) {
		List<FederationView> list = new ArrayList<FederationView>();
		for (View<?> view : schema.getViews()) {
			if (view instanceof FederationView) {
				list.add((FederationView) view);
			}
		}
		return list;
	}
	
	public static List<ProxyTable> getProxyTables(TargetSchema schema) {
		List<ProxyTable> list = new ArrayList<ProxyTable>();
		for (View<?> view : schema.getViews()) {
			if (view instanceof ProxyTable) {
				list.add((ProxyTable) view);
			}
		}
		return list;
	}
	
	public static List<MappingInputAlias> getMappingInputAliases(TargetSchema schema) {
		List<MappingInputAlias> list = new ArrayList<MappingInputAlias>();
		for (View<?> view : schema.getViews()) {
			if (view instanceof MappingView) {
				EList<MappingInputAlias> inputs = ((MappingView) view).getInputs();
				// Inputs of every mapping view are appended in schema order; views without inputs
				// add nothing.
				if (0 != inputs.size()) {
					list.addAll(inputs);
				}
			}
		}
		return list;
	}
	
	public static List<FederationView> getVisibleFederationViews(TargetSchema schema) {
		List<FederationView> list = new ArrayList<FederationView>();
		for (View<?> view : schema.getViews()) {
			// Only federation views whose visible flag is set are kept; hidden ones are left out.
			if (view instanceof FederationView && ((FederationView) view).isVisible()) {
				list.add((FederationView) view);
			}
		}
		return list;
	}

	
	/**
	 * Relationships match regardless of direction, so asking for (A, B) also finds one stored with
	 * left B and right A. left and right are dereferenced here and must not be null; the first
	 * matching relationship is returned.
	 */
	public static SourceRelationshipFormula getSourceRelationshipBetween(MappingView view, MappingInputAlias left, MappingInputAlias right) {
		Iterator<SourceRelationshipFormula> i = view.getSourceRelationships().iterator();
		while (i.hasNext()) {
			SourceRelationshipFormula sr = i.next();
			MappingInputAlias ls = sr.getLeftMappingInputAlias();
			MappingInputAlias rs = sr.getRightMappingInputAlias();
			if ( (left.equals(ls) && right.equals(rs)) 
			|| (right.equals(ls) && left.equals(rs)) ) {
				return sr;
			}
		}
		return null;
	}

	// Util for creating a column name quoted and escaped properly.
	public static String getQuotedIdentifier(String identifier) {
	  	// Wraps the escaped text in double quotes, so the identifier my"col becomes "my\"col"
	  	// including the outer quotes.
	  	StringBuffer sb = new StringBuffer("");
		sb.append('\"').append(getEscapedIdentifier(identifier)).append('\"');
		return sb.toString();
	}

	public static String getEscapedIdentifier(String identifier) {
		StringBuilder escapedIdentifier = new StringBuilder();
		// Walks the identifier one char at a time; each double quote is emitted as a backslash
		// plus the quote, and every other char, an existing backslash included, is copied
		// unchanged. An empty identifier gives an empty string.
		for(int i = 0; i < identifier.length(); i++) {
			char currentChar = identifier.charAt(i);
			if (currentChar != QUOTE_CHARACTER) {
				escapedIdentifier.append(currentChar);
			} else {
				escapedIdentifier.append(ESCAPE_CHARACTER);
				escapedIdentifier.append(QUOTE_CHARACTER);
			}
		}	
		return escapedIdentifier.toString();
	}
	

	/***
	 * Check if a given column in the table is part of any foreign key constraint
	 * of source table.
	 */
	public static boolean isPartOfAForeignKey(BaseTableColumn column) {
		// Only the foreign keys of the column's own table are checked, and membership relies on
		// contains over each constraint's column list.
		List<ForeignKeyConstraint> foreignKeyConss = column.getTable().getForeignKeyConstraints();
		for (ForeignKeyConstraint fkc : foreignKeyConss) {
			if (fkc.getColumns().contains(column))
				return true;
		}
		return false;
	}
	
}
