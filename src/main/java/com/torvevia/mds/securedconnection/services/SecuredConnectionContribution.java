/*
 * Supplies an XML plugin definition that declares the secured-connection service implementations
 * as managed services for the session framework. A caller runs register() once, which hands the
 * single private instance to SessionContribution. The framework then obtains the XML through
 * getContributionDefinition. Each extension maps a service interface, given in the type attribute,
 * and the "cms" scheme to an implementing class. The repository-proxy entries add a connectionMode
 * attribute, so one interface can map to several classes. Class names are inserted with
 * Class.getName, so a class rename carries into the XML without editing string literals.
 */
package com.torvevia.mds.securedconnection.services;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.session.SessionContribution;
import com.torvevia.mds.securedconnection.cms.services.dfnative.DfNativeCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.cms.services.olap.OlapCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.cms.services.relational.RelationalCmsSecuredConnectionService;
import com.torvevia.mds.securedconnection.repoproxy.services.olap.AbstractOlapRepoProxySecuredConnectionService;
import com.torvevia.mds.securedconnection.repoproxy.services.relational.AbstractRelationalRepoProxySecuredConnectionService;

/**
 * XML contribution for services in this package
 */
public class SecuredConnectionContribution implements PlatformContribution
{
   /**
    * The string is built once during class initialization and holds thirteen extensions. Three are
    * plain cms entries, one each for OLAP, relational and DfNative. Five are relational proxy
    * entries and five are OLAP proxy entries, for HTTP, workgroup, offline, inproc client and
    * inproc server. Every entry uses scheme "cms". For example, RelationalSecuredConnectionService
    * appears in six entries, so type and scheme alone do not identify an entry. Only
    * connectionMode, or its absence on the plain cms entry, separates them.
    */
   private static final String XML_CONTRIBUTION = 
      "<plugin>"+ 
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Olap Secured Connection Service for cms scheme\"" +
         "          name=\"CMS Olap Secured Connection Service\"" +
         "          serviceClass=\"" + OlapCmsSecuredConnectionService.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Relational Secured Connection Service for cms scheme\"" +
         "          name=\"CMS Relational Secured Connection Service\"" +
         "          serviceClass=\"" + RelationalCmsSecuredConnectionService.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Df Native Secured Connection Service for cms scheme\"" +
         "          name=\"CMS Df Native Secured Connection Service\"" +
         "          serviceClass=\"" + DfNativeCmsSecuredConnectionService.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          type=\"" + DfNativeSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         
         // Secured Connection Service for RepoProxy deployment (Relational modes).
         // HTTP Mode:
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Http Relational Secured Connection Service for RepoProxy deployment\"" +
         "          name=\"Http RepoProxy Relational Secured Connection Service\"" +
         "          serviceClass=\"" + AbstractRelationalRepoProxySecuredConnectionService.Http.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          connectionMode=\"HTTP_MODE\"" +
         "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         
         // Workgroup Mode:
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Workgroup Relational Secured Connection Service for RepoProxy deployment\"" +
         "          name=\"Workgroup RepoProxy Relational Secured Connection Service\"" +
         "          serviceClass=\"" + AbstractRelationalRepoProxySecuredConnectionService.Workgroup.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          connectionMode=\"WORKGROUP_MODE\"" +
         "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         
         // Offline Mode:
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Offline Relational Secured Connection Service for RepoProxy deployment\"" +
         "          name=\"Offline RepoProxy Relational Secured Connection Service\"" +
         "          serviceClass=\"" + AbstractRelationalRepoProxySecuredConnectionService.Offline.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          connectionMode=\"OFFLINE_MODE\"" +
         "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         
         // Inproc Client Mode:
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Inproc Client Relational Secured Connection Service for RepoProxy deployment\"" +
         "          name=\"Inproc Client RepoProxy Relational Secured Connection Service\"" +
         "          serviceClass=\"" + AbstractRelationalRepoProxySecuredConnectionService.InprocClient.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          connectionMode=\"INPROC_CLIENT_MODE\"" +
         "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         
         // Inproc Server Mode:
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Inproc Server Relational Secured Connection Service for RepoProxy deployment\"" +
         "          name=\"Inproc Server RepoProxy Relational Secured Connection Service\"" +
         "          serviceClass=\"" + AbstractRelationalRepoProxySecuredConnectionService.InprocServer.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          connectionMode=\"INPROC_SERVER_MODE\"" +
         "          type=\"" + RelationalSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         
         // Secured Connection Service for RepoProxy deployment (Olap modes).
         // HTTP Mode:
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Http Olap Secured Connection Service for RepoProxy deployment\"" +
         "          name=\"Http RepoProxy Olap Secured Connection Service\"" +
         "          serviceClass=\"" + AbstractOlapRepoProxySecuredConnectionService.Http.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          connectionMode=\"HTTP_MODE\"" +
         "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         
         // Workgroup Mode:
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Workgroup Olap Secured Connection Service for RepoProxy deployment\"" +
         "          name=\"Workgroup RepoProxy Olap Secured Connection Service\"" +
         "          serviceClass=\"" + AbstractOlapRepoProxySecuredConnectionService.Workgroup.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          connectionMode=\"WORKGROUP_MODE\"" +
         "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         
         // Offline Mode:
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Offline Olap Secured Connection Service for RepoProxy deployment\"" +
         "          name=\"Offline RepoProxy Olap Secured Connection Service\"" +
         "          serviceClass=\"" + AbstractOlapRepoProxySecuredConnectionService.Offline.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          connectionMode=\"OFFLINE_MODE\"" +
         "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         
         // Inproc Client Mode:
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Inproc Client Olap Secured Connection Service for RepoProxy deployment\"" +
         "          name=\"Inproc Client RepoProxy Olap Secured Connection Service\"" +
         "          serviceClass=\"" + AbstractOlapRepoProxySecuredConnectionService.InprocClient.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          connectionMode=\"INPROC_CLIENT_MODE\"" +
         "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         
         // Inproc Server Mode:
         "  <extension point=\""+ "com.torvevia.dsl.framework.managedService" + "\">" + 
         "    <managedService" + 
         "          description=\"Inproc Server Olap Secured Connection Service for RepoProxy deployment\"" +
         "          name=\"Inproc Server RepoProxy Olap Secured Connection Service\"" +
         "          serviceClass=\"" + AbstractOlapRepoProxySecuredConnectionService.InprocServer.class.getName() + "\"" +
         "          scheme=\"cms\"" +
         "          connectionMode=\"INPROC_SERVER_MODE\"" +
         "          type=\"" + OlapSecuredConnectionService.class.getName() + "\">" +
         "    </managedService>" +
         "  </extension>" +
         "</plugin>";

   /**
    * Make sure to call this once before using any of the services in this package
    */
   public static void register()
   {
      // Each call passes the same shared instance, so repeated calls register one object rather
      // than new ones.
      SessionContribution.addContribution( SINGLETON );
   }
   
   /**
    * This is initialized after XML_CONTRIBUTION in declaration order. The definition string
    * therefore already exists by the time register() can hand this instance out.
    */
   private static final SecuredConnectionContribution SINGLETON = new SecuredConnectionContribution();

   /**
    * A private constructor keeps SINGLETON as the only instance this class creates.
    */
   private SecuredConnectionContribution()
   {
   }

   /**
    * {@inheritDoc}
    */
   public String getContributionDefinition()
   {
      // Each call returns the same prebuilt string; the XML is never rebuilt.
      return XML_CONTRIBUTION;
   }

}
