/*
 * Wraps the given QueryRunner in a new SessionImpl on each call; HDBBrowser calls open() on the
 * returned session before reading the database.
 */
package com.sap.sl.hams.session;

import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.Session;
import com.sap.sl.hams.impl.SessionImpl;

public class SessionFactory {

    public Session createSession(QueryRunner queryRunner) {
        return new SessionImpl(queryRunner);
    }
}
