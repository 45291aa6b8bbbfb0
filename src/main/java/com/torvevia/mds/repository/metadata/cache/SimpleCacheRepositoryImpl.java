/*
 * Stores each cache entry as a zip file at rootDir/name holding three entries: Properties (name,
 * path and version as UTF-8 text), Emf (the model content) and I18nStrings. The input may be a zip
 * that holds Emf and I18nStrings entries, or raw bytes copied whole into Emf. Writes (create,
 * delete) and reads (getResource) on a name are serialized through a per-name
 * ReentrantReadWriteLock taken from a static registry. A second static map records the CacheInfo
 * of each created name, and exists consults it. Failures are logged only at debug level and
 * surface as false or null.
 */
package com.torvevia.mds.repository.metadata.cache;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.repository.metadata.ResourceBinder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.emf.ecore.EObject;

public class SimpleCacheRepositoryImpl implements FileCache {

	/**
	 * Static, so every instance shares one lock per name; locks are created on first use and never
	 * removed.
	 */
	protected static Map<String, ReentrantReadWriteLock> ReadWriteLockRegistry = new HashMap<String, ReentrantReadWriteLock>();

	private String rootDir;
	/**
	 * Static record of the CacheInfo for each name this process has written, guarded by its own
	 * monitor; exists reads only this map, not the disk.
	 */
	private static Map<String, CacheInfo> cacheRegistry = new HashMap<String, CacheInfo>();
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(SimpleCacheRepositoryImpl.class);
	private final String ENTRY_PROPERTIES = "Properties";
	/**
	 * Properties body, e.g. name "orders", path "/m" and version 3 give
	 * Name=orders;Path=/m;Version=3.
	 */
	private final String ENTRY_PROPERTIES_FORMAT = "Name=%s;Path=%s;Version=%d";
	private final String ENTRY_EMF = "Emf";
	private final String ENTRY_I18N_STRINGS ="I18nStrings";
	
	private final int BUFFER_SIZE = 2048;
		
	public SimpleCacheRepositoryImpl(String rootDir) {
		this.rootDir=rootDir;
	}

