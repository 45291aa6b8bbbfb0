/*
 * Turns BICS protobuf Statement messages into Base64 text and back again. Encoding serializes the
 * message to bytes, Base64-encodes them and reads the result as UTF-8. Decoding reverses those
 * steps. The nested timer subclass wraps another encoder, delegates each call to it and prints the
 * elapsed time to standard output. Because the constructor is private, instances come only from
 * create() or from that nested subclass.
 */
package com.torvevia.mds.olap.protocol.bics.protobuf;

import com.torvevia.mds.olap.protocol.bics.internal.tracing.StopWatch;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

public class StatementEncoder
{

	// Wraps an encoder and prints the time spent in each call
	static class StatementEncoderTimer extends StatementEncoder
	{
		/**
		 * The delegate does the real encoding and decoding, and the timer only measures around its
		 * calls.
		 */
		private final StatementEncoder	encoder;

		StatementEncoderTimer(final StatementEncoder encoder)
		{
			this.encoder = encoder;
		}

		@Override
		public String encodeAsString(final BICSStatement.Statement statement)
		{
			final StopWatch stopWatch = new StopWatch(encoder, "encodeAsString");
			final String encodeAsString = encoder.encodeAsString(statement);
			stopWatch.stop();
			System.out.println(stopWatch);
			return encodeAsString;
		}

		@Override
		public BICSStatement.Statement decodeFromString(final String statementAsString) throws InvalidProtocolBufferException
		{
			// If the delegate throws, the exception propagates before stop() runs, so nothing is
			// printed for that call.
			final StopWatch stopWatch = new StopWatch(encoder, "decodeFromString");
			final BICSStatement.Statement decodeFromString = encoder.decodeFromString(statementAsString);
			stopWatch.stop();
			System.out.println(stopWatch);
			return decodeFromString;
		}

	}

	private StatementEncoder()
	{
	}

	public static StatementEncoder create()
	{
		return new StatementEncoder();
	}

	public String encodeAsString(final BICSStatement.Statement statement)
	{
		final byte[] byteArray = statement.toByteArray();
		// Base64 output is pure ASCII, so a message that serializes to 3 bytes becomes exactly 4
		// characters.
		final byte[] encodeBase64 = Base64.encodeBase64(byteArray);
		try
		{
			return new String(encodeBase64, getEncoding());
		}
		catch (final UnsupportedEncodingException e)
		{
			// Every Java platform must support UTF-8, so this fallback is not reached in practice.
			return null;
		}

	}

	private final static String getEncoding()
	{
		return "UTF-8";
	}

	public BICSStatement.Statement decodeFromString(final String statementAsString) throws InvalidProtocolBufferException
	{
		byte[] bytes = null;
		try
		{
			// A null argument throws a NullPointerException from getBytes.
			bytes = statementAsString.getBytes(getEncoding());
		}
		catch (final UnsupportedEncodingException e)
		{
			bytes = null;
		}
		final byte[] decodeBase64 = Base64.decodeBase64(bytes);

		// Throws InvalidProtocolBufferException when the decoded bytes are not a valid Statement.
		final BICSStatement.Statement statement = BICSStatement.Statement.parseFrom(decodeBase64);

		return statement;
	}

}
