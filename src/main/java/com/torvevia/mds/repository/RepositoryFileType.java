package com.torvevia.mds.repository;

import com.torvevia.mds.resource.MDContentType;

/**
 * The types of repository files, each with the id of its content type
 * ({@link MDContentType#getId()} for the models stored as archives).
 */
public enum RepositoryFileType {
	UNDEFINED("com.sap.sl.contenttype.undefined"),
	UNIVERSE(MDContentType.UNIVERSE.getId()),
	UNV_UNIVERSE("com.sap.sl.contenttype.unv"),
	BUSINESS_LAYER(MDContentType.BUSINESS_LAYER.getId()),
	BUSINESS_QUERY(MDContentType.BUSINESS_QUERY.getId()),
	QUERY(MDContentType.QUERY.getId()),
	PQUERY("com.sap.sl.contenttype.pquery"),
	SHAREDQUERY(MDContentType.SHAREDQUERY.getId()),
	DATAFOUNDATION(MDContentType.DATAFOUNDATION.getId()),
	CONNECTION("com.sap.sl.contenttype.connection"),
	RELATIONAL_CNX(MDContentType.RELATIONAL_CNX.getId()),
	OLAP_CNX(MDContentType.OLAP_CNX.getId()),
	DATAFEDERATOR_CNX(MDContentType.DATAFEDERATOR_CNX.getId()),
	CONNECTION_SHORTCUT("com.sap.sl.contenttype.connection.shortcut"),
	RELATIONAL_CNX_SHORTCUT(MDContentType.RELATIONAL_CNX_PROXY.getId()),
	OLAP_CNX_SHORTCUT(MDContentType.OLAP_CNX_PROXY.getId()),
	DATAFEDERATOR_CNX_SHORTCUT(MDContentType.DATAFEDERATOR_CNX_PROXY.getId()),
	SAP_BW_CNX_SHORTCUT(MDContentType.SAP_BW_CNX_PROXY.getId()),
	SAS_CNX_SHORTCUT(MDContentType.SAS_CNX_PROXY.getId()),
	BUSINESS_SECURITY_PROFILE(MDContentType.BSA.getId()),
	BUSINESS_SECURITY_OPTIONS(MDContentType.BSO.getId()),
	DATA_SECURITY_PROFILE(MDContentType.DSA.getId()),
	DATA_SECURITY_OPTIONS(MDContentType.DSO.getId()),
	SIMPLE_FILE("com.sap.sl.contenttype.simplefile");

	private final String contentTypeID;

	private RepositoryFileType(String contentTypeID) {
		this.contentTypeID = contentTypeID;
	}

	public String getContentTypeID() {
		return contentTypeID;
	}

	/**
	 * @return the file type of a content type id, or UNDEFINED when none has it
	 */
	public static RepositoryFileType toFileType(String contentTypeID) {
		for (RepositoryFileType type : values()) {
			if (type.contentTypeID.equals(contentTypeID))
				return type;
		}
		return UNDEFINED;
	}
}
