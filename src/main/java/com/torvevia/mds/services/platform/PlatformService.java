/*
 * Contract for a managed service that fills a property map used for database mapping.
 */
package com.torvevia.mds.services.platform;

import com.torvevia.dsl.framework.service.ManagedService;

import java.util.Map;

public interface PlatformService extends ManagedService
{
  void fillPropertySetForDatabaseMapping(Map<String, Object> propertySet) throws PlatformServiceException;

}
