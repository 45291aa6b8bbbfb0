/*
 * Supplies the in-memory variant of the publishing service, registered for the memory scheme. Only
 * the single-argument publishToRepository does any work. It takes the identifier map the native
 * session keeps and stores the object under its identifier, returning null. Every other operation
 * throws UnsupportedOperationException, including loading, extracting, security publishing and
 * connection changes. Callers on this scheme can therefore put objects into the session map but
 * cannot read them back through this service.
 */
package com.torvevia.mds.publishing.internal.services;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.universe.Universe;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Keeps no state of its own; every published object goes into the map obtained from the service
 * context's native session at call time.
 */
public class MemoryPublishingService extends AbstractManagedService implements PublishingService
{

   private static final long serialVersionUID = -5983705121038961176L;

   /**
    * {@inheritDoc}
    */
   @Override
   public List<File> extractPublishedResource(RepositoryFile repositoryFile, File destinationFolder,
      KeyProvider.KeyProviderFactory keyProviderFactory, SystemInfo systemInfo)
   {
      // Extraction to a folder is not available in memory; the key provider factory and system
      // info are never used.
      throw new UnsupportedOperationException();
   }

   /**
    * Loading by resource id is not offered; both overloads throw before touching their argument.
    */
   public List<EObject> loadPublishedResource(ResourceID resourceid)
   {
      throw new UnsupportedOperationException();
   }

