/*
 * Splits a legacy id into its data source key and object key, and builds ids from those parts.
 * Instances are immutable, so setDSKey returns a new id and toDSL drops the key.
 */
package com.sap.sl.changesource.dsomapping;

/**
 * Id of an object of a legacy universe: the key of its data source, a dot, then the key of the
 * object in that universe ("univKey.objKey"). The same object converted into a universe of this
 * layer is identified by its object key alone.
 */
final class XIId {
    private static final char SEPARATOR = '.';

    private final String dsKeyOrNull;
    private final String objectKey;

    private XIId(String dsKeyOrNull, String objectKey) {
        this.dsKeyOrNull = dsKeyOrNull;
        this.objectKey = objectKey;
    }

    /**
     * An id without a dot has no data source key.
     */
    static XIId fromString(String id) {
        int separator = id.indexOf(SEPARATOR);
        if (separator < 0) {
            return new XIId(null, id);
        }
        // Splits at the first dot only, so "u1.a.b" has key "u1" and object key "a.b". ".x" gives
        // an empty key, which toString keeps.
        return new XIId(id.substring(0, separator), id.substring(separator + 1));
    }

    /**
     * @return the id of the same object in the data source of the given key
     */
    XIId setDSKey(String dsKey) {
        return new XIId(dsKey, objectKey);
    }

    /**
     * @return the id of the same object once its universe is converted
     */
    String toDSL() {
        return objectKey;
    }

    @Override
    public String toString() {
        // Reverses fromString: "u1.obj" prints back as "u1.obj" and "obj" as "obj".
        return (dsKeyOrNull != null) ? dsKeyOrNull + SEPARATOR + objectKey : objectKey;
    }
}
