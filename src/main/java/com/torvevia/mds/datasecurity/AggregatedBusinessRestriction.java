/*
 * Exposes the result of aggregating business security accesses: granted perspectives, granted and
 * denied business items, the data and metadata controls, and filters and named sets at view time
 * and at query time, combined as AndOr trees. The setters let the filters and universe be written
 * after the restriction is created.
 */
package com.torvevia.mds.datasecurity;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * The aggregated business restriction of a user: granted and denied business items and
 * perspectives, filters and named sets.
 */
public interface AggregatedBusinessRestriction extends AggregatedRestriction {
    EList<Perspective> getGrantedPerspectives();

    EList<BusinessItem> getDeniedBusinessItems();

    EList<BusinessItem> getGrantedBusinessItems();

    DataControl getDataControl();

    BusinessControl getMetadataControl();

    BusinessSecurityAccess getBusinessRestriction();

    /**
     * Named sets are kept per hierarchy, each hierarchy with its own AndOr combination; the
     * query-time map has the same shape.
     */
    Map<Hierarchy, AndOr<NamedSet>> getViewTimeMemberSets();

    Map<Hierarchy, AndOr<NamedSet>> getQueryTimeMemberSets();

    AndOr<Filter> getViewTimeFilter();

    void setViewTimeFilter(AndOr<Filter> filter);

    AndOr<Filter> getQueryTimeFilter();

    void setQueryTimeFilter(AndOr<Filter> filter);

    void setUniverse(Universe universe);
}
