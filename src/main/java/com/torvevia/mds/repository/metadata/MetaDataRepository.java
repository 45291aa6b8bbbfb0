package com.torvevia.mds.repository.metadata;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.MDResource;
import com.torvevia.mds.resource.MDResourceSet;
import com.torvevia.mds.resource.archive.Properties;
import com.sap.tools.commons.exception.NestedException;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * The class is a wrapper used by model developers to redirect their dal calls to the repository need. It is this class
 * that let model developers write "high-level" implementation.
 * 
 */
public class MetaDataRepository {

	private final Repository repository;
	private final ModelMediator modelMediator;

	private static String createFailedToLoadMessage(Class<?> clazz, Object resourceId) {
		return String.format("Failed to load %s from resource %s.", clazz.getName(), resourceId);
	}

	/**
	 * Performs a "safe" Object cast, that is, it throws an informative error message as to the source and
	 * target objects types, instead of just a ClassCastException. No programmatic difference between this method and
	 * the Class<T>.cast() main method; but here we make sure we have proper diagnostic if cast fails.
	 * 
	 * @throws ClassCastException
	 */
	public static <T> T cast(Object object, Class<T> type) {
		try {
			return type.cast(object);
		} catch (ClassCastException e) {
			// Reached only for a non-null object, because Class.cast returns null for null without
			// throwing.
			final String objectClass = object.getClass().getName();
			final String message = "Failed to cast " + objectClass + " to " + type.getName();
			final RuntimeException exception = new ClassCastException(message);
			// Keeps the original exception as the cause, so its stack trace stays alongside the
			// message naming both types.
			exception.initCause(e);
			throw exception;
		}
	}

	/**
	 * @param repository
	 * @param modelMediator
	 */
	public MetaDataRepository(Repository repository, ModelMediator modelMediator) {
		super();
		this.repository = repository;
		this.modelMediator = modelMediator;
	}

	/*
	 * Publishing
	 */

	/**
	 * Called to publish a metadata object EMF tree that is fully resolved in terms of references. Content of the object
	 * is deferenced and stored as a new archive instance in the destinationFile. Multiple objects contained within the
	 * input rootObject will be separated in different resources
	 * 
	 * @param rootObject
	 *            is the root object
	 * @param destinationFile
	 *            is the destination repository file
	 * @param fillUpContentIDS
	 *            is a flag true if the file needs to be updated with the contentsID in the repository
	 * @param headerProperties
	 *            are the header properties to be set into the Archive. Can be null.
	 */
	public void publish(EObject rootObject, RepositoryFile destinationFile,
			boolean fillUpContentIDS, Properties headerProperties) {
		publish(rootObject, destinationFile, fillUpContentIDS, headerProperties, false);
	}

	/**
	 * Called to publish a metadata object EMF tree that is fully resolved in terms of references. Content of the object
	 * is deferenced and stored as a new archive instance in the destinationFile. Multiple objects contained within the
	 * input rootObject will be separated in different resources
	 * 
	 * @param rootObject
	 *            is the root object
	 * @param destinationFile
	 *            is the destination repository file
	 * @param fillUpContentIDS
	 *            is a flag true if the file needs to be updated with the contentsID in the repository
	 * @param headerProperties
	 *            are the header properties to be set into the Archive. Can be null.
	 * @param keepCurrentVersion
	 *            don't update the major/minor version numbers, just publish exact current version.
	 */
	public void publish(EObject rootObject, RepositoryFile destinationFile,
			boolean fillUpContentIDS, Properties headerProperties, boolean keepCurrentVersion) {
		// Checked before any mediator or repository call, so a null file fails before anything is
		// set on it.
		if (destinationFile == null)
			throw new IllegalArgumentException();
		MDContentType type = modelMediator.getStorageContentTypeForPublish(rootObject);
		// This same list of top-level objects feeds both the content IDs and the archive save, and
		// each one becomes its own resource.
		List<EObject> tops = CrossReferenceAnalyzer.findTopLevelObjects(rootObject, modelMediator);
		ContentIDS contentIDS = new ContentIDS();
		if (fillUpContentIDS) {
			for (EObject obj : tops) {
				// With fillUpContentIDS set, every top-level object must implement Identifiable.
				// Otherwise the cast throws ClassCastException before any archive is created.
				Identifiable identifiable = (Identifiable) obj;
				String identifier = identifiable.getIdentifier();
				MDContentType contentType = modelMediator.getStorageContentType(obj);
				contentIDS.addContentID(contentType.getId(), identifier);
			}
			// Content IDs are attached before the archive is created and saved. With the flag off,
			// the file's content IDs are left untouched.
			destinationFile.setContentIDS(contentIDS);
		}
		// Publishing always uses the AUTHORING key provider.
		RepoArchive archive = RepoArchive.create(destinationFile, type, modelMediator,
				repository.getKeyProvider(RepositoryKeyProvider.KeyProviderAction.AUTHORING));
		archive.save(tops, headerProperties, keepCurrentVersion);
	}

