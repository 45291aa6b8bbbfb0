// Stand-in for the outside SDK credential library. Single sign-on is a sign-in service that is not
// rebuilt: the credential manager it makes holds no credential.
package com.torvevia.sdk.credential;

import com.crystaldecisions.sdk.exception.SDKException;

import org.ietf.jgss.GSSCredential;

public final class EnterpriseCredMgrFactory {

    private static final EnterpriseCredMgrFactory FACTORY = new EnterpriseCredMgrFactory();

    private EnterpriseCredMgrFactory() {
    }

    public static EnterpriseCredMgrFactory getFactory() {
        return FACTORY;
    }

    public ISSOCredMgr makeEnterpriseCredMgr(String sessionToken) throws SDKException {
        return new ISSOCredMgr() {
            public GSSCredential GetCredential() {
                return null;
            }
        };
    }
}
