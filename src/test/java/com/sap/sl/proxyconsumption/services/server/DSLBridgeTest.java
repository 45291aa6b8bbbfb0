package com.sap.sl.proxyconsumption.services.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters;
import com.torvevia.cdz_ext.example.BridgeHost;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.filesystem.FSSessionManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Commands sent to the bridge as its host sends them: dispatch on the service and command names,
 * and sessions of the file-system repository opened by the token that createSession returns.
 */
public class DSLBridgeTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final DSLBridge bridge = new DSLBridge();
    private final CommandResponseHolder response = new CommandResponseHolder();
    private final CommandHeadersHolder outHeaders = new CommandHeadersHolder();
    private final CommandErrorHolder error = new CommandErrorHolder();

    private CommandStatus send(byte[] payload, String... headers) throws Exception {
        List<CommandHeader> commandHeaders = new ArrayList<CommandHeader>();
        for (int i = 0; i < headers.length; i += 2) {
            commandHeaders.add(new CommandHeader(bytes(headers[i]), bytes(headers[i + 1])));
        }
        return bridge.doIt(commandHeaders.toArray(new CommandHeader[0]), payload, response, outHeaders, error);
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private Map<String, String> outHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        for (CommandHeader header : outHeaders.value) {
            headers.put(new String(header.key, StandardCharsets.UTF_8), new String(header.value, StandardCharsets.UTF_8));
        }
        return headers;
    }

    /** The parameters of a createSession command for a file system session whose repositories are under the root. */
    public static msgSessionParameters fileSystemSession(String root) {
        return msgSessionParameters.newBuilder()
                .setSessionScheme(msgSessionParameters.SessionScheme.FileSystem)
                .setSessionConnectionMode(msgSessionParameters.SessionConnectionMode.InprocClientMode)
                .addSessionParameters(msgSessionParameters.msgSessionParameter.newBuilder().setKey("authoringRootPath").setValue(root))
                .addSessionParameters(msgSessionParameters.msgSessionParameter.newBuilder().setKey("publishingRootPath").setValue(root))
                .build();
    }

    private msgSession createSession() throws Exception {
        assertEquals(CommandStatus.Command_Status_Success, send(fileSystemSession(folder.getRoot().getAbsolutePath()).toByteArray(),
                "service.name", "sessionService", "command.name", "createSession"));
        return msgSession.parseFrom(response.value.payload);
    }

    @Test
    public void knownCommandAnswersAndUnknownServiceOrMethodFails() throws Exception {
        msgSession session = createSession();
        assertEquals("mdsfs", session.getSessionScheme());
        assertEquals(session.getSessionToken(), outHeaders().get("session.token"));

        assertEquals(CommandStatus.Command_Status_Error,
                send(new byte[0], "service.name", "sessionService", "command.name", "openSession"));
        assertEquals("DSLBridge.doIt Method command.name", new String(error.value.message, StandardCharsets.UTF_8));
        assertEquals(0, response.value.payload.length);

        assertEquals(CommandStatus.Command_Status_Error, send(new byte[0], "service.name", "noSuchService",
                "command.name", "createSession", "session.scheme", "mdsfs", "session.connectionMode",
                session.getSessionConnectionMode(), "session.token", session.getSessionToken()));
        assertEquals("The semantic layer service \"noSuchService\" does not exist.",
                new String(error.value.message, StandardCharsets.UTF_8));

        // a session service error reads from its bundle, though the command has no session
        assertEquals(CommandStatus.Command_Status_Error, send(new byte[0], "service.name", "sessionService", "command.name", "createSession"));
        assertEquals("No session URI was given.", new String(error.value.message, StandardCharsets.UTF_8));

        // the host example prints what the bridge gives for a command without a service name
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            BridgeHost.main(new String[] {"command.name=createSession"});
        } finally {
            System.setOut(out);
        }
        assertEquals(String.format("status: Command_Status_Error%nerror: DSLBridge.doIt Method service.name%n"),
                printed.toString(StandardCharsets.UTF_8));
    }

    @Test
    public void tokenOfCreatedSessionOpensItOnTheNextCommand() throws Exception {
        msgSession session = createSession();
        ManagedSession created = FSSessionManager.getInstance().findByLogonToken(session.getSessionToken());
        Map<String, String> headers = outHeaders();

        DSLBridge.DSLRpcController next = new DSLBridge.DSLRpcController(new CommandHeader[] {
                new CommandHeader(bytes("session.scheme"), bytes(headers.get("session.scheme"))),
                new CommandHeader(bytes("session.connectionMode"), bytes(headers.get("session.connectionMode"))),
                new CommandHeader(bytes("session.token"), bytes(headers.get("session.token"))) });
        assertSame(created, next.getManagedSession());

        assertEquals(CommandStatus.Command_Status_Success,
                send(session.toByteArray(), "service.name", "sessionService", "command.name", "closeSession"));
        assertNull(FSSessionManager.getInstance().findByLogonToken(session.getSessionToken()));
    }
}
