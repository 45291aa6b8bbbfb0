// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.util.List;

/** Reads the catalog of one database connection. */
public interface Dictionary {

    DictionaryPropertySet Properties() throws CSException;

    QualifierType CurrentQualifier() throws CSException;

    OwnerType CurrentOwner() throws CSException;

    QualifierSet Qualifiers() throws CSException;

    OwnerSet Owners() throws CSException;

    TableSet Tables() throws CSException;

    TableSet Tables(QualifierType qualifier) throws CSException;

    TableSet Tables(OwnerType owner) throws CSException;

    TableSet Tables(QualifierType qualifier, OwnerType owner) throws CSException;

    TableSet Tables(QualifierType qualifier, OwnerType owner, String name, List<String> types) throws CSException;

    ColumnSet Columns(Table table) throws CSException;

    /** Columns: column name, key name. */
    ResultSet PrimaryKey(Table table) throws CSException;

    /** Columns: column name, referenced qualifier, owner, table, column, key name. */
    ResultSet ForeignKeys(Table table) throws CSException;

    void Abort() throws CSException;

    void close();
}
