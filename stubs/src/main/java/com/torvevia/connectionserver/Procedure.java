// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** A stored procedure of the database catalog. */
public class Procedure {

    private final QualifierType qualifier;
    private final OwnerType owner;
    private final String name;

    Procedure(QualifierType qualifier, OwnerType owner, String name) {
        this.qualifier = qualifier;
        this.owner = owner;
        this.name = name;
    }

    public QualifierType Qualifier() {
        return qualifier;
    }

    public OwnerType Owner() {
        return owner;
    }

    public String Name() {
        return name;
    }
}
