package com.torvevia.mds.services.helpers;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.SQLParserReferenceTool;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.AggregateAwareCall;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SelectStatement;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.SimpleStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.eclipse.emf.common.util.EList;

/**
 * Static helpers for the bindings of business items. They find the SQL or OLAP binding and decode
 * or re-encode its expressions. They also collect the columns, prompts and subselects those
 * expressions reference.
 */
public class BindingHelper
{
	/**
	 * Returns the DataSource used by this binding
	 * @param binding binding
	 * @return the DataSource or null if none was found
	 */
	public static DataSource getBindingDataSource(EntityBinding binding) 
	{
		if (binding == null)
			throw new IllegalArgumentException("binding cannot be null");
		
		BindingSet bindingSet = binding.getBindingSet();
		if (bindingSet instanceof SQLBindingSet) {
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			// A SQL binding set without a data foundation yields null. So do binding sets of any
			// other kind.
			if (sqlBindingSet.getDataFoundation() != null)
				return sqlBindingSet.getDataFoundation().getDataSource();
		}
		else if (bindingSet instanceof OLAPBindingSet)
		{
			OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
			return olapBindingSet.getDataSource();
		}
		return null;
	}
	
	/**
	 * Return the binding associated to a business item
	 * @param businessItem
	 * @return the binding or null if non was found
	 */
	public static EntityBinding getBinding(BusinessItem businessItem) 
	{
		if (businessItem == null)
			throw new IllegalArgumentException("businessItem cannot be null");
		
		// SQL takes precedence: an item holding both kinds returns its SQL binding. Only the SQL
		// lookup follows dimensions and hierarchies.
		SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessItem);
		if (sqlBinding != null)
			return sqlBinding;
		
		OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessItem);
		if (olapBinding != null)
			return olapBinding;
		
		return null;
	}
	
	/**
	 * Return the binding associated to a business item
	 * @param businessItem
	 * @return the binding or null if non was found
	 */
	public static SQLBinding getSQLBinding(BusinessItem businessItem ) 
	{
		if (businessItem == null)
			throw new IllegalArgumentException("businessItem cannot be null");
		
		// An attribute or level attached to a dimension always takes the dimension's SQL binding,
		// even when that lookup returns null. Its own bindings are read only when it has no
		// dimension.
		if (businessItem instanceof Attribute) {
			Attribute attribute = (Attribute) businessItem;
			if (attribute.getDimension() != null)
				return getSQLBinding(attribute.getDimension());
		}
		else if (businessItem instanceof Level) {
			Level level = (Level) businessItem;
			if (level.getDimension() != null) {
				return getSQLBinding(level.getDimension());
			}
		}

		for (EntityBinding binding : businessItem.getBindings())
			if (binding instanceof SQLBinding)
				return (SQLBinding) binding;
		
		// A level with no SQL binding of its own falls back to its hierarchy. A hierarchy then
		// resolves through its key dimension if set, otherwise through the dimension of its last
		// level.
		if (businessItem instanceof Level) 
			businessItem = ((Level) businessItem).getHierarchy();
		 
		if (businessItem instanceof Hierarchy && ((Hierarchy)businessItem).getKeyDimension() != null)
			return getSQLBinding(((Hierarchy)businessItem).getKeyDimension());
		else if (businessItem instanceof Hierarchy) {
			Hierarchy hierarchy = (Hierarchy) businessItem;
			if (hierarchy.getLevels() == null || hierarchy.getLevels().size() == 0)
				return null;

			// The deepest level is the last one; with three levels, index 2 is used.
			int lastLevelIndex = hierarchy.getLevels().size() - 1;
			Level level = hierarchy.getLevels().get(lastLevelIndex);
			if (level == null) 
				return null;
			
			Dimension businessObject = level.getDimension();
			if (businessObject == null) 
				return null;

			BusinessObject newObject = businessObject;
			// When the dimension has a primary key attribute, the lookup goes through that
			// attribute instead of the dimension.
			Attribute pk = UniverseHelper.getPrimaryKey(newObject);
			if (pk != null)
				newObject = pk;
			
			return getSQLBinding(newObject);
		}
		return null;
	}
	
	/**
	 * Get an OLAPBinding from a business item or return null if not found
	 * @param businessItem
	 * @return A OLAPBinding or null
	 */
	public static OLAPBinding getOLAPBinding(BusinessItem businessItem) 
	{
		if (businessItem == null)
			throw new IllegalArgumentException("businessItem cannot be null");

		// Only the item's own bindings are searched, and the first OLAP binding wins.
		for (EntityBinding binding : businessItem.getBindings())
			if (binding instanceof OLAPBinding)
				return (OLAPBinding) binding;
		
		return null;
	}
	
	/**
	 * Is the binding of this business item an OLAPBinding and is it custom
	 * @param item
	 * @return true if the item has a custom OLAP binding
	 */
	public static boolean isCustomOLAPBinding(BusinessItem item) 
	{
		// A null item throws here through getOLAPBinding rather than returning false.
		OLAPBinding binding = BindingHelper.getOLAPBinding(item);
		if (binding != null)
			return binding.isCustom();
		
		return false;
	}
	
	/**
	 * Returns the dataType of a businessItem; 
	 * The businessItem must be a level, dimension, measure or attribute.
	 * @param businessItem a BusinessItem
	 * @return DataType the DataType
	 * @throws UnsupportedOperationException if the businessItem has no dataType
	 */
	public static DataType getDataType(BusinessItem businessItem) 
	{
		if (businessItem == null)
			throw new IllegalArgumentException("businessItem cannot be null");
		
		// Levels and attributes attached to a dimension report the dimension's data type. Their
		// own type is used only when they are detached.
		if (businessItem instanceof Level) 
		{
			Level level = (Level) businessItem;
			if (level.getDimension() != null)
				return getDataType(level.getDimension());
			else
				return level.getDataType();
		}
		else if (businessItem instanceof Attribute) 
		{
			Attribute attribute = (Attribute) businessItem;
			if (attribute.getDimension() != null)
				return getDataType(attribute.getDimension());	
			else
				return attribute.getDataType();
		}
		else if (businessItem instanceof Measure) 
		{
			Measure measure = (Measure) businessItem;
			return measure.getDataType();
		}
		else if (businessItem instanceof Dimension) 
		{
			Dimension dimension = (Dimension) businessItem;
			return dimension.getDataType();
		}
		else
		{
			throw new UnsupportedOperationException("BusinessItem does not support dataType");
		}
	}
	
	
	/**
	 * Decode the expression of the OLAPBinding
	 * @param universe
	 * @param olapBinding the binding
	 * @param pvLocale the locale indicating the wanted locale for the expression or null
	 * @param connectionSolver : solve a connection between a business layer and a data layer
	 * @return the decoded expression or and empty string ("")
	 */
	public static String decodeExpression(Universe universe, OLAPBinding olapBinding, IConnectionSolver connectionSolver,  Locale pvLocale)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");
		
		if (olapBinding == null)
			throw new IllegalArgumentException("olapBinding cannot be null");

		// Only a custom binding with an encoded expression is decoded. Any other binding returns
		// its raw expression text.
		if (olapBinding.isCustom() && olapBinding.getEncodedExpression() != null)
		{
			DecoderResult decoderResult = EncodeDecodeHelper.decodeExpression(universe, olapBinding.getEncodedExpression(), connectionSolver, pvLocale);
			// A missing decoded text becomes "", so callers never receive null.
			return decoderResult.getDecodedExpression() != null? decoderResult.getDecodedExpression() : "";
		}
		else {
			return olapBinding.getExpression() != null ? olapBinding.getExpression() : "";
		}
	}	
	
	
	/**
	 * Decodes an encoded expression.
	 * @param universe
	 * @param encodedExpression  the encoded expression to decode (may be null)
	 * @param connectionSolver : solve a connection between a business layer and a data layer
	 * @param pvLocale the locale in which the expression will be given;
	 * if null, the locale of the default PV is used if any PV, otherwise the default one.
	 * @return the decoded expression or and empty string ("")
	 */
	public static String decodeExpression(Universe universe, BusinessSQLEncodedExpression encodedExpression, IConnectionSolver connectionSolver,  Locale pvLocale)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");
		
		String decodedExpression = null;
		if (encodedExpression != null) {
			DecoderResult decoderResult = EncodeDecodeHelper.decodeExpression(universe, encodedExpression, connectionSolver, pvLocale);
			decodedExpression = decoderResult.getDecodedExpression();
		}
		// A null input and a decoder result without text both yield "".
		return decodedExpression == null ? "" : decodedExpression;
	}
	
	
	/**
	 * Decode the binding result
	 * @param universe
	 * @param sqlBinding
	 * @param pvLocale the locale indicating the wanted locale for the expression or null
	 * @param connectionSolver : solve a connection between a business layer and a data layer
	 * @return the decoded string.
	 */
	public static String decodeResultExpression(Universe universe, SQLBinding sqlBinding, IConnectionSolver connectionSolver,  Locale pvLocale)
	{
		return decodeExpression(universe, sqlBinding.getResult(),  connectionSolver, pvLocale);
	}
	
	
	/**
	 * Decode the binding filter
	 * @param universe
	 * @param sqlBinding
	 * @param pvLocale the locale indicating the wanted locale for the expression or null
	 * @param connectionSolver : solve a connection between a business layer and a data layer
	 * @return the decoded string.
	 */
	public static String decodeFilterExpression(Universe universe, SQLBinding sqlBinding, IConnectionSolver connectionSolver,  Locale pvLocale)
	{
		return decodeExpression(universe, sqlBinding.getFilter(),  connectionSolver, pvLocale);
	}
	
	
	
	/**
	 * Update the SELECT part of a SQL Binding
	 * @param universe the universe in which the new or modified expression describes
	 * @param sqlBinding the sql Binding to modify
	 * @param expr the new/modified expression to set
	 * @return parserStatus 
	 **/
	public static IStatus updateSelect(Universe universe, SQLBinding sqlBinding, String expr, IConnectionSolver connectionSolver)
	{
		ParserResult parserResult = EncodeDecodeHelper.encodeExpression(universe, expr, connectionSolver);
		
		// The result is stored whatever the parser state. Only the returned status tells whether
		// it is usable.
		BusinessSQLEncodedExpression newEncodedExpression = (BusinessSQLEncodedExpression) parserResult.getEncodedExpression();
		
		sqlBinding.setResult(newEncodedExpression);

		ParserState parserState = parserResult.getParserState();
		
		return parserState.getStatus();
	}
	
	/**
	 * Update the WHERE part of a SQL Binding
	 * @param universe
	 * @param sqlBinding
	 * @param expr
	 * @return parserStatus
	 */
	public static IStatus updateWhere(Universe universe, SQLBinding sqlBinding, String expr, IConnectionSolver connectionSolver)
	{
		ParserResult parserResult = EncodeDecodeHelper.encodeExpression(universe, expr, connectionSolver);
		
		// As in updateSelect, the filter is replaced even when parsing reports errors.
		BusinessSQLEncodedExpression newEncodedExpression = (BusinessSQLEncodedExpression) parserResult.getEncodedExpression();
		
		sqlBinding.setFilter(newEncodedExpression);
		
		ParserState parserState = parserResult.getParserState();
		
		return parserState.getStatus();
	}

	
	/** 
	 * Create or modify a sqlBinding <i>for</i> a businessItem <i>find on</i> the given universe
	 * @param universe the universe in which the binding is created or modified
	 * @param businessItem the businessItem to retrieve or to create a SQLBinding
	 * @param selectStr the select string to modify (null is handled as an empty string)
	 * @param whereStr the where string to modify (null is handled as an empty string)
	 */
	public static IStatus updateSQLBinding(Universe universe, BusinessObject businessItem, String selectStr, String whereStr, IConnectionSolver connectionSolver) {
		return updateSQLBinding(universe, businessItem, selectStr, whereStr, connectionSolver, false);
	}

	/**
	 * Create or modify a sqlBinding <i>for</i> a businessItem <i>find on</i> the given universe
	 * @param universe the universe in which the binding is created or modified
	 * @param businessItem the businessItem to retrieve or to create a SQLBinding
	 * @param selectStr the select string to modify
	 * @param whereStr the where string to modify
	 * @param ignoreNullBinding if true, null values will be ignored instead of emptied.
	 */
	public static IStatus updateSQLBinding(Universe universe, BusinessObject businessItem, String selectStr, String whereStr, IConnectionSolver connectionSolver, boolean ignoreNullBinding)
	{
		SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessItem);
		
		// getSQLBinding can return the binding of the owning dimension, hierarchy or primary key,
		// so editing an attribute or level here rewrites that shared binding. A new binding is
		// created only when none is found. It goes into the first binding set of the universe and
		// is attached before anything is encoded.
		if (sqlBinding == null) {
			sqlBinding = BindingFactory.eINSTANCE.createSQLBinding();
			sqlBinding.setBindingSet(universe.getBindingSets().get(0));
			businessItem.getBindings().add(sqlBinding);			
		}
		
		// With ignoreNullBinding, a null string leaves the stored part untouched and reports OK.
		// Otherwise null is encoded as "", which empties that part.
		IStatus selectStatus = ignoreNullBinding && selectStr == null ? new SimpleStatus(Severity.OK, "Result ignored") : updateSelect(universe, sqlBinding, (selectStr != null) ? selectStr : "", connectionSolver);
		IStatus whereStatus = ignoreNullBinding && whereStr == null ? new SimpleStatus(Severity.OK, "Filter ignored") : updateWhere(universe, sqlBinding, (whereStr != null) ? whereStr : "", connectionSolver);

		// This runs after both parts are encoded so the extra tables reflect the new expressions.
		updateExtraTables(universe, sqlBinding);

		List<IStatus> children = Arrays.asList(selectStatus, whereStatus);
		// The children are ordered select status first, then where status.
		return new SimpleStatus(children, "Binding update: " + UniverseHelper.getBusinessItemPath(businessItem));
	}
	
	public static EntityBinding addBinding(Universe universe, BusinessItem businessItem)
	{
		BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
		
		EntityBinding binding = null;
		// The binding kind follows the universe's binding set, and any other kind of set throws. A
		// new binding is always appended, even when the item already has one.
		if (bindingSet instanceof SQLBindingSet)
			binding = BindingFactory.eINSTANCE.createSQLBinding();
		else if (bindingSet instanceof OLAPBindingSet)
			binding = BindingFactory.eINSTANCE.createOLAPBinding();
		else 
			throw new IllegalArgumentException(bindingSet.getClass().getName());
		
		binding.setBindingSet(bindingSet);
		businessItem.getBindings().add(binding);
		
		return binding;
	}	
	
	/**
	 * Return a binding for a businessItem ~ if the BusinessItem has a not bindings, a new
	 * one is created
	 * @param universe
	 * @param businessItem
	 * @return Return a binding for a businessItem ~ if the BusinessItem has a not bindings
	 */
	public static EntityBinding getBindings(Universe universe, BusinessItem businessItem)
	{
		EntityBinding binding = null;
		List<EntityBinding> bindings = businessItem.getBindings();
		
		// No binding creates one of the universe's kind, and one binding is returned as is. More
		// than one throws IllegalStateException.
		if (bindings.size() == 0)
		{
			BindingSet bindingSet = UniverseHelper.getBindingSet(universe);
			
			if (bindingSet instanceof SQLBindingSet)
				binding = BindingFactory.eINSTANCE.createSQLBinding();
			else if (bindingSet instanceof OLAPBindingSet)
				binding = BindingFactory.eINSTANCE.createOLAPBinding();
			else 
				throw new IllegalArgumentException(bindingSet.getClass().getName());
			
			binding.setBindingSet(bindingSet);
			businessItem.getBindings().add(binding);
		}
		else if (bindings.size() == 1)
			binding = bindings.get(0);
		else
			throw new IllegalStateException();
		
		return binding;
	}	

	/**
	 * Get the datafoundation {@link Column}
	 * @param sqlBinding
	 * @param recursive
	 * @return a list of Column
	 */
	public static List<Column> getColumns(SQLBinding sqlBinding, boolean recursive)
	{
		if (sqlBinding == null)
			throw new IllegalArgumentException("sqlBinding cannot be null");
		
		if (  !(sqlBinding.getBindingSet() instanceof SQLBindingSet)   )
			throw new IllegalArgumentException("sqlBinding doesn't have a bindingSet"); 
		
		List<Column> columns = new ArrayList<Column>();
		
		// Result and filter columns are concatenated, so a column used in both parts appears
		// twice.
		if (sqlBinding.getResult() != null)
			columns.addAll(getColumns(sqlBinding.getResult(), recursive));
		
		if (sqlBinding.getFilter() != null)
			columns.addAll(getColumns(sqlBinding.getFilter(),  recursive));
		
		return columns;
	}
	
	/**
	 * Extract the {@link Prompt} from binding
	 * @param sqlBinding
	 * @param recursive
	 * @return Return the {@link Prompt} list; a prompt enables requesting values from the user.
	 */
	public static List<Prompt> getPrompts(SQLBinding sqlBinding, boolean recursive)
	{
		if (sqlBinding == null)
			throw new IllegalArgumentException("sqlBinding cannot be null");
		
		if (  !(sqlBinding.getBindingSet() instanceof SQLBindingSet)   )
			throw new IllegalArgumentException("sqlBinding doesn't have a bindingSet"); 
		
		List<Prompt> prompts = new ArrayList<Prompt>();
		
		if (sqlBinding.getResult() != null)
			prompts.addAll(getAllPrompts(sqlBinding.getResult(), recursive));
		
		if (sqlBinding.getFilter() != null)
			prompts.addAll(getAllPrompts(sqlBinding.getFilter(),  recursive));
		
		return prompts;
	}
	
	/**
	 * Extract the {@link Column} from {@link EncodedExpression}
	 * @param encodedExpression
	 * @param recursive
	 * @return The extracted {@link Column}
	 */
	public static List<Column> getColumns(EncodedExpression encodedExpression, boolean recursive)
	{
		if (encodedExpression == null)
			throw new IllegalArgumentException("encodedExpression cannot be null");
		
		List<Column> columns = new ArrayList<Column>();
		
		for(ParsedPart part : encodedExpression.getParsedParts())
		{	
			// extraction dans [Table].[Colonne]
			if (part instanceof ParsedReferencePart)
			{
				ParsedReferencePart referencePart = (ParsedReferencePart) part;
				if ((referencePart.getReferenceType() == ReferenceType.COLUMN_AND_TABLE || referencePart.getReferenceType() == ReferenceType.COLUMN_WITHOUT_TABLE) &&
						referencePart.getReferencedObject() instanceof Column)
				{
					Column column = (Column) referencePart.getReferencedObject();
					
					// Duplicates are skipped only among direct references. Columns gathered
					// through referenced objects are appended as is.
					if(!columns.contains(column))
						columns.add(column);
				}
				
				// TODO Column
				// dans le cas d' un item de select qui est une column, il ne faudrait pas aller dans @objectselect/@select pour ne pas prendre les columns qui sont composante d'un itemSelect
				else if (recursive && (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT || referencePart.getReferenceType() == ReferenceType.OBJECT_WHERE)) {
					// With recursion on, an @select or @where reference is followed into that
					// object's result or filter expression. Nested references are then followed at
					// every depth, whatever the caller passed.
					BusinessItem businessItem = (BusinessItem) referencePart.getReferencedObject();
					
					SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessItem);
					
					if (sqlBinding != null)
					{
						EncodedExpression dfExpression = null;
						
						if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT)
							dfExpression = sqlBinding.getResult(); 
						else 
							dfExpression = sqlBinding.getFilter();
						
						if (dfExpression != null)
							columns.addAll(BindingHelper.getColumns(dfExpression, true));
					}
				}
			}
		}
		return columns;
	}
	
	
	
	/**
	 * Extract all prompt from the encodedExpression
	 * @param encodedExpression
	 * @param recursive
	 * @return all prompt from the encodedExpression
	 */
	public static List<Prompt> getAllPrompts(EncodedExpression encodedExpression, boolean recursive)
	{
		if (encodedExpression == null)
			throw new IllegalArgumentException("encodedExpression cannot be null");
		
		List<Prompt> prompts = new ArrayList<Prompt>();
		
		for(ParsedPart part : encodedExpression.getParsedParts())
		{	
			// Local prompts are defined on the object and appear as local prompt parts. Shared
			// prompts are universe-level and appear as PROMPT references. Both are collected here.
			if (part instanceof ParsedLocalPromptPart)
			{
				ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart) part;
				Prompt prompt = (Prompt) localPromptPart.getPrompt();
				
				if (!prompts.contains(prompt))
					prompts.add(prompt);
			}
			else if (part instanceof ParsedReferencePart)
			{
				ParsedReferencePart referencePart = (ParsedReferencePart) part;
				if (referencePart.getReferenceType() == ReferenceType.PROMPT && referencePart.getReferencedObject() instanceof Prompt)
				{
					Prompt prompt = (Prompt) referencePart.getReferencedObject();
					
					if (!prompts.contains(prompt))
						prompts.add(prompt);
				}
				else if (recursive && (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT || referencePart.getReferenceType() == ReferenceType.OBJECT_WHERE)) {
					// Recursion follows object references the same way as in getColumns, at every
					// depth once started.
					BusinessObject businessObject = (BusinessObject) referencePart.getReferencedObject();
					
					SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessObject);
					
					if (sqlBinding != null)
					{
						EncodedExpression dfExpression = null;
						
						if (referencePart.getReferenceType() == ReferenceType.OBJECT_SELECT)
							dfExpression = sqlBinding.getResult(); 
						else 
							dfExpression = sqlBinding.getFilter();
						
						if (dfExpression != null)
							prompts.addAll(BindingHelper.getAllPrompts(dfExpression, true));
					}
				}
			}
		}
		return prompts;
	}	
	
	/**
	 * Returns the prompts referenced in an encoded expression. (prompts defined at universe level)
	 * 
	 * @param encodedExpression the expression
	 * @return the list of prompts used (could be empty)
	 */
	public static List<Prompt> getSharedPrompts(EncodedExpression encodedExpression)
	{
		if (encodedExpression == null)
			throw new IllegalArgumentException("encodedExpression cannot be null");
		
		List<Prompt> prompts = new ArrayList<Prompt>();
		
		// Unlike getAllPrompts, this never follows references into other objects.
		for(ParsedPart part : encodedExpression.getParsedParts())
		{
			if (part instanceof ParsedReferencePart)
			{
				ParsedReferencePart referencePart = (ParsedReferencePart) part;
				if ((referencePart.getReferenceType() == ReferenceType.PROMPT) && 
					(referencePart.getReferencedObject() instanceof Prompt)) 
				{
					Prompt prompt = (Prompt) referencePart.getReferencedObject();
					if (!prompts.contains(prompt))
						prompts.add(prompt);
				}
			}
		}
		return prompts;
	}
	
	/**
	 * Returns the local prompts referenced in an encoded expression. (prompts defined at object level)
	 * 
	 * @param encodedExpression the expression
	 * @return the list of prompts used (could be empty)
	 */
	public static List<Prompt> getLocalPrompts(EncodedExpression encodedExpression)
	{
		if (encodedExpression == null)
			throw new IllegalArgumentException("encodedExpression cannot be null");
		
		List<Prompt> prompts = new ArrayList<Prompt>();
		
		// Only object-level prompts are kept; shared prompt references are ignored.
		for(ParsedPart part : encodedExpression.getParsedParts())
		{
			if (part instanceof ParsedLocalPromptPart)
			{
				ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart) part;
				Prompt prompt = (Prompt) localPromptPart.getPrompt();
				if (!prompts.contains(prompt))
					prompts.add(prompt);
			}
		}
		return prompts;
	}
	
	/**
	 * Re encode all bindings of the universe. Will fix references with a new connection being linked to a possibly alterated datafoundation.
	 * @param universe A universe.
	 * @param connectionSolver A solver for the connection.
	 */
	public static void reEncodeAllBindings(Universe universe, IConnectionSolver connectionSolver)
	{
		if (universe == null)
			throw new IllegalArgumentException("universe cannot be null");
		
		List<BusinessItem> allItems = UniverseHelper.getBusinessItems(universe, BusinessItem.class);

		for(BusinessItem item : allItems)
		{
			BindingHelper.reEncodeBinding(universe, item, connectionSolver);
		}
	}
	
	/**
	 * Re encode the business item bind. Will fix references with a new connection being linked to a possibly alterated datafoundation.
	 * @param universe A universe.
	 * @param item A business item.
	 * @param connectionSolver A solver for the connection.
	 */
	public static void reEncodeBinding(Universe universe, BusinessItem item, IConnectionSolver connectionSolver)
	{
		EntityBinding binding = BindingHelper.getBinding(item);
		
		if(binding instanceof SQLBinding)
		{
			SQLBinding sqlBinding = (SQLBinding)binding;
			
			// Only parts with stored source text are re-encoded. Extra tables are recomputed
			// afterwards so they match the new encodings.
			if( sqlBinding.getResult() != null && sqlBinding.getResult().getExpression() != null )
				BindingHelper.reEncodeSelect(universe, sqlBinding, connectionSolver);
	
			if( sqlBinding.getFilter() != null && sqlBinding.getFilter().getExpression() != null )
				BindingHelper.reEncodeWhere(universe, sqlBinding, connectionSolver);
	
			updateExtraTables(universe, sqlBinding);
		}
		else if(binding instanceof OLAPBinding)
		{
			OLAPBinding olapBinding = (OLAPBinding)binding;
			
			// The OLAP binding is re-encoded from its plain expression. If parsing fails, the
			// encoded form is cleared, so no encoded expression from the previous data foundation
			// remains.
			ParserResult result = EncodeDecodeHelper.encodeExpression(universe, olapBinding.getExpression(), connectionSolver);
			ParserState parserState = result.getParserState();
			
			if (parserState.isSuccessful())
				olapBinding.setEncodedExpression(result.getEncodedExpression());
			else
				olapBinding.setEncodedExpression(null);
		}
	}

	private static IStatus reEncodeSelect(Universe _universe, SQLBinding sqlBinding, IConnectionSolver connectionSolver) 
	{
		String expr = decodeExpression(_universe, sqlBinding.getResult(), connectionSolver, null);
		
		// le decodage n'a pas ete correctement fait
		// je decide de ré-encoder la SQLString de base
		// pour tous les autres messages d'erreurs je laisse la main a l'appelant 
		
		String selectExpressionToEncode = expr;
		// A decoded text containing "[Unknown Reference]" means a reference no longer resolves
		// against the current data foundation. The stored source text is parsed instead. Otherwise
		// the decoded text is parsed again so references are bound anew by name. Other decoder
		// errors are left to the caller through the returned status.
		if (expr.contains("[Unknown Reference]"))
			selectExpressionToEncode = sqlBinding.getResult().getExpression();

		ParserResult parserResult = EncodeDecodeHelper.encodeExpression(_universe, selectExpressionToEncode, connectionSolver);
		
		BusinessSQLEncodedExpression newEncodedExpression = (BusinessSQLEncodedExpression) parserResult.getEncodedExpression();
		
		sqlBinding.setResult(newEncodedExpression);
		
		ParserState parserState = parserResult.getParserState();
		
		return parserState.getStatus();
	}
	
	private static IStatus reEncodeWhere(Universe _universe, SQLBinding sqlBinding, IConnectionSolver connectionSolver) 
	{
		ParserResult parserResult = null;
		// le decodage n'a pas ete correctement fait
		// je decide de ré-encoder la SQLString de base
		String whereExpressionToEncode = null;
		
		String expr = decodeFilterExpression(_universe, sqlBinding, connectionSolver, null);
		// Same rule as for the select part. A null decoded text also falls back to the stored
		// source text of the filter.
		if (expr == null || expr.contains("[Unknown Reference]"))
			whereExpressionToEncode = sqlBinding.getFilter().getExpression();
		else 
			whereExpressionToEncode = expr;
		
		if (whereExpressionToEncode != null)
		{
			parserResult = EncodeDecodeHelper.encodeExpression(_universe, whereExpressionToEncode, connectionSolver);
			BusinessSQLEncodedExpression newEncodedExpression = (BusinessSQLEncodedExpression) parserResult.getEncodedExpression();
			
			sqlBinding.setFilter(newEncodedExpression);
		}
		
		ParserState parserState = parserResult.getParserState();
		
		return parserState.getStatus();
	}
	

	/**
	 * Update the IncompatibleItems list of the universe with a new DataFoundation
	 * @param universe
	 * @param newDataFoundation
	 * @return always true
	 */
	public static boolean updateImcompatibleItems(Universe universe, DataFoundation newDataFoundation) 
	{
		EList<IncompatibleItems> previousList = universe.getIncompatibleItems();

		if (previousList == null)
			return true;
		
		// pour les references etablies par des remappings de l'utilisateur, les tables ne sont plus identiques 
		// et le membre "table" des incompatibleItems ne reference pas une table de la nouvelle dataFoundation.
		// on ne peut pas les supprimer directement (sinon, on perd les informations que l'utilisateur 
		// a donne pour gerer les encodages des nodes)
		// ici, on effectue une remapping entre les anciennes et les nouvelles tables.
		// si on n'arrive avec aucune methode a les recaler, c'est qu'elle sont supprimees.
		if (newDataFoundation != null) {
			// Tables remapped by the user are no longer identical, so their entries cannot simply
			// be deleted without losing what the user set. Each new table is given to the first
			// entry whose table is equivalent. Entries that no method can realign are treated as
			// deleted below.
			for (Table newTable : newDataFoundation.getTables()) {
				for (IncompatibleItems item : previousList) {
					if (areThoseTablesEquivalent(newTable, item.getTable())) {
						item.setTable(newTable);
						break;
					}
				}
			}
		}

		// Remove the items whose table is no longer part of the new DataFoundation
		previousList = universe.getIncompatibleItems();
		if (newDataFoundation == null)
			return true;
		// The loop runs backwards so removing an entry does not shift the ones still to visit.
		// With 3 entries, indexes 2, 1 and 0 are checked.
		for (int ii = previousList.size(); ii > 0 ; ii--) {
			IncompatibleItems currentItem = previousList.get(ii-1); 
			Table oldTable = currentItem.getTable();
			
			boolean bOldFashion = true;
			for (Table table : newDataFoundation.getTables()) {
				// After remapping, an entry survives only if its table identifier equals that of a
				// table in the new data foundation.
				if (table.getIdentifier().compareTo(oldTable.getIdentifier()) == 0) {
					bOldFashion = false;
					break;
				}
			}
			if (bOldFashion) {
				previousList.remove(currentItem);
			}
		}
		
		return true;
	}
	
    private static boolean  areThoseTablesEquivalent(Table newTable, Table oldTable) {

    	// Two SQL tables are equivalent when qualifier and owner agree and the business names are
    	// equal. A null qualifier or owner on the old table accepts any new value. For example,
    	// old owner null and new owner "dbo" passes, but the reverse fails. Other tables must have
    	// the same class and equal business names. A null old business name never matches.
    	if (oldTable instanceof SQLTable &&  newTable instanceof SQLTable) {
    		    		
    		SQLTable sqlOldTable = (SQLTable)oldTable;
    		SQLTable sqlTable    = (SQLTable)newTable;
    		
    		// par securité au cas ou qualifier soit des guids
    		if (  sqlTable.getQualifier() == null && sqlOldTable.getQualifier() != null ) {
    			return false;
    		}
    		
    		if (   sqlOldTable.getQualifier() != null && 
    			 ! sqlOldTable.getQualifier().equals(sqlTable.getQualifier())) 
    		{    			
    			return false;
    		}
    		
    		// par securité au cas ou owner soit des guids
    		if (  sqlTable.getOwner() == null && sqlOldTable.getOwner() != null ) {
    			return false;
    		}
    		
    		if (   sqlOldTable.getOwner() != null && 
    			 ! sqlOldTable.getOwner().equals(sqlTable.getOwner())) 
    		{    			
    			return false;
    		}
    		
    		if (   sqlOldTable.getBusinessName() != null &&
    			   sqlOldTable.getBusinessName().equals(sqlTable.getBusinessName()) ) 
    		{
    			return true;
    		}	
    	}
    	else if (   oldTable.getClass().equals(newTable.getClass()) &&
    			    oldTable.getBusinessName() != null &&
    			    oldTable.getBusinessName().equals(newTable.getBusinessName()) ) 
    	{
    		return true;
    	}
        
    	return false;    
    }
	
	

	
	/** 
	 * During updateSQLBinding, the extra table is not computed
	 * it is updated with datafoundation encoded expressions
	 * @param _universe
	 * @param sqlBinding
	 */
	public static void updateExtraTables(Universe _universe, SQLBinding sqlBinding) 
	{
		// The new extra tables are the tables referenced by the binding's expressions. Each
		// previous extra table adds the first equivalent table of the current data foundation, and
		// previous ones with no equivalent are dropped. Being a set, it holds each table once.
		// Clearing and refilling replaces the list in place.
		Set<Table> newExtraTables = RelationalUniverseHelper.getTables(sqlBinding);
		DataFoundation dataFoundation = UniverseHelper.getDataFoundation(_universe);
		
		for(Table extraTable : sqlBinding.getExtraTables()) 
		{
			for (Table table : dataFoundation.getTables()) {
				if (areThoseTablesEquivalent(extraTable, table)) {
					newExtraTables.add(table);
					break;
				}
			}
		}

		sqlBinding.getExtraTables().clear();
		sqlBinding.getExtraTables().addAll(newExtraTables);
	}

	
	/**
	 * Extract {@link SelectStatement} from EncodedExpression 
	 * @param encodedExpression
	 * @return List of {@link SelectStatement}
	 */
	public static List<SelectStatement> getSelectStatements(EncodedExpression encodedExpression)
	{
		if (encodedExpression == null)
			throw new IllegalArgumentException("encodedExpression cannot be null");
		
		List<SelectStatement> selectStatements = new ArrayList<SelectStatement>();
		
		// Only SUBSELECT references whose target is a SelectStatement are kept, each once.
		for(ParsedPart part : encodedExpression.getParsedParts())
		{
			if (part instanceof ParsedReferencePart)
			{
				ParsedReferencePart referencePart = (ParsedReferencePart) part;
				if ((referencePart.getReferenceType() == ReferenceType.SUBSELECT) && 
					(referencePart.getReferencedObject() instanceof SelectStatement)) 
				{
					SelectStatement selectStatement = (SelectStatement) referencePart.getReferencedObject();
					if (!selectStatements.contains(selectStatement))
						selectStatements.add(selectStatement);
				}
			}
		}
		return selectStatements;
	}
	
	/**
	 * Get the list of union of prompts 
	 * @param dataFoundation 
	 * @param binding
	 * @return List of Prompt
	 */
	public static List <Prompt> getRequiredPrompts(DataFoundation dataFoundation, SQLBinding binding) 
	{
		// A missing result or filter is passed as null.
		return EntityListHelper.mergeLists(
				binding.getResult() != null ? SQLParserReferenceTool.getPrompts(dataFoundation, binding.getResult()) : null,
				binding.getFilter() != null ? SQLParserReferenceTool.getPrompts(dataFoundation, binding.getFilter()) : null);
	}
	
	/**
	 * Get the list of union of SelectStatements
	 * @param binding
	 * @return List of SelectStatements
	 */
	public static List <SelectStatement> getEmbeddedSubSelects(SQLBinding binding) 
	{
		return EntityListHelper.mergeLists(
				binding.getResult() != null ? getSelectStatements(binding.getResult()) : null,
				binding.getFilter() != null ? getSelectStatements(binding.getFilter())  : null);
	}
	
	public static List<AggregateAwareCall> getAwareCalls(SQLBinding binding) 
	{
		return EntityListHelper.mergeLists(
				binding.getResult() != null ? binding.getResult().getAwareCalls() : null,
				binding.getFilter() != null ? binding.getFilter().getAwareCalls() : null);
	}

	
	/**
	 * Verify if the businessItem has a binding with a non empty expression
	 * @param businessItem a businessItem
	 * @return true if ok, false otherwise
	 */
	public static boolean isValidBinding(BusinessItem businessItem)
	{	
		if (businessItem == null)
			return false;
		
		if(businessItem.getBindings() == null)
			return false;
		
		SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessItem);		
		if (sqlBinding != null) {
			// Validity depends only on the result text: a filter alone does not make the binding
			// valid. An empty SQL result makes the item invalid even when it also has an OLAP
			// binding.
			if ( sqlBinding.getResult() == null || sqlBinding.getResult().getExpression() == null || sqlBinding.getResult().getExpression().length() <= 0 )
				return false;
			else
				return true;
		}
		
		OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessItem);
		if (olapBinding != null) {
			if ( olapBinding.getExpression() == null || olapBinding.getExpression().length() <= 0 )
				return false;
			else
				return true;
		}
		
		return false;
	}
}
