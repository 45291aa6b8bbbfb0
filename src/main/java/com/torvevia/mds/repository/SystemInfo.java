/*
 * Immutable name and guid of a repository's cluster, as returned by Repository.getSystemInfo, with
 * no checks on either value.
 */
package com.torvevia.mds.repository;

/**
 * The cluster a repository belongs to.
 */
public class SystemInfo {

	private final String clusterName;

	private final String clusterGuid;

	public SystemInfo(String clusterName, String clusterGuid) {
		this.clusterName = clusterName;
		this.clusterGuid = clusterGuid;
	}

	public String getClusterName() {
		return clusterName;
	}

	public String getClusterGuid() {
		return clusterGuid;
	}
}
