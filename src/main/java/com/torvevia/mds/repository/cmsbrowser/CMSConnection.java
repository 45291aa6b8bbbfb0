/*
 * Holds a connection's business name, unique ID, numeric ID, description and kind exactly as given
 * to the constructor, and the getters return them. DSPFileImpl builds one for each linked
 * connection from an info object's title, CUID, ID, description and kind.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryConnection;

public class CMSConnection implements RepositoryConnection {
	private String businessName;
	private String uniqueID;
	private int id;
	private String description;
	private String kind;

	/**
	 * Stores the arguments without checks, so null values are kept as passed.
	 */
	public CMSConnection(String businessName, String uniqueID, int id,
			String description, String kind) {
		this.businessName = businessName;
		this.uniqueID = uniqueID;
		this.id = id;
		this.description = description;
		this.kind = kind;
	}

	public void setBusinessName(String businessName) {
	}

	public void setDescription(String businessName) {
	}

	public void setID(int ID) {
	}

	public void setUniqueID(String uniqueID) {
	}

	public void setKind(String kind) {
	}

	public String getBusinessName() {
		return businessName;
	}

	public String getDescription() {
		return description;
	}

	public int getID() {
		return id;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	public String getKind() {
		return kind;
	}
}
