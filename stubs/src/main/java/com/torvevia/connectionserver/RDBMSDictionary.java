// Stand-in for the connection server API: called members only, handing on to JDBC.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

/** A dictionary of a database that has stored procedures. */
public interface RDBMSDictionary extends Dictionary {

    ProcedureSet Procedures() throws CSException;

    ProcedureSet Procedures(OwnerType owner) throws CSException;

    ProcedureSet Procedures(QualifierType qualifier, OwnerType owner) throws CSException;
}
