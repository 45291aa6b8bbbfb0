/*
 * Both constructors forward to the base file with the repository. The first takes the proxy's
 * DSOFile and casts it to DSLFile, so it needs an object that is both.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.torvevia.mds.repository.DSOFile;

/**
 * The data security options of a universe, as the repository proxy hands them out.
 */
public class RepoProxyDSOFileImpl extends RepoProxyFileImpl implements DSOFile {

	public RepoProxyDSOFileImpl(com.bo.repo_proxy.dsl.DSOFile repoProxyFile, RepoProxyRepositoryImpl repository) {
		super((DSLFile) repoProxyFile, repository);
	}

	public RepoProxyDSOFileImpl(DSLFile repoProxyFile, RepoProxyRepositoryImpl repository) {
		super(repoProxyFile, repository);
	}

}
