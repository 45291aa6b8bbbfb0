package com.torvevia.mds.consumption;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.universe.Universe;

import java.net.URI;
import java.util.List;

/**
 * This interface describes a set of facilities able to deliver a {@link Universe} for a given reference.
 * <p>
 * This service is based on the mds resource notion (resource identifiers and resource paths).
 */
public interface UniverseProviderService extends ManagedService {

  /**
   * Provides a mds {@link Universe} from the given resource identifier.
   *
   * @param resourceID Mandatory; The {@link ResourceID} pointing to the mds universe.
   * @return <tt>Universe</tt>; A new read-only {@link Universe} instance (or <tt>null</tt> if none has been found).
   * @throws SessionException
   * @throws SecuredConnectionException
   */
  Universe getUniverse(final ResourceID resourceID) throws SessionException, SecuredConnectionException;

  /**
  *
  * @param resourceID : resourceID of the universe, mandatory.
  * @throws RepositoryException
  * @throws SessionException
  */
  UniverseVersion getUniverseVersion(final ResourceID resourceID) throws SessionException, RepositoryException;
  /**
   *
   * @param universePath : path of the universe, mandatory.
   * @throws RepositoryException
   * @throws SessionException
   */
  UniverseVersion getUniverseVersion(final URI universePath) throws SessionException, RepositoryException;


  /**
   * Provides a mds {@link Universe} from the given resource identifier, adapting it to meet the given OLAP connection.
   *<p>
   *<strong>Nota bene:</strong><br>
   *THIS METHOD IS DEPRECATED. Use one of the {@link #getUniverse(ResourceID)} or {@link #getUniverse(ResourceID, boolean)} methods instead.<br>
   * @param resourceID : The {@link ResourceID} pointing to the mds universe.
   * @param solver to be applied.
   * @return A new read-only {@link Universe} instance (or <tt>null</tt> if none has been found).
   * @throws RepositoryException
   * @throws SessionException
   * @throws SecuredConnectionException
   */
  @Deprecated
  Universe getUniverseFromOlapConnection(ResourceID resourceID,  IConnectionSolver solver) throws RepositoryException, SessionException, SecuredConnectionException;

  /**
   * Provides a mds {@link Universe} from the given resource access path.
   *
   * @param resourcePath Mandatory; The resource access path used to retrieve any mds files.
   * @return A new read-only {@link Universe} instance (or <tt>null</tt> if none has been found).
   * @throws <tt>RepositoryException</tt>; Unable to access the repository
   * @throws SessionException
   * @throws SecuredConnectionException
   */
  Universe getUniverse(final URI resourcePath) throws RepositoryException, SessionException, SecuredConnectionException;

  /**
   * List all universe paths.
   *
   * @return List of <tt>URI</tt>
   */
  @Deprecated
  List<URI> listUniversePaths();

  /**
   * List all {@link DataPrincipal} for a given universe resource ID.
   *
   * @param resourceID Mandatory; The {@link ResourceID} pointing to the mds universe.
   *
   * @return List of {@link DataPrincipal} for the given universe.
   */
  @Deprecated
  List<DataPrincipal> getDataPrincipals(final ResourceID resourceID);

  /**
   *
   * @param resourceID
   * @return true if a security file exist, else false
   * @throws RepositoryException
   */
  @Deprecated
  boolean hasSecurity(final ResourceID resourceID) throws RepositoryException;

  /**
   * Provides a mds {@link Universe} from the given resource identifier.
   *
   * @param resourceID Mandatory; The {@link ResourceID} pointing to the mds universe.
  * @param refresh
   * @return A new read-only {@link Universe} instance (or <tt>null</tt> if none has been found).
   * @throws <tt>SessionException</tt>;  Unable to access the remote session
   * @throws SecuredConnectionException
   */
  Universe getUniverse(final ResourceID resourceID, boolean refresh) throws SessionException, SecuredConnectionException;

  /**
   * Check user right to display given columns.
   *
   * @param resourceID Mandatory; The {@link ResourceID} pointing to the mds universe.
   * @param columnIds
   * @return columns allowed to display.
   * @throws SessionException
   * @throws SecuredConnectionException
   */
  List<String> checkDisplayDataRight(final ResourceID resourceID, List<String> columnIds) throws SessionException, SecuredConnectionException;

  /**
   * No contract is stated here. MemoryUniverseProviderService implements it as a no-op, so callers
   * cannot rely on reset to discard universes already returned or to change later results.
   */
  void reset();
 }
