/*
 * Registers the client implementation with the OLAP client framework. It builds a plugin XML
 * fragment that binds the NewdbClient class name to the JDBC_NEWDB network layer name at the
 * OlapClient extension point, and a single private instance serves that text.
 */
package com.torvevia.mds.olap.protocol.newdb;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.mds.olap.OlapClientContribution;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbClient;

public class NewdbClientContribution implements PlatformContribution
{
	private final static String XML_CONTRIBUTION =
		 "<plugin>  " + "<extension point=\"com.torvevia.mds.olap.OlapClient\">" + "    <OlapClient class=\""
			  + NewdbClient.class.getName() + "\" name=\"" + NETWORK_LAYER.JDBC_NEWDB.name() + "\"/>" + "  </extension>" + "</plugin>";

	private final static NewdbClientContribution SINGLETON = new NewdbClientContribution();

	private NewdbClientContribution()
	{
	}

	public String getContributionDefinition()
	{
		return XML_CONTRIBUTION;
	}

        /**
         * Must be called for the client to be offered under the JDBC_NEWDB name, since the XML is
         * only handed over through this registration.
         */
        public static void register(){
            OlapClientContribution.addContribution(SINGLETON);
        }
}
