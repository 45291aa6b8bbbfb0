/*
 * Creates CMS sessions from an authentication string, optionally with user id, password and
 * authentication type, or creates a Kerberos session.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

public interface CmsSessionBuilder  {

    CmsSession createCmsSession(String authentication) throws OlapException; 
   
    CmsSession createCmsSession(String authentication, String userId, String password, String authType ) throws OlapException;
   
	CmsSessionKerberos createCmsKerberosSession(String authentication) throws OlapException; 
}