	/**
	 * Called to publish a metadata object EMF tree that may have references kept as late binding references.
	 * Content of the object is stored as a new archive instance in the destinationFile. The storage content type for
	 * the archive is derived by the root object content type. Nothing is done if destinationFile is null.
	 * 
	 * @param rootObject
	 *            is the root object
	 * @param destinationFile
	 *            is the destination repository file
	 */
	public void publishWithLateBindingReferences(EObject rootObject, RepositoryFile destinationFile) {
		// The storage type is resolved even when destinationFile is null and nothing gets
		// published.
		MDContentType type = modelMediator.getStorageContentTypeForPublish(rootObject);
		if (destinationFile != null) {
			List<EObject> referencedObjectList = CrossReferenceAnalyzer.findDirectlyReferencedTopLevelObjects(
					rootObject, modelMediator);
			RepoArchive archive = RepoArchive.create(destinationFile, type, modelMediator,
					repository.getKeyProvider(RepositoryKeyProvider.KeyProviderAction.AUTHORING));
			// Only the root object is stored as content. Its directly referenced top-level objects
			// go to saveWithLateBindingReference as a separate list.
			List<EObject> tops = Collections.singletonList(rootObject);
			archive.saveWithLateBindingReference(tops, referencedObjectList);
		}
	}

	/**
	 * Retrieves the name as it would appear on the resource
	 * 
	 * @param object
	 * @return
	 */
	public String getResourceName(EObject object) {
		Entity entity = (Entity) object;
		MDContentType type = modelMediator.getStorageContentType(entity);
		String fileExtension;
		// A business layer is named with the universe extension instead of its own storage
		// extension.
		if (type.equals(MDContentType.BUSINESS_LAYER)) {
			fileExtension = MDContentType.UNIVERSE.getExtension();
		} else {
			fileExtension = type.getExtension();
		}
		String resourcebaseName = null;
		String blxFullExtension = '.' + MDContentType.BUSINESS_LAYER.getExtension();
		String fileFullExtension = '.' + fileExtension;
		// The business-layer extension is stripped in preference to the target extension. Only the
		// last occurrence is cut, together with everything after it. For example, a business layer
		// named A.<blx>.bak becomes A.<unv>, where <blx> and <unv> are the business-layer and
		// universe extensions.
		int blxExtPos = entity.getBusinessName().lastIndexOf(blxFullExtension);
		int fileExtPos = entity.getBusinessName().lastIndexOf(fileFullExtension);
		if (blxExtPos != -1) {
			resourcebaseName = entity.getBusinessName().substring(0, blxExtPos);
		} else if (fileExtPos != -1) {
			resourcebaseName = entity.getBusinessName().substring(0, fileExtPos);
		} else {
			// With neither extension present the whole business name is kept, so Sales becomes
			// Sales.<ext>.
			resourcebaseName = entity.getBusinessName();
		}
		return resourcebaseName + '.' + fileExtension;
	}

