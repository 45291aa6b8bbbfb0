/*
 * Wraps a Universe with a per-instance layer of volatile business items that queries create on the
 * fly: objects, filters, named sets, calculated members and calendar dimensions, each kept in a
 * map keyed by identifier. Identifier lookups check the universe first and fall back to these
 * maps. The factories resolve the relational connection through a connection solver, load its PRM
 * properties and copy the security table mapping. The formula builders fill PRM SQL templates,
 * replacing "$1" or "$D" with a bound object's SQL. Volatile entries stay until
 * deleteVolatileEntities clears them; the identifier lookups and add methods synchronize on the
 * instance, while the builders and the cleanup do not.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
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
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * All-in-one class to manage a universe. Maintains entity creation (volatile entities,
 * etc.) and useful maps for quick access.
 *
 */
public final class QueryUniverseImpl implements QueryUniverse {

    /**
     * Prefix of the business name given to objects built by the four-argument
     * addVolatileBusinessObject; the object's identifier is appended to it.
     */
    private static final String VOLATILE_OBJECT_OBJECTNAME = "___VOLATILE_OBJECT___";
    /**
     * Business name of the folder that receives volatile objects and filters.
     */
    private static final String VOLATILE_OBJECT_CLASSNAME = "___VOLATILE_OBJECTS___";
    /**
     * Prefix numbered by the count of volatile named sets plus one, so the first one gets suffix
     * 1.
     */
    private static final String VOLATILE_NAMEDSET_NAME = "___NAMED_SET___";
    /**
     * Prefix numbered by the count of volatile calculated members plus one, as for named sets.
     */
    private static final String VOLATILE_CALCULATEDMEMBER_NAME = "___CALCULATED_MEMBER___";
    /**
     * Substring searched for in the PRM database type by isInputColumnUniverse.
     */
    private static final String DATAFEDERATOR_DB_NAME = "DATAFEDERATOR";
    /**
     * Substring searched for in the PRM database type by isInputColumnUniverse and isSapErp.
     */
    private static final String SAP_ERP = "SAP ERP";
    /**
     * Dynamic universe parameter, read as a boolean that defaults to false; when true,
     * isInputColumnUniverse answers false for the matching database types.
     */
    private static final String IGNORE_INPUT_COLUMN = "IGNORE_INPUT_COLUMN";
    
    /**
     * Key under which the connection solver is cached in the session properties, so every
     * QueryUniverse built from the same session shares one solver.
     */
    private static final String SOLVER_SESSION_PROPERTY = "SOLVER";
    
    private final Universe universe;
    /**
     * Null when the first binding set is not an SQLBindingSet, for example with an OLAP universe.
     */
    private final DataFoundation dataFoundation;
    /**
     * Null whenever dataFoundation is null; the tuple, calendar and aggregate formula builders
     * call it without a null check, so they need a relational universe.
     */
    private final PrmProperties prms;
    private final IConnectionSolver solver;
    private final ManagedSession managedSession;
    private final String dataProviderIdentifier;

    /**
     * Created lazily by getVolatileObjectsClass on the first volatile object or filter.
     */
    private Folder volatileClass;
    /**
     * Volatile objects by identifier, consulted only after the universe itself has no match.
     */
    private final HashMap<String, BusinessObject> volatileObjectByIdentifier;
    private final HashMap<String, Filter> volatileFilterByIdentifier;
    /**
     * Calendar dimensions cached by the identifier of the level they were built for, so a repeated
     * request returns the same dimension.
     */
    private final HashMap<String, Dimension> volatileDimensionByLevelIdentifier;
    /**
     * Its size sets the number in the next volatile named set's name.
     */
    private final HashMap<String, NamedSet> volatileNamedSet;
    /**
     * Values are DecoratedCalculatedMember wrappers that carry the hierarchy, keyed by the wrapped
     * member's identifier.
     */
    private final HashMap<String, CalculatedMember> volatileCalculatedMember;
    
    /**
     * Maps each swapped table to the name it is swapped to in the universe's security table
     * mapping.
     */
    private final HashMap<Table, String> tableMapping;
    /**
     * Maps a tuple formula object's identifier to a copy of the axis object identifiers it
     * concatenates; read by getReferencedObjects.
     */
    private final HashMap<String, List<String>> volatileReferencedObjects;
    // Keep a reference to Dimension bo dealing with NULL attributes inside WHERE clause
    private String dimensionNullIdentifier;
    // Keep a reference to Attribute bo dealing with ZERO attributes inside WHERE clause
    private String attributeZeroIdentifier;
    
    /**
     * Starts true; isPathFinderOff reports its inverse and activePathFinder sets it.
     */
    private boolean pathFinderActivity;

    /* An ID generator attached to this universe */
    private IdGenerator idGenerator;

    /**
     * Reached only through the static factories, which resolve the data foundation, PRM properties
     * and table mapping first.
     */
    private QueryUniverseImpl(final Universe universe
            , DataFoundation dataFoundation
            , PrmProperties prms
            , HashMap<Table, String> tableMapping
            , final IConnectionSolver solver
            , final ManagedSession managedSession
            , final String dataProviderIdentifier) {
        // Every volatile map starts empty and the folder is built on demand.
        volatileClass = null;
        volatileObjectByIdentifier = new HashMap<String, BusinessObject>();
        volatileFilterByIdentifier = new HashMap<String, Filter>();
        volatileDimensionByLevelIdentifier = new HashMap<String, Dimension>();
        volatileNamedSet = new HashMap<String, NamedSet>();
        volatileCalculatedMember = new HashMap<String, CalculatedMember>();
        volatileReferencedObjects = new HashMap<String, List<String>>();
        dimensionNullIdentifier = null;
        attributeZeroIdentifier = null;
        pathFinderActivity = true;
        idGenerator = new IdGenerator();

        this.universe = universe;
        this.dataFoundation = dataFoundation;
        this.prms = prms;
        this.tableMapping = tableMapping;
        this.solver = solver;
        this.managedSession = managedSession;
        this.dataProviderIdentifier = dataProviderIdentifier;
    }

