package com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject;

/**
 * Enumeration of DSL query types of a SharedQuery. <br/>
 * Use the getType method to get the correct string representation.
 */
public enum SharedQueryTypeEnum {
	SharedQuery_DSL("SharedQuery_DSL"),
	SharedQuery_HANA("SharedQuery_HANA"),
	SharedQuery_BICS("SharedQuery_BICS");

	/*
	 * Creates a SharedQueryTypeEnum with the underlying type as a String.
	 */
	private SharedQueryTypeEnum(String type) {
		this.type = type;
	}

	/**
	 * @return the string representation of this SharedQueryTypeEnum.
	 */
	public String getType() {
		return this.type;
	}

	/**
	 * Each value equals its constant's name. The stored property uses this string, not the enum
	 * itself.
	 */
	private String type;
}
