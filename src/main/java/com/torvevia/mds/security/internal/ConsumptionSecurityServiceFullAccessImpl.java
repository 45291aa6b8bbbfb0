/*
 * Implements the consumption security service so that it imposes no restrictions: rights and
 * refresh checks return true, user level is 0, the universe comes back unchanged, there is no
 * view-time filter and the named-set map is empty. Group membership queries build a
 * GroupMembershipImpl seeded only with the given principal or id, ordered by natural ordering.
 * Session data comes from the session of the service context supplied by AbstractManagedService.
 * DB user, password and preferred viewing locale are read from that session's properties under
 * fixed keys and are null when the session has no properties.
 */
package com.torvevia.mds.security.internal;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.GroupMembershipImpl;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.toolkit.security.AggregationMode;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ConsumptionSecurityService implementation granting full access,
 * used for non-secured consumption
 */
public final class ConsumptionSecurityServiceFullAccessImpl extends
        AbstractManagedService implements ConsumptionSecurityService {

    private static final long serialVersionUID = 1L;

    /**
     * Keys passed to getSessionProperty; the stored values are cast to String or Locale by the
     * getters below.
     */
    private static final String DBUSER_SESSION_PROPERTY = "DBUSER";
    private static final String DBPASSWORD_SESSION_PROPERTY = "DBPASS";
    private static final String PVL_SESSION_PROPERTY = "PVL";

    /**
     * constructor
     */
    public ConsumptionSecurityServiceFullAccessImpl() {
    }

	/**
	 * No group lookup is made: the membership holds only the given principal. The no-argument
	 * overload passes null here, and it is handed straight to GroupMembershipImpl.
	 */
	public GroupMembership<PrincipalInfo> getGroupBranches(
			PrincipalInfo principal) {
		PrincipalInfoComparator principalInfoComparator = new PrincipalInfoComparator();
		
		GroupMembership<PrincipalInfo> profileMembership = new GroupMembershipImpl<PrincipalInfo>(
				principal, principalInfoComparator);
		return profileMembership;
	}
	
	/**
	 * Orders principals by their own compareTo; compare throws NullPointerException if the first
	 * argument is null.
	 */
	private static final class PrincipalInfoComparator implements Comparator<PrincipalInfo> {
		protected PrincipalInfoComparator() {
			super();
		}
		
		public int compare(PrincipalInfo one, PrincipalInfo two) {
			return one.compareTo(two);
		}
	}

	/**
	 * The id is autoboxed and used as the only member, so getGroupBranchIds(42) yields a
	 * membership containing just 42.
	 */
	public GroupMembership<Integer> getGroupBranchIds(int userId) {
		IntegerComparator integerComparator = new IntegerComparator();
		
		GroupMembership<Integer> profileMembership = new GroupMembershipImpl<Integer>(
				userId, integerComparator);
		return profileMembership;
	}

	private static final class IntegerComparator implements Comparator<Integer> {
		protected IntegerComparator() {
			super();
		}
		
		public int compare(Integer one, Integer two) {
			return one.compareTo(two);
		}
	}

	/**
	 * The principal must be non-null because getPrincipalId is called on it before the membership
	 * is built.
	 */
	public GroupMembership<Integer> getGroupBranchIds(PrincipalInfo principal) {
		IntegerComparator integerComparator = new IntegerComparator();
		
		GroupMembership<Integer> profileMembership = new GroupMembershipImpl<Integer>(
				principal.getPrincipalId(), integerComparator);
		return profileMembership;
	}
	
	/**
	 * With no principal given, id 0 is used as the sole member.
	 */
	public GroupMembership<Integer> getGroupBranchIds() {
		return getGroupBranchIds(0);
	}

	public GroupMembership<PrincipalInfo> getGroupBranches() {
		return getGroupBranches((PrincipalInfo)null);
	}

    /**
     * Every principal and universe gets level 0, and the three-argument overload ignores the
     * resource id and returns the same value.
     */
    public int getUserLevel(PrincipalInfo principal, int universeSid) {
        return 0;
    }

    public int getUserLevel(PrincipalInfo principal, int universeSid, ResourceID universeResourceID) {
        return getUserLevel(principal, universeSid);
    }

    public boolean getKeyOption(ResourceID univId) {
        return false;
    }

    /**
     * All security accesses and options are ignored and the very same universe instance is
     * returned.
     */
    public Universe getSecuredUniverse(Universe universe,
            List<BusinessSecurityAccess> bsas,
            List<DataFoundationSecurityAccess> dsas,
            BusinessSecurityOptions bso, DataSecurityOptions dso, ResourceID resId) {
                    
        return universe;
    }
    
    public boolean isRefreshAllowed(ResourceID univId, int userId) {
        return true;
    }

    /**
     * Null, not an empty AndOr, signals that there is no view-time filter, so callers must check
     * for null.
     */
    public AndOr<Filter> getViewTimeFilter(
            List<BusinessSecurityAccess> bsas, int userId, AggregationMode aggMode) {
        return null;
    }

    /**
     * Unlike getViewTimeFilter, this never returns null; an empty map means no hierarchy has a
     * view-time named set.
     */
    public Map<Hierarchy, AndOr<NamedSet>> getViewTimeNamedSets(
            List<BusinessSecurityAccess> bsas, int userId, AggregationMode aggMode) {
        return new HashMap<Hierarchy, AndOr<NamedSet>>(0);
    }
    
    public ManagedSession getSession() {
        return getServiceContext().getSession();
    }

    public boolean isAllowed(MetadataRight right, ResourceID resourceId) {
        return true;
    }
    
    /**
     * A stored value of another type would make this cast throw ClassCastException; an absent
     * property gives null.
     */
    public String getDBPassword() {
        return (String) getSessionProperty(DBPASSWORD_SESSION_PROPERTY);
    }
    
    public String getDBUser() {
        return (String) getSessionProperty(DBUSER_SESSION_PROPERTY);
    }
    
    public Locale getPreferredViewingLocale() {
        return (Locale) getSessionProperty(PVL_SESSION_PROPERTY);
    }
    
    /**
     * Read directly from the session rather than from session properties, so there is no
     * null-properties fallback here.
     */
    public Locale getPrincipalLocale() {
        ManagedSession managedSession = getSession();
        return managedSession.getPrincipalLocale();
    }
    
    public String getPrincipalName() {
        ManagedSession managedSession = getSession();
        return managedSession.getPrincipalName();
    }    
    
    /**
     * A session with no properties yields null for every key instead of an exception.
     */
    private Object getSessionProperty(String propertyName) {
        ManagedSession managedSession = getServiceContext().getSession();
        SessionProperties sessionProperties = managedSession.getSessionProperties();
        
        return sessionProperties == null ? null : sessionProperties.getSessionProperty(propertyName); 
    }
}
