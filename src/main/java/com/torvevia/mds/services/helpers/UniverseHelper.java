package com.torvevia.mds.services.helpers;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.internal.BOFunctionType;
import com.torvevia.mds.services.parser.internal.FunctionParser;
import com.torvevia.mds.services.parser.internal.ParsedFunction;
import com.torvevia.mds.services.parser.internal.ParserTool;
import com.torvevia.mds.services.parser.internal.SQLParserTool;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * This class provides several methods to manipulate the universe business/physical layer.
 *
 */
public class UniverseHelper
{
    /**
     * Separator and escape characters passed to PathHelper for every business path built or split
     * by this class.
     */
    public final static char
        PATH_SEPARATOR = '\\',
        PATH_ESCAPE = '\u00A7';

    /** The logger */
    private static ILogger LOGGER = LoggerManager.getLogger(UniverseHelper.class.getPackage().getName());

    /**
     * Maps the TECHNICAL_PATH property of each business item below the root folder to that item;
     * the root folder itself is not mapped. When several items share a technical path, the last
     * one visited wins.
     */
    public static Hashtable<String, BusinessItem> getSAPTechnicalMapping(Universe universe)
    {
        Hashtable<String, BusinessItem> mapId2BusinessItem = new Hashtable<String, BusinessItem>();

        for (com.torvevia.mds.universe.business.BusinessItem item : universe.getRootFolder().getBusinessItems())
        {
            collectMappings(item, mapId2BusinessItem);
        }

        return mapId2BusinessItem;
    }

    private static void collectMappings(BusinessItem item, Hashtable<String, BusinessItem> map)
    {
        if (item != null)
        {
            if (item.getPropertyBag() != null)
            {
                // Items without the property are skipped, but their children are still visited.
                // The null check also keeps null keys out of the Hashtable, which rejects them.
                String technicalPath = item.getPropertyBag().getPropertyValue("TECHNICAL_PATH");
                if (technicalPath != null)
                {
                    map.put(technicalPath, item);
                }
            }

            // Walks every contained BusinessItem (eContents), not only folder contents, depth
            // first.
            if (item.eContents().size() > 0)
            {
                for (EObject o : item.eContents())
                {
                    if (o instanceof BusinessItem)
                    {
                        collectMappings((BusinessItem) o, map);
                    }
                }
            }
        }
    }

    /**
     * Get all the business item of a given business type from the specified universe.
     *
     * @param universe Universe to search within
     * @param type Type of the business item to search
     * @return List of all the business item contained in the universe
     * @throws IllegalArgumentException if the universe is null
     */
    public static <T> List<T> getBusinessItems(Universe universe, Class<T> type)
    {
        if (universe == null)
            throw new IllegalArgumentException("universe cannot be null");

        List<T> allItems = new ArrayList<T>();

        if (universe!=null && universe.getRootFolder()!=null)
        {
            // A universe without a root folder gives an empty list.
            fillItems(allItems, universe.getRootFolder().getBusinessItems(), type);
        }

        return allItems;
    }

    /**
     * Get all the business item of a given business type from the specified folder.
     *
     * @param folder Folder to search within
     * @param type Type of the business item to search
     * @return List of all the business item contained in the folder
     * @throws IllegalArgumentException if the folder is null
     */
    public static <T> List<T> getBusinessItems(Folder folder, Class<T> type)
    {
        if (folder == null)
            throw new IllegalArgumentException("folder cannot be null");

        List<T> allItems = new ArrayList<T>();
        fillItems(allItems, folder.getBusinessItems(), type);
        return allItems;
    }

    /**
     * Recursively browse the given collection of business item to add all the item of a given type into the collection of all items.
     *
     * @param allItems Collection of all the item of a given type
     * @param items Collection of business item
     * @param type Type to search for
     */
    public static <T> void fillItems(Collection<T> allItems, Collection<? extends BusinessItem> items, Class<? extends T> type)
    {

        for (BusinessItem item : items)
        {
            // Only folders, levels, dimensions and hierarchies are descended into. The children of
            // any other item type are not visited.
            if (item instanceof Folder) {
                fillItems(allItems, ((Folder) item).getBusinessItems(), type);
                // An item that is both a Folder and a Measure also contributes its attributes.
                if (item instanceof Measure) {
                    fillItems(allItems, ((Measure) item).getAttributes(), type);
                }
            } else if (item instanceof com.torvevia.mds.universe.business.Level) {
                fillItems(allItems, ((com.torvevia.mds.universe.business.Level) item).getAttributes(), type);
            } else if (item instanceof com.torvevia.mds.universe.business.Dimension) {
                fillItems(allItems, ((com.torvevia.mds.universe.business.Dimension) item).getHierarchies(), type);
                fillItems(allItems, ((com.torvevia.mds.universe.business.Dimension) item).getAttributes(), type);
            } else if (item instanceof com.torvevia.mds.universe.business.Hierarchy) {
                Hierarchy hierarchy = (com.torvevia.mds.universe.business.Hierarchy) item;
                fillItems(allItems, hierarchy.getLevels(), type);
                fillItems(allItems, hierarchy.getAttributes(), type);
                fillItems(allItems, hierarchy.getCalculatedMembers(), type);
            }

            // The item is tested after its descendants, so children appear in the result before
            // their container (post-order).
            if (type.isInstance(item))
            {
                allItems.add(type.cast(item));
            }
        }
    }

