/*
 * Checked exception for parse failures that can only be created through its static factories,
 * since both constructors are private. One factory wraps a cause; the other two fill a Messages
 * template through NLS.bind with their arguments.
 */
package com.sap.datafederator.designerV3.api.exceptions;

import com.sap.datafederator.designerV3.nls.Messages;

import org.eclipse.osgi.util.NLS;

public class ParseException extends Exception {

	private static final long serialVersionUID = 1L;

	private ParseException(Throwable cause){
		super(cause);
	}
	
	private ParseException(String message){
		super(message);
	}

	public static ParseException createParseException(Throwable cause){
		return new ParseException(cause);
	}

	public static ParseException notTwoMappingInputAliases(int numInputTables) {
		return new ParseException(NLS.bind(Messages.notTwoMappingInputAliases, numInputTables));
	}

	public static ParseException unknownColumnName(String colName, String viewName) {
		return new ParseException(NLS.bind(Messages.unknwonColumnName, colName, viewName));
	}
	
}
