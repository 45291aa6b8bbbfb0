/*
 * Implements the user attribute service as if the user had no attributes: lookups give null or
 * false, and the collection getters return immutable empty collections that reject modification.
 */
package com.torvevia.mds.security.internal;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.mds.security.UserAttributeService;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Default UserAttributeService implementation that does nothing
 */
public final class UserAttributeServiceFullAccessImpl extends
        AbstractManagedService implements UserAttributeService {

    private static final long serialVersionUID = 1L;

    /**
     * Null for any name, consistent with hasValue always answering false.
     */
    public String getAttributeValue(String userAttributeName) {
        return null;
    }

    /**
     * Collections.emptyMap is immutable, so callers cannot add entries to the result.
     */
    public Map<String, String> getAttributeValues() {
        return Collections.emptyMap();
    }

    public List<UserAttributeVariable> getUserAttributeVariables() {
        return Collections.emptyList();
    }    
    
    public boolean hasValue(String attributeName) {
        return false;
    }
}
