/*
 * Data security profile whose connection links live in the SI_SL_CONNECTIONS relation and are set,
 * read and removed through relation helpers inherited from DSLSecurityProfile.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;

import java.util.Set;

/**
 * All methods will call the corresponding method in the super class
 */
public class DSLDataSecurityProfile extends DSLSecurityProfile implements
		IDSLDataSecurityProfile {

	/**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityProfile#setConnectionLinkChildren(Set,
	 *      boolean)
	 */
	public void setConnectionLinkChildren(final Set<Integer> linkedObjectIDs,
			final boolean replaceExistingLinks) throws SLMetaDataInfoObjectException{
		// replaceExistingLinks is passed through unchanged, so setRelation decides whether the new
		// IDs replace the current links or join them.
		setRelation("SI_SL_CONNECTIONS", linkedObjectIDs, replaceExistingLinks);
	}

	/**
	 * Reads back the IDs under the same key that setConnectionLinkChildren writes.
	 */
	public Set<Integer> getConnectionLinkChildren() throws SLMetaDataInfoObjectException{
		return getRelation("SI_SL_CONNECTIONS");
	}

	/**
	 * Removes only the listed IDs from the relation.
	 */
	public void deleteConnectionLink(final Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException{
		deleteRelations("SI_SL_CONNECTIONS", linksToDelete);
	}
	
	/**
	 * Drops all links under the key in one call.
	 */
	public void deleteAllConnectionLink() throws SLMetaDataInfoObjectException{
		deleteAllRelations("SI_SL_CONNECTIONS");
	}
}
