package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Database;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.Session;
import com.sap.sl.hams.api.SessionException;

public class SessionImpl implements Session
{
	private QueryRunner queryRunner;
	private Database database;
	private Policies policies;
	private Policies.CachePolicy cachePolicy;
	
	public SessionImpl( QueryRunner queryRunner)
	{
		this.queryRunner = queryRunner;
	}

	@Override
	public void open( Policies policies) throws SessionException
	{
		this.policies = policies;
		
		// either we have opened/created the session for the first time or we have closed the session
		// and want to reopen it for further use.
		if( database == null)
		{
			// Only runs when no database exists. Reopening an open session replaces policies but
			// keeps the current database and its cachePolicy.
			// Assumes the CACHE_POLICY entry is a CachePolicy. If it is missing, the switch below
			// throws NullPointerException.
			this.cachePolicy = (Policies.CachePolicy)this.policies.getPolicy( "CACHE_POLICY");
			switch( cachePolicy)
			{
			case IMMEDIATE:
				// fall through
			case LAZY:
				try
				{
					// IMMEDIATE and LAZY wrap the database in a cache layer; any other policy gets
					// a plain DatabaseImpl.
					database = new CachedDatabaseImpl( new DatabaseImpl( queryRunner, this));
				}
				catch ( DatabaseException de)
				{
					throw new SessionException(de);
				}
				break;
			default:
				database = new DatabaseImpl( queryRunner, this);
			}

		}

	}

	@Override
	public void open() throws SessionException
	{
		// The default policies set CACHE_POLICY to IMMEDIATE.
		this.open( new PoliciesImpl());
	}

	@Override
	public void close() throws SessionException
	{
		if( database != null)
		{
			// if we have caching - we need to clear all the cached information
			switch( cachePolicy)
			{
			// The cast relies on open having wrapped the database for these same policies.
			case IMMEDIATE:
				// fall through
			case LAZY:
				try
				{
					((CachedDatabaseImpl) database).clearCaching();
				}
				catch ( DatabaseException de)
				{
					throw new SessionException(de);
				}	
				break;	
			default:
			}

			// Dropping the reference lets the next open build a fresh database; getDatabase throws
			// until then.
			database = null;
		}
	}

	@Override
	public Database getDatabase() throws SessionException
	{
		if( database == null)
		{
			throw new SessionException("The session needs to be first opened! Please call open().");
		}
		return database; 
	}

	@Override
	public Policies getPolicies()
	{
		return this.policies;
	}

}
