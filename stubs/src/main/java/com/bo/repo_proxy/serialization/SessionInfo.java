// Stand-in for the repository proxy (outside code): an open session: its token, user and server.
package com.bo.repo_proxy.serialization;

public class SessionInfo {

    private final String logonToken;
    private final int userId;
    private final String userName;
    private final String locale;
    private final String preferredViewingLocale;
    private final String clusterName;
    private final String clusterGuid;
    private final String secondCredUserName;
    private final String secondCredUserPass;

    public SessionInfo(String logonToken, int userId, String userName, String locale, String preferredViewingLocale,
            String clusterName, String clusterGuid, String secondCredUserName, String secondCredUserPass) {
        this.logonToken = logonToken;
        this.userId = userId;
        this.userName = userName;
        this.locale = locale;
        this.preferredViewingLocale = preferredViewingLocale;
        this.clusterName = clusterName;
        this.clusterGuid = clusterGuid;
        this.secondCredUserName = secondCredUserName;
        this.secondCredUserPass = secondCredUserPass;
    }

    public String logonToken() {
        return logonToken;
    }

    public int userId() {
        return userId;
    }

    public String userName() {
        return userName;
    }

    public String locale() {
        return locale;
    }

    public String preferredViewingLocale() {
        return preferredViewingLocale;
    }

    public String clusterName() {
        return clusterName;
    }

    public String clusterGuid() {
        return clusterGuid;
    }

    public String secondCredUserName() {
        return secondCredUserName;
    }

    public String secondCredUserPass() {
        return secondCredUserPass;
    }
}
