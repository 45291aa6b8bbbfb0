/*
 * Lists the repository file types, each carrying a content type id and a file extension. Most take
 * both values from an MDContentType through the one-argument constructor, and the rest give them
 * directly. toFileType maps a stored id back to a constant and falls back to UNDEFINED, so callers
 * always get a value.
 */
package com.torvevia.mds.repository;

import com.torvevia.mds.resource.MDContentType;

/**
 * The types of repository files, each with the id and file extension of its content type (those of
 * an {@link MDContentType} for the models stored as archives).
 */
public enum RepositoryFileType {
	/**
	 * The fallback of toFileType, with an empty extension.
	 */
	UNDEFINED("com.sap.sl.contenttype.undefined", ""),
	UNIVERSE(MDContentType.UNIVERSE),
	UNV_UNIVERSE("com.sap.sl.contenttype.unv", "unv"),
	BUSINESS_LAYER(MDContentType.BUSINESS_LAYER),
	BUSINESS_QUERY(MDContentType.BUSINESS_QUERY),
	QUERY(MDContentType.QUERY),
	/**
	 * Has its own id but the extension of QUERY, so PQUERY and QUERY files cannot be told apart by
	 * extension alone.
	 */
	PQUERY("com.sap.sl.contenttype.pquery", MDContentType.QUERY.getExtension()),
	SHAREDQUERY(MDContentType.SHAREDQUERY),
	DATAFOUNDATION(MDContentType.DATAFOUNDATION),
	/**
	 * Shares the extension of RELATIONAL_CNX under its own id.
	 */
	CONNECTION("com.sap.sl.contenttype.connection", MDContentType.RELATIONAL_CNX.getExtension()),
	RELATIONAL_CNX(MDContentType.RELATIONAL_CNX),
	OLAP_CNX(MDContentType.OLAP_CNX),
	DATAFEDERATOR_CNX(MDContentType.DATAFEDERATOR_CNX),
	/**
	 * Shares its extension with RELATIONAL_CNX_SHORTCUT, which draws on the same content type, but
	 * keeps its own id.
	 */
	CONNECTION_SHORTCUT("com.sap.sl.contenttype.connection.shortcut", MDContentType.RELATIONAL_CNX_PROXY.getExtension()),
	RELATIONAL_CNX_SHORTCUT(MDContentType.RELATIONAL_CNX_PROXY),
	OLAP_CNX_SHORTCUT(MDContentType.OLAP_CNX_PROXY),
	DATAFEDERATOR_CNX_SHORTCUT(MDContentType.DATAFEDERATOR_CNX_PROXY),
	SAP_BW_CNX_SHORTCUT(MDContentType.SAP_BW_CNX_PROXY),
	SAS_CNX_SHORTCUT(MDContentType.SAS_CNX_PROXY),
	BUSINESS_SECURITY_PROFILE(MDContentType.BSA),
	BUSINESS_SECURITY_OPTIONS(MDContentType.BSO),
	DATA_SECURITY_PROFILE(MDContentType.DSA),
	DATA_SECURITY_OPTIONS(MDContentType.DSO),
	SIMPLE_FILE("com.sap.sl.contenttype.simplefile", "");

	private final String contentTypeID;

	private final String extension;

	/**
	 * Delegates to the two-string constructor with the content type's id and extension.
	 */
	private RepositoryFileType(MDContentType contentType) {
		this(contentType.getId(), contentType.getExtension());
	}

	private RepositoryFileType(String contentTypeID, String extension) {
		this.contentTypeID = contentTypeID;
		this.extension = extension;
	}

	public String getContentTypeID() {
		return contentTypeID;
	}

	/**
	 * @return the file extension of the type, empty when it has none
	 */
	public String getExtension() {
		return extension;
	}

	/**
	 * @return the file type of a content type id, or UNDEFINED when none has it
	 */
	public static RepositoryFileType toFileType(String contentTypeID) {
		// Scans in declaration order and returns the first constant whose id equals the argument.
		// An id that matches no constant gives UNDEFINED, never null or an exception.
		for (RepositoryFileType type : values()) {
			if (type.contentTypeID.equals(contentTypeID))
				return type;
		}
		return UNDEFINED;
	}
}