	/**
	 * Retrieves the name as it would appear on the resource. This will ensure it is in the proper format for parent
	 * folder representation
	 * 
	 * @param resourceName - name of the CMS Resource
	 * @param object - object contained in the resource
	 * @return formatted file part for the resource
	 */
	public String getResourceFullName(String resourceName, EObject object) {
		String fullName = null;

		Entity entity = (Entity) object;
		MDContentType type = modelMediator.getStorageContentType(entity);
		String fileExtension = null;
		if (type.equals(MDContentType.BUSINESS_LAYER)) {
			fileExtension = MDContentType.UNIVERSE.getExtension();
		} else {
			fileExtension = type.getExtension();
		}

		String resourcebaseName = null;
		// Same stripping rule as getResourceName, applied to the given resourceName. The entity
		// only decides the extension that is appended.
		if (resourceName.contains("." + MDContentType.BUSINESS_LAYER.getExtension())) {
			String dotedExtension = '.' + MDContentType.BUSINESS_LAYER.getExtension();
			int extPos = resourceName.lastIndexOf(dotedExtension);
			resourcebaseName = resourceName.substring(0, extPos);
		} else {
			if (resourceName.contains("." + fileExtension)) {
				String dotedExtension = '.' + fileExtension;
				int extPos = resourceName.lastIndexOf(dotedExtension);
				resourcebaseName = resourceName.substring(0, extPos);
			} else {
				resourcebaseName = resourceName;
			}
		}
		fullName = resourcebaseName + '.' + fileExtension;

		return fullName;
	}

	/**
	 * retrieves the file type where the model object would be stored
	 * 
	 * @param object
	 * @return
	 */
	public RepositoryFileType getResourceFileType(EObject object) {
		// Uses the storage content type, whereas the class-based overload uses the publishing
		// content type.
		Entity entity = (Entity) object;
		MDContentType type = modelMediator.getStorageContentType(entity);
		return RepositoryFileType.toFileType(type.getId());
	}

	/**
	 * retrieves the file type where the model entity would be stored
	 * 
	 * @param entityClazz - entity class
	 * @return
	 */
	public RepositoryFileType getResourceFileType(Class<? extends Identifiable> entityClazz) {
		MDContentType type = modelMediator.getStorageContentTypeForPublishing(entityClazz);
		return RepositoryFileType.toFileType(type.getId());
	}

	/**
	 * Called to get a repository file instance associated with the object. If the file instance exists it is retrieved,
	 * otherwise a new one is created and returned
	 */
	protected RepositoryFile getFile(EObject object, String destinationFolderPath) {
		return getFile(object, destinationFolderPath, false);
	}

	/**
	 * Called to get a repository file instance associated with the object. If the file instance exists it is retrieved,
	 * otherwise a new one is created and returned
	 * 
	 * @param object
	 * @param destinationFolderPath
	 * @return
	 */
	public RepositoryFile getFile(EObject object, String destinationFolderPath, boolean publish) {
		RepositoryFile result = null;
		RepositoryFolder destinationFolder = null;
		// A null path means the repository root. Otherwise the path must parse as a URI, or
		// URI.create throws IllegalArgumentException.
		if (destinationFolderPath == null) {
			destinationFolder = repository.getRootFolder();
		} else {
			URI folderUri = URI.create(destinationFolderPath);
			destinationFolder = repository.getFolder(folderUri);
		}
		// Returns null when the folder is not found, and no file is created.
		if (destinationFolder != null) {
			Entity entity = (Entity) object;
			MDContentType type = publish ? modelMediator.getStorageContentTypeForPublish(entity)
					: modelMediator.getStorageContentType(entity);
			String fileExtension = type.getExtension();
			String resourceName = null;
			String resourceExtension = null;
			// For publishing, a business layer is named with the universe extension. A trailing
			// business-layer or storage extension is cut from the business name before the new one
			// is appended.
			if (publish) {
				String resourcebaseName = null;
				if (fileExtension.equals(MDContentType.BUSINESS_LAYER.getExtension())) {
					resourceExtension = MDContentType.UNIVERSE.getExtension();
				} else {
					resourceExtension = fileExtension;
				}
				if (entity.getBusinessName().contains("." + MDContentType.BUSINESS_LAYER.getExtension())) {
					String dotedExtension = '.' + MDContentType.BUSINESS_LAYER.getExtension();
					int extPos = entity.getBusinessName().lastIndexOf(dotedExtension);
					resourcebaseName = entity.getBusinessName().substring(0, extPos);
				} else {
					if (entity.getBusinessName().contains("." + fileExtension)) {
						String dotedExtension = '.' + fileExtension;
						int extPos = entity.getBusinessName().lastIndexOf(dotedExtension);
						resourcebaseName = entity.getBusinessName().substring(0, extPos);
					} else {
						resourcebaseName = entity.getBusinessName();
					}
				}
				resourceName = resourcebaseName + '.' + resourceExtension;
			} else {
				if (entity.getBusinessName().contains(fileExtension))
					resourceName = entity.getBusinessName();
				else
					resourceName = entity.getBusinessName() + '.' + fileExtension;
			}
			RepositoryFile destinationFile = destinationFolder.getChildFile(resourceName);
			// An existing child with the same name is reused. A file is created only when none
			// exists, with its type taken from the content type chosen above.
			if (destinationFile == null) {
				destinationFile = destinationFolder.createFile(resourceName,
						RepositoryFileType.toFileType(type.getId()));
			}
			result = destinationFile;
		}
		return result;
	}

