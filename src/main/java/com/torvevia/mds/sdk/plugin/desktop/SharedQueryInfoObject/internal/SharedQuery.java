/*
 * Shared query info object that keeps its type, referenced universe ID and universe CUID as
 * properties, and its linked document IDs as a relation, all through inherited DSLMetaDataFile
 * methods. Each accessor logs any failure and rethrows it as SharedQueryInfoObjectException with
 * the original cause. Instances come from SharedQueryFactory through the package-private
 * constructor.
 */
package com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal.DSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQuery;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.SharedQueryIDs;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.SharedQueryInfoObjectException;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.SharedQueryTypeEnum;
import com.crystaldecisions.sdk.properties.IProperty;

import java.util.Set;

public class SharedQuery extends DSLMetaDataFile implements ISharedQuery {
	private static final long serialVersionUID = 1L;

	/**
	 * Package-private, so code outside this package gets instances from
	 * SharedQueryFactory.makePlugin.
	 */
	SharedQuery() {
	}
	
	private static final ILogger LOGGER = LoggerManager.getLogger(SharedQuery.class);

	/* (non-Javadoc)
	 * @see com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQueryBase#getReferencedUniverseID()
	 */
	@Override
	public int getReferencedUniverseID() throws SharedQueryInfoObjectException {
		// Returned as is when the property is absent, so a missing ID and a stored 0 look alike.
		int universeId = 0; //default to 0 for nonexistent value
		
		try {
			IProperty prop = getProperty(SharedQueryIDs.SI_SHAREDQUERY_UNIVERSE_ID);
			if (prop != null) {
				// A value that is not an Integer, or a null value, throws here and is wrapped
				// below.
				universeId = ((Integer) prop.getValue()).intValue();				
			}
		} catch (Exception e) {
			// The assignment is the last step in the try, so on failure the logged value is always
			// the initial 0.
			LOGGER.error("getReferencedUniverseID = " + Integer.toString(universeId)+ ": " + e.getMessage());
			throw new SharedQueryInfoObjectException("SharedQuery.getReferencedUniverseID = " + Integer.toString(universeId) + ": ", e);
		}
		
		return universeId;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQueryBase#setReferencedUniverseID(int)
	 */
	@Override
	public void setReferencedUniverseID(int universeId) throws SharedQueryInfoObjectException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("setReferencedUniverseID(" + Integer.toString(universeId) + ") ");
		}
		
