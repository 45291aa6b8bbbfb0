/*
 * Wraps a repository-proxy business security options file as a BSOFile, adding no behaviour beyond
 * what RepoProxyFileImpl provides.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.torvevia.mds.repository.BSOFile;

public class RepoProxyBSOFileImpl extends RepoProxyFileImpl implements BSOFile {

	public RepoProxyBSOFileImpl(com.bo.repo_proxy.dsl.BSOFile repoProxyFile, RepoProxyRepositoryImpl repository) {
		// The cast routes the BSOFile to the DSLFile constructor of the superclass.
		super((DSLFile) repoProxyFile, repository);
	}

	public RepoProxyBSOFileImpl(DSLFile repoProxyFile, RepoProxyRepositoryImpl repository) {
		super(repoProxyFile, repository);
	}

}
