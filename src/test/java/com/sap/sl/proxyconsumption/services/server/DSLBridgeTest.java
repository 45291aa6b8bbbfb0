/*
 * Drives DSLBridge.doIt as its host does: header key/value pairs as UTF-8 bytes, a protobuf
 * payload, and holders for the response, output headers and error that every send reuses. Tests
 * create sessions with createSession and address them on later commands by the scheme, connection
 * mode and token it returns. The cases cover file-system and CMS schemes, sessions recreated from
 * a token, and repository and query security commands in the in-process client mode.
 * fileSystemSession is public and static so the other bridge tests build the same session
 * parameters.
 */
package com.sap.sl.proxyconsumption.services.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSessionParameters;
import com.torvevia.cdz_ext.example.BridgeHost;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.cms.CMSRepositoryService;
import com.torvevia.mds.repository.cms.CMSRepositoryTest;
import com.torvevia.mds.repository.cms.CMSSessionManager;
import com.torvevia.mds.repository.cms.RepositoryFileImpl;
import com.torvevia.mds.repository.filesystem.FSSessionManager;
import com.torvevia.mds.repository.repoproxy.RepoProxyRepositoryService;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.occa.infostore.internal.InfoStoreServer;
import com.google.protobuf.ByteString;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasourceinfo.DatasourceinfoFactory;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.repository.protobuf.generated.RepositoryService.msgBytesValue;
import com.sap.sl.security.service.QuerySecurityService.QuerySecurityRight;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Commands sent to the bridge as its host sends them: dispatch on the service and command names,
 * sessions of the file-system repository and of the management server opened by the token that
 * createSession returns, and the repository and query security services of a management server
 * session in a repository proxy mode.
 */
public class DSLBridgeTest {

    /**
     * Passed as both repository roots of file-system sessions.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One bridge and one set of holders per test instance; each send overwrites what the previous
     * command left in them.
     */
    private final DSLBridge bridge = new DSLBridge();
    private final CommandResponseHolder response = new CommandResponseHolder();
    private final CommandHeadersHolder outHeaders = new CommandHeadersHolder();
    private final CommandErrorHolder error = new CommandErrorHolder();

    private CommandStatus send(byte[] payload, String... headers) throws Exception {
        List<CommandHeader> commandHeaders = new ArrayList<CommandHeader>();
        // headers alternates key and value and must have an even length.
        for (int i = 0; i < headers.length; i += 2) {
            commandHeaders.add(new CommandHeader(bytes(headers[i]), bytes(headers[i + 1])));
        }
        return bridge.doIt(commandHeaders.toArray(new CommandHeader[0]), payload, response, outHeaders, error);
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Turns the output headers of the last command into a map; a repeated key keeps its last
     * value.
     */
    private Map<String, String> outHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        for (CommandHeader header : outHeaders.value) {
            headers.put(new String(header.key, StandardCharsets.UTF_8), new String(header.value, StandardCharsets.UTF_8));
        }
        return headers;
    }

    /** The parameters of a createSession command for a file system session whose repositories are under the root. */
    public static msgSessionParameters fileSystemSession(String root) {
        // The authoring and publishing roots are the same folder, so whatever a session publishes
        // it can read back.
        return msgSessionParameters.newBuilder()
                .setSessionScheme(msgSessionParameters.SessionScheme.FileSystem)
                .setSessionConnectionMode(msgSessionParameters.SessionConnectionMode.InprocClientMode)
                .addSessionParameters(msgSessionParameters.msgSessionParameter.newBuilder().setKey("authoringRootPath").setValue(root))
                .addSessionParameters(msgSessionParameters.msgSessionParameter.newBuilder().setKey("publishingRootPath").setValue(root))
                .build();
    }

    private msgSession createSession() throws Exception {
        return createSession(fileSystemSession(folder.getRoot().getAbsolutePath()));
    }

    private msgSession createSession(msgSessionParameters parameters) throws Exception {
        // Sent without session headers; the test fails unless the status is success, and the
        // payload then holds the created msgSession.
        assertEquals(CommandStatus.Command_Status_Success, send(parameters.toByteArray(),
                "service.name", "sessionService", "command.name", "createSession"));
        return msgSession.parseFrom(response.value.payload);
    }

