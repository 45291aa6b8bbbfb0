// Stand-in for the host server's CORBA command type: a command header, a UTF-8 key and value.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandHeader {
    public byte[] key;
    public byte[] value;

    public CommandHeader() {
    }

    public CommandHeader(byte[] key, byte[] value) {
        this.key = key;
        this.value = value;
    }
}
