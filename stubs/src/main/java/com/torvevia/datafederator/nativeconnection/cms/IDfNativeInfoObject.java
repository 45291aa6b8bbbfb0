// Stand-in for the federation native connection API: the repository object of a native connection.
package com.torvevia.datafederator.nativeconnection.cms;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

public interface IDfNativeInfoObject extends IInfoObject {

    void initFrs() throws SDKException;

    void setType(String type);

    void setFrsContent(ByteArrayOutputStream content) throws SDKException;

    InputStream getFrsContent() throws SDKException;
}
