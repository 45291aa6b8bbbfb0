/*
 * Stores metadata for a repository object as named properties on the inherited property bag, and
 * keeps its content in one attached file. Getters read a single property and fall back to null,
 * zero, an empty value or the current time when it is missing. Setters ignore null input and stamp
 * SI_SL_UPDATE_TS. The four link families are relational sub-bags, each holding an SI_TOTAL count
 * and items keyed "1" to "n", and the protected relation helpers below are the only code that
 * builds or reads them. Writing content through setFrsContent also refreshes the digest, last
 * submitter, timestamp and version number in that order; lock data and content IDs are further
 * properties.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.DefaultFileLockInfo;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.util.Digest;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

@SuppressWarnings({"deprecation", "rawtypes" })
public class SLMetaDataInfoObject extends AbstractInfoObject implements ISLMetaDataInfoObject
{
	// Default serialVersionUID
	private static final long serialVersionUID = 1L;

	// Shared by every instance; debug messages throughout are wrapped in isDebugEnabled so their
	// strings are only concatenated when debug logging is on.
	private static final ILogger LOGGER = LoggerManager.getLogger(SLMetaDataInfoObject.class);
	
  // Position of the content file in getFiles(); the content writers treat a file list of exactly
  // one entry as holding the content at this position.
  private static final int FRS_CONTENT_FILE_INDEX = 0;

  /**
   * Default constructor
   */
  SLMetaDataInfoObject()
  {
	  //nothing for now
  }

	/**SL_UPDATE_TS*/
  private void updateModificationTS()
	{
		// Every descriptive setter calls this after a successful write, so getModificationDate
		// reflects the last change made through this class.
		this.setProperty("SI_SL_UPDATE_TS", new Date(System.currentTimeMillis()));		
	}
	
	/**update in SL_VERSION_NUMBER*/
	private void updateVersionNumber()
	{
		// getVersionNumber yields 0 when the property is absent, so the first content write stores
		// 1; a stored 4 becomes 5.
		final int oldVersion = getVersionNumber();
		this.setProperty("SI_SL_VERSION_NUMBER", oldVersion + 1);
	}
	
	/**update SL_LAST_SUBMITTER*/
	private void updateLastSubmitter(final String lastSubmitter)
	{
		this.setProperty("SI_SL_LAST_SUBMITTER", lastSubmitter);
	}
	
	/**update SL_DATA_DIGEST, String implementation*/
	private void updateDigestDataProperty(final String data)
	{
		// The String overload hashes the text through Digest directly, while setFrsContent(String)
		// stores the UTF-8 bytes of that text as the file.
		final byte[] digest = Digest.getDigest(data);
		this.setProperty("SI_SL_DATA_DIGEST", digest);
	}
	
	/**update SL_DATA_DIGEST, byte[] implementation*/
	private void updateDigestDataProperty(final byte[] data)
	{
		// Hashes exactly the bytes written to the file by setFrsContent(ByteArrayOutputStream);
		// the raw digest bytes are stored and later decoded by getDataDigest.
		final byte[] digest = Digest.getDigest(data);
		this.setProperty("SI_SL_DATA_DIGEST", digest);
	}
	
	
  
 
	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#getVersionNumber()
	 */
	@Override
	public int getVersionNumber()
  {
    // Returns 0 when the version property has never been written; the cast expects the Integer
    // that updateVersionNumber stores.
    int version = 0;
    final IProperty prop = getProperty("SI_SL_VERSION_NUMBER");
    if (prop != null)
    	version = ((Integer) prop.getValue()).intValue();
    
    return version;
  }
    
	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#getDataDigest()
	 */
	@Override
	public String getDataDigest()
	{
		// A missing digest becomes an empty array, so the method returns an empty string rather
		// than null in that case.
		byte[] digest = null;
		IProperty prop = getProperty("SI_SL_DATA_DIGEST");
		if (prop != null)
			digest = (byte[])prop.getValue();
		else
			digest = new byte[0];
		
    try
    {
			// The raw digest bytes are decoded as UTF-8 text; UTF-8 is a charset every Java
			// runtime must support, so the null return in the catch branch is not reached in
			// practice.
			return new String(digest, "utf-8");
		}
    catch (UnsupportedEncodingException e)
    {
      LOGGER.error(e);
      return null;
    }
	}

	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#getModificationDate()
	 */
	@Override
	public Date getModificationDate()
	{
		// Unlike the string getters, a missing SI_SL_UPDATE_TS yields the current time, so callers
		// cannot tell an unset timestamp from a fresh one.
		Date updateDate = new Date();
		IProperty prop = getProperty("SI_SL_UPDATE_TS");
		if (prop != null)
			updateDate = (Date)prop.getValue();
		
		return updateDate;
	}

	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#getLastSubmitter()
	 */
	@Override
	public String getLastSubmitter()
	{
		String lastSubmitter = null;
		IProperty prop = getProperty("SI_SL_LAST_SUBMITTER");
		if (prop != null)
			lastSubmitter = (String)prop.getValue();
		
		return lastSubmitter;
	}

  /**
   * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#getCreationDate()
   */
  @Override
  public Date getCreationDate()
  {
    // Same fallback as getModificationDate: no SI_CREATION_TIME property gives the time of this
    // call.
    Date creationDate = new Date();
    final IProperty prop = getProperty("SI_CREATION_TIME");
    if (prop != null)
      creationDate = (Date) prop.getValue();

    return creationDate;
  }
  
  /**
   * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#getCreator()
   */
  @Override
  public String getCreator()
  {
    String creator = null;
    // Reads SI_OWNER, the same property setCreator writes.
    final IProperty prop = getProperty("SI_OWNER");
    if (prop != null)
    	creator = (String)prop.getValue();

    return creator;
  }
  
	@Override
	public void setCreator(final String creator)
	{
		//set creator info only if not null
		if (creator != null)
		{
			// A null creator is ignored, so this setter can never clear an existing owner; a real
			// change also moves the modification timestamp.
			setProperty("SI_OWNER", creator);
			updateModificationTS();
		}
	}

  /**
   * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#getDescription()
   */
  @Override
  public String getDescription()
  {
    String description = null;
    final IProperty prop = getProperty("SI_DESCRIPTION");
    if (prop != null)
    	description = (String)prop.getValue();

    return description;
  }
  
	@Override
	public void setDescription(final String description)
	{
		//set description only if not null
		if (description != null)
		{
			// Null is ignored here as well, so a description can be replaced but not removed
			// through this method.
			setProperty("SI_DESCRIPTION", description);
			updateModificationTS();
		}
	}
	
  @Override
  public String getBusinessName()
  {
    String description = null;
    // Returns null when no business name has been set.
    final IProperty prop = getProperty("SI_SL_BUSINESS_NAME");
    if (prop != null)
    	description = (String)prop.getValue();
    		
    return description;
  }

  @Override
  public String getUniqueName()
  {
    String description = null;
    final IProperty prop = getProperty("SI_SL_UNIQUE_NAME");
    if (prop != null)
    	description = (String)prop.getValue();
    		
    return description;
  }
  
  @Override
  public String getObjectType()
  {
    String type = null;
    // The object type is kept in SI_KEYWORD, which setObjectType writes.
    final IProperty prop = getProperty("SI_KEYWORD");
    
    if (prop != null)
    	type = (String)prop.getValue(); 
    		
    return type;
  }
 
  
  @Override
  public void setBusinessName(final String name)
  {
    //set information only if not null
    if (name != null)
    {
      setProperty("SI_SL_BUSINESS_NAME", name);
      updateModificationTS();
    }
  }

  @Override
  public void setUniqueName(final String name)
  {
    //set information only if not null
    if (name != null)
    {
      setProperty("SI_SL_UNIQUE_NAME", name);
      updateModificationTS();
    }
  }

  @Override
  public void setObjectType(final String objectType)
  {
    //set information only if not null
    if (objectType != null)
    {
      setProperty("SI_KEYWORD", objectType);
      updateModificationTS();
    }
  }

  
	/*----------------------------------------------------------------------*/
	/* LINKS*/
	/*----------------------------------------------------------------------*/
	
	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#setDependencyChildren(Set, boolean)
	 */
	@Override
	public void setDependencyChildren(final Set<Integer> linkedObjectIDs, final boolean replaceExistingLinks)
	{
		// Each link family maps to one property name; the set, add and delete methods all act on
		// the children property of that family.
		setRelation( "SI_SL_DEPENDENCY_CHILDREN", linkedObjectIDs, replaceExistingLinks);
	}
  
  
	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#addDependencyChild(Integer)
	 */
	@Override
	public void addDependencyChild(final Integer linkedObjectID)
	{
		addRelation("SI_SL_DEPENDENCY_CHILDREN",  linkedObjectID);
	}
 
  
  @Override
  public Set<Integer> getDependencyChildren()
  {
    return getRelation( "SI_SL_DEPENDENCY_CHILDREN");
  }

	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#getDependencyParents()
	 */
	@Override
	public Set<Integer> getDependencyParents()
	{
		// No method in this class writes SI_SL_DEPENDENCY_PARENTS, so this returns whatever the
		// stored object already carries, or an empty set.
		return getRelation( "SI_SL_DEPENDENCY_PARENTS");
	}
	
	@Override
	public void deleteDependencyLink(final Set<Integer> linksToDelete)
	{
		// Removes only from the children list; the parents property is left as it is.
		deleteRelations("SI_SL_DEPENDENCY_CHILDREN", linksToDelete);
	}
	
	@Override
	public void deleteAllDependencyLink()
	{
		deleteAllRelations("SI_SL_DEPENDENCY_CHILDREN");
	}
	
	@Override
	public void setLifeCycleChildren(final Set<Integer> linkedObjectIDs, final boolean replaceExistingLinks)
	{
		setRelation( "SI_SL_LIFE_CYCLE_LINK_CHILDREN", linkedObjectIDs, replaceExistingLinks);
	}
  
  
	@Override
	public void addLifeCycleChild(final Integer linkedObjectID)
	{
		addRelation("SI_SL_LIFE_CYCLE_LINK_CHILDREN",  linkedObjectID);
	}
	
	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#addLifeCycleParent(Integer)
	 */
	@Override
	public void addLifeCycleParent(final Integer linkedObjectID)
	{
		// The life cycle parents list is the one parents property this class appends to, using the
		// same numbering as children.
		addRelation("SI_SL_LIFE_CYCLE_LINK_PARENTS",  linkedObjectID);
	}
	
	@Override
	public Set<Integer> getLifeCycleChildren()
	{
		return getRelation( "SI_SL_LIFE_CYCLE_LINK_CHILDREN");
	}

	/**
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#getLifeCycleParents()
	 */
	@Override
	public Set<Integer> getLifeCycleParents()
	{
		// Returns an empty set when no parents property exists or it holds no items.
		return getRelation( "SI_SL_LIFE_CYCLE_LINK_PARENTS");
	}
	
	@Override
	public void deleteLifeCycleLink(final Set<Integer> linksToDelete)
	{
		deleteRelations("SI_SL_LIFE_CYCLE_LINK_CHILDREN", linksToDelete);
	}
	
	@Override
	public void deleteAllLifeCycleLink()
	{
		deleteAllRelations("SI_SL_LIFE_CYCLE_LINK_CHILDREN");
	}
	
	
	@Override
	public void setPrincipalLinkChildren(final Set<Integer> linkedObjectIDs, final boolean replaceExistingLinks)
	{
		setRelation( "SI_SL_PRINCIPAL_LINK_CHILDREN", linkedObjectIDs, replaceExistingLinks);
	}
  
  
	@Override
	public void addPrincipalLinkChild(final Integer linkedObjectID)
	{
		addRelation("SI_SL_PRINCIPAL_LINK_CHILDREN",  linkedObjectID);
	}
 
  
	@Override
	public Set<Integer> getPrincipalLinkChildren()
	{
		return getRelation( "SI_SL_PRINCIPAL_LINK_CHILDREN");
	}
	
	@Override
	public void deletePrincipalLink(final Set<Integer> linksToDelete)
	{
		deleteRelations("SI_SL_PRINCIPAL_LINK_CHILDREN", linksToDelete);
	}
	
	@Override
	public void deleteAllPrincipalLink()
	{
		deleteAllRelations("SI_SL_PRINCIPAL_LINK_CHILDREN");
	}
	
	@Override
	public void setConnectionLinkChildren(final Set<Integer> linkedObjectIDs, final boolean replaceExistingLinks)
	{
		setRelation("SI_SL_CONNECTION_LINK_CHILDREN",  linkedObjectIDs, replaceExistingLinks);
	}
  
  
	@Override
	public void addConnectionLinkChild(final Integer linkedObjectID)
	{
		addRelation("SI_SL_CONNECTION_LINK_CHILDREN", linkedObjectID);
	}
 
  
	@Override
	public Set<Integer> getConnectionLinkChildren()
	{
		return getRelation("SI_SL_CONNECTION_LINK_CHILDREN");
	}
	
	@Override
	public void deleteConnectionLink(final Set<Integer> linksToDelete)
	{
		deleteRelations("SI_SL_CONNECTION_LINK_CHILDREN", linksToDelete);
	}
	
	@Override
	public void deleteAllConnectionLink()
	{
		deleteAllRelations("SI_SL_CONNECTION_LINK_CHILDREN");
	}
	
	
