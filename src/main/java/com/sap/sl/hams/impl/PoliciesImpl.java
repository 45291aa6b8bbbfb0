/*
 * Keeps policies in a map keyed by each policy's own key, starting with CACHE_POLICY set to
 * IMMEDIATE; adding a policy with an existing key replaces it.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Policies;

import java.util.HashMap;

public class PoliciesImpl extends HashMap<String, Policies.Policy> implements Policies
{
	private static final long serialVersionUID = 1548390127083137770L;

	public PoliciesImpl()
	{
		super();
		this.put( "CACHE_POLICY", CachePolicy.IMMEDIATE);
	}

	@Override
	public void addPolicy( Policy policy)
	{
		this.put( policy.getPolicyKey(), policy);
	}
	
	@Override
	public Policy getPolicy( String policyKey)
	{
		return this.get( policyKey);
	}
}
