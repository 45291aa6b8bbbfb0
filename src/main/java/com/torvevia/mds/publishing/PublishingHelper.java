/*
 * Publishes, unzips and lists published resources in a local folder through a file-system
 * repository session. Each public operation repeats the same setup: it retrieves the session
 * manager for the mdsfs scheme and sets publishingRootPath to the folder. It then creates a
 * session in the default locale, gets the RepositoryService and wraps its publishing repository in
 * a MetaDataRepository with a new DefaultModelMediator. A SessionException becomes a
 * PublishingException with UNABLE_CREATE_MDSFS_SESSION, and a ServiceNotFoundException is wrapped
 * in a NestedException. No state survives between calls. Universe publishing also builds header
 * properties from the destination file before publishing.
 */
package com.torvevia.mds.publishing;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.session.SessionManager;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.dsl.framework.session.SessionParameters;
import com.torvevia.mds.publishing.exception.PublishingException;
import com.torvevia.mds.publishing.internal.PublishingError;
import com.torvevia.mds.publishing.internal.services.DefaultPublishingService;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseHeader;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.resource.archive.Properties;
import com.torvevia.mds.universe.Universe;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Provide helpers methods to handle local files  for publishing service
 * 
 */
public class PublishingHelper
{
   
    /**
     * Scheme name handed to SessionManagerFactory by every operation here, selecting the
     * file-system session manager.
     */
    private static final String MDSFS_SCHEMA = "mdsfs";