    /**
     * Returns a boolean indicating if the given folder contains at least one item of the given type.
     *
     * @param folder Folder to search within
     * @param type Type to search for
     * @param dataType datatype to search for
     * @return true if the folder contains an item of the given type.
     */
    public static <T> boolean containsItemOfType(Folder folder, Class<? extends T> type, Collection<DataType> dataType)
    {
        // Subfolders are searched before the folder item itself is type-tested, and only folders
        // are descended into.
        for (BusinessItem item : folder.getBusinessItems())
        {
            if (item instanceof Folder && containsItemOfType((Folder) item, type, dataType))
            {
                return true;
            }

            if (type.isInstance(item))
            {
                // A null dataType collection accepts any data type. Otherwise matched items are
                // cast to BusinessObject, so type must denote business objects.
                if (dataType == null || dataType.contains(((BusinessObject) item).getDataType()))
                {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Get all the business objects of the universe.
     *
     * @param universe Universe to browse
     * @return List of all the business object contained in the specified universe.
     * @throws IllegalArgumentException if the universe is null
     */
    public static java.util.List<BusinessObject> getBusinessObjects(Universe universe)
    {
        if (universe == null)
            throw new IllegalArgumentException("universe cannot be null");

        return getBusinessItems(universe, BusinessObject.class);
    }

    /**
     * Get all the filters of the universe.
     *
     * @param universe Universe to browse
     * @return List of all the filters contained in the specified universe.
     * @throws IllegalArgumentException if the universe is null
     */
    public static java.util.List<Filter> getFilters(Universe universe)
    {
        if (universe == null)
            throw new IllegalArgumentException("universe cannot be null");

        return getBusinessItems(universe, Filter.class);
    }

    /**
     * Try to get a prompt by its unique identifier.
     *
     * @param universe Universe to pick the prompt from
     * @param identifier Identifier of the prompt to retrieve
     * @return The first prompt in the universe containing the given identifier, or null if not found.
     * @throws IllegalArgumentException if the universe is null or the identifier is null
     */
    public static Prompt getPromptByIdentifier(Universe universe, String identifier)
    {
        if (universe == null)
            throw new IllegalArgumentException("universe cannot be null");

        if (identifier == null)
            throw new IllegalArgumentException("identifier cannot be null");

        for (Prompt prompt : universe.getPrompts())
        {
            if (prompt.getIdentifier().equals(identifier))
            {
                return prompt;
            }
        }

        // Data foundation prompts are searched after the universe prompts, hidden ones included,
        // unlike in getSharedPrompts.
        DataFoundation dataFoundation = getDataFoundation(universe);
        if (dataFoundation != null) {
            for (Prompt prompt : dataFoundation.getPrompts())
            {
                if (prompt.getIdentifier().equals(identifier))
                {
                    return prompt;
                }
            }
        }

        return null;
    }

    /**
     * Try to get a perspective by its unique identifier.
     *
     * @param universe Universe to pick the perspective from
     * @param identifier Identifier of the perspective to retrieve
     * @return The first perspective in the universe containing the given identifier, or null if not found.
     * @throws IllegalArgumentException if the universe is null or the identifier is null
     */
    public static com.torvevia.mds.universe.Perspective getPerspectiveByIdentifier(Universe universe, String identifier)
    {
        if (universe == null)
            throw new IllegalArgumentException("universe cannot be null");

        if (identifier == null)
            throw new IllegalArgumentException("identifier cannot be null");

        for (com.torvevia.mds.universe.Perspective perspective : universe.getPerspectives())
        {
            if (perspective.getIdentifier().equals(identifier))
            {
                return perspective;
            }
        }

        return null;
    }

    /**
     * Try to get a query by its unique identifier.
     *
     * @param universe Universe to pick the query from
     * @param identifier Identifier of the query to retrieve
     * @return The first query in the universe containing the given identifier, or null if not found.
     * @throws IllegalArgumentException if the universe is null or the identifier is null
     */
    public static com.torvevia.mds.universe.Query getQueryByIdentifier(Universe universe, String identifier)
    {
        if (universe == null)
            throw new IllegalArgumentException("universe cannot be null");

        if (identifier == null)
            throw new IllegalArgumentException("identifier cannot be null");

        for (com.torvevia.mds.universe.Query query : universe.getQueries())
        {
            if (query.getIdentifier().equals(identifier))
            {
                return query;
            }
        }

        return null;
    }

    /**
     * Try to get a list of values by its unique identifier.
     *
     * @param universe Universe to pick the list of values from
     * @param identifier Identifier of the list of values to retrieve
     * @return The first list of values in the universe containing the given identifier, or null if not found.
     * @throws IllegalArgumentException if the universe is null or the identifier is null
     */
    public static Lov getLovByIdentifier(Universe universe, String identifier)
    {
        if (universe == null)
            throw new IllegalArgumentException("universe cannot be null");

        if (identifier == null)
            throw new IllegalArgumentException("identifier cannot be null");

        for (Lov lov : universe.getListsOfValues())
        {
            if (lov.getIdentifier().equals(identifier))
            {
                return lov;
            }
        }

        DataFoundation dataFoundation = getDataFoundation(universe);
        if (dataFoundation != null) {
            for (Lov lov : dataFoundation.getListsOfValues())
            {
                if (lov.getIdentifier().equals(identifier))
                {
                    return lov;
                }
            }
        }

        // Search in Hana Variables
        for (HanaVariable hanaVariable : getHanaVariables(universe))
        {
            // Hana variable prompts are checked last, after the universe and data foundation
            // lists.
            Prompt prompt = hanaVariable.getPrompt();
            if (prompt.isWithListOfValues())
            {
                Lov lov = prompt.getListOfValues();
                if (lov.getIdentifier().equals(identifier))
                {
                    return lov;
                }
            }
        }

        return null;
    }

    /**
     * Gets the list of values having the given name.
     *
     * @param universe Universe to search the list of values from
     * @param name Name of the list of values to return
     * @return returns The list of values having the given name
     * @throws IllegalArgumentException if the universe or name is null
     */
    public static Lov getLovByName(final Universe universe, String name)
    {
        if (universe == null)
            throw new IllegalArgumentException("universe cannot be null");

        if (name == null)
            throw new IllegalArgumentException("lov name cannot be null");

        for (Lov lov : universe.getListsOfValues())
        {
            // Exact, case-sensitive match. Universe lists come before data foundation lists, and
            // the first match wins.
            if (lov.getBusinessName().equals(name))
            {
                return lov;
            }
        }

        DataFoundation dataFoundation = getDataFoundation(universe);
        if (dataFoundation != null)
        {
            for (Lov lov : dataFoundation.getListsOfValues())
            {
                if (lov.getBusinessName().equals(name))
                {
                    return lov;
                }
            }
        }

        return null;
    }

    /**
     * Gets the Business Item corresponding to the specified identifier
     *
     * @param universe Universe to search in
     * @param identifier Identifier of the business item to find. The identifier is a GUID without decoration.
     * @return The business item having the given identifier or null if the item does not exist
     */
    public static BusinessItem getBusinessItemByIdentifier(Universe universe, String identifier)
    {
        return universe.getBusinessItemFromIdentifier(identifier);
    }

    /**
     * Gets the Business Item corresponding to the specified identifier
     *
     * @param universe Universe to search in
     * @param identifier Identifier of the business object to find. The identifier is a GUID without decoration.
     * @return The business object having the given identifier or null if the item does not exist or the universe is null
     */
    public static BusinessObject getBusinessObjectByIdentifier(Universe universe, String identifier)
    {
        // Unlike the other lookups, a null universe gives null instead of an exception.
        if (universe == null)
            return null;

        BusinessItem businessItem = getBusinessItemByIdentifier(universe, identifier);
        if (businessItem instanceof BusinessObject)
        {
            return (BusinessObject) businessItem;
        }
        return null;
    }

    /**
     * Gets the Universe Element corresponding to the specified identifier.
     *
     * @param universe Universe to search in
     * @param identifier Identifier of the business object to find. The identifier is a GUID without decoration.
     * @return The business object having the given identifier or null if the item does not exist
     * @throws IllegalArgumentException if the universe is null or identifier is null
     */
    public static Object getUniverseElementByIdentifier(Universe universe, String identifier)
    {
        if (universe == null)
            throw new IllegalArgumentException("universe cannot be null");

        if (identifier == null || identifier.length() == 0)
            throw new IllegalArgumentException("identifier cannot be null or empty");

        // The lookup order decides which element wins when identifiers collide: business items,
        // then lists of values, prompts and queries. Perspectives are not searched.
        BusinessItem item = universe.getBusinessItemFromIdentifier(identifier);
        if (item != null)
        {
            return item;
        }

        // This lookup and the prompt lookup go through getDataFoundation, which throws unless the
        // universe has exactly one binding set.
        Lov lov = getLovByIdentifier(universe, identifier);
        if (lov != null)
        {
            return lov;
        }

        Prompt prompt = getPromptByIdentifier(universe, identifier);
        if (prompt != null)
        {
            return prompt;
        }


        Query query = getQueryByIdentifier(universe, identifier);
        if (query != null)
        {
            return query;
        }

        return null;
    }

    /**
	 * Get first item of the specified type that match the given business name.
	 *
	 * @param items List of items to search in.
	 * @param type Item type to search
	 * @param businessName Name of the item to find
	 * @param recursive set to true if sub folder must be recursively scanned, else set to false to only scan items in
	 *            the given folder.
	 * @param <T> Type restriction
	 * @return the first occurrence of business item
	 */
    public static <T extends BusinessItem> T getBusinessItemByName(List<? extends BusinessItem> items, Class<T> type, String businessName, boolean recursive)
    {
        if (businessName == null)
        {
            throw new IllegalArgumentException("Business Name cannot be null");
        }

        for (BusinessItem item : items)
        {
            // The name is matched before the type. An item with the right name but the wrong type
            // is skipped, and the search continues. A folder is examined itself before its
            // children.
            if (businessName.equals(item.getBusinessName()))
            {
                if (type.isInstance(item))
                {
                    return type.cast(item);
                }
            }

            // Only folders are descended into, depth first. A match deep inside an earlier folder
            // beats one in a later sibling.
            if (recursive && item instanceof Folder)
            {
                Folder folder = (Folder) item;
                T foundItem = getBusinessItemByName(folder.getBusinessItems(), type, businessName, recursive);
                if (foundItem != null)
                {
                    return foundItem;
                }
            }
        }
        return null;
    }

	/**
	 * Get business items with a given path
	 */
	private static <T extends BusinessItem> java.util.List<BusinessItem> searchBusinessItemWithPath(List<? extends BusinessItem> items, String[] pathElements, int indexOnPathElements) {
		
		if (pathElements == null)
			throw new IllegalArgumentException("Path cannot be null");
		// indexOnPathElements must be a valid index into pathElements, so an empty array fails
		// here with an index error.
		if (pathElements[indexOnPathElements] == null)
			throw new IllegalArgumentException("Business Name cannot be null");
		
		
		List<BusinessItem> businessItems = new ArrayList<BusinessItem>();
		List<BusinessItem> businessItemsFound = new ArrayList<BusinessItem>();
		
		for (BusinessItem item : items)
		{
			// Names are compared exactly and case-sensitively. Every sibling with the matching
			// name is followed, so duplicate names under one parent produce several results.
			if (pathElements[indexOnPathElements].equals(item.getBusinessName()))
			{
				// Descends through every contained BusinessItem (eContents), not only
				// Folder.getBusinessItems(). A path may therefore continue below non-folder items.
				if (item.eContents().size() > 0 && indexOnPathElements+1 < pathElements.length) {
					List<BusinessItem> currentBusinessItems = new ArrayList<BusinessItem>();
					for (EObject obj : item.eContents()) {
						if (obj instanceof BusinessItem) {
							currentBusinessItems.add((BusinessItem) obj);
						}
					}
					if (currentBusinessItems.size()>0) {
						businessItemsFound = searchBusinessItemWithPath(currentBusinessItems, pathElements, indexOnPathElements+1);
						businessItems.addAll(businessItemsFound);
					}
				}
				// Only items matched at the last path element are collected; an intermediate match
				// contributes only what is found below it. Example: for the path A\B, an item
				// named A is never returned itself, only its children named B.
				if (indexOnPathElements+1 == pathElements.length) {
					businessItems.add(item);
				}
			}
		}
	
		return businessItems;
	}
	
	
    /**
     * Get first item of the specified type that match the given business name in the given folder.
     *
     * @param parentFolder Folder to search within
     * @param businessName Name of the item to find
     * @param recursive set to true if sub folder must be recursively scanned, else set to false to only scan items in
     *            the given folder.
     * @param <T> Type restriction
     * @return get first occurrence of business item
     */
    public static <T extends BusinessItem> T getBusinessItemByName(Folder parentFolder, Class<T> type, String businessName, boolean recursive)
    {
        if (parentFolder == null)
        {
            throw new IllegalArgumentException("Parent Folder cannot be null");
        }

        return getBusinessItemByName(parentFolder.getBusinessItems(), type, businessName, recursive);

    }
	
	/**
     * Get first business item that match the given business name in the given folder.
     *
     * @param parentFolder Folder to search within
     * @param businessName Name of the item to find
     * @param recursive set to true if sub folder must be recursively scanned, else set to false to only scan items in
     *            the given folder.
     * @return get first occurrence of business item
     */
    public static BusinessItem getBusinessItemByName(Folder parentFolder, String businessName, boolean recursive)
    {
        if (parentFolder == null)
        {
            throw new IllegalArgumentException("Parent Folder cannot be null");
        }

        return getBusinessItemByName(parentFolder.getBusinessItems(), BusinessItem.class, businessName, recursive);

    }

    /**
     * Get the path corresponding to the given business item.
     *
     * @param businessItem Business item to explore
     */
    public static String getBusinessItemPath(BusinessItem businessItem)
    {
        java.util.List<String> nodes = new java.util.ArrayList<String>();
        getBusinessItemPath(businessItem, nodes);
        java.util.Collections.reverse(nodes);
        // Nodes are gathered leaf first, hence the reverse. Example: Revenue in folder Sales under
        // the root folder gives [Revenue, Sales], reversed to Sales\Revenue. The root folder's
        // name is not included.
        return createPath(nodes.toArray(new String[nodes.size()]));
    }

    /**
     * @see PathHelper#split(char, char, String)
     */
    public static String[] splitPath(String path)
    {
        return PathHelper.split(PATH_SEPARATOR, PATH_ESCAPE, path);
    }

    /**
     * @see PathHelper#createPath(char, char, String...)
     */
    public static String createPath(String ... nodes)
    {
        return PathHelper.createPath(PATH_SEPARATOR, PATH_ESCAPE, nodes);
    }

    /**
     * Build the path corresponding to the business item by browsing up its parent hierarchy till the universe
     * containing the object is reached.
     *
     * @param businessItem Element for which the path must be built
     * @param nodes Resulting nodes to build the path
     */
    private static void getBusinessItemPath(com.torvevia.mds.universe.business.BusinessItem businessItem, java.util.List<String> nodes)
    {
        EObject parent = businessItem.eContainer();
        // Recursion stops at the first container that is not a BusinessItem. The root folder, held
        // by the universe, therefore adds no node.
        if (parent instanceof com.torvevia.mds.universe.business.BusinessItem)
        {
            // A missing business name is written as [null], so the path keeps one node per level.
            nodes.add(businessItem.getBusinessName() == null ? "[null]" : businessItem.getBusinessName());
            getBusinessItemPath((com.torvevia.mds.universe.business.BusinessItem) parent, nodes);
        } else if (parent == null) {
        	// A detached item adds this marker instead of its own name. Example: an item with no
        	// container yields just [Unknown Reference]. Items below a detached folder yield the
        	// marker followed by the names beneath that folder.
        	nodes.add("[Unknown Reference]");
        }
    }

    /**
     * Returns the WHERE formula to use in a selection.
     *
     * @param businessItem Business item to evaluate
     * @return the where formula
     */
    public static String getWhereFunction(com.torvevia.mds.universe.business.BusinessItem businessItem)
    {
        // The full business path, root folder excluded, is escaped and wrapped. getSelectFunction
        // builds @Select the same way.
        return String.format("@Where(%s)", EncodeDecodeHelper.escapeName(getBusinessItemPath(businessItem)));
    }

    /**
     * Returns the Select formula to use in a selection.
     *
     * @param businessItem Business item to evaluate
     * @return the select formula
     */
    public static String getSelectFunction(com.torvevia.mds.universe.business.BusinessItem businessItem)
    {
        return String.format("@Select(%s)", EncodeDecodeHelper.escapeName(getBusinessItemPath(businessItem)));
    }

    /**
     * Returns the prompt formula to use in a selection.
     *
     * @param prompt Prompt item to evaluate
     * @return the formula
     */
    public static String getPromptFunction(Prompt prompt)
    {
        return String.format("@Prompt(%s)", EncodeDecodeHelper.escapeName(prompt.getBusinessName()));
    }

    /**
     * Returns the lov formula to use in a filter.
     *
     * @param lov LOV item to evaluate
     * @return the formula
     */
    public static String getLovFunction(Lov lov)
    {
        // Unlike the other formula builders, this returns the bare escaped name without a function
        // wrapper.
        return EncodeDecodeHelper.escapeName(lov.getBusinessName());
    }

    /**
     * Returns the technical name of the given business item
     *
     * @param item Item for which the technical name must be returned
     * @return return the technical name of
     */
    public static String getTechnicalName(BusinessItem item)
    {
        PropertyBag propertyBag = item.getPropertyBag();
        String technicalName = null;
        if (propertyBag != null) {
        	technicalName = propertyBag.getPropertyValue("TECHNICAL_NAME");
        }
        // Strips one enclosing bracket pair. [Customer] gives Customer, while [A].[B] gives A].[B,
        // because only the first and last characters are checked.
        if (technicalName != null && technicalName.startsWith("[") && technicalName.endsWith("]"))
        {
            return technicalName.substring(1, technicalName.length()-1);
        }
        return technicalName;
    }

    /**
     * Returns the technical path of the given business item
     *
     * @param item Item for which the technical name must be returned
     * @return return the technical path of
     */
    public static String getTechnicalPath(BusinessItem item)
    {
        PropertyBag propertyBag = item.getPropertyBag();
        String technicalPath = null;
        if (propertyBag != null) {
        	technicalPath = propertyBag.getPropertyValue("TECHNICAL_PATH");
        }
        return technicalPath;
    }

    /**
     * Get the business items with the given path. The method does not support complex path (eg: //dim1//dim2//att1)
     *
     * @param universe Universe to search the business item from
     * @param path Path of the business item to return
     * @param technicalPath Technical path (to solve potential ambiguity)
     * @param functionType Type of function to solve potential ambiguity
     * @return the First business item having the given path or null if not found
     */
    public static BusinessItem getBusinessItemByPath(Universe universe, String path, String technicalPath, BOFunctionType functionType)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if (path == null)
        {
            throw new IllegalArgumentException("path cannot be null");
        }
        // The search starts at the children of the root folder, so the root folder's own name is
        // never the first path element. This mirrors getBusinessItemPath, which leaves that name
        // out.
        List<BusinessItem> foundItems = new ArrayList<BusinessItem>();
		// Paths use PATH_SEPARATOR and PATH_ESCAPE; see splitPath.
		String[] pathElements = splitPath(path);
		
		// usual look up with business path
		foundItems = searchBusinessItemWithPath(universe.getRootFolder().getBusinessItems(), pathElements, 0);
        // in case there are more than 1 reference for a given path, then we pick the right one
		// with the path to the universe element (technicalPath) or the function type
		if (foundItems.size()>1)  
        {
			// Filtering rules: a non-empty technicalPath takes precedence, and functionType is
			// then ignored. Without a technical path, the function type keeps only the item kinds
			// it can apply to. A null or unlisted function type keeps nothing, which ends in the
			// ambiguity error.
			List<BusinessItem> ambiguities = new ArrayList<BusinessItem>();
        	if (technicalPath!=null && technicalPath.length()>0)
        	for (BusinessItem item : foundItems) {
				String tP = getTechnicalPath(item);
				if (technicalPath.equals(tP)) {
					ambiguities.add(item);
				}
			}
        	else {
        		if (functionType != null) {
        			switch (functionType) {
					case SELECT:
						for (BusinessItem item : foundItems) {
							if (item instanceof Attribute
								|| item instanceof Dimension
								|| item instanceof Measure
								|| item instanceof NamedSet
								|| item instanceof com.torvevia.mds.universe.business.CalculatedMember) {
								ambiguities.add(item);
							}
						}
						break;
					case WHERE:
						for (BusinessItem item : foundItems) {
							if (item instanceof Attribute
								|| item instanceof Dimension
								|| item instanceof Measure
								|| item instanceof Filter) {
									ambiguities.add(item);
								}
						}
						break;
					case PROMPT:
						for (BusinessItem item : foundItems) {
							if (item instanceof Attribute
								|| item instanceof Dimension
								|| item instanceof Measure
								|| item instanceof com.torvevia.mds.universe.business.Hierarchy
								|| item instanceof com.torvevia.mds.universe.business.Level) {
									ambiguities.add(item);
								}
						}
						break;
					default:
						break;
					}
        		}
        	}
        	// Exactly one survivor is required. Zero or several survivors both raise the ambiguity
        	// error, so a technical path that matches none of the candidates also throws.
        	if (ambiguities.size() == 1) {
				return ambiguities.get(0);
			}
        	else // no technical path loaded or or not found: Ambiguity!
        	{
        		String message = "Ambiguous object path for \'" + path + "\'. Check that there are not several occurrences in the universe and try again.";
            	throw new IllegalArgumentException(message);
			}
        }
        else if (foundItems.size()==1) {
        	// With a single match, the item is returned whether or not its technical path equals
        	// the requested one.
        	if (technicalPath!=null && technicalPath.length()>0) {
        		if ( technicalPath.equals(getTechnicalPath(foundItems.get(0)))) {
        			return foundItems.get(0);
        		}
        		else // technical path does not match
        		{
        			return foundItems.get(0);
        		}
        	}
			return foundItems.get(0);
		}
        // Reached only when no item matches the path.
        return null;
    }

    /**
    * Get the business items with the given path. The method does not support complex path (eg: //dim1//dim2//att1)
    *
    * @param universe Universe to search the business item from
    * @param path Path of the business item to return
    * @return the First business item having the given path or null if not found
    */
   public static BusinessItem getBusinessItemByPath(Universe universe, String path)
   {
       return getBusinessItemByPath(universe, path, null, null);
   }

   /**
    * Get the business items with the given path. The method does not support complex path (eg: //dim1//dim2//att1)
    *
    * @param universe Universe to search the business item from
    * @param path Path of the business item to return
    * @param technicalPath Technical path (to solve potential ambiguity)
    * @return the First business item having the given path or null if not found
    */
   public static BusinessItem getBusinessItemByPath(Universe universe, String path, String technicalPath)
   {
       return getBusinessItemByPath(universe, path, technicalPath, null);
   }

   /**
    * Get the business items with the given path. The method does not support complex path (eg: //dim1//dim2//att1)
    *
    * @param universe Universe to search the business item from
    * @param path Path of the business item to return
    * @param functionType Type of function to solve potential ambiguity
    * @return the First business item having the given path or null if not found
    */
   public static BusinessItem getBusinessItemByPath(Universe universe, String path, BOFunctionType functionType)
   {
       return getBusinessItemByPath(universe, path, null, functionType);
   }


   /**
    * Get the business items whose folder and item name match the given couple FOLDER\ITEM.<br>
    * This type of extended path is used by some formats.<br>
    * Return null if no match, or if several folders have the given folder name.
    *
    * @param universe Universe to search the business item from
    * @param path Extended path of the business item to return
    * @return the First business item having the given path or null if not found
    */
   public static com.torvevia.mds.universe.business.BusinessItem getBusinessItemByIncompletePath(Universe universe, String path)
   {
       if (universe == null)
       {
           throw new IllegalArgumentException("universe cannot be null");
       }
       if (path == null)
       {
           throw new IllegalArgumentException("path cannot be null");
       }

       String[] pathElements = splitPath(path);
       // Only FOLDER\ITEM with exactly two elements is accepted. A longer or shorter path returns
       // null rather than throwing.
       if (pathElements.length != 2)
       {
		   return null;
       }

	   String folderName = pathElements[0];
	   String itemName = pathElements[1];

       int countFolders = 0;
       Folder matchingFolder = null;

       // Find the folders with right name
       for (Folder folder : UniverseHelper.getBusinessFolders(universe))
       {
           if (folder.getBusinessName().equals(folderName))
		   {
			   matchingFolder = folder;
			   countFolders++;
		   }
	   }


	   // A folder name found zero times, or more than once anywhere in the universe, returns null
	   // even if the item exists.
	   if (countFolders != 1)
	   {
		   return null;
	   }

	   // Search the business item in this matching folder
       for (com.torvevia.mds.universe.business.BusinessItem businessItem : matchingFolder.getBusinessItems())
       {
		   // Only direct children of the matching folder are searched here.
		   if (businessItem.getBusinessName().equals(itemName))
		   {
			   return businessItem;
		   }
	   }

	   // If no match, search among dimension attributes :
	   // Get all the business items from universe
	   java.util.List<BusinessObject> allObjects = UniverseHelper.getBusinessObjects(universe);

	   // looking for the attribute matching the item name in a dimension whose folder name matches the first part
	   for (BusinessObject object : allObjects)
	   {
			// Fallback: an attribute with the item name inside a dimension whose parent folder has
			// the folder name. The folder is compared by name only, not by identity with
			// matchingFolder.
			if (object instanceof Attribute && object.getBusinessName().equals(itemName)) {
					if (object.eContainer() instanceof Dimension)
					{
						Dimension dimension = (Dimension) object.eContainer();
						if (dimension != null && dimension.getParentFolder() != null && dimension.getParentFolder().getBusinessName().equals(folderName))
						{
							return object;
						}
					}
			}
	   }


	   return null;
   }


    /**
     * Get all the business items contained within the specified item (all descendants, not only the direct
     * children).
     *
     * @param businessItem Parent item
     * @return the List of all the descendants
     */
    public static java.util.List<com.torvevia.mds.universe.business.BusinessItem> getDescendantBusinessItems(com.torvevia.mds.universe.business.BusinessItem businessItem)
    {
		java.util.List<com.torvevia.mds.universe.business.BusinessItem> childBusinessItems = new java.util.ArrayList<com.torvevia.mds.universe.business.BusinessItem>();

        // eAllContents excludes the item itself and walks all nested contents, not only folder
        // contents.
        TreeIterator<EObject> it = businessItem.eAllContents();
        while (it.hasNext())
        {
            Object object = it.next();

            if (object instanceof com.torvevia.mds.universe.business.BusinessItem)
                childBusinessItems.add( (com.torvevia.mds.universe.business.BusinessItem) object);
        }
        return childBusinessItems;
    }

    /**
     * Get the business items that are the children of the specified item.
     *
     * @param businessItem Parent item
     * @return the List of all the children
     */
    public static java.util.List<com.torvevia.mds.universe.business.BusinessItem> getChildBusinessItems(com.torvevia.mds.universe.business.BusinessItem businessItem)
    {
        java.util.List<EObject>contents = businessItem.eContents();
        java.util.ArrayList<com.torvevia.mds.universe.business.BusinessItem> childBusinessItems = new java.util.ArrayList<com.torvevia.mds.universe.business.BusinessItem>(contents.size());
        for (EObject object : businessItem.eContents()) {
            if (object instanceof BusinessItem) {
                childBusinessItems.add((BusinessItem) object);
            }
        }

        // The list is first sized for all contents and then trimmed to the business items actually
        // kept.
        childBusinessItems.trimToSize();
        return childBusinessItems;
    }

    /**
     * Returns a boolean indicating if the specified business item is a "native" folder of the universe, or a folder used
     * by the universe to store some other type of business item.
     *
     * @param businessItem Business item to evaluate
     * @return true if the business item is a native folder
     */
    public static boolean isNativeFolder(BusinessItem businessItem)
    {
    	// Only the interfaces declared directly by the runtime class are compared with Folder. A
    	// class that reaches Folder through another interface or a superclass is not counted as
    	// native.
    	Class<?>[] interfaces = businessItem.getClass().getInterfaces();
        for (int i=0; i < interfaces.length ; ++i )
        {
            if (interfaces[i].equals(Folder.class))
                return true;
        }
        return false;
    }

    /**
     * Returns a boolean indicating if the specified business item is a hidden attribute
     *
     * @param item Business item to evaluate
     * @return true if the business item is a hidden attribute
     */
    public static boolean isHiddenAttribute(BusinessItem item)
    {
        if (item instanceof com.torvevia.mds.universe.business.Attribute) {
            // Same rule as getKeys: any attribute that is not DISPLAY is hidden.
            if (((com.torvevia.mds.universe.business.Attribute) item).getType() != AttributeType.DISPLAY) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gets the list of business folders contained in the specified universe.
     *
     * @param universe Universe to retrieve the business folder from
     * @return a list of business folders
     * @throws IllegalArgumentException if the universe is null
     */
    public static List<Folder> getBusinessFolders(Universe universe)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }

        List<Folder> businessFolders = new ArrayList<Folder>();
        if (universe != null) {
            fillBusinessFolders(universe.getRootFolder().getBusinessItems(), businessFolders);
        }

        return businessFolders;
    }

    /**
     * Gets the Folder corresponding to the specified identifier
     *
     * @param universe Universe to search in
     * @param folderIdentifier Identifier of the folder to find. The identifier is a GUID without decoration.
     * @return The folder having the given identifier or null if the item does not exist or is not a folder
     * @throws IllegalArgumentException if the universe is null.
     */
    public static Folder getBusinessFolderFromIdentifier(Universe universe, String folderIdentifier)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }

        BusinessItem businessItem = universe.getBusinessItemFromIdentifier(folderIdentifier);
        if (businessItem instanceof Folder)
        {
            return (Folder) businessItem;
        }
        return null;
    }

    /**
     * Gets the list of top folders contained in the specified universe.
     *
     * @param universe Universe to retrieve the business folder from
     * @return a list of business folders
     * @throws IllegalArgumentException if the universe is null
     */
    public static java.util.List<Folder> getTopFolders(Universe universe)
    {
        if (universe == null)
        {
            throw new IllegalArgumentException("universe cannot be null");
        }

        java.util.List<Folder> businessFolders = new java.util.ArrayList<Folder>();
        for (BusinessItem item : universe.getRootFolder().getBusinessItems())
        {
            if (item instanceof Folder)
            {
                businessFolders.add((Folder) item);
            }
        }
        return businessFolders;
    }

    /**
     * Gets the nearest folder containing the specified item (the item itself if it is a folder), or null if the item
     * has no folder ancestor.
     *
     * @param item The item of the universe
     */
    public static com.torvevia.mds.universe.business.Folder getFolder(com.torvevia.mds.universe.business.BusinessItem item)
    {
        if (item == null)
            throw new IllegalArgumentException("item cannot be null");

        EObject currentItem = item;

        // The item itself is returned when it is a folder.
        while (currentItem != null)
        {
            if (currentItem instanceof com.torvevia.mds.universe.business.Folder)
            {
                return (com.torvevia.mds.universe.business.Folder) currentItem;
            }
            currentItem = currentItem.eContainer();
        }

        return null;
    }

    /**
     * Gets the top folder where the specified business item is located.
     *
     * @param businessItem Element to search for
     * @throws IllegalArgumentException if the bus.item is null
     */
    public static com.torvevia.mds.universe.business.Folder getTopFolder(com.torvevia.mds.universe.business.BusinessItem businessItem)
    {
        if (businessItem == null)
            throw new IllegalArgumentException("businessItem cannot be null");

        EObject currentItem = businessItem;

        while (currentItem != null)
        {
            if (currentItem instanceof com.torvevia.mds.universe.business.Folder)
            {
                com.torvevia.mds.universe.business.Folder folder = (com.torvevia.mds.universe.business.Folder) currentItem;
                // Returns the first folder, starting from the item itself, whose parent folder is
                // held by the universe. Items without such an ancestor give null.
                if (isTopFolder(folder))
                {
                    return folder;
                }
            }
            currentItem = currentItem.eContainer();
        }

        return null;
    }

    /**
     * The walk starts at the item itself, so an item equal to the folder counts as its own
     * ancestor. Containers are compared by identity.
     */
    public static boolean isFolderAncestorOfItem(Folder folder, BusinessItem item)
    {
        if (folder == null)
            throw new IllegalArgumentException("folder cannot be null");

        if (item == null)
            throw new IllegalArgumentException("item cannot be null");

        EObject currentItem = item;

        while (currentItem != null)
        {
            if (currentItem == folder)
            {
                return true;
            }
            currentItem = currentItem.eContainer();
        }

        return false;
    }

    /**
     * Returns true if the second folder is a descendant of the first folder.
     *
     * @param folder1 Ancestor folder
     * @param folder2 Descendant folder
     * @throws IllegalArgumentException if one of the arguments is null
     */
    public static boolean isFolder1AncestorOfFolder2(Folder folder1, Folder folder2)
    {
        if (folder1 == null)
            throw new IllegalArgumentException("folder1 cannot be null");

        if (folder2 == null)
            throw new IllegalArgumentException("folder2 cannot be null");


        return isFolderAncestorOfItem(folder1, folder2);
    }

    public static boolean isFolder1DescendantOfFolder2(Folder folder1, Folder folder2)
    {
        if (folder1 == null)
            throw new IllegalArgumentException("folder1 cannot be null");

        if (folder2 == null)
            throw new IllegalArgumentException("folder2 cannot be null");

        return isFolderAncestorOfItem(folder2, folder1);
    }

    /**
     * Returns true if both folders have the same parent.
     *
     * @param folder1
     * @param folder2
     * @throws IllegalArgumentException if one of the arguments is null
     */
    public static boolean isFolder1SiblingOfFolder2(Folder folder1, Folder folder2)
    {
        if (folder1 == null)
            throw new IllegalArgumentException("folder1 cannot be null");

        if (folder2 == null)
            throw new IllegalArgumentException("folder2 cannot be null");


        // Two folders with no parent folder also count as siblings, as does a folder compared with
        // itself.
        return folder1.getParentFolder() == folder2.getParentFolder();
    }

    /**
     * Returns true if both items have the same parent.
     *
     * @param item1
     * @param item2
     * @throws IllegalArgumentException if one of the arguments is null
     */
    public static boolean isItem1SiblingOfItem2(BusinessItem item1, BusinessItem item2)
    {
        if (item1 == null)
            throw new IllegalArgumentException("item1 cannot be null");

        if (item2 == null)
            throw new IllegalArgumentException("item2 cannot be null");


        // Same rule as for folders: identical parents, including two null parents, make siblings.
        return item1.getParentFolder() == item2.getParentFolder();
    }

    /**
     * Returns true if the folder is the root folder of the universe (directly contained in the universe).
     *
     * @param folder Folder to evaluate
     */
    public static boolean isRootFolder(Folder folder)
    {
    	if (folder == null) {
            throw new IllegalArgumentException("folder cannot be null");
    	}

        // Only a folder held directly by the universe qualifies.
        return folder.eContainer() instanceof Universe;
    }

    /**
     * Returns true if the item is directly contained in the root folder of the universe.
     *
     * @param businessItem
     * @throws IllegalArgumentException if businessItem is null
     */
    public static boolean isTopItem(BusinessItem businessItem)
    {
        if (businessItem == null) {
            throw new IllegalArgumentException("businessItem cannot be null");
        }

        Folder parentFolder = businessItem.getParentFolder();

        // An item without a parent folder is never a top item.
        return parentFolder != null && parentFolder.eContainer() instanceof Universe;
    }

    /**
     * Returns true if the folder is directly contained in the root folder of the universe.
     *
     * @param folder Folder to evaluate
     */
    public static boolean isTopFolder(Folder folder)
    {
        if (folder == null)
            throw new IllegalArgumentException("folder cannot be null");

        Folder parentFolder = folder.getParentFolder();

        return parentFolder != null && parentFolder.eContainer() instanceof Universe;
    }


    /**
     * Get all the folder contained in the specified collection. Folder are searched recursively by looking at the value of Folder.getBusinessItems().
     */
    private static void fillBusinessFolders(List<com.torvevia.mds.universe.business.BusinessItem> businessItems, List<Folder> businessFolders)
    {
        for (com.torvevia.mds.universe.business.BusinessItem businessItem : businessItems)
        {
            if (businessItem instanceof Folder)
            {
                // Pre-order: each folder precedes its subfolders. Folders nested inside non-folder
                // items are not reached; getDescendantFolders walks all contents instead.
                businessFolders.add((Folder) businessItem);
                fillBusinessFolders(( (Folder) businessItem).getBusinessItems(), businessFolders);
            }
        }
    }

    /**
     * Gets all the descendant folders of the given item, including the item itself if it is a native folder.
     *
     * @param businessItem Folder for which descendant must be browsed
     * @return the list of folders contained in the specified item.
     */
    public static java.util.List<Folder> getDescendantFolders(BusinessItem businessItem)
    {
		TreeIterator<EObject> it = businessItem.eAllContents();
		java.util.List<Folder> descendantFolders = new java.util.ArrayList<Folder>();

		if (isNativeFolder(businessItem)) {
			descendantFolders.add((Folder) businessItem);
		}
        while (it.hasNext())
        {
            Object object = it.next();
            // Walks every contained object, so native folders under non-folder items are included
            // too. The cast holds because a native folder implements Folder.
            if (object instanceof BusinessItem && isNativeFolder((BusinessItem) object))
            	descendantFolders.add((Folder) object);
        }

        return descendantFolders;
    }

    /**
     * Gets the list of business folders contained in the specified folder.
     *
     * @param parentFolder Parent folder to retrieve the business folder from
     * @return a list of business folders
     * @throws IllegalArgumentException if the folder is null
     */
    public static List<Folder> getBusinessSubFolders(Folder parentFolder)
    {
        if (parentFolder == null)
        {
            throw new IllegalArgumentException("folder cannot be null");
        }

        List<Folder> businessFolders = new ArrayList<Folder>();
        if (parentFolder != null) {
            fillBusinessFolders(parentFolder.getBusinessItems(), businessFolders);
        }

        return businessFolders;
    }



    /**
     * Check the name is unique in a given parent folder
     *
     * @return true if the name is unique
     */
    public static boolean isUniqueName(Folder folder,  String name ){
		if (folder == null)
			throw new IllegalArgumentException("folder cannot be null");

		// get the list of businessItems in this folder
		List<BusinessItem> items = folder.getBusinessItems();

		for (BusinessItem item : items ) {
            // Only direct children are checked, case-sensitively. A null name is always unique,
            // since equals(null) is false.
            if( item.getBusinessName()!= null && item.getBusinessName().equals(name) )
                return false;
        }
        return true;
	}

    /**
     * Check the name is unique in a given collection of entity.
     *
     * @param collection Collection of Entity to test against name
     * @param name The name to test uniqueness
     * @param ignoreCase true if names must be compared case insensitive
     * @return true if the name is unique
     */
    public static boolean isUniqueName(List<? extends Entity> collection, String name, boolean ignoreCase)
    {
        if (collection == null)
            throw new IllegalArgumentException("collection cannot be null");

        for (Entity entity : collection)
        {
            if (entity.getBusinessName() != null)
            {
                // Entities without a name are skipped. A null name is unique in both modes.
                if (ignoreCase ? entity.getBusinessName().equalsIgnoreCase(name) : entity.getBusinessName().equals(name))
                {
                    return false;
                }
            }
        }

        return true;
    }

	/**
	 * Create a copy of the item and fully detach the copy from the universe.<br>
	 * Note that the given universe will not be modified.
	 *
	 * @param universe Universe containing the item to copy (major rules like reference or uniqueness validation will be done using this universe)
	 * @param item Item to copy
     * @param bCustom true to mark the copied OLAP bindings as custom, false to keep the binding state of each item
     * @param solver connectionSolver Used to migrate the SQL binding
	 * @return the Copy of the element being detached from the universe (the copied item is not part of the specified universe).
	 * @throws IllegalArgumentException if universe or item is null
	 */
	public static BusinessItem copyItem(Universe universe, BusinessItem item, boolean bCustom, IConnectionSolver solver) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}