	/**
	 * Returns true only when the file was absent and the write ran through to registration; an
	 * existing file is left untouched and false is returned.
	 */
	@Override
	public boolean createCacheEntry(String emfFile, InputStream emfStream,CacheInfo cacheInfo) {
		boolean result = false;
		ZipInputStream zipIn = null;
		ZipOutputStream zipOut = null;
		ReentrantReadWriteLock rwlock = null;
		ZipEntry propertyEntry = null;
		ZipEntry emfEntry = null;
		ZipEntry i18nEntry = null;
		
		try{
			String filePath = getCacheFilePath(emfFile);
			File file = new File(filePath);
			if(!file.exists()){
				rwlock = acquireReadWriteLock(emfFile);
				rwlock.writeLock().lock();
				// isAZipStream consumes the first entry header, so it reads from a mark that is
				// reset afterwards; zipIn and copyInputStream then read the stream from its start.
				emfStream = new BufferedInputStream(emfStream);
				emfStream.mark(Integer.MAX_VALUE);
				boolean isZip = isAZipStream(new ZipInputStream(emfStream));
				emfStream.reset();
				zipIn = new ZipInputStream(emfStream);
				zipOut = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(filePath)));
				propertyEntry = new ZipEntry(ENTRY_PROPERTIES);		
				zipOut.putNextEntry(propertyEntry);
				writePropertiesEntry(zipOut,cacheInfo);
				zipOut.closeEntry();
				emfEntry = new ZipEntry(ENTRY_EMF);
				zipOut.putNextEntry(emfEntry);
				// For zip input, copyEntry scans forward for Emf and the second call continues
				// from that point, so I18nStrings is found only if it follows Emf in the source.
				if(isZip){
					copyEntry(zipIn,ENTRY_EMF,zipOut);					
				}else{
					// For raw input, the whole stream from its start becomes the Emf entry, and
					// the I18nStrings entry below stays empty.
					copyInputStream(emfStream,ENTRY_EMF,zipOut);
				}
				zipOut.closeEntry();
				i18nEntry = new ZipEntry(ENTRY_I18N_STRINGS);
				zipOut.putNextEntry(i18nEntry);
				if(isZip){
					copyEntry(zipIn,ENTRY_I18N_STRINGS,zipOut);
				}	
				// The name is registered only after the archive is fully written and closed.
				zipOut.close();
				addInRegistry(emfFile, cacheInfo);
				result = true;
			}
		}catch(Exception ex){
			if(LOGGER.isDebug())LOGGER.logError(ex);
		}finally {
			if(zipIn != null){
				try {
					zipIn.close();
				} catch (IOException e) {				
					if(LOGGER.isDebug())LOGGER.logError(e);
				}			
			}
			if(zipOut != null){
				try {
					zipOut.close();
				} catch (IOException e) {				
					if(LOGGER.isDebug())LOGGER.logError(e);
				}
			}
			// rwlock is non-null only once the lock was acquired, so unlock never runs without a
			// matching lock.
			if(rwlock != null)
				rwlock.writeLock().unlock();
		}
		return result;
	}
	
	/**
	 * Deletes rootDir/name under the name's write lock, so it waits for readers in getResource to
	 * finish; a missing file gives false.
	 */
	@Override
	public boolean deleteCacheEntry(String name) {
		boolean result = false;
		ReentrantReadWriteLock rwlock = null;
		String filePath = null;
		try{
			filePath = getCacheFilePath(name);
			File resource = new File(filePath);
			if(resource.exists()){
				rwlock = acquireReadWriteLock(name);
				rwlock.writeLock().lock();
				resource.delete();
				result = true;
			}
		}catch(Exception ex){
			if(LOGGER.isDebug())LOGGER.logError(ex);
		}finally {
			if(rwlock != null){
				rwlock.writeLock().unlock();
				// The name leaves the cache registry only if the file existed and the lock was
				// taken; its lock stays registered, as other callers may hold or wait on it.
				removeInRegistry(name);
			}
		}
		return result;
	}

	@Override
	public boolean deleteCacheEntryByPath(String path) {
		return false;
	}
	
	/**
	 * Takes the read lock, so several readers of one name can run together while writers wait;
	 * returns null when the file is missing or any step fails.
	 */
	@Override
	public <T extends Entity> T getResource(String name, Locale locale,ResourceBinder binder, Class<T> entityClazz) {
		T result = null;
		ReentrantReadWriteLock rwlock = null;
		String filePath = null;
		ZipEntry i18nfEntry = null;
		ZipFile zf = null;
		try{
			filePath = getCacheFilePath(name);
			File resource = new File(filePath);
			if(resource.exists()) {
				rwlock = acquireReadWriteLock(name);
				rwlock.readLock().lock();		
				zf = new ZipFile(resource);
				i18nfEntry = zf.getEntry(ENTRY_I18N_STRINGS);
				// The returned object comes from the binder's context; the zip only supplies the
				// I18nStrings stream, which localizeResource receives but does not read.
				result = localizeResource(binder.getContext(), locale, zf.getInputStream(i18nfEntry), entityClazz);
			}
		
		}catch(Exception ex){
			if(LOGGER.isDebug())LOGGER.logError(ex);
		}finally {
			if(zf != null){
				try {
					zf.close();
				} catch (IOException e) {
					if(LOGGER.isDebug())LOGGER.logError(e);
				}
			}
			if(rwlock != null)
				rwlock.readLock().unlock();
		}
		return result;
	}

	@Override
	public <T extends Entity> T getResourceByPath(String path,	Locale locale, ResourceBinder binder, Class<T> entityClazz) {
		return null;
	}

	/**
	 * True only for names added by createCacheEntry in this process and not since deleted; cache
	 * files already on disk are not counted.
	 */
	@Override
	public boolean exists(String name) {
		boolean result = false;
		synchronized(cacheRegistry){
			result = cacheRegistry.containsKey(name);
		}		
		return result;
	}

	@Override
	public int getCacheVersion(String name) {
		return 0;
	}

	@Override
	public int getCacheVersionByPath(String path) {
		return 0;
	}

	/**
	 * The get-or-create runs as one synchronized step, so two callers asking for the same name
	 * receive the same lock instance.
	 */
	protected ReentrantReadWriteLock acquireReadWriteLock(String name) {
		ReentrantReadWriteLock result = null;
		try{
			synchronized(ReadWriteLockRegistry){
				result = ReadWriteLockRegistry.get(name);
				if( result == null ){
					result =  new ReentrantReadWriteLock();
					ReadWriteLockRegistry.put(name, result);
				}
			}
		}catch(Exception ex){
			if(LOGGER.isDebug())LOGGER.logError(ex);
		}		
		return result;
	}
	
	protected void removeInRegistry(String name) {
		synchronized(cacheRegistry){
			cacheRegistry.remove(name);
		}
	}

	protected void addInRegistry(String emfName,CacheInfo cacheInfo) {
		synchronized(cacheRegistry){
			cacheRegistry.put(emfName, cacheInfo);
		}
	}
	
	/**
	 * Joins with a slash, e.g. rootDir /data/cache and name a.emf give /data/cache/a.emf.
	 */
	protected String getCacheFilePath(String name){
		return String.format("%s/%s", rootDir, name);
	}

	protected boolean readEntryAndWriteEntry(String entryName,ZipInputStream zipIn, OutputStream zipOut) {
		boolean result = false;
		ZipEntry entry = null;
		byte[] readBuffer = new byte[BUFFER_SIZE];
		int bytesIn = 0;
		
		try{
			while ((entry = zipIn.getNextEntry()) != null)  {
				if(entry.getName().compareTo(entryName) == 0){
					while ((bytesIn = zipIn.read(readBuffer)) != -1) {
						zipOut.write(readBuffer, 0, bytesIn);
					}
					result = true;
				}			
			} 
		}catch(Exception ex){
			if(LOGGER.isDebug())LOGGER.logError(ex);
		}finally{
			if(zipIn != null){
				try {
					zipIn.close();
				} catch (IOException e) {
					if(LOGGER.isDebug())LOGGER.logError(e);
				}
			}
		}
		return result;
	}

	/**
	 * Writes into whatever entry is open on zout and leaves it open for the caller to close.
	 */
	protected boolean writePropertiesEntry(ZipOutputStream zout,CacheInfo cacheInfo) {
		boolean result = false;
		try{
			String properties = String.format(ENTRY_PROPERTIES_FORMAT,cacheInfo.getResourceName(),
					cacheInfo.getPath(),cacheInfo.getVersion());
			zout.write(properties.getBytes("utf-8"));
			result = true;
		}catch(Exception ex){
			if(LOGGER.isDebug())LOGGER.logError(ex);
		}
		return result;
	}
	
	@SuppressWarnings("unchecked")
	protected <T extends Entity> T localizeResource(EObject eobject, Locale locale, InputStream i18nStream, Class<T> entityClazz) {
		T result = null;
		try{
			result = entityClazz.cast(eobject);
		}catch(Exception ex){
			if(LOGGER.isDebug())LOGGER.logError(ex);
		}
		return result;
	}

	/**
	 * Consumes the first entry header; returns false when no entry is found, e.g. for plain
	 * non-zip bytes, or when reading fails.
	 */
	protected boolean isAZipStream(ZipInputStream zipIn) {
		boolean result = true;
	    try{
	    	ZipEntry entry = zipIn.getNextEntry();
	    	if(entry == null)
	    		result = false;	    	
	    }catch(Exception ex){
	    	if(LOGGER.isDebug())LOGGER.logError(ex);
	    	result = false;
	    }
	    return result;
	}
	
	/**
	 * Skips entries until one is named entryName, then copies it until read returns -1 at that
	 * entry's end; zipOut is flushed but left open for the next entry, and false is returned if no
	 * such entry remains.
	 */
	protected boolean copyEntry(ZipInputStream zipIn, String entryName, OutputStream zipOut) {
		boolean result = false; 
		byte[] readBuffer = new byte[BUFFER_SIZE];
		ZipEntry entry = null;
		ZipEntry entryToRead = null;
		int count = 0;

		try{
			while ((entry = zipIn.getNextEntry()) != null) {
				if(entry.getName().compareTo(entryName) == 0){
					entryToRead = entry;
					break;
				}
			}
			if(entryToRead != null){
				while ((count = zipIn.read(readBuffer, 0, BUFFER_SIZE)) != -1)
					zipOut.write(readBuffer, 0, count);				
				zipOut.flush();
				result = true;
			}
		}catch(Exception ex){
			if(LOGGER.isDebug())LOGGER.logError(ex);
		}
		return result;
	}

	/**
	 * Copies in to its end into zipOut and flushes, without closing either stream.
	 */
	protected boolean copyInputStream(InputStream in, String entryName, OutputStream zipOut) {
		boolean result = false;
		byte[] readBuffer = new byte[BUFFER_SIZE];
		int count = 0;
		try{
			while ((count = in.read(readBuffer, 0, BUFFER_SIZE)) != -1)
				zipOut.write(readBuffer, 0, count);	
			zipOut.flush();
			result = true;
		}catch(Exception ex){
			if(LOGGER.isDebug())LOGGER.logError(ex);
		}	
		return result;
	}

}
