package com.torvevia.mds.publishing;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.resource.MDContentType;
import com.torvevia.mds.resource.archive.keys.KeyProvider;
import com.torvevia.mds.universe.Universe;

import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Publishing mechanism manager
 * Its given the responsability to help user to do or update publish a universe to server.
 * A published universe can be for example extracted ZIP  which hold all universe xmi files (cnx,df,bl ) 
 * It has been tailored for universe Connection Resource repository navigator design.  
 * It also provides Universe Connection Resource repository navigator with optionalHeader to do proper  universe population
 * 
 * 
 */
public interface PublishingService extends ManagedService {
	
	/**
	 * SecurityAccessInfo
	 */
	interface SecurityAccessInfo{
		/**
		 * Launcher Resource Id of Security Access
		 */
		public ResourceID  getSecurityAccessID() ;
		/**
		 * Name of Security Access
		 */
		public String getSecurityAccessName() ;
		/**
		 * Description of Security Access
		 */
		public String getSecurityAccessDescription() ;
		/**
		 * Full resource path
		 * @return file path
		 */
		public String getResourcePath();
		
		/**
		 * Unlike SecurityOptionsInfo, this type also exposes the repository file behind the entry.
		 */
		public RepositoryFile getFile();
	}
	
	/**
	 * SecurityOptionsInfo
	 */
	interface SecurityOptionsInfo{
		/**
		 * Launcher Resource Id of Security Access
		 */
		public ResourceID  getSecurityOptionsID() ;
		/**
		 * Name of Security Access
		 */
		public String getSecurityOptionsName() ;
		/**
		 * Description of Security Access
		 */
		public String getSecurityOptionsDescription() ;
		/**
		 * Full resource path
		 * @return file path
		 */
		public String getResourcePath();
	}
	
	/**
	 * This method push the Universe in the different folder (one folder per UX_* file)
	 * 
	 * @param universe universe to be published
	 * @param pathToPublish full path to folder where the Universe must be published
	 * @return the published universe file (never null)
	 * @throws PublishingException if path to publsh is not a valid directory path
	 */
	public UniverseFile  publishUniverseToRepository(Universe universe, java.net.URI pathToPublish); 
	
	/**
	 * Publish the universe into folder
	 * 
	 * @param universe object
	 * @param folderPath
	 * @return the published universe file (never null)
	 * @throws PublishingException if path to publsh is not a valid directory path
	 */
	public UniverseFile  publishUniverseToLocalFile(Universe universe, String folderPath); 

	/**
	 * Publish universe into an temporary file. That is, a directory which match the local file name extension. The caller
	 *  is responsible of renaming it with right extension 
	 * 
	 * @param universe universe to be published
	 * @return the published universe file (never null)
	 */
	public RepositoryFile publishToRepository(EObject universe);
	
	/**
	 * Here all the resource is published into the same directory
	 * @param universe and universe dependencies {@link com.torvevia.mds.universe.Universe}
	 * @param pathToPublish full path to folder where the Universe must be published
	 * @return the published universe file
	 */
	public RepositoryFile  publishToRepository(EObject universe, URI pathToPublish); 

	/**
	 * This is the String form of the URI overload above. pathToPublish names the target folder as
	 * text rather than as a URI.
	 */
	public RepositoryFile  publishToRepository(EObject universe, String pathToPublish); 
	
	/**
	 * Publish the resource into folder
	 * 
	 * @param universe object
	 * @param folderPath
	 * @return the published universe file
	 */
	public RepositoryFile  publishToLocalFile(EObject resource, URI folderPath); 
	
	/**
	 * Load the object included into the RepositoryFile
	 * @param <T>
	 * @param file RepositoryFile 
	 * @param expectedResourceClass that the {@code file} is expected to contain 
	 * @return instance of expectedResourceClass or {code} null if {@code file} is not a resource of expected resource
	 */
	public <T extends Identifiable> T loadPublishedObject(RepositoryFile file, Class<T> expectedResourceClass);
	
	/**
	 * Load the object included into the RepositoryFile
	 * @param <T>
	 * @param file RepositoryFile 
	 * @param expectedResourceClass that the {@code file} is expected to contain 
	 * @return instance of expectedResourceClass or {code} null if {@code file} is not a resource of expected resource
	 */
	public <T extends Identifiable> T loadPublishedObject(URI file, Class<T> expectedResourceClass); 
	
	/**
	 * Extract content of published repository file into the destination folder path
	 * @param repoationFileToExtract
	 * @param destinationFolderPath
	 * @param providerFactory
	 * @param pathToPublish 
	 */
	public List<File> extractPublishedResource(RepositoryFile resourceToUnzip, File destinationFolderPath, KeyProvider.KeyProviderFactory providerFactory, SystemInfo pathToPublish);
	
	/**
	 * Extract content of local file published into the destination folder path
	 * @param resourceToUnzipPath
	 * @param destinationFolderPath
	 */
	public List<File> extractLocalPublishedResource(File resourceToUnzipPath, File destinationFolderPath);
	