	/**
	 * Called to load a single entity from an archive
	 * 
	 * @param <T>
	 * @param resourcePath
	 * @param clazz
	 * @return T archive content
	 * @throws RepositoryException
	 */
	public <T extends Identifiable> T loadObjectFromSingleResource(String resourcePath,
			Class<T> clazz) {
		T result = null;
		List<EObject> objs = loadObjectsFromSingleResource(resourcePath);
		// The first object of the requested class wins and later matches are ignored. When there
		// is no match, including when the path resolves to no file and the list is empty, a
		// RepositoryException is thrown.
		for (EObject eo : objs) {
			if (clazz.isInstance(eo)) {
				result = clazz.cast(eo);
				break;
			}
		}
		if (result == null) {
			throw new RepositoryException(createFailedToLoadMessage(clazz,resourcePath));
		}
		return result;
	}

	/**
	 * Called to load a single entity from an archive
	 * 
	 * @param <T>
	 * @param repositoryFile
	 * @param clazz
	 * @return T archive content
	 * @throws RepositoryException
	 */
	public <T extends Identifiable> T loadObjectFromSingleResource(RepositoryFile repositoryFile,
			Class<T> clazz) {
		T result = null;
		List<EObject> objs = loadObjectsFromSingleResource(repositoryFile);
		for (EObject eo : objs) {
			if (clazz.isInstance(eo)) {
				result = clazz.cast(eo);
				break;
			}
		}
		if (result == null) {
			throw new RepositoryException(createFailedToLoadMessage(clazz,repositoryFile.getUniqueIdentifier()));
		}
		return result;
	}
	
	/**
	 * Called to load a single entity from an archive using the LCM key provider
	 * 
	 * @param <T>
	 * @param file
	 * @param clazz
	 * @return T archive content
	 * @throws RepositoryException
	 */
	public <T extends Identifiable> T lcmLoadObjectFromSingleResource(RepositoryFile file,
			Class<T> clazz) {
		T result = null;
		// Same lookup as loadObjectFromSingleResource, but the archive is read with the LCM key
		// provider.
		List<EObject> objs = lcmLoadObjectsFromSingleResource(file);
		for (EObject eo : objs) {
			if (clazz.isInstance(eo)) {
				result = clazz.cast(eo);
				break;
			}
		}
		if (result == null) {
			throw new RepositoryException(createFailedToLoadMessage(clazz, file.getUniqueIdentifier()));
		}
		return result;
	}

