package com.torvevia.dsl.services.lov.builder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps LOV provider type strings to their builders. A lookup scans the registration list for the
 * type, then reads the builder from the map.
 */
final class LovProviderBuilderRegistry {
    /**
     * Map of registered LOV provider builders.
     */
    private final transient Map<RegistrationKey, LovProviderBuilder> lovProviderBuilderMap;

    /**
     * Registration keys, in registration order.
     */
    private final transient List<RegistrationKey> registrationKeyList;

    /**
     * Constructs a new LOV provider builder registry.
     */
    public LovProviderBuilderRegistry() {
        super();
        lovProviderBuilderMap = new HashMap<RegistrationKey, LovProviderBuilder>();
        registrationKeyList = new ArrayList<RegistrationKey>();
    }

    /**
     * Registers LOV provider builder.
     *
     * @param lovProviderType LOV provider type
     * @param lovProviderBuilder LOV provider builder
     */
    @SuppressWarnings("PMD.LawOfDemeter")
    public void registerLovProviderBuilder(final String lovProviderType, final LovProviderBuilder lovProviderBuilder) {
        final RegistrationKey registrationKey = new RegistrationKey(lovProviderType);
        // Registering a type that is already present replaces the builder in the map, because keys
        // with equal types are equal. The list gains a second key, but every key for that type
        // leads to the latest builder.
        lovProviderBuilderMap.put(registrationKey, lovProviderBuilder);
        registrationKeyList.add(registrationKey);
    }

    /**
     * Gets LOV provider builder.
     *
     * @param lovProviderType LOV provider type
     * @return LOV provider builder
     */
    @SuppressWarnings("PMD.LawOfDemeter")
    public LovProviderBuilder getLovProviderBuilder(final String lovProviderType) {
        RegistrationKey foundRegistrationKey = null;
        for (RegistrationKey rk : registrationKeyList) {
            // The first matching key in registration order is taken. A null type throws
            // NullPointerException once any builder is registered, so a null type can never be
            // found.
            if (lovProviderType.equals(rk.getLovProviderType())) {
                foundRegistrationKey = rk;
                break;
            }
        }

        final LovProviderBuilder lovProviderBuilder;
        if (foundRegistrationKey != null) {
            lovProviderBuilder = lovProviderBuilderMap.get(foundRegistrationKey);
        } else {
            // An unknown type gives null rather than an exception, so callers must check the
            // result.
            lovProviderBuilder = null;
        }

        return lovProviderBuilder;
    }

    /**
     * Internal class used to register LOV provider builders in registry.
     */
    @SuppressWarnings("serial")
    private static final class RegistrationKey implements Cloneable, Comparable<RegistrationKey>, Serializable {

        /**
         * UID.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Identifies the LOV provider type.
         */
        private String lovProviderType;

        /**
         * Creates registration key instance.
         *
         * @param lovProviderType LOV provider type
         */
        public RegistrationKey(final String lovProviderType) {
            this.lovProviderType = lovProviderType;
        }

        /**
         * Returns LOV provider type. To be used for internal purposes only.
         *
         * @return LOV provider type
         */
        public String getLovProviderType() {
            return lovProviderType;
        }

        /**
         * Instances are considered equal if they have the same LOV provider type.
         *
         * @param other other registration key
         * @return true if registration keys are logically equal
         */
        @Override
        public final boolean equals(final Object other) {
            // Equality delegates to compareTo, so two keys are equal exactly when their types are
            // equal, including when both are null.
            return other != null && this.getClass() == other.getClass() ? compareTo((RegistrationKey)other) == 0
                : false;
        }

        /**
         * Returns hash code identifying the object. Inherited from Object.
         *
         * @return hash code
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Only the type is hashed, which keeps this consistent with equals. A null type hashes
            // to 31 * 1 + 0 = 31.
            result = prime * result + (lovProviderType == null ? 0 : lovProviderType.hashCode());
            return result;
        }

        /**
         * Returns string representation of the object. Inherited from Object.
         *
         * @return string representation
         */
        @Override
        public final String toString() {
            final StringBuilder builder = new StringBuilder();

            // A null type prints as "null".
            builder.append(lovProviderType);

            return builder.toString();
        }

        /**
         * Compares registration keys.
         *
         * @param other other registration key
         * @return zero if both keys have the same LOV provider type, 1 otherwise
         */
        @Override
        public final int compareTo(final RegistrationKey other) {
            // Returns only 0 or 1, so it reports equality but gives no order. For types "a" and
            // "b", both a.compareTo(b) and b.compareTo(a) give 1.
            int result = 0;

            if (this != other) {

                if (lovProviderType == null) {
                    if (other.lovProviderType != null) {
                        result = 1;
                    }
                } else if (!lovProviderType.equals(other.lovProviderType)) {
                    result = 1;
                }
            }

            return result;
        }
    }
}