    /**
	 * Extract content of local file published into the destination folder path
	 * 
	 * @param resourceToUnzipPath
	 * @param destinationFolderPath
	 */
	public  static List<File> extractLocalPublishedResource(File resourceToUnzipPath, File destinationFolderPath)
	{
		// The existence check runs before any session is opened, so a missing archive fails with a
		// plain RuntimeException naming the path.
		if(!resourceToUnzipPath.exists()){
			throw new RuntimeException("File not found " + resourceToUnzipPath);
		}
		String fileName = resourceToUnzipPath.getName();
		// The archive's parent folder becomes the repository root, and the archive is then
		// addressed relative to it. For example, /tmp/pub/u.unx gives the root /tmp/pub and the
		// repository path /u.unx.
		String repositoryRoot = resourceToUnzipPath.getParentFile().getAbsolutePath();
		MetaDataRepository fs_metadataRepository = null;
		try 
		{
			SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);
			SessionParameters sessionParameters = sessionManager.getSessionParameters();
			// The root must be set on the parameters before createSession, so that the session's
			// publishing repository points at this folder.
			sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot);
			ManagedSession fs_session = sessionManager.createSession(sessionParameters,Locale.getDefault());
			RepositoryService repositoryService = fs_session.getService(RepositoryService.class);
			Repository fs_publishDomain = repositoryService.getPublishingRepository();
			fs_metadataRepository = new MetaDataRepository(fs_publishDomain, new DefaultModelMediator());
			return fs_metadataRepository.unzip("/" + fileName, destinationFolderPath);
		} catch (SessionException e) {
			// The repository root is passed as the message argument, so the error names the folder
			// that could not be opened.
			throw new PublishingException(PublishingError.UNABLE_CREATE_MDSFS_SESSION,e, repositoryRoot);
		} catch (ServiceNotFoundException e) {
			throw new NestedException(e);
		}	
	}
	

	/**
	 * List the content of local file published
	 * @param resourceToListPath
	 * @return
	 */
	public static List<String> listResourceTopLevels(URI resourceToListPath)
	{
		MetaDataRepository fs_metadataRepository = null;
		String repositoryRoot = null;
		try {
			SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);
			String resourcePath = UriToolKit.decodePath(resourceToListPath);
			String javaPath = UriToolKit.toUnixForm(resourcePath);
            // The path must contain a '/', otherwise lastIndexOf returns -1 and substring(0, -1)
            // throws. For example, /tmp/pub/u.unx splits into dirname /tmp/pub and fileName u.unx.
            int dirnamePos = javaPath.lastIndexOf('/');
            String dirname = javaPath.substring(0, dirnamePos);
            String fileName = javaPath.substring(dirnamePos + 1, javaPath.length());
			// The root is assigned before createSession, so a SessionException from session
			// creation reports the folder. A failure in retrieveSessionManager happens earlier and
			// reports null.
			repositoryRoot = dirname;
			String filePath = "/" + fileName;
			SessionParameters sessionParameters = sessionManager.getSessionParameters();
			sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot);
			ManagedSession fs_session = sessionManager.createSession(sessionParameters,Locale.getDefault());
			RepositoryService repositoryService = fs_session.getService(RepositoryService.class);
			Repository fs_publishDomain = repositoryService.getPublishingRepository();
			fs_metadataRepository = new MetaDataRepository(fs_publishDomain, new DefaultModelMediator());
			return fs_metadataRepository.listResourceTopLevels(filePath);
		} catch (SessionException e) {
			throw new PublishingException(PublishingError.UNABLE_CREATE_MDSFS_SESSION,e, repositoryRoot);
		} catch (ServiceNotFoundException e) {
			throw new NestedException(e);
		}
	}
	
	/**
	 * Publish the resource in local file system folder
	 * @param resourceToPublish
	 * @param folderPath
	 */
	public  static RepositoryFile publishToLocalFile(EObject resourceToPublish, String folderPath)
	{
		// Declared outside the try so it can be used after it. Each catch branch throws, so the
		// compiler accepts it as assigned afterwards.
		RepositoryService repositoryService;
		try {
			SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);
			// The decoded folder path, not the raw string, becomes the repository root.
			String decodedPath = UriToolKit.decodePath(folderPath.toString());
			String repositoryRoot = decodedPath;
			SessionParameters sessionParameters = sessionManager.getSessionParameters();
			sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot);
			ManagedSession fs_session = sessionManager.createSession(sessionParameters, Locale.getDefault());
			repositoryService = fs_session.getService(RepositoryService.class);
		} catch (SessionException e) {
			// The error reports the folder path as given by the caller, before decoding.
			throw new PublishingException(PublishingError.UNABLE_CREATE_MDSFS_SESSION, e, folderPath);
		} catch (ServiceNotFoundException e) {
			throw new NestedException(e);
		}

		/*
		 * Do Publication
		 */
		Repository fs_publishDomain = repositoryService.getPublishingRepository();
		MetaDataRepository metadataRepository = new MetaDataRepository(fs_publishDomain,new DefaultModelMediator());
		RepositoryFile destinationFile = null;
		// Asks for the destination file for this resource at the repository root "/". A null
		// result is turned into UNABLE_TO_CREATE_FILE with no cause.
		destinationFile = metadataRepository.getFile(resourceToPublish, "/", true);
		if (destinationFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_CREATE_FILE, null, folderPath);
		}
		// Generic resources are published with no header properties, unlike the universe variant
		// below.
		metadataRepository.publish(resourceToPublish, destinationFile, false, null);
		return destinationFile;
	}

	/**
	 * Publish the Universe resource in local file system folder
	 * @param universe
	 * @param folderPath path where the Universe must be published
	 */
	public static UniverseFile publishUniverseToLocalFile(Universe universe, String folderPath)
	{
		RepositoryService repositoryService;
		try {
			SessionManager sessionManager = SessionManagerFactory.retrieveSessionManager(MDSFS_SCHEMA);
			String repositoryRoot = UriToolKit.decodePath(folderPath.toString());
			SessionParameters sessionParameters = sessionManager.getSessionParameters();
			sessionParameters.setParameterValueByName("publishingRootPath", repositoryRoot);
			ManagedSession fs_session = sessionManager.createSession(sessionParameters, Locale.getDefault());
			repositoryService = fs_session.getService(RepositoryService.class);
		} catch (SessionException e) {
			throw new PublishingException(PublishingError.UNABLE_CREATE_MDSFS_SESSION, e, folderPath);
		} catch (ServiceNotFoundException e) {
			throw new NestedException(e);
		}

		/*
		 * Do Publication
		 */
		Repository fs_publishDomain = repositoryService.getPublishingRepository();
		MetaDataRepository metadataRepository = new MetaDataRepository(fs_publishDomain,new DefaultModelMediator());
		// Same destination lookup and null check as publishToLocalFile.
		RepositoryFile destinationFile = metadataRepository.getFile(universe, "/", true);
		if (destinationFile == null) {
			throw new PublishingException(PublishingError.UNABLE_TO_CREATE_FILE, null, folderPath);
		}
		// since universe can be multisource as well as olap
		//in order to fake universe resource browser detect universe as needed to fill up aditional properties
		boolean isOlapUniverse = DefaultPublishingService.isOlapUniverse(universe);
		boolean isMultiSourceUniverse = DefaultPublishingService.isMultiSourceUniverse(universe);
		// The header is built before publish from the destination file's current version number,
		// so it already carries the revision that this publish produces.
		Properties headerProperties =fillUpHeaderForLocalUniverse(destinationFile,isOlapUniverse,isMultiSourceUniverse);
		metadataRepository.publish(universe, destinationFile, false, headerProperties);
		// The cast requires getFile to have returned a UniverseFile for a Universe; any other
		// RepositoryFile subtype throws ClassCastException here.
		return (UniverseFile)destinationFile;
	}
	
	/**
	 * Ensure that local universe header has been uptodate with request information :
	 * That is: 
	 * 	1 - Adding isOlap information
	 * 2  -Adding multisource property
	 * 3 - Adding revision number
	 * 4 -Adding universe name
	 * 
	 * @param universeFile
	 * @param isOlap
	 * @param isMultiSource
	 * @return
	 */
	private static Properties	fillUpHeaderForLocalUniverse(RepositoryFile universeFile,boolean isOlap, boolean isMultiSource){
		// Builds the header entries in a UniverseHeader, then copies them into the archive
		// Properties type that publish expects.
		UniverseHeader header = new UniverseHeader();
		Properties result = new Properties();
		header.setEntry("UNIVERSE_NAME",universeFile.getName());
		int currentRevisionNumber = universeFile.getVersionNumber();
		// The stored revision is one above the file's current version; for example, version 3 is
		// written as "4".
		header.setEntry("REVISION_NUMBER",Integer.toString(currentRevisionNumber +1));
		// Booleans are stored as the strings "true" or "false".
		header.setEntry("IS_OLAP",Boolean.toString(isOlap));
		header.setEntry("IS_MULTI_SOURCE",Boolean.toString(isMultiSource));
		Map<String,String> properties = header.getEntries();
		Set<String> keySet = properties.keySet();
		// Copies every entry the header holds, key by key, into the result.
		for(String s : keySet){
			result.setValue(s,properties.get(s));
		}
		return result;
	}
	
	/**
	 * Returns an instance of {@link PublishingService}
	 */
	public static PublishingService createDefaultPublishingService(){
		// A new service instance is returned on each call.
		return new DefaultPublishingService();
	}
}
