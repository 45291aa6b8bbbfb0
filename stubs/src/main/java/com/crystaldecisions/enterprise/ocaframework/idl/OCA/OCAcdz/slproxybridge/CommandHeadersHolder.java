// Stand-in for the host server's CORBA holder type: an out parameter of a command.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

/**
 * Implements no Streamable and lacks the value constructor that IDL-mapped holders have.
 */
public final class CommandHeadersHolder {
    public CommandHeader[] value;
}