    /*
     * This factory method creates a QueryUniverse from an universe and a solver,
     * using the solver's session if it has one.
     */
    public static QueryUniverse createQueryUniverse(Universe universe
            , IConnectionSolver solver) {
        // The solver's session is used only when it has one; otherwise the universe has no managed
        // session.
        ManagedSession managedSession = solver.hasSession() ? solver.getSession() : null;
        return createQueryUniverse(universe, solver, managedSession, null);
    }

    /*
     * This factory method creates a QueryUniverse from an universe from a managedSession.
     * 
     * The solver stored in the session properties is reused; if there is none, a new one
     * is created and stored there.
     */
    public static QueryUniverse createQueryUniverse(Universe universe
            , ManagedSession managedSession
            , String dataProviderIdentifier) {
        // The solver is cached in the session so later calls with the same session reuse it
        // instead of creating another one.
        SessionProperties sessionProperties = managedSession.getSessionProperties();
        IConnectionSolver solver = (IConnectionSolver)sessionProperties.getSessionProperty(SOLVER_SESSION_PROPERTY);
        if (solver == null) {
            solver = new DefaultConnectionSolver(managedSession);
            // Stored immediately so the next factory call on this session finds it.
            sessionProperties.putSessionProperty(SOLVER_SESSION_PROPERTY, solver);
        }
        return createQueryUniverse(universe, solver, managedSession, dataProviderIdentifier);
    }

