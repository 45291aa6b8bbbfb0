package com.torvevia.mds.services.solver;

import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;

import java.util.Locale;

/**
 * Solves 'Connection proxy' objects and provides accessors to connection services.
 *
 */
public interface IConnectionSolver extends ISessionProvider {
    /**
     * Gets the connection of passed data source.
     *
     * @param dataSource
     * @return The Connection associated with <code>dataSource</code>
     */
    Connection getConnection(DataSource dataSource);

    /**
     * Solves dataSource.getConnection()
     *
     * @param dataSource
     * @return The resolved connection.
     */
    Connection solve(DataSource dataSource);

    /**
     * Solves a Connection (or a SecuredConnectionProxy).
     *
     * @param connection
     * @return the solved connection
     */
    Connection solve(Connection connection);

    /**
     * Solves a connection to a specific type.
     *
     * @param dataSource
     * @return the solved connection
     */
    <T extends Connection> T solve(DataSource dataSource, Class<T> clazz);

    /**
     * Solves a connection (or a secured connection poxy) to a specific type.
     *
     * @param connection
     * @return the solved connection
     */
    <T extends Connection> T solve(Connection connection, Class<T> clazz);

    /**
     * Resolves a connection (or a secured connection proxy) as OLAP connection
     *
     * @param connection
     * @return the resulting connection
     */
    OlapConnection solveOlap(Connection connection);

    /**
     * Resolves a DataSource as OLAP connection
     *
     * @param dataSource
     * @return the resulting connection
     */
    OlapConnection solveOlap(DataSource dataSource);

    /**
     * Resolves a DataSource as relational connection
     *
     * @param dataSource
     * @return the resulting connection
     */
    SolvedRelationalConnection solveRelational(DataSource dataSource);

    /**
     * Resolves a connection as relational connection, with credential information.
     *
     * @param connection
     */
    SolvedRelationalConnection solveRelational(Connection connection);

    /**
     * Resolves a connection as relational connection.
     *
     * @param connection
     * @param bCredentials
     */
    RelationalConnection solveRelational(Connection connection, boolean bCredentials);

    /**
     * Resolves a DataSource as relational connection.
     *
     * @param dataFoundation
     * @param bCredentials
     */
    RelationalConnection solveRelational(DataSource dataFoundation, boolean bCredentials);

    /**
     * Adds credential information on a resolved relational connection
     *
     * @return the resulting relational connection
     */
    SolvedRelationalConnection addCredentialInfo(RelationalConnection sourceConnection);

    /**
     * Find the connection server service. The service is created if it does not exists for that helper object.
     *
     * @return the CsService instance
     */
    CsService getCSService();

    /**
     * In AbstractConnectionSolver this is created on first use on top of getCSService() and the
     * same instance is returned until dispose.
     */
    DataFoundationService getDataFoundationService();

    /**
     * In AbstractConnectionSolver the locale comes from the session property, then the session's
     * principal locale, and without a session it is the JVM default locale.
     */
    Locale getPVL();

    /**
     * Releases solver reources.
     * The solver should not be used anymore.
     */
    void dispose();
}
