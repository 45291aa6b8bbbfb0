// Stand-in for the central management server SDK (outside code): the base of the desktop objects of
// plug-ins. Its properties and files are a copy of the stored object, written back on commit.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class AbstractInfoObject implements IInfoObject {

    private SDKPropertyBag properties = new SDKPropertyBag();
    private final List<byte[]> files = new ArrayList<>();
    private transient EnterpriseSession session;

    protected AbstractInfoObject() {
    }

    /** Attaches a copy of stored content to this object, for the session that reads it. */
    void attach(EnterpriseSession owner, SDKPropertyBag props, List<byte[]> content) {
        this.session = owner;
        this.properties = props;
        this.files.clear();
        this.files.addAll(content);
    }

    EnterpriseSession session() {
        return session;
    }

    List<byte[]> fileContents() {
        return files;
    }

    public IEnterpriseSession getSession() {
        return session;
    }

    @Override
    public IProperties properties() {
        return properties;
    }

    public IProperty getProperty(String name) {
        return properties.getProperty(name);
    }

    public void setProperty(String name, Object value) {
        properties.setProperty(name, value);
    }

    @Override
    public int getID() {
        return properties.getInt("SI_ID");
    }

    @Override
    public String getCUID() throws SDKException {
        return properties.getString("SI_CUID");
    }

    @Override
    public String getGUID() throws SDKException {
        return properties.getString("SI_GUID");
    }

    @Override
    public String getTitle() {
        return properties.getString("SI_NAME");
    }

    @Override
    public void setTitle(String title) {
        properties.setProperty("SI_NAME", title);
    }

    @Override
    public int getParentID() {
        return properties.getInt("SI_PARENTID");
    }

    @Override
    public void setParentID(int parentID) {
        properties.setProperty("SI_PARENTID", parentID);
    }

    @Override
    public String getParentCUID() throws SDKException {
        return properties.getString("SI_PARENT_CUID");
    }

    @Override
    public IInfoObject getParent() throws SDKException {
        if (session == null) {
            throw new SDKException("The object belongs to no session");
        }
        IInfoObjects parent = session.query("SELECT * FROM CI_INFOOBJECTS WHERE SI_ID=" + getParentID());
        return parent.isEmpty() ? null : (IInfoObject) parent.get(0);
    }

    @Override
    public String getKind() throws SDKException {
        return properties.getString("SI_KIND");
    }

    @Override
    public String getSpecificKind() throws SDKException {
        return properties.getString("SI_SPECIFIC_KIND");
    }

    @Override
    public String getDescription() {
        return properties.getString("SI_DESCRIPTION");
    }

    @Override
    public void setDescription(String description) {
        properties.setProperty("SI_DESCRIPTION", description);
    }

    @Override
    public String getProgID() {
        return properties.getString("SI_PROGID");
    }

    @Override
    public Date getUpdateTimeStamp() {
        IProperty property = properties.getProperty("SI_UPDATE_TS");
        return property == null ? null : (Date) property.getValue();
    }

    @Override
    public IFiles getFiles() throws SDKException {
        return new Files();
    }

    @Override
    public ISecurityInfo2 getSecurityInfo2() throws SDKException {
        if (session == null) {
            throw new SDKException("The object belongs to no session");
        }
        // The fromCache flag is ignored in this stub, so every check asks the in-memory server; in
        // the SDK, true lets the answer come from rights cached with the object.
        return (right, fromCache) -> session.server().isAllowed(session.getUserInfo().getUserID(), getID(), right.getID());
    }

    @Override
    public void deleteNow() throws SDKException {
        session.server().delete(session, getID());
    }

    /** The files of the object, kept with it in the store. */
    private final class Files implements IFiles {

        @Override
        public int size() {
            return files.size();
        }

        @Override
        public Object get(int index) {
            final byte[] content = files.get(index);
            final String name = "frs://Input/" + getID() + "/" + index;
            return new IRemoteFile() {
                @Override
                public String getName() {
                    return name;
                }

                @Override
                public int getSize() {
                    return content.length;
                }

                @Override
                public InputStream getInputStream() {
                    return new ByteArrayInputStream(content);
                }
            };
        }

        @Override
        public void addUniqueFile(byte[] content) {
            files.add(content.clone());
        }

        @Override
        public void replaceUnique(int index, byte[] content) {
            files.set(index, content.clone());
        }
    }
}
