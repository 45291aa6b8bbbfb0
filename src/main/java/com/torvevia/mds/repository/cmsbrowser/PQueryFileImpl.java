/*
 * Repository file whose type is chosen by the caller rather than fixed. It carries a connection
 * CUID and a query view string, which stay null until the setters are called after construction.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.PQueryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;

public class PQueryFileImpl extends RepositoryFileImpl implements PQueryFile {

	public PQueryFileImpl(RepositoryImpl rep, IInfoObjects col, RepositoryFileType rft) {
		super(rep, col, rft);
	}

	private String connectionCUID;
	private String queryView;

	public String getConnectionCUID() {
		return connectionCUID;
	}

	public void setConnectionCUID(String connectionCUID) {
		this.connectionCUID = connectionCUID;
	}

	public String getQueryView() {
		return queryView;
	}

	public void setQueryView(String queryView) {
		this.queryView = queryView;
	}
}
