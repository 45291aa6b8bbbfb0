/*
 * Exception that carries the data provider concerned and uses its name as the message, or null
 * when the provider is null.
 */
package com.sap.sl.workspace.service.exception;

import com.sap.sl.dataprovider.DataProvider;

/**
 * Thrown by the workspace service when a data provider operation is refused.
 */
public class LastDataProviderInWorkspaceException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so a deserialized copy returns null here while keeping the message.
	 */
	private final transient DataProvider dataProvider;

	public LastDataProviderInWorkspaceException(DataProvider dataProvider) {
		super(dataProvider == null ? null : dataProvider.getName());
		this.dataProvider = dataProvider;
	}

	public DataProvider getDataProvider() {
		return dataProvider;
	}
}
