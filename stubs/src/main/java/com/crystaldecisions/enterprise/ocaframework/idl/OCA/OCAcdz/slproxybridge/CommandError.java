// Stand-in for the host server's CORBA command type: the error of a command, as UTF-8 bytes.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

/**
 * Only the default constructor here; IDL-mapped structs also have one that takes every field.
 */
public final class CommandError {
    public byte[] errorcode;
    public byte[] message;
    public byte[] stacktrace;
}
