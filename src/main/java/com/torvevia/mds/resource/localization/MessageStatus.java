/*
 * Maps each translation state to the string stored for it in the localization files, and maps
 * stored strings back through getStatus.
 */
package com.torvevia.mds.resource.localization;

/**
 * The translation state of a localized message, by the value stored in the localization files.
 */
public enum MessageStatus {
	NEEDS_TRANSLATION("needs-translation"),
	NEEDS_REVIEW_TRANSLATION("needs-review-translation"),
	NEEDS_REVIEW_L10N("needs-review-l10n"),
	TRANSLATED("translated"),
	SIGNED_OFF("signed-off"),
	FINAL("final");

	private final String value;

	private MessageStatus(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	/**
	 * @return the status of a stored value; an unknown value needs translation
	 */
	public static MessageStatus getStatus(String value) {
		for (MessageStatus status : values()) {
			if (status.value.equals(value))
				return status;
		}
		// Matching is exact and case-sensitive, and null matches nothing: getStatus("Translated")
		// and getStatus(null) both fall through to here.
		return NEEDS_TRANSLATION;
	}
}