    /** The parameters of a createSession command for a session of the administrator on the test CMS. */
    private static msgSessionParameters.Builder cmsSession(msgSessionParameters.SessionConnectionMode mode) {
        // Returns the builder so a test can still set the mode or add parameters before build.
        return msgSessionParameters.newBuilder()
                .setSessionScheme(msgSessionParameters.SessionScheme.Cms).setSessionConnectionMode(mode)
                .addSessionParameters(msgSessionParameters.msgSessionParameter.newBuilder().setKey("user").setValue("Administrator"))
                .addSessionParameters(msgSessionParameters.msgSessionParameter.newBuilder().setKey("cms").setValue("cmstest"));
    }

    private byte[] sendForBytes(ByteString request, msgSession session, String service, String command) throws Exception {
        // The request is wrapped in msgBytesValue and the answer is unwrapped the same way; the
        // three session headers let the bridge find the session the command runs in.
        assertEquals(CommandStatus.Command_Status_Success, send(msgBytesValue.newBuilder().setBytesValue(request).build().toByteArray(),
                "service.name", service, "command.name", command, "session.scheme", session.getSessionScheme(),
                "session.connectionMode", session.getSessionConnectionMode(), "session.token", session.getSessionToken()));
        return msgBytesValue.parseFrom(response.value.payload).getBytesValue().toByteArray();
    }

