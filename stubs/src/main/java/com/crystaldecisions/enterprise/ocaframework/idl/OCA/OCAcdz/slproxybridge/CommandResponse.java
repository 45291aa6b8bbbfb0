// Stand-in for the host server's CORBA command type: the payload and attachments of a response.
package com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge;

public final class CommandResponse {
    public byte[] payload;
    public CommandAttachment[] attachments;

    public CommandResponse() {
    }

    public CommandResponse(byte[] payload, CommandAttachment[] attachments) {
        this.payload = payload;
        this.attachments = attachments;
    }
}
