// Stand-in for the repository proxy (outside code): a user or group, with the groups that hold it and the groups it holds.
package com.bo.repo_proxy.dsl;

public class DSLPrincipal {

    public int id;
    public String cuid;
    public String name;
    public String kind;
    public int[] userGroups = new int[0];
    public int[] subGroups = new int[0];

    public int getId() {
        return id;
    }

    public String getCuid() {
        return cuid;
    }

    public String getName() {
        return name;
    }

    public String getKind() {
        return kind;
    }

    public boolean isUser() {
        return "User".equals(kind);
    }

    public int[] getUserGroups() {
        return userGroups;
    }

    public int[] getSubGroups() {
        return subGroups;
    }
}
