/*
 * Hands out universes by looking them up in the publishing consumer of the ConsumptionService
 * registered on the current session. The URI overload and the ResourceID-with-flag overload both
 * end in the single ResourceID lookup, so that lookup is the one place where a universe is
 * actually fetched. The listing, data principal, security key, security check and OLAP operations
 * log at debug level and then throw UnsupportedOperationException. The version, display-right and
 * reset operations return fixed results without touching the session.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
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
import java.util.Locale;

/**
 * A {@link UniverseProviderService} implementation which takes the universes
 * from the publishing consumer of the session's {@link ConsumptionService}.
 * Most other operations are not implemented.
 */

public class MemoryUniverseProviderService extends AbstractManagedService implements UniverseProviderService {

  /**
   * One static logger serves every instance, and each method checks isDebug first so that nothing
   * is logged at debug level when that level is off.
   */
  private final static GenericLogger logger = LoggingHelper.getLogger(MemoryUniverseProviderService.class);

  /**
   * Serialization version Id.
   */
  private static final long serialVersionUID = 4976194745949324528L;

  /**
   * Create a new instance of <tt>MemoryUniverseProviderService</tt>
   */
  public MemoryUniverseProviderService() {
    super();
  }

  @Override
  public List<DataPrincipal> getDataPrincipals(ResourceID securityAccessID) {

    if (logger.isDebug())
      logger.logDebug("getDataPrincipals(ResourceID) - start");

    // Callers must be ready for UnsupportedOperationException, an unchecked exception that the
    // declared throws clause does not show.
    throw new UnsupportedOperationException("not implemented");
  }

  @Override
  public Universe getUniverse(ResourceID resourceId) throws SessionException, SecuredConnectionException {

    if (logger.isDebug())
      logger.logDebug("getUniverse(ResourceID) - start");

    Universe returnUniverse;
    try {
      // The chain runs from the service context to the session, then to its ConsumptionService,
      // then to that service's publishing consumer, which returns the resource typed as Universe.
      // A null from the consumer is passed on unchanged.
      returnUniverse = getServiceContext().getSession().getService(ConsumptionService.class)
          .getPublishingConsumer().getResource(resourceId, Universe.class);

      if (logger.isDebug())
        logger.logDebug("getUniverse(ResourceID) - end");

      return returnUniverse;
    }
    catch (ServiceNotFoundException e) {
      // A missing ConsumptionService is only logged, and the caller gets null, which is the same
      // result the interface gives for a universe that was not found.
      logger.logError(e);
    }

    if (logger.isDebug())
      logger.logDebug("getUniverse(ResourceID) - end");

    return null;
  }

  public Universe getUniverse(ResourceFallbackID resourceId, Locale locale)
      throws RepositoryException, SessionException, SecuredConnectionException {

    if (logger.isDebug())
      logger.logDebug("getUniverse(ResourceFallbackID, Locale) - start");

    throw new UnsupportedOperationException("not implemented");
  }

  @Override
  public Universe getUniverse(URI resourcePath) throws RepositoryException, SessionException,
      SecuredConnectionException {

    if (logger.isDebug())
      logger.logDebug("getUniverse(URI) - start");

    // The URI's textual form becomes the ResourceID, so a path and an identifier reach the same
    // publishing-consumer lookup.
    return getUniverse(ResourceID.create(resourcePath.toString()));
  }

  @Override
  public Universe getUniverse(ResourceID resourceId, boolean refresh) throws SessionException,
      SecuredConnectionException {

    if (logger.isDebug())
      logger.logDebug("getUniverse(ResourceID, boolean) - start");

    // The refresh flag is never read, so this returns exactly what getUniverse(ResourceID)
    // returns.
    Universe returnUniverse = getUniverse(resourceId);

    if (logger.isDebug())
      logger.logDebug("getUniverse(ResourceID, boolean) - end");

    return returnUniverse;
  }

  @Override
  public Universe getUniverseFromOlapConnection(ResourceID resourcePath, IConnectionSolver solver)
      throws RepositoryException, SessionException, SecuredConnectionException {

    if (logger.isDebug())
      logger.logDebug("getUniverseFromOlapConnection(ResourceID) - start");

    throw new UnsupportedOperationException("not implemented");
  }

  public String getUserSecurityKey(ResourceID universeId, int userId) throws RepositoryException {

    if (logger.isDebug())
      logger.logDebug("getUserSecurityKey(ResourceID, int) - start");

    throw new UnsupportedOperationException("not implemented");
  }

  @Override
  public boolean hasSecurity(ResourceID universeId) throws RepositoryException {

    if (logger.isDebug())
      logger.logDebug("hasSecurity(ResourceID) - start");

    throw new UnsupportedOperationException("not implemented");
  }

  public List<URI> listUniversePaths(URI rootFolderPath) {

    if (logger.isDebug())
      logger.logDebug("listUniversePaths(URI) - start");

    throw new UnsupportedOperationException("not implemented");
  }

  @Override
  public List<URI> listUniversePaths() {

    if (logger.isDebug())
      logger.logDebug("listUniversePaths() - start");

    throw new UnsupportedOperationException("not implemented");
  }

  public List<ResourceInfo> listUniverses(URI rootFolderPath) {

    if (logger.isDebug())
      logger.logDebug("listUniverses(URI) - start");

    throw new UnsupportedOperationException("not implemented");
  }

  public List<ResourceInfo> listUniverses() {

    if (logger.isDebug())
      logger.logDebug("listUniverses() - start");

    throw new UnsupportedOperationException("not implemented");
  }

  @Override
  public List<String> checkDisplayDataRight(ResourceID universeId, List<String> objectIds) throws SessionException, SecuredConnectionException {
    // Returns null for any universe and column list, without filtering the given ids.
    return null;
  }

  /**
   * The class holds only static fields, so there is no per-instance state for reset to clear.
   */
  @Override
  public void reset() {
  }

  @Override
  public UniverseVersion getUniverseVersion(ResourceID resourceId) throws SessionException, RepositoryException {
    // Returns UNDEFINED for every identifier, without reading a repository or the session.
    return UniverseVersion.UNDEFINED;
  }

  @Override
  public UniverseVersion getUniverseVersion(URI resourcePath) throws SessionException, RepositoryException {
      return UniverseVersion.UNDEFINED;
  }

}