/*----------------------------------------------------------------------*/
/* TOOLS for Relational*/
/**
 * general method to get a Set of Integer from a relationnal property
 * @param propertyName
 * @return the linked object IDs, empty if none
 */
	protected Set<Integer> getRelation(final String propertyName)
	{
		// A relational property holds a sub-bag whose SI_TOTAL item is the count and whose other
		// items each hold one linked object ID.
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("getRelation("+propertyName+") ");
		Set<Integer> result = new HashSet<Integer>();
		try
		{
			final IProperty prop = getProperty(propertyName);
			if (prop != null)
			{
				SDKPropertyBag bag = (SDKPropertyBag) ((Property) prop).getPropertyBag();
				final IProperty propTot = bag.getProperty(PropertyIDs.SI_TOTAL);
				// A zero count skips the key scan, so an empty relational bag returns an empty
				// set.
				if (((Integer) propTot.getValue()).intValue() != 0)
				{
					// there are relations
					final Iterator<?> keys = bag.keySet().iterator();
					while (keys.hasNext())
					{
						// Keys are cast to Integer, matching the integer property ID SI_TOTAL that
						// is compared against next.
						final Integer key = (Integer) keys.next();
						if (!key.equals(PropertyIDs.SI_TOTAL))
						{
							// not "SI_TOTAL"
							final IProperty p = bag.getProperty(key);
							// Collecting into a HashSet collapses duplicates: items "1" to 10, "2"
							// to 10 and "3" to 12 give {10, 12}.
							result.add(((Integer) p.getValue()));
						}
					}
				}
			}
		}
		catch (final Exception e)
		{
			// Any failure is only logged, and the IDs gathered before it are still returned.
			LOGGER.error("getRelation("+propertyName+"): "+ e.getMessage());
		}
		return result;
	}
	
