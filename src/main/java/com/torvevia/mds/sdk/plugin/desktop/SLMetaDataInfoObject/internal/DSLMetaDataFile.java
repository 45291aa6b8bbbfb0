/*
 * Keeps metadata for a repository object as named properties on an info object, together with one
 * content file held in the object's file list. Getters read one property and fall back to a
 * default (null, 0, an empty digest or the current time) when it is absent, while setters ignore
 * null and several of them restamp SI_SL_UPDATE_TS. Writing content replaces or adds the single
 * file at index 0 and then records its digest, the session user, the update time and the version
 * number. Relations, content IDs and parameter sets are nested bags whose entries are keyed "1" to
 * "n" next to an SI_TOTAL count, which every writer here keeps in step with the entries.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.DefaultFileLockInfo;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.util.Digest;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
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
import java.util.Map;
import java.util.Set;

public class DSLMetaDataFile extends AbstractInfoObject implements
		IDSLMetaDataFile {

	/**
	 * Charset used both to encode string content into bytes and to turn the stored digest bytes
	 * back into a String.
	 */
	private static String UTF8_ENCODING = "utf-8";
	/**
	 * Position of the one content file in the file list; initFrs uses the literal 0 for the same
	 * slot.
	 */
	private static final int FRS_CONTENT_FILE_INDEX = 0;

	/**
	 * Construction
	 */
	protected DSLMetaDataFile() {
		super();
	}

	/**
	 * Called by the public setters and by content writes, but not by the lock methods or
	 * setLastSubmitter.
	 */
	private void updateModificationTS() {
		setProperty("SI_SL_UPDATE_TS", new Date(System
				.currentTimeMillis()));
	}

	/**
	 * Reads through getVersionNumber, so an object with no version property goes from 0 to 1 on
	 * its first content write.
	 */
	private void updateVersionNumber() {
		int oldVersion = getVersionNumber();
		setProperty("SI_SL_VERSION_NUMBER", oldVersion + 1);
	}

	/**
	 * Writes the value back even when it is unchanged, so a missing property ends up stored
	 * explicitly as 0.
	 */
	private void keepCurrentVersionNumber() {
		int version = getVersionNumber();
		setProperty("SI_SL_VERSION_NUMBER", version);
	}

	private void updateLastSubmitter(String lastSubmitter) {
		setProperty("SI_SL_LAST_SUBMITTER", lastSubmitter);
	}

	/**
	 * Stores the bytes that Digest.getDigest returns for the content, and getDataDigest reads them
	 * back.
	 */
	private void updateDigestDataProperty(byte[] data) {
		byte[] digest = Digest.getDigest(data);
		setProperty("SI_SL_DATA_DIGEST", digest);
	}

	/**
	 * Methods from the interface
	 */

	public int getVersionNumber() {
		// A missing property yields 0; a stored value is cast to Integer, so a value of any other
		// type throws ClassCastException.
		int version = 0;
		IProperty prop = this.getProperty("SI_SL_VERSION_NUMBER");
		if (prop != null) {
			version = ((Integer) prop.getValue()).intValue();
		}
		return version;
	}

	public String getDataDigest() {
		byte[] digest = null;
		IProperty prop = this.getProperty("SI_SL_DATA_DIGEST");
		if (prop != null) {
			digest = (byte[]) prop.getValue();
		} else {
			// An absent digest becomes an empty array, so callers get an empty String rather than
			// null.
			digest = new byte[0];
		}
		try {
			// Digest bytes that are not valid UTF-8 are replaced by the String constructor rather
			// than rejected.
			return new String(digest, UTF8_ENCODING);
		} catch (UnsupportedEncodingException e) {
			// Every JVM supports UTF-8, so this path is not expected to run; wrapping it keeps the
			// method free of checked exceptions.
			throw new RuntimeException(UTF8_ENCODING, e);
		}
	}

	public Date getModificationDate() {
		// With no stored timestamp, each call returns a fresh "now", so two calls can differ.
		Date updateDate = new Date();
		IProperty prop = this.getProperty("SI_SL_UPDATE_TS");
		if (prop != null) {
			updateDate = (Date) prop.getValue();
		}
		return updateDate;
	}

	public String getLastSubmitter() {
		String lastSubmitter = null;
		IProperty prop = this.getProperty("SI_SL_LAST_SUBMITTER");
		if (prop != null) {
			lastSubmitter = (String) prop.getValue();
		}
		return lastSubmitter;
	}

	public Date getCreationDate() {
		Date creationDate = new Date();
		IProperty prop = this.getProperty("SI_CREATION_TIME");
		if (prop != null) {
			creationDate = (Date) prop.getValue();
		}
		return creationDate;
	}

	public String getCreator() {
		String creator = null;
		IProperty prop = this.getProperty("SI_OWNER");
		if (prop != null) {
			creator = (String) prop.getValue();
		}
		return creator;
	}

	/**
	 * Null leaves the owner unchanged and also skips the timestamp update.
	 */
	public void setCreator(String creator) {
		if (creator != null) {
			this.setProperty("SI_OWNER", creator);
			updateModificationTS();
		}
	}

	public String getDescription() {
		String description = null;
		IProperty prop = this.getProperty("SI_DESCRIPTION");
		if (prop != null) {
			description = (String) prop.getValue();
		}
		return description;
	}

	public void setDescription(String description) {
		if (description != null) {
			this.setProperty("SI_DESCRIPTION", description);
			updateModificationTS();
		}
	}

	public String getBusinessName() {
		String description = null;
		IProperty prop = this
				.getProperty("SI_SL_BUSINESS_NAME");
		if (prop != null) {
			description = (String) prop.getValue();
		}
		return description;
	}

	public String getUniqueName() {
		String description = null;
		IProperty prop = this.getProperty("SI_SL_UNIQUE_NAME");
		if (prop != null) {
			description = (String) prop.getValue();
		}
		return description;
	}

	public String getObjectType() {
		String type = null;
		// The object type is kept in the SI_KEYWORD property.
		IProperty prop = this.getProperty("SI_KEYWORD");
		if (prop != null) {
			type = (String) prop.getValue();
		}
		return type;
	}

	public void setBusinessName(String name) {
		if (name != null) {
			setProperty("SI_SL_BUSINESS_NAME", name);
			updateModificationTS();
		}
	}

	public void setUniqueName(String name) {
		if (name != null) {
			setProperty("SI_SL_UNIQUE_NAME", name);
			updateModificationTS();
		}
	}

	public void setObjectType(String objectType) {
		if (objectType != null) {
			setProperty("SI_KEYWORD", objectType);
			updateModificationTS();
		}
	}

	/**
	 * Returns an empty set when the property is absent. Otherwise it collects the value of every
	 * entry except SI_TOTAL, and duplicate IDs collapse into one. Any failure, including a bag
	 * without SI_TOTAL, is rethrown with the property name.
	 */
	protected Set<Integer> getRelation(String propertyName)
			throws SLMetaDataInfoObjectException {
		Set<Integer> result = new HashSet<Integer>();

		try {
			IProperty prop = getProperty(propertyName);
			if (prop != null) {
				SDKPropertyBag bag = (SDKPropertyBag) ((Property) prop).getPropertyBag();
				IProperty propTot = bag.getProperty(PropertyIDs.SI_TOTAL);

				// A zero count skips the entries even if the bag still holds some.
				if (((Integer) propTot.getValue()).intValue() != 0) {
					Iterator<?> keys = bag.keySet().iterator();
					while (keys.hasNext()) {
						Integer key = (Integer) keys.next();
						if (!key.equals(PropertyIDs.SI_TOTAL)) {
							IProperty p = bag.getProperty(key);
							result.add((Integer) p.getValue());
						}
					}
				}
			}
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: " + propertyName,
					e);
		}

		return result;
	}

	/**
	 * Interface part dealing with the MDS integration
	 */

	public InputStream getFrsContent() throws SLMetaDataInfoObjectException {
		// Only SDKException is wrapped; other runtime failures from the file list reach the caller
		// unchanged.
		try {
			IFiles files = getFiles();
			IRemoteFile contentFile = (IRemoteFile) files
					.get(FRS_CONTENT_FILE_INDEX);
			return contentFile.getInputStream();
		} catch (SDKException e) {
			throw new SLMetaDataInfoObjectException(e);
		}
	}

	public void setFrsContent(ByteArrayOutputStream outputStream)
			throws SLMetaDataInfoObjectException {
		// This overload always increments the version number.
		if (outputStream != null) {
			setFrsContent(outputStream.toByteArray(), false);
		}
	}

	public void setFrsContent(ByteArrayOutputStream outputStream,
			boolean keepVersionNumber) throws SLMetaDataInfoObjectException {
		if (outputStream != null) {
			// Both branches forward the flag unchanged to the byte-array writer.
			if (keepVersionNumber) {
				setFrsContent(outputStream.toByteArray(), true);
			} else {
				setFrsContent(outputStream.toByteArray(), false);
			}
		}
	}

	private void setFrsContent(byte[] byteArray, boolean keepVersionNumber)
			throws SLMetaDataInfoObjectException {
		// Null bytes or a missing file list leave everything untouched, including the digest,
		// submitter, timestamp and version.
		if (byteArray != null) {
			try {
				IFiles files = getFiles();
				if (files != null) {
					// Exactly one existing file is overwritten in place; an empty list, or one
					// holding several files, gets a new file added instead.
					if (files.size() == 1) {
						// One file : we replace the existing file
						files.replaceUnique(FRS_CONTENT_FILE_INDEX, byteArray);
					} else {
						// No Filename specified, we add the file. Only one
						// file
						// allowed in FRS.
						files.addUniqueFile(byteArray);
					}
					// Metadata changes only after the file write succeeds, so an SDKException
					// thrown by the write leaves these properties as they were.
					updateDigestDataProperty(byteArray);
					// The last submitter always becomes the session user, whatever
					// setLastSubmitter stored earlier.
					updateLastSubmitter(this.getSession().getUserInfo()
							.getUserName());
					updateModificationTS();
					// For example, a stored version of 3 stays 3 when the flag is set and becomes
					// 4 otherwise.
					if (keepVersionNumber) {
						keepCurrentVersionNumber();
					} else {
						updateVersionNumber();
					}
				}
			} catch (SDKException e) {
				throw new SLMetaDataInfoObjectException(e);
			}
		}
	}

	public void setFrsContent(String content)
			throws SLMetaDataInfoObjectException {
		// Strings are stored as UTF-8 bytes and always increment the version.
		if (content != null) {
			try {
				setFrsContent(content.getBytes(UTF8_ENCODING), false);
			} catch (UnsupportedEncodingException e) {
				throw new SLMetaDataInfoObjectException(e);
			}
		}
	}

	/**
	 * Puts empty content into the single file slot without touching the digest, submitter,
	 * timestamp or version, and wraps any exception.
	 */
	public void initFrs() throws SLMetaDataInfoObjectException {
		final String content = ""; //$NON-NLS-1$
		try {
			IFiles files = this.getFiles();
			if (files != null) {
				if (files.size() == 1) {
					// One file : we replace the existing file
					files.replaceUnique(0, content.getBytes(UTF8_ENCODING));
				} else {
					// No Filename specified, we add the file. Only one file
					// allowed in FRS.
					files.addUniqueFile(content.getBytes(UTF8_ENCODING));
				}
			}
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException(e);
		}
	}

	public FileLockInfo getFileLockInfo()
			throws SLMetaDataInfoObjectException {
		// The stamp is passed on as Date.toString text, or as null when no lock stamp is stored.
		Date stamp = this.getLockStamp();
		return DefaultFileLockInfo.createLockInfo(this.getLockOwner(),
				stamp == null ? null : stamp.toString());
	}

	/**
	 * A null userName still refreshes the stamp but keeps any earlier owner, because setLockOwner
	 * skips null.
	 */
	public void setLock(String userName) throws SLMetaDataInfoObjectException {
		setLockStamp(new Date(System.currentTimeMillis()));
		setLockOwner(userName);
	}

	/**
	 * Each property is removed only if present, so clearing an unlocked object does nothing.
	 */
	public void clearLock() throws SLMetaDataInfoObjectException {
		deleteProperty("SI_SL_LOCK_STAMP");
		deleteProperty("SI_SL_LOCK_OWNER");
	}

	private Date getLockStamp() {
		Date creationDate = null;
		IProperty prop = this.getProperty("SI_SL_LOCK_STAMP");
		if (prop != null) {
			creationDate = (Date) prop.getValue();
		}
		return creationDate;
	}

	private void setLockStamp(Date stamp) {
		if (stamp != null) {
			this.setProperty("SI_SL_LOCK_STAMP", stamp);
		}
	}

	private String getLockOwner() {
		String owner = null;
		IProperty prop = this.getProperty("SI_SL_LOCK_OWNER");
		if (prop != null) {
			owner = (String) prop.getValue();
		}
		return owner;
	}

	private void setLockOwner(String owner) {
		if (owner != null) {
			this.setProperty("SI_SL_LOCK_OWNER", owner);
		}
	}

	/**
	 * Returns an empty ContentIDS when no bag exists. Otherwise it reads entries "1" to SI_TOTAL,
	 * each holding SI_TYPE and SI_VALUE, and a missing entry or field is wrapped as
	 * SLMetaDataInfoObjectException.
	 */
	public ContentIDS getContentIDS() throws SLMetaDataInfoObjectException {

		ContentIDS result = new ContentIDS();
		try {
			IProperty bagIDProperty = properties()
					.getProperty("SI_SL_CONTENT_IDS");
			if (bagIDProperty != null) {
				IProperties idBag = (IProperties) bagIDProperty.getValue();
				IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
				int size = (Integer) propTot.getValue();
				// With SI_TOTAL of 2, entries "1" and "2" are read, matching the ranks
				// createBagIDS writes from 1.
				for (int i = 1; i < size + 1; i++) {
					String entryName = String.format("%d", i); //$NON-NLS-1$
					IProperty entryProp = idBag.getProperty(entryName);
					IProperties entryBag = (IProperties) entryProp.getValue();
					IProperty typeProp = entryBag
							.getProperty("SI_TYPE");
					String type = (String) typeProp.getValue();
					IProperty valueProp = entryBag.getProperty("SI_VALUE");
					String value = (String) valueProp.getValue();
					result.addContentID(type, value);
				}
			}
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException(e);
		}
		return result;
	}

	public void setContentIDS(ContentIDS contentIDS)
			throws SLMetaDataInfoObjectException {

		// pre-condition
		if (contentIDS.isEmpty()) {
			return;
		}
		SDKPropertyBag mainBag = (SDKPropertyBag) properties();
		// The old bag is removed first so that createBagIDS builds a fresh array with no leftover
		// entries.
		mainBag.remove("SI_SL_CONTENT_IDS");
		// create an array Bag :
		createBagIDS(contentIDS);
	}

	public void setParameterSet(ParameterSet parameterSet) throws SLMetaDataInfoObjectException {
		// pre-condition
		if (parameterSet.isEmpty()) {
			return;
		}
		SDKPropertyBag mainBag = (SDKPropertyBag) properties();
		mainBag.remove("SI_SL_PARAMETER_SET");
		// create an array Bag :
		createParameterBag(parameterSet);
	}

	/**
	 * Reads entries "1" to SI_TOTAL, each a name and value pair, in the same numbered layout that
	 * createParameterBag writes.
	 */
	public ParameterSet getParameterSet() throws SLMetaDataInfoObjectException {

		ParameterSet result = new ParameterSet();
		try {
			IProperty bagIDProperty = properties()
					.getProperty("SI_SL_PARAMETER_SET");
			if (bagIDProperty != null) {
				IProperties idBag = (IProperties) bagIDProperty.getValue();
				IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
				int size = (Integer) propTot.getValue();
				for (int i = 1; i < size + 1; i++) {
					String entryName = String.format("%d", i); //$NON-NLS-1$
					IProperty entryProp = idBag.getProperty(entryName);
					IProperties entryBag = (IProperties) entryProp.getValue();
					IProperty typeProp = entryBag
							.getProperty("SI_SL_PARAMETER_NAME");
					String type = (String) typeProp.getValue();
					IProperty valueProp = entryBag.getProperty("SI_SL_PARAMETER_VALUE");
					String value = (String) valueProp.getValue();
					result.setParameter(type, value);
				}
			}
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException(e);
		}
		return result;
	}

	/**
	 * Absent properties are skipped, and any failure is rethrown with the property name.
	 */
	protected void deleteProperty(String propertyName)
			throws SLMetaDataInfoObjectException {
		try {
			IProperty prop = properties().getProperty(propertyName);
			PropertyBag mainBag = (PropertyBag) properties();
			if (prop != null) {
				mainBag.remove(propertyName);
			}
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: " + propertyName,
					e);
		}
	}

	/**
	 * Replaces the content IDs array bag with one entry per content ID.
	 * 
	 * @param contentIDS
	 * @throws SLMetaDataInfoObjectException
	 */
	protected void createBagIDS(ContentIDS contentIDS)
			throws SLMetaDataInfoObjectException {
		try {
			SDKPropertyBag mainBag = (SDKPropertyBag) properties();
			Property bagIDProperty = mainBag
					.addArray("SI_SL_CONTENT_IDS");

			IProperties idBag = (IProperties) bagIDProperty.getValue();
			Set<String> types = contentIDS.getTypes();
			// Ranks run on across all types rather than restarting per type; for example, type A
			// with two IDs and type B with one give entries 1, 2 and 3.
			int rank = 1;
			for (String type : types) {
				Set<String> idsForType = contentIDS.getIdsForAType(type);
				for (String id : idsForType) {

					IProperty idEntry = idBag.add(rank, null, 134217728);
					IProperties entryBag = (IProperties) idEntry.getValue();
					entryBag.setProperty("SI_TYPE", type);
					entryBag.setProperty("SI_VALUE", id);
					rank++;
				}
			}

			IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
			// getContentIDS reads exactly this many numbered entries, so the count has to equal
			// the number of entries added above.
			propTot.setValue(contentIDS.numberOfIDS());
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException(e);
		}
	}

	/**
	 * Replaces the parameter set array bag with one entry per parameter.
	 * 
	 * @param parameterSet
	 * @throws SLMetaDataInfoObjectException
	 */
	protected void createParameterBag(ParameterSet parameterSet)
			throws SLMetaDataInfoObjectException {
		try {
			SDKPropertyBag mainBag = (SDKPropertyBag) properties();
			Property bagIDProperty = mainBag
					.addArray("SI_SL_PARAMETER_SET");

			IProperties idBag = (IProperties) bagIDProperty.getValue();
			// Pre-incrementing makes the entries "1" to "n" and leaves rank at n, which becomes
			// the count.
			int rank = 0;
			for(Map.Entry<String, String> entry : parameterSet.entrySet())
			{
				rank++;
				IProperty idEntry = idBag.add(rank, null, 134217728);
				IProperties entryBag = (IProperties)idEntry.getValue();
				entryBag.setProperty("SI_SL_PARAMETER_NAME", entry.getKey());
				entryBag.setProperty("SI_SL_PARAMETER_VALUE", entry.getValue());
			}

			IProperty propTot = idBag.getProperty(PropertyIDs.SI_TOTAL);
			propTot.setValue(rank);
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException(e);
		}
	}

	/**
	 * Null IDs do nothing. Replace mode discards the bag and rebuilds it, merge mode appends only
	 * IDs not yet present, and a missing bag is created from the given set.
	 */
	protected void setRelation(String propertyName,
			Set<Integer> linkedObjectIDs, boolean replaceExistingLinks)
			throws SLMetaDataInfoObjectException {

		// pre-condition
		if (linkedObjectIDs == null) {
			return;
		}
		try {
			IProperty prop = properties().getProperty(propertyName);
			PropertyBag mainBag = (PropertyBag) properties();
			SDKPropertyBag relBag = null;
			if (prop != null) {
				if (replaceExistingLinks) {
					mainBag.remove(propertyName);
					relBag = (SDKPropertyBag) createRelationalBag(propertyName,
							linkedObjectIDs);
				} else {
					relBag = (SDKPropertyBag) ((Property) prop).getPropertyBag();

					IProperty propTot = relBag
							.getProperty(PropertyIDs.SI_TOTAL);
					int size = (Integer) propTot.getValue();

					// Existing IDs are read before appending, so an ID already linked is not added
					// twice.
					Set<Integer> oldLinks = getRelation(propertyName);
					for (Integer i : linkedObjectIDs) {
						if (!oldLinks.contains(i)) {
							// New keys continue from the stored count; for example, a count of 2
							// holding {5, 7} merged with {7, 9} adds "3" = 9 and stores 3. This
							// relies on the existing keys being "1" to the count.
							relBag.addItem(String.format("%d", ++size), i, 0); //$NON-NLS-1$
						}
					}

					propTot.setValue(size);
				}
			} else {
				relBag = (SDKPropertyBag) createRelationalBag(propertyName,
						linkedObjectIDs);
			}
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: " + propertyName,
					e);
		}
	}

	/**
	 * Creates an empty bag with count 0 when the property is absent, then appends without a
	 * duplicate check; for example, a count of 4 adds key "5" and stores 5.
	 */
	protected void addRelation(String propertyName, Integer linkedObjectID)
			throws SLMetaDataInfoObjectException {

		try {
			SDKPropertyBag relBag = null;
			IProperty prop = properties().getProperty(propertyName);
			if (prop == null) {
				relBag = (SDKPropertyBag) createRelationalBag(propertyName, null);
			} else {
				relBag = (SDKPropertyBag) ((Property) prop).getPropertyBag();
			}

			IProperty propTot = relBag.getProperty(PropertyIDs.SI_TOTAL);
			int size = (Integer) propTot.getValue();
			relBag.addItem(String.format("%d", ++size), linkedObjectID, 0); //$NON-NLS-1$

			propTot.setValue(size);
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: " + propertyName,
					e);
		}
	}

	/**
	 * Builds a nested bag under propertyName with SI_TOTAL set to the set size and entries "1" to
	 * "n" in the set's iteration order; null gives only a zero count.
	 */
	protected PropertyBag createRelationalBag(String propertyName,
			Set<Integer> linkedObjectIDs) throws SLMetaDataInfoObjectException {
		SDKPropertyBag relBag = null;
		try {
			SDKPropertyBag mainBag = (SDKPropertyBag) properties();
			relBag = (SDKPropertyBag) mainBag.addPropertyBag(
					propertyName, null).getPropertyBag();

			if (linkedObjectIDs == null) {
				relBag.addItem(PropertyIDs.SI_TOTAL, 0, 0);
			} else {
				relBag.addItem(PropertyIDs.SI_TOTAL, linkedObjectIDs.size(), 0);
				int i = 1;
				for (Integer id : linkedObjectIDs) {
					relBag.addItem(String.format("%d", i++), id, 0); //$NON-NLS-1$
				}
			}
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: " + propertyName,
					e);
		}
		return relBag;
	}

	protected void deleteRelations(String propertyName,
			Set<Integer> linksToDelete) throws SLMetaDataInfoObjectException {

		try {

			// Works by subtraction and a full rebuild, so the remaining links are renumbered from
			// 1; for example, {3, 5, 8} minus {5} becomes two entries with a count of 2.
			Set<Integer> currentLinks = getRelation(propertyName);
			currentLinks.removeAll(linksToDelete);
			setRelation(propertyName, currentLinks, true /*
												 * replace all existing
												 * relations
												 */);
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: " + propertyName,
					e);
		}
	}

	protected void deleteAllRelations(String propertyName)
			throws SLMetaDataInfoObjectException {

		try {
			IProperty prop = properties().getProperty(propertyName);
			PropertyBag mainBag = (PropertyBag) properties();
			if (prop != null) {
				mainBag.remove(propertyName);
			}
			// Leaves an empty bag with a zero count rather than no property, so later getRelation
			// calls return an empty set and addRelation starts at "1".
			createRelationalBag(propertyName, null);
		} catch (Exception e) {
			throw new SLMetaDataInfoObjectException("Property: " + propertyName,
					e);
		}

	}

	public void setLastSubmitter(String submitter)
			throws SLMetaDataInfoObjectException {
		// Unlike the other public setters, this one does not update the modification timestamp,
		// and a null submitter is ignored.
		if (submitter != null) {
			this.setProperty("SI_SL_LAST_SUBMITTER", submitter);
		}
	}

}
