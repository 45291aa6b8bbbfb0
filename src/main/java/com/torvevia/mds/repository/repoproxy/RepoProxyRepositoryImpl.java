/*
 * Implements the repository on top of a RepoProxyRepositoryService, which owns the
 * RepositoryProxyInterface, the opened proxy session and its SessionInfo. Every proxy call sends
 * the service's current session identifier as its logon token, so the service must have finished
 * serviceCreate, which opens the session, before any method here is used. getFile and
 * getInternalResourceID look items up by the ResourceID value and wrap RepoAccessException in
 * StatusRepositoryException; disconnect closes the proxy session.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.cms.LocalRepositoryKeyProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.sap.tracelog.DevTrace;

import java.net.URI;
import java.util.List;

/**
 * Repository implementation backed by the RepositoryProxy interface of a
 * RepoProxyRepositoryService.
 */
public class RepoProxyRepositoryImpl extends RepoProxyAbstractRepositoryIml
{
  /** repository service */
  protected RepoProxyRepositoryService repositoryService;

  /**
   * Creates a RepoProxyRepositoryImpl for the given repository service.
   */
  public RepoProxyRepositoryImpl(RepoProxyRepositoryService repositoryService)
  {
    this.repositoryService= repositoryService;
  }

  /**
   * Closes the repository proxy session of the repository service.
   */
  @Override
  public void disconnect() throws RepositoryException
  {
    try
    {
      String sessionIdentifer = this.repositoryService.getSessionIdentifer();
      // The service also closes this same session when its DSL session fires a SessionClosedEvent,
      // through the listener it registers in serviceCreate.
      this.repositoryService.repoProxyInterface.closeSession(sessionIdentifer);
    }
    catch (RepoAccessException e)
    {
      // The connection mode of the service's DSL session is attached to the error as its detail
      // argument.
      throw new StatusRepositoryException(
          RepositoryError.CLOSE_REPOSITORY_SESSION, e,
          this.repositoryService.session.getConnectionMode());
    }
  }

  /**
   * Access for the embedded RepositoryProxy interface.
   * 
   * @return the repository proxy interface.
   */
  public RepositoryProxyInterface getRepoProxy()
  {
    RepositoryProxyInterface repositoryProxyInterface = this.repositoryService.repoProxyInterface;
    return repositoryProxyInterface;
  }

  /**
   * Returns the current session logon token.
   * 
   * @return the session logon token.
   */
  public String getLogonToken()
  {
    // Depends on the concrete service: Workgroup returns a fixed string, the other modes return
    // the logon token from the SessionInfo opened in serviceCreate.
    return this.repositoryService.getSessionIdentifer();
  }
  
  @Override
  public RepositoryFile createFile(URI fileUri, RepositoryFileType fileType)
      throws RepositoryException, InvalidUriException
  {
    // not supported
    throw new UnsupportedOperationException();
  }

  @Override
  public List<ResourceID> searchForFiles(RepositoryFileType fileType)
  {
    // not supported
    throw new UnsupportedOperationException();
  }

  @Override
  public RepositoryFolder getFolderForUniqueID(String cuid)
  {
    // not supported
    throw new UnsupportedOperationException();
  }
  
  @Override
  public RepositoryFile getFile(ResourceID resourceID) throws RepositoryException
  {
    RepositoryFile result = null;
    
    try
    {
      // The file is fetched without its access control list.
      boolean withACL = false;
      
      DSLFile repoProxyFile = getRepoProxy().getDSLFile(getLogonToken(), resourceID.value(), withACL);
      // A null from the proxy is not an error here: it is traced and null is returned, while only
      // a RepoAccessException becomes a StatusRepositoryException. A found file is wrapped by
      // RepositoryFileFactory, which throws for an unrecognised type code.
      if(repoProxyFile != null)
      {
        // convert DSL to OAS object
        result = RepositoryFileFactory.create(this, repoProxyFile);
      }
      else
      {
        DevTrace.Debug(new Exception(), "Can't find file: " + resourceID);
      }
    }
    catch (RepoAccessException e)
    {
      throw new StatusRepositoryException(
          RepositoryError.UNABLE_TO_FIND_FILE_IN_REPOSITORY, e,
          resourceID.value());
    }

    return result;
  }
  
  
  @Override
  public RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action)
  {
    // Create a key provider using the cluster information from
    // the session.
    SessionInfo sessionInfo = repositoryService.sessionInfo;
    // The requested action is ignored; a new provider is built on each call from the cluster name
    // and GUID of the SessionInfo opened in serviceCreate.
    return new LocalRepositoryKeyProvider(sessionInfo.clusterName(),
        sessionInfo.clusterGuid());
  }
  
  @Override
  public SystemInfo getSystemInfo()
  {
    // not supported
    throw new UnsupportedOperationException();
  }
  
  @Override
  public int getInternalResourceID(ResourceID resourceID) throws RepositoryException
  {
    // -1 is passed to the proxy as the third argument of getIdFromCuid and then replaced by
    // whatever the call returns; on a RepoAccessException nothing is returned.
    int result = -1;
    
    try
    {
      result = getRepoProxy().getIdFromCuid(getLogonToken(), resourceID.value(), result);
    }
    catch (RepoAccessException e) 
    {
      throw new StatusRepositoryException(RepositoryError.UNABLE_TO_FIND_FILE_IN_REPOSITORY, e, resourceID.value());
    }
    return result;
  }
  
}
