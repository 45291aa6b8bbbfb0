// Stand-in for the repository proxy (outside code): what a session is opened with: a logon token or a serialized session of the management server.
package com.bo.repo_proxy.serialization;

public class SessionSpec {

    private String logonToken;
    private String serializedSessionToken;
    private String appName;
    private int sessionMode;
    private String domain;

    public void logonToken(String value) {
        logonToken = value;
    }

    public String logonToken() {
        return logonToken;
    }

    public void serializedSessionToken(String value) {
        serializedSessionToken = value;
    }

    public String serializedSessionToken() {
        return serializedSessionToken;
    }

    public void appName(String value) {
        appName = value;
    }

    public String appName() {
        return appName;
    }

    public void sessionMode(int value) {
        sessionMode = value;
    }

    public int sessionMode() {
        return sessionMode;
    }

    public void domain(String value) {
        domain = value;
    }

    public String domain() {
        return domain;
    }
}
