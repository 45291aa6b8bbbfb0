package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.OlapException;

import java.sql.SQLException;

/**
 * This class represents an internal exception.
 *
 */
public class NewdbException extends OlapException
{

	public NewdbException(String message)
	{
		super(0, message);
	}

	/**
	 * This constructor is used to instantiate an NewdbException object.
	 * 
	 * @param cause SQLException
	 */
	public NewdbException(SQLException cause)
	{
		super(cause.getErrorCode(), cause.getMessage());

		String message = cause.getMessage();
		// Example: "[259]: invalid table name" keeps code 259 and becomes "invalid table name";
		// messages without the bracketed code keep their full text.
		if (message.startsWith(String.format("[%d]", cause.getErrorCode())))
		{
			int index = message.indexOf(": ");
			if (index > 0)
			{
				setErrorCode(cause.getErrorCode());
				setErrorMessage(message.substring(index + 1).trim());
			}
		}
	}

	public NewdbException(Throwable cause)
	{
		super(cause);
	}
}
