package com.torvevia.mds.services.datafederator.queryserver;

import com.torvevia.mds.services.solver.queryserver.QueryServer;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilder;

/**
 * This is the default QueryServerBuilder which is responsible for creating QueryServer Use built-in Query Server:
 * QueryServerImpl.
 */
public class MSUQueryServerBuilder implements QueryServerBuilder
{

	/**
	 * Each call builds a fresh QueryServerImpl; no instance is shared between callers.
	 */
	public QueryServer createQueryServer()
	{
		return new QueryServerImpl();
	}

}
