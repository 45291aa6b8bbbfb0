/*
 * Builds CMS sessions by passing each request straight to a concrete session class. A token alone
 * gives a Kerberos or a classic session, and a user name, password, host and authentication value
 * give a classic session.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;

/**
 * This cms session builder can build classic user password CMS session and Kerberos CMS session.
 */
public class DefaultCmsSessionBuilder implements CmsSessionBuilder {
    @Override
    public CmsSessionKerberos createCmsKerberosSession(String sessionToken) throws OlapException {
        return new CmsSessionKerberosImpl(sessionToken);
    }

    @Override
    public CmsSession createCmsSession(String sessionToken) throws OlapException {
        return new CmsSessionImpl(sessionToken);
    }

    /**
     * Any OlapException thrown while building the session reaches the caller unchanged.
     */
    @Override
    public CmsSession createCmsSession(String cmsUserName, String cmsPassword, String cmsHost,
                                       String cmsAuth) throws OlapException {
        return new CmsSessionImpl(cmsUserName, cmsPassword, cmsHost, cmsAuth);
    }
}
