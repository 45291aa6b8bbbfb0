// Stand-in for the repository proxy (outside code): a folder reference.
package com.bo.repo_proxy.serialization;

public class Folder {

    public String cuid;

    public String folderName;

    public String folderPath;

    public String description;

    /** Milliseconds since the epoch. */
    public long lastUpdateDate;
}
