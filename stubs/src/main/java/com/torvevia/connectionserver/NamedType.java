// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** A catalog name, compared by its text. */
abstract class NamedType {

    private final String name;

    NamedType(String name) {
        this.name = name == null ? "" : name;
    }

    public int length() {
        return name.length();
    }

    /** The name for JDBC metadata calls: null when empty. */
    String pattern() {
        return name.length() == 0 ? null : name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && name.equals(((NamedType) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
