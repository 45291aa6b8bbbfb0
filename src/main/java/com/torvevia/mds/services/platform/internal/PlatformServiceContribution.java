/*
 * Registers the platform service with the DSL framework by contributing an XML plugin descriptor.
 * The descriptor binds the PlatformService interface (type) to PlatformServiceImpl (serviceClass),
 * with scheme, deployment and connectionMode each set to "*". The constructor is private, so the
 * only way to get an instance is register(), which creates one and hands it to
 * SessionContribution.
 */
package com.torvevia.mds.services.platform.internal;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.services.platform.PlatformService;

/**
 * The contribution for the DSL framework to register the platform service.
 * 
 * 
 */
public class PlatformServiceContribution implements PlatformContribution
{

  private PlatformServiceContribution()
  {
  }


  @Override
  public String getContributionDefinition()
  {
    // Each fragment carries its own leading spaces, so attributes stay separated when the
    // fragments are joined.
    StringBuilder contribution = new StringBuilder();

    contribution
      .append("<plugin>")
      .append("  <extension point=\"com.torvevia.dsl.framework.managedService\">")
      .append("    <managedService") //
      .append("          serviceClass=\"").append(PlatformServiceImpl.class.getName()).append("\"") //
      .append("          description=\"Platform services based on the CESDK\"")
      .append("          name=\"Platform Services\"") //
      .append("          scheme=\"").append("*").append("\"") //
      .append("          deployment=\"").append("*").append("\"") //
      .append("          connectionMode=\"").append("*").append("\"") //
      .append("          type=\"").append(PlatformService.class.getName()).append("\">") //
      .append("    </managedService>") //
      .append("  </extension>") //
      .append("</plugin>");

    String result = contribution.toString();

    return result;
  }


  public static void register()
  {
    PlatformContribution contribution = new PlatformServiceContribution();
    SessionContribution.addContribution(contribution);
  }
}
