/*
 * Declares managed services to the session framework as a plugin XML definition built once in a
 * static string. The XML holds two managedService entries under one extension point, both with
 * scheme "cms" and both implemented by CMSSecurityKeyService. One is registered under the
 * SecurityKeyService type. The other is registered under the VTSProviderService type, using
 * CMSSecurityKeyService's class name as its name. Class names come from getName, so renaming a
 * class changes the XML with it. The contribution takes effect only after register() has added the
 * single shared instance to SessionContribution.
 */
package com.torvevia.mds.consumption;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;

public class SecurityKeyServiceContribution  implements PlatformContribution {

  /**
   * The default contribution is provided as an <tt>XML</tt> plugin
   */
  private static final String XML_CONTRIBUTION = new StringBuilder()
          .append("<plugin>")
          .append("  <extension point=\"com.torvevia.dsl.framework.managedService\">")
          .append("    <managedService")
          .append("          description=\"SecurityKeyService  default implementation\"")
          .append("          name=\"").append(SecurityKeyService.class.getName()).append("\"")
          .append("          scheme=\"cms\"")
          .append("          serviceClass=\"").append(CMSSecurityKeyService.class.getName()).append("\"")
          .append("          type=\"").append(SecurityKeyService.class.getName()).append("\">")
          .append("    </managedService>")
          .append("    <managedService")
          .append("          description=\"VTS  default implementation\"")                    
          .append("          name=\"").append(CMSSecurityKeyService.class.getName()).append("\"")
          .append("          scheme=\"cms\"")
          .append("          serviceClass=\"").append(CMSSecurityKeyService.class.getName()).append("\"")
          .append("          type=\"").append(VTSProviderService.class.getName()).append("\">")
          .append("    </managedService>")          
          .append("  </extension>")
          .append("</plugin>")
          .toString();


  /**
   * Singleton pattern
   */
  private static final SecurityKeyServiceContribution SINGLETON = new SecurityKeyServiceContribution();

  /**
   * Constructs a new instance of {@link SecurityKeyServiceContribution}
   */
  private SecurityKeyServiceContribution() {
    super();
  }

  /**
   * @see PlatformContribution#getContributionDefinition()
   */
  @Override
  public String getContributionDefinition() {
    // Returns the same prebuilt string on every call; nothing is rebuilt or read again.
    return XML_CONTRIBUTION;
  }

  /**
   * Add this contribution into the <tt>SessionContribution</tt> contributions
   * 
   * @see SessionContribution
   */
  public static void register() {
    // Each call adds the same singleton again; what happens with duplicates depends on
    // SessionContribution.
    SessionContribution.addContribution(SINGLETON);
  }
}
