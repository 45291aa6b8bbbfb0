/*
 * Registers an in-memory cube SALES with two characteristics, a key figure and three facts, and
 * opens a file-system session through DSLBridge. Later OlapAccessService commands carry the
 * session's headers plus a data source name and a connection spec whose initial cube is SALES.
 * getDataSetOfCountries builds a BICSStatement with 0COUNTRY on the rows and 0AMOUNT as measure,
 * encodes it as the view state of a data access request, and parses the response payload as the
 * result. The tests check summed cells, row members and captions, the error status for a cube that
 * cannot be opened, and a member list.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandErrorHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeader;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandHeadersHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandResponseHolder;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAcdz.slproxybridge.CommandStatus;
import com.torvevia.dsl.commons.protobuf.generated.Commons.msgSession;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject.ResultObjectKind;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.AxisWindow;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.DataAccessResult;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MemberLOV;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.MembersRequest;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess.TuplePosition;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.DSLBridgeTest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The OLAP access proxy as the host calls it through the bridge, on a cube of the BW stand-in: a BICS statement comes
 * back as the members of its rows and the cells of its measures; a characteristic's members are listed.
 */
public class OlapAccessServiceTest {

    /**
     * Root for the session's repositories; the cube lives in the InfoProvider registry, not in
     * this folder.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The bridge fills these holders on each send, and the tests read the payload or message of
     * the last command from them.
     */
    private final DSLBridge bridge = new DSLBridge();
    private final CommandResponseHolder response = new CommandResponseHolder();
    private final CommandErrorHolder error = new CommandErrorHolder();
    /**
     * Key/value pairs that name the session and the OLAP source; the last two values, the data
     * source name and the connection spec, are the positions that
     * dataSetOfUnknownCubeIsAResultError rewrites.
     */
    private String[] sessionHeaders;

    private CommandStatus send(byte[] payload, String... headers) throws Exception {
        List<CommandHeader> commandHeaders = new ArrayList<CommandHeader>();
        // headers alternates key and value, so an odd count makes the last key read past the end
        // of the array.
        for (int i = 0; i < headers.length; i += 2) {
            commandHeaders.add(new CommandHeader(headers[i].getBytes(StandardCharsets.UTF_8),
                    headers[i + 1].getBytes(StandardCharsets.UTF_8)));
        }
        return bridge.doIt(commandHeaders.toArray(new CommandHeader[0]), payload, response, new CommandHeadersHolder(), error);
    }

    @Before
    public void openSessionOnSalesCube() throws Exception {
        // The facts are FR/2024 = 3, DE/2023 = 10 and DE/2024 = 12, so summing by country gives DE
        // 22 and FR 3.
        InfoProvider.register(new InfoProvider("SALES", "Sales")
                .characteristic("0COUNTRY", "Country", true, "DE", "Germany", "FR", "France")
                .characteristic("0CALYEAR", "Year", false, "2023", "2023", "2024", "2024")
                .keyFigure("0AMOUNT", "Amount")
                .fact(new String[] {"FR", "2024"}, 3)
                .fact(new String[] {"DE", "2023"}, 10)
                .fact(new String[] {"DE", "2024"}, 12));

        assertEquals(CommandStatus.Command_Status_Success, send(DSLBridgeTest.fileSystemSession(folder.getRoot().getAbsolutePath())
                .toByteArray(), "service.name", "sessionService", "command.name", "createSession"));
        msgSession session = msgSession.parseFrom(response.value.payload);
        // The headers repeat the created session so the bridge finds it, and Initial Cube=SALES in
        // the connection spec selects the registered cube.
        sessionHeaders = new String[] {"session.scheme", session.getSessionScheme(), "session.connectionMode",
                session.getSessionConnectionMode(), "session.token", session.getSessionToken(), "OlapDSName", "sales",
                "olap.connectionspec", "NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=00;Initial Cube=SALES"};
    }

    private void sendToOlapAccess(String command, byte[] payload) throws Exception {
        // Service and command headers come first, followed by the session and source headers.
        List<String> headers = new ArrayList<String>(Arrays.asList("service.name", "OlapAccessService", "command.name", command));
        headers.addAll(Arrays.asList(sessionHeaders));
        CommandStatus status = send(payload, headers.toArray(new String[0]));
        // The bridge's error message, if any, becomes the assertion message, so a failed command
        // shows why it failed.
        assertEquals(error.value == null ? "" : new String(error.value.message, StandardCharsets.UTF_8),
                CommandStatus.Command_Status_Success, status);
    }

    private DataAccessResult getDataSetOfCountries() throws Exception {
        return getDataSetOfCountries("");
    }

