/*
 * Implements authoring-side security checks and administration for universes and folders held in a
 * CMS repository, driven by the logged-in enterprise session. Most methods build an InfoStore
 * query, read the numeric SI_ID of the matching object, and then either check a right through
 * adminRights or write rights through adminRightsEx, where writes are queued between a batch call
 * and a final commit. The preview methods narrow the supplied security access objects to those
 * assigned to a principal or its groups, aggregate them, and convert the aggregate into a fresh
 * object for display. Two values are cached after first use: profileFolderId, looked up on demand,
 * and infoDesignerId, set by initialize(); infoStore is fetched from the session on demand in
 * several methods.
 */
package com.torvevia.mds.security.cms;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.Aggregator;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.datasecurity.PreviewAggregator;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.cms.CmsQueryException;
import com.torvevia.mds.repository.cms.StorageMapping;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityOptions;
import com.torvevia.mds.security.AuthoringSecurityService;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.security.InfoDesignerRight;
import com.torvevia.mds.security.MdsSecurityError;
import com.torvevia.mds.security.MetadataAdmin;
import com.torvevia.mds.security.MetadataPrincipal;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.PrincipalSearch;
import com.torvevia.mds.security.SecuredDataFoundationImpl;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.namedsets.NamedSetFactory;
import com.torvevia.mds.universe.namedsets.NamedSetType;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.exception.SDKServerException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.ISecurityLimitAdmin;
import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;
import com.crystaldecisions.sdk.occa.infostore.ISecurityRightAdmin;
import com.crystaldecisions.sdk.occa.infostore.ISecurityRoleAdmin;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.sap.tools.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.emf.ecore.util.EcoreUtil;

/*
 * Implementation of AuthoringSecurityService. 
 */
public class AuthoringSecuritySrvImpl extends AbstractCmsSecurityService implements AuthoringSecurityService {

	/**
	 * Character set that resolveURI2 passes to URLDecoder when it decodes a URI path before
	 * splitting it into folder names.
	 */
	private static final String ENCODING = "UTF-8";
	private static final long serialVersionUID = 1L;

	/**
	 * Debug messages in this class are wrapped in isDebugEnabled checks, so the logger only builds
	 * them when debug logging is on.
	 */
	private static ILogger LOGGER = LoggerManager
			.getLogger(AuthoringSecuritySrvImpl.class);

	/**
	 * 0 means "not looked up yet"; initProfileFolderId replaces it with the folder's id, or with
	 * -1 when no folder is found or the query fails, so a failed lookup is cached and not
	 * repeated.
	 */
	private int profileFolderId = 0;
	/**
	 * Stays -1 until initialize() runs; isDesignerAllowed sends it to the rights check as "#" +
	 * infoDesignerId.
	 */
	private int infoDesignerId = -1;

	/**
	 * Create a PrincipalSearch object.
	 */
	public PrincipalSearch getSearcher() {
		try {
			// A checked SDKException from the searcher's constructor is logged and rethrown as an
			// unchecked NestedException, so callers need no checked handling.
			return new PrincipalSearchImpl(enterpriseSession);
		} catch (SDKException e) {
			LOGGER.error(e);
			throw new NestedException(e);
		}
	}

	public int getProfileFolderId() {
		// The query runs only while the field is still 0; because every outcome of
		// initProfileFolderId leaves a non-zero value (a real id or -1), later calls return the
		// cached value.
		if (profileFolderId == 0)
			initProfileFolderId();
		return profileFolderId;
	}
	
	/**
	 * Initializes the obtypes of the universe, Information Designer and connection plugins, and the id of the
	 * Information Designer application object.
	 * 
	 * @throws SDKException
	 * @throws SecurityException
	 */
	protected void initialize() throws SDKException, SecurityException {
		// Uses infoStore directly below, so it must already be set when this runs; the last step,
		// getInfoDesignerId, can itself fetch infoStore from the session if needed.
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("initialize");
		
		// init the obtype of the universe
		IPluginMgr pluginMgr = (IPluginMgr) infoStore.getPluginMgr();
		// The universe plugin kind is derived from the repository file type through
		// StorageMapping, and its obtype is kept in the inherited obtype field.
		IPluginInfo pluginInfo = pluginMgr.getPluginInfo(StorageMapping.getPluginKindFromFileType(RepositoryFileType.UNIVERSE));
		this.obtype = pluginInfo.getType();

		pluginInfo = pluginMgr.getPluginInfo("InformationDesigner");
		this.designerObtype = pluginInfo.getType();

		pluginInfo = pluginMgr.getPluginInfo("CCIS.DataConnection");
		this.connectionObtype = pluginInfo.getType();

		// Runs last so the three obtypes are already set even if this lookup fails; when the
		// application object is absent it throws SecurityException and initialize() does not
		// complete.
		infoDesignerId = getInfoDesignerId();
	}

	private int getInfoDesignerId() throws SDKException, SecurityException {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getInfoDesignerId");
		
		// Fetches the InfoStore service from the session on first need and keeps it in the shared
		// field for later calls.
		if (infoStore == null) {
			infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
		}
		
		// Looks up the application object by a fixed CUID; TOP 1 keeps the result to at most one
		// row.
		IInfoObjects infos = infoStore.query("select TOP 1 SI_ID from CI_APPOBJECTS where SI_CUID='AX4dbFdA8k9AhSFoRJN9An4'");
		
		// An empty result becomes a SecurityException carrying IDT_NOT_ALLOWED and the CMS name,
		// so this method returns only an id that was actually found.
		if (infos.size() == 0)
			throw new SecurityException(new DSLSecurityException(MdsSecurityError.IDT_NOT_ALLOWED, null, enterpriseSession.getCMSName()));
		
		IInfoObject info = (IInfoObject) infos.get(0);
		return info.getID();
	}

	/**
	 * Retrieves the profile folder Id; sets it to -1 if no profile folder is found
	 */
	private void initProfileFolderId() {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("initProfileFolderId");
		
		// Looks up a single Folder object by a fixed CUID; the kind filter keeps an object of
		// another kind with the same CUID from matching.
		String query = String.format("select TOP 1 SI_ID from CI_APPOBJECTS where SI_CUID='%s' and SI_KIND='Folder'", "ATJ.lasKPUlFljtDSI64p.o");
		IInfoObjects infos = null;
		try {
			if (infoStore == null)
				infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
			infos = infoStore.query(query);
		} catch (SDKException e) {
			// can not have profile folder
			profileFolderId = -1;
			// The -1 is stored before rethrowing, so a later getProfileFolderId call returns -1
			// instead of querying again.
			throw new NestedException(e);
		}
		// No matching folder is not an error: -1 is cached and isProfileAllowed then treats
		// profiles as visible to everyone.
		if (infos.size() == 0) {
			// can not have profile folder
			profileFolderId = -1;
			return;
		}

		IInfoObject info = (IInfoObject) infos.get(0);
		profileFolderId = info.getID();
	}

	/**
	 * @return the ResourceID of the root universe folder
	 */
	public ResourceID getRootFolderResourceId() {
		// Built from a fixed CUID with no repository query, so the call cannot fail on a missing
		// folder.
		return ResourceID.create("AWcPjwbDdBxPoXPBOUCsKkk");
	}

