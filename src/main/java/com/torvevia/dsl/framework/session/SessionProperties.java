/*
 * A name-to-object store a session offers to its services, with plain and typed reads, put and
 * remove, and the set of names in use.
 */
package com.torvevia.dsl.framework.session;

import java.util.Set;

/**
 * Named values kept by a session for its services.
 */
public interface SessionProperties {

    Object getSessionProperty(String name);

    /**
     * @return the value of the property when it is of the given type, else null
     */
    <T> T getSessionProperty(String name, Class<T> type);

    Object putSessionProperty(String name, Object value);

    Object removeSessionProperty(String name);

    Set<String> getSessionPropertyNameSet();
}