    private DataAccessResult getDataSetOfCountries(String xmlState) throws Exception {
        // An empty xml state means no stored view. The statement has one dimension, 0COUNTRY, and
        // one measure, 0AMOUNT, each with a single result object of the matching kind.
        BICSStatement.Statement statement = BICSStatement.Statement.newBuilder().setXmlState(xmlState)
                .addDimension(BICSStatement.ResultDimension.newBuilder().setCharacteristicName("0COUNTRY")
                        .addResultObject(BICSStatement.ResultObject.newBuilder().setKind(ResultObjectKind.DIMENSION)))
                .addMeasure(BICSStatement.ResultMeasure.newBuilder().setMeasureName("0AMOUNT")
                        .addResultObject(BICSStatement.ResultObject.newBuilder().setKind(ResultObjectKind.MEASURE)))
                .build();
        // Windows of 10 from 0 on axes 0 and 1 are wider than the data (one measure, two
        // countries), so the whole result fits in one chunk.
        DataAccessRequest request = DataAccessRequest.newBuilder().setRequestId("r1")
                .setViewState(StatementEncoder.create().encodeAsString(statement))
                .addAxisWindow(AxisWindow.newBuilder().setAxisIndex(0).setChunkStart(0).setChunkSize(10))
                .addAxisWindow(AxisWindow.newBuilder().setAxisIndex(1).setChunkStart(0).setChunkSize(10))
                .build();
        sendToOlapAccess("getDataSet", request.toByteArray());
        return DataAccessResult.parseFrom(response.value.payload);
    }

    @Test
    public void dataSetOfStatementSumsTheCubeByTheRowsMembers() throws Exception {
        DataAccessResult result = getDataSetOfCountries();
        assertEquals(result.getErrorMessage(), DataAccessResult.Status.SUCCESS, result.getStatus());
        // Axis 0 holds the single measure and axis 1 holds the two countries.
        assertEquals(Arrays.asList(1, 2), result.getResultInfo().getAxisSizeList());
        // Cells follow the row order DE then FR, 10 + 12 = 22 and 3, written as doubles.
        assertEquals(Arrays.asList("22.0", "3.0"), result.getChunk().getCellValueList());
        TuplePosition rows = result.getChunk().getAxisData(1).getTuplePosition(0);
        assertEquals("0COUNTRY", rows.getHierarchyName());
        assertEquals(Arrays.asList("DE", "FR"), Arrays.asList(rows.getMember(0).getUniqueName(), rows.getMember(1).getUniqueName()));
        assertEquals("France", rows.getMember(1).getCaption());
    }

    /** A statement carrying a stored view (the BW stand-in's XML form) runs on that view, with its member selection. */
    @Test
    public void dataSetOfStatementWithAnXmlStateIsThatOfTheStoredView() throws Exception {
        DataAccessResult result = getDataSetOfCountries("<QueryView infoProvider=\"SALES\"><Row characteristic=\"0COUNTRY\"/>"
                + "<Member characteristic=\"0CALYEAR\" key=\"2024\"/></QueryView>");
        assertEquals(result.getErrorMessage(), DataAccessResult.Status.SUCCESS, result.getStatus());
        // With 2024 selected, only FR/2024 = 3 and DE/2024 = 12 count; the 2023 fact of 10 for DE
        // drops out.
        assertEquals(Arrays.asList("12.0", "3.0"), result.getChunk().getCellValueList());
    }

    @Test
    public void dataSetOfUnknownCubeIsAResultError() throws Exception {
        // The third-from-last value is the data source name and the last is the connection spec,
        // whose initial cube becomes NOSUCH, a cube that was never registered.
        sessionHeaders[sessionHeaders.length - 3] = "other";
        sessionHeaders[sessionHeaders.length - 1] = sessionHeaders[sessionHeaders.length - 1].replace("SALES", "NOSUCH");

        DataAccessResult result = getDataSetOfCountries();
        // The command itself still succeeds, as sendToOlapAccess asserts; the failure is carried
        // inside the result's status and message.
        assertEquals(DataAccessResult.Status.RESULT_ERROR, result.getStatus());
        assertTrue(result.getErrorMessage(), result.getErrorMessage().startsWith("The query view on NOSUCH could not be opened"));
    }

    @Test
    public void membersOfCharacteristicAreItsRoots() throws Exception {
        // The members of 0COUNTRY come in registration order: DE (Germany), then FR (France).
        sendToOlapAccess("getMembers", MembersRequest.newBuilder().setHierarchyName("0COUNTRY").build().toByteArray());

        MemberLOV members = MemberLOV.parseFrom(response.value.payload);
        assertEquals(2, members.getMemberCount());
        assertEquals("Germany", members.getMember(0).getCaption());
        assertEquals("FR", members.getMember(1).getUniqueName());
    }
}
