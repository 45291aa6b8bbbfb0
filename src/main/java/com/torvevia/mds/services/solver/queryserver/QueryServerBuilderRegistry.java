/*
 * Keeps query server builders keyed by a type string. registerQueryServerBuilder stores each
 * builder in a hash map under a key that wraps the type, and also appends that key to a list.
 * getQueryServerBuilder scans the list in registration order for the first key with an equal type,
 * then fetches the builder from the map. Two keys are equal when their type strings are equal, or
 * both are null.
 */
package com.torvevia.mds.services.solver.queryserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class QueryServerBuilderRegistry
{
	private final transient Map<RegistrationKey, QueryServerBuilder> queryServerBuilderMap= new HashMap<RegistrationKey, QueryServerBuilder>();       
	// We need also keep a list in order to guarantee ordering.
	private final transient List<RegistrationKey> registrationKeyList = new ArrayList<RegistrationKey>();

	public QueryServerBuilderRegistry()
	{
	}

	/**
	 * Registering the same type twice replaces the builder in the map but appends a second equal
	 * key to the list. A later lookup therefore stops at the first key yet gets the newest
	 * builder.
	 */
	public void registerQueryServerBuilder(final String queryServerType, final QueryServerBuilder queryServerBuilder)
	{
		RegistrationKey registrationKey = new RegistrationKey(queryServerType);
		queryServerBuilderMap.put(registrationKey, queryServerBuilder);
		registrationKeyList.add(registrationKey);
	}

	public QueryServerBuilder getQueryServerBuilder(final String queryServerType)
	{
		RegistrationKey foundRegistrationKey = null;
		QueryServerBuilder queryServerBuilder = null;

		// Try to find queryServerType exactly
		for( RegistrationKey candidate : registrationKeyList )
		{
			// A null queryServerType throws NullPointerException here once the list holds any key.
			// With no registrations the loop never runs and the method returns null.
			if( queryServerType.equals( candidate.getQueryServerType() ))
			{
				foundRegistrationKey = candidate;
				break;
			}
		}

		if( null != foundRegistrationKey )
			queryServerBuilder = queryServerBuilderMap.get( foundRegistrationKey );

		return queryServerBuilder;
	}
        
	/**
	 * equals and hashCode both depend only on queryServerType, so two keys built from the same
	 * string land on the same map entry.
	 */
	private static final class RegistrationKey implements Cloneable, Comparable<RegistrationKey>, Serializable
	{
		private static final long serialVersionUID = 1L;

		private String queryServerType;

		public RegistrationKey(String queryServerType)
		{
			this.queryServerType = queryServerType;
		}

		public String getQueryServerType()
		{
			return this.queryServerType;
		}

		@Override
		public final boolean equals(final Object other)
		{
			boolean result = false;
			if ((other != null) && this.getClass().equals(other.getClass()))
			{
				result = (this.compareTo((RegistrationKey) other) == 0);
			}
			return result;
		}

		@Override
		public int hashCode()
		{
			final int prime = 31;
			int result = 1;
			result = prime * result + ((queryServerType == null) ? 0 : queryServerType.hashCode());
			return result;
		}

		@Override
		public final String toString()
		{
			StringBuilder builder = new StringBuilder();
			builder.append(this.queryServerType);
			return builder.toString();
		}

		/**
		 * Returns 0 when both types are equal or both are null, and 1 otherwise, never a negative
		 * value. equals relies on it only as an equality test, not as an ordering.
		 */
		@Override
		public final int compareTo(final RegistrationKey other)
		{
			int result = 0;
			if (this != other)
			{
				if (this.queryServerType == null)
				{
					if (other.queryServerType != null)
					{
						result = 1;
					}
				}
				else if (!this.queryServerType.equals(other.queryServerType))
				{
						result = 1;
				}
			}
			return result;
		}
	}
}
