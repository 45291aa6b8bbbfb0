// Stand-in for the host server's CORBA command type: the status of a command.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

/**
 * A Java enum here; the IDL-to-Java mapping makes an enum a class with value() and from_int.
 */
public enum CommandStatus {
    Command_Status_Success, Command_Status_Error
}
