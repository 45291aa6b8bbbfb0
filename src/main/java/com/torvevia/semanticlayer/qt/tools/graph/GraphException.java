package com.torvevia.semanticlayer.qt.tools.graph;

import com.sap.tools.commons.exception.StatusRuntimeException;

/**
 * Exception class dedicated for all graph exceptions.
 * 
 * 
 */
public class GraphException extends StatusRuntimeException {
	/**
	 * Fixed, so serialized forms stay compatible while the class shape is unchanged.
	 */
	private static final long serialVersionUID = 6575365455876871830L;

	/**
	 * Kept so callers can branch on the kind of error without parsing the status message.
	 */
	private final GraphError graphError;

	/**
	 * Builds and returns the <code>GraphException</code>
	 * @param graphError the associated graph error.
	 * @param cause an <code>Exception</code> containing an error cause
	 * (if any, otherwise set to <code>null</code>).
	 * @param arguments parameters required by the {@link MessageFormat} creation of
	 * the message.
	 */
	public GraphException(GraphError graphError, Throwable cause, Object ... arguments)
	{
		// The status is built from the error before the field is set, so a null graphError ends in
		// a NullPointerException here.
		super(graphError.createStatus(cause, arguments));
		this.graphError = graphError;
	}

	/**
	 * Returns the associated error 
	 * @return the associated error.
	 */
	public GraphError getError() {
		return graphError;
	}

}
