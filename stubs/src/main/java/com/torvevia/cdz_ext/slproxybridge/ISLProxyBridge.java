// Stand-in for the host server's extension API: the command entry of a semantic-layer bridge.
package com.torvevia.cdz_ext.slproxybridge;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.WICDZExtensions.ExtensionMgmtException;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;

public interface ISLProxyBridge {
    CommandStatus doIt(CommandHeader[] inHeaders, byte[] request, CommandResponseHolder response,
            CommandHeadersHolder outHeaders, CommandErrorHolder error) throws ExtensionMgmtException;
}
