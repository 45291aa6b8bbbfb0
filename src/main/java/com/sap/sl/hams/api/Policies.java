/*
 * Each Policy reports its key; all CachePolicy constants report CACHE_POLICY, which
 * CachedDatabaseImpl reads to decide whether to load eagerly.
 */
package com.sap.sl.hams.api;

public interface Policies {

//------- policy keys
	public static final String CACHE_POLICY = "CACHE_POLICY";
	
//------- policy keys possible values
	public enum CachePolicy implements Policy {
		IMMEDIATE,
		LAZY,
		NO_CACHE;

		@Override
		public String getPolicyKey() {
			return CACHE_POLICY;
		}
		
	}
	
	public interface Policy {
		public String getPolicyKey();
	}
	
	public void addPolicy(Policy policy);
	public Policy getPolicy(String policyKey);
}