/**
 * includes creation if the relation not exists
 * @param propertyName
 * @param linkedObjectIDs if null, nothing is done
 * @param replaceExistingLinks boolean to replace or not existing links
 */
	protected void setRelation(final String propertyName, final Set<Integer> linkedObjectIDs, final boolean replaceExistingLinks)
	{
	  if ( LOGGER.isDebugEnabled())
	    LOGGER.debug("setRelation("+propertyName+") ");
		// A null set leaves the relation untouched, while an empty set with replace rebuilds an
		// empty bag whose SI_TOTAL is 0.
		if (linkedObjectIDs == null)
			return;

		try
		{
			final IProperty prop = properties().getProperty(propertyName);
			final PropertyBag mainBag = (PropertyBag) properties();  
			SDKPropertyBag relBag = null;
			// Three paths follow: replace an existing bag, append to it, or create it when the
			// property is absent.
			if (prop != null)  //each relation tag can exist once
			{
        
				if (replaceExistingLinks)
        {
					// The old sub-bag is removed before createRelationalBag adds a new one under
					// the same name, so the name never holds two bags.
					mainBag.remove(propertyName);
		      relBag = (SDKPropertyBag)createRelationalBag(propertyName, linkedObjectIDs);
        }
        else 
        {   //get first the existing property
  		      // Append mode keeps the existing items and continues numbering from SI_TOTAL, for
  		      // example total 2 with IDs {10, 12} plus {12, 15, 17} adds "3" and "4" for 15 and
  		      // 17.
  		      relBag = (SDKPropertyBag) ((Property) prop).getPropertyBag();
    			final IProperty propTot = relBag.getProperty(PropertyIDs.SI_TOTAL);
    			int size = ((Integer) propTot.getValue()).intValue();
    			// The existing IDs are read back so that IDs already linked are skipped instead of
    			// being added twice.
    			final Set<Integer> oldLinks = getRelation(propertyName);
    			
    			for (Integer i : linkedObjectIDs)
    			{
    			  if (!oldLinks.contains(i))
    			  {
      			  //add this item
              relBag.addItem(String.format("%d", new Object[]{++size}), i, 0);
    			  }  //end if new id
    			}
    			// The count is written once after the loop, so SI_TOTAL matches the highest item
    			// key.
    			propTot.setValue(size);
        }
			}
      else
      {  //prop == null, new relational tag
        // When the property is absent the bag is built straight from the set, whatever the replace
        // flag says.
        relBag = (SDKPropertyBag)createRelationalBag(propertyName, linkedObjectIDs);
        if ( LOGGER.isDebugEnabled())
          LOGGER.debug("Adding Bag="+relBag.toString());
      } //end of big if
		}
		catch (final Exception e)
		{
			// Errors are logged only; the caller gets no sign that the relation was left unchanged
			// or half written.
			LOGGER.error("setRelation("+propertyName+"): "+ e.getMessage());
		}
	}

