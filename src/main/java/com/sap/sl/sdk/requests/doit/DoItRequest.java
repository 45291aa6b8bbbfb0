/*
 * Server bridge request that carries a command's payload bytes and headers. On every call,
 * getHeaders builds the service, command and pass-through headers from the Command.Name and then
 * adds the user headers. createResponse wraps the reply as a DoItServerResponse with its headers.
 */
package com.sap.sl.sdk.requests.doit;

import com.torvevia.sdk.core.server.internal.InternalServerRequest;
import com.torvevia.sdk.core.server.internal.InternalServerResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A DoIt command for the server bridge: the service and the command of a {@link Command.Name}, the
 * mode of its protocol and the user headers travel as command headers, the bytes as its payload.
 * The server answers with a {@link DoItServerResponse}.
 */
public class DoItRequest implements InternalServerRequest {

	private final byte[] data;

	private final Command.Name commandName;

	/**
	 * LinkedHashMap keeps insertion order, so the headers come out in the order they were added.
	 */
	private final Map<String, String> userHeaders = new LinkedHashMap<String, String>();

	public DoItRequest(byte[] data, Command.Name commandName) {
		// The array is stored as given, not copied, so later changes made by the caller show up in
		// getData.
		this.data = data;
		this.commandName = commandName;
	}

	/**
	 * A user header of the same key replaces the earlier one.
	 */
	public void addUserHeader(String key, String value) {
		userHeaders.put(key, value);
	}

	@Override
	public byte[] getData() {
		return data;
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new LinkedHashMap<String, String>();
		headers.put(CommandConstants.HEADER_SERVICE_NAME, commandName.getService().getName());
		headers.put(CommandConstants.HEADER_COMMAND_NAME, commandName.getName());
		// Any protocol other than PassThrough gives HEADER_VALUE_FALSE.
		headers.put(CommandConstants.HEADER_IS_PASS_THROUGH, commandName.getProtocol() == Command.Protocol.PassThrough
				? CommandConstants.HEADER_VALUE_TRUE : CommandConstants.HEADER_VALUE_FALSE);
		// The user headers are added last, so a user header with the same key as a command header
		// replaces it.
		headers.putAll(userHeaders);
		return headers;
	}

	@Override
	public InternalServerResponse createResponse(byte[] data, int status, Map<String, String> headers) {
		DoItServerResponse response = new DoItServerResponse(data, status);
		response.addResponseHeaders(headers);
		return response;
	}
}
