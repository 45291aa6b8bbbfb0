/*
 * Holds the message keys that the remote repository service reports when browsing or fetching an
 * item fails.
 */
package com.sap.sl.sdk.repository.service;

import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Message keys of the remote repository service's failures.
 */
final class Messages {

	/**
	 * Browsing failed; the parameter is the browsed item type.
	 */
	static final MessageKey REPOSITORY_BROWSING_FAILED_EXCEPTION = new DefaultMessageKey("error.repositoryBrowsingFailed", 1); //$NON-NLS-1$

	/**
	 * Getting an item failed; the parameter is its CUID.
	 */
	static final MessageKey REPOSITORY_GET_ITEM_FAILED_EXCEPTION = new DefaultMessageKey("error.repositoryGetItemFailed", 1); //$NON-NLS-1$

	/**
	 * Private constructor, because the class only holds static keys.
	 */
	private Messages() {
	}
}