/**
 * includes creation if the relation not exists
 * @param propertyName
 * @param linkedObjectID
 */
	protected void addRelation(final String propertyName, final Integer linkedObjectID)
	{
	  if ( LOGGER.isDebugEnabled())
      LOGGER.debug("addRelation("+propertyName+","+linkedObjectID+") ");
		try
		{
			SDKPropertyBag relBag = null;
			final IProperty prop = properties().getProperty(propertyName);
			// A missing property is created as an empty bag with SI_TOTAL 0, so the count read
			// below is always present.
			if ( prop == null)
        //create relational bag
        relBag = (SDKPropertyBag) createRelationalBag(propertyName, null);
      else
        relBag =(SDKPropertyBag) ((Property) prop).getPropertyBag();
			
			final IProperty propTot = relBag.getProperty(PropertyIDs.SI_TOTAL);
			// Unlike setRelation there is no duplicate check: SI_TOTAL 3 gets item "4" and a total
			// of 4 even if that ID is already linked, though getRelation collapses the repeat.
			int size = ((Integer) propTot.getValue()).intValue();
      //add this item
      relBag.addItem(String.format("%d", new Object[]{++size}), linkedObjectID, 0);
			propTot.setValue(size);
		}
		catch (final Exception e)
		{
			// A failure is logged and the link is silently not added.
			LOGGER.error("addRelation("+propertyName+"): "+ e.getMessage());
		}
	}
	
