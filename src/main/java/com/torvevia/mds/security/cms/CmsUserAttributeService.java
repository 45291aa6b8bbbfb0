/*
 * Reads the session user's custom mapped attributes, and the list of attribute definitions, from
 * the CMS InfoStore. serviceCreate must run first, because it stores the user ID and the InfoStore
 * handle that every other method queries. hasValue, getAttributeValue and getAttributeValues share
 * one user object. The first of them to run fetches it by ID, and it is kept for the life of the
 * service. getUserAttributeVariables likewise caches the definition query and rebuilds its
 * variable list from that cache on each call. SDK failures are wrapped in ServiceException, and a
 * user ID that matches nothing raises DSLSecurityException.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.security.MdsSecurityError;
import com.torvevia.mds.security.UserAttributeService;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttribute;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttributeSource;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.IAttributeSources;
import com.torvevia.sdk.plugin.desktop.custommappedattribute.ICustomMappedAttribute;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.plugin.desktop.user.IMappedAttributes;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CmsUserAttributeService<attr>  extends AbstractManagedService implements UserAttributeService
{
	/** For serialization. */
	private static final long serialVersionUID = 7434637998783068406L;
	
	/**
	 * Each object returned is one definition holding several attributes; getUserAttributeVariables
	 * flattens them into a single list.
	 */
	private static final String ATTRIBUTE_QUERY = "select SI_NAME,SI_ID,SI_ATTRIBUTES from ci_systemobjects where SI_KIND='CustomMappedAttribute'";
	/**
	 * The %d is filled with the numeric user ID; "top 1" caps the result at one object, which is
	 * why callers read index 0.
	 */
	private static final String USER_QUERY = "select top 1 Si_ID, SI_NAME, SI_CUSTOM_MAPPED_ATTRIBUTES from ci_systemobjects where SI_ID=%d AND SI_KIND='User'";

	private IInfoStore infoStore;

	/**
	 * Stays -1 until serviceCreate runs, so a user query formatted earlier searches for SI_ID=-1.
	 */
	private int userId = -1;
	/**
	 * Loaded on first use by any of the three value methods and never reloaded, so later changes
	 * to the user's attributes are not re-read by this instance.
	 */
	private IUser user;
	/**
	 * Query result cached on the first getUserAttributeVariables call and reused on every later
	 * call.
	 */
	private IInfoObjects attributes;

	public void serviceCreate(ServiceContext aContext)
		throws ServiceException, SecurityBaseException
	{
		super.serviceCreate(aContext);
		
		ManagedSession session = aContext.getSession();
		
		try
		{
			IEnterpriseSession eSession = session.getNativeSession().getSessionHandler(IEnterpriseSession.class);
			
			// Both values must be set here before any lookup method runs, since those methods only
			// read them.
			userId = eSession.getUserInfo().getUserID();
			infoStore = (IInfoStore)eSession.getService("InfoStore");
		}
		catch (SDKException e)
		{
			throw new ServiceException(e);
		}
		catch (SessionException e)
		{
			throw new ServiceException(e);
		}
	}

	
	public boolean hasValue(String attributeName) throws ServiceException, DSLSecurityException
	{
		// Lazy fetch of the user, shared with getAttributeValue and getAttributeValues; only the
		// first successful call queries.
		if (null == user)
		{
			try 
			{
				String query = String.format(USER_QUERY,userId);
				
				IInfoObjects col = infoStore.query(query);
				
				// An empty result means no user object with this ID, which is reported as a
				// security error rather than returning false.
				if (0 == col.size())
					throw new DSLSecurityException(MdsSecurityError.MISSING_USERGROUP, null);
				
				user = (IUser)col.get(0);
			}
			catch (SDKException e) 
			{
				throw new ServiceException(e);
			}	
		}
		
		// Checked before getCustomMappedAttributes so that a user with no mapped attributes simply
		// yields false.
		if (!user.hasCustomMappedAttributes())
			return false;
		
		Set<String> names = user.getCustomMappedAttributes().getAttributeNames();
		if (null == names)
			return false;
		// The match ignores case, so "Region" finds an attribute stored as "REGION".
		for (String n:names)
			if (attributeName.equalsIgnoreCase(n))
				return true;
		return false;
	}
	
	public String getAttributeValue(String attributeName) throws ServiceException, DSLSecurityException
	{
		if (null == user)
		{
			try 
			{
				String query = String.format(USER_QUERY,userId);
				
				IInfoObjects col = infoStore.query(query);
				
				if (0 == col.size())
					throw new DSLSecurityException(MdsSecurityError.MISSING_USERGROUP, null);
				
				user = (IUser)col.get(0);
			}
			catch (SDKException e) 
			{
				throw new ServiceException(e);
			}	
		}

		if (!user.hasCustomMappedAttributes())
			return null;

		IMappedAttributes customAttributes = user.getCustomMappedAttributes();

		if (null == customAttributes)
			return null;
		
		// The name is passed through unchanged, with no case folding as in hasValue.
		return customAttributes.getAttribute(attributeName);
	}
	
	
	public List<UserAttributeVariable> getUserAttributeVariables() throws ServiceException
	{
		if (attributes == null)
		{
			try
			{
				// Only reached while the cache is null; a failed query leaves it null, so the next
				// call tries again.
				attributes = infoStore.query(ATTRIBUTE_QUERY);
			} catch (SDKException e)
			{
				e.printStackTrace();
				throw new ServiceException(e);
			}
		}

		List<UserAttributeVariable> variables = new ArrayList<UserAttributeVariable>();
		try
		{
			// Flattens all definitions; for example, two objects with 3 and 2 attributes give 5
			// variables, in query order.
			for (int i = 0; i < attributes.size(); i++)
			{
				ICustomMappedAttribute attrMap = (ICustomMappedAttribute) attributes.get(i);
				for (IAttribute attr : attrMap.getAttributes())
				{
					variables.add(new UserAttributeVariableImpl(attr.getName(), attr.getFriendlyName(), attr.getSources()));
				}
			}

			return variables;
		} catch (SDKException e)
		{
			throw new ServiceException(e);
		}
	}
	
	/**
	 * Implementation of UserAttributeVariable
	 *
	 */
	protected class UserAttributeVariableImpl implements UserAttributeVariable
	{
		/**
		 * Copied from the attribute at construction and returned as-is by the getters.
		 */
		String 					name;
		String					friendlyName;
		List<AccountType>		accountTypes = new ArrayList<AccountType>();
		
		/**
		 * Adds one account type per attribute source, in iteration order, keeping duplicates.
		 * Source names are compared case-sensitively, and unknown names become Unknown, so sources
		 * secLDAP and secFoo give [LDAP, Unknown].
		 */
		UserAttributeVariableImpl(String name, String friendlyName, IAttributeSources srcs)
		{
			this.name = name;
			this.friendlyName = friendlyName;
			
			Iterator<IAttributeSource> i = srcs.iterator();
			while (i.hasNext())
			{
				IAttributeSource src = i.next();
				
				if (src.getSourceName().equals("secLDAP"))
				{
					accountTypes.add(UserAttributeService.AccountType.LDAP);
				}
				else if (src.getSourceName().equals("secWinAD"))
				{
					accountTypes.add(UserAttributeService.AccountType.WINAD);
				}
				else if (src.getSourceName().equals("secEnterprise"))
				{
					accountTypes.add(UserAttributeService.AccountType.Enterprise);
				}
				else if (src.getSourceName().equals("secSAPR3"))
				{
					accountTypes.add(UserAttributeService.AccountType.SAP);
				}
				else
				{
					accountTypes.add(UserAttributeService.AccountType.Unknown);
				}				
			}
		}
		
		/** {@inheritDoc} **/
		public String getName()
		{
			return name;
		}
	
		/** {@inheritDoc} **/
		public String getFriendlyName()
		{
			return friendlyName;
		}

		/** {@inheritDoc} **/
		public List<AccountType> getAccountTypes()
		{
			// Returns the list itself rather than a copy, so caller changes show up in this
			// variable.
			return accountTypes;
		}
	}

	public Map<String, String> getAttributeValues() throws ServiceException, DSLSecurityException
	{
		// Same lazy user fetch as hasValue, with the same empty-result error.
		if (null == user)
		{
			try 
			{
				String query = String.format(USER_QUERY,userId);
				
				IInfoObjects col = infoStore.query(query);
				
				if (0 == col.size())
					throw new DSLSecurityException(MdsSecurityError.MISSING_USERGROUP, null);
				
				user = (IUser)col.get(0);
			}
			catch (SDKException e) 
			{
				throw new ServiceException(e);
			}	
		}
		
		// An empty map, never null, is returned when the user has no mapped attributes.
		Map<String, String> result = new HashMap<String, String>();

		if (!user.hasCustomMappedAttributes())
			return result;

		IMappedAttributes customAttributes = user.getCustomMappedAttributes();

		if (null == customAttributes)
			return result;
		
		// Keys keep the case reported by getAttributeNames; a HashMap is used, so iteration order
		// is not preserved.
		for (String attr:customAttributes.getAttributeNames())
			result.put(attr, customAttributes.getAttribute(attr));
		
		return result;
	}
}