	/**
	 * List the content of repository file published
	 * @param resourceToListPath
	 * @return
	 */
	public List<String> listResourceTopLevels(URI resourceToListPath);
	
	/**
	 * publish the Business SecurityAccess list into repository folder. Note that that SecurityAccess  take the resource name passed into extra parameter
	 * instead of using SecurityAccess name. This enable to deal with portlet navigation with wsdl call
	 *  
	 * @param securityAccessResources SecurityAccess list to be published
	 * @param universeResourceId used to navigate (portlet and wsdl) mechanism in order get the hand on  inetification information.({@code null} in non-portlet introspection case)
	 * @param pathToPublish full path to folder where the Universe must be published
	 *  
	 * @return true on success
	 */
	public boolean publishBusinessSecurityAccessList(List<BusinessSecurityAccess> securityAccessResources, ResourceID universeResourceId, URI pathToPublish);
	
	/**
	 * publish the Business SecurityAccess into repository folder. Note that that SecurityAccess  take the resource name passed into extra parameter
	 * instead of using SecurityAccess name. This enable to deal with portlet navigation with wsdl call
	 * @param securityAccess SecurityAccess to be published
	 * @param universeResourceId used to navigate mechanism in order get the hand on  inetification information.({@code null} in non-portlet introspection case)
	 * @param pathToPublish full path to folder where the Universe must be published
	 *  
	 * @return true on success
	 */
	public boolean publishBusinessSecurityAccess(BusinessSecurityAccess businessSecurityAccess, ResourceID universeResourceId, URI pathToPublish);
	
	/**
	 * publish the Business SecurityOptions list into repository folder. Provided that SecurityOptions are bundled with SecurityAccess
	 * Note that that SecurityOptions  take the resource name passed into extra parameter
	 *  
	 * @param securityOptions SecurityOptions list to be published
	 * @param universeResourceId used to navigate (portlet and wsdl) mechanism in order get the hand on  inetification information.({@code null} in non-portlet introspection case)
	 * @param pathToPublish full path to folder where the Universe must be published
	 *  
	 * @return true on success
	 */
	
	public boolean publishBusinessSecurityOptions(BusinessSecurityOptions businessSecurityOptions, ResourceID universeResourceId, URI pathToPublish);
/**
 * publish the DataFoudation SecurityAccess list into repository folder. Provided that SecurityAccess  are bundled with SecurityAccess
 * Note that that SecurityAccess  take the resource name passed into extra parameter
  * @param dsas List of SecurityAccess to be published
 * @param universeResourceId used to navigate mechanism in order get the hand on  inetification information. ({@code null} in non-portlet introspection case)
 * @param pathToPublish full path to folder where the Universe must be published
 *  
 * @return true on success
 */	
	public boolean publishDataFoundationSecurityAccessList(List<DataFoundationSecurityAccess> dsas, ResourceID universeResourceId, URI pathToPublish);

	/**
	 * publish the DataFoudation SecurityAccess into repository folder. Note that that SecurityAccess  take the resource name passed into extra parameter
	 * instead of using SecurityAccess name. This enable to deal with portlet navigation with wsdl call
	 * @param dsa SecurityAccess to be published
	 * @param universeFile universe file the SecurityAccess belongs to
	 * @param destination full path to folder where the Universe must be published
	 */         
	public void publishDataFoundationSecurityAccess(DataFoundationSecurityAccess dsa, UniverseFile universeFile, URI destination);
	
	/**
	 * publish the DataFoudation SecurityOptions into repository folder. Provided that SecurityOptions are bundled with SecurityAccess
	 * Note that that SecurityOptions  take the resource name passed into extra parameter
	 *  
	 * @param securityOptions SecurityOptions to be published
	 * @param universeResourceId used to navigate (portlet and wsdl) mechanism in order get the hand on  inetification information.({@code null} in non-portlet introspection case)
	 * @param pathToPublish full path to folder where the Universe must be published
	 *  
	 * @return true on success
	 */
        public boolean publishDataSecurityOptions(DataSecurityOptions securityOptions, ResourceID universeResourceId, URI pathToPublish);
        
     
	/**
	 * Assign DFSA SecurityAccess  to the provided universe 
	 *  
	 * @param dfSecurityAccessId DFSA SecurityAccess  resource identifier
	 * @param universeResourceId universe resource identifier.
	 *  
	 * @return true on success
	 */
		
	public boolean assignDataFoundationSecurityAccessToUniverse(ResourceID dfSecurityAccessId, ResourceID universeResourceId);

	/**
	 * Assign DFSO SecurityOptions  to the provided universe 
	 *  
	 * @param dfSecurityOptionsId DFSA SecurityOptions  resource identifier
	 * @param universeResourceId universe resource identifier.
	 *  
	 * @return true on success
	 */
	public boolean assignDataSecurityOptionsToUniverse(ResourceID dfSecurityOptionsId, ResourceID universeResourceId);
	
	/**
	 * Load the Security informations 
	 * @param universeResourceId Universe Resource Id
	 * @return the universe security information populated
	 */
	public UniverseSecurity loadUniverseSecurity(ResourceID universeResourceId);
	