/**
 * create a sub bag in the property bag representing a relationnal links
 * @param propertyName
 * @param linkedObjectIDs if null, create a empty relationnal tag
 */
	protected PropertyBag createRelationalBag(final String propertyName, final Set<Integer> linkedObjectIDs)
	{
	  if ( LOGGER.isDebugEnabled())
      LOGGER.debug("createRelationalBag("+propertyName+")");
		SDKPropertyBag relBag = null;
		try
		{
			final SDKPropertyBag mainBag = (SDKPropertyBag) properties();
			// Adds a new named sub-bag to the main property bag; callers that replace a relation
			// remove the old one first.
			relBag = (SDKPropertyBag) mainBag.addPropertyBag(propertyName, null).getPropertyBag();
			if (linkedObjectIDs==null)
			{
        // An empty relation still gets an SI_TOTAL of 0, because getRelation and addRelation read
        // that count without checking for it.
        relBag.addItem(PropertyIDs.SI_TOTAL, 0, 0);//just init with ZERO
			}
			else
			{  //init the relationnal tag with datas
        // The count is the size of the set, which matches the number of items because a set cannot
        // repeat an ID.
        relBag.addItem(PropertyIDs.SI_TOTAL, linkedObjectIDs.size(), 0);
        int i = 1;
  			for (Integer id : linkedObjectIDs)
        {
  			  if ( LOGGER.isDebugEnabled())
            LOGGER.debug("id="+id);
          // Items are numbered from 1 in the set's iteration order, so {7, 9} may give "1" to 7
          // and "2" to 9 with SI_TOTAL 2.
          relBag.addItem(String.format("%d", new Object[]{i++}), id, 0);
        }
			} //END of big IF
		}
		catch (final Exception e)
		{
			LOGGER.error("createRelationalBag("+propertyName+"): "+ e.getMessage());
		}
		// Returns null when adding the sub-bag failed, or a partly filled bag when a later item
		// failed.
		return relBag;
	} //createRelationalBag

	protected void deleteRelations(final String propertyName, final Set<Integer> linksToDelete)
	{
	  if (LOGGER.isDebugEnabled())
      LOGGER.debug("deleteRelation("+propertyName+","+linksToDelete.toString()+") ");
		
		try
		{
			// Read, subtract, then rewrite with replace, which renumbers what remains from 1, for
			// example {10, 12, 15} minus {12} becomes two items with SI_TOTAL 2.
			final Set<Integer> currentLinks = getRelation(propertyName);
			currentLinks.removeAll(linksToDelete);
			setRelation(propertyName, currentLinks, true);
		}
		catch (final Exception e)
		{
			LOGGER.error("deleteRelation("+propertyName+"): "+ e.getMessage());
		}
	}
	

	
	/**
	 * @param propertyName
	 */
	protected void deleteAllRelations(final String propertyName)
	{
		if (LOGGER.isDebugEnabled())
	    LOGGER.debug("deleteAllRelations("+propertyName+") ");
		
		try
		{
			final IProperty prop = properties().getProperty(propertyName);
			final PropertyBag mainBag = (PropertyBag) properties();
			
			if ( prop != null)
			{
				// Removing before recreating keeps a single bag under this name.
				mainBag.remove(propertyName);
			}
					 
		  // The relation is always left as an empty bag with SI_TOTAL 0, even when no property
		  // existed before, so later reads find a count of zero.
		  createRelationalBag(propertyName, null);
		}
		catch (final Exception e)
		{
			LOGGER.error("deleteAllRelations("+propertyName+"): "+ e.getMessage());
		}
	}
	
	
  /**
   * getFrsContent
   *
   * @return InputStream
   */
  @Override
  public InputStream getFrsContent() throws SLMetaDataInfoObjectException
  {
    try
    {
      // The content is the file at FRS_CONTENT_FILE_INDEX; SDK failures are wrapped in the checked
      // SLMetaDataInfoObjectException.
      final IFiles files = getFiles();

      IRemoteFile contentFile = (IRemoteFile) files.get(FRS_CONTENT_FILE_INDEX);
            
      InputStream inputStream = contentFile.getInputStream();
      
      // The stream is returned as obtained; this method neither reads nor closes it.
      return inputStream;      
    }
    catch (SDKException e)
    {
      throw new SLMetaDataInfoObjectException(e);
    }  
  }

  /**
   * setFrsContent
   *
   * @param outputStream ByteArrayOutputStream
   */
  @Override
  public void setFrsContent(final ByteArrayOutputStream outputStream)
  {
  	// A null stream is ignored, leaving content and metadata unchanged.
  	if (outputStream != null)
  	{	
  		try
  		{
  			final IFiles files = getFiles();
  			if (files != null)
  			{
  				// Exactly one file is replaced in place; with zero files, or more than one, a new
  				// file is added instead.
  				if (files.size() == 1) //implicitly FRS_CONTENT_FILE_INDEX == 0
  					files.replaceUnique(FRS_CONTENT_FILE_INDEX, outputStream.toByteArray());
  				else
  					files.addUniqueFile(outputStream.toByteArray());
  				
  				//update Digest
  				updateDigestDataProperty(outputStream.toByteArray());
  				
  				// The metadata is only updated after the file write returns, so a failed write
  				// leaves digest, submitter, timestamp and version as they were.
  				updateLastSubmitter(getSession().getUserInfo().getUserName());

  				updateModificationTS();
  				 
  				//update VersionNumber
  				this.updateVersionNumber();
  			}
  		}
  		catch (SDKException e)
  		{
  			// Failures are logged and rethrown as an unchecked IllegalStateException, unlike
  			// getFrsContent, which throws its checked exception.
  			LOGGER.error(e);
  			e.printStackTrace();
  			throw new IllegalStateException(e);
  		}
  	}
  }
  
	/* (non-Javadoc)
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#setFrsContent(java.lang.String)
	 */
	@Override
	public void setFrsContent(final String content)
  {
  	// Same flow as the stream overload, but the text is stored as UTF-8 bytes and any exception,
  	// including an encoding failure, is turned into IllegalStateException.
  	if (content != null)
  	{	
  		try
  		{
  			final IFiles files = getFiles();
  			if (files != null)
  			{
  				if (files.size() == 1) //implicitly FRS_CONTENT_FILE_INDEX == 0
  					files.replaceUnique(FRS_CONTENT_FILE_INDEX, content.getBytes("utf-8"));
  				else
  					files.addUniqueFile(content.getBytes("utf-8"));
  				
  				//update Digest
  				updateDigestDataProperty(content);
  				
  				// The last submitter is the user name of the session this object belongs to.
  				updateLastSubmitter(getSession().getUserInfo().getUserName());

  				updateModificationTS();
  				 
  				//update VersionNumber
  				this.updateVersionNumber();
  			}
  		}
  		catch (Exception e)
  		{
  			LOGGER.error(e);
  			e.printStackTrace();
  			throw new IllegalStateException(e);
  		}
  	}
  }

  /* (non-Javadoc)
	 * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#initFrs()
	 */
	@Override
	public void initFrs()
	{
		// Writes empty content under the same replace-or-add rule, but leaves digest, submitter,
		// timestamp and version untouched.
		final String content = "";
		try
		{
			final IFiles files = getFiles();
			if (files != null)
			{
				if (files.size() == 1) //implicitly FRS_CONTENT_FILE_INDEX == 0
					files.replaceUnique(FRS_CONTENT_FILE_INDEX, content.getBytes("utf-8"));
				else
					files.addUniqueFile(content.getBytes("utf-8"));
			}
		}
		catch (Exception e)
		{
			LOGGER.error(e);
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}


//*****************************************************************************
// internal functions to implement lock command
//*****************************************************************************
    
    /**
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#getFileLockInfo()
     */
    @Override
    public FileLockInfo getFileLockInfo() throws SLMetaDataInfoObjectException
    { 
    	if (LOGGER.isDebugEnabled())
        LOGGER.debug("getFileLockInfo()");
        
        // The stamp is turned into text with Date.toString; with no lock, both the owner and the
        // stamp text passed on are null.
        final Date stamp = getLockStamp();
        return DefaultFileLockInfo.createLockInfo( getLockOwner(), stamp == null ? null : stamp.toString() );
    }
        
      /**
       * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#setLock(String)
       */
    @Override
    public void setLock( String userName )throws SLMetaDataInfoObjectException
        { 
    	if (LOGGER.isDebugEnabled())
        LOGGER.debug("lock()");

      // The stamp is always refreshed, but setLockOwner ignores null, so setLock(null) records a
      // new time while keeping the previous owner.
      setLockStamp( new Date( System.currentTimeMillis() ) );
      setLockOwner( userName );
        }        
        
      /**
       * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#clearLock()
       */
    @Override
    public void clearLock() throws SLMetaDataInfoObjectException
    {   
    	// deleteProperty skips missing properties, so clearing an object that holds no lock has no
    	// effect.
    	deleteProperty("SI_SL_LOCK_STAMP");
    	deleteProperty("SI_SL_LOCK_OWNER");
    }
      
    private Date getLockStamp()
    {
      Date creationDate = null;
      final IProperty prop = getProperty("SI_SL_LOCK_STAMP");
      if (prop != null)
        creationDate = (Date) prop.getValue();
  
      return creationDate;
    }
        
    private void setLockStamp(final Date stamp)
    {
      //set lock stamp only if not null
      if ( stamp != null)
      {
        // Only lock stamps go through here, and setLock always passes a fresh Date, so the null
        // check never skips them.
        setProperty("SI_SL_LOCK_STAMP", stamp);
      }
    }
  
    private String getLockOwner()
    {
      String owner = null;
      final IProperty prop = getProperty("SI_SL_LOCK_OWNER");
      if (prop != null)
        owner = (String)prop.getValue();
  
      return owner;
    }
      
    private void setLockOwner(final String owner)
    {
      //set lock owner only if not null
      if (owner != null)
      {
        setProperty("SI_SL_LOCK_OWNER", owner);
      }
    }
    
    /**
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#getContentIDS()
     */
    @Override
    public ContentIDS getContentIDS()
    {
      final ContentIDS result = new ContentIDS();
      // SI_SL_CONTENT_IDS is an array bag with SI_TOTAL plus entries "1" to "n", each a sub-bag
      // holding SI_TYPE and SI_VALUE, as built by createBagIDS.
      final IProperty bagIDProperty = this.properties().getProperty("SI_SL_CONTENT_IDS");
      // There is no null check here, so the content ID property must already exist before this
      // getter is called.
      IProperties idBag = (IProperties) bagIDProperty.getValue();
      
      IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
      int size = ((Integer) propTot.getValue()).intValue();
      // Runs from 1 through SI_TOTAL inclusive, so a total of 3 reads entries "1", "2" and "3".
      for (int i=1; i<size+1; i++)
      {
        final String entryName = String.format("%d", new Object[]{i});
        final IProperty entryProp = idBag.getProperty(entryName);
        IProperties entryBag = (IProperties)entryProp.getValue();
        IProperty typeProp = entryBag.getProperty("SI_TYPE");
        String type = (String)typeProp.getValue();
        IProperty valueProp = entryBag.getProperty("SI_VALUE");
        String value = (String)valueProp.getValue();
        result.addContentID(type, value);
      }
      
      return result;
    }
    
    /**
     * @throws SLMetaDataInfoObjectException 
     * @see com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject#setContentIDS(ContentIDS)
     */

    @Override
    public void setContentIDS(final ContentIDS contentIDS) throws SLMetaDataInfoObjectException
    {
      if ( LOGGER.isDebugEnabled())
        LOGGER.debug("setContentIDS() ");  
     
      // An empty ContentIDS leaves any stored IDs in place rather than clearing them; a non-empty
      // one replaces the whole array.
      if (!contentIDS.isEmpty()) 
      {
        SDKPropertyBag mainBag = (SDKPropertyBag)this.properties();
        // The old array is removed first so that createBagIDS leaves a single array under this
        // name.
        mainBag.remove("SI_SL_CONTENT_IDS");
        createBagIDS(contentIDS);
      }
    }
    

    /**
     * @param propertyName name of the property to remove
     */
    protected void deleteProperty(final String propertyName)
    {
      if (LOGGER.isDebugEnabled())
        LOGGER.debug("deleteProperty("+propertyName+") ");
      
      try
      {
        final IProperty prop = properties().getProperty(propertyName);
        final PropertyBag mainBag = (PropertyBag) properties();
        
        // A missing property is ignored, and errors are logged rather than thrown.
        if ( prop != null)
          mainBag.remove(propertyName);
      }
      catch (final Exception e)
      {
        LOGGER.error("deleteProperty("+propertyName+"): "+ e.getMessage());
      }
    }

    protected void createBagIDS(final ContentIDS contentIDS) throws SLMetaDataInfoObjectException
    {
      if (LOGGER.isDebugEnabled())
        LOGGER.debug("createBagIDS()");

      try
      {
        final SDKPropertyBag mainBag = (SDKPropertyBag) this.properties();
        // Creates the array property whose value is the bag that the ID entries are added to.
        final Property bagIDProperty = (Property) mainBag.addArray("SI_SL_CONTENT_IDS");
        IProperties idBag = (IProperties)bagIDProperty.getValue();

        Set<String> types = contentIDS.getTypes();
        int rank = 1;
        for (String type : types)
        {
          Set<String> idsForType = contentIDS.getIdsForAType(type);
          for (String id : idsForType)
          {
            // Each ID gets its own sub-bag keyed by its rank.
            IProperty idEntry = idBag.add(rank, null, 134217728);
            IProperties entryBag = (IProperties)idEntry.getValue();
            entryBag.setProperty("SI_TYPE", type);
            entryBag.setProperty("SI_VALUE", id);
            // Ranks run across all types without restarting, so type A with two IDs and type B
            // with one give ranks 1 and 2 for A and 3 for B.
            rank++;
          }
        }
     // set  Total
         final IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
         // SI_TOTAL is set after the loop from numberOfIDS; getContentIDS reads exactly that many
         // entries, so the total must equal the last rank.
         propTot.setValue(contentIDS.numberOfIDS());
      
      }
      catch (Exception e)
      {
        LOGGER.error("createBagIDS() : " + e.getMessage());
        // Unlike the relation helpers, a failure here propagates to the caller as the checked
        // exception.
        throw new SLMetaDataInfoObjectException(e);
      }
    }


}  //class
