/*
 * Factory named by the default publishing service entry of the contribution XML; it makes the
 * framework instantiate DefaultPublishingService for that service.
 */
package com.torvevia.mds.publishing.internal;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.registry.AbstractManagedServiceFactory;
import com.torvevia.mds.publishing.internal.services.DefaultPublishingService;

public class PublishingServiceFactory extends AbstractManagedServiceFactory
{

   @Override
   public Class<? extends ManagedService> getServiceClass()
   {
      return DefaultPublishingService.class;
   }
}