		if (item == null) {
			throw new IllegalArgumentException("item cannot be null");
		}

		// Everything below works on the copy; the source item is only read for its binding state.
		BusinessItem itemCopy = (BusinessItem) EMFHelper.copy(item);

		// A false bCustom means each copied item keeps its own OLAP custom state. True forces
		// every copied item, root and descendants alike, to custom.
		boolean keepBindingState = (bCustom == false);

		if (keepBindingState)
	 	{
	 		bCustom = BindingHelper.isCustomOLAPBinding(item);
	 	}
		// The root is processed first, because eAllContents does not include the root itself.
		processCopiedItemUpdates(universe, itemCopy, bCustom, solver);

		// parse all the child item
		TreeIterator iterator = itemCopy.eAllContents();
		while (iterator.hasNext()) {
			EObject obj = (EObject) iterator.next();
			if (obj instanceof BusinessItem) {
				if (keepBindingState)
			 	{
			 		bCustom = BindingHelper.isCustomOLAPBinding((BusinessItem) obj);
			 	}
				// When the state is kept, bCustom is reassigned per item, so its value here
				// belongs to the current item only.
				processCopiedItemUpdates(universe, (BusinessItem) obj, bCustom, solver);
			}
		}

		return itemCopy;
	}

	/**
	 * Process the update to apply on a copied item.
	 *
	 * @param universe
	 * @param item
     * @param bCustom
     * @param solver
	 */
	private static void processCopiedItemUpdates(Universe universe, BusinessItem item, boolean bCustom, IConnectionSolver solver) {
		// custom items without technical name get an explicit empty technical name entry
		if (item.getPropertyBag() != null)
		{
			if (bCustom && item.getPropertyBag().getPropertyValue("TECHNICAL_NAME") == null)
			{
				item.getPropertyBag().setPropertyValue("TECHNICAL_NAME", null);
			}
		}
		EntityBinding binding = BindingHelper.getBinding(item);
		if (binding instanceof OLAPBinding)
        {
			OLAPBinding olapBinding = (OLAPBinding) binding;
			olapBinding.setCustom(bCustom);

			// Custom dimensions are excluded from filtering and sorting.
			if (item instanceof Dimension && bCustom)
            {
				((Dimension) item).setForFilter(false);
				((Dimension) item).setForSort(false);
            }

			// keep an existing encoded expression, otherwise wrap the plain expression into an EncodedExpression
			if (olapBinding.getEncodedExpression() == null) {
				// The plain expression becomes a single text part, so code that reads the encoded
				// expression finds the whole text as one part. convertPrompt skips OLAP bindings
				// that have no encoded expression.
				EncodedExpression encodedExpression = ExpressionFactory.eINSTANCE.createEncodedExpression();
				encodedExpression.setExpression(olapBinding.getExpression());
				ParsedTextPart parsedTextPart = ExpressionFactory.eINSTANCE.createParsedTextPart();
				parsedTextPart.setText(olapBinding.getExpression());
				encodedExpression.getParsedParts().add(parsedTextPart);
				olapBinding.setEncodedExpression(encodedExpression);
			}
        }
		else if (binding instanceof SQLBinding)
		{
			// SQL bindings are re-encoded against the target universe through the solver.
			BindingHelper.reEncodeBinding(universe, item, solver);
		}
		if (binding != null)
		{
			// The binding is attached to the first binding set of the target universe. That
			// universe needs at least one binding set, otherwise get(0) throws.
			binding.setBindingSet(universe.getBindingSets().get(0));
		}
	}

	/**
	 * Creates a copy of the given EMF object and casts it to the given class.
	 */
	public static <T extends Object> T clone(T object, Class<T> clazz) {
		if (object == null) {
			throw new IllegalArgumentException("object cannot be null");
		}
		if (!EObject.class.isInstance(object)) {
			throw new IllegalArgumentException("object must be deriving from EObject");
		}

		EObject original = EObject.class.cast(object);
		EObject clone = EMFHelper.copy(original);

		return clazz.cast(clone);
	}

	/**
	 * Get the list of Prompts (Univers and Binding Set) reacheable by the user is the universe.
	 *
	 * @param universe the universe from which Prompts are get
	 * @return the Prompt list
	 */
	public static List<Prompt> getSharedPrompts (Universe universe){
		if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }
		List<Prompt> prompts = new ArrayList<Prompt>(universe.getPrompts());
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null) {

			for (Prompt prompt : dataFoundation.getPrompts()) {
				// Hidden data foundation prompts are left out, while universe prompts are always
				// kept.
				if (! prompt.isHidden())
					prompts.add(prompt);
			}
		}
		return prompts;
	}

	/**
	 * Try to get the universe prompt matching the given question. The first occurrence is returned if several matches occur.<br>
	 * Prompt used in the data foundation are also searched.
	 *
	 * @param universe Universe to take the prompt from
	 * @param question The question of the prompt to search for.
	 * @return the prompt having the given question or null if not found.
	 */
	public static Prompt getUniversePromptFromQuestion(Universe universe, String question) {
        if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }

        for (Prompt prompt : universe.getPrompts()) {
            // compareTo returning 0 means exact, case-sensitive equality.
            if (prompt.getQuestion().compareTo(question) == 0) {
                return prompt;
            }
        }

        DataFoundation dataFoundation = getDataFoundation(universe);
        if (dataFoundation != null) {
            for (Prompt prompt : dataFoundation.getPrompts()) {
				if (prompt.getQuestion().compareTo(question) == 0) {
					return prompt;
				}
			}
		}
        return null;
    }

	/**
	 * Get list of shared lovs from the given universe.
	 *
	 * @param universe Universe to get the lovs from
	 * @return a list of shared list of values reachable by the user in the specified universe
	 */
	public static List<Lov> getListsOfValues(Universe universe)	{
		if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }
		List<Lov> lovs = new ArrayList<Lov>(universe.getListsOfValues());
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null) {

			for (Lov lov : dataFoundation.getListsOfValues()) {
				// Same rule as for prompts: hidden data foundation lists are left out, while
				// universe lists are kept.
				if (!lov.isHidden()) {
					lovs.add(lov);
				}
			}
		}
		return lovs;
	}


	/**
	 * Get the universe from which the item is built.
	 *
	 * @param item The item for which associated universe must be found
	 * @return the universe containing the item
	 * @throws IllegalArgumentException if the item is null
	 */
	public static Universe getUniverse(BusinessItem item) {
	       if (item == null) {
	           throw new IllegalArgumentException("item cannot be null");
	       }

	       EObject object = item;

	       // Null for an item that is not attached to a universe.
	       while (object != null) {
	           if (object instanceof Universe) {
	               return (Universe) object;
	           }

	           object = object.eContainer();
	       }

	       return null;
	   }

	/**
	 * Get the universe from which the prompt is built.
	 *
	 * @param prompt The prompt for which associated universe must be found
	 * @return the universe containing the item
	 * @throws IllegalArgumentException if the prompt is null
	 */
	public static Universe getUniverse(Prompt prompt) {
	       if (prompt == null) {
	           throw new IllegalArgumentException("prompt cannot be null");
	       }

	       EObject object = prompt;

	       while (object != null) {
	           if (object instanceof Universe) {
	               return (Universe) object;
	           }

	           object = object.eContainer();
	       }

	       return null;
	   }

	/**
	 * Returns the universe containing the lov.
	 *
	 * @param lov Lov to retrieve the universe from
	 * @return the universe that actually contains the lov
	 * @throws IllegalArgumentException if the lov is null
	 */
	public static Universe getUniverse(Lov lov) {
	       if (lov == null) {
	           throw new IllegalArgumentException("lov cannot be null");
	       }

	       EObject object = lov;

	       while (object != null) {
	           if (object instanceof Universe) {
	               return (Universe) object;
	           }

	           object = object.eContainer();
	       }

	       return null;
	}

	/**
	 * Returns dataFoundation containing the given lov.
	 *
	 * @param lov the lov to retrieve the data foundation from
	 * @return the data foundation that actually contains
     * @throws IllegalArgumentException if the lov is null
	 */
	public static DataFoundation getDataFoundation(Lov lov)
    {
        if (lov == null)
        {
            throw new IllegalArgumentException("lov cannot be null");
        }

        EObject object = lov;
        while (object != null)
        {
            if (object instanceof DataFoundation)
            {
                return (DataFoundation) object;
            }
            object = object.eContainer();
        }
        return null;
    }

	/**
	 * Get the {@link AnalysisDimension} containing the current item.<br>
	 * Note that an  {@link AnalysisDimension}  can contain other  {@link AnalysisDimension} : this method returns the first parent that is an  {@link AnalysisDimension}
	 *
	 * @param item The element to ask the container
	 * @return the first {@link AnalysisDimension} among the item and its containers, or null if there is none.
	 * @throws IllegalArgumentException if the item is null
	 */
	public static AnalysisDimension getAnalysisDimension(BusinessItem item) {
	       if (item == null) {
	           throw new IllegalArgumentException("item cannot be null");
	       }

	       EObject object = item;

	       while (object != null) {
	           // The item itself is returned when it is an analysis dimension.
	           if (object instanceof AnalysisDimension) {
	               return (AnalysisDimension) object;
	           }

	           object = object.eContainer();
	       }

	       return null;
	   }

	/**
	 * Get the dimension containing the item.
	 *
	 * @param item the item searched
	 * @return the nearest Dimension containing the item or null if not found
	 * @throws IllegalArgumentException if the item is null
	 */
	public static com.torvevia.mds.universe.business.Dimension getDimension(BusinessItem item) {
	    if (item == null) {
	        throw new IllegalArgumentException("item cannot be null");
	    }

	    EObject object = item;
	    while (object != null) {
	        if (object instanceof com.torvevia.mds.universe.business.Dimension) {
	            return (com.torvevia.mds.universe.business.Dimension) object;
	        }
	        object = object.eContainer();
	    }
	    return null;
	}

	/**
	 * Get whether the specified universe is a relational universe (the first binding contains SQL data).
	 *
	 * @param universe Universe to evaluate
	 * @return true if the universe is relational
	 */
	public static boolean isRelationalUniverse(Universe universe) {
	    if (universe == null) {
	        throw new IllegalArgumentException("universe cannot be null");
	    }

	    return universe.getBindingSets().size() > 0 && universe.getBindingSets().get(0) instanceof SQLBindingSet;
	}

	/**
	 * Get whether the specified universe is an OLAP universe (the first binding contains OLAP data). It returns false if the universe is not initialized (i.e. no binding defined).
	 *
	 * @param universe Universe to evaluate
	 * @return true if the universe is an OLAP universe
	 */
	public static boolean isOlapUniverse(Universe universe) {
	    if (universe == null) {
	        throw new IllegalArgumentException("universe cannot be null");
	    }

	    return universe.getBindingSets().size() > 0 && universe.getBindingSets().get(0) instanceof OLAPBindingSet;
	}

	/**
	   * Get whether the specified universe originates from EsssBase datasource
	   *
	   * @param universe Universe to evaluate
	   * @param solver used to handle connection
	   * @return true if the universe originates from EsssBase datasource
	   */
	public static boolean isEssBaseUniverse(Universe universe, IConnectionSolver solver)
    {
        PrmProperties prmProperties = null;
        try
        {
            prmProperties = getOlapPrmProperties(universe,solver);
        }
        catch (Exception ex)
        {
            // Failures while reading the properties are only logged at info level, and the answer
            // is then false, as for a non-MDX universe.
            LOGGER.info(universe, ex);
        }

        if (prmProperties != null)
        {
            return prmProperties.isEssbase();
        }
        return false;
    }

	/**
	 * Get whether the specified universe originates from ERP datasource
	 *
	 * @param universe Universe to evaluate
	 * @param solver used to handle connection
	 * @return true if the universe originates from ERP datasource
	 */
	public static boolean isErpUniverse(Universe universe, IConnectionSolver solver) {

		BindingSet bindingSet = getBindingSet(universe);

		if (bindingSet instanceof SQLBindingSet) {
			DataFoundation dataFoundation = ((SQLBindingSet) bindingSet).getDataFoundation();
			return DataFoundationHelper.isErpDataFoundation(dataFoundation, solver);
		}
		return false;
	}

	/**
	 * Get whether the specified connection is a EssBase connection
	 *
	 * @param olapConnection Connection to evaluate
	 * @return true if the connection targets an EsssBase datasource
	 */
	public static boolean isEssBaseConnection(OlapConnection olapConnection)
	{
		PrmProperties prmProperties = null;
        try
        {
            prmProperties = getOlapPrmProperties(olapConnection);
        }
        catch (Exception ex)
        {
            LOGGER.info(olapConnection, ex);
        }

        if (prmProperties != null)
        {
            return prmProperties.isEssbase();
        }
        return false;
	}

	/**
     * Get whether the specified universe originates from SAP datasource
     *
     * @param universe Universe to evaluate
     * @return true if the universe originates from SAP datasource
     */
    public static boolean isSapUniverse(Universe universe, IConnectionSolver solver)
    {
        PrmProperties prmProperties = null;
        try
        {
            prmProperties = getOlapPrmProperties(universe,solver);
        }
        catch (Exception ex)
        {
            LOGGER.info(universe, ex);
        }

        if (prmProperties != null)
        {
            return prmProperties.isSap();
        }
        return false;
    }

	/**
	 * Get whether the specified universe originates from EPM datasource
	 *
	 * @param universe Universe to evaluate
	 * @return true if the universe originates from EPM datasource
	 */
	public static boolean isEpmUniverse(Universe universe, IConnectionSolver solver)
    {
        PrmProperties prmProperties = null;
        try
        {
            prmProperties = getOlapPrmProperties(universe,solver);
        }
        catch (Exception ex)
        {
            LOGGER.info(universe, ex);
        }

        if (prmProperties != null)
        {
            return prmProperties.isEpm();
        }
        return false;
    }

	/**
	   * Gets the PRM properties
	   *
	   * @param universe Universe to evaluate
	   * @param solver Used to resolve the binding datasource
	   * @return prmProperties prm properties of the database (null if the database does not support PRM)
	   */
	public static PrmProperties getOlapPrmProperties(Universe universe, IConnectionSolver solver) {
	    PrmProperties result = null;
	    try {
            // Only MDX universes are queried. Others, and any exception, yield null.
            if (isMDXUniverse(universe)) {
	          OlapConnection olapConnection = getOlapConnection(universe, solver);
	          result = getOlapPrmProperties(olapConnection);
	        }
	    }
	    catch (Exception ex)
	    {
	    	LOGGER.info(universe, ex);
	    }

	    return result;
	}

	/**
	 * Gets the PRM properties
	 *
	 * @param olapConnection Connexion to evaluate
	 * @return prmProperties prm properties of the database (null if the database does not support PRM)
	 */
	public static PrmProperties getOlapPrmProperties(OlapConnection olapConnection)
	{
	    PrmProperties result = null;
	    try
	    {
	    	TARGET_PROVIDER targetProvider = OlapClientHelper.getTargetProvider(olapConnection);
	    	result = ConnectionManager.getPrmProperties(targetProvider);
	    }
	    catch (OlapException e)
	    {
	    	// The OlapException is rethrown unchecked; the universe-level overload above catches
	    	// it.
	    	throw NestedException.create(e);
	    }
	    return result;
	}

	/**
	 * Get whether the universe is a multidim universe using an MDX datasource
	 *
	 * @param universe Universe to evaluate
	 * @return true if the multidim universe originates from an MDX datasource
	 */
	public static boolean isMDXUniverse(Universe universe)
    {
        BindingSet bindingSet = getBindingSet(universe);

        if (bindingSet instanceof OLAPBindingSet)
        {
            OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
            return olapBindingSet.getDataSource() instanceof MDXDataSource;
        }
        return false;
    }

	/**
	 * Get whether the universe is a multidim universe using BICS datasource as network layer
	 *
	 * @param universe Universe to evaluate
	 * @return true if the multidim universe originates from a BICS datasource
	 */
	public static boolean isBICSUniverse(Universe universe)
    {
        BindingSet bindingSet = getBindingSet(universe);

        if (bindingSet instanceof OLAPBindingSet)
        {
            OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
            return olapBindingSet.getDataSource() instanceof BICSDataSource;
        }
        return false;
    }

	/**
	 * Get whether the universe is a multidim universe using BICS datasource as network layer for SAP BW.<br>
	 *
	 *
	 * @param universe Universe to evaluate
	 * @return true if the connection of the multidim universe uses the SAP BW BICS network layer
	 */
	public static boolean isBWUniverse(Universe universe)
    {
        boolean isBW = false;

        BindingSet bindingSet = getBindingSet(universe);

        if (bindingSet instanceof OLAPBindingSet)
        {
            OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
            Connection connection = olapBindingSet.getDataSource().getConnection();
            if (connection instanceof OlapConnection)
            {
                String networkLayer = ((OlapConnection) connection).getNetworkLayer();
                // valueOf throws when the stored network layer is null or names no NETWORK_LAYER
                // constant.
                isBW = NETWORK_LAYER.valueOf(networkLayer) == NETWORK_LAYER.SAPBW_BICS;
            }
        }
        return isBW;
    }

    /**
     * Get the data foundation from the universe.
     *
     * @param universe the universe
     * @return the data foundation containing all the info on the relational
     *         layer or null if the universe does not use a data foundation as persistence layer.
     */
    public static DataFoundation getDataFoundation(Universe universe)
    {
        SQLBindingSet sqlBindingSet = getSQLBindingSet(universe);
        if (sqlBindingSet == null)
        {
            return null;
        }
        return sqlBindingSet.getDataFoundation();
    }

    /**
     * Get the SqlBindingSet of the universe.
     *
     * @param universe the universe
     * @return SQLBindingSet. Only SQL and OLAP bindingSet are reasonable choices for
     *         binding set in universe. Null if unknown.
     */
    public static SQLBindingSet getSQLBindingSet(Universe universe)
    {
        BindingSet bindingSet = getBindingSet(universe);

        // return bindingSet as a SQLBindingSet or null if it is an OLAPBindingSet
        if (bindingSet instanceof SQLBindingSet)
        {
            return (SQLBindingSet) bindingSet;
        }
        return null;
    }

    /**
     * Get the binding set of the universe : only binding set reasonable choices are SqlBindingSet
     * or OlapBindingSet.
     *
     * @param universe the universe
     * @return the Binding set
     * @throws IllegalArgumentException if the universe is null or does not have exactly one binding set
     */
    public static BindingSet getBindingSet(Universe universe)
    {
        if (universe == null)
            throw new IllegalArgumentException();

        List<BindingSet> bindingSets = universe.getBindingSets();

        // Zero or several binding sets are rejected. Every helper built on this method throws for
        // such universes, including getDataFoundation, isMDXUniverse, getHanaVariables and the
        // identifier lookups that search the data foundation. isRelationalUniverse and
        // isOlapUniverse look only at the first binding set.
        if (bindingSets.size() != 1)
            throw new IllegalArgumentException(EMFHelper.getFriendlyURI(universe));

        return bindingSets.get(0);
    }

    /**
     * Get the relational connection of the universe.
     * The connection is given by applying criteria determined by the solver as
     * the connection used for this universe.
     *
     * @param universe the universe
     * @param solver the connection solver
     * @return the solved universe connection
     */
    public static SolvedRelationalConnection getRelationalConnection(Universe universe, IConnectionSolver solver)
    {
        BindingSet bindingSet = getBindingSet(universe);

        if (!(bindingSet instanceof SQLBindingSet))
        {
            throw new RuntimeException("Universe " + EMFHelper.getFriendlyURI(universe) + " is not relational.");
        }

        DataFoundation dataFoundation = ( (SQLBindingSet) bindingSet).getDataFoundation();
        // A proxy data foundation, meaning an unresolved reference, is treated like a missing one.
        if (dataFoundation != null && !dataFoundation.eIsProxy())
        {
            return solver.solveRelational(dataFoundation.getDataSource());
        }
        else
            throw new RuntimeException("Universe " + EMFHelper.getFriendlyURI(universe) + " has no Data Foundation " + EMFHelper.getFriendlyURI(dataFoundation));
    }

    /**
     * Returns the primary key of the given business object.
     *
     * @param bo Object to evaluate
     * @throws IllegalArgumentException if the bo is null
     */
    public static Attribute getPrimaryKey(BusinessObject bo)
    {
        if (bo == null)
            throw new IllegalArgumentException("BusinessObject cannot be null");

        for (Attribute attribute : bo.getAttributes())
        {
            if (attribute.getType() == AttributeType.PRIMARY_KEY)
            {
                return attribute;
            }
        }

        return null;
    }

	  /**
	 * PRM properties
	 *
	 * @param universe Universe to evaluate
	 * @param solver used to handle connection
	 * @return prmProperties prm properties of the database (null if the universe is not relational)
	 */
	@Deprecated
	public static com.torvevia.mds.services.relational.PrmProperties getPRMProperties(Universe universe, IConnectionSolver solver) {
		BindingSet bindingSet = getBindingSet(universe);

		if (!(bindingSet instanceof SQLBindingSet)) {
			return null;
		}
		SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
		RelationalConnection connection = solver.solveRelational(sqlBindingSet.getDataFoundation().getDataSource(),false);
		try {
			// A CSException is rethrown unchecked.
			return solver.getCSService().getPRMProperties(connection);
		} catch (CSException e) {
			throw NestedException.create(e);
		}
	}

	/**
     * Returns the keys of the given business object.
     *
     * @param bo Object to evaluate
     * @throws IllegalArgumentException if the bo is null
     */
	public static java.util.List<com.torvevia.mds.universe.business.Attribute> getKeys(com.torvevia.mds.universe.business.BusinessObject bo)
	{
		if (bo == null)
			throw new IllegalArgumentException("dimension cannot be null");

		java.util.List<com.torvevia.mds.universe.business.Attribute> keys = new java.util.ArrayList<com.torvevia.mds.universe.business.Attribute>();
		for (com.torvevia.mds.universe.business.Attribute attribute : bo.getAttributes())
		{
			// Everything that is not DISPLAY counts as a key, so getKeys and getAttributes split
			// bo.getAttributes() between them.
			if (attribute.getType() != AttributeType.DISPLAY)
			{
				keys.add(attribute);
			}
		}

		return keys;
	}

	/**
     * Returns the attributes that are not keys, of the given business object.
     *
     * @param bo Object to evaluate
     * @throws IllegalArgumentException if the bo is null
     */
    public static java.util.List<com.torvevia.mds.universe.business.Attribute> getAttributes(BusinessObject bo)
    {
        if (bo == null)
            throw new IllegalArgumentException("BusinessObject cannot be null");

        java.util.List<Attribute> keys = new java.util.ArrayList<com.torvevia.mds.universe.business.Attribute>();
        for (Attribute attribute : bo.getAttributes())
        {
            if (attribute.getType() == AttributeType.DISPLAY)
            {
                keys.add(attribute);
            }
        }

        return keys;
    }

    /**
     * Get the Solved OlapConnection of the universe
     * @param universe the universe
     * @param solver Solver used to resolve the connection
     * @return the solved connection
     */
    public static OlapConnection getOlapConnection(Universe universe, IConnectionSolver solver)
    {
        // The cast fails for a universe whose binding set is not OLAP.
        OLAPBindingSet olapBindingSet = (OLAPBindingSet) getBindingSet(universe);
        return solver.solveOlap(olapBindingSet.getDataSource());
    }

	/**
	 * Return information telling whether this hierarchy is the default hierarchy of the analysis dimension it
	 * belongs to.
	 *
	 * @param hierarchy Hierarchy whose default hierarchy information must be returned
	 */
	public static boolean isDefaultHierarchy(Hierarchy hierarchy)
    {
        if (hierarchy == null)
            throw new IllegalArgumentException("hierarchy cannot be null");

        EObject object = hierarchy;

        while (object != null)
        {
            if (object instanceof AnalysisDimension)
            {
                // Only the nearest analysis dimension is consulted, and hierarchies are compared
                // by identity.
                return ( (AnalysisDimension) object).getDefaultHierarchy() == hierarchy;
            } else
            {
                object = object.eContainer();
            }
        }

        return false;
    }



	/**
	 * Returns the named sets for the requested hierarchy
	 * @param universe Universe to retrieve the named sets from
	 * @param hierarchy Hierarchy whose named sets we want
	 * @return The list of named sets for the requested hierarchy
	 */
	public static java.util.List<NamedSet> getNamedSets(Universe universe, Hierarchy hierarchy) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}
		java.util.List<NamedSet> namedSets = new java.util.ArrayList<NamedSet>();
		for (NamedSet namedSet : UniverseHelper.getBusinessItems(universe, NamedSet.class)) {
		   // Compared by identity. A null hierarchy collects the named sets that have none.
		   if (namedSet.getHierarchy() == hierarchy) {
		       namedSets.add(namedSet);
		   }
		}
		return namedSets;
	}



	/**
	 * Gets a specific dynamic parameter of the universe.<br>
	 * For a relational universe, the parameters of the data foundation data source are used when the universe does not define a value.<br>
	 *
	 * @param universe Universe to retrieve the dynamic parameter from
	 * @param name Name of the dynamic parameter to return
	 * @throws IllegalArgumentException if the universe is null or the name is null or empty.
	 */
	public static String getDynamicParameter(Universe universe, String name) {
		if (universe == null) {
			throw new IllegalArgumentException("universe cannot be null");
		}

		if(name == null || name.length() == 0) {
			throw new IllegalArgumentException("parameter name cannot be null or empty");
		}

		UniverseParameters parameters = universe.getDynamicParameters();

		// Without a parameter object the result is null at once, without the data foundation
		// fallback below.
		if (parameters == null)
			return null;

		// 1. get the parameter from universe
		String value = null;
		if (parameters.getParameters() != null)
		{
			value = parameters.getParameters().get(name);
		}

		// 2. get the parameter from dynamic parameters of data foundation
		if ( (value == null || value.length() == 0) && isRelationalUniverse(universe))
		{
			// An empty universe value is treated as unset and replaced by the data source value,
			// but only for a relational universe. The result can still be null or empty.
			DataFoundation dataFoundation = getDataFoundation(universe);
			if (dataFoundation != null)
			{
				value = dataFoundation.getDataSource().getParameters().get(name);
			}
		}

		return value;
	}
	/**
	 * Gets a specific dynamic parameter as a boolean
	 *
	 * @param universe Universe to retrieve the dynamic parameter from
	 * @param name Name of the dynamic parameter to return
	 * @param defaultValue Default value of the parameter.
	 * @throws IllegalArgumentException if the universe is null.
	 */
	public static boolean getDynamicParameterAsBoolean(Universe universe, String name, boolean defaultValue) {
		String value = getDynamicParameter(universe, name);

		if (value != null)
		{
			// Only true or yes, in any case, give true. Any other non-null value, including an
			// empty one, gives false rather than the default.
			return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes");
		}
		return defaultValue;
	}

	/**
	 * Gets a specific dynamic parameter as a integer
	 *
	 * @param universe Universe to retrieve the dynamic parameter from
	 * @param name Name of the dynamic parameter to return
	 * @param defaultValue Default value of the parameter.
	 * @throws IllegalArgumentException if the universe is null.
	 */
	public static int getDynamicParameterAsInteger(Universe universe, String name, int defaultValue) {
		String value = getDynamicParameter(universe, name);

		if (value != null)
		{
			try
			{
				// Falls back to the default on any text Integer.parseInt rejects, such as
				// surrounding blanks or values beyond int range. A leading sign is accepted.
				return Integer.parseInt(value);
			} catch (NumberFormatException ex)
			{
				// ignore input
			}
		}
		return defaultValue;
	}

	/**
	 * Create the list of navigation paths using their default definition.<br>
	 *
	 * Default navigation paths are created based on the content of the folders.<br>
	 * There is one navigation path for each folder of the universe containing at least one dimension.<br>
	 * The navigation path name, contained in businessItem name, is the name of the folder.<br>
	 * Each navigation path contains the non-BLOB dimensions directly contained in its folder<br>
	 *
	 * @param universe The universe from the native folders are built
	 * @throws IllegalArgumentException if the universe is null
	 */
	public static java.util.List<NavigationPath> createDefaultNavigationPaths(Universe universe) {
	    if (universe == null) {
	        throw new IllegalArgumentException("universe cannot be null");
	    }

	    java.util.List<NavigationPath> navigationPaths = new java.util.ArrayList<NavigationPath>();

	    // getBusinessFolders covers nested folders but not the root folder, so dimensions placed
	    // directly under the root get no path.
	    for (Folder folder : getBusinessFolders(universe)) {
	        NavigationPath navigationPath = createNavigatorPathFromFolder(folder);
	        if (navigationPath.getDimensions().size() > 0) {
	            navigationPaths.add(navigationPath);
	        }
	    }

	    return navigationPaths;
	}

	/**
	 * Creates a navigation path with the same name as the folder, and containing all the folder's
	 * dimensions.
	 *
	 * @param folder Folder to take the value from
	 * @throws IllegalArgumentException if the folder is null
	 */
	public static NavigationPath createNavigatorPathFromFolder(Folder folder) {
	    if (folder == null) {
	        throw new IllegalArgumentException("folder cannot be null");
	    }

	    NavigationPath navigationPath = BusinessFactory.eINSTANCE.createNavigationPath();
	    // Example: a folder with identifier F1 yields the path identifier NAVPATH_F1.
	    navigationPath.setIdentifier("NAVPATH_" + folder.getIdentifier());
	    navigationPath.setBusinessName(folder.getBusinessName());
	    navigationPath.setDescription(folder.getDescription());

	    // Fill the items of the new path with the non-BLOB dimensions of the folder
	    for (BusinessItem item : folder.getBusinessItems())
	    {
	        // Only direct dimensions of the folder are added, not those of its subfolders, and
	        // BLOB dimensions are excluded.
	        if (item instanceof Dimension)
	        {
	        	Dimension dim = (Dimension)item;
	        	if(dim.getDataType() != DataType.BLOB)
	        		navigationPath.getDimensions().add((Dimension) item);
	        }
	    }

	    return navigationPath;
	}


	/**
	 * Tests if the universe is validated for querying.
	 * This method checks whether the datafoundation is not missing, corrupted or deleted
	 *
	 * @param universe Universe to be tested
	 * @param solver
	 * @param ping true to also check that the data source can be reached
	 * @throws IllegalArgumentException if not valid
	 */
	public static void validateUniverseForQuery(Universe universe, IConnectionSolver solver, boolean ping)
	{
		if (universe == null)
		{
			throw new IllegalArgumentException("universe cannot be null");
		}
		if (universe.getBindingSets().size() == 0)
		{
			throw new IllegalArgumentException("Universe must have a binding set defined");
		}
		// Only the first binding set is validated here, whereas getBindingSet demands exactly one.
		BindingSet bindingSet = universe.getBindingSets().get(0);
		if (bindingSet instanceof SQLBindingSet)
		{
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			if (dataFoundation == null)
			{
				throw new IllegalArgumentException("The dataFoundation of the binding set cannot be null");
			}
			DataFoundationHelper.validateDataFoundationConnectivity(dataFoundation, solver, ping);

		} else if (bindingSet instanceof OLAPBindingSet)
		{
			OLAPBindingSet olapBindingSet = (OLAPBindingSet) bindingSet;
			if (olapBindingSet.getDataSource() == null)
			{
				throw new IllegalArgumentException("The dataSource of the binding set cannot be null");
			}

			Connection connection = olapBindingSet.getDataSource().getConnection();
			if (connection == null)
			{
				throw new IllegalArgumentException("The connection of the datasource cannot be null");
			}
			// An unresolved proxy means the connection could not be loaded; its platform URI is
			// reported.
			if (connection.eIsProxy())
			{
				String uri = EMFHelper.getProxyURI(connection).toPlatformString(true);
				throw new IllegalArgumentException(String.format("Universe connection %s could not be found on disk", uri));
			}
			OlapConnection solvedConnection = solver.solveOlap(connection);

			// The ping uses the connection string resolved through the solver. A connection
			// failure becomes an IllegalArgumentException with the cause kept.
			if (ping)
            {
				try
                {
					String connectionString = solvedConnection.getConnectionString();
					ConnectionSpecification connectionSpecification = OlapClientHelper.createConnectionSpecification(connectionString, universe, (Locale)null);
					OlapClientFactory.pingInfo(connectionSpecification, solver);
				} catch (OlapException ex)
                {
					throw new IllegalArgumentException("Could not connect to the cube.", ex);
				}
			}
		} else
		{
			throw new IllegalArgumentException("Unknown binding set type");
		}
	}

	/**
	 * Creates the table's group on first use and adds each item once. getIncompatibleItems returns
	 * the group's own list, so adding to it changes the universe.
	 */
	public static void addIncompatibleItem(Universe universe, Table table, BusinessItem item)
	{
		List<BusinessItem> items = getIncompatibleItems(universe, table);
		if(items == null)
		{
			IncompatibleItems ios = UniverseFactory.eINSTANCE.createIncompatibleItems();
			ios.setTable(table);
			universe.getIncompatibleItems().add(ios);
			items = ios.getItems();
		}
		if (!items.contains(item))
		{
			items.add(item);
		}
	}
	public static List<BusinessItem> getIncompatibleItems(Universe universe, Table table)
	{
		for(IncompatibleItems ios : universe.getIncompatibleItems())
		{
			// Groups are matched with equals on the table, and the first group for a table wins.
			if(ios.getTable().equals(table))
				return ios.getItems();
		}
		return null;
	}

	/****************************************************************************************************
	 					Prompt and Expression Migration
	 ****************************************************************************************************/

	/**
	 * Migrate the local prompts used in the bindings and joins of the universe to shared universe prompts.
	 * @param universe the Universe for which to convert the prompt in universe.
	 */
	public static void convertPrompt(Universe universe)
	{
		if (universe == null)
		{
			throw new IllegalArgumentException();
		}

		// loop through the bindings of all business items to convert all expressions inside.
		List<BusinessItem> allItems = getBusinessItems(universe, BusinessItem.class);
		// Bindings are converted first, then the SQL joins of the data foundation.
		for (BusinessItem item : allItems)
		{
			EntityBinding binding = BindingHelper.getBinding(item);
			if (binding instanceof SQLBinding)
			{
				SQLBinding sqlBinding = (SQLBinding)binding;
				migratePromptExpression(sqlBinding.getResult(), universe);
				migratePromptExpression(sqlBinding.getFilter(), universe);
			}
			else if (binding instanceof OLAPBinding)
			{
				OLAPBinding olapBinding = (OLAPBinding)binding;
				if (olapBinding.getEncodedExpression() != null)
				{
					migratePromptExpression(olapBinding.getEncodedExpression(), universe);
				}
			}
		}

	    // loop through all SQL joins of the data foundation to convert their expressions.
		DataFoundation dataFoundation = getDataFoundation(universe);
	    if (dataFoundation != null)
        {
	        for (Join join : dataFoundation.getJoins())
	        {
	        	if (join instanceof SQLJoin)
	        	{
	        		SQLJoin sqlJoin = (SQLJoin) join;
	        		migratePromptExpression(sqlJoin.getEncodedExpression(), universe);
	        	}
	        }
	      }
	}

	// Migrates the local prompts of a single expression to shared universe prompts
	public static boolean migratePromptExpression(EncodedExpression sqlEncodedExpression, Universe universe)
	{
		if (sqlEncodedExpression == null)
		{
			// A missing expression counts as not migrated.
			return false;
		}
		EList<ParsedPart> listParsePart = sqlEncodedExpression.getParsedParts();
		for (int ii=0; ii<listParsePart.size(); ii++)
        {
			if (listParsePart.get(ii) instanceof ParsedLocalPromptPart)
            {
		    	ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart) listParsePart.get(ii);
		    	if (localPromptPart != null)
		    	{
		    		Prompt prompt = (Prompt) localPromptPart.getPrompt();
		    		if (prompt != null)
		    		{
		    			DataType dataType = prompt.getDataType();
		    			if (dataType == DataType.DATE_TIME)
                        {
		    				prompt.setDataType(DataType.DATE);
		    			}
                        // do not migrate date prompts whose expression was customized after the 'D' type
                        if (dataType == DataType.DATE)
                        {
                            // dataType holds the type read before the DATE_TIME conversion above.
                            // A prompt that arrived as DATE_TIME is therefore switched to DATE but
                            // skips this expression check; only prompts that were already DATE are
                            // inspected.
                            String expr = localPromptPart.getExpression();
                            // Looks for the literal ,'D', separator. A match at index 0 is ignored
                            // because the index must be positive.
                            int index = expr.indexOf(",\'D\',");
                            if (index > 0)
                            {
                                // 5 is the length of ,'D', so subexpr starts just after that
                                // separator. Example: for 'Enter date','D', {custom} the index
                                // points at the comma before 'D', and index+5 leaves " {custom}",
                                // which trims to a text starting with a brace and stops the
                                // migration.
                                String subexpr = expr.substring(index+5);
                                //check if we have a next parameter (if we have one, check first non blank char)
                                if (subexpr != null)
                                {
                                    subexpr = subexpr.trim();
                                    // Returning false here, or at the empty-question check below,
                                    // leaves local prompt parts that were replaced earlier in this
                                    // list replaced. The remaining parts stay local.
                                    if (subexpr.charAt(0) == '{')
                                    {
                                        //possible custom modification
                                        return false;
                                    }
                                }
                            }
                        }
		    			String promptQuestion = prompt.getQuestion();
		    			// A prompt with an empty question is never migrated, and the whole call
		    			// reports false for it.
		    			if (promptQuestion.length() < 1)
                        {
		    				return false;
		    			}
		    			// Reuses an equivalent shared prompt when one exists: universe prompts
		    			// plus the non-hidden data foundation prompts, as returned by
		    			// getSharedPrompts. Otherwise this prompt itself becomes the shared one.
		    			ParsedReferencePart ptp = new ParsedReferencePart();

		    			// Add the prompt in the prompt store if it does not exist yet.

		    			Prompt similarPrompt = getSimilarPrompt(universe, prompt);

        	    		// It's a brand new prompt, no similar instance in store. Add it now.
	    				if (similarPrompt == null)
        	    		{
        	    			// no exact prompt inside store, using prompt as the new object to add
	    					similarPrompt = prompt;
	    					// The prompt is renamed before it is added, so the new shared prompt
	    					// cannot clash with an existing universe prompt name.
	    					prompt.setBusinessName(NamingHelper.getUniqueName(universe.getPrompts(), prompt.getBusinessName()));

	    					// store and link to the universe otherwise referential will not work
	    					universe.getPrompts().add(prompt);

	    					// migration case: list of values of this prompt
	    					Lov lov = prompt.getListOfValues();
	    					if (lov != null){
	    						if (lov.getBusinessName() == null) {
	    							// Uses the prompt's name after the uniqueness renaming above,
	    							// so the generated list-of-values name follows the final
	    							// prompt name.
	    							lov.setBusinessName("Static Lov from " + prompt.getBusinessName());
	    						}
	    						// The list of values joins the universe lists whether or not it
	    						// already had a name.
	    						universe.getListsOfValues().add(lov);
	    					}
	    				}

        	    		// At this point similar prompt exist for sure in PromptStore
        	    		ptp.setReferencedObject(similarPrompt);

		    			ptp.setReferenceType(ReferenceType.PROMPT);

		    			// Replacing in place keeps the list size unchanged, so the index-based
		    			// loop stays aligned with the parts still to visit.
		    			listParsePart.set(ii, ptp);
		    		}
		    	}
            }
        }
		// Also true when the expression held no local prompt part at all.
		return true;
	}

	/**
	 * Get If existing a similar prompt from the shared prompts of the universe.
	 *
	 * @param universe the Universe in which to search for prompt.
	 * @param promptRef the prompt to search in object store.
	 * @return the similar prompt else null
	 */
	public static Prompt getSimilarPrompt(Universe universe, Prompt promptRef)
	{
		if (universe == null)
		{
			throw new IllegalArgumentException("universe cannot be null");
		}

		return DataFoundationHelper.getSimilarPrompt(getSharedPrompts(universe), promptRef);
	}

	/**
	 * Returns the data type of the primary key of the given dimension.
	 * @param dimension the dimension to evaluate
	 * @return the data type of the primary key, or UNKNOWN if there is none
	 */
	public static DataType getKeyType(Dimension dimension)
    {
        List<com.torvevia.mds.universe.business.Attribute> attributes = getKeys(dimension);
        for (int index = 0; index < attributes.size(); index++)
        {
            com.torvevia.mds.universe.business.Attribute attribute = attributes.get(index);
            // Only the primary key decides. A dimension whose keys are all of other types gives
            // UNKNOWN.
            if (attribute.getType() == AttributeType.PRIMARY_KEY)
            {
                return attribute.getDataType();
            }
        }

        return DataType.UNKNOWN;
    }

    /**
     * Is it a multi-source universe ? considers that a multi-source universe has Data Federator as back end
     *
     * @param universe the universe to check
     * @return true/false
     */
    public static boolean isMultiSource(Universe universe)
    {
    	// Throws, through getBindingSet, unless the universe has exactly one binding set.
    	DataFoundation dataFoundation = getDataFoundation(universe);
    	if (dataFoundation == null)
    	{
    		return false;
    	}
    	return dataFoundation.isDataFederator();
    }

    public static DataSource getDataSource(Universe universe)
    {
    	BindingSet bindingSet = getBindingSet(universe);
    	DataSource dataSource = null;
    	if (bindingSet instanceof SQLBindingSet)
    	{
    		DataFoundation dataFoundation = ((SQLBindingSet) bindingSet).getDataFoundation();
    		dataSource = dataFoundation.getDataSource();
    	} else if (bindingSet instanceof OLAPBindingSet)
    	{
    		dataSource = ((OLAPBindingSet) bindingSet).getDataSource();
    	}

    	// Also reached when the binding set is neither SQL nor OLAP.
    	if (dataSource == null)
    	{
    		throw new IllegalStateException();
    	}
    	return dataSource;
    }

    public static List<Connection> getConnections(Universe universe)
    {
        BindingSet bindingSet = getBindingSet(universe);
        if (bindingSet instanceof SQLBindingSet)
        {
            DataFoundation dataFoundation = ((SQLBindingSet) bindingSet).getDataFoundation();
            return DataFoundationHelper.getConnections(dataFoundation);
        } else if (bindingSet instanceof OLAPBindingSet) {
            Connection connection = ((OLAPBindingSet) bindingSet).getDataSource().getConnection();
            if (connection == null)
            {
                // An OLAP data source without a connection gives an empty list, which
                // canBePublishedOnCMS rejects with an exception.
                return java.util.Collections.emptyList();
            }
            return java.util.Collections.singletonList(connection);
        } else
        {
            throw new IllegalStateException();
        }
    }

    public static IStatus canBePublishedOnCMS(Universe universe, UniverseHelper.CMSComparator cmsComparator)
    {
    	List<Connection> connections = UniverseHelper.getConnections(universe);
    	if (connections.isEmpty())
    	{
    		throw new IllegalStateException(EMFHelper.getFriendlyURI(universe));
    	}
    	for (Connection connection : connections)
    	{
    		// The first offending connection decides the status. The proxy check comes first. A
    		// secured connection is accepted when no comparator is given, and any other connection
    		// type is local and blocks publishing.
    		if (connection.eIsProxy())
    		{
    			return MdsServiceError.PUBLISH_MISSING_CONNECTION.createStatus(null);
    		} else if (connection instanceof SecuredConnectionProxy)
    		{
    			SecuredConnectionProxy proxy = (SecuredConnectionProxy) connection;
    			if (cmsComparator != null && ! cmsComparator.isSystemIdentical(proxy))
    			{
    				return MdsServiceError.PUBLISH_WRONG_CMS.createStatus(null, cmsComparator.getServerName(), proxy.getServerName());
    			}
    		} else
    		{
    			return MdsServiceError.PUBLISH_LOCAL_CONNECTION.createStatus(null);
    		}
    	}
    	return Status.OK;
    }

    /**
     *  Get SQL controls from the universe.
     *  @param universe Universe to get information from
     *  @return SQLControl that can be from the universe object or the dataFoundation object.
     */
	public static SQLControl getSqlControls(Universe universe)
	{
		SQLControl sqlControls = null;
		DataFoundation dataFoundation = getDataFoundation(universe);
		if (dataFoundation != null)
		{
			SecurityInfo security = universe.getSecurityInfo();
			// When security info exists, its SQL control wins even if null. The data foundation
			// control is used only without security info. Universes without a data foundation give
			// null.
			if (security != null)
			{
				 sqlControls = security.getSQLControl();
			}
            else
			{
				 sqlControls = dataFoundation.getSqlControl();
			}
		}
		return sqlControls;
	}

	/**
	 * Returns the question of the specified prompt localized in the given locale, or the default question.
	 *
	 * @param prompt Prompt
	 * @param locale Locale to apply
	 * @return The prompt locale question
	 */
	public static String getLocalizedPromptQuestion(com.torvevia.mds.parameter.Prompt prompt, Locale locale)
    {
        String question = "";
        if (prompt != null && locale != null)
        {
            MDResource resource = (MDResource) prompt.eResource();
            if (resource != null)
            {
                EMFLocalizer localizer = resource.getLocalizer();
                if (localizer != null)
                {
                    // try to load the localized content
                    boolean statusOK = false;
                    AbstractLocalizer.MessageEntry<EAttribute> messageEntry = localizer.getMessageEntry(prompt, ParameterPackage.eINSTANCE.getPrompt_Question(), locale, false);
                    Object localizedValue = null;

                    if (messageEntry != null)
                    {
                        MessageStatus status = messageEntry.getStatus();
                        // Only these statuses count as a usable translation. An entry with any
                        // other status is ignored, and the default question is used.
                        statusOK = status == MessageStatus.NEEDS_REVIEW_TRANSLATION
                                || status == MessageStatus.NEEDS_REVIEW_L10N
                                || status == MessageStatus.TRANSLATED
                                || status == MessageStatus.SIGNED_OFF
                                || status == MessageStatus.FINAL;
                    }
                    localizedValue = messageEntry == null ? null : messageEntry.getValue();

                    if (statusOK && localizedValue != null)
                        question = localizedValue.toString();
                }
            }
        }

        // Falls back to the prompt's own question when no usable translation was found or it was
        // empty. A null prompt gives the empty string; a null locale gives the default question.
        if (question.length() == 0 && prompt != null)
            question = prompt.getQuestion();

        return question;
    }


    /**
     * @param expression Expression to parse
     *
     * @return the arguments of the parsed function, or null if the expression could not be parsed
     */
    public static String[] parsedFunction(String expression)
    {

        ParsedFunction function = FunctionParser.parse(expression, FunctionParser.DEFAULT_SPECIFICATION);
        // Null when the expression cannot be parsed or the function has no arguments.
        if (function != null && function.getArguments() != null)
        {
            return function.getArguments();
        }
        return null;
    }

    /** Get the datatype thanks to the given sql expression string
    * @param dataType data type expression, optionally quoted
    * @return the datatype
    */
    public static DataType getPromptDataType(String dataType)
    {
        // Quotes are trimmed first, so a quoted and an unquoted type name are read alike.
        return ParserTool.getPromptDataType(SQLParserTool.trimQuotesFromExpression(dataType));
    }


    /**
     * Returns true if sql Text denotes a NULL condition, i.e. either :
     *   - NULL
     *   - ( NULL )
     * Leading and Trailing blanks and case are ignored. Always false when the dynamic parameter
     * IGNORE_CONDITION_WITH_NULL is disabled.
     *
     * @param objectSql Text to evaluate
     * @return True if sql Text denotes a NULL condition
     */
    public static boolean isNullSql(Universe universe, String objectSql)
    {

        // The parameter defaults to true, so the NULL test runs unless IGNORE_CONDITION_WITH_NULL
        // is set to a value other than true or yes.
        if (getDynamicParameterAsBoolean(universe,
				DynamicParametersDictionary.IGNORE_CONDITION_WITH_NULL, true)) {
	        // first test on leading and trailing blank
	        String trimSqlObject = objectSql.trim();

	        // second test on NULL condition
	        if (trimSqlObject.compareToIgnoreCase("NULL") == 0)
	        {
	            return true;
	        }
	        // third test on NULL condition
	        String nullWithParenthesis = "( NULL )";
	        // Matched as written apart from case. (NULL) without the inner blanks, or other
	        // spacing, is not recognised.
	        if (trimSqlObject.compareToIgnoreCase(nullWithParenthesis) == 0)
	        {
	            return true;
	        }
        }

        return false;
    }

    /**
     * Tells if a BusinessObject has detect_key information that can be used in the GenerateQuery method.
     * @param businessObject Object to detect
     * @return true if businessObject has detect_key information & false if not
     */
    public static boolean isDetectKeyAvailable(BusinessObject businessObject)
    {
        try
        {
            SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessObject);
            if (sqlBinding.getResult().getExpression().length() > 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (Exception e)
        {
            // Any failure, such as an object without a SQL binding, means detect_key is not
            // available.
            return false;
        }
    }

    /**
     * Get the Hana Variables of the universe regardless of whether the Universe is MultiDim or Sql.
     * @param universe the universe
     * @return The hana variables of the universe.
     */
    public static List<HanaVariable> getHanaVariables(Universe universe)
    {
		if (universe == null)
		{
			throw new IllegalArgumentException("Universe can not be null");
		}

    	// A universe without exactly one binding set throws here, through getBindingSet. Non-MDX
    	// OLAP universes get a new empty list.
    	if (isMDXUniverse(universe))
    	{
    		return universe.getHanaVariables();
    	}
    	else if (isRelationalUniverse(universe))
    	{
    		DataFoundation dataFoundation = getDataFoundation(universe);
            if (dataFoundation != null)
            {
                return DataFoundationHelper.getHanaVariables(dataFoundation);
            }
    	}

    	return new ArrayList<HanaVariable>();
    }

    /**
     * Get the Prompt of the Hana Variables of the universe regardless of whether the Universe is MultiDim or Sql.
     * @param universe the universe
     * @return The prompt from hana variables of the universe.
     */
    public static List<Prompt> getPrompFromHanaVariables(Universe universe)
    {
    	List<Prompt> prompts = new ArrayList<Prompt>();
    	for (HanaVariable hanaVariable : UniverseHelper.getHanaVariables(universe))
    	{
    		if (hanaVariable != null)
    		{
    		    prompts.add(hanaVariable.getPrompt());
    		}
    	}
    	return prompts;
    }

	public static void changeDataFoundation(Universe universe, DataFoundation newDataFoundation, IConnectionSolver solver) {
		SQLBindingSet sqlBindingSet = (SQLBindingSet) UniverseHelper.getBindingSet(universe);
		sqlBindingSet.setDataFoundation(newDataFoundation);

		// Bindings are re-encoded after the switch so they are rebuilt against the new data
		// foundation. The cast above requires a SQL binding set.
		BindingHelper.reEncodeAllBindings(universe, solver);
	}

	/**
	 * Supplied by callers of canBePublishedOnCMS. It tells whether a secured connection belongs to
	 * the same system, and getServerName feeds the wrong-CMS message.
	 */
	public interface CMSComparator
	{
		boolean isSystemIdentical(SecuredConnectionProxy proxy);
		String getServerName();
	}

}