	/**
	 * Called to load a metadata object by MDResource
	 */
	public <T extends Identifiable> T loadObjectFromMDResource(ResourceID resourceid, Class<T> clazz) {
		T result = null;
		RepositoryFile file = null;
		// Returns null when the repository has no file for the id. The resource itself is loaded
		// from a file URI built from the id value.
		file = repository.getFile(resourceid);
		if (file != null) {
			ResourceSet resourceSet = MDResourceSet.create();
			MDContentType contentType = modelMediator.getStorageContentType(clazz);
			// The mediator's packages are registered on the fresh resource set before the resource
			// is created and loaded.
			modelMediator.definePackageRegistry(resourceSet.getPackageRegistry());
			org.eclipse.emf.common.util.URI fileURI = org.eclipse.emf.common.util.URI.createFileURI(resourceid.value());
			// The resource's content type comes from clazz, not from the file.
			MDResource resource = (MDResource) resourceSet.createResource(fileURI, contentType.getId());
			try {
				// IOException is rethrown unchecked as NestedException.
				resource.load(new HashMap<Object, Object>(), false);
			} catch (IOException e) {
				throw new NestedException(e);
			}
			// Only the first root of the resource is used. An empty resource makes get(0) throw
			// IndexOutOfBoundsException, and a root of another type makes clazz.cast throw
			// ClassCastException.
			EObject obj = resource.getContents().get(0);
			result = clazz.cast(obj);
		}
		return result;
	}

	/**
	 * Called to load a metadata object by MDResource
	 */
	public <T extends Identifiable> T loadMDResource(RepositoryFile file, Class<T> clazz) {
		if (file == null)
			throw new IllegalArgumentException();
		ResourceSet resourceSet = MDResourceSet.create();
		MDContentType contentType = modelMediator.getStorageContentType(clazz);
		modelMediator.definePackageRegistry(resourceSet.getPackageRegistry());
		org.eclipse.emf.common.util.URI fileURI = org.eclipse.emf.common.util.URI.createFileURI(file
				.getUniqueIdentifier());
		MDResource resource = (MDResource) resourceSet.createResource(fileURI, contentType.getId());
		try {
			resource.load(new HashMap<Object, Object>(), false);
		} catch (IOException e) {
			throw new NestedException(e);
		}
		EObject obj = resource.getContents().get(0);
		// Unlike loadObjectFromMDResource, this goes through cast(), so a type mismatch reports
		// both class names.
		return cast(obj, clazz);
	}

	/**
	 * Called to unzip an archive
	 * 
	 * @param file
	 * @param destinationFolderPath
	 * @return
	 */
	public List<File> unzip(RepositoryFile file, File destinationFolderPath) {
		RepoArchive archive = RepoArchive.load(file, modelMediator);
		return archive.unzip(destinationFolderPath);
	}

	/**
	 * Called to unzip an archive
	 * 
	 * @param resourceToUnzipPath
	 * @param destinationFolderPath
	 * @return
	 */
	public List<File> unzip(String resourceToUnzipPath, File destinationFolderPath) {
		// The raw path is encoded before parsing. loadObjectsFromSingleResource(String) instead
		// parses its path as given.
		String encodedResourceToUnzipPath = UriToolKit.encodePath(resourceToUnzipPath);
		URI path = URI.create(encodedResourceToUnzipPath);
		RepositoryFile file = repository.getFile(path);
		// Loaded without a key provider, unlike the loadExt calls used by the load methods.
		RepoArchive archive = RepoArchive.load(file, modelMediator);
		return archive.unzip(destinationFolderPath);
	}

	/**
	 * Called to load all entities from an archive
	 * 
	 * @param resourcePath
	 * @return
	 */
	public List<EObject> loadObjectsFromSingleResource(String resourcePath) {
		List<EObject> result = new ArrayList<EObject>();
		URI uri = URI.create(resourcePath);
		RepositoryFile file = repository.getFile(uri);
		// A path with no file yields an empty mutable list.
		if (file != null) {
			RepoArchive archive = RepoArchive.loadExt(repository.getKeyProvider(RepositoryKeyProvider.KeyProviderAction.AUTHORING), file, modelMediator);
			result = archive.loadAll(null);
		}
		return result;
	}
	
	/**
	 * Called to load all entities from an archive using the LCM key provider
	 * 
	 * @param file
	 * @return
	 */
	public List<EObject> lcmLoadObjectsFromSingleResource(RepositoryFile file) {
		RepoArchive archive = RepoArchive.loadExt(repository.getKeyProvider(RepositoryKeyProvider.KeyProviderAction.LCM), file, modelMediator);
		return archive.loadAll(null);
	}
	
	/**
	 * Called to load all entities from an archive
	 * 
	 * @param file
	 * @return
	 */
	public List<EObject> loadObjectsFromSingleResource(RepositoryFile file) {
		RepoArchive archive = RepoArchive.loadExt(repository.getKeyProvider(RepositoryKeyProvider.KeyProviderAction.AUTHORING), file, modelMediator);
		return archive.loadAll(null);
	}
	
