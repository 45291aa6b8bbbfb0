/*
 * Business security profile whose connection links are kept as a relation named SI_SL_CONNECTIONS
 * and handled through relation helpers inherited from DSLSecurityProfile. Links can be read and
 * removed here, but setting them has no effect, so this class never adds links itself.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;

import java.util.Set;

/**
 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal.DSLSecurityProfile
 */
public class DSLBusinessSecurityProfile extends DSLSecurityProfile implements
		IDSLBusinessSecurityProfile {

	/**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

	/**
	 * Does nothing for business security profiles.
	 * 
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityProfile#setConnectionLinkChildren(Set,
	 *      boolean)
	 */
	public void setConnectionLinkChildren(final Set<Integer> linkedObjectIDs,
			final boolean replaceExistingLinks) throws SLMetaDataInfoObjectException{
		
	}

	/**
	 * Returns the IDs held under the SI_SL_CONNECTIONS relation, as read by the inherited
	 * getRelation.
	 */
	public Set<Integer> getConnectionLinkChildren() throws SLMetaDataInfoObjectException{
		return getRelation("SI_SL_CONNECTIONS");
	}

	/**
	 * Removes only the given IDs from that relation and leaves other links in place.
	 */
	public void deleteConnectionLink(final Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException{
		deleteRelations("SI_SL_CONNECTIONS", linksToDelete);
	}
	
	/**
	 * Clears every link under SI_SL_CONNECTIONS, while deleteConnectionLink removes only a chosen
	 * subset.
	 */
	public void deleteAllConnectionLink() throws SLMetaDataInfoObjectException{
		deleteAllRelations("SI_SL_CONNECTIONS");
	}
}
