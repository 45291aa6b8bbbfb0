package com.torvevia.semanticlayer.qt.bics;

import static org.junit.Assert.assertEquals;

import com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview.InfoProvider;
import com.sap.sl.edp.universe.bics.BicsOlapUniverseCreator;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionManagerFactory;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject.ResultObjectKind;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.torvevia.mds.repository.memory.MemorySessionManager;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.QTFactory;

import java.net.URI;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;

/**
 * BICS generation as the query service runs it: a universe generated from a cube of the BW stand-in, a query on its
 * objects, and the BICS statement of the plan.
 */
public class BICSQueryGenerationTest {

    @Test
    public void statementHoldsTheCharacteristicWithItsPresentationAndTheMeasure() throws Exception {
        InfoProvider.register(new InfoProvider("STOCK", "Stock")
                .characteristic("0PLANT", "Plant", true, "P1", "Lyon", "P2", "Porto")
                .keyFigure("0QUANTITY", "Quantity")
                .fact(new String[] {"P1"}, 4));
        OsgiPlatform.addContributions(BICSQueryGenerationTest.class.getClassLoader());
        ManagedSession session = SessionManagerFactory.retrieveSessionManager(MemorySessionManager.MEMORY_SCHEME)
                .createByUri(new URI("memory:/bics"), Locale.ENGLISH);
        DefaultConnectionSolver solver = new DefaultConnectionSolver(session);
        OlapConnection connection = ConnectionFactory.eINSTANCE.createOlapConnection();
        connection.setNetworkLayer("SAPBW_BICS");
        connection.setConnectionString("NetworkLayer=SAPBW_BICS;TargetProvider=SAPNETWEAVER7X;JCO_ASHOST=bwhost;JCO_SYSNR=00;Initial Cube=STOCK");
        Universe universe = new BicsOlapUniverseCreator().createOlapUniverse(connection, solver);

        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        BOQuery query = BoQueryFactory.createBoQuery(querySpec);
        query.getResultObjects().add(ResultObjectFactory.createResultObject("M0QUANTITY"));
        query.getResultObjects().add(ResultObjectFactory.createResultObject("A0PLANT"));
        query.getResultObjects().add(ResultObjectFactory.createResultObject("PA0PLANT.10PLANT"));
        QueryExecutionPlan plan = QTFactory.newQTInstance().newQueryGenerationService(universe, solver)
                .generateQueryExecutionPlan(querySpec, Collections.emptyList());

        BICSStatement.Statement statement = StatementEncoder.create()
                .decodeFromString(((NativeQueryNode) plan.getQueryExecPlanTree()).getNativeQueryString());
        assertEquals(1, statement.getDimensionCount());
        assertEquals("0PLANT", statement.getDimension(0).getCharacteristicName());
        assertEquals(ResultObjectKind.DIMENSION, statement.getDimension(0).getResultObject(0).getKind());
        assertEquals(ResultObjectKind.PRESENTATION, statement.getDimension(0).getResultObject(1).getKind());
        assertEquals("TEXT", statement.getDimension(0).getResultObject(1).getPresentationName());
        assertEquals("0QUANTITY", statement.getMeasure(0).getMeasureName());
        assertEquals(ResultObjectKind.MEASURE, statement.getMeasure(0).getResultObject(0).getKind());
    }
}