   public List<EObject> loadPublishedResource(URI resourcePath)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public RepositoryFile publishToRepository(EObject resourceToPublish)
   {
      // The session is looked up on each call, so the map used belongs to whichever session the
      // service context holds at that moment.
      NativeSession nativeSession = getServiceContext().getNativeSession();
      // The handler is requested by its raw class, so its key and value types are assumed here
      // rather than checked.
      MemorySessionManager.IdentifiedMap<String, Identifiable> entityMapHolder = nativeSession
         .getSessionHandler(MemorySessionManager.IdentifiedMap.class);
      Map<String, Identifiable> entityMap = entityMapHolder.getMap();

      // The cast throws ClassCastException for any object that is not Identifiable; publishing a
      // second object with the same identifier replaces the first one in the map.
      Identifiable entity = (Identifiable) resourceToPublish;
      entityMap.put(entity.getIdentifier(), entity);

      // No RepositoryFile is built in the in-memory case, so callers get null and must not
      // dereference the result.
      return null;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public RepositoryFile publishToRepository(EObject resourceToPublish, URI destinationFolderPath)
   {
      // Folder destinations, whether given as a URI or as a String, are rejected; only the plain
      // overload stores objects.
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean assignDataFoundationSecurityAccessToUniverse(ResourceID securityAccessId,
      ResourceID universeResourceId)
   {
      // Security assignments to a universe are not supported; neither id is examined before
      // throwing.
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean assignDataSecurityOptionsToUniverse(ResourceID securityAccessId,
      ResourceID universeResourceId)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<ImmutablePrincipal> assignPrincipalsToSecurityAccess(ResourceID securityAccessID,
      List<ImmutablePrincipal> principals, boolean replaceExistingAssignments)
   {
      // Principal assignment throws whatever the replaceExistingAssignments flag says, so no
      // existing assignments are touched.
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<ImmutablePrincipal> getAssignedPrincipals(RepositoryFile file)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public <T extends Identifiable> T loadPublishedObject(RepositoryFile file, Class<T> clazz)
   {
      // Objects stored by publishToRepository cannot be read back through either
      // loadPublishedObject overload; both throw regardless of the requested class.
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public <T extends Identifiable> T loadPublishedObject(URI resourcePath, Class<T> clazz)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess,
      ResourceID universeResourceId, URI destinationFolderPath)
   {
      // Business security publishing throws on every call, whether given a single object or a
      // list.
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean publishBusinessSecurityOptions(BusinessSecurityOptions businessSecurityOptions,
      ResourceID universeResourceId, URI destinationFolderPath)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean publishBusinessSecurityAccessList(
      List<BusinessSecurityAccess> businessSecurityAccessSet, ResourceID universeResourceId,
      URI destinationFolderPath)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void publishDataFoundationSecurityAccess(DataFoundationSecurityAccess dfSecurityAccess,
      UniverseFile universeFile, URI destinationFolderPath)
   {
      // Data foundation security publishing throws before the universe file or the destination is
      // used.
      throw new UnsupportedOperationException();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean publishDataSecurityOptions(DataSecurityOptions dfSecurityOptions,
      ResourceID universeResourceId, URI destinationFolderPath)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean publishDataFoundationSecurityAccessList(
      List<DataFoundationSecurityAccess> dfSecurityAccessSet, ResourceID universeResourceId,
      URI destinationFolderPath)
   {
      throw new UnsupportedOperationException();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public UniverseSecurity loadUniverseSecurity(ResourceID universeResourceId)
   {
      // Universe security loading and all of the security info listings below throw; nothing in
      // this class keeps security data to report from.
      throw new UnsupportedOperationException();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<SecurityAccessInfo> getBusinessSecurityAccessInfo(ResourceID universeResourceId)
   {
      throw new UnsupportedOperationException();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<SecurityOptionsInfo> getBusinessSecurityOptionsInfo(ResourceID universeResourceId)
   {
      throw new UnsupportedOperationException();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<SecurityAccessInfo> getDataFoundationSecurityAccessInfo(UniverseFile universeFile)
   {
      throw new UnsupportedOperationException();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<SecurityOptionsInfo> getDataSecurityOptionsInfo(ResourceID universeResourceId)
   {
      throw new UnsupportedOperationException();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<SecurityAccessInfo> listDataFoundationSecurityAccessMatchingDataFoundation(
      String dfUuid, URI destinationFolderPath)
   {
      // Matching by data foundation UUID throws for any UUID, including null.
      throw new UnsupportedOperationException();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<SecurityOptionsInfo> listDataSecurityOptionsMatchingDataFoundation(String dfUuid,
      URI destinationFolderPath)
   {
      throw new UnsupportedOperationException();

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public UniverseSecurityProvider getUniverseSecurityProvider()
   {
      // Throws instead of returning a provider, so it never yields null either.
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<File> extractLocalPublishedResource(File loacleResourceAbsolutePath,
      File destinationFolderPath)
   {
      // Local archive extraction and top-level listing throw for any path.
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> listResourceTopLevels(URI resourceToListPath)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public RepositoryFile publishToLocalFile(EObject resourceToPublish, URI folderPath)
   {
      // Local file publishing throws; the memory scheme publishes only into the session map.
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public RepositoryFile publishToRepository(EObject resourceToPublish, String destinationFolderPath)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public UniverseFile publishUniverseToRepository(Universe universe, URI destinationFolderPath)
   {
      // Universe publishing throws for every universe, whether the target is the repository or a
      // local folder.
      throw new UnsupportedOperationException();
   }

   @Override
   public UniverseFile publishUniverseToLocalFile(Universe universe, String folderPath)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void changeConnectionFromUniverse(ResourceID universeResourceId,
      Map<ResourceID, ResourceID> connectionsMap)
   {
      // Connection replacement throws in both the resource id and the universe file overloads; the
      // connections map is never read.
      throw new UnsupportedOperationException();
   }
   
   /**
    *{@inheritDoc}
    */
   @Override
   public void changeConnectionFromUniverse(UniverseFile universeFile,
			Map<ResourceID, ResourceID> connectionsMap) {
		throw new UnsupportedOperationException();
	}
   
   /**
    *{@inheritDoc}
    */
   @Override
   public void updateCmsInfos(String universeCuid) {
		// CMS info updates throw whether given a universe CUID or a universe file.
		throw new UnsupportedOperationException();
	}
   
   /**
    *{@inheritDoc}
    */
   @Override
   public void updateCmsInfos(UniverseFile universeFile) {
		throw new UnsupportedOperationException();
	}
   
   /**
    *{@inheritDoc}
    */
   @Override
   public List<RepositoryFile> searchForContentIDInUniverses(MDContentType contentType, String valueID) {
   	// Content id search throws for any content type and value.
   	throw new UnsupportedOperationException();
   }
   
   /**
    *{@inheritDoc}
    */
   @Override
   public UniverseFile renameUniverse(UniverseFile universeFile, String fileName, String universeBusinessName) {
		// Renaming throws, so the file name and business name are never applied.
		throw new UnsupportedOperationException();
	}
   
   /**
    *{@inheritDoc}
    */
	@Override
	public void assignConnectiontoUniverse(Universe universe, UniverseFile universeFile, Map<RepositoryFile, RepositoryFile> connectionsMap)  {
		// Connection assignment throws before the universe or the map is used.
		throw new UnsupportedOperationException();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean addPrincipalsToProfile(ResourceID universeId, String profileName,
			List<ImmutablePrincipal> principals) {
		// Principal profile changes throw for both adding and removing, leaving the principal list
		// untouched.
		throw new UnsupportedOperationException();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean removePrincipalsToProfile(ResourceID universeId, String profileName,
			List<ImmutablePrincipal> principals) {
		throw new UnsupportedOperationException();
	}
}
