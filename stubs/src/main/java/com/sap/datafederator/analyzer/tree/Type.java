// Stand-in for the federation engine's SQL analyzer API: reads the column references, aggregates and result
// type of a mapping formula with a small expression parser of its own (no query engine behind it).
package com.sap.datafederator.analyzer.tree;

/** Data types of the analyzer, with their int form (the java.sql.Types code). */
public enum Type {
    STRING(java.sql.Types.VARCHAR), INTEGER(java.sql.Types.INTEGER), DOUBLE(java.sql.Types.DOUBLE),
    DECIMAL(java.sql.Types.DECIMAL), BOOLEAN(java.sql.Types.BOOLEAN), DATE(java.sql.Types.DATE),
    TIME(java.sql.Types.TIME), TIMESTAMP(java.sql.Types.TIMESTAMP), BLOB(java.sql.Types.BLOB),
    NULL(java.sql.Types.NULL);

    private final int typeAsInt;

    Type(int typeAsInt) {
        this.typeAsInt = typeAsInt;
    }

    public int getTypeAsInt() {
        return typeAsInt;
    }

    /** The type of the given int form, or null. */
    public static Type fromInt(int typeAsInt) {
        for (Type type : values()) {
            if (type.typeAsInt == typeAsInt) {
                return type;
            }
        }
        return null;
    }
}
