// Stand-in for the host server's CORBA command type: an attachment of a command response.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandAttachment {
    public byte[] encoding;
    public byte[] bytes;

    public CommandAttachment() {
    }

    public CommandAttachment(byte[] encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
