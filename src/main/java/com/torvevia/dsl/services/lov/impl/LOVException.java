/*
 * Exception for LOV failures, built from a message key (with or without one parameter) or wrapping
 * another exception; its text is resolved through the Messages localizer.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.services.lov.LovException;

import java.io.Serializable;

/**
 * LOVException.<br>
 */
public class LOVException extends LovException
{
	/** 
	 * The serial version UID.  
	 */
	private static final long serialVersionUID = -3076724745053678807L;

	public LOVException (MessageKey key){
		super(key);
	}

	public LOVException (MessageKey key, Serializable messageParameter){
		super(key, messageParameter);
	}

	public LOVException (Exception cause){
		super(cause);
	}

	/**
	 * @return Returns the localizer for the bundle "messages".
	 */
	@Override
	public Localizer getLocalizer() {
		return Messages.getLocalizer();
	}
}