    @Test
    public void knownCommandAnswersAndUnknownServiceOrMethodFails() throws Exception {
        msgSession session = createSession();
        // The FileSystem scheme comes back as the text mdsfs, which later commands send as
        // session.scheme.
        assertEquals("mdsfs", session.getSessionScheme());
        // The token also comes back as an output header.
        assertEquals(session.getSessionToken(), outHeaders().get("session.token"));

        // openSession is not a command of sessionService; the error names the header whose value
        // could not be dispatched, and the payload is left empty.
        assertEquals(CommandStatus.Command_Status_Error,
                send(new byte[0], "service.name", "sessionService", "command.name", "openSession"));
        assertEquals("DSLBridge.doIt Method command.name", new String(error.value.message, StandardCharsets.UTF_8));
        assertEquals(0, response.value.payload.length);

        // An unknown service name fails even when the session headers are valid.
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
        // System.out is swapped for a UTF-8 buffer with autoflush and restored in finally, so a
        // failure does not leave later tests printing into the buffer.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            BridgeHost.main(new String[] {"command.name=createSession"});
        } finally {
            System.setOut(out);
        }
        // %n makes the expected text use the platform line separator.
        assertEquals(String.format("status: Command_Status_Error%nerror: DSLBridge.doIt Method service.name%n"),
                printed.toString(StandardCharsets.UTF_8));
    }

    @Test
    public void tokenOfCreatedSessionOpensItOnTheNextCommand() throws Exception {
        msgSession session = createSession();
        // The created session is held by the file-system session manager under its token.
        ManagedSession created = FSSessionManager.getInstance().findByLogonToken(session.getSessionToken());
        Map<String, String> headers = outHeaders();

        // A controller built from the three session output headers alone resolves to the same
        // ManagedSession object, so echoing those headers is enough to reach the session on a
        // later command.
        DSLBridge.DSLRpcController next = new DSLBridge.DSLRpcController(new CommandHeader[] {
                new CommandHeader(bytes("session.scheme"), bytes(headers.get("session.scheme"))),
                new CommandHeader(bytes("session.connectionMode"), bytes(headers.get("session.connectionMode"))),
                new CommandHeader(bytes("session.token"), bytes(headers.get("session.token"))) });
        assertSame(created, next.getManagedSession());

        // closeSession takes the session as its payload and removes its token from the manager.
        assertEquals(CommandStatus.Command_Status_Success,
                send(session.toByteArray(), "service.name", "sessionService", "command.name", "closeSession"));
        assertNull(FSSessionManager.getInstance().findByLogonToken(session.getSessionToken()));
    }

    /**
     * A cms session comes back with the logon token of its enterprise session and its serialized
     * form, from which a session by token (the server's token appended) is made again; by token in
     * the in-process server mode, the session signs on to the server directly.
     */
    @Test
    public void cmsSessionByLogonOrByToken() throws Exception {
        msgSession session = createSession(cmsSession(msgSessionParameters.SessionConnectionMode.InprocClientMode).build());
        // The client connection mode comes back as the text INPROC_CLIENT_MODE.
        assertEquals("INPROC_CLIENT_MODE", session.getSessionConnectionMode());
        assertEquals(session.getSessionSerialized(), outHeaders().get("session.serialized"));
        // services log on again with the token
        CrystalEnterprise.getSessionMgr().logonWithToken(session.getSessionToken()).logoff();

        // A second session is made from the first one's token and serialized form under the
        // SessionToken scheme.
        msgSessionParameters.Builder byToken = msgSessionParameters.newBuilder()
                .setSessionScheme(msgSessionParameters.SessionScheme.SessionToken)
                .setSessionToken(session.getSessionToken()).setSessionSerialized(session.getSessionSerialized());
        // While the property is set, the new token is the given token with the property value
        // appended; it is cleared in finally so later sessions get the plain token.
        System.setProperty("com.torvevia.cdz_ext.slproxybridge.serverToken", "@bridge");
        try {
            msgSession again = createSession(byToken.build());
            assertEquals(session.getSessionToken() + "@bridge", again.getSessionToken());
            assertEquals("INPROC_CLIENT_MODE", again.getSessionConnectionMode());
        } finally {
            System.clearProperty("com.torvevia.cdz_ext.slproxybridge.serverToken");
        }

        // The same builder switched to InprocServerMode reports the mode as * and holds the direct
        // CMS repository service.
        msgSession direct = createSession(byToken.setSessionConnectionMode(msgSessionParameters.SessionConnectionMode.InprocServerMode).build());
        assertEquals("*", direct.getSessionConnectionMode());
        assertTrue(SessionManagerFactory.retrieveSessionManager("cms").findByLogonToken(direct.getSessionToken())
                .getService(RepositoryService.class) instanceof CMSRepositoryService);
    }

    /**
     * A cms session in the in-process client mode reads its repository and the rights of its user
     * through the repository proxy: a universe of the server and the right to edit queries denied
     * on its folder.
     */
    @Test
    public void cmsSessionInProxyModeReadsThroughTheRepositoryProxy() throws Exception {
        // The administrator session is opened directly, not through the bridge, so the universe
        // file and the denied right exist before the bridged session opens.
        ManagedSession administrator = CMSRepositoryTest.logon(SessionManagerFactory.retrieveSessionManager(CMSSessionManager.CMS_SCHEME),
                "Administrator");
        RepositoryFileImpl universe = (RepositoryFileImpl) administrator.getService(RepositoryService.class)
                .getPublishingRepository().getRootFolder().createFolder("Bridged").createFile("orders.unx", RepositoryFileType.UNIVERSE);
        // the Administrators group (ID 3) loses the right to edit queries (8) on the folder
        InfoStoreServer.get("cmstest").denyRight(universe.getNestedInfoObjectParentID(), 3, 8);

        // The bridged session in client mode holds the proxy repository service, so getItem and
        // getRights below go through it.
        msgSession session = createSession(cmsSession(msgSessionParameters.SessionConnectionMode.InprocClientMode).build());
        assertTrue(SessionManagerFactory.retrieveSessionManager("cms", null, "INPROC_CLIENT_MODE").findByLogonToken(session.getSessionToken())
                .getService(RepositoryService.class) instanceof RepoProxyRepositoryService.InprocClient);

        RepositoryDataSourceInfo info = DatasourceinfoFactory.eINSTANCE.createDslUniverseDataSourceInfo();
        // The item is named by the universe's CUID on the server.
        info.setResourceInfo(RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(universe.getNestedInfoObjectCUID(), null));
        // The item info is sent as EMF binary bytes, and the answer comes back as binary bytes of
        // a RepositoryNode.
        byte[] item = sendForBytes(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(info.getResourceInfo())), session,
                "RepositoryService", "getItem");
        DataSourceIdentifier identifier = DatasourceFactory.eINSTANCE.createDataSourceIdentifier();
        identifier.setDataSourceInfo(info);
        // The rights request carries a data source identifier for the universe; the answer is a
        // Java-serialized set of QuerySecurityRight.
        byte[] rights = sendForBytes(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(identifier)), session,
                "QuerySecurityService", "getRights");
        // With the right to edit denied, only the right to refresh queries remains.
        assertEquals(EnumSet.of(QuerySecurityRight.refreshQuery), new ObjectInputStream(new ByteArrayInputStream(rights)).readObject());
        // the rights command leaves the repository item model readable in the process
        assertEquals("orders.unx", ((RepositoryNode) EObjectSerializer.fromBinaryBytes(item)).getName());
    }
}
