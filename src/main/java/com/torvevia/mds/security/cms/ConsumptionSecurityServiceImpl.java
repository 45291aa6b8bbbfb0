/*
 * Answers consumption-time security questions for the current enterprise session. These cover a
 * principal's group branches, whether a resource has a given kind of connection, whether a user
 * may refresh a universe, and the session's database credentials, locales and name. It works
 * through the inherited infoStore, enterpriseSession and repositoryService fields. The refresh
 * check first tests rights on the universe's SI_ID and then, depending on the universe kind,
 * rights on its connections. Lookups turn SDK failures into SecurityException or
 * RepositoryException. The credential, locale and name getters instead log the error and return
 * null.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.datasecurity.Clause;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalInfo;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ConsumptionSecurityServiceImpl extends AbstractCmsSecurityService implements ConsumptionSecurityService
{
	/** For serialization. */
	private static final long serialVersionUID = 1L;
	private static final GenericLogger logger = LoggingHelper.getLogger(ConsumptionSecurityServiceImpl.class);

	public boolean areEquivalent(GroupMembership<Integer> left, GroupMembership<Integer> right, Map<Integer, List<BusinessSecurityAccess>> bsaMap)
	{
		for (Clause<Integer> clause : left.getClauses())
		{
			List<Integer> branch = new ArrayList<Integer>();

			for (Integer i:clause.getElements())
				if (bsaMap.containsKey(i))
					branch.add(i);
		}
		
		return false;
	}

	@Override
	public GroupMembership<PrincipalInfo> getGroupBranches(PrincipalInfo principal)
	{
		if (logger.isDebug())
		{
			logger.logDebug("getGroupBranches");
		}
		GroupMembership<PrincipalInfo> result = null;
		try
		{
			// Builds the branches with the inherited builder; on SDKException the error is logged
			// and rethrown as SecurityException.
			result = buildGroupBranches(principal);
		}
		catch (SDKException e)
		{
			logger.logError(e);
			throw new SecurityException(e);
		}

		// Normalization runs only on a successfully built result, so callers always receive the
		// normalized form.
		result.normalize();

		return result;
	}
	
	@Override
	public GroupMembership<Integer> getGroupBranchIds(int userId) throws SecurityException
	{
		if (logger.isDebug())
		{
			logger.logDebug("getGroupBranchIds");
		}
		// Wraps the bare ID in a principal with an empty name and delegates to the PrincipalInfo
		// overload.
		return getGroupBranchIds(new CmsPrincipalInfo("", userId, true));
	}

	public boolean hasRelationalConnection(ResourceID resId)
	{
		if (logger.isDebug())
		{
			logger.logDebug("hasRelationalConnection");
		}
		
		try
		{
			// The resource ID's value fills the query template; the result is true only when
			// exactly one object matches, so zero or several matches both give false.
			String query = String.format(Queries.selectDataConnection, resId.value());
			IInfoObjects col = infoStore.query(query);

			return (col.size() == 1);
		}
		catch (SDKException e)
		{
			logger.logError(e);
			throw new RepositoryException(e);
		}
	}

	public boolean hasOlapConnection(ResourceID resId)
	{
		if (logger.isDebug())
		{
			logger.logDebug("hasOlapConnection");
		}
		try
		{
			// Same exactly-one rule as hasRelationalConnection, using the common-connection query.
			String query = String.format(Queries.selectCommonConnection, resId.value());
			IInfoObjects col = infoStore.query(query);

			return (col.size() == 1);
		}
		catch (SDKException e)
		{
			logger.logError(e);
			throw new RepositoryException(e);
		}
	}

	public boolean hasMSUConnection(ResourceID resId)
	{
		if (logger.isDebug())
		{
			logger.logDebug("hasMSUConnection");
		}
		try
		{
			// Same exactly-one rule, using the MSU connection query.
			String query = String.format(Queries.selectMSUConnection, resId.value());
			IInfoObjects col = infoStore.query(query);

			return (col.size() == 1);
		}
		catch (SDKException e)
		{
			logger.logError(e);
			throw new RepositoryException(e);
		}
	}

	@Override
	public boolean isRefreshAllowed(ResourceID unvResId, int userId)
	{
		if (logger.isDebug())
		{
			logger.logDebug("isRefreshAllowed");
		}
		// getSIDExt fills this list, and entry 0 is later read as the universe's name in denial
		// messages.
		List<String> debugInfos = new ArrayList<String>();

		// -1 means the object is missing or not visible to this session, and the refresh is
		// refused.
		int sid = getSIDExt(unvResId, debugInfos);
		if (sid == -1)
		{
			try
			{
				// Tries to log the session user and CMS name; if reading them fails, the fallback
				// message uses the numeric user ID instead.
				logger.logError("infoobject with cuid = " + unvResId.value()
						+ " invisible for user " + enterpriseSession.getUserInfo().getUserName()
						+ " or not exist in the CMS " + enterpriseSession.getCMSName());
			}
			catch (SDKException e)
			{
				logger.logError("infoobject with cuid = " + unvResId.value()
						+ " invisible for user id = " + userId);
			}
			return false;
		}

		// Checks run in a fixed order: universe UniverseDataAccess, then universe View, then
		// connection rights. The first denial logs which right failed and returns false.
		boolean rightValue = isCmsAllowed(MetadataRight.UniverseDataAccess, userId, sid);
		if (!rightValue)
		{
			String userName = getUserName(userId);
			if (userName == null)
				userName = "Unknown";

			String resName = debugInfos.get(0);
			logger.logError(MetadataRight.UniverseDataAccess + " is denied for user " + userName + " for the universe " + resName);
			return false;
		}
		rightValue = isCmsAllowed(MetadataRight.View, userId, sid);
		if (!rightValue)
		{
			String userName = getUserName(userId);
			if (userName == null)
				userName = "Unknown";

			String resName = debugInfos.get(0);
			logger.logError(MetadataRight.View + " is denied for user " + userName + " for the universe " + resName);
			return false;
		}
		// The universe kind (OLAP, relational or multi-source) comes from its file in the
		// publishing repository.
		DSLRepository publishingRepo = repositoryService.getRepository(RepositoryKind.PUBLISHING);
		UniverseFile unvFile = publishingRepo.getUniverseFile(unvResId);
		if (unvFile.isOlap())
		{
			List<ImmutableRepositoryConnection> cnxList = unvFile.getConnectionChildren(ConnectionKind.OLAP);
			// An OLAP universe must have exactly one OLAP connection; any other count throws
			// instead of returning false.
			if ((cnxList == null) || (cnxList.size() != 1))
				throw new RuntimeException("No OLAP connection found on the universe");

			ImmutableRepositoryConnection cnx = cnxList.get(0);
			rightValue = isCmsAllowed(MetadataRight.View, userId, cnx.getID());
			if (!rightValue)
			{
				String userName = getUserName(userId);
				if (userName == null)
					userName = "Unknown";

				logger.logError(MetadataRight.View + " is denied for user " + userName + " for the OLAP connection " + cnx.getBusinessName());
				return false;
			}

		}
		else if (unvFile.isRelational())
		{
			List<ImmutableRepositoryConnection> cnxList = unvFile.getConnectionChildren(ConnectionKind.RDBMS);
			// A relational universe with no RDBMS connection is allowed: only an error is logged
			// and true is returned.
			if (((cnxList == null) || (cnxList.isEmpty())))
			{
				logger.logError("missing relational connection");
				return true;
			}
			// Only the first RDBMS connection is checked, for View and then ConnectionDataAccess.
			ImmutableRepositoryConnection cnx = cnxList.get(0);
			rightValue = isCmsAllowed(MetadataRight.View, userId, cnx.getID());
			if (!rightValue)
			{
				String userName = getUserName(userId);
				if (userName == null)
					userName = "Unknown";

				logger.logError(MetadataRight.View + " is denied for user " + userName + " for the relational connection " + cnx.getBusinessName());
				return false;
			}
			rightValue = isCmsAllowed(MetadataRight.ConnectionDataAccess, userId, cnx.getID());
			if (!rightValue)
			{
				String userName = getUserName(userId);
				if (userName == null)
					userName = "Unknown";

				logger.logError(MetadataRight.ConnectionDataAccess + " is denied for user " + userName + " for the relational connection " + cnx.getBusinessName());
				return false;
			}

		}
		else if (unvFile.isMultiSource())
		{

			// Each MSU connection needs View, and each RDBMS connection needs both View and
			// ConnectionDataAccess. An empty list of either kind throws.
			List<ImmutableRepositoryConnection> cnxList = unvFile.getConnectionChildren(ConnectionKind.MSU);
			if ((cnxList == null) || (cnxList.size() == 0))
				throw new RuntimeException("No MSU connection found on the multi-sources universe");

			for (ImmutableRepositoryConnection cnx : cnxList)
			{
				rightValue = isCmsAllowed(MetadataRight.View, userId, cnx.getID());
				if (!rightValue)
				{
					String userName = getUserName(userId);
					if (userName == null)
						userName = "Unknown";

					logger.logError(MetadataRight.View + " is denied for user " + userName + " for the MSU connection " + cnx.getBusinessName());
					return false;
				}
			}

			cnxList = unvFile.getConnectionChildren(ConnectionKind.RDBMS);
			if ((cnxList == null) || (cnxList.size() == 0))
				throw new RuntimeException("No Relational connection found on the multi-sources universe");

			for (ImmutableRepositoryConnection cnx : cnxList)
			{
				rightValue = isCmsAllowed(MetadataRight.View, userId, cnx.getID());
				if (!rightValue)
				{
					String userName = getUserName(userId);
					if (userName == null)
						userName = "Unknown";

					logger.logError(MetadataRight.View + " is denied for user " + userName + " for the relational connection " + cnx.getBusinessName());
					return false;
				}

				rightValue = isCmsAllowed(MetadataRight.ConnectionDataAccess, userId, cnx.getID());
				if (!rightValue)
				{
					String userName = getUserName(userId);
					if (userName == null)
						userName = "Unknown";

					logger.logError(MetadataRight.ConnectionDataAccess + " is denied for user " + userName + " for the relational connection " + cnx.getBusinessName());
					return false;
				}
			}

		}
		// A universe matching none of the three kinds passes once its own two rights have passed.
		return true;
	}

	private String getUserName(int userId)
	{
		try
		{
			// Returns the title of the first matching object. Null is returned for a null or empty
			// result or an SDKException, and callers then show "Unknown".
			String query = String.format("SELECT SI_NAME FROM CI_SYSTEMOBJECTS WHERE SI_ID='%d'", userId);
			IInfoObjects infos = infoStore.query(query);

			if (infos == null)
				return null;

			if (infos.size() == 0)
				return null;

			IUser user = (IUser) infos.get(0);
			return user.getTitle();
		}
		catch (SDKException e)
		{
			return null;
		}
	}

	@Override
	public String getDBPassword() {
		String dbpassword = null;
		try {
			// Reads the session user's secondary credential stored under this key; the result
			// stays null if the SDK call fails.
			dbpassword = enterpriseSession.getUserInfo().getSecondaryCredentialEx("DBPASSWORD");
		} catch (SDKException e) {
			
			logger.logError("ConsumptionSecurityService.getDBPassword(): can't find DBPASSWORD: ",e);
		}
		return dbpassword;
	}

	@Override
	public String getDBUser() {
		String dbuser = null;
		try {
			// Same pattern as getDBPassword, using the DBUSER key.
			dbuser = enterpriseSession.getUserInfo().getSecondaryCredentialEx("DBUSER");
		} catch (SDKException e) {
			
			logger.logError("ConsumptionSecurityService.getDBUser(): can't find DBUSER: ",e);
		}
		return dbuser;
	}

	@Override
	public Locale getPreferredViewingLocale() {
		Locale pvl = null;
		try {
			// Returns null, after logging, when the SDK call fails; the two locale getters below
			// and the name getter behave the same way.
			pvl = enterpriseSession.getUserInfo().getPreferredViewingLocale();
		} catch (SDKException e) {
			
			logger.logError("ConsumptionSecurityService.getPreferredViewingLocale(): can't find Preferred Viewing Locale : ",e);
		}
		return pvl;
	}

	@Override
	public Locale getPrincipalLocale() {
		Locale pvl = null;
		try {
			pvl = enterpriseSession.getUserInfo().getLocale();
		} catch (SDKException e) {
			
			logger.logError("ConsumptionSecurityService.getPrincipalLocale(): can't find Principal Locale : ",e);
		}
		return pvl;
	}

	@Override
	public String getPrincipalName() {
		String name = null;
		try {
			name = enterpriseSession.getUserInfo().getUserName();
		} catch (SDKException e) {
			
			logger.logError("ConsumptionSecurityService.getPrincipalName(): can't find Principal Name: ",e);
		}
		return name;
	}
}