	/**
	 * @return a boolean flag to determine if you have explicit or inherited for a specific Information Designer access
	 *         right
	 */
	public boolean isDesignerAllowed(InfoDesignerRight right) {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("isDesignerAllowed");
		
		int userId = 0;
		try {
			// The session user's id is the subject of the rights check, formatted as "#" + userId
			// below.
			userId = enterpriseSession.getUserInfo().getUserID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
		// Starts at 3, which is not the granted value 2, so when the right has no custom id
		// (baseId not above 0) the method returns false without calling the rights service.
		int rightValue = 3;
		// System rights are checked without a plugin kind
		String kind = right.isSystemRight() ? "" : "InformationDesigner";
		int baseId = getCustomMetadataRight(right);
		try {
			// The check targets the cached Information Designer object; system rights pass an
			// empty kind, per the comment above.
			if (baseId > 0)
				rightValue = adminRights.checkBool(getCustomMetadataRight(right), "#" + userId, "#" + infoDesignerId, kind, 31);
		} catch (SDKServerException e) {
			// Server-side SDK failures are reported as an invalid session; any other SDKException
			// is wrapped in NestedException.
			throw new StatusRepositoryException(RepositoryError.INVALID_SESSION,e);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
		// 2 means granted
		return rightValue == 2;
	}

	/**
	 * Set Information Designer access right explicitly
	 */
	public void setDesignerRight(InfoDesignerRight right,PrincipalInfo p, MetadataPrincipal.RightExplicitValue value) throws SecurityException {
		try {
			// Maps the requested value: GRANTED sets val true, DENIED leaves it false, INHERITED
			// removes the explicit right; any other value, null included, leaves both flags false
			// and is applied as a denial.
			boolean val = false;
			boolean inherited = false;
			if (value == MetadataPrincipal.RightExplicitValue.GRANTED)
				val = true;
			else if (value == MetadataPrincipal.RightExplicitValue.DENIED)
				val = false;
			else if (value == MetadataPrincipal.RightExplicitValue.INHERITED)
				inherited = true;
			// The designer id is queried afresh rather than read from infoDesignerId;
			// getInfoDesignerId also fetches infoStore if it is not set yet. The -1 test returns
			// before any batch is opened.
			int designerId = getInfoDesignerId();
			if (designerId == -1)
				return;
			// Opens the batch that commit() closes below; both the set and remove branches run
			// between the two calls.
			adminRightsEx.batch(false);
			if (!inherited) {
				// Each right is written for both the "descendants" and "this" scopes of the
				// designer object. View uses base right id 3 while the other listed rights use the
				// id from getCustomMetadataRight; a right with no case here changes nothing, but
				// the batch is still committed.
				switch (right) {
					case View:
					// applied on "this" (the current object) and "descendants" (its children)
					{
						adminRightsEx.setRight(new RightDescriptor(3, null, false, "descendants", ""), p.getPrincipalId(), designerId, val);
						adminRightsEx.setRight(new RightDescriptor(3, null, false, "this", ""), p.getPrincipalId(), designerId, val);
						break;
					}
					case SecurityView:
					case SaveForAll:
					case CreateConnections:
					case ComputeStats:
					case Publish:
					case Retrieve:
					case ShareProjects:
					// applied on "this" (the current object) and "descendants" (its children)
					{
						int customRightId = getCustomMetadataRight(right);
						adminRightsEx.setRight(new RightDescriptor(customRightId, null, false, "descendants", ""), p.getPrincipalId(), designerId, val);
						adminRightsEx.setRight(new RightDescriptor(customRightId, null, false, "this", ""), p.getPrincipalId(), designerId, val);
						break;
					}	
				}
			} else {
				// Removing the explicit entry for both scopes leaves the principal with whatever
				// it inherits, which is how INHERITED is applied.
				switch (right) {
					case View:
					// removed from "this" (the current object) and "descendants" (its children)
					{
						adminRightsEx.removeRight(new RightDescriptor(3, null, false, "descendants", ""), p.getPrincipalId(), designerId);
						adminRightsEx.removeRight(new RightDescriptor(3, null, false, "this", ""), p.getPrincipalId(), designerId);
						break;
					}
					case SecurityView:
					case SaveForAll:
					case CreateConnections:
					case ComputeStats:
					case Publish:
					case Retrieve:
					case ShareProjects:
					// removed from "this" (the current object) and "descendants" (its children)
					{
						int customRightId = getCustomMetadataRight(right);
						adminRightsEx.removeRight(new RightDescriptor(customRightId, null, false, "descendants", ""), p.getPrincipalId(), designerId);
						adminRightsEx.removeRight(new RightDescriptor(customRightId, null, false, "this", ""), p.getPrincipalId(), designerId);
						break;
					}
				}
			}
			// Applies all queued changes; an SDKException raised earlier skips the commit and is
			// rethrown as SecurityException.
			adminRightsEx.commit();

		} catch (SDKException e) {
			throw new SecurityException(e);
		}
	}

	/**
	 * @return a boolean flag to determine if you have explicit or inherited right for the object at the specified URI
	 */
	public boolean isAllowed(MetadataRight right, URI uri) {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("isAllowed");
		
		try {
			int userId = enterpriseSession.getUserInfo().getUserID();
			// resolveURI2 walks the path folder by folder from the starting folder and throws if a
			// segment is missing, so info is the last folder in the path.
			IInfoObject info = resolveURI2(uri);
			return this.isCmsAllowed(right, userId, info.getID());
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Get the MetadataAdmin for static folders
	 * 
	 * @param resourceID
	 * @return the folderAdmin, null if not allowed
	 */
	public MetadataAdmin getFolderAdmin(ResourceID resourceId) {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getFolderAdmin");
		
		try {
			// getSID turns the resource id into the numeric SI_ID that the rights check and
			// MetadataAdminImpl need.
			int objectSid = getSID(resourceId);
			// user id 12 skips the admin right check
			int userId = enterpriseSession.getUserInfo().getUserID();
			if (userId == 12)
				return new MetadataAdminImpl(this, objectSid, resourceId);
			// A denied Admin right returns null instead of throwing, so callers must check the
			// result for null.
			if (!isCmsAllowed(MetadataRight.Admin, userId, objectSid))
				return null;
			return new MetadataAdminImpl(this, objectSid, resourceId);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	@Override
	public void setKeyOption(ResourceID univId, boolean value) {
		try {
			
			if (infoStore == null) {
				infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
			}
			
			// Selects the DSL.Universe-DataSecurityOptions child of the universe whose CUID is
			// univId, formatted with its toString.
			String query = String.format("SELECT SI_ID,SI_SL_KEYWITHCNX,SI_PARENT_CUID FROM CI_APPOBJECTS \twhere Children(\"SI_NAME='DSL.Universe-DataSecurityOptions'\", \"SI_CUID ='%s'\")",univId);

			infoStore.query(query);
			IInfoObjects col = infoStore.query(query);
			// Exactly one options object is required; zero or several raise ObjectNotFound, which
			// the catch below wraps in NestedException.
			if (col.size() != 1)
				throw new SDKException.ObjectNotFound(univId.toString());
			
			// The returned info object is cast to the data security options type so its
			// key-with-connection flag can be set.
			IDSLDataSecurityOptions dso = (IDSLDataSecurityOptions)col.get(0);
			dso.setKeyWithConnection(value);
			// Committing the collection saves the changed flag to the repository.
			infoStore.commit(col);
		} catch (SDKException e) {
				throw new NestedException(e);
		}
	}
	
	/**
	 * Get the MetadataAdmin for static folders
	 * 
	 * @param resourceID
	 * @return the folderAdmin, null if not allowed
	 */
	public MetadataAdmin getFolderAdminWithKind(ResourceID resourceId, String kind) {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getFolderAdminWithKind");
		
		try {
			// Same rule as getFolderAdmin(ResourceID), except the kind is passed on to
			// MetadataAdminImpl.
			int objectSid = getSID(resourceId);
			// user id 12 skips the admin right check
			int userId = enterpriseSession.getUserInfo().getUserID();
			if (userId == 12)
				return new MetadataAdminImpl(this, objectSid, resourceId, kind);
			if (!isCmsAllowed(MetadataRight.Admin, userId, objectSid))
				return null;
			return new MetadataAdminImpl(this, objectSid, resourceId, kind);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}
	
	/**
	 * Get the MetadataAdmin for static folders
	 * 
	 * @param uri
	 * @return the folderAdmin, null if not allowed
	 */
	public MetadataAdmin getFolderAdmin(URI uri) {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getFolderAdminWithKind");
		
		try {
			// The folder is resolved by path, and both its numeric id and its CUID come from the
			// resolved info object.
			IInfoObject info = resolveURI2(uri);
			int objectSid = info.getID();
			// user id 12 skips the admin right check
			int userId = enterpriseSession.getUserInfo().getUserID();
			if (userId == 12) {
				// The ResourceID is rebuilt from the resolved object's CUID because this overload
				// receives only a URI.
				ResourceID resourceId = ResourceID.create(info.getCUID());
				return new MetadataAdminImpl(this, objectSid, resourceId);
			}
			if (!isCmsAllowed(MetadataRight.Admin, userId, objectSid))
				return null;
			ResourceID resourceId = ResourceID.create(info.getCUID());
			return new MetadataAdminImpl(this, objectSid, resourceId);
			
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	public MetadataAdmin getMetadataAdmin(ResourceID resourceId) throws RepositoryException {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getMetadataAdmin");
		
		try {
			// Same admin gate as getFolderAdmin: user 12 always gets an admin object, and anyone
			// else gets one only with the Admin right on the object, otherwise null.
			int objectSid = getSID(resourceId);
			int userId = enterpriseSession.getUserInfo().getUserID();
			// user id 12 skips the admin right check
			if (userId == 12)
				return new MetadataAdminImpl(this, objectSid, resourceId);
			if (!isCmsAllowed(MetadataRight.Admin, userId, objectSid))
				return null;
			return new MetadataAdminImpl(this, objectSid, resourceId);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * @return if the user has rights to access profiles.
	 */
	public boolean isProfileAllowed() {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("isProfileAllowed");
		
		// This local copy comes from the lazy getter, so the first call may run the profile folder
		// query.
		int profileFolderId = getProfileFolderId();
		// if a profile folder cannot be found, assume everybody can see all
		// profiles.
		if (profileFolderId <= 0)
			return true;
		try {
			int subjectId = enterpriseSession.getUserInfo().getUserID();
			// Both rights (base ids 3 and 6) must come back as 2 on the profile folder; for
			// example, 2 for the first and any other value for the second gives false.
			int rightValue1 = adminRights.checkBool(
					3, "#" + subjectId, "#" + profileFolderId, "",
					31);
			int rightValue2 = adminRights.checkBool(6, "#" + subjectId, "#" + profileFolderId,
					"", 31);
			return rightValue1 == 2 && rightValue2 == 2;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	@Override
	public BusinessSecurityAccess previewBusinessRestriction(
			Universe universe, List<BusinessSecurityAccess> bsas,
			BusinessSecurityOptions bso, PrincipalInfo principal) {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("previewBusinessRestriction");
		
		// The universe is set before any branch, so every returned restriction refers to it.
		BusinessSecurityAccess businessRestriction = com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory.eINSTANCE
				.createBusinessSecurityAccess();
		businessRestriction.setUniverse(universe);

		// With no security access list, the preview grants everything: all business items and the
		// master view granted, perspective status NOT_ALL with every universe perspective listed
		// as granted, and data control fully granted. Perspectives are added as EcoreUtil copies,
		// so the result holds its own objects rather than the universe's.
		if (bsas == null) {
			BusinessControl businessCtrl = com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory.eINSTANCE
					.createBusinessControl();
			businessCtrl.setBusinessItemStatus(Status.ALL_GRANTED);
			businessCtrl.setPerspectiveStatus(Status.NOT_ALL);
			for (Perspective p : universe.getPerspectives())
				businessCtrl.getGrantedPerspectives().add(
						EcoreUtil.copy(p));
			businessCtrl.setMasterViewStatus(Status.ALL_GRANTED);
			businessRestriction.setMetadataControl(businessCtrl);

			DataControl dataCtrl = com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory.eINSTANCE
					.createDataControl();
			dataCtrl.setBusinessItemStatus(Status.ALL_GRANTED);
			businessRestriction.setDataControl(dataCtrl);
			return businessRestriction;
		}

		// pSet holds the principals of the given principal's group membership; an access object
		// counts only if one of its principals has the same id as a member of pSet.
		GroupMembership<PrincipalInfo> membership = this.getGroupBranches(principal);
		Set<PrincipalInfo> pSet = membership.toList();
		List<BusinessSecurityAccess> relevantBsas = new ArrayList<BusinessSecurityAccess>();
		// The break leaves only the innermost loop, so an access object is added once for each of
		// its principals that matches; for example, principals 7 and 9 against a membership
		// containing both add it twice.
		for (BusinessSecurityAccess bsa : bsas)
		{
			for (DataPrincipal p : bsa.getPrincipals())
			{
				for (DataPrincipal dp : pSet)
				{
					if (dp.getPrincipalId() == p.getPrincipalId())
					{
						relevantBsas.add(bsa);
						break;
					}
				}
			}
		}
		// No matching access object gives the same fully granted preview as a null list.
		if (relevantBsas.size() == 0)
		{
			BusinessControl businessCtrl = com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory.eINSTANCE
					.createBusinessControl();
			businessCtrl.setBusinessItemStatus(Status.ALL_GRANTED);
			businessCtrl.setPerspectiveStatus(Status.NOT_ALL);
			for (Perspective p : universe.getPerspectives())
				businessCtrl.getGrantedPerspectives().add(
						EcoreUtil.copy(p));
			businessCtrl.setMasterViewStatus(Status.ALL_GRANTED);
			businessRestriction.setMetadataControl(businessCtrl);

			DataControl dataCtrl = com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory.eINSTANCE
					.createDataControl();
			dataCtrl.setBusinessItemStatus(Status.ALL_GRANTED);
			businessRestriction.setDataControl(dataCtrl);
			return businessRestriction;
		}
		// Aggregation combines only the matching access objects, using the options and the
		// membership.
		AggregatedBusinessRestriction aggregRestriction = getAggregatedBusinessRestriction(
				universe, relevantBsas, bso, membership);

		// compute metadata control
		BusinessControl metadataCtrl = aggregRestriction.getMetadataControl();
		businessRestriction.setMetadataControl(previewMetadataControl(
				metadataCtrl, universe));

		// compute data control
		DataControl dataCtrl = aggregRestriction.getDataControl();
		businessRestriction.setDataControl(previewDataControl(dataCtrl));

		// compute query time filter
		AndOr<Filter> aggregFilter = aggregRestriction.getQueryTimeFilter();
		// A query-time filter takes precedence: when present it becomes a single filter named by
		// its AndOr text, and member sets and connection mapping are not computed at all.
		if (aggregFilter != null) {
			Filter f = com.torvevia.mds.universe.business.BusinessFactory.eINSTANCE
					.createFilter();
			// The aggregate's toString gives the displayed name, and the same Filter object goes
			// into both the filter list and the internal filter list.
			f.setBusinessName(aggregFilter.toString());
			com.torvevia.mds.businesssecurityaccess.Filter previewFilter = com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory.eINSTANCE
					.createFilter();
			previewFilter.getFilters().add(f);
			previewFilter.getInternalFilters().add(f);
			businessRestriction.setFilter(previewFilter);
		} else // compute query time member sets
		{
			Map<Hierarchy, AndOr<NamedSet>> aggregNamedSets = aggregRestriction
					.getQueryTimeMemberSets();
			// Each hierarchy with a non-null AndOr becomes one BUSINESS named set whose name is
			// the prettyString of its expression, placed in both named-set lists.
			if (aggregNamedSets != null) {
				boolean found = false;
				SecurityNamedSet previewSecNamedSet = com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory.eINSTANCE
						.createSecurityNamedSet();
				for (Map.Entry<Hierarchy, AndOr<NamedSet>> entry : aggregNamedSets
						.entrySet()) {
					Hierarchy hier = entry.getKey();
					if (hier == null)
						continue;
					AndOr<NamedSet> aggregNamedSet = entry.getValue();
					if (aggregNamedSet == null)
						continue;
					NamedSet namedSet = NamedSetFactory.eINSTANCE
							.createNamedSet();
					namedSet.setBusinessName(prettyString(aggregNamedSet));
					namedSet.setHierarchy(hier);
					namedSet.setType(NamedSetType.BUSINESS);

					previewSecNamedSet.getInternalNamedSets().add(namedSet);
					previewSecNamedSet.getNamedSets().add(namedSet);
					found = true;

				}
				// The security named set is attached only when at least one entry survived the
				// null checks, so an empty one is never set.
				if (found)
					businessRestriction
							.setSecurityNamedSet(previewSecNamedSet);
			}

			// compute connection mapping
			if (aggregRestriction.hasConnectionMapping()) {
				// Connection mapping is copied only on this branch, which runs when the aggregate
				// has no query-time filter.
				businessRestriction.setConnectionMapping(aggregRestriction
						.getConnectionMapping());
			}
		}

		return businessRestriction;
	}

	private BusinessControl previewMetadataControl(
			BusinessControl metadataCtrl, Universe universe) {
		// Turns an aggregated metadata control into an explicit preview: each granted or denied
		// perspective is rebuilt from its name and included items, the lists are completed against
		// the universe, and master view status is settled. A null control yields everything
		// ALL_DENIED.
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("previewMetadataControl");
		
		BusinessControl newMetadataCtrl = com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory.eINSTANCE
				.createBusinessControl();
		if (metadataCtrl != null) {
			Status businessItemsStatus = metadataCtrl.getBusinessItemStatus();
			newMetadataCtrl.setBusinessItemStatus(businessItemsStatus);

			Status perspectiveStatus = metadataCtrl.getPerspectiveStatus();
			newMetadataCtrl.setPerspectiveStatus(perspectiveStatus);
			// ALL_GRANTED: denied perspectives are rebuilt, then every universe perspective whose
			// business name is not among them is copied into the granted list.
			if (perspectiveStatus == Status.ALL_GRANTED) {
				List<Perspective> perspectives = metadataCtrl.getDeniedPerspectives();
				if (perspectives != null) {
					for (Perspective p : perspectives) {
						Perspective perspectiveCopy = UniverseFactory.eINSTANCE.createPerspective();
						perspectiveCopy.setBusinessName(p.getBusinessName());
						perspectiveCopy.getIncludedItems().addAll(p.getIncludedItems());
						newMetadataCtrl.getDeniedPerspectives().add(perspectiveCopy);
					}
					for (Perspective perspective : universe.getPerspectives()) {
						if (!contains(perspective,newMetadataCtrl.getDeniedPerspectives()))
							newMetadataCtrl.getGrantedPerspectives().add(EcoreUtil.copy(perspective));
					}
				}
			} else if (perspectiveStatus == Status.ALL_DENIED) {
				// ALL_DENIED: only the granted perspectives are rebuilt; the denied list stays
				// empty.
				List<Perspective> perspectives = metadataCtrl.getGrantedPerspectives();
				if (perspectives != null) {
					for (Perspective p : perspectives) {
						Perspective perspectiveCopy = UniverseFactory.eINSTANCE.createPerspective();
						perspectiveCopy.setBusinessName(p.getBusinessName());
						perspectiveCopy.getIncludedItems().addAll(p.getIncludedItems());
						newMetadataCtrl.getGrantedPerspectives().add(perspectiveCopy);
					}
				}
			} else {
				// NOT_ALL: the granted perspectives are rebuilt and every universe perspective not
				// matching one by name is denied; for example, universe {A, B, C} with granted {B}
				// gives granted {B} and denied {A, C}. An empty granted list turns the status into
				// ALL_DENIED.
				if (perspectiveStatus == Status.NOT_ALL) {
					List<Perspective> perspectives = metadataCtrl.getGrantedPerspectives();

					if (perspectives.size() > 0) {
						for (Perspective p : perspectives) {
							Perspective perspectiveCopy = UniverseFactory.eINSTANCE.createPerspective();
							perspectiveCopy.setBusinessName(p.getBusinessName());
							perspectiveCopy.getIncludedItems().addAll(p.getIncludedItems());
							newMetadataCtrl.getGrantedPerspectives().add(perspectiveCopy);
						}

						List<Perspective> grantedPerspectives = newMetadataCtrl.getGrantedPerspectives();

						perspectives = universe.getPerspectives();
						if (perspectives != null) {
							for (Perspective p : perspectives) {
								if (!contains(p, grantedPerspectives)) {
									Perspective perspectiveCopy = UniverseFactory.eINSTANCE.createPerspective();
									perspectiveCopy.setBusinessName(p.getBusinessName());
									perspectiveCopy.getIncludedItems().addAll(p.getIncludedItems());
									newMetadataCtrl.getDeniedPerspectives().add(perspectiveCopy);
								}
							}
						}
					} else
						newMetadataCtrl.setPerspectiveStatus(Status.ALL_DENIED);
				}
			}

			// Master view: ALL_GRANTED is kept. Otherwise, when perspectives ended as ALL_GRANTED,
			// NOT_ALL becomes ALL_GRANTED, ALL_DENIED stays, and perspective status drops to
			// NOT_ALL; with any other perspective status the master view is denied.
			Status masterStatus = metadataCtrl.getMasterViewStatus();
			if (masterStatus == Status.ALL_GRANTED) {
				newMetadataCtrl.setMasterViewStatus(Status.ALL_GRANTED);
			} else {
				if (newMetadataCtrl.getPerspectiveStatus() == Status.ALL_GRANTED) {
					if (masterStatus == Status.NOT_ALL)
						newMetadataCtrl.setMasterViewStatus(Status.ALL_GRANTED);
					else if (masterStatus == Status.ALL_DENIED)
						newMetadataCtrl.setMasterViewStatus(Status.ALL_DENIED);

					newMetadataCtrl.setPerspectiveStatus(Status.NOT_ALL);
				} else {
					newMetadataCtrl
							.setMasterViewStatus(Status.ALL_DENIED);
				}
			}

			// Business items: ALL_GRANTED carries the denied items, ALL_DENIED carries the granted
			// items, and any other status carries both lists.
			if (businessItemsStatus == Status.ALL_GRANTED) {
				// look after denied business items
				List<BusinessItem> bitems = metadataCtrl.getDeniedBusinessItems();
				if (bitems != null) {
					for (BusinessItem item : bitems)
						newMetadataCtrl.getDeniedBusinessItems().add(item);
				}
			} else {
				if (businessItemsStatus == Status.ALL_DENIED) {
					// look after granted business items
					List<BusinessItem> bitems = metadataCtrl.getGrantedBusinessItems();
					if (bitems != null) {
						for (BusinessItem item : bitems)
							newMetadataCtrl.getGrantedBusinessItems().add(item);
					}
				} else {
					List<BusinessItem> bitems = metadataCtrl.getDeniedBusinessItems();
					if (bitems != null) {
						for (BusinessItem item : bitems)
							newMetadataCtrl.getDeniedBusinessItems().add(item);
					}
					bitems = metadataCtrl.getGrantedBusinessItems();
					if (bitems != null) {
						for (BusinessItem item : bitems)
							newMetadataCtrl.getGrantedBusinessItems().add(item);
					}
				}
			}
		} else {
			// A null metadata control is previewed as fully denied.
			newMetadataCtrl.setPerspectiveStatus(Status.ALL_DENIED);
			newMetadataCtrl.setBusinessItemStatus(Status.ALL_DENIED);
			newMetadataCtrl.setMasterViewStatus(Status.ALL_DENIED);
		}
		return newMetadataCtrl;
	}

	private DataControl previewDataControl(DataControl dataCtrl) {

		// Same status rules as previewMetadataControl, for data access to business items; a null
		// control gives ALL_DENIED.
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("previewDataControl");
		
		DataControl newDataCtrl = com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory.eINSTANCE
				.createDataControl();
		if (dataCtrl != null) {
			Status status = dataCtrl.getBusinessItemStatus();
			newDataCtrl.setBusinessItemStatus(status);

			if (status == Status.ALL_DENIED) {
				List<BusinessItem> bitems = dataCtrl.getGrantedBusinessItems();
				if (bitems != null) {
					for (BusinessItem item : bitems)
						newDataCtrl.getGrantedBusinessItems().add(item);
				}
			} else if (status == Status.ALL_GRANTED) {
				List<BusinessItem> bitems = dataCtrl.getDeniedBusinessItems();
				if (bitems != null) {
					for (BusinessItem item : bitems) {
						newDataCtrl.getDeniedBusinessItems().add(item);
					}

				}
			} else
			// is "Specific"
			{
				// Specific status: the denied items are read only when the granted list is
				// non-null, and a null granted list turns the preview into ALL_DENIED.
				List<BusinessItem> bitems = dataCtrl.getGrantedBusinessItems();
				if (bitems != null) {
					for (BusinessItem item : bitems)
						newDataCtrl.getGrantedBusinessItems().add(item);
					bitems = dataCtrl.getDeniedBusinessItems();
					if (bitems != null) {
						for (BusinessItem item : bitems)
							newDataCtrl.getDeniedBusinessItems().add(item);
					}
				} else
					newDataCtrl.setBusinessItemStatus(Status.ALL_DENIED);
			}
		} else {
			newDataCtrl.setBusinessItemStatus(Status.ALL_DENIED);
		}
		return newDataCtrl;
	}

	private boolean contains(Perspective per, List<Perspective> perspectives) {
		// Perspectives match by business name, not identity, so two distinct objects with the same
		// name count as the same; each listed perspective must have a non-null name because equals
		// is called on it.
		String perId = per.getBusinessName();
		for (Perspective p : perspectives) {
			if (p.getBusinessName().equals(perId)) {
				return true;
			}
		}
		return false;
	}

	private String prettyString(AndOr<NamedSet> aset) {
		// Renders an AND/OR tree of named sets as text. For example, AND(X, OR(Y, Z)) gives "
		// Inter(X,  Union(Y, Z))", with a double space because each nested operator adds a leading
		// space.
		String result = "";
		if (aset.isLeaf()) {
			NamedSet leaf = aset.getLeafElement();
			result += leaf.getBusinessName();
			return result;
		}
		if (aset.isAnd())
			result += " Inter(";
		else if (aset.isOr())
			result += " Union(";
		for (AndOr<NamedSet> andor : aset.getOperands()) {
			result += prettyString(andor) + ", ";
		}
		// Cuts the ", " left after the last operand before closing the parenthesis.
		result = result.substring(0, result.length() - 2);
		result += ")";
		return result;
	}

	private SQLControl getDefaultSqlControl(
			Universe universe) {
		// Builds a baseline SQL control from the universe's dynamic parameters. Context and
		// cartesian-product settings come from the universe only when it overloads them, and
		// otherwise from the data foundation's control or a fresh default. Every overloaded flag
		// is cleared, and multiple contexts, cardinalities and auto-update keep factory defaults.
		SQLControl sqlControl = DatafoundationFactory.eINSTANCE.createSQLControl();
		UniverseParameters universeParameters = universe.getDynamicParameters();
		DataFoundation dataFoundation = UniverseHelper
				.getDataFoundation(universe);
		sqlControl.setAllowSubQueries(universeParameters.isAllowSubQueries());
		sqlControl.setAllowOperators(universeParameters.isAllowOperators());
		sqlControl.setAllowComplexOperands(universeParameters.isAllowComplexOperands());

		SQLControl dataFoundationSQLControl = dataFoundation.getSqlControl();
		if (dataFoundationSQLControl == null)
			dataFoundationSQLControl = DatafoundationFactory.eINSTANCE.createSQLControl();

		if (universeParameters.isMultipleSQLForContextOverloaded())
			sqlControl.setMultipleSQLForContext(universeParameters.isMultipleSQLForContext());
		else
			sqlControl.setMultipleSQLForContext(dataFoundationSQLControl.isMultipleSQLForContext());

		sqlControl.setMultipleSQLForMeasure(universeParameters.isMultipleSQLForMeasure());

		if (universeParameters.isPreventCartesianProductOverloaded())
			sqlControl.setPreventCartesianProduct(universeParameters.isPreventCartesianProduct());
		else
			sqlControl.setPreventCartesianProduct(dataFoundationSQLControl.isPreventCartesianProduct());

		sqlControl.setAllowSubQueriesOverloadeded(false);
		sqlControl.setAllowOperatorsOverloaded(false);
		sqlControl.setAllowComplexOperandsOverloaded(false);
		sqlControl.setMultipleSQLForContextOverloaded(false);
		sqlControl.setMultipleSQLForMeasureOverloaded(false);
		sqlControl.setMultipleContextsOverloaded(false);
		sqlControl.setPreventCartesianProductOverloaded(false);
		return sqlControl;
	}
	
	public DataFoundationSecurityAccess previewDataFoundationRestriction(
			Universe universe, List<DataFoundationSecurityAccess> dsas,
			DataSecurityOptions dso, PrincipalInfo principal) {
		// A null list returns an empty restriction; otherwise only access objects whose principals
		// match the membership are aggregated, with the same once-per-matching-principal
		// duplicates as the business preview.
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("previewDataFoundationRestriction");
		
		DataFoundationSecurityAccess dfRestriction = com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory.eINSTANCE
				.createDataFoundationSecurityAccess();
		if (dsas == null)
			return dfRestriction;

		GroupMembership<PrincipalInfo> membership = this
				.getGroupBranches(principal);
		Set<PrincipalInfo> pSet = membership.toList();
		List<DataFoundationSecurityAccess> relevantDsas = new ArrayList<DataFoundationSecurityAccess>();
		for (DataFoundationSecurityAccess dsa : dsas)
		{
			for (DataPrincipal p : dsa.getPrincipals())
			{
				for (DataPrincipal dp : pSet)
				{
					if (dp.getPrincipalId() == p.getPrincipalId())
					{
						relevantDsas.add(dsa);
						break;
					}
				}
			}
		}
		DataFoundation dataFoundation = UniverseHelper
				.getDataFoundation(universe);
		// The secured data foundation is built from the matching access objects; a null aggregate
		// from it ends the preview with an empty restriction, and secdf is kept for the row
		// restriction step.
		SecuredDataFoundationImpl secdf = this.getSecuredDataFoundation(
				dataFoundation, relevantDsas, dso, membership);
		AggregatedDFRestriction aggregRestriction = secdf
				.getAggregatedRestriction();
		if (aggregRestriction == null)
			return dfRestriction;
				
		// The aggregate used from here on is computed again from the same inputs, and a null
		// result also returns an empty restriction.
		aggregRestriction = getAggregatedDataFoundationRestriction(
				dataFoundation, relevantDsas, dso, membership);
		if (aggregRestriction == null)
			return dfRestriction;

		// The aggregated connection control is completed in place: each setting the user control
		// does not overload is copied from the data foundation's control, and with no data
		// foundation control it is used as it is.
		if (aggregRestriction.hasConnectionControl())
		{
			ConnectionControl userControl = aggregRestriction.getConnectionControl();
			ConnectionControl globalControl = dataFoundation.getConnectionControl();
			if (globalControl == null)
			{
				dfRestriction.setConnectionControl(userControl);
			}
			else
			{
				// For example, a user control that overloads the maximum execution time but not
				// the cost estimate keeps its own time limit and takes both cost estimate values
				// from the data foundation.
				if (!userControl.isCostEstimateOverloaded())
				{
					userControl.setCostEstimate(globalControl.getCostEstimate());
					userControl.setCostEstimateEnabled(globalControl.isCostEstimateEnabled());
				}
					
				if (!userControl.isMaxExecutionTimeOverloaded())
				{
					userControl.setMaxExecutionTimeEnabled(globalControl.isMaxExecutionTimeEnabled());
					userControl.setMaxExecutionTime(globalControl.getMaxExecutionTime());
				}
				
				if (!userControl.isMaxItemLengthOverloaded())
				{
					userControl.setMaxItemLengthEnabled(globalControl.isMaxItemLengthEnabled());
					userControl.setMaxItemLength(globalControl.getMaxItemLength());
				}
					
				if (!userControl.isMaxResultSetSizeOverloaded())
				{
					userControl.setMaxResultSetSizeEnabled(globalControl.getMaxResultSetSizeEnabled());
					userControl.setMaxResultSetSize(globalControl.getMaxResultSetSize());	
				}
				
			}
			dfRestriction.setConnectionControl(userControl);
		}

		if (aggregRestriction.hasSQLControl())
		{
			SQLControl userControl = aggregRestriction.getSqlControl();
			// The baseline from getDefaultSqlControl supplies every SQL setting the aggregated
			// user control does not overload, one flag at a time.
			SQLControl globalControl = getDefaultSqlControl(universe); 
			if (globalControl==null)
			{
				dfRestriction.setSqlControl(userControl);
			}
			else
			{
				if (!userControl.isAllowComplexOperandsOverloaded())
					userControl.setAllowComplexOperands(globalControl.isAllowComplexOperands());
				
				if (!userControl.isAllowOperatorsOverloaded())
					userControl.setAllowOperators(globalControl.isAllowOperators());
				
				if (!userControl.isAllowSubQueriesOverloadeded())
					userControl.setAllowSubQueries(globalControl.isAllowSubQueries());
				
				if (!userControl.isMultipleContextsOverloaded())
					userControl.setMultipleContexts(globalControl.isMultipleContexts());
				
				if (!userControl.isMultipleSQLForContextOverloaded())
					userControl.setMultipleSQLForContext(globalControl.isMultipleSQLForContext());
				
				if (!userControl.isMultipleSQLForMeasureOverloaded())
					userControl.setMultipleSQLForMeasure(globalControl.isMultipleSQLForMeasure());
				
				if (!userControl.isPreventCartesianProductOverloaded())
					userControl.setPreventCartesianProduct(globalControl.isPreventCartesianProduct());
				
				if (!userControl.isValidCardinalitiesOverloaded())
					userControl.setValidCardinalities(globalControl.isValidCardinalities());

				if (!userControl.isAutoUpdateQueryOverloaded())
					userControl.setAutoUpdateQuery(globalControl.isAutoUpdateQuery());				
			}
			dfRestriction.setSqlControl(userControl);
		}

// compute table mapping
		if (aggregRestriction.hasTableMapping())
			dfRestriction.setTableMapping(aggregRestriction
					.getTableMapping());

// compute connection mapping
		if (aggregRestriction.hasConnectionMapping()) {
			// Table and connection mappings are passed through only when the aggregate reports
			// them.
			dfRestriction.setConnectionMapping(aggregRestriction
					.getConnectionMapping());
		}
// compute row restrictions
		if (aggregRestriction.hasRowRestrictions()) {
			// Collects each distinct restricted table, in first-seen order, from the row
			// restrictions of the matching access objects, aggregates their SQL conditions through
			// secdf, and reports the result as one restriction on a made-up table.
			List<RowRestriction> rowRestrictions = dfRestriction
					.getRowRestrictions();
			List<Table> tables = new ArrayList<Table>();
			for (DataFoundationSecurityAccess dsa : relevantDsas) {
				for (RowRestriction row : dsa.getRowRestrictions()) {
					Table table = row.getRestrictedTable();
					if (!tables.contains(table))
						tables.add(row.getRestrictedTable());
				}
			}
			AndOr<String> all = secdf.getAggregatedRowRestriction(tables);
			RowRestriction rowRestriction = DatafoundationSecurityAccessFactory.eINSTANCE
					.createRowRestriction();
			Table t = DatafoundationFactory.eINSTANCE.createTable();
			String allName = "";
			for (Table table : tables) {
				allName += table.getBusinessName() + ", ";
			}
			// The made-up table's name joins the real names; for example, Orders and Customers
			// give "Orders, Customers" once the trailing ", " is cut.
			t.setBusinessName(allName.substring(0, allName.length() - 2));
			rowRestriction.setRestrictedTable(t);
			// The combined AND/OR condition is stored as its text form.
			rowRestriction.setSqlCondition(all.toString());
			rowRestrictions.add(rowRestriction);
		}
		return dfRestriction;
	}
	


	@Override
	public List<Perspective> previewSecuredPerspectives(
			Universe universe, BusinessSecurityAccess aggregatedBSA) {
		// Expands an already aggregated access object into the perspectives the user may see,
		// starting from a new list holding its granted perspectives.
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("previewSecuredPerspectives");
		
		// compute metadata control
		List<Perspective> grantedPerspectives = aggregatedBSA
				.getMetadataControl().getGrantedPerspectives();
		List<Perspective> authorizedPerspectives = createBSAPerspectives(grantedPerspectives);

		Status status = aggregatedBSA.getMetadataControl()
				.getMasterViewStatus();
		// With the master view granted, a made-up perspective named after the universe and holding
		// all its business objects is added to the list.
		if (status == Status.ALL_GRANTED) {
			Perspective masterPerspective = UniverseFactory.eINSTANCE
					.createPerspective();
			masterPerspective.setBusinessName(universe.getBusinessName());
			masterPerspective.getIncludedItems().addAll(
					UniverseHelper.getBusinessObjects(universe));
			authorizedPerspectives.add(masterPerspective);
		}

		List<BusinessItem> grantedBusinessItems = aggregatedBSA
				.getMetadataControl().getGrantedBusinessItems();
		List<BusinessItem> deniedBusinessItems = aggregatedBSA
				.getMetadataControl().getDeniedBusinessItems();
		status = aggregatedBSA.getMetadataControl().getBusinessItemStatus();
		Aggregator aggregator = new PreviewAggregator();
		// NOT_ALL and ALL_GRANTED both remove the denied items, while ALL_DENIED keeps only the
		// granted items; the status must be non-null, since a switch on a null enum throws
		// NullPointerException.
		switch (status) {
		case NOT_ALL:
			aggregator.computeALLGrantedInPerspectives(authorizedPerspectives,
					deniedBusinessItems);
			break;
		case ALL_DENIED:
			aggregator.computeALLDeniedInPerspectives(authorizedPerspectives,
					grantedBusinessItems);
			break;
		case ALL_GRANTED:
			aggregator.computeALLGrantedInPerspectives(authorizedPerspectives,
					deniedBusinessItems);
			break;
		default:
			break;
		}
		return authorizedPerspectives;
	}

	public List<Perspective> previewAuthorizedPerspectivesForBSA(
			Universe universe, BusinessSecurityAccess bsa) {
		// Thin public entry for getAuthorizedPerspectives; the result can be null.
		List<Perspective> authorizedPerspectives = getAuthorizedPerspectives(
				universe, bsa);
		return authorizedPerspectives;

	}

	private List<Perspective> getAuthorizedPerspectives(Universe universe,
			BusinessSecurityAccess bsa) {
		// Works out perspectives for a single access object. NOT_ALL and ALL_DENIED start from the
		// granted list; ALL_GRANTED starts from every universe perspective minus the denied ones
		// and leaves the result null when none remain. Any other status throws
		// IllegalArgumentException.
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getAuthorizedPerspectives");
		
		Status bsaPerspectiveStatus = bsa.getMetadataControl()
				.getPerspectiveStatus();
		Status bsaBusItemStatus = bsa.getMetadataControl()
				.getBusinessItemStatus();
		List<Perspective> grantedPerspectives = bsa.getMetadataControl()
				.getGrantedPerspectives();
		List<Perspective> deniedPerspectives = bsa.getMetadataControl()
				.getDeniedPerspectives();
		List<Perspective> authorizedPerspectives = null;

		switch (bsaPerspectiveStatus) {
		case NOT_ALL: {

			authorizedPerspectives = createBSAPerspectives(grantedPerspectives);
			break;

		}
		case ALL_DENIED: {
			authorizedPerspectives = createBSAPerspectives(grantedPerspectives);
			break;
		}
		case ALL_GRANTED: {
			List<Perspective> allLessDeniedPerspectives = new ArrayList<Perspective>();
			allLessDeniedPerspectives.addAll(universe.getPerspectives());

			for (Perspective pers : deniedPerspectives) {
				// Removal goes through List.contains and List.remove, which match with equals and
				// remove only the first occurrence.
				if (allLessDeniedPerspectives.contains(pers))
					allLessDeniedPerspectives.remove(pers);
			}

			// For example, a universe with perspectives {A, B} and both denied leaves nothing, so
			// the method returns null and skips the item step.
			if (allLessDeniedPerspectives.size() > 0) {
				authorizedPerspectives = createBSAPerspectives(allLessDeniedPerspectives);
			}

			break;
		}
		default:
			throw new IllegalArgumentException(bsaPerspectiveStatus.toString());
		}
		Aggregator aggregator = new PreviewAggregator();

		// Business item status then filters items inside the authorized perspectives through
		// PreviewAggregator, and unknown statuses also throw IllegalArgumentException.
		switch (bsaBusItemStatus) {

		case NOT_ALL:
			if (authorizedPerspectives != null)
				aggregator.computeALLGrantedInPerspectives(authorizedPerspectives,
					bsa.getMetadataControl().getDeniedBusinessItems());
			break;
		case ALL_DENIED:
			if (authorizedPerspectives != null)
				aggregator.computeALLDeniedInPerspectives(authorizedPerspectives, bsa
					.getMetadataControl().getGrantedBusinessItems());
			break;
		case ALL_GRANTED:
			if (authorizedPerspectives != null)
				aggregator.computeALLGrantedInPerspectives(authorizedPerspectives,
					bsa.getMetadataControl().getDeniedBusinessItems());

			break;

		default:
			throw new IllegalArgumentException(bsaBusItemStatus.toString());

		}
		return authorizedPerspectives;

	}

	/*
	 * Make a copy of the list of perspectives
	 */
	private List<Perspective> createBSAPerspectives(
			List<Perspective> perspectives) {

		// Only the list is new; it holds the same Perspective objects as the source, so adding to
		// it, as previewSecuredPerspectives does with the master perspective, leaves the source
		// list unchanged.
		List<Perspective> authorizedBSAPerspectives = new ArrayList<Perspective>();

		authorizedBSAPerspectives.addAll(perspectives);

		return authorizedBSAPerspectives;

	}

	URI getRootFolderURI() {
		URI rootURI = null;
		try {
			// "/" is a valid URI, so the catch is not expected to run; resolveURI2 uses this for
			// paths with no segments.
			rootURI = new URI("/");
			return rootURI;
		} catch (URISyntaxException e) {
			throw new NestedException(e);
		}
	}

	private IInfoObject resolveURI2(URI uri) throws RepositoryException {
		
		String decodedUniversePath = null;
		try {
			// The path is URL-decoded as UTF-8 before it is split into folder names.
			decodedUniversePath = URLDecoder.decode(uri.getPath(), ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new NestedException(e);
		}
		String uriPath = decodedUniversePath;
		// A null path or "/" cannot name a folder and is rejected with InvalidUriException.
		if (uriPath == null || uriPath.compareTo("/") == 0)
			throw new InvalidUriException(uriPath);
		List<String> folders = UriToolKit.getPathSegments(uriPath);
	// start with the Universes folder
		int parentFolderID = 95;
		// A path with no segments is retried as "/", which the check above rejects with
		// InvalidUriException.
		if (folders.isEmpty()) {
			return resolveURI2(getRootFolderURI());
		} else {
			IInfoObject obj = null;
			// Walks down the folder tree from id 95, using each found folder as the parent of the
			// next name; for example, "/Sales/Europe" finds Sales under 95 and then Europe under
			// Sales. A missing segment throws from getFolder.
			for (String f : folders) {
				obj = getFolder(f, parentFolderID);
				if (obj != null)
					parentFolderID = obj.getID();
			}
			return obj;
		}
	}
	
	private int resolveCUID(ResourceID resourceId) {
		// Maps a CUID to its SI_ID with a direct query on infoStore, which must already be set,
		// and reads only the first row.
		String query = String.format(
				"select SI_ID from ci_appobjects where SI_CUID='%s'",
				resourceId.value());
		IInfoObjects infos = null;
		try {
			infos = infoStore.query(query);
		} catch (SDKException e1) {
			throw new NestedException(e1);
		}
		IInfoObject info = (IInfoObject) infos.get(0);
		return info.getID();
	}
	
	private IInfoObject getFolder(String folderName, int parentFolderID)
			throws RepositoryException {
		// Looks up a child Folder by name under the given parent id and returns the first match.
		IInfoObject result = null;
		String query = null;
		
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("getFolder");
		
		try {
			// quotes in the folder name are doubled so they cannot end the string literal
			query = String
					.format(
							"select SI_ID,SI_CUID from ci_appobjects where SI_PARENTID=%d and SI_KIND='Folder' and SI_NAME='%s'",
							parentFolderID, folderName == null ? null : folderName.replace("'", "''"));

			IInfoObjects infoObjects = infoStore.query(query);
			if (infoObjects.size() > 0) {
				result = (IInfoObject) infoObjects.get(0);
			} else {
				// An absent folder raises FOLDER_DOES_NOT_EXIST_IN_FOLDER with the name and parent
				// id; SDK query failures are reported as CmsQueryException carrying the query
				// text.
				throw new StatusRepositoryException(
						RepositoryError.FOLDER_DOES_NOT_EXIST_IN_FOLDER, null,
						folderName, parentFolderID);
			}

		} catch (SDKException e) {
			throw new CmsQueryException(query, e);
		}
		return result;
	}

	public void setExplicitRights(ResourceID universeRID, Object rightInfos) {
		
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("setExplicitRights");
		
		// Copies explicit rights, roles and limits onto the target object; rightInfos must be an
		// ISecurityPrincipal array, and null makes the call a no-op.
		if (rightInfos == null)
			return;
		
		try {
			// The target is looked up by CUID among the listed kinds only, and exactly one match
			// is required, otherwise FILE_DOES_NOT_EXIST.
			String query = String.format(
					"SELECT SI_ID,SI_NAME FROM CI_APPOBJECTS WHERE SI_CUID='%s' AND SI_KIND IN ('DSL.MetaDataFile', 'CCIS.DataConnection', 'MetaData.DataConnection', 'DataFederator.DataSource', 'CommonConnection', 'Folder', 'Universe', 'SharedQuery')",
					universeRID.value());
			
			IInfoObjects col = infoStore.query(query);
			if (col.size() != 1)
				throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeRID.value());
			
			IInfoObject info = (IInfoObject) col.get(0);
			int universeId = info.getID();
			ISecurityPrincipal[] explicitPrincipals = (ISecurityPrincipal[]) rightInfos;

			// Every set call below is queued in this batch and applied by the single commit at the
			// end.
			adminRightsEx.batch();
	
			for (ISecurityPrincipal explicitPrincipal : explicitPrincipals) {
				int principalId = explicitPrincipal.getID();
				for (ISecurityRightAdmin right : explicitPrincipal.getRights()) {
					
					// Inherited entries are skipped, so only rights set directly on each principal
					// are copied.
					if (!right.isInherited())
					{
						// Rights of the Universe plugin kind are translated by convertRight; any
						// other right is copied with its base id, kind, owner flag, scope and
						// applicable type unchanged.
						if (right.getRightPluginKind().equals("Universe")) {
							List<RightDescriptor> descs = convertRight(right);
							for (RightDescriptor desc : descs)
								adminRightsEx.setRight(desc, principalId, universeId, right.isGranted());
						}
						else
						{
							RightDescriptor desc = new RightDescriptor(right.getBaseID(), right.getRightPluginKind(), right.isOwner(), right
									.getScope(), right.getApplicableType());
							adminRightsEx.setRight(desc, principalId, universeId, right.isGranted());
						}
					}
				}
				for (ISecurityRoleAdmin role : explicitPrincipal.getRoles()) {
					// Only roles assigned directly are reapplied, by role id, to the same
					// principal on the target.
					if (!role.isInherited())
						adminRightsEx.setRole(role.getID(), principalId, universeId);
				}
	
				for (ISecurityLimitAdmin limit : explicitPrincipal.getLimits()) {
					if (!limit.isInherited())
					{	
						// Limits keep their own descriptor and value.
						RightDescriptor descLimit = limit.getLimitDescriptor();
						adminRightsEx.setLimit(descLimit, principalId, universeId, limit.getValue());
					}
				}
			}	
			adminRightsEx.commit();
		} catch (SDKException e) {
			throw new NestedException(e);
		}

	}

	private List<RightDescriptor> convertRight(ISecurityRightAdmin right) {
		
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("convertRight");
		
		List<RightDescriptor> result = new ArrayList<RightDescriptor>();
		// Maps a Universe right to custom metadata rights by base id: 4 gives two descriptors
		// (EditProfiles and AssignProfiles), 7 gives UniverseDataAccess, 8 gives EditQuery with
		// applicable type "Any"; any other id gives an empty list, so nothing is set for it. Each
		// keeps the owner flag and uses scope "this".
		int id = right.getBaseID();
		switch (id) {
		case 4:
			// Edit Profiles
			result.add(new RightDescriptor(toCms(MetadataRight.EditProfiles),
					null, right.isOwner(), "this", ""));
			// Assign profiles
			result.add(new RightDescriptor(
					toCms(MetadataRight.AssignProfiles), null, right.isOwner(),
					"this", ""));
			break;
		case 7:
			// Manage Data Access
			result.add(new RightDescriptor(toCms(MetadataRight.UniverseDataAccess), null, right.isOwner(),"this", ""));
			break;
		case 8:
			// Edit Queries
			result.add(new RightDescriptor(toCms(MetadataRight.EditQuery),null, right.isOwner(),"this", "Any"));
			break;

		}
		return result;
	}

	


	public int countAssignedUniverses(PrincipalInfo principal, RepositoryFolder folder) {
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("countAssignedUniverses");
		
		Set<Integer> univIds = new TreeSet<Integer>();
		try {
			// Counts distinct ids of profile-linked objects for the principal whose parent CUID is
			// the folder or one of its descendants; the folder's own CUID is added first so direct
			// children count.
			List<String> subfolderIds = new ArrayList<String>();
			subfolderIds.add(folder.getUniqueIdentifier());
			String descendantsQuery = String
					.format(
							"select SI_CUID from ci_appobjects where DESCENDANTS( \"SI_CUID = 'kkIKRl0ABoMEBw0AAQcAA7qEU2E'\", \"SI_CUID = '%s'\")",
							folder.getUniqueIdentifier());

			IInfoObjects col = infoStore.query(descendantsQuery);
			// A null descendants result ends the count at 0 before any profile query runs.
			if (col == null)
				return 0;
			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = (IInfoObject) col.get(i);
				subfolderIds.add(obj.getCUID());
			}
			String businessProfilesQuery = String
					.format(
							"SELECT SI_ID,SI_NAME,SI_PARENT_CUID FROM CI_APPOBJECTS, CI_SYSTEMOBJECTS \twhere Parents(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", \"Parents( 'SI_NAME=''DSL.SecurityProfile-Principal''', 'SI_ID =%d')\")",
							principal.getPrincipalId(), folder
									.getUniqueIdentifier());

			// Business-profile matches are gathered first, then data-profile matches, into the
			// same set.
			col = infoStore.query(businessProfilesQuery);

			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = (IInfoObject) col.get(i);
				// The TreeSet drops duplicates, so an id found by both queries counts once; for
				// example, {10, 11} and {11, 12}, all under the folder, give 3.
				if (subfolderIds.contains(obj.getParentCUID()))
					univIds.add(obj.getID());

			}

			String dataProfilesQuery = String
					.format(
							"SELECT SI_ID,SI_NAME,SI_PARENT_CUID FROM CI_APPOBJECTS, CI_SYSTEMOBJECTS \twhere Parents(\"SI_NAME='DSL.Universe-DataSecurityProfile'\", \"Parents( 'SI_NAME=''DSL.SecurityProfile-Principal''', 'SI_ID =%d')\")",
							principal.getPrincipalId(), folder
									.getUniqueIdentifier());
			col = infoStore.query(dataProfilesQuery);
			// A null data-profile result returns the business-profile count gathered so far.
			if (col == null)
				return univIds.size();
			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = (IInfoObject) col.get(i);
				if (subfolderIds.contains(obj.getParentCUID()))
					univIds.add(obj.getID());

			}

			return univIds.size();

		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	@Override
	public void changePassword(String oldPassword, String newPassword) {
		
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("changePassword");
		
		try {
			
			// Reads the session user's own User object, of which exactly one is required,
			// otherwise CmsQueryException.
			String query = String.format(
					"SELECT SI_FORCE_PASSWORD_CHANGE,SI_ID from CI_SYSTEMOBJECTS where SI_ID=%d and SI_KIND='User'",enterpriseSession.getUserInfo().getUserID());
			if (infoStore == null)
				infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
			
			IInfoObjects col = infoStore.query(query);
			if (col.size() != 1)
				throw new CmsQueryException(query, null);
			
			IUser usr = (IUser)col.get(0);
			// The password change takes effect only when the collection holding the user is
			// committed on the next line.
			usr.changePassword(oldPassword, newPassword);
			infoStore.commit(col);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	@Override
	public boolean mustChangePassword() {
		
		if(LOGGER.isDebugEnabled())
			LOGGER.debug("mustChangePassword");
		
		try {
			
			String query = String.format(
					"SELECT SI_FORCE_PASSWORD_CHANGE,SI_ID from CI_SYSTEMOBJECTS where SI_ID=%d and SI_KIND='User'",enterpriseSession.getUserInfo().getUserID());
			if (infoStore == null)
				infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
			
			// Read-only: the user object is fetched only to read its change-at-next-logon flag, so
			// nothing is committed.
			IInfoObjects col = infoStore.query(query);
			if (col.size() != 1)
				throw new CmsQueryException(query, null);
			
			IUser usr = (IUser)col.get(0);
			return usr.isPasswordToChangeAtNextLogon();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	
	public boolean isAllowed(MetadataRight right, ResourceID resourceId) {
		try {
			int userId = enterpriseSession.getUserInfo().getUserID();
			List<String> debugInfos = new ArrayList<String>();
			// getSIDExt returns -1 when the resource is not found and fills debugInfos; the denial
			// log below reads its first two entries as name and kind.
			int objectSID = this.getSIDExt(resourceId, debugInfos);

			if (objectSID == -1) {
				// A missing resource raises FILE_DOES_NOT_EXIST instead of returning false.
				throw new StatusRepositoryException(
						RepositoryError.FILE_DOES_NOT_EXIST,
						null, resourceId);
			}
			
			boolean result = this.isCmsAllowed(right, userId, objectSID);
			// A denial is still returned as false, but first it is written to the admin log with
			// the right, user name, object name and kind.
			if (! result)
			{
				String userName = enterpriseSession.getUserInfo().getUserName();
				String resName = debugInfos.get(0);
				String resKind = debugInfos.get(1);
				AdminLog
					.Error(
						right
							+ " is denied for user " + userName + " for info-object " + resName
							+ " of kind " + resKind);
			}
			
			return result;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}
}
