/*
 * Registers the publishing services with the session framework by contributing a fixed plugin XML
 * definition. The XML declares two managed services of the PublishingService type. One covers
 * every scheme and is built through PublishingServiceFactory. The other covers the memory scheme
 * and names MemoryPublishingService directly as its service class. register() hands the single
 * shared instance to SessionContribution, and getContributionDefinition returns the same XML
 * string on every call.
 */
package com.torvevia.mds.publishing.internal;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.publishing.PublishingService;
import com.torvevia.mds.publishing.internal.services.MemoryPublishingService;

public class PublishingContribution implements PlatformContribution
{
   /**
    * Built once when the class loads; the class names come from the Class objects, so renaming a
    * service class keeps the XML in step.
    */
   private static final String XML_CONTRIBUTION = new StringBuilder("<plugin>")

   // Default Service
      .append("  <extension point=\"com.torvevia.dsl.framework.managedService\">")
      .append("    <managedService").append("          description=\"publishing service default implementation\"")
      .append("          factoryClass=\"").append(PublishingServiceFactory.class.getName()).append("\"")
      .append("          name=\"DefaultPublishingService\"").append("          scheme=\"*\"")
      .append("          type=\"").append(PublishingService.class.getName()).append("\">")
      .append("    </managedService>").append("  </extension>")

   // Memory Service
      .append("  <extension point=\"").append("com.torvevia.dsl.framework.managedService").append("\">")
      .append("    <managedService")
      .append("          description=\"publishing service memory implementation\"")
      .append("          serviceClass=\"").append(MemoryPublishingService.class.getName()).append("\"")
      .append("          name=\"MemoryPublishingService\"").append("          scheme=\"memory\"")
      .append("          type=\"").append(PublishingService.class.getName()).append("\">")
      .append("    </managedService>").append("  </extension>")
      .append("</plugin>")
      
      .toString();

   private static final PublishingContribution SINGLETON = new PublishingContribution();

   private PublishingContribution()
   {
   }

   @Override
   public String getContributionDefinition()
   {
      return XML_CONTRIBUTION;
   }

   public static void register()
   {
      SessionContribution.addContribution(SINGLETON);
   }
}
