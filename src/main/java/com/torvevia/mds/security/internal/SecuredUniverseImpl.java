/*
 * Wraps one universe model for one user and applies that user's business security to it. The
 * security shows up in the perspectives, business items, data access, navigation paths, query
 * parameters and OLAP connection the wrapper exposes. createSecuredUniverse is the only way to
 * build one. When business security access entries are given, it indexes them by principal, drops
 * entries whose items lost their business names, and has the Aggregator merge them into one
 * AggregatedBusinessRestriction using the configured aggregation modes. Without entries the
 * universe is unmanaged, and most answers come straight from the wrapped universe. Derived results
 * such as perspectives, dynamic parameters, the secured data foundation, binding sets, user level,
 * SID and the secured flag are computed on first use and cached in fields. Most typed setters
 * throw, while plain getters and the EMF reflective methods delegate to the wrapped universe.
 */
package com.torvevia.mds.security.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.AbstractSecurityService;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.datasecurity.Aggregator;
import com.torvevia.mds.datasecurity.AggregatorImpl;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.internal.AggregatedBusinessRestrictionImpl;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.SecuredDataFoundationImpl;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class SecuredUniverseImpl implements SecuredUniverse{
   private static final ILogger LOGGER = LoggerManager.getLogger(SecuredUniverseImpl.class);
   /**
    * Business name at which the upward folder walk in isDataAllowed stops; the root folder's own
    * data rights are therefore never consulted.
    */
   private static final String ROOT_FOLDER_BUSINESS_NAME = "Root";
   /**
    * Merges the access entries into aggregRestriction during construction, and later prunes items
    * out of the perspective copies in buildPerspectives.
    */
   private final transient Aggregator aggregator;
   /**
    * Maps each internal filter identifier to its filter, for access entries that have at least one
    * principal. It is built only for managed universes and stays null otherwise, so it is read
    * only behind hasQueryTimeFilter, which is false whenever there is no restriction.
    */
   private transient Map<String, Filter> filterMap;
   /**
    * May be null; computeAggregatedRestriction then falls back to AND for both modes, while the
    * public mode getters report AND_OR.
    */
   private final transient BusinessSecurityOptions bso; // Preferences
   /**
    * Handed unchanged to the secured data foundation when it is built.
    */
   private final transient DataSecurityOptions dso; // Preferences
   //wrapped EMF
   private transient EList<Perspective> authorizedPerspectives;
   /**
    * Cache for non-OLAP universes only; OLAP universes read the wrapped universe's parameters each
    * time.
    */
   private transient UniverseParameters dynamicParameters=null;
   /**
    * The unsecured model; delegating getters and every EMF method read or write it directly.
    */
   private final Universe universe;
   private final transient AbstractSecurityService secSrv;
   private final transient ResourceID resourceId; // ID of corresponding
                                                // Universe in Repository
   private transient int accessLevel = -1;
   private final transient GroupMembership<PrincipalInfo> userMembership; // Simple cached user
                                          // membership
   private transient Boolean isSecured = null;
   /**
    * 0 marks "not fetched yet", so a service that really answers 0 is asked again on each call.
    */
   private transient int universeSID = 0; // Cached universe SID
   /**
    * Data foundation access entries, used only to build the secured data foundation.
    */
   private final transient List<DataFoundationSecurityAccess> dsas;
   /**
    * Principal id to the entries naming that principal. It is filled by buildDsaInverseMap and
    * read by the AND_OR and PRIORITY aggregation. computeAggregatedRestriction clears it at the
    * end, so after construction it is empty.
    */
   private transient Map<Integer, List<BusinessSecurityAccess>> bsaMap; // aggregated "inverse"
                                                              // map from Business
                                                              // Security Access
   private transient SecuredDataFoundationImpl securedDf;
   /**
    * Non-null exactly when the universe is managed; many methods use a null check on it as their
    * "unmanaged" test.
    */
   private transient AggregatedBusinessRestriction aggregRestriction; 
   
   //wrapped EMF
   private transient SecurityInfo securityInfo = null;
   /**
    * True when createSecuredUniverse received at least one business security access entry.
    */
   public transient boolean isManaged;
   /**
    * Cached single-element list holding the OLAP binding set copy with the swapped connection;
    * null until getBindingSets builds it.
    */
   private transient EList<BindingSet> bindingSets = null;
   
   /**
    * Private so every instance passes through createSecuredUniverse, which sets isManaged, the
    * restriction and the security info after construction.
    */
   private SecuredUniverseImpl(final AbstractSecurityService secSrv,
			                   final Universe oaseUniv, 
			                   final List<DataFoundationSecurityAccess> dsas,
	  		                   final BusinessSecurityOptions bso, 
	  		                   final DataSecurityOptions dso,
	  		                   final ResourceID resourceId,
	  		                   final GroupMembership<PrincipalInfo> userMembership,
	  		                   final Aggregator aggregator) {
     // Every lazy cache starts at its "not computed" marker, so each getter computes on first use.
     bsaMap = new HashMap<Integer, List<BusinessSecurityAccess>>();
     accessLevel = -1;
     isSecured = null;
     universeSID = 0;
     securedDf = null;
     aggregRestriction = null;
     dynamicParameters = null;
     authorizedPerspectives = null;
     bindingSets = null;
     this.secSrv = secSrv;
     this.universe = oaseUniv;
     this.dsas = dsas;
     this.bso = bso;
     this.dso = dso;
     this.resourceId = resourceId;
     this.userMembership = userMembership;
     this.aggregator = aggregator;
   }
   
   /**
    * Order matters. buildDsaInverseMap must run before computeAggregatedRestriction, because the
    * AND_OR and PRIORITY modes read bsaMap. The restriction object must also exist before
    * aggregation writes into it.
    */
   public static Universe createSecuredUniverse(final AbstractSecurityService secSrv, 
			   final Universe oaseUniv, 
			   final List<BusinessSecurityAccess> bsas,
			   final List<DataFoundationSecurityAccess> dsas,
			   final BusinessSecurityOptions bso, 
			   final DataSecurityOptions dso,
			   final ResourceID resourceId,
			   final GroupMembership<PrincipalInfo> userMembership,
			   final Aggregator aggregator)
   {
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("createSecuredUniverse");
		SecuredUniverseImpl securedUniverse = new SecuredUniverseImpl(secSrv, oaseUniv, dsas, bso, dso, resourceId, userMembership, aggregator);
		
		// A null list and an empty list both produce an unmanaged universe with no restriction.
		if ((bsas != null) && (!bsas.isEmpty())) {
			// Managed universe
			securedUniverse.isManaged = true;
			securedUniverse.buildDsaInverseMap(bsas);
			securedUniverse.aggregRestriction = new AggregatedBusinessRestrictionImpl();
			securedUniverse.computeAggregatedRestriction(bsas);
		} else {
			securedUniverse.isManaged = false;
			securedUniverse.aggregRestriction  = null;
		}
		// Links the restriction back to this wrapper; skipped when unmanaged, since there is no
		// restriction then.
		if(securedUniverse.aggregRestriction!=null)
			securedUniverse.aggregRestriction.setUniverse(securedUniverse);
		
		//wrapped EMF
		securedUniverse.setSecurityInfo(new SecuredSecurityInfoImpl(securedUniverse));
		
		return securedUniverse;
   }
   /**
    * Returns true if the universe has any security restrictions attached to it.
    * 
    * @return true if the universe has any security restrictions attached to it
    */
   synchronized boolean isSecured() {
	  if(LOGGER.isDebugEnabled())
		  LOGGER.debug("isSecured");
      // Computed once, then reused. A managed universe is always secured. A non-OLAP universe
      // without a restriction asks its secured data foundation. An OLAP universe without a
      // restriction is never secured.
      if (isSecured == null) {
         if (aggregRestriction != null) {
            isSecured = Boolean.TRUE;
         } else if (!UniverseHelper.isOlapUniverse(universe)) {
             isSecured = getSecuredDataFoundation().isSecured();
         } else {
            isSecured = Boolean.FALSE;
         }
      }
      return isSecured.booleanValue();
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getRestriction()
    */
   public AggregatedBusinessRestriction getRestriction() {
       return aggregRestriction;
   }
   
   /**
    * @return true if the universe has a row level security
    */
   boolean hasRowLevelSecurity() {
      if(LOGGER.isDebugEnabled())
    	  LOGGER.debug("hasRowLevelSecurity");
      // Relies on an SQL first binding set; for an OLAP one getSecuredDataFoundation returns null.
      SecuredDataFoundationImpl secDf = getSecuredDataFoundation();
       return secDf.hasRowRestrictions();
   }

   boolean hasFilterSecurity() {
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("hasFilterSecurity");
       // False for unmanaged universes; otherwise true only when aggregation produced a query-time
       // filter.
       if (aggregRestriction == null) return false;
       if(aggregRestriction.getQueryTimeFilter()!=null) return true;
       return false;
   }
   
   AndOr<NamedSet> getViewTimeMemberSet (Hierarchy hier) {
       // Null when unmanaged, when no view-time map exists, or when the hierarchy has no entry;
       // the lookup uses the map's key equality on Hierarchy.
       if (aggregRestriction == null) return null;
       
       Map<Hierarchy, AndOr<NamedSet>> map = aggregRestriction.getViewTimeMemberSets();
       if (map == null) return null;
       
       if (map.containsKey(hier))
       {
           return map.get(hier);
       }
       return null;
   }

   AndOr<NamedSet> getQueryTimeMemberSet (Hierarchy hier) {
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("getQueryTimeMemberSet"); 
       // Same lookup as getViewTimeMemberSet, but over the query-time member sets.
       if (aggregRestriction == null) return null;
       
       Map<Hierarchy, AndOr<NamedSet>> map = aggregRestriction.getQueryTimeMemberSets();
       if (map == null) return null;
       
       if (map.containsKey(hier))
       {
           return map.get(hier);
       }
       return null;
   }

   AndOr<Filter> getViewTimeFilter () {
       if (aggregRestriction == null) return null;
       return aggregRestriction.getViewTimeFilter();
   }
   
   AndOr<Filter> getQueryTimeFilter () {
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("getQueryTimeFilter");
       if (aggregRestriction == null) return null;
       return aggregRestriction.getQueryTimeFilter();
   }

   boolean hasMemberSetSecurity() {
       if (LOGGER.isDebugEnabled()) LOGGER.debug("hasMemberSetSecurity");
       if (aggregRestriction == null) return false;
       // Only query-time member sets count here; hasViewTimeMemberSets checks the view-time ones.
       if (aggregRestriction.getQueryTimeMemberSets() != null)
       {
           return aggregRestriction.getQueryTimeMemberSets().size() > 0;
       }
       return false;
   }

   /**
    * @return the user level, 0 when the universe has no resource ID
    */
   synchronized int getUserLevel() {
	  if(LOGGER.isDebugEnabled())
		  LOGGER.debug("getUserLevel");
      // The level is fetched from the security service once and then cached. Without a resource ID
      // it returns 0 and caches nothing. Level 0 makes both level checks deny every business
      // object whose access value is above 0. If the service answers -1, that equals the "not
      // fetched" marker, so it is fetched again on every call.
      if (accessLevel == -1 )
      {
         if (resourceId == null) return 0;
	     accessLevel = secSrv.getUserLevel(userMembership.getPrincipal(),
	                                          getUniverseSID(), getUniverseResourceID());       
      }
      return accessLevel;
   }

   public ResourceID getUniverseResourceID() {
      return resourceId;
   }
   
   public int getUniverseSID() {
      // Fetched from the service on first use and reused afterwards.
      if (universeSID == 0) {
		universeSID = secSrv.getSID(resourceId);
      }
      return universeSID;
   }

   
	private void clean(BusinessControl ctrl) {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("clean");
		// Strips nameless entries from all four lists of the business control before aggregation
		// reads them.
		removeObsoleteObjects(ctrl.getDeniedBusinessItems());
		removeObsoleteObjects(ctrl.getGrantedBusinessItems());
		removeObsoleteObjects(ctrl.getDeniedPerspectives());
		removeObsoleteObjects(ctrl.getGrantedPerspectives());
	}

	private void clean(DataControl ctrl) {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("clean");
		// Same cleanup for the data control, which has only item lists.
		removeObsoleteObjects(ctrl.getDeniedBusinessItems());
		removeObsoleteObjects(ctrl.getGrantedBusinessItems());
	}

	/**
	 * An entry with a null business name counts as obsolete, and a null list is ignored. Matches
	 * are collected first and removed after the loop, because removing while the for-each iterates
	 * the list would throw ConcurrentModificationException.
	 */
	private void removeObsoleteObjects(List<? extends Entity> objects) {
		if (objects == null)
			return;
		List<Entity> toRemove = new ArrayList<Entity>();
		for (Entity item : objects) {
			if (item.getBusinessName() == null) {
				toRemove.add(item);
			}
		}
		objects.removeAll(toRemove);
	}
   
   /**
    * Entries without principals are skipped entirely: their filters are not recorded and their
    * controls are not cleaned. Every other entry is appended to the list of each principal it
    * names. Example: E1 naming principals 7 and 9, plus E2 naming 9, gives {7:[E1], 9:[E1,E2]}.
    */
   @SuppressWarnings("unchecked")
private void buildDsaInverseMap (List<BusinessSecurityAccess> bsas) {
	  if(LOGGER.isDebugEnabled())
		  LOGGER.debug("buildDsaInverseMap");
      bsaMap = new HashMap<Integer, List<BusinessSecurityAccess>>();
      filterMap = new HashMap<String, Filter>();
      for (BusinessSecurityAccess bsa : bsas) {
            List<DataPrincipal> principals = bsa.getPrincipals();
            if ( (principals == null) || (principals.size() == 0))
               continue;
            for (DataPrincipal dataPrinc : principals) {
            	DataPrincipal cmsPrincipal = (DataPrincipal) dataPrinc;
                  Integer cmsPrincipalId = cmsPrincipal.getPrincipalId();
                  // The contains check keeps each entry once per principal, even when an entry
                  // lists the same principal id twice.
                  if (bsaMap.containsKey(cmsPrincipalId)) {
                     List<BusinessSecurityAccess> l = (List<BusinessSecurityAccess>) bsaMap
                           .get(cmsPrincipalId);
                     if (!l.contains(bsa))
                        l.add(bsa);
               } else {
            	  List<BusinessSecurityAccess> list = new ArrayList<BusinessSecurityAccess>();
            	  list.add(bsa);
                  bsaMap.put(cmsPrincipalId, list);
               }
            }
            com.torvevia.mds.businesssecurityaccess.Filter secFilter = bsa.getFilter();
            if (secFilter != null)
            {
                for (Filter filter : secFilter.getInternalFilters())
                {
                    // When two entries carry filters with the same identifier, the later entry's
                    // filter replaces the earlier one.
                    filterMap.put(filter.getIdentifier(), filter);
                }
            }
            BusinessControl metadataCtrl = bsa.getMetadataControl();
            if (metadataCtrl != null) {
               // remove obsolete items from the business control
               clean(metadataCtrl);
            }

            DataControl dataCtrl = bsa.getDataControl();
            if (dataCtrl != null) {
               // remove obsolete items from the data control
               clean(dataCtrl);
            }
            // Named sets whose hierarchy is missing or nameless are dropped before aggregation
            // sees them.
            if (bsa.getSecurityNamedSet() != null) {
            	List<NamedSet> namedSets = bsa.getSecurityNamedSet().getInternalNamedSets();
                clean(namedSets);
            }
      }
   }

	/**
	 * Removes a named set when it has no hierarchy or its hierarchy's business name is null, using
	 * the same collect-then-remove pattern as removeObsoleteObjects.
	 */
	@SuppressWarnings("unchecked")
	private void clean(List<NamedSet> namedSets) {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("clean");
		if (namedSets == null)
			return;
		List<NamedSet> toRemove = new ArrayList<NamedSet>();
		for (NamedSet namedSet : namedSets) {
			Hierarchy hier = namedSet.getHierarchy();
			if (hier == null) {
				toRemove.add(namedSet);
				continue;
			}
			if (hier.getBusinessName() == null) {
				toRemove.add(namedSet);
			}
		}
		namedSets.removeAll(toRemove);
	}

   /**
    * Compute aggregated restriction from the provided business security access
    * list and its internal map
    */
	@SuppressWarnings("unchecked")
	private void computeAggregatedRestriction(List<BusinessSecurityAccess> bsas){
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("computeAggregatedRestriction");
		// Both modes default to AND when no business security options were supplied.
		AggregationMode perspectiveAggrMode = AggregationMode.AND;
		AggregationMode filterAggrMode = AggregationMode.AND;

		if (bso != null)
		{
			perspectiveAggrMode = bso.getPerspectiveAggregationMode();
			filterAggrMode = bso.getFilterAggregationMode();
		}
		// PRIORITY, AND_OR and any unlisted mode aggregate per principal, through bsaMap and the
		// user's group membership. AND and OR combine the flat entry list with that single
		// operator. Business items and perspectives are always aggregated with the same mode.
		switch (perspectiveAggrMode) {
		case PRIORITY:				
        case AND_OR:
        	aggregator.aggregateAndOrBL2(this.aggregRestriction, bsaMap, userMembership, universe, BusinessItem.class);              
        	aggregator.aggregateAndOrBL2(this.aggregRestriction, bsaMap, userMembership, universe, Perspective.class);              
            break;

        // Aggregate using AND security operator
        case AND:
        	aggregator.aggregateSingleOperatorBL2(this.aggregRestriction, bsas, BusinessItem.class, universe, AggregationMode.AND);
        	aggregator.aggregateSingleOperatorBL2(this.aggregRestriction, bsas, Perspective.class, universe, AggregationMode.AND);
            break;
        // Aggregate using OR security operator
            
        case OR:
     	    aggregator.aggregateSingleOperatorBL2(this.aggregRestriction, bsas, BusinessItem.class, universe, AggregationMode.OR);              
     	    aggregator.aggregateSingleOperatorBL2(this.aggregRestriction, bsas, Perspective.class, universe, AggregationMode.OR);              
            break;
        default:
        	aggregator.aggregateAndOrBL2(this.aggregRestriction, bsaMap, userMembership, universe, BusinessItem.class);
            aggregator.aggregateAndOrBL2(this.aggregRestriction, bsaMap, userMembership, universe, Perspective.class);
            break;
		}
		
		//Business layer aggregation
		boolean olap = false;
		// The first binding set decides whether filters (SQL) or named sets (OLAP) are aggregated;
		// an empty binding set list makes get(0) throw.
		BindingSet bindingSet = universe.getBindingSets().get(0);
		if (bindingSet instanceof OLAPBindingSet)
		{
			olap = true;
		}
		
		if (!olap)
		{
			// An unlisted filter mode aggregates no filters at all, unlike the perspective switch
			// above, which falls back to per-principal aggregation.
			switch (filterAggrMode)
			{
			case PRIORITY:
			case AND_OR:
				aggregator.aggregateAndOrBL(this.aggregRestriction, bsaMap, userMembership, com.torvevia.mds.businesssecurityaccess.Filter.class);
				break;
			case AND:
				aggregator.aggregateSingleOperatorBL(this.aggregRestriction, bsas, com.torvevia.mds.businesssecurityaccess.Filter.class, AggregationMode.AND);
				break;
			case OR:
	     	    aggregator.aggregateSingleOperatorBL(this.aggregRestriction, bsas, com.torvevia.mds.businesssecurityaccess.Filter.class, AggregationMode.OR);				
	     	    break;
			default:
			}
		}
		else
		{
			switch (filterAggrMode)
			{
			case PRIORITY:
			case AND_OR:
				aggregator.aggregateAndOrBL(this.aggregRestriction, bsaMap, userMembership, NamedSet.class);
				break;
			case AND:
				aggregator.aggregateSingleOperatorBL(this.aggregRestriction, bsas, NamedSet.class, AggregationMode.AND);
				break;
			case OR:
	     	    aggregator.aggregateSingleOperatorBL(this.aggregRestriction, bsas, NamedSet.class, AggregationMode.OR);				
	     	    break;
			default:
			}

			// Sorts a copy so the caller's list keeps its order. Priorities 3, 1, 2 reach
			// aggregateConnection as 1, 2, 3. Collections.sort is stable, so entries with equal
			// priority keep their original relative order.
			List<BusinessSecurityAccess> userRestrictions = new ArrayList<BusinessSecurityAccess>(bsas);
			Collections.sort(userRestrictions, new Comparator<BusinessSecurityAccess>() {
				public int compare(BusinessSecurityAccess bsa1, BusinessSecurityAccess bsa2) {
					if (bsa1.getPriority() > bsa2.getPriority())
						return 1;
					else if (bsa1.getPriority() < bsa2.getPriority())
						return -1;
					else
						return 0;
				}
			});
			aggregator.aggregateConnection(this.aggregRestriction, userRestrictions);
		}
		// A control left unset by aggregation is replaced with one whose statuses are all
		// ALL_DENIED: perspectives, business items and master view for metadata, and business
		// items for data.
		BusinessSecurityAccess bsa = aggregRestriction.getBusinessRestriction(); 
		
		if(bsa.getMetadataControl() == null){
			BusinessControl defaultBusinessControl = BusinessSecurityAccessFactory.eINSTANCE.createBusinessControl();
			defaultBusinessControl.setPerspectiveStatus(Status.ALL_DENIED);
			defaultBusinessControl.setBusinessItemStatus(Status.ALL_DENIED);
			defaultBusinessControl.setMasterViewStatus(Status.ALL_DENIED);
			bsa.setMetadataControl(defaultBusinessControl);
		}
		
		if(bsa.getDataControl() == null){
			DataControl defaultDataControl =BusinessSecurityAccessFactory.eINSTANCE.createDataControl();
			defaultDataControl.setBusinessItemStatus(Status.ALL_DENIED);
			bsa.setDataControl(defaultDataControl);
		}
		// bsaMap is needed only during aggregation; once cleared, later code cannot look entries
		// up by principal.
		bsaMap.clear();
	}
	
   /**
    * EMF getter for securityInfo
    * 
    * @see com.torvevia.mds.universe.Universe#getSecurityInfo()
    */
   public SecurityInfo getSecurityInfo() {
      return securityInfo;
   }
   
   /**
    * EMF setter for securityInfo
    * 
    * @see com.torvevia.mds.universe.Universe#setSecurityInfo(com.torvevia.mds.universe.securityinfo.SecurityInfo)
    */
   public void setSecurityInfo(SecurityInfo value) {
	      // Only the first assignment sticks: once a value is held, later calls log an error and
	      // leave it unchanged.
	      if (securityInfo != null) {
	          LOGGER.error("Illegal operation on security info");
	          return;
	       } else {
	          securityInfo = value;
	       }
   }

   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getRootFolder()
    */
   public Folder getRootFolder() {
      // Returns the wrapped universe's root folder as is, with no security filtering.
      return universe.getRootFolder();
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#setRootFolder(Folder value)
    */
   public void setRootFolder(Folder value) {
	   // Unlike most setters in this class, this one writes through to the wrapped universe.
	   universe.setRootFolder(value);
   }  
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getPropertyBag()
    */
   public PropertyBag getPropertyBag() {
       return universe.getPropertyBag();
   }

   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getExcludedItems()
    */
   public EList<String> getExcludedItems() {
       return universe.getExcludedItems();
   }

   /**
    * Appends to deniedItems every business object in p whose access value exceeds the user level.
    * Items already listed and non-object items are skipped. Example: at user level 2, an object
    * with access value 3 is added and one with value 2 is not. p itself is not modified. A
    * negative level skips the check.
    */
   private void addDeniedByLevel(Perspective p, List<BusinessItem> deniedItems){
	   	if(LOGGER.isDebugEnabled())
	   		LOGGER.debug("addDeniedByLevel");
		int userLevel = getUserLevel();
		if(userLevel<0)
			return;
		for(BusinessItem businessItem: p.getIncludedItems()){
			if(deniedItems.contains(businessItem) || !(businessItem instanceof BusinessObject) )
				continue;
		    BusinessObject businessObject = (BusinessObject)businessItem;
			AccessType level = businessObject.getAccess();
			if(level.getValue()>userLevel){
				if(LOGGER.isDebugEnabled())
					LOGGER.debug("Business object denied by level "+businessObject.getBusinessName());
				deniedItems.add(businessObject);
			}
		}
	}
   
   /** Authorized perspectives:
    * All perspectives, 
    * perspectives restricted by metadata control (Status and Denied Perspectives)
    * then each perspective restricted by "grantedItems" from metadata control
    * business items may be removed from perspective depending on BusinessItem Status in metadata control and user level
    */
   @SuppressWarnings("unchecked")
public synchronized EList<Perspective> getPerspectives() {
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("getPerspectives");
	   // Returns the cached result when one exists; callers get the same list instance each time.
	   if(authorizedPerspectives!=null)
		   return authorizedPerspectives;
	   return buildPerspectives();
   }
   
   @SuppressWarnings("unchecked")
private EList<Perspective> buildPerspectives(){
	   EList<Perspective> universePerspectives = universe.getPerspectives();
	   // Empty list contained by the wrapped universe; used by the unmanaged path and returned by
	   // the early exits.
	   EList<Perspective> result = new EObjectContainmentEList<Perspective>(Perspective.class, (InternalEObject) universe, 6);
       // Unmanaged: each perspective is copied with its name and included items, so callers never
       // hold the universe's own perspective objects. The copies are then cached.
       if (!isManaged) {
    	   for(Perspective p: universePerspectives){
    		   Perspective p1 = UniverseFactory.eINSTANCE.createPerspective();
    		   p1.setBusinessName(p.getBusinessName());
    		   p1.getIncludedItems().addAll(p.getIncludedItems());
    		   addDeniedByLevel(p1, new ArrayList<BusinessItem>());
    		   result.add(p1);
    	   }
           authorizedPerspectives =  result;
           return authorizedPerspectives;
        }
	   // These early exits return without caching, so they repeat on each call.
	   if(universePerspectives == null)
		   return result;
	   //metadata control
	   BusinessControl ctrl = aggregRestriction.getMetadataControl();
	   if(ctrl == null)
		   return result;
	   // Under ALL_GRANTED, the restriction's own granted list receives every universe perspective
	   // minus the denied ones. That list is mutated in place, and it is the list that ends up
	   // cached.
	   EList<Perspective> grantedPerspectives = aggregRestriction.getGrantedPerspectives();
	   if (ctrl.getPerspectiveStatus() == Status.ALL_GRANTED) {
	         grantedPerspectives.addAll(universePerspectives);
	         grantedPerspectives.removeAll(ctrl.getDeniedPerspectives());
	   }
	   if(grantedPerspectives.size() == 0)
		   return grantedPerspectives;
	   
	   // restore a local copy of the content of the perspectives
	   List<Perspective> temp = new ArrayList<Perspective>();
	   for (Perspective p: grantedPerspectives){
		   Perspective p1 = UniverseFactory.eINSTANCE.createPerspective();
		   p1.setBusinessName(p.getBusinessName());
		   p1.getIncludedItems().addAll(p.getIncludedItems());
		   temp.add(p1);
	   }
	   grantedPerspectives.clear();
	   grantedPerspectives.addAll(temp);
	   List<BusinessItem> grantedBusinessItems = new ArrayList<BusinessItem>();
	   List<BusinessItem> deniedBusinessItems = new ArrayList<BusinessItem>();
	   // Builds the item lists from the status. ALL_GRANTED takes the aggregated denied items.
	   // ALL_DENIED takes only the control's granted items. NOT_ALL takes both.
	   if (ctrl.getBusinessItemStatus() == Status.ALL_GRANTED) {
	         deniedBusinessItems.addAll(aggregRestriction.getDeniedBusinessItems());
	    } else if (ctrl.getBusinessItemStatus() == Status.ALL_DENIED){
	          deniedBusinessItems.removeAll(ctrl.getGrantedBusinessItems());
	          grantedBusinessItems.addAll(ctrl.getGrantedBusinessItems());
	    }else{
	    	grantedBusinessItems.addAll(ctrl.getGrantedBusinessItems());
	    	deniedBusinessItems.addAll(aggregRestriction.getDeniedBusinessItems());
	    }
	   //Remove BusinessObjects with higher level
	   for (Perspective p: grantedPerspectives){
		   addDeniedByLevel (p, deniedBusinessItems);
	   }
	  
	   if (ctrl.getBusinessItemStatus() == Status.NOT_ALL) {
	      //NOT_ALL
		   aggregator.computeALLGrantedInPerspectives(grantedPerspectives, deniedBusinessItems);
	   } else if (ctrl.getBusinessItemStatus() == Status.ALL_DENIED) {
	      //ALL_DENIED
		   aggregator.computeALLDeniedInPerspectives(grantedPerspectives, grantedBusinessItems);
	   } else if (ctrl.getBusinessItemStatus() == Status.ALL_GRANTED) {
	      //ALL_GRANTED
		   aggregator.computeALLGrantedInPerspectives(grantedPerspectives, deniedBusinessItems);
	   }

	   authorizedPerspectives =  grantedPerspectives;
	   return grantedPerspectives;
   }
   

   /* (non-Javadoc)
    * @see com.torvevia.mds.security.SecuredUniverse#isDataAllowed(com.torvevia.mds.universe.business.BusinessItem)
    */
   public boolean isDataAllowed(BusinessItem businessItem) {
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("isDataAllowed");
      // Unmanaged universes allow all data; a managed universe whose restriction has no data
      // control allows none.
      if (!isManaged) {
         return true;
      }

      DataControl dataControl = aggregRestriction.getDataControl();
      if (dataControl == null)
         return false;

      return isDataAllowed(businessItem, dataControl);
   }

   /**
    * Walks from the item up through its parent folders, stopping at a folder named Root or when
    * there is no parent. Any explicit denial, on the item or a folder, wins. Otherwise an explicit
    * grant anywhere gives true, and if nothing decides, the answer is false. Example under
    * NOT_ALL: item undecided, parent granted, grandparent undecided gives true; a denied
    * grandparent would give false.
    */
   private boolean isDataAllowed(BusinessItem businessItem, DataControl dataControl) {
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("isDataAllowed");
      // If specifically denied, then return false whatever the container folder
      // status is.
      Boolean localRight = isGranted(businessItem, dataControl);
      
      boolean result = false;
      // The values from isGranted come from autoboxing, which yields the Boolean.TRUE and
      // Boolean.FALSE constants, so these identity comparisons hold.
      if (localRight == Boolean.FALSE) {
         return false;
      } else if (localRight == Boolean.TRUE) {
         result = true;
      }

      Folder folder = businessItem.getParentFolder();
      // Every folder visited must have a non-null business name, because equals is called on it.
      while (folder != null && !folder.getBusinessName().equals(ROOT_FOLDER_BUSINESS_NAME)) {
         Boolean folderRight = isGranted(folder, dataControl);
         if (folderRight == Boolean.FALSE)
            return false;
         else if (folderRight == Boolean.TRUE)
            result = true;
         folder = folder.getParentFolder();
      }

      return result;
   }

   /**
    * Tri-state answer: TRUE, FALSE, or null for "no decision". ALL_GRANTED and ALL_DENIED always
    * decide, for example an item absent from the denied list is TRUE under ALL_GRANTED. Only
    * NOT_ALL, or an unlisted status, can leave the answer undecided.
    */
   private Boolean isGranted(BusinessItem object, DataControl ctrl) {
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("isGranted");
      Boolean result;

      switch (ctrl.getBusinessItemStatus()) {
      case ALL_GRANTED:
         result = !(ctrl.getDeniedBusinessItems().contains(object));
         break;
      case ALL_DENIED:
         result = ctrl.getGrantedBusinessItems().contains(object);
         break;
      case NOT_ALL:
         if (ctrl.getDeniedBusinessItems().contains(object)) {
            result = Boolean.FALSE;
         }      
         else if (ctrl.getGrantedBusinessItems().contains(object)) {
            result = Boolean.TRUE;
         } else {
            result = null;
         }
         break;
      default:
         result = null;
         }

      return result;
   }

   /**
    * @param objects
    *            : All business items to be evaluated
    * @param deniedObjects
    *            : Modified collection of denied objects on return
    * @param autoUpdate
    *            : Specifies whether the method should stop at the first access
    *            denial or go through all objects to update denied objects list
    * @return true if at least one denial is found
    */
   public boolean areObjectsDataDenied(List<BusinessItem> objects,
                                       List<BusinessItem> deniedObjects,
                                       boolean autoUpdate) {
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("areObjectsDataDenied");
      // deniedObjects must not be null. In stop-at-first mode, at most one item is appended before
      // returning.
      if (deniedObjects == null) {
         throw new IllegalArgumentException();
      }

      boolean result = false;
      if (autoUpdate) {
         // Build whole list of denied business item
         for (BusinessItem object : objects) {
            if (!isDataAllowed(object)) {
               deniedObjects.add(object);
               result = true;
            }
         }
      } else {
         // Stop iteration at first restricted object
         for (BusinessItem object : objects) {
            // Stop iteration at the first denied object
            if (!isDataAllowed(object)) {
               deniedObjects.add(object);
               return true;
            }
         }
      }
      
      return result;
   }
   
   
   boolean isMetadataDenied(BusinessItem item) {
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("isMetadataAllowed");
	   // The level check runs even for unmanaged universes. A user below level 4 is denied any
	   // business object whose access value exceeds that level. Example: level 2 against access
	   // value 3 is denied. Levels of 4 and above skip the check.
	   int userLevel = getUserLevel();
	   // Test if user has security level high enough
	   if ((userLevel < 4) && (item instanceof BusinessObject)) {
		      AccessType objectLevel = ((BusinessObject) item).getAccess();
		      if (objectLevel.getValue() > userLevel) {
		         return true;
		      }
	   }
	   if (!isManaged) {
	         return false;
	      }
	   
      BusinessControl ctrl = aggregRestriction.getMetadataControl();
      if (ctrl == null)
         return false;
      Status status = ctrl.getBusinessItemStatus();

      boolean result;

      // ALL_GRANTED and NOT_ALL deny only listed items, ALL_DENIED denies everything not granted,
      // and unlike the data check, parent folders are not consulted.
      switch (status) {
      case ALL_GRANTED:
         result = ctrl.getDeniedBusinessItems().contains(item);
         break;
      case ALL_DENIED:
         result = !(ctrl.getGrantedBusinessItems().contains(item));
         break;
      case NOT_ALL:
         result = ctrl.getDeniedBusinessItems().contains(item);
         break;
      default:
         result = false;
         break;
      }

      return result;
   }
   
	public synchronized SecuredDataFoundationImpl getSecuredDataFoundation(){
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("SecuredDataFoundationImpl");
		// Returns the cached instance once an SQL build has succeeded.
		if (securedDf != null)
			return securedDf;
		return buildSecuredDataFoundation();
				
	}
	  
	/**
	 * Only an SQL first binding set yields a secured data foundation, built with its own new
	 * AggregatorImpl rather than the shared aggregator. OLAP returns null without touching the
	 * cache. Any other type returns the still-null cache, so each later call tries again.
	 */
	private SecuredDataFoundationImpl buildSecuredDataFoundation(){
		EList<BindingSet> bindingSets = universe.getBindingSets();
		BindingSet bindingSet = bindingSets.get(0);
		if (bindingSet instanceof SQLBindingSet) {
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			DataFoundation df = sqlBindingSet.getDataFoundation();
			securedDf = new SecuredDataFoundationImpl(secSrv, df, dsas, dso, new AggregatorImpl());
		} else if (bindingSet instanceof OLAPBindingSet) {
			return null;
		}
		return securedDf;
	}

   /* (non-Javadoc)
    * @see com.torvevia.mds.security.SecuredUniverse#hasBusinessRestriction()
    */
   public boolean hasBusinessRestriction() {
      // True only for managed universes whose aggregated restriction holds a business restriction.
      return aggregRestriction != null && aggregRestriction.getBusinessRestriction() != null;
   }    
   
   public AggregationMode getPerspectiveAggregationMode() {
       // These mode getters report AND_OR when no business security options exist.
       return (bso != null) ? bso.getPerspectiveAggregationMode() : AggregationMode.AND_OR;
   }
   
   public AggregationMode getFilterAggregationMode() {
       return (bso != null) ? bso.getFilterAggregationMode() : AggregationMode.AND_OR;
   }
   
   public AggregationMode getNamedSetAggregationMode() {
       return (bso != null) ? bso.getNamedSetAggregationMode() : AggregationMode.AND_OR;
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getAnsi92JoinOptions()
    */
   public Ansi92JoinOptions getAnsi92JoinOptions() {
      return universe.getAnsi92JoinOptions();
   }
   
   /**
    * Only OLAP Binding sets can be modified
    */
   @SuppressWarnings("unchecked")
public EList<BindingSet> getBindingSets() {
	   // Returns the universe's own list unless all of these hold: the universe is managed, it has
	   // a connection mapping, its first binding set is OLAP, and the first swap's replacement is
	   // a SecuredOlapConnectionProxy. Only the first swap and the first binding set are
	   // considered.
	   if(aggregRestriction == null)
		   return universe.getBindingSets();
	   if(!aggregRestriction.hasConnectionMapping())
		   return universe.getBindingSets();
	   if(bindingSets!=null)
		   return bindingSets;
	   
       BindingSet bindingset = universe.getBindingSets().get(0);
       if (!(bindingset instanceof OLAPBindingSet))
       {
           return universe.getBindingSets();
       }
       ConnectionMapping cm = aggregRestriction.getConnectionMapping();
       List<ConnectionSwap> swapList = cm.getSwappedConnections();
       if(swapList.isEmpty())
           return universe.getBindingSets();    
       Object replacement = swapList.get(0).getReplacementConnection();
       if(replacement == null)
           return universe.getBindingSets();    
       if(!(replacement instanceof SecuredOlapConnectionProxy))
           return universe.getBindingSets();
       SecuredOlapConnectionProxy replacementConnection = (SecuredOlapConnectionProxy) replacement;

       BindingSet bindingSet = universe.getBindingSets().get(0);
       // EcoreUtil.copy makes a deep copy, so replacing the connection changes only the copy; the
       // cached result holds that single binding set.
       OLAPBindingSet newBindingSet = (OLAPBindingSet) EcoreUtil.copy(bindingSet);
       newBindingSet.getDataSource().setConnection(replacementConnection);
       EList<BindingSet> newBindingSets = new BasicEList<BindingSet>();
       newBindingSets.add(newBindingSet);
       bindingSets = newBindingSets;
       return newBindingSets;
   }

    /**
     * Per-instance counter used to suffix identifiers of copied security filters; it is never
     * reset.
     */
    private int COUNTER = 1;
    
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getBusinessFilterFromIdentifier(java.lang.String)
    */
   public Filter getBusinessFilterFromIdentifier(String identifier) {
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("getBusinessFilterFromIdentifier");
	   // Universe filters take precedence. A security filter is returned only when a query-time
	   // filter exists and filterMap holds the identifier; otherwise the result is null.
	   Filter filter = universe.getBusinessFilterFromIdentifier(identifier);
	   if (filter != null)
	   {
		   return filter;
	   }
	   if (! hasQueryTimeFilter() )
	   {
		   return null;
	   }
	   if (!filterMap.containsKey(identifier))
	   {
		   return null;
	   }
	   filter = filterMap.get(identifier);
	   // Each call returns a new deep copy with a suffixed identifier. Since % binds tighter than
	   // +, the suffix is COUNTER % 100, and COUNTER then increments. Example: identifier F at
	   // COUNTER 1 gives F1, then F2; COUNTER 100 gives F0, so suffixes repeat every 100 calls.
	   Filter result = (Filter)EcoreUtil.copy(filter);
	   result.setIdentifier(filter.getIdentifier() + COUNTER++ % 100);
       return result;
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getBusinessItemFromIdentifier(java.lang.String)
    */
   public BusinessItem getBusinessItemFromIdentifier(String identifier) {
      return universe.getBusinessItemFromIdentifier(identifier);
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getBusinessObjectFromIdentifier(java.lang.String)
    */
   public BusinessObject getBusinessObjectFromIdentifier(String identifier) {
      return universe.getBusinessObjectFromIdentifier(identifier);
   }
   
   /**
    * Returns the universe dynamic parameters as is for OLAP universes. Otherwise
    * they are combined with the data foundation SQL control and, if the universe
    * is secured, with the security connection and SQL controls.
    */
   public synchronized UniverseParameters getDynamicParameters() {	
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("getDynamicParameters");
		// OLAP universes get the wrapped universe's parameter object directly, uncached and
		// without any overlay.
		if (UniverseHelper.isOlapUniverse(universe))
			return universe.getDynamicParameters();
	   if(dynamicParameters != null)
		   return dynamicParameters;
	   return buildDynamicParameters();
   }
   	
   private UniverseParameters buildDynamicParameters(){
	   // Starts from the universe's own object and copies it before any change, so the universe's
	   // parameters are never modified. With no SQL control and no security, the cached value is
	   // that same shared object.
	   dynamicParameters = universe.getDynamicParameters();	
	   DataFoundation dataFoundation = null;
	   SQLControl sqlCtrl = null;
	   
	   dataFoundation = UniverseHelper.getDataFoundation(universe);
	   if (dataFoundation != null) {
		   sqlCtrl = dataFoundation.getSqlControl();
	   }
	   
	   // Data-foundation SQL control values are applied only where the control's overloaded flag
	   // is false.
	   if(sqlCtrl != null ) {
		   dynamicParameters = (UniverseParameters)EcoreUtil.copy(dynamicParameters);
		   if(!sqlCtrl.isPreventCartesianProductOverloaded()) {
			   dynamicParameters.setPreventCartesianProduct(sqlCtrl.isPreventCartesianProduct());
		   }
		   if(!sqlCtrl.isMultipleSQLForContextOverloaded()) {
			   dynamicParameters.setMultipleSQLForContext(sqlCtrl.isMultipleSQLForContext());
	   }
	   }
	   
	   if (!isSecured()) {
		   return dynamicParameters;
	   }else {
		   SecurityInfo secInfo = getSecurityInfo();
		   ConnectionControl connectionCtrl = secInfo.getConnectionControl();
		   sqlCtrl = secInfo.getSQLControl();
		   if(connectionCtrl == null && sqlCtrl == null)
			   return dynamicParameters;
		   // Copies only if the data-foundation step has not already produced a copy.
		   if(dynamicParameters == universe.getDynamicParameters())
			   dynamicParameters = (UniverseParameters)EcoreUtil.copy(dynamicParameters);
		   
		   // Each connection setting is applied only when its overloaded flag is set, and then its
		   // enabled flag and value are taken together. Example: an overloaded cost estimate
		   // replaces both costEstimateEnabled and costEstimate.
		   if(connectionCtrl != null){			   
			    if(connectionCtrl.isCostEstimateOverloaded()){
			    	dynamicParameters.setCostEstimateEnabled(connectionCtrl.isCostEstimateEnabled());
			    	dynamicParameters.setCostEstimate(connectionCtrl.getCostEstimate());
			   }
			   
			    if(connectionCtrl.isMaxExecutionTimeOverloaded()){
			    	dynamicParameters.setMaxExecutionTimeEnabled(connectionCtrl.isMaxExecutionTimeEnabled());
			    	dynamicParameters.setMaxExecutionTime(connectionCtrl.getMaxExecutionTime());
			   }
			   
			    if(connectionCtrl.isMaxItemLengthOverloaded()){
			    	dynamicParameters.setMaxItemLengthEnabled(connectionCtrl.isMaxItemLengthEnabled());
			    	dynamicParameters.setMaxItemLength(connectionCtrl.getMaxItemLength());
			   }
			   
			    if(connectionCtrl.isMaxResultSetSizeOverloaded()){
			    	dynamicParameters.setMaxResultSetSizeEnabled(connectionCtrl.getMaxResultSetSizeEnabled());
			    	dynamicParameters.setMaxResultSetSize(connectionCtrl.getMaxResultSetSize());
			   }
		   }

		   // Security SQL settings are applied when overloaded. For cartesian product and multiple
		   // SQL for context, the result also records that the value was overloaded.
		   if(sqlCtrl != null){
			   if(sqlCtrl.isAllowComplexOperandsOverloaded()){
				   dynamicParameters.setAllowComplexOperands(sqlCtrl.isAllowComplexOperands());

			   }
			   if(sqlCtrl.isAllowOperatorsOverloaded()){
				   dynamicParameters.setAllowOperators(sqlCtrl.isAllowOperators());

			   }
			   if(sqlCtrl.isAllowSubQueriesOverloadeded()){
				   dynamicParameters.setAllowSubQueries(sqlCtrl.isAllowSubQueries());

			   } 
			   if(sqlCtrl.isPreventCartesianProductOverloaded()){
				   dynamicParameters.setPreventCartesianProduct(sqlCtrl.isPreventCartesianProduct());
				   dynamicParameters.setPreventCartesianProductOverloaded(true);
			   }
			   if(sqlCtrl.isMultipleSQLForContextOverloaded()) {
				   dynamicParameters.setMultipleSQLForContext(sqlCtrl.isMultipleSQLForContext());
				   dynamicParameters.setMultipleSQLForContextOverloaded(true);
			   }
			   if(sqlCtrl.isMultipleSQLForMeasureOverloaded()) {
				   dynamicParameters.setMultipleSQLForMeasure(sqlCtrl.isMultipleSQLForMeasure());
			   }
		   }
	   }
	   
	   return dynamicParameters;
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getPrompts()
    */
   public EList<Prompt> getPrompts() {
      return universe.getPrompts();
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getListsOfValues()
    */
   public EList<Lov> getListsOfValues() {
      return universe.getListsOfValues();
   }	   
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getQueries()
    */
   public EList<Query> getQueries() {
      return universe.getQueries();
   }	   
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getBusinessName()
    */
   public String getBusinessName() {
      return universe.getBusinessName();
   }

   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getDescription()
    */
   public String getDescription() {
       return universe.getDescription();
   }
  
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getIdentifier()
    */
   public String getIdentifier() {
       return universe.getIdentifier();
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#isMasterPerspectiveVisible()
    */
   public boolean isMasterPerspectiveVisible() {
	   // Security can hide the master perspective but never show one the universe hides.
	   // ALL_DENIED and unlisted statuses hide it. NOT_ALL keeps the universe's flag only when the
	   // perspective status is ALL_GRANTED.
	   boolean isVisible = universe.isMasterPerspectiveVisible();
	   if(aggregRestriction == null)
		   return isVisible;
	   BusinessControl metadataControl = aggregRestriction.getMetadataControl();
	   if(metadataControl == null)
		   return isVisible;	   
	   Status masterStatus = metadataControl.getMasterViewStatus();
	   boolean result;
	   switch(masterStatus){
	   		case ALL_GRANTED: 
	   			result = isVisible;
	   			break;
	   		case ALL_DENIED: 
	   			result = false;
	   			break;
	   		case NOT_ALL: 
	   			result = metadataControl.getPerspectiveStatus() == Status.ALL_GRANTED ? isVisible : false;
	   			break;
	   		default:
	   			result = false;
	   }
	   return result;
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#isUseCustomNavigationPaths()
    */
   public boolean isUseCustomNavigationPaths() {     
       return universe.isUseCustomNavigationPaths();
   }
  
   
   /**
    * Authorized custom navigation paths:
    * if not managed universes=> provides all custom navigation paths 
    * else: each path is cut at its first dimension denied by data security control,
    * empty custom navigation paths are removed
    */
   @SuppressWarnings("unchecked")
public EList<NavigationPath> getCustomNavigationPaths() {    
	   if(LOGGER.isDebugEnabled())
		   LOGGER.debug("getCustomNavigationPaths");
       // Unmanaged universes get the universe's live list; managed ones get a newly built,
       // uncached list on every call.
       EList<NavigationPath> paths = universe.getCustomNavigationPaths();
       if (!isManaged) {
           return paths;
       }
       
       EList<NavigationPath> result = (EList<NavigationPath>) new EObjectContainmentEList(NavigationPath.class, (InternalEObject) universe, 14);
       for(NavigationPath path: paths){
    	   // Each new path carries only the name, identifier and allowed leading dimensions of the
    	   // original path.
    	   NavigationPath newPath =BusinessFactory.eINSTANCE.createNavigationPath();
    	   newPath.setBusinessName(path.getBusinessName());
    	   newPath.setIdentifier(path.getIdentifier());
    	   boolean notEmpty = false;
    	   // Cuts each path at its first denied dimension. Dimensions A, B, C with B denied give
    	   // [A]; with A denied nothing is kept, and the path is dropped.
    	   for(Dimension dim :path.getDimensions()){
    		   if(!isDataAllowed(dim)){
    			   break;
    		   }
    		   newPath.getDimensions().add(dim);
    		   notEmpty = true;
    	   }     	   
    	   if(notEmpty)
    		   result.add(newPath);   
       }
       return result;
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getDataSourcePrompts()
    */
   public EList<Prompt> getDataSourcePrompts() {
       return universe.getDataSourcePrompts();
   }

   /**
    * @see com.torvevia.mds.security.SecuredUniverse#setAnsi92JoinOptions(com.torvevia.mds.universe.Ansi92JoinOptions)
    */
   public void setAnsi92JoinOptions(Ansi92JoinOptions value) {
	   // Like the other typed setters below, this refuses the change with
	   // UnsupportedOperationException; setRootFolder and eSet are the ones that write through.
	   throw new UnsupportedOperationException("Unauthorize Set Action for security purpose."); //$NON-NLS-1$
   }
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#setPropertyBag(com.torvevia.mds.entity.PropertyBag)
    */
   public void setPropertyBag(PropertyBag value) {
	   throw new UnsupportedOperationException("Unauthorize Set Action for security purpose."); //$NON-NLS-1$
   }

   /**
    * @see com.torvevia.mds.security.SecuredUniverse#setDynamicParameters(com.torvevia.mds.universe.UniverseParameters)
    */
   public void setDynamicParameters(UniverseParameters value) {
	   throw new UnsupportedOperationException("Unauthorize Set Action for security purpose."); //$NON-NLS-1$
   }

   /**
    * @see com.torvevia.mds.security.SecuredUniverse#setMasterPerspectiveVisible(boolean)
    */
   public void setMasterPerspectiveVisible(boolean value) {
	   throw new UnsupportedOperationException("Unauthorize Set Action for security purpose."); //$NON-NLS-1$
   }

   public void setUseCustomNavigationPaths(boolean value) {
	   throw new UnsupportedOperationException("Unauthorize Set Action for security purpose."); //$NON-NLS-1$
   }

   /**
    * @see com.torvevia.mds.security.SecuredUniverse#setBusinessName(java.lang.String)
    */
   public void setBusinessName(String value) {
	   throw new UnsupportedOperationException("Unauthorize Set Action for security purpose."); //$NON-NLS-1$
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#setDescription(java.lang.String)
    */
   public void setDescription(String value) {
	   throw new UnsupportedOperationException("Unauthorize Set Action for security purpose."); //$NON-NLS-1$
   }
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#setIdentifier(java.lang.String)
    */
   public void setIdentifier(String value) {
	   throw new UnsupportedOperationException("Unauthorize Set Action for security purpose."); //$NON-NLS-1$
   }

   public void setPerspectiveAggregationMode(AggregationMode value) {
	   throw new UnsupportedOperationException("Unauthorize Set Action for security purpose."); //$NON-NLS-1$
   } 
   
   public void setFilterAggregationMode(AggregationMode value) {
	   throw new UnsupportedOperationException("Unauthorize Set Action for security purpose."); //$NON-NLS-1$
   } 
   
   public void setAccessLevelAggregationMode(AggregationMode value) {
	   throw new UnsupportedOperationException("Unauthorize Set Action for security purpose."); //$NON-NLS-1$
   } 
   
   /**
    * @see com.torvevia.mds.security.SecuredUniverse#getIncompatibleItems()
    */
   public EList<IncompatibleItems> getIncompatibleItems() {
	   return universe.getIncompatibleItems(); 
   }
   
   // EMF EObject methods delegated to the wrapped universe
   public TreeIterator<EObject> eAllContents() {
	   // The EMF methods answer from the wrapped universe, so reflective access sees its
	   // unfiltered content rather than the filtered views built in this class.
	   return universe.eAllContents();
   }

   public EClass eClass() {
	   return universe.eClass();
   }

   public EObject eContainer() {
	   return universe.eContainer();
   }

   public EStructuralFeature eContainingFeature() {
	   return universe.eContainingFeature();
   }

   public EReference eContainmentFeature() {
	   return universe.eContainmentFeature();
   }

   public EList<EObject> eContents() {
	   return universe.eContents();
   }

   public EList<EObject> eCrossReferences() {
	   return universe.eCrossReferences();
   }

   public Object eGet(EStructuralFeature feature) {
	   return universe.eGet(feature);
   }

   public Object eGet(EStructuralFeature feature, boolean resolve) {
	   return universe.eGet(feature, resolve);
   }

   public boolean eIsProxy() {
	   return universe.eIsProxy();
   }

   public boolean eIsSet(EStructuralFeature feature) {
	   return universe.eIsSet(feature);
   }

   public Resource eResource() {
	   return universe.eResource();
   }

   /**
    * Writes straight to the wrapped universe, including features whose typed setters here throw.
    */
   public void eSet(EStructuralFeature feature, Object newValue) {
	   universe.eSet(feature, newValue);
   }

   public void eUnset(EStructuralFeature feature) {
	   universe.eUnset(feature);
   }

   public EList<Adapter> eAdapters() {
	   return universe.eAdapters();
   }

   public boolean eDeliver() {
	   return universe.eDeliver();
   }

   public void eNotify(Notification notification) {
	   universe.eNotify(notification);
   }

   public void eSetDeliver(boolean deliver) {
	   universe.eSetDeliver(deliver);
   }
   
   /**
    * Null for universes whose first binding set is not SQL.
    */
   SQLControl getSQLControl () {
	   SecuredDataFoundationImpl df = getSecuredDataFoundation();     
       if (df == null) return null;
       return df.getSqlControl();
   }
   
   ConnectionControl getConnectionControl () {
       // Requires an SQL first binding set; for OLAP the secured data foundation is null.
       SecuredDataFoundationImpl df = getSecuredDataFoundation();
       return df.getConnectionControl();
   }
   
   /**
    * An SQL universe uses its data foundation's mapping. Otherwise the restriction's mapping is
    * used, and the result is null when unmanaged.
    */
   ConnectionMapping getConnectionMapping () {
       SecuredDataFoundationImpl df = getSecuredDataFoundation();
       if(df != null)
           return df.getConnectionMapping();
       if(aggregRestriction == null)
    	   return null;
       return aggregRestriction.getConnectionMapping();
   }
   
   boolean hasConnectionMapping() {
       if(aggregRestriction == null)
    	   return false;
       return aggregRestriction.hasConnectionMapping();
   }

   boolean hasViewTimeFilter () {
       // Always false, whatever the restriction holds.
       return false;
   }
   
   boolean hasQueryTimeFilter () {
       // isSecured is true whenever a restriction exists, so the result agrees with
       // hasFilterSecurity, except that this call also computes and caches the secured flag.
       if (!isSecured()) return false;
       if (aggregRestriction == null) return false;
       if(aggregRestriction.getQueryTimeFilter()!=null) return true;
       return false;
   }
   
   boolean hasQueryTimeMemberSets () {
       // True only when the restriction has a non-empty query-time member set map.
       if (aggregRestriction == null) return false;
       if (aggregRestriction.getQueryTimeMemberSets() == null) return false;
       return aggregRestriction.getQueryTimeMemberSets().size() > 0;
   }
   
   boolean hasViewTimeMemberSets () {
       // True only when the restriction has a non-empty view-time member set map.
       if (aggregRestriction == null) return false;
       if (aggregRestriction.getViewTimeMemberSets() == null) return false;
      return aggregRestriction.getViewTimeMemberSets().size() > 0;
   }
   
public Lov getLovFromIdentifier(String identifier) {
	// Returns null for every identifier; lists of values stay reachable through getListsOfValues.
	return null;
}
/**
 * @see com.torvevia.mds.security.SecuredUniverse#resetPerspectives()
 */
public void resetPerspectives() {
   // Resets only the wrapped universe; the authorizedPerspectives cache here is left as is, so
   // getPerspectives keeps returning the earlier result.
   universe.resetPerspectives();
   }
   public Object eInvoke(EOperation operation, EList<?> arguments)
         throws InvocationTargetException {
   	// Returns null for every operation, without invoking anything on the wrapped universe.
   	return null;
   }
   
   public EList<HanaVariable> getHanaVariables() {
	   	return universe.getHanaVariables();
   }
}
