/*
 * Wraps a BusinessSecurityAccess object and exposes its metadata control, data control, universe
 * and connection mapping through the AggregatedBusinessRestriction methods. The wrapped object is
 * either created empty by the factory or supplied by the caller. The perspective and business-item
 * getters reach their lists through the metadata control and return null when none is set.
 * View-time and query-time filters and the per-hierarchy named-set maps are kept in this adapter's
 * own fields, not in the wrapped object, so callers fill the returned maps in place.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * An adapter to facilitate getting different pieces of information from the security profile.
 */
public class AggregatedBusinessRestrictionImpl implements AggregatedBusinessRestriction
{
    /**
     * Creates a new empty access object through the EMF factory singleton, so an adapter built
     * this way always has something to delegate to.
     */
    public AggregatedBusinessRestrictionImpl() {
        this.adaptee = BusinessSecurityAccessFactory.eINSTANCE.createBusinessSecurityAccess();
    }

	/**
	 * Stores the caller's object itself rather than a copy, so changes made through this adapter
	 * appear on that object.
	 */
	public AggregatedBusinessRestrictionImpl(BusinessSecurityAccess businessSecurityAccess)
	{
		adaptee = businessSecurityAccess;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#getGrantedPerspectives()
	 */
	public EList<Perspective> getGrantedPerspectives()
	{
        // Perspectives live on the metadata control; when no control is set the result is null,
        // not an empty list.
        BusinessControl bim = adaptee.getMetadataControl();
        return bim == null ? null : bim.getGrantedPerspectives();
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#getDeniedBusinessItems()
	 */
	public EList<BusinessItem> getDeniedBusinessItems()
	{
        // Same null-when-no-control rule as the perspective getter.
        BusinessControl bim = adaptee.getMetadataControl();
        return bim == null ? null : bim.getDeniedBusinessItems();
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#getGrantedBusinessItems()
	 */
	public EList<BusinessItem> getGrantedBusinessItems()
	{
        BusinessControl bim = adaptee.getMetadataControl();
        return bim == null ? null : bim.getGrantedBusinessItems();
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#getDataControl()
	 */
	public DataControl getDataControl()
	{
		return adaptee.getDataControl();
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#getMetadataControl()
	 */
	public BusinessControl getMetadataControl()
	{
		return adaptee.getMetadataControl();
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#getBusinessRestriction()
	 */
	public BusinessSecurityAccess getBusinessRestriction()
	{
		return adaptee;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#getViewTimeMemberSets()
	 */
	public Map<Hierarchy, AndOr<NamedSet>> getViewTimeMemberSets()
	{
		// Returns the live map, not a copy; it starts empty and holds whatever callers put into
		// it.
		return namedSetMap;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#getQueryTimeMemberSets()
	 */
	public Map<Hierarchy, AndOr<NamedSet>> getQueryTimeMemberSets()
	{
		// Live query-time map, filled by callers in the same way as the view-time map.
		return namedSetQTMap;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#getViewTimeFilter()
	 */
	public AndOr<Filter> getViewTimeFilter()
	{
		return aggregatedViewTimeFilter;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#setViewTimeFilter(com.torvevia.mds.universe.securityinfo.AndOr)
	 */
	public void setViewTimeFilter(AndOr<Filter> filter)
	{
		aggregatedViewTimeFilter = filter;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#getQueryTimeFilter()
	 */
	public AndOr<Filter> getQueryTimeFilter()
	{
		return aggregatedQueryTimeFilter;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#setQueryTimeFilter(com.torvevia.mds.universe.securityinfo.AndOr)
	 */
	public void setQueryTimeFilter(AndOr<Filter> filter)
	{
		aggregatedQueryTimeFilter = filter;
	}
	
    /**
     * @param universe
     *          universe to set
     */
    public void setUniverse(Universe universe)
    {
        adaptee.setUniverse( universe );
    }
    
	/**
	 * Both filters stay null until their setters are called, so the getters return null before
	 * then.
	 */
	private AndOr<Filter> aggregatedViewTimeFilter = null;
	private AndOr<Filter> aggregatedQueryTimeFilter = null;

	private BusinessSecurityAccess adaptee;
	/**
	 * Both maps are created empty with the object and never reassigned in this class, so
	 * references handed out by the getters stay current.
	 */
	private Map<Hierarchy, AndOr<NamedSet>> namedSetMap = new HashMap<Hierarchy, AndOr<NamedSet>>();
	private Map<Hierarchy, AndOr<NamedSet>> namedSetQTMap = new HashMap<Hierarchy, AndOr<NamedSet>>();

	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#createAggregatedConnectionMapping()
	 */
	public void createAggregatedConnectionMapping()
	{
	    // Each call sets a fresh empty mapping on the wrapped object, replacing any mapping it had
	    // before; hasConnectionMapping then reports false until swapped connections are added.
	    ConnectionMapping connMapping = DatafoundationSecurityAccessFactory.eINSTANCE.createConnectionMapping();
	    adaptee.setConnectionMapping( connMapping );
	}


	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#hasConnectionMapping()
	 */
	public boolean hasConnectionMapping()
	{
		ConnectionMapping connMapping = adaptee.getConnectionMapping();
		if (connMapping == null) {
			return false;
		}
		
        // A mapping that exists but lists no swapped connections is treated the same as having no
        // mapping.
        if (connMapping.getSwappedConnections().isEmpty())
            return false;
       
		return true;
	}
	
	
	/* (non-Javadoc)
	 * @see com.torvevia.mds.datasecurity.AggregatedBusinessRestriction#getConnectionMapping()
	 */
	public ConnectionMapping getConnectionMapping()
	{
	    return adaptee.getConnectionMapping();
	}
}
