// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** The name of an owner (a JDBC schema); the empty name stands for none. */
public class OwnerType extends NamedType {

    public OwnerType(String name) {
        super(name);
    }

    public static OwnerType getInstance(String name) {
        return new OwnerType(name);
    }
}
