// Stand-in for the host server process: an example that does the host's part and no more. It loads
// the bridge extension (DSLBridge), sends it the commands given on its command line, or one a line
// on standard input, and prints the status, output headers, error and response of each.
// A command is made of words: key=value for a header (e.g. service.name=sessionService
// command.name=createSession session.token=...), and payload=HEX or payload@FILE for the request
// bytes (a serialized protobuf message).
package com.torvevia.cdz_ext.example;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.torvevia.cdz_ext.slproxybridge.ISLProxyBridge;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

public final class BridgeHost {
    private static final String BRIDGE_CLASS = "com.sap.sl.proxyconsumption.services.server.DSLBridge";

    private BridgeHost() {
    }

    public static void main(String[] args) throws Exception {
        ISLProxyBridge bridge = (ISLProxyBridge) Class.forName(BRIDGE_CLASS).getDeclaredConstructor().newInstance();
        if (args.length > 0) {
            send(bridge, args);
        } else {
            BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = input.readLine()) != null;) {
                if (line.trim().length() > 0) {
                    send(bridge, line.trim().split("\\s+"));
                }
            }
        }
    }

    private static void send(ISLProxyBridge bridge, String[] words) throws Exception {
        List<CommandHeader> headers = new ArrayList<CommandHeader>();
        byte[] payload = new byte[0];
        for (String word : words) {
            if (word.startsWith("payload@")) {
                payload = Files.readAllBytes(Paths.get(word.substring(8)));
            } else if (word.startsWith("payload=")) {
                payload = HexFormat.of().parseHex(word.substring(8));
            } else {
                int equals = word.indexOf('=');
                headers.add(new CommandHeader(utf8(word.substring(0, equals)), utf8(word.substring(equals + 1))));
            }
        }
        CommandResponseHolder response = new CommandResponseHolder();
        CommandHeadersHolder outHeaders = new CommandHeadersHolder();
        CommandErrorHolder error = new CommandErrorHolder();
        CommandStatus status = bridge.doIt(headers.toArray(new CommandHeader[0]), payload, response, outHeaders, error);
        System.out.println("status: " + status);
        // the bridge may leave the output headers and the response unset on an error
        for (CommandHeader header : outHeaders.value == null ? new CommandHeader[0] : outHeaders.value) {
            System.out.println("header: " + text(header.key) + "=" + text(header.value));
        }
        if (status != CommandStatus.Command_Status_Success) {
            System.out.println("error: " + text(error.value.message));
        }
        if (response.value != null) {
            System.out.println("response: " + HexFormat.of().formatHex(response.value.payload));
        }
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String text(byte[] utf8) {
        return new String(utf8, StandardCharsets.UTF_8);
    }
}
