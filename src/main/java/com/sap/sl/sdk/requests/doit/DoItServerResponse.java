/*
 * Holds the payload bytes of a DoIt reply together with a technical response that carries the
 * status, an optional error and header values. The error message and error status are separate
 * fields that only their setters fill. The repository service reads only getData. The
 * workspace-token getters and addResponseHeaders go through the technical response, so one must
 * first be set by a value constructor or by setTechnicalResponse.
 */
package com.sap.sl.sdk.requests.doit;

import com.torvevia.sdk.core.model.Qualified;
import com.torvevia.sdk.core.server.ITechnicalResponse;
import com.torvevia.sdk.core.server.internal.InternalServerResponse;
import com.torvevia.sdk.core.server.internal.TechnicalResponseImpl;

import java.util.Map;

/**
 * QNAME is the qualifier under which this response type is registered through the annotation.
 */
@Qualified(DoItServerResponse.QNAME)
public class DoItServerResponse implements InternalServerResponse {

	private static final long serialVersionUID = 2359133578337724101L;
	
	public static final String QNAME = "dsl.DoItServerResponse"; //$NON-NLS-1$

	private byte[] data;

	private ITechnicalResponse techResponse;
	private String message;
	private ResponseStatus status;

	public DoItServerResponse() {
	}

	public DoItServerResponse(byte[] data, int status, Throwable error) {
		this.data = data;
		// A null error selects the status-only TechnicalResponseImpl constructor; the two-argument
		// constructor always takes this path.
		if (error == null) {
			this.techResponse = new TechnicalResponseImpl(status);
		}
		else {
			this.techResponse = new TechnicalResponseImpl(status, error);
		}
	}

	public DoItServerResponse(byte[] data, int status) {
		this(data, status, null);
	}

	@Override
	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public ITechnicalResponse getTechnicalResponse() {
		return techResponse;
	}

	public void setTechnicalResponse(ITechnicalResponse response) {
		this.techResponse = response;
	}

	/**
	 * These read fields that no constructor sets, so they are null unless setErrorStatus or
	 * setErrorMessage was called.
	 */
	public ResponseStatus getErrorStatus() {
		return status;
	}

	public void setErrorStatus(ResponseStatus errorStatus) {
		this.status = errorStatus;
	}

	public String getErrorMessage() {
		return message;
	}

	public void setErrorMessage(String message) {
		this.message = message;
	}

	public String getWorkspaceToken() {
		return (String) this.techResponse.getValue(CommandConstants.HEADER_WORKSPACE_TOKEN);
	}

	public String getWorkspaceTokenType() {
		return (String) this.techResponse.getValue(CommandConstants.HEADER_WORKSPACE_TOKEN_TYPE);
	}

	public void addResponseHeaders(Map<String, String> headers) {
		// The cast requires the technical response to be a TechnicalResponseImpl, which both value
		// constructors provide. If setTechnicalResponse stored another ITechnicalResponse type,
		// this cast throws ClassCastException.
		TechnicalResponseImpl impl = (TechnicalResponseImpl) this.techResponse;
		for (String key : headers.keySet()) {
			impl.setValue(key, headers.get(key));
		}
	}
}
