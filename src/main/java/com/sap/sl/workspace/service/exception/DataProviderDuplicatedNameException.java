/*
 * Exception that carries a data provider name, which serves as both the message and the name
 * field.
 */
package com.sap.sl.workspace.service.exception;

/**
 * Thrown by the workspace service when a data provider operation is refused.
 */
public class DataProviderDuplicatedNameException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so after serialization getName returns null while getMessage still returns the
	 * name.
	 */
	private final transient String name;

	public DataProviderDuplicatedNameException(String name) {
		super(name);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