	/**
	 * List the Data foundation access that match data foundation dependencies of universe
	 * @param subLargestDataFoundationName
	 * @param dataFoundationUri
	 * @return Matching universe DataFoundationSecurity access list
	 */
	public List<SecurityAccessInfo> listDataFoundationSecurityAccessMatchingDataFoundation(String subLargestDataFoundationName, URI dataFoundationUri);  
	
	/**
	 * List the Data Security Options that match data foundation dependencies of universe
	 * @param subLargestDataFoundationName
	 * @param dataFoundationUri
	 * @return Matching universe DataSecurity Options list
	 */
	public List<SecurityOptionsInfo> listDataSecurityOptionsMatchingDataFoundation(String subLargestDataFoundationName, URI dataFoundationUri); 

	/**
	 * List the DLS access that match security dependencies of provided Universe
	 * @param universeResourceFile
	 * @return Matching universe DataFoundationSecurity access list
	*/
	public List<SecurityAccessInfo> getDataFoundationSecurityAccessInfo(UniverseFile universeResourceFile);
	
	/**
	 * Retrieve data security options information (Description) for the Universe passed
	 * @param universeResourceId
	 * @return data security options information for the Universe passed
	 */
	public List<SecurityOptionsInfo> getDataSecurityOptionsInfo(ResourceID universeResourceId);
	
	/**
	 * Retrieve Universe Business security access info populated
	 * @param universeResourceId
	 * @return List of  Universe Business security access information 
	 */
	public List<SecurityAccessInfo> getBusinessSecurityAccessInfo(ResourceID universeResourceId);
	
	/**
	 * Retrieve Universe Business security options info populated
	 * @param universeResourceId
	 * @return List of  Universe Business security options information 
	 */
	public List<SecurityOptionsInfo> getBusinessSecurityOptionsInfo(ResourceID universeResourceId);
	
	/**
	 * Assign user/groups to a BSA SecurityAccess 
	 * @param businessSecurityResourceId id of the BSA
	 * @param principals are the users chosen
	 * @param append  true add users
	 * @return the user list affected when  successfull otherwise null 
	 */
	public List<ImmutablePrincipal> assignPrincipalsToSecurityAccess(ResourceID businessSecurityResourceId, List<ImmutablePrincipal> principals, boolean append);
	
	/**
	 * Get the Subject information attached to the provided RepositoryFile
	 * @param subjectHolder RepositoryFile holding the subject information
	 * @return the assigned principals
	 */
	public List<ImmutablePrincipal> getAssignedPrincipals(RepositoryFile subjectHolder);
	
	/**
	 * Returns the {@link UniverseSecurityProvider} controlling the universe resources
	 * @return
	 */
	public UniverseSecurityProvider getUniverseSecurityProvider();
	
	/**
	 * Replace old connection with new Connection into Universe
	 * @param universeResourceId
	 * @param connectionMappingBundle
	 */
	public void changeConnectionFromUniverse(ResourceID universeResourceId, Map<ResourceID, ResourceID> connectionMappingBundle);
	
	/**
	 * Replace old connection with new Connection into Universe
	 * @param decryptedUniverse
	 * @param connectionMappingBundle
	 */
	public void changeConnectionFromUniverse(UniverseFile decryptedUniverse, Map<ResourceID, ResourceID> connectionMappingBundle);
	
	/**
	 * Update connection cms information in the universe definition get from the respository file name.
	 * @param localPath path of the universe to update
	 */
	public void updateCmsInfos(String localPath);
	
	/**
	 * Update connection cms information in the universe definition.
	 * @param decryptedUniverse to update, if absent no operation is done.
	 */
	public void updateCmsInfos(UniverseFile decryptedUniverse);

	/**
	 * Search for universe Resource File having some contentid.
	 */
	public List<RepositoryFile> searchForContentIDInUniverses(MDContentType contentType,
		String contentId);

	
	/**
	 * Refactor universe file rename the binime file and 
	 * then update the binime + universe header universe name and revision number
	 * @param brandNewUniverseName (never null or empty)
	 */
	public UniverseFile renameUniverse(UniverseFile bounceUniverseFile, String brandNewUniverseName, String universeDescription);
	
	/**
	 * Assign a new Connection instance. The connectionMap is used to give information about linking between 
	 * the old connection and the one which replace it
	 * @param universe
	 * @param connectionMap
	 */
	public void assignConnectiontoUniverse(Universe universe,UniverseFile originalUniverseFile, Map<RepositoryFile,RepositoryFile> connectionMap);
	
	/**
	 * Add Specified Principals to UniverseProfile
	 * @param profileResourceId
	 * @param profilePath
	 * @param principals
	 * @return
	 */
	public boolean addPrincipalsToProfile(ResourceID profileResourceId,String profilePath,List<ImmutablePrincipal> principals);
	
	/**
	 * Remove Specified Principals to UniverseProfile
	 * @param profileResourceId
	 * @param profilePath
	 * @param principals
	 * @return
	 */
	public boolean removePrincipalsToProfile(ResourceID profileResourceId,String profilePath,List<ImmutablePrincipal> principals);
}
