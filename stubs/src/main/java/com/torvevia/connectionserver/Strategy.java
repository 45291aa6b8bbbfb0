// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

/** A named SQL script of a connection profile, such as a join detection query. */
public class Strategy {

    private final String name;
    private final String type;
    private final String sql;

    public Strategy(String name, String type, String sql) {
        this.name = name;
        this.type = type;
        this.sql = sql;
    }

    public String Name() {
        return name;
    }

    public String Type() {
        return type;
    }

    public String Sql() {
        return sql;
    }
}