    private static QueryUniverse createQueryUniverse(Universe universe
            , IConnectionSolver solver
            , ManagedSession managedSession
            , String dataProviderIdentifier) {
        // Only the first binding set is examined, so the universe needs at least one; an OLAP set
        // leaves dataFoundation, prms and the table mapping empty.
        BindingSet set = universe.getBindingSets().get(0);    
        DataFoundation dataFoundation = (set instanceof SQLBindingSet) ? ((SQLBindingSet)set).getDataFoundation() : null;
        HashMap<Table, String> tableMapping =  new HashMap<Table, String>();
        PrmProperties prms = null;
        if (dataFoundation != null) {
            // A secured proxy's identifier is read before solving so it can be copied onto the
            // solved connection.
            Connection cnx = dataFoundation.getDataSource().getConnection();
            String cuid = null;
            if (cnx instanceof SecuredRelationalConnectionProxy){
                cuid = ((SecuredRelationalConnectionProxy)cnx).getIdentifier();
            }//if
            RelationalConnection connection = solver.solveRelational(dataFoundation.getDataSource(), false);
            // The solved connection gets the same identifier as the one stored in the data source,
            // but only when that one was a secured proxy.
            if(cuid != null)
                connection.setIdentifier(cuid);
            try {
                // PRM properties come from the connectivity service for the solved connection; a
                // CSException becomes an internal QT exception carrying its localized message.
                prms = solver.getCSService().getPRMProperties(connection);
            } catch (CSException e) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, e.getLocalizedMessage());
            }
            // Filled eagerly here; getTableMapping refills it lazily if it is still empty.
            fillTableMapping(universe, dataFoundation, tableMapping);
         }//if
        return new QueryUniverseImpl(universe, dataFoundation, prms, tableMapping, solver, managedSession, dataProviderIdentifier);
    }

    // ---------------------------------------------------------------------------------------------------------
    // Business objects accessors
    // ---------------------------------------------------------------------------------------------------------

    public synchronized void addVolatileObject(BusinessObject object) {
        // An object already held by a container stays there, while a loose one is put into the
        // volatile folder; either way it is indexed by identifier, replacing any earlier entry
        // with that identifier.
        if (object.eContainer() == null) {
            getVolatileObjectsClass().getBusinessItems().add(object);
        }//if
        volatileObjectByIdentifier.put(object.getIdentifier(), object);
    }

    /**
     * Filters are always added to the volatile folder, then indexed by identifier.
     */
    public synchronized void addVolatileFilter(Filter filter) {
        getVolatileObjectsClass().getBusinessItems().add(filter);
        volatileFilterByIdentifier.put(filter.getIdentifier(), filter);
    }

    /**
     * The numeric id is turned into a string identifier by IDConverter, and only the universe is
     * searched, never the volatile maps.
     */
    public synchronized BusinessObject getBusinessObjectFromId(int pnObjectId) {
        return (universe.getBusinessObjectFromIdentifier(IDConverter.getBusinessObjectIdentifier(pnObjectId)));
    }

    public synchronized Filter getBusinessFilterFromId(int nFilterId) {
        return (universe.getBusinessFilterFromIdentifier(IDConverter.getFilterIdentifier(nFilterId)));
    }

    /**
     * The universe takes precedence, so a volatile object with the same identifier as a universe
     * object is never returned here.
     */
    public synchronized BusinessObject getBusinessObjectFromIdentifier(String objectIdentifier) {
        BusinessObject object = universe.getBusinessObjectFromIdentifier(objectIdentifier);
        if (object == null) {
            object = volatileObjectByIdentifier.get(objectIdentifier);
        }
        return (object);
    }

    /**
     * Any universe item is tried first; a miss goes to safeFindItem, which throws when the
     * volatile maps have no match either.
     */
    public synchronized BusinessItem getBusinessItemFromIdentifier(String objectIdentifier) {
        BusinessItem item = universe.getBusinessItemFromIdentifier(objectIdentifier);
        if (item != null) {        	
            return (item);        	
        }
        return  safeFindItem(objectIdentifier, true);
    }

    /**
     * Same search as getBusinessItemFromIdentifier, except that safeFindItem logs the miss and
     * returns null instead of throwing.
     */
    public synchronized BusinessItem getBusinessItemFromIdentifierForAutoQueryUpdate(String objectIdentifier) {
        BusinessItem item = universe.getBusinessItemFromIdentifier(objectIdentifier);
        if(item != null) {        	
            return (item);        	
        }
        return  safeFindItem(objectIdentifier, false);
    }

    /**
     * Universe filters first, then the volatile filters added through addVolatileFilter.
     */
    public synchronized Filter getBusinessFilterFromIdentifier(String identifier) {
        Filter filter = universe.getBusinessFilterFromIdentifier(identifier);
        if (filter != null) {
            return filter;
        }//if
        return (volatileFilterByIdentifier.get(identifier));
    }

    /**
     * Universe prompts are searched first, then the data foundation's prompts by exact identifier
     * match; null when neither has one or the universe has no data foundation.
     */
    public synchronized Prompt getPredefinedPromptFromIdentifier(String identifier) {
        // Try static prompt
        Prompt prompt = UniverseHelper.getPromptByIdentifier(universe, identifier);
        if (prompt != null) {
            return prompt;
        }
        // Try predefined prompts
        DataFoundation datafoundation = UniverseHelper.getDataFoundation(universe);
        if (datafoundation != null) {
            for (Prompt p : datafoundation.getPrompts()) {
                if (p.getIdentifier().equals(identifier)) {
                    return p;
                }
            }
        }
        return (null);
    }

    /**
     * A universe item with this identifier that is not a NamedSet is ignored and the volatile
     * named sets are searched instead.
     */
    public synchronized NamedSet getNamedSetFromIdentifier(String identifier) {
        BusinessItem item = universe.getBusinessItemFromIdentifier(identifier);
        if (item instanceof NamedSet) {
            return (NamedSet) item;
        }
        return (volatileNamedSet.get(identifier));
    }

    /**
     * Same order as getNamedSetFromIdentifier; the volatile map returns the
     * DecoratedCalculatedMember wrapper.
     */
    public synchronized CalculatedMember getCalculatedMemberFromIdentifier(String identifier) {
        BusinessItem item = universe.getBusinessItemFromIdentifier(identifier);
        if(item instanceof CalculatedMember)
            return (CalculatedMember) item;
        return (volatileCalculatedMember.get(identifier));
    }

    /**
     * Builds and registers a named set on the given hierarchy. With two volatile named sets
     * present the new name ends in 3; after deleteVolatileEntities the numbering starts again at
     * 1.
     */
    public synchronized NamedSet addVolatileNamedSet(Hierarchy pHierarchy, String expression) {        
        String name = VOLATILE_NAMEDSET_NAME + (volatileNamedSet.size() + 1);
        NamedSet namedSet = OlapUniverseHelper.createNamedSet(universe, name, pHierarchy, expression);
        setOlapBinding(expression, namedSet);
        volatileNamedSet.put(namedSet.getIdentifier(), namedSet);
        return namedSet;
    }  
    
    /**
     * Creates a calculated member bound to the OLAP expression. The map stores a wrapper tying it
     * to the hierarchy, but the unwrapped member is returned; the wrapper is what later lookups
     * and deleteVolatileEntities see.
     */
    public synchronized CalculatedMember addVolatileCalculatedMember(Hierarchy pHierarchy, String expression) {        
        String name = VOLATILE_CALCULATEDMEMBER_NAME + (volatileCalculatedMember.size() + 1);
        CalculatedMember calculatedMember = BusinessFactory.eINSTANCE.createCalculatedMember();
        calculatedMember.setBusinessName(name);
        setOlapBinding(expression, calculatedMember);
        DecoratedCalculatedMember freeCalculatedMember = new DecoratedCalculatedMember(calculatedMember, pHierarchy);
        volatileCalculatedMember.put(calculatedMember.getIdentifier(), freeCalculatedMember);
        return calculatedMember;
    }
	
    /**
     * Replaces the item's bindings with a single custom OLAP binding on the first binding set. The
     * encoded expression is stored only when parsing produced a state. An ERROR status with
     * children throws ParsingErrorExpression listing each child's message and cause message; an
     * ERROR status without children does not throw.
     */
    public void setOlapBinding(String expression, BusinessItem item) {
        OLAPBinding binding =  BindingFactory.eINSTANCE.createOLAPBinding();
        binding.setBindingSet(universe.getBindingSets().get(0));
        binding.setExpression(expression);
        binding.setCustom(true);
        ParserResult parserResult = EncodeDecodeHelper.encodeExpression(universe, expression, solver);    
        if (parserResult != null && parserResult.getParserState() != null) {
            binding.setEncodedExpression(parserResult.getEncodedExpression());
        }
        // Clearing first leaves exactly one binding on the item.
        item.getBindings().clear();
        item.getBindings().add(binding);
        if (parserResult.getParserState().getStatus().getSeverity() == Severity.ERROR) {
            IStatus status = parserResult.getParserState().getStatus();
            if (status.hasChildren()) {
                // Each child adds a newline, then its message and its cause's message when they
                // are present, each followed by a newline.
                StringBuffer causes = new StringBuffer();
                IStatus[] statuses = status.getChildren();
                for(int k=0; k<statuses.length; k++){
                    causes.append("\n");
                    if (statuses[k].getMessage() != null) {
                        causes.append(statuses[k].getMessage());
                        causes.append("\n");
                    }                    
                    if (statuses[k].getCause() != null && statuses[k].getCause().getMessage() != null) {
                        causes.append(statuses[k].getCause().getMessage());
                        causes.append("\n");                        
                    }
                }
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ParsingErrorExpression, null, causes);
            }
        }
    }

    /**
     * Search order is universe business objects, volatile objects, volatile filters, volatile
     * named sets, then volatile calculated members; universe filters and other non-object universe
     * items are not searched here. A miss is always logged, then either returns null or throws
     * InvalidObject depending on exceptionWhenNotFound.
     */
    public synchronized BusinessItem safeFindItem(String identifier, boolean exceptionWhenNotFound) {
        BusinessItem item = null;
        item = universe.getBusinessObjectFromIdentifier(identifier);
        if (item != null) {
            return (item);
        }//if
        item = volatileObjectByIdentifier.get(identifier);
        if (item != null) {
            return (item);
        }//if
        item = volatileFilterByIdentifier.get(identifier);
        if (item != null) {
            return (item);
        }//if
        item = volatileNamedSet.get(identifier);
        if (item != null) {
            return item;
        }
        item = volatileCalculatedMember.get(identifier);
        if(item != null) {
            return item;
        }
        String errMessage = "Failed to find required BusinessItem in universe with identifier " + identifier ;
        AdminLog.Error(errMessage, identifier);

        if(!exceptionWhenNotFound) {
            return null;
        }

        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null, errMessage);
    }


    /**
     * Universe first, then volatile objects; a miss is logged and throws InvalidObject, so a
     * normal return is never null.
     */
    public synchronized BusinessObject safeFindObject(String objectIdentifier) {

        BusinessObject object = universe.getBusinessObjectFromIdentifier(objectIdentifier);
        if (object == null) {
            object = volatileObjectByIdentifier.get(objectIdentifier);
            }
        if (object != null) {
            return (object);
        }//if
        String errMessage = "Failed to find required object in universe with identifier " + objectIdentifier ;
        AdminLog.Error(errMessage, objectIdentifier);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null, errMessage);
    }
    
    /**
     * getBusinessFilterFromIdentifier already falls back to the volatile filters; a miss is logged
     * and throws InvalidObject.
     */
    public synchronized Filter safeFindFilter(String filterIdentifier) {
        Filter filter = getBusinessFilterFromIdentifier(filterIdentifier);
        if (filter == null) {
            filter = volatileFilterByIdentifier.get(filterIdentifier);        	
        }
        if (filter != null) {
            return (filter);
        }//if
        String errMessage = "Failed to find required filter in universe with identifier " + filterIdentifier;
        AdminLog.Error(errMessage, filterIdentifier);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null, errMessage);
    }

    // ---------------------------------------------------------------------------------------------------------
    // Useful universe information
    // ---------------------------------------------------------------------------------------------------------

    public Universe getUniverse() {
        return universe;
    }

    public IConnectionSolver getSolver() {
        return solver;
    }

    public ManagedSession getManagedSession() {
        return (managedSession);
    }

    public String getDataProviderIdentifier() {
        return (dataProviderIdentifier);
    }

    public PrmProperties getUniversePrms() {
        return prms;
    }

    /**
     * Non-SQL data sources yield null. Each call solves a new relational connection and reads its
     * PRM properties, with no caching; a CSException is wrapped as an internal error.
     */
    public PrmProperties getDataSourcePrms(DataSource ds) {
        if(ds instanceof SQLDataSource == false)
            return null;
        RelationalConnection connection = solver.solveRelational(ds, false);
        PrmProperties prms = null;
        try {
            prms = solver.getCSService().getPRMProperties(connection);
        } catch (CSException e) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, e.getLocalizedMessage());
        }
        return (prms);
    }

    public boolean isPathFinderOff() {
    	return (pathFinderActivity == false) ; 
    }

    public void activePathFinder(boolean pOnOrOff) {
    	pathFinderActivity = pOnOrOff; 
    }

    // ---------------------------------------------------------------------------------------------------------
    // Access helpers 
    // ---------------------------------------------------------------------------------------------------------

    public List<Folder> getClasses() {
        return UniverseHelper.getBusinessFolders(universe);
    }

    public List<BusinessObject> getBusinessObjects() {
        return UniverseHelper.getBusinessObjects(universe);
    }

    /**
     * The first folder with the exact class name, then the first item in it with the exact object
     * name; null when either is missing or the item is not a BusinessObject.
     */
    public BusinessObject getBusinessObjectFromName(String pClassName, String pBusinessObjectName) {
    	Folder cl = findByBusinessName(getClasses(), pClassName);
    	if (cl == null) {
    		return (null);
    	}//if
    	BusinessItem item = findByBusinessName(cl.getBusinessItems(), pBusinessObjectName);
        return (item instanceof BusinessObject) ? (BusinessObject) item : null;
    }

    /**
     * Walks dimension, hierarchy and level by exact business name; any miss, or a dimension that
     * is not an AnalysisDimension, gives null.
     */
    public Level getLevelFromName(String pDimensionName, String pHierarchyName, String pLevelName) {
    	BusinessObject obj = findByBusinessName(getBusinessObjects(), pDimensionName);  
    	if (obj instanceof AnalysisDimension == false) {
    		return (null);
    	}//if
    	Hierarchy hier = findByBusinessName(((AnalysisDimension) obj).getHierarchies(), pHierarchyName);
    	if (hier == null) {
    		return (null);
    	}//if
    	return findByBusinessName(hier.getLevels(),	pLevelName);
    }

    /**
     * Returns the first business object whose SQL binding uses every given column. For columns A
     * and B, an object bound to A alone stops at B, while one bound to A, B and C matches. An
     * empty column list never matches, so it returns null.
     */
    public BusinessObject getBusinessObjectFromColumns(List<Column> pColumns) {
    	List<BusinessObject> busObjs = getBusinessObjects();
    	for(BusinessObject busObj : busObjs) {
            boolean bCandidateForAll = false;
            for(Column col : pColumns) {
                    boolean bCandidate = false;
                    SQLBinding binding = BindingHelper.getSQLBinding(busObj);
                    if( binding != null && BindingHelper.getColumns(binding, false).contains(col) ) {
                        bCandidate = true;
                    }
                    // The assignment records whether this column matched, and one miss ends the
                    // test for this object.
                    if ( (bCandidateForAll = bCandidate) == false) {
                            break;
                    }//if
            }//for col
            if (bCandidateForAll) {
                    return (busObj);
            }
        }//for busObj
        return null;
    }

    public List<Filter> getBusinessFilters() {
        return UniverseHelper.getBusinessItems(universe, Filter.class);
    }

    /**
     * Builds an empty volatile object of the requested qualification, with a hierarchy made
     * value-based; any other qualification throws UnexpectedEnumerationType. It is registered
     * before its data type is set and gets no binding here.
     */
    public BusinessObject addVolatileBusinessObject(DataType nOutputDataType, QualificationType nOutputQualifType) {
    	BusinessObject busObj = null;
        switch (nOutputQualifType) {
        case MEASURE:
                busObj = BusinessFactory.eINSTANCE.createMeasure();
                break;
        case ATTRIBUTE:
                busObj = BusinessFactory.eINSTANCE.createAttribute();
                break;
        case DIMENSION:
                busObj = BusinessFactory.eINSTANCE.createDimension();
                break;
        case HIERARCHY:
                busObj = BusinessFactory.eINSTANCE.createHierarchy();
                ((Hierarchy) busObj).setType(HierarchyType.VALUE_BASED);
                break;
        case LEVEL:
                busObj = BusinessFactory.eINSTANCE.createLevel();
                break;
        default:
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, nOutputQualifType);
        }//switch
        addVolatileObject(busObj);
        busObj.setDataType(nOutputDataType);
        busObj.setBusinessName(busObj.getBusinessName());
    	return (busObj);
    }
    
    /*
     * Create a filter in a volatile context, for a user input filter.
     * 
     * @param pFilterExpression the not null filter expression to build volatile filter with
     * @return the volatile filter built
     */
    @Override
    public Filter addVolatileBusinessFilter(String pFilterExpression) {
        // The same expression is passed twice to the native-filter helper, and the filter is then
        // registered through addVolatileFilter.
        Filter filter = RelationalUniverseHelper.createNativeFilter(universe, pFilterExpression, pFilterExpression, solver);
        addVolatileFilter(filter);
        return filter;
    }
    
    /**
     * Builds a volatile object of the given type and binds it to the select and where SQL. For a
     * dimension, where must be non-null because its length is read.
     */
    public BusinessObject addVolatileBusinessObject(DataType outputDataType
    		, QualificationType outputQualifType
    		, String select
    		, String where) {
        String uname = null;
        BusinessObject busObj = null;
        switch (outputQualifType) {
            case MEASURE:
                busObj = BusinessFactory.eINSTANCE.createMeasure();
                break;
            case ATTRIBUTE:
                busObj = BusinessFactory.eINSTANCE.createAttribute();
                break;
            case DIMENSION:
            	// Sharing applies only to dimensions whose where clause is empty.
            	if (where.length() == 0) {
            		/* 
            		 * A null or zero select without where clause is built once
            		 * and shared by all later requests for the same value
            		 */
            		if (outputDataType == DataType.STRING && select.equals("null")) {
            			// The first STRING "null" request creates and remembers the dimension; a
            			// later identical request returns it as it is, without binding it again.
            			if (dimensionNullIdentifier != null) {
            				// The identifier is resolved again, so after deleteVolatileEntities
            				// clears the volatile map this lookup misses and a new shared
            				// dimension is built, replacing the identifier.
            				busObj = getBusinessObjectFromIdentifier(dimensionNullIdentifier);	
            			}//if
            			if (busObj != null) {
            				return (busObj);
            			}//if
            			busObj = BusinessFactory.eINSTANCE.createDimension();
            			dimensionNullIdentifier = busObj.getIdentifier();
            			break;
            		}//if
           		// NUMERIC "0" gets the same once-only treatment, kept under
           		// attributeZeroIdentifier; a dimension is created here as well.
           		if (outputDataType == DataType.NUMERIC && select.equals("0")) {
           			if (attributeZeroIdentifier != null) {
           				busObj = getBusinessObjectFromIdentifier(attributeZeroIdentifier);	
           			}//if
          		if (busObj != null) {
          			return (busObj);
          		}//if
           		busObj = BusinessFactory.eINSTANCE.createDimension();
           		attributeZeroIdentifier = busObj.getIdentifier();
           		break;
           		}//if
           		busObj = BusinessFactory.eINSTANCE.createDimension();
                break;
            	}//if
            	busObj = BusinessFactory.eINSTANCE.createDimension();
                break;
            default:
                break;
        }//switch
        // Registered before binding, so it is indexed even when the parse check below throws.
        addVolatileObject(busObj);
        if (uname == null) {
            // uname is never assigned before this point, so every object built here is named the
            // volatile prefix plus its identifier.
            uname = VOLATILE_OBJECT_OBJECTNAME + busObj.getIdentifier();
        }//if
        busObj.setDataType(outputDataType);
        busObj.setBusinessName(uname);
        // The SQL binding is built from select and where, and the returned status goes through
        // checkParserState, which throws on parse errors.
        IStatus parsingStatus = BindingHelper.updateSQLBinding(universe, busObj, select, where, solver);
        checkParserState(parsingStatus);
        return (busObj);
    }

    /**
     * Walks the direct children of the status. An ERROR child with children is checked
     * recursively, and that call throws first if they hold errors. An ERROR leaf adds its cause
     * message, then its message. Any ERROR child makes this level throw ParsingErrorExpression
     * with the text collected so far, which may be empty.
     */
    private void checkParserState(IStatus parsingStatus) {
      if (parsingStatus.hasChildren()) {
          StringBuffer causes = new StringBuffer();
          IStatus[] statuses = parsingStatus.getChildren();
          boolean hasError = false;
          for(int k=0; k < statuses.length; k++){
              if (statuses[k].getSeverity() == Severity.ERROR) {
                  if (statuses[k].hasChildren()) {
                      checkParserState(statuses[k]);
                  } else {
                      if (statuses[k].getCause() != null && statuses[k].getCause().getMessage() != null) {
                          causes.append(statuses[k].getCause().getMessage());
                          causes.append("\n");
                      }
                      if (statuses[k].getMessage() != null) {
                          causes.append(statuses[k].getMessage());
                          causes.append("\n");
                      }
                      }
                  hasError = true;
              }
          }
          if (hasError) {
              throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ParsingErrorExpression
                      , null
                      , causes);
          }
      }  
    }
  
    /**
     * Builds a volatile STRING dimension whose SQL concatenates each axis object's SQL converted
     * to text. With "concat" as the comma separator and both conversion templates TO_CHAR($1),
     * numeric a and date b give concat(TO_CHAR(a) , TO_CHAR(b)). It returns null if an axis
     * identifier is not a universe object, is not SQL-bound or has another data type. These checks
     * run before the formula object is created.
     */
    public BusinessObject createObjectFromTuple(Collection<String> axis, Locale locale) {
        String sGenericNumericArg = "$1";
        String sGenericDateArg = "$1";
        final String sGenericAlphaNumArg = "$1";
        String sDateToChar = prms.getSQLParameter("DATE_TO_CHAR");
        String sNumberToChar = prms.getSQLParameter("NUMBER_TO_CHAR");
        sDateToChar = sDateToChar.trim();
        sNumberToChar = sNumberToChar.trim();
        // If either conversion template is empty, both fall back to TO_CHAR($1).
        if (sDateToChar.toString().equals("") || sNumberToChar.toString().equals("")) {/* issue with universe where to_char function were not set */
           	sDateToChar = "TO_CHAR($1)";
           	sNumberToChar = "TO_CHAR($1)";
        }// if
        // Build the concat operator for both the format and the tuple 
        StringBuilder sConcat = new StringBuilder(32);
        StringBuffer sFormulaSql = new StringBuffer();    	
        final String sComma = prms.getSeparatorForComma();
        final String sFuncConcat = "concat";
        // Compared under the given locale. When the comma separator is concat itself, it is used
        // as a function and the operator between elements becomes a comma.
        if(sComma.toLowerCase(locale).equals(sFuncConcat)) {	
            sFormulaSql.append(sComma); // in case of concat, comma is used as function
            sFormulaSql.append('(');
            sConcat.append(',');
        } else {
            // a whitespace in the parameter means we use the concat list, set in the prm
            String tupleSeparator = UniverseHelper.getDynamicParameter(getUniverse(), DynamicParametersDictionary.TUPLE_SEPARATOR);
            // A TUPLE_SEPARATOR made of a single space makes the comma separator itself the
            // operator between elements.
            if (tupleSeparator != null && (tupleSeparator.length() == 1 && tupleSeparator.charAt(0) == ' ')) {
                sConcat.append(sComma);	
            } else {
            if (tupleSeparator == null) {
              // The default separator applies only when the dynamic parameter is absent.
              tupleSeparator = "\\"; // default tuple separator
            }
                String concatOperator = prms.getConcatOperator();// Build the concat
            // Otherwise the operator is the PRM concat operator, the quoted separator, then the
            // concat operator again.
            sConcat = new StringBuilder(concatOperator + "'" + tupleSeparator + "'" + concatOperator);	
        }		
        }	
        // A trailing space keeps the next element's SQL apart from the operator.
        sConcat.append(' ');
        boolean isFirst = true;
        for (String objectIdentifier : axis) {
            BusinessObject busObj = universe.getBusinessObjectFromIdentifier(objectIdentifier);
            if (busObj == null) {
                return (null);
            }//if
            EntityBinding binding = BindingHelper.getBinding(busObj);
            if(binding instanceof SQLBinding == false) {
                return (null);
            }
            // add concat operator for next elements, except for first one
            if(isFirst) {
                isFirst = false;
            }
            else {
                sFormulaSql.append(' ');
                sFormulaSql.append(sConcat.toString());
            }	
            SQLBinding sqlBinding = (SQLBinding) binding;
            String sSql = sqlBinding.getResult().getExpression();
            String sAxisSql = sSql;
            SQLString sTmpSql;
            switch(busObj.getDataType())   	
            {
            case STRING:
            // Strings are wrapped in STRING_TO_FORMAT_CHAR only when STRING_FORMAT_IN_SUBQUERY is
            // set; otherwise their SQL is used unchanged.
            if (prms.getParameterState("STRING_FORMAT_IN_SUBQUERY")) {
                sTmpSql = new SQLString(prms.getSQLParameter("STRING_TO_FORMAT_CHAR"));
                sTmpSql.replace(sGenericAlphaNumArg, sAxisSql, StringSearchType.STRICT);
                sAxisSql = sTmpSql.toString();
            }
            break;
            case NUMERIC:
                sTmpSql = new SQLString(sNumberToChar);
                sTmpSql.replace(sGenericNumericArg, sAxisSql, StringSearchType.STRICT);
                sAxisSql = sTmpSql.toString();
            break;
            case DATE:
            case DATE_TIME:
                sTmpSql = new SQLString(sDateToChar);
                sTmpSql.replace(sGenericDateArg, sAxisSql, StringSearchType.STRICT);
                sAxisSql = sTmpSql.toString();
            break;	     
            default:
                return (null);
            }
            sFormulaSql.append(sAxisSql);
        }	// for
        // Closes the parenthesis opened for the concat function form.
        if (sComma.toLowerCase(locale).equals(sFuncConcat)) {
        	sFormulaSql.append(')');
        }//if
        BusinessObject formulaBusObj = insertFormulaObject();
        if (formulaBusObj == null) {
        	return (null);
        }//if
        formulaBusObj.setDataType(DataType.STRING);
        SQLBinding sqlBinding = (SQLBinding) BindingHelper.getBinding(formulaBusObj);
        BindingHelper.updateSelect(universe, sqlBinding, sFormulaSql.toString(), solver);
        // The axis identifiers are copied into a new list kept for getReferencedObjects, so later
        // changes to the caller's collection do not alter it.
        if (formulaBusObj != null) {
            String Id = formulaBusObj.getIdentifier();
            List<String> referencedObjects = new ArrayList<String>();
            referencedObjects.addAll(axis);
            volatileReferencedObjects.put(Id, referencedObjects);
        }
    	return (formulaBusObj);
    }

    /**
     * safeFindObject throws on a miss, so busObj is non-null whenever the check is reached.
     */
    public BusinessObject validateObject(String objectIdentifier) {
        BusinessObject busObj = safeFindObject(objectIdentifier);
        if (busObj != null) {
        	checkIfForbiddenObject(busObj);
        }//if
        return (busObj);
    }
	
    /**
     * Returns the first entity whose business name equals pName exactly, case included, or null.
     */
    public static <T extends Entity> T findByBusinessName(List<T> pList, String pName) {
        for(T entity : pList) {
        	if (entity.getBusinessName().equals(pName)) {
        		return (entity);
        	}//if
        }//for
        return (null);
    }

    // ---------------------------------------------------------------------------------------------------------
    // Create Formula object
    // ---------------------------------------------------------------------------------------------------------

    private BusinessObject insertFormulaObject() {
        BusinessObject busObj = BusinessFactory.eINSTANCE.createDimension();
        BindingHelper.addBinding(universe, busObj);
        addVolatileObject(busObj);
        busObj.setBusinessName(QuerySpecHelper.getFormulaObjectName(this, busObj.getIdentifier()));
        return (busObj);
    }

    private void checkIfForbiddenObject(final BusinessObject object) {
    }

    // ---------------------------------------------------------------------------------------------------------
    // Manage the additional class containing all made object
    // ---------------------------------------------------------------------------------------------------------

    private Folder getVolatileObjectsClass() {
        if (volatileClass == null) {
        	volatileClass = BusinessFactory.eINSTANCE.createFolder();
        	volatileClass.setBusinessName(VOLATILE_OBJECT_CLASSNAME);
        }//if
        return (volatileClass);
    }

    /**
     * An empty mapping is scanned again, so a universe without swapped tables rescans on every
     * call.
     */
    public HashMap<Table, String> getTableMapping() {
        if (tableMapping.isEmpty()) {
            fillTableMapping(universe, dataFoundation, tableMapping);
        }
        return tableMapping;
    }


    /**
     * Copies every swapped-table entry from the universe's security info; nothing is added when
     * there is no data foundation, no security info or no mapping.
     */
    private static void fillTableMapping(Universe universe, DataFoundation dataFoundation, HashMap<Table, String> tableMapping) {
        if (dataFoundation != null) {    
            TableMapping map = null;
            if (universe.getSecurityInfo() != null && universe.getSecurityInfo().hasTableMapping()) {
                map = universe.getSecurityInfo().getTableMapping();
            }   
            if (map != null && map.getSwappedTablesMap() != null) {
                Iterator<Table> it = map.getSwappedTablesMap().keySet().iterator();
                while ( it.hasNext() ) {
                    Table table = it.next();
                    String mappedName = map.getSwappedTablesMap().get(table);
                    tableMapping.put(table, mappedName);
                }//while
            }//if
        }//if
    }

    // ---------------------------------------------------------------------------------------------------------
    // Add Calendar elements
    // ---------------------------------------------------------------------------------------------------------

    /**
     * Add an attribute to retrieve a year, a semester, a quarter, a month or a day attribute
     * 
     * @param pLevelKey the Level attribute from which we would like to extract Year, semester, quarter, month or day
     * The entity is not null
     * @param pDimensionKey the dimension from which we ask for an attribute
     * Can be null
     * @param pLocale the locale to use for decoding the result and filter expressions. Not null.
     * 
     * @return the added volatile dimension
     */
    @Override
    public Dimension addVolatileCalendarLevelAttribute(Level pLevelKey, Dimension pDimensionKey, Locale pLocale) {
        Dimension dimension = volatileDimensionByLevelIdentifier.get(pLevelKey.getIdentifier());
        if (dimension != null) {
            return dimension;
        }//if
        if (pDimensionKey != null) {
            // get the caption sql for the lower calendar: Year, semester, quarter, month or day
            DimensionType type = pLevelKey.getType();
            String captionSQL;
            String keySQL = null;
            SQLBinding binding = (SQLBinding) BindingHelper.getBinding(pDimensionKey);
            switch (type) {
                case CAL_YEAR: {
                    captionSQL = prms.getYearCaption();
                    break;
                }
                case CAL_SEMESTER: {
                    captionSQL = prms.getSemesterCaption();
                    keySQL = prms.getSemesterKey();
                    break;
                }
                case CAL_QUARTER: {
                    captionSQL = prms.getQuarterCaption();
                    keySQL = prms.getQuarterKey();
                    break;
                }
                case CAL_MONTH: {
                    captionSQL = prms.getMonthCaption();
                    keySQL = prms.getMonthKey();
                    break;
                }
                case CAL_DAY: {
                    captionSQL = prms.getDayCaption();
                    break;
                }
                default:
                    // other level types are not supported
                    return null;
            }//switch

            // Both expressions are decoded with the given locale before they are placed into the
            // PRM templates.
            String resultExpr = BindingHelper.decodeResultExpression(universe, binding, solver, pLocale);
            String filterExpr = BindingHelper.decodeFilterExpression(universe, binding, solver, pLocale);
          
            // put the dimension's result expression in place of $D in the caption sql
            String select = captionSQL != null ? captionSQL.replace("$D", resultExpr) : resultExpr;
            dimension = (Dimension) addVolatileBusinessObject(
                    DataType.STRING
                    , QualificationType.DIMENSION
                    , select
                    , filterExpr);
            dimension.setType(type);
            // Replaces the volatile prefix name with the level's business name.
            dimension.setBusinessName(pLevelKey.getBusinessName());
            if (keySQL != null) {
                // create a primary key and append it to the dimension caption object
                select = keySQL.replace("$D", resultExpr);
                // The key attribute gets an empty where clause and is attached to the dimension as
                // its primary key.
                Attribute key = (Attribute) addVolatileBusinessObject(
                        DataType.STRING
                        , QualificationType.ATTRIBUTE
                        , select
                        , "");
                key.setBusinessName(pLevelKey.getBusinessName());
                key.setType(AttributeType.PRIMARY_KEY);
                dimension.getAttributes().add(key);
            }//if
            // Cached only after both objects are bound, so a parse error leaves no cache entry.
            volatileDimensionByLevelIdentifier.put(pLevelKey.getIdentifier(), dimension); 
        }//if
    	    return (dimension);
    }

  
    /**
     * The level's own dimension is preferred; otherwise the calendar dimension built for it by
     * addVolatileCalendarLevelAttribute, or null.
     */
    public Dimension getLevelDimension(Level pLevelKey) {
        return pLevelKey.getDimension() != null
            ? pLevelKey.getDimension()
            : volatileDimensionByLevelIdentifier.get(pLevelKey.getIdentifier());
    }

    /**
     * An empty binding-set list throws an internal error. An SQL set yields its data foundation's
     * data source, an OLAP set its own data source, and any other set null.
     */
    public DataSource getDataSource() {
        if(universe.getBindingSets().size() == 0) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "No datasource in the Universe");
        }//if
        BindingSet set = universe.getBindingSets().get(0);
        if (set instanceof SQLBindingSet) {
            return ((SQLBindingSet)set).getDataFoundation().getDataSource();
        } else if (set instanceof OLAPBindingSet) {
            return ((OLAPBindingSet)set).getDataSource();
        }
        return null;
    }

    /**
     * @return the dataFoundation
     */
    public DataFoundation getDataFoundation() {
        return dataFoundation;
    }

    /**
     * Wraps the object's SQL in the PRM template of the aggregate and binds the result to a new
     * NUMERIC formula object. With a SUM template of the form SUM($1) and object SQL T.X the
     * select becomes SUM(T.X). A null or non-SQL-bound object returns null before any formula
     * object is created, and an unlisted function uses the SUM template.
     */
    public BusinessObject addBasicFormulaObject(AggregateFunctionType nAggFct, BusinessObject object) {
        if (object == null) {
            return (null);
        }//if
        EntityBinding binding = BindingHelper.getBinding(object);
        if(binding instanceof SQLBinding == false) {
            return (null);
        }//if
        BusinessObject formula = insertFormulaObject();
        if (formula == null) {
            return (null);
        }//if
        SQLBinding sqlBinding = (SQLBinding) binding;
        String sql = sqlBinding.getResult().getExpression();
        formula.setDataType(DataType.NUMERIC);
        final String sGenericArg = "$1";
        String sTmpSql = sql;
        String sExpr;
        switch(nAggFct) {
        case RANK: sExpr = prms.getSqlRank(); break;
        case CUMULATIVE_SUM: sExpr = prms.getSqlCumSum(); break;
        case PERCENTAGE: sExpr = prms.getSqlPercent(); break;
        case MIN: sExpr = prms.getSqlMin(); break;
        case MAX: sExpr = prms.getSqlMax(); break;
        case AVERAGE: sExpr = prms.getSqlAvg(); break;
        case SUM: sExpr = prms.getSqlSum(); break;
        case COUNT: sExpr = prms.getSqlCount(); break;
        case DISTINCT_COUNT: sExpr = prms.getSqlCountDistinct(); break;
        default:
            sExpr = prms.getSqlSum();
            break;
        }
        SQLString sqlExpr= new SQLString(sExpr);
        sqlExpr.replace(sGenericArg, sTmpSql, StringSearchType.STRICT);
        sql = sqlExpr.toString();
        sqlBinding = (SQLBinding) BindingHelper.getBinding(formula);
        BindingHelper.updateSelect(getUniverse(), sqlBinding, sql, getSolver());
        return formula;
    }

	/**
	 * Returns an empty string for any input.
	 */
	public String getBasicDateObjectIdentifier(BusinessObject pDateDimension) {
		return "";
	}

    /**
     * True by default, including when prms is null. Only for database types containing
     * DATAFEDERATOR_DB_NAME or SAP_ERP does IGNORE_INPUT_COLUMN decide: when set to true, the
     * result is false.
     */
    public boolean isInputColumnUniverse() {
        boolean retVal = true;
        if((null != prms) && ((prms.getDBType().indexOf(DATAFEDERATOR_DB_NAME) > -1) || (prms.getDBType().indexOf(SAP_ERP) > -1))) {
            retVal = true;
            boolean ignoreInUniverse = UniverseHelper.getDynamicParameterAsBoolean(
                    universe,IGNORE_INPUT_COLUMN,false);
            retVal = !ignoreInUniverse;
        }
        return retVal;
    }
	// This method checks whether the data source is SAP ERP
	public boolean isSapErp()
    {
		// True only when PRM properties exist and their database type contains SAP_ERP.
		boolean retVal = false;

        if ( (null != prms) && (prms.getDBType().indexOf(SAP_ERP) > -1))
        {
        	retVal = true;
        }
        return retVal;
    }

    
    /**
     * One generator per instance, created in the constructor.
     */
    public IdGenerator getIdGenerator() {
        return idGenerator;
    }

       // cleaning of volatile entities
    public void deleteVolatileEntities() {
    	volatileObjectByIdentifier.clear();
        volatileFilterByIdentifier.clear();
        volatileDimensionByLevelIdentifier.clear();
        volatileNamedSet.clear();
        /*
         * a volatile calculatedmember is attached to its hierarchy,
         * so it has to be removed from there as well
         */
        for(Map.Entry<String, CalculatedMember> entry : volatileCalculatedMember.entrySet()) {
        	CalculatedMember volatileCalculatedMember = entry.getValue();
        	// The hierarchy comes from the wrapper stored in the map by
        	// addVolatileCalculatedMember.
        	Hierarchy hierarchy = volatileCalculatedMember.getHierarchy();
        	for(CalculatedMember c : hierarchy.getCalculatedMembers()) {
        		if(Objects.equals(c.getIdentifier(), volatileCalculatedMember.getIdentifier())) {
        			// Only the first member with the same identifier is removed, and breaking
        			// right away keeps the loop from continuing over the list it has just changed.
        			hierarchy.getCalculatedMembers().remove(c);
        			break;
        		}
        	}
        }
        volatileCalculatedMember.clear();
    }
    
    /**
     * Predefined conditions have no business object; any other condition's item must resolve, or
     * safeFindObject throws.
     */
    @Override
    public BusinessObject getConditionObject(Condition pCondition) {
        return pCondition.getConditionType() == ConditionType.PREDEFINED ?
                null : this.safeFindObject(pCondition.getItemIdentifier());
    }
    
    /**
     * Null for any object not built by createObjectFromTuple, including formulas from
     * addBasicFormulaObject.
     */
    @Override
    public List<String> getReferencedObjects(BusinessObject pObject) {
        return volatileReferencedObjects.get(pObject.getIdentifier());
    }
}