		try {
			// The int is autoboxed to Integer, the type the getter casts back to.
			setProperty(SharedQueryIDs.SI_SHAREDQUERY_UNIVERSE_ID, universeId);
		} catch (Exception e) {
			LOGGER.error("setReferencedUniverseID(" + Integer.toString(universeId) + "): " + e.getMessage());
			throw new SharedQueryInfoObjectException("SharedQuery.setReferencedUniverseID(" + Integer.toString(universeId) + "): ", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQueryBase#getReferencedUniverse()
	 */
	@Override
	public String getReferencedUniverse() throws SharedQueryInfoObjectException {
		// Stays null when the property is absent; on failure the message likewise shows null.
		String cuid = null;
		
		try {
			IProperty prop = getProperty(SharedQueryIDs.SI_SHAREDQUERY_UNIVERSE);
			if (prop != null) {
				cuid = (String) prop.getValue();
			}
		} catch (Exception e) {
			LOGGER.error("getReferencedUniverse = " + cuid+ ": " + e.getMessage());
			throw new SharedQueryInfoObjectException("SharedQuery.getReferencedUniverse = " + cuid + ": ", e);
		}
		
		return cuid;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQueryBase#setReferencedUniverse(java.lang.String)
	 */
	@Override
	public void setReferencedUniverse(String cuid) throws SharedQueryInfoObjectException {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("setReferencedUniverse(" + cuid + ") ");
		}
		
		try {
			// A null CUID is skipped without error, leaving any stored universe unchanged rather
			// than clearing it.
			if (cuid != null) {
				setProperty(SharedQueryIDs.SI_SHAREDQUERY_UNIVERSE, cuid);
			}
		} catch (Exception e) {
			LOGGER.error("setReferencedUniverse(" + cuid + "): " + e.getMessage());
			throw new SharedQueryInfoObjectException("SharedQuery.setReferencedUniverse(" + cuid + "): ", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQueryBase#getSharedQueryType()
	 */
	@Override
	public String getSharedQueryType() throws SharedQueryInfoObjectException {
		// Null means no type has been stored; otherwise it is one of the strings from
		// SharedQueryTypeEnum.getType().
		String type = null;
		
		try {
	   		IProperty prop = getProperty(SharedQueryIDs.SI_SHAREDQUERY_TYPE);
    		if (prop != null) {
    			type = (String) prop.getValue();
    		}
		} catch (Exception e) {
			LOGGER.error("getSharedQueryType = " + type+ ": " + e.getMessage());
			throw new SharedQueryInfoObjectException("SharedQuery.getSharedQueryType = " + type + ": ", e);
		}
		
		return type;
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQueryBase#setSharedQueryType(SharedQueryTypeEnum)
	 */
	@Override
	public void setSharedQueryType(SharedQueryTypeEnum sqType) throws SharedQueryInfoObjectException {
		if (LOGGER.isDebugEnabled()) {
			// A null sqType throws NullPointerException here, outside the try, so it is not
			// wrapped in SharedQueryInfoObjectException.
			LOGGER.debug("setSharedQueryType(" + sqType.getType() + ") ");
		}
		
		String type = sqType.getType();
		
		try {
			// Each enum constant is built from a string literal, so this check passes for every
			// value that reaches it.
			if (type != null) {
				setProperty(SharedQueryIDs.SI_SHAREDQUERY_TYPE, type);
			}
		} catch (Exception e) {
			LOGGER.error("setSharedQueryType(" + type + "): " + e.getMessage());
			throw new SharedQueryInfoObjectException("SharedQuery.setSharedQueryType(" + type + "): ", e);
		}
	}
	
	  /*
	   * (non-Javadoc)
	   * 
	   * @see com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQueryBase#getDocumentLinkIDs()
	   */
	  @Override
	  public Set<Integer> getDocumentLinkIDs() throws SharedQueryInfoObjectException {
	    try {
	      // Only SLMetaDataInfoObjectException is wrapped; any other runtime exception from
	      // getRelation reaches the caller unchanged.
	      Set<Integer> documentLinkIds = getRelation(SharedQueryIDs.SI_SHAREDQUERY_DOCUMENTS);
	      return documentLinkIds;
	    } catch (SLMetaDataInfoObjectException e) {
	      LOGGER.error("getDocumentLinkIDs() : " + e.getMessage());
	      throw new SharedQueryInfoObjectException("SharedQuery.getDocumentLinkIDs : ", e);
	    }
	  }

	  /*
	   * (non-Javadoc)
	   * 
	   * @see com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQueryBase#setDocumentLinkIDs(Set<Integer>
	   * linkedObjectIDs, boolean replaceExistingLinks)
	   */
	  @Override
	  public void setDocumentLinkIDs(Set<Integer> linkedObjectIDs, boolean replaceExistingLinks)
	      throws SharedQueryInfoObjectException {
	    try {
	      // replaceExistingLinks is passed straight through; how new IDs combine with existing
	      // links is decided by setRelation.
	      setRelation(SharedQueryIDs.SI_SHAREDQUERY_DOCUMENTS, linkedObjectIDs, replaceExistingLinks);
	    } catch (SLMetaDataInfoObjectException e) {
	      LOGGER.error("setDocumentLinkIDs() : " + e.getMessage());
	      throw new SharedQueryInfoObjectException("SharedQuery.setDocumentLinkIDs : ", e);
	    }
	  }
}
