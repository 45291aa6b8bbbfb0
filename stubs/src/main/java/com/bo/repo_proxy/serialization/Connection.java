// Stand-in for the repository proxy (outside code): a connection object.
package com.bo.repo_proxy.serialization;

public class Connection {

    private final int type;
    private final int id;
    private final String cuid;
    private final String name;
    private final String description;

    public Connection(int type, int id, String cuid, String name, String description) {
        this.type = type;
        this.id = id;
        this.cuid = cuid;
        this.name = name;
        this.description = description;
    }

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

    public String getDescription() {
        return description;
    }
}
