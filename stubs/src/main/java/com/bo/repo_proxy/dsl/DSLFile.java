// Stand-in for the repository proxy (outside code): a semantic layer file with its metadata and content.
package com.bo.repo_proxy.dsl;

import com.bo.repo_proxy.serialization.MapStringString;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Date;

public class DSLFile {

    public int type;
    public int id;
    public String cuid;
    public String name;
    public String path;
    public String businessName;
    public String uniqueName;
    public String dataDigest;
    public String lastSubmitter;
    public Date lastUpdateTime;
    public int version;
    public byte[] content = new byte[0];
    public final MapStringString parameterSet = new MapStringString();

    public int type() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getCuid() {
        return cuid;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getDataDigest() {
        return dataDigest;
    }

    public String getLastSubmitter() {
        return lastSubmitter;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getVersion() {
        return version;
    }

    public InputStream getDataStream() {
        return new ByteArrayInputStream(content);
    }

    public MapStringString getParameterSet() {
        return parameterSet;
    }
}
