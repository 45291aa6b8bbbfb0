// Stand-in for the federation native connection API: the desktop class of the native connection objects
// (DataFederator.DataSource) of the in-memory management server; the content is the object's first file.
package com.torvevia.datafederator.nativeconnection.cms.internal;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.internal.InfoObject;
import com.torvevia.datafederator.nativeconnection.cms.IDfNativeInfoObject;

public class DfNativeInfoObject extends InfoObject implements IDfNativeInfoObject {

    @Override
    public void initFrs() throws SDKException {
        if (getFiles().size() == 0) getFiles().addUniqueFile(new byte[0]);
    }

    @Override
    public void setType(String type) {
        properties().setProperty("SI_DF_TYPE", type);
    }

    @Override
    public void setFrsContent(ByteArrayOutputStream content) throws SDKException {
        getFiles().replaceUnique(0, content.toByteArray());
    }

    @Override
    public InputStream getFrsContent() throws SDKException {
        IFiles files = getFiles();
        if (files.size() == 0) throw new SDKException("No content in native connection " + getID());
        return ((IRemoteFile) files.get(0)).getInputStream();
    }
}
