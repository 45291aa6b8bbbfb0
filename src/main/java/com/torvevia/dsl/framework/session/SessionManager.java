/*
 * Declares how the sessions of one URI scheme are made, found and dropped. A managed session can
 * come from parameters, a URI, a logon token, a serialized session or a native session. It can
 * later be found or removed by its native session or by its logon token. Every call may fail with
 * SessionException.
 */
package com.torvevia.dsl.framework.session;

import java.net.URI;
import java.util.Locale;

/**
 * Creates and keeps the managed sessions of a URI scheme.
 */
public interface SessionManager {

    SessionParameters getSessionParameters();

    ManagedSession createSession(SessionParameters sessionParameters, Locale defaultLocale) throws SessionException;

    ManagedSession createByUri(URI uri, Locale defaultLocale) throws SessionException;

    ManagedSession createByLogonToken(String logonToken, Locale defaultLocale) throws SessionException;

    ManagedSession createBySerializedSession(String serializedSession, String logonToken, Locale defaultLocale)
            throws SessionException;

    ManagedSession createByNativeSession(NativeSession nativeSession, Locale defaultLocale) throws SessionException;

    NativeSession createNativeSession(Object sessionHandler) throws SessionException;

    ManagedSession findByNativeSession(NativeSession nativeSession) throws SessionException;

    ManagedSession findByLogonToken(String logonToken) throws SessionException;

    void removeByNativeSession(NativeSession nativeSession) throws SessionException;

    void removeByLogonToken(String logonToken) throws SessionException;
}
