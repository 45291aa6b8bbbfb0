package com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;

import java.util.Set;

/**
 * Base abstraction of the SharedQuery info object.
 */
public interface ISharedQueryBase extends IDSLMetaDataFile
{
	/**
	 * @param sharedQueryType
	 * @see SharedQueryTypeEnum for the enumeration of allowed DSL query types
	 * @throws SharedQueryInfoObjectException
	 */
	public void setSharedQueryType(SharedQueryTypeEnum sharedQueryType) throws SharedQueryInfoObjectException;

	/**
	 * @return the string representation of the shared query type
	 * @throws SharedQueryInfoObjectException
	 */
	public String getSharedQueryType() throws SharedQueryInfoObjectException;

	/**
	 * @param universeId
	 * @throws SharedQueryInfoObjectException
	 */
	public void setReferencedUniverseID(int universeId) throws SharedQueryInfoObjectException;

	/**
	 * @return ID of Universe referenced by this Query.
	 * @throws SharedQueryInfoObjectException
	 */
	public int getReferencedUniverseID() throws SharedQueryInfoObjectException;

	/**
	 * @param referencedUniverse
	 * @throws SharedQueryInfoObjectException
	 */
	public void setReferencedUniverse(String referencedUniverse) throws SharedQueryInfoObjectException;

	/**
	 * @return CUID of Universe referenced by this Query.
	 * @throws SharedQueryInfoObjectException
	 */
	public String getReferencedUniverse() throws SharedQueryInfoObjectException;

	/**
	 * Return the set of IDs of documents linked to this shared query
	 * 
	 * @throws SharedQueryInfoObjectException
	 */
	public Set<Integer> getDocumentLinkIDs() throws SharedQueryInfoObjectException;

	/**
	 * @param linkedObjectIDs
	 * @param replaceExistingLinks
	 * 
	 * @throws SharedQueryInfoObjectException
	 */
	public void setDocumentLinkIDs(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks) throws SharedQueryInfoObjectException;
}
