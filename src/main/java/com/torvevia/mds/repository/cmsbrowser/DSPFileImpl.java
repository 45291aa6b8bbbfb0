/*
 * Wraps a data security profile whose first infoCollection element is an IDSLDataSecurityProfile,
 * manages its links to connections and to principals, and lists the universes found through its
 * CUID. Writers reduce their input to a set of CMS IDs, hand it to the nested profile object and
 * then call commit(). Connection links arrive as ResourceIDs and need a CUID-to-ID lookup first.
 * Readers take linked IDs from the nested object and query the info store once per ID, building
 * CMSConnection, CMSPrincipal or UniverseFileImpl objects. When the nested call fails, commit() is
 * skipped and the error surfaces as an unchecked exception.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("deprecation")
public class DSPFileImpl extends RepositoryFileImpl implements DSPFile {

	public DSPFileImpl(RepositoryImpl repository, IInfoObjects col) {
		super(repository, col, RepositoryFileType.DATA_SECURITY_PROFILE);
	}

	/**
	 * Assumes element 0 is a data security profile; any other type fails the cast.
	 */
	private IDSLDataSecurityProfile getNestedInfoObject() {
		return ((IDSLDataSecurityProfile) infoCollection.get(0));
	}

	@Override
	public int getNestedInfoObjectID() {
		return (((IInfoObject) infoCollection.get(0)).getID());
	}

	public String getNestedInfoObjectCUID() {
		try {
			return (((IInfoObject) infoCollection.get(0)).getCUID());
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Every lookup finishes before the profile is touched, so a failed query leaves the links
	 * unchanged and nothing is committed. replaceExistingLinks is passed through to
	 * setConnectionLinkChildren.
	 */
	public void createConnectionLinksTo(final List<ResourceID> resIDEndLinks, boolean replaceExistingLinks) {

		Set<Integer> linkedObjectIDs = new HashSet<Integer>();

		// In order to save them, i need their ids. so need to issue
		// this query for each connection back in the list.
		int id = 0;

		for (ResourceID resId : resIDEndLinks) {

			String query = String.format("select SI_ID from ci_appobjects where SI_CUID='%s'", resId.value());
			IInfoObjects infoObjectsCollection;

			try {
				infoObjectsCollection = repository.getInfoStore().query(query);

			} catch (SDKException e) {
				throw new StatusRepositoryException(
						RepositoryError.RELATIONSHIP_DATASECURITYPROFILE_CONNECTION_CREATION, e,
						getNestedInfoObjectCUID());
			}
			// Only an exact single match is kept. A CUID that matches no object, or more than one,
			// is dropped without error, so three ResourceIDs with one unmatched CUID link only two
			// connections.
			if (infoObjectsCollection.size() == 1) { // got hit.
				id = ((IInfoObject) infoObjectsCollection.get(0)).getID();
				linkedObjectIDs.add(id);
			}
		}

		try {

			getNestedInfoObject().setConnectionLinkChildren(linkedObjectIDs, replaceExistingLinks);

		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {

			throw new RepositoryException(eSLMetaDataInfoObject);
		}
		commit();
	}

	/**
	 * connectionKind must not be null, because equals is called on it. RDBMS selects
	 * selectDataConnection, OLAP selects selectCommonConnection and MSU selects
	 * selectTopMSUConnection as the per-ID query template.
	 */
	public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) {

		List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
		String selectConnection = "";
		// Determine which connection to query for based upon kind
		if (connectionKind.equals(ConnectionKind.RDBMS))
			selectConnection = com.torvevia.mds.repository.cms.Queries.selectDataConnection;
		else if (connectionKind.equals(ConnectionKind.OLAP))
			selectConnection = com.torvevia.mds.repository.cms.Queries.selectCommonConnection;
		else if (connectionKind.equals(ConnectionKind.MSU))
			selectConnection = com.torvevia.mds.repository.cms.Queries.selectTopMSUConnection;

		Set<Integer> linkedIDs;

		try {
			linkedIDs = getNestedInfoObject().getConnectionLinkChildren();
		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {

			throw new RepositoryException(eSLMetaDataInfoObject);
		}

		try {
			for (Integer id : linkedIDs) {
				String query = String.format(selectConnection, id);
				IInfoObjects col = repository.getInfoStore().query(query);
				// Unlike the principal lookup, a connection is built only when the query returns
				// exactly one object; no match or several matches skip the ID.
				if (col.size() == 1) {
					IInfoObject obj = (IInfoObject) col.get(0);
					CMSConnection connection = new CMSConnection(obj.getTitle(), obj.getCUID(), obj.getID(),
							obj.getDescription(), obj.getKind());
					result.add(connection);
				}
			}
		} catch (SDKException e) {
			// Any SDKException ends the loop with no partial result and is reported with
			// GET_CONNECTIONS_LINKED_TO_DSP and this profile's CUID.
			throw new StatusRepositoryException(RepositoryError.GET_CONNECTIONS_LINKED_TO_DSP, e,
					getNestedInfoObjectCUID());
		}

		return result;
	}

	/**
	 * Clears every connection link through the nested object, then commits; principal links are
	 * handled by deleteAllPrincipalLink.
	 */
	@Override
	public void deleteAllConnectionLink() {
		try {
			getNestedInfoObject().deleteAllConnectionLink();
		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
			throw new RepositoryException(eSLMetaDataInfoObject);
		}
		commit();
	}

	/**
	 * IDs come directly from each connection's getID, and the set removes duplicates. commit()
	 * runs only after deleteConnectionLink succeeds.
	 */
	@Override
	public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
		Set<Integer> linkedObjectIDs = new HashSet<Integer>();

		for (ImmutableRepositoryConnection p : endLinks)
			linkedObjectIDs.add(p.getID());

		try {
			getNestedInfoObject().deleteConnectionLink(linkedObjectIDs);
		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
			throw new RepositoryException(eSLMetaDataInfoObject);
		}
		commit();

	}

	/**
	 * The set removes duplicate principal IDs before setPrincipalLinkChildren. A profile error
	 * becomes RepositoryException and skips commit().
	 */
	public void createPrincipalLinksTo(final List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks) {

		Set<Integer> linkedObjectIDs = new HashSet<Integer>();

		for (ImmutablePrincipal p : endLinks)
			linkedObjectIDs.add(p.getID());

		try {

			getNestedInfoObject().setPrincipalLinkChildren(linkedObjectIDs, replaceExistingLinks);

		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {

			throw new RepositoryException(eSLMetaDataInfoObject);
		}
		commit();
	}

	public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException {
		List<ImmutablePrincipal> result = new ArrayList<ImmutablePrincipal>();

		Set<Integer> linkedIDs;

		try {

			linkedIDs = getNestedInfoObject().getPrincipalLinkChildren();

		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {

			throw new RepositoryException(eSLMetaDataInfoObject);
		}

		try {
			for (Integer id : linkedIDs) {
				String query = String.format(com.torvevia.mds.repository.cms.Queries.selectPrincipal, id);
				IInfoObjects col = repository.getInfoStore().query(query);
				// The first returned object for each linked ID becomes a CMSPrincipal. IDs that
				// return nothing are skipped.
				if (0 < col.size()) {
					IInfoObject obj = (IInfoObject) col.get(0);
					CMSPrincipal principal = new CMSPrincipal(obj.getTitle(), obj.getCUID(), obj.getID(),
							obj.getDescription(), obj.getKind());
					result.add(principal);
				}
			}
		} catch (SDKException e) {

			// Here an SDKException becomes a plain NestedException, whereas getConnectionChildren
			// raises a StatusRepositoryException that carries the profile's CUID.
			throw new NestedException(e);
		}
		return result;
	}

	/**
	 * Removes only the links to the given principals' IDs, with duplicates removed, and commits
	 * after the nested call succeeds.
	 */
	public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks) {

		Set<Integer> linkedObjectIDs = new HashSet<Integer>();

		for (ImmutablePrincipal p : endLinks)
			linkedObjectIDs.add(p.getID());

		try {

			getNestedInfoObject().deletePrincipalLink(linkedObjectIDs);

		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {

			throw new RepositoryException(eSLMetaDataInfoObject);
		}
		commit();
	}

	/**
	 * Drops every principal link and then commits; connection links stay as they are.
	 */
	public void deleteAllPrincipalLink() {
		try {

			getNestedInfoObject().deleteAllPrincipalLink();

		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {

			throw new RepositoryException(eSLMetaDataInfoObject);
		}
		commit();
	}

	/**
	 * Runs one query for the profile's universe IDs and then one per ID. Each non-empty result is
	 * wrapped whole in a UniverseFileImpl, and an ID with no match adds nothing. Any SDKException
	 * aborts the method as NestedException.
	 */
	public List<UniverseFile> getUniverses() throws RepositoryException {
		List<UniverseFile> result = new ArrayList<UniverseFile>();

		try {
			Set<Integer> fileIds = getParentUniversesIdsForSecurityProfile();
			for (Integer id : fileIds) { // Now got the parent universe ids. Get their info objects to create UniverseFiles.

				String query = String
						.format(
								com.torvevia.mds.repository.cms.Queries.selectAllUniverseAttributes_ForUniverseOfID,
								id);
				IInfoObjects col = repository.getInfoStore().query(query);

				if (0 < col.size()) {
					UniverseFile file = null;
					file = new UniverseFileImpl(repository, col);
					if (file != null)
						result.add(file);
				}
			}

		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return result;
	}

	/**
	 * Formats the data-profile query template with this profile's CUID and gathers every returned
	 * object's ID into a set, so repeats appear once. Any SDKException is left to the caller.
	 */
	private Set<Integer> getParentUniversesIdsForSecurityProfile() throws SDKException {
		Set<Integer> lids = new HashSet<Integer>();

		String query = com.torvevia.mds.repository.cms.Queries.selectUniversesIDS_ForDataSecurityProfile;
		String expansedquery = String.format(query, getNestedInfoObjectCUID());
		IInfoObjects col = repository.getInfoStore().query(expansedquery);

		for (int i = 0; i < col.size(); i++) {
			IInfoObject obj = (IInfoObject) col.get(i);
			lids.add(obj.getID()); // id of the parent universe file.
		}
		return lids;
	}

	public List<Principal> getPrincipalsOptim() {
		return null;
	}
}
