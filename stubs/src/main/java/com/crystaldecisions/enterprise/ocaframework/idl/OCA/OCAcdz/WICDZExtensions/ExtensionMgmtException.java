// Stand-in for the host server's CORBA exception raised when an extension fails unexpectedly.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions;

/**
 * Extends Exception here; IDL-mapped CORBA exceptions extend org.omg.CORBA.UserException.
 */
public final class ExtensionMgmtException extends Exception {
    private static final long serialVersionUID = 1L;

    public int errorCode;
    public int subCode;
    public byte[] message;
    public byte[] stacktrace;

    public ExtensionMgmtException(int errorCode, int subCode, byte[] message, byte[] stacktrace) {
        super(new String(message, java.nio.charset.StandardCharsets.UTF_8));
        this.errorCode = errorCode;
        this.subCode = subCode;
        this.message = message;
        this.stacktrace = stacktrace;
    }
}
