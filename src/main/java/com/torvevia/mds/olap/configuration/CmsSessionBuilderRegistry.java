/*
 * Maps builder type strings to CmsSessionBuilder instances for CmsSessionFactory, which fills it
 * while reading the extension point and then queries it by type. Each registration puts the
 * builder into a hash map and appends the same key object to a list. A lookup scans the list for
 * the first key whose type equals the request and then fetches the builder from the map with that
 * key. The class does no synchronization of its own.
 */
package com.torvevia.mds.olap.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry for CmsSessionBuilder instances.
 */
final class CmsSessionBuilderRegistry {
    private final transient Map<RegistrationKey,CmsSessionBuilder> cmsSessionBuilderMap = new HashMap<RegistrationKey, CmsSessionBuilder>();
    private final transient List<RegistrationKey> registrationKeyList = new ArrayList<RegistrationKey>();

    public CmsSessionBuilderRegistry() {}

    /**
     * Register a cms session for a given cmsSessionBuilderType
     */	
    public void registerCmsSessionBuilder( String cmsSessionBuilderType, CmsSessionBuilder cmsSessionBuilder) {        
        RegistrationKey registrationKey = new RegistrationKey(cmsSessionBuilderType);
        cmsSessionBuilderMap.put( registrationKey, cmsSessionBuilder);
        // Registering a type twice replaces the map value but leaves two equal keys in the list,
        // and both resolve to the later builder.
        registrationKeyList.add(registrationKey);
    }

    /**
     * Return an cmsSession for a given cmsSessionBuilderType.
     * If there are none, null is returned.
     */	
    public CmsSessionBuilder getCmsSession( String cmsSessionTypeBuilder) {
        RegistrationKey foundRegistrationKey = null;
        for (RegistrationKey candidate : registrationKeyList) {
            // A null request throws NullPointerException here, and a key registered with a null
            // type can never match.
            if (cmsSessionTypeBuilder.equals(candidate.getCmsSessionBuilderType())) {
                foundRegistrationKey = candidate;
                break;
            }
        }

        CmsSessionBuilder cmsSessionBuilder;
        if( foundRegistrationKey != null) {
            // Every key in the list has an equal key in the map, so this get returns the
            // registered builder rather than null.
            cmsSessionBuilder = cmsSessionBuilderMap.get(foundRegistrationKey);
        } else {
            cmsSessionBuilder = null;
        }	

        return cmsSessionBuilder;        
    }


    /**
     * A registration key.
     */
    private static final class RegistrationKey implements Cloneable, Comparable<RegistrationKey>, Serializable {
        private static final long serialVersionUID = 1L;
        private String cmsSessionBuilderType;

        public RegistrationKey( String cmsSessionBuilderType ) {
            this.cmsSessionBuilderType = cmsSessionBuilderType;
        }

        public String getCmsSessionBuilderType() {
            return this.cmsSessionBuilderType;
        }

        @Override
        public final boolean equals( Object other) {
            if (other == null) {
                return false;
            }
            if (getClass() != other.getClass()) {
                return false;
            }

            RegistrationKey key = (RegistrationKey) other;
            // Equality goes through compareTo, which looks only at the type strings and treats two
            // null types as equal.
            return compareTo(key) == 0;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Hashes only the type, consistent with equals, so keys with the same type share a map
            // entry.
            result = prime * result	+ ( (cmsSessionBuilderType == null) 	 ? 0 : cmsSessionBuilderType.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(  this.cmsSessionBuilderType );
            return builder.toString();
        }

        @Override
        public final int compareTo(RegistrationKey other) {
            // Yields 0 when both types are null or are equal strings and 1 in every other case,
            // which is all equals needs.
            if (this == other) {
                return 0;
            }
            if (this.cmsSessionBuilderType == null) {
                if (other.cmsSessionBuilderType != null) {
                    return 1;
                }
            } else if (!this.cmsSessionBuilderType.equals(other.cmsSessionBuilderType)) {
                return 1;
            }           
            return 0;
        }
    }
}
