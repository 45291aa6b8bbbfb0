/*
 * Wraps a business security profile whose first infoCollection element is an
 * IDSLBusinessSecurityProfile, manages its links to principals and lists the universes found
 * through its CUID. Link writers reduce the given principals to a set of IDs, pass the set to the
 * nested profile object and then call commit(). Readers take the linked IDs from the nested object
 * and query the info store once per ID, building CMSPrincipal or UniverseFileImpl objects. Profile
 * and SDK errors surface as unchecked exceptions.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityProfile;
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
public class BSPFileImpl extends RepositoryFileImpl implements BSPFile {
	public BSPFileImpl(RepositoryImpl repository, IInfoObjects col) {
		super(repository, col, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
	}

	/**
	 * Assumes element 0 is a business security profile; any other type fails the cast with
	 * ClassCastException.
	 */
	private IDSLBusinessSecurityProfile getNestedInfoObject() {
		return ((IDSLBusinessSecurityProfile) infoCollection.get(0));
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
	 * The HashSet removes duplicate IDs, so principals with IDs 12, 12 and 40 pass {12, 40}.
	 * replaceExistingLinks is passed through unchanged. commit() runs only if
	 * setPrincipalLinkChildren returns normally; a profile error becomes RepositoryException and
	 * skips the commit.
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

	/**
	 * One info store query runs per linked ID, and the result follows the iteration order of the
	 * returned set. An ID with no match is skipped, and otherwise only the first returned object
	 * is used. Any SDKException ends the whole loop, so no partial list comes back; it is reported
	 * with the principal-relationship error code and this profile's CUID.
	 */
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
				if (col.size() == 0)
					continue;
				IInfoObject obj = (IInfoObject) col.get(0);
				CMSPrincipal principal = new CMSPrincipal(obj.getTitle(), obj.getCUID(), obj.getID(),
						obj.getDescription(), obj.getKind());
				result.add(principal);
			}
		} catch (SDKException e) {

			throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION, e,
					getNestedInfoObjectCUID());
		}
		return result;
	}

	@Override
	public void createConnectionLinkTo(ResourceID resIdEndLink) {
	}

	/**
	 * IDs are collected as in createPrincipalLinksTo, so duplicates are removed before
	 * deletePrincipalLink, and commit() follows only on success.
	 */
	@Override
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
	 * Removes every principal link through the nested object, then commits; a failure skips the
	 * commit.
	 */
	@Override
	public void deleteAllPrincipalLink() {
		try {

			getNestedInfoObject().deleteAllPrincipalLink();

		} catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {

			throw new RepositoryException(eSLMetaDataInfoObject);
		}
		commit();
	}

	/**
	 * One query fetches the profile's universe IDs, then one query runs per ID. Each non-empty
	 * result collection is wrapped whole in a UniverseFileImpl, and an ID with no match adds
	 * nothing. An SDKException from either step aborts the loop and is rethrown as
	 * NestedException.
	 */
	@Override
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
	 * Fills the business-profile query template with this profile's CUID and collects the ID of
	 * every returned object; an ID returned twice is kept once. Any SDKException goes to the
	 * caller.
	 */
	private Set<Integer> getParentUniversesIdsForSecurityProfile() throws SDKException {
		Set<Integer> lids = new HashSet<Integer>();

		String query = com.torvevia.mds.repository.cms.Queries.selectUniversesIDS_ForBusinessSecurityProfile;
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
