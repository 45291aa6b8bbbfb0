/*
 * Ties a security profile to principals by storing their object IDs in the SI_SL_PRINCIPALS
 * relation bag. Each method forwards to the matching inherited relation helper, so numbering,
 * SI_TOTAL upkeep and exception wrapping all follow those helpers.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;

import java.util.Set;

/**
 * Security profile object, linked to principals through the SI_SL_PRINCIPALS
 * relation.
 */

public class DSLSecurityProfile extends DSLMetaDataFile implements IDSLSecurityProfile {

	private static final long serialVersionUID = 1L;

	public void setPrincipalLinkChildren(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks)
			throws SLMetaDataInfoObjectException {
		// Replace mode rebuilds the principal list from scratch, while merge mode appends only IDs
		// not yet linked.
		setRelation("SI_SL_PRINCIPALS", linkedObjectIDs, replaceExistingLinks);
	}

	public void addPrincipalLinkChild(Integer linkedObjectID)
			throws SLMetaDataInfoObjectException {
		// Appends without a duplicate check, so the same principal can be stored twice.
		addRelation("SI_SL_PRINCIPALS", linkedObjectID);
	}

	public Set<Integer> getPrincipalLinkChildren()
			throws SLMetaDataInfoObjectException {
		return getRelation("SI_SL_PRINCIPALS");
	}

	public void deletePrincipalLink(Set<Integer> linksToDelete)
			throws SLMetaDataInfoObjectException {
		deleteRelations("SI_SL_PRINCIPALS",
				linksToDelete);
	}

	public void deleteAllPrincipalLink()
			throws SLMetaDataInfoObjectException {
		// Leaves an empty relation with a zero count rather than removing the property.
		deleteAllRelations("SI_SL_PRINCIPALS");
	}

}