	/**
	 * Load only the first instance of entity of the given type found in the file
	 * @param file
	 * @return
	 */
	public <T extends Identifiable> T loadObjectFromFile(RepositoryFile file, Class<T> clazz) {
		T result = null;
		List<EObject> objs = loadObjectsFromFile(file);
		for(EObject eo: objs) {
			if(clazz.isInstance(eo)) {
				result = clazz.cast(eo);
				break;
			}
		}
		return result;
	}
	
	/**
	 * Load only the first instance of entity of the given type found in the file, using the consumption key provider
	 * 
	 * @param file
	 * @return
	 */
	public <T extends Identifiable> T loadObjectFromFileExt(RepositoryFile file, Class<T> clazz) {
		T result = null;
		List<EObject> objs = loadObjectsFromFileExt(file);
		for(EObject eo: objs) {
			if(clazz.isInstance(eo)) {
				result = clazz.cast(eo);
				break;
			}
		}
		return result;
	}
	
	/**
	 * Return the list of all physical entities in the archive file given as parameter
	 * @param file
	 * @return
	 */
	public List<EObject> loadObjectsFromFile(RepositoryFile file) {
		// A null file yields the immutable empty list, so callers must not add to it.
		List<EObject> result = Collections.emptyList();
		if (file != null) {
			RepoArchive archive = RepoArchive.loadExt(repository.getKeyProvider(RepositoryKeyProvider.KeyProviderAction.AUTHORING), file, modelMediator);
			result = archive.loadAll(null);
		}
		return result;
	}
	
	/**
	 * Return the list of all physical entities in the archive file given as parameter, using the consumption key
	 * provider
	 * 
	 * @param file
	 * @return
	 */
	public List<EObject> loadObjectsFromFileExt(RepositoryFile file) {
		List<EObject> result = Collections.emptyList();
		if (file != null) {
			// Reads with the CONSUMPTION key provider. loadObjectsFromFile uses AUTHORING.
			RepoArchive archive = RepoArchive.loadExt(repository.getKeyProvider(RepositoryKeyProvider.KeyProviderAction.CONSUMPTION), file, modelMediator);
			result = archive.loadAll(null);
		}
		return result;
	}
	
	/**
	 * Called to retrieve Metadata object from the repository and saves them into an outputstream
	 * 
	 * @param resourcePath
	 * @param outputStream
	 * @throws IOException
	 */
	public void saveToOutputStream(String resourcePath, OutputStream outputStream) throws IOException {
		List<EObject> tops = loadObjectsFromSingleResource(resourcePath);
		ResourceSet resourceSet = ResourceSetFactory.getFileSystemResourceSet(modelMediator);
		// This URI only names the in-memory resource. The content goes to outputStream and never
		// to that URI.
		org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI.createURI("oo");
		Resource resourceOut = resourceSet.createResource(uri);
		for (EObject top : tops) {
			// Adding each loaded object to this resource moves it out of the resource it was
			// loaded into, because in EMF an EObject sits in at most one resource's contents.
			resourceOut.getContents().add(top);
		}
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		// The key is the string "ENCODING", the same one as XMLResource.OPTION_ENCODING.
		saveOptions.put("ENCODING", "UTF-8");
		resourceOut.save(outputStream, saveOptions);
	}

	/**
	 * List resource Top levels
	 * 
	 * @param resourceToListPath
	 * @return
	 */
	public List<String> listResourceTopLevels(String resourceToListPath) {
		List<String> result;
		// The path is encoded before parsing. When no file is found an empty mutable list is
		// returned.
		String encodedResourceToUnzipPath = UriToolKit.encodePath(resourceToListPath);
		URI path = URI.create(encodedResourceToUnzipPath);
		RepositoryFile file = repository.getFile(path);
		if (file != null) {
			RepoArchive archive = RepoArchive.load(file, modelMediator);
			result = archive.listModelContent();
		} else {
			result = new ArrayList<String>();
		}
		return result;
	}
}
