// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** The name of a qualifier (a JDBC catalog); the empty name stands for none. */
public class QualifierType extends NamedType {

    public QualifierType(String name) {
        super(name);
    }

    public static QualifierType getInstance(String name) {
        return new QualifierType(name);
    }
}
