/*
 * Checks that the federated table rewriter is contributed through the platform's extension
 * registry. It also checks that a query on a published mapping view is rewritten into a subquery
 * over the view's source table. The second test builds a target schema model by hand, publishes it
 * into a federation layer, and rewrites a query against that layer with a map from source id to
 * catalog.
 */
package com.sap.datafederator.rewriterfacade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.datafederator.consumption.FederationLayer;
import com.sap.datafederator.designerV3.model.InputColumnType;
import com.sap.datafederator.designerV3.model.ModelFactory;
import com.sap.datafederator.designerV3.model.TargetSchema;
import com.sap.datafederator.designerV3.model.Type;
import com.sap.datafederator.designerV3.model.basetable.table.TableColumn;
import com.sap.datafederator.designerV3.model.basetable.table.TableFactory;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourceTable;
import com.sap.datafederator.designerV3.model.basetable.table.sourcetable.SourcetableFactory;
import com.sap.datafederator.designerV3.model.basetable.view.MappingInputAlias;
import com.sap.datafederator.designerV3.model.basetable.view.MappingView;
import com.sap.datafederator.designerV3.model.basetable.view.ProxyTable;
import com.sap.datafederator.designerV3.model.basetable.view.ViewColumn;
import com.sap.datafederator.designerV3.model.basetable.view.ViewFactory;
import com.sap.datafederator.designerV3.model.context.ContextFactory;
import com.sap.datafederator.designerV3.model.context.DatasourceContext;
import com.sap.datafederator.designerV3.model.context.TableViewContext;
import com.sap.datafederator.designerV3.model.formula.FormulaFactory;
import com.sap.datafederator.designerV3.model.formula.MappingFormula;
import com.sap.datafederator.publisher.PublisherFactory;
import com.sap.datafederator.rewriting.QueryRewriterInstanceFactory;
import com.torvevia.dsl.commons.platform.OsgiPlatform;

import java.util.Collections;

import org.eclipse.core.runtime.IConfigurationElement;
import org.junit.Test;

/** The federated-table rewriter: registered at the platform's start, and a published mapping view put in place of its target table. */
public class FederatedRewritingTest {

    @Test
    public void rewriterIsContributedAtPlatformStart() throws Exception {
        // Reads every contribution to the extension point by its id; exactly one is expected, and
        // its class attribute must instantiate FTRewriter.
        IConfigurationElement[] elements = OsgiPlatform.getExtensionRegistry()
            .getConfigurationElementsFor("com.torvevia.semanticlayer.qt.ftrewriting");
        assertEquals(1, elements.length);
        assertTrue(elements[0].createExecutableExtension("class") instanceof FTRewriter);
    }

    @Test
    public void mappingViewIsPublishedAndRewrittenOnItsSourceCatalog() throws Exception {
        TargetSchema schema = ModelFactory.eINSTANCE.createTargetSchema();
        DatasourceContext source = ContextFactory.eINSTANCE.createDatasourceContext();
        // src1 is the key that the rewriting call maps to the catalog CAT1.
        source.setSourceId("src1");
        schema.getDatasourceContexts().add(source);
        TableViewContext tableContext = ContextFactory.eINSTANCE.createTableViewContext();
        // Table CUSTOMER in schema PUBLIC gives the qualified name "CAT1"."PUBLIC"."CUSTOMER" once
        // src1 is mapped.
        tableContext.setTableName("CUSTOMER");
        tableContext.setSchemaName("PUBLIC");
        source.getTableViewContexts().add(tableContext);
        SourceTable table = SourcetableFactory.eINSTANCE.createSourceTable();
        tableContext.setSourceTable(table);
        // The proxy table exposes the source table under the name CUSTOMER, so a mapping view can
        // read it as an input.
        ProxyTable proxy = ViewFactory.eINSTANCE.createProxyTable();
        proxy.setName("CUSTOMER");
        proxy.setTable(table);
        // Adds NAME as a string and AMOUNT as an integer to both the source table and the proxy;
        // the proxy columns get no formula.
        for (Type type : new Type[] {Type.STRING, Type.INTEGER}) {
            String name = type == Type.STRING ? "NAME" : "AMOUNT";
            TableColumn tableColumn = TableFactory.eINSTANCE.createTableColumn();
            tableColumn.setName(name);
            tableColumn.setType(type);
            tableColumn.setInput(InputColumnType.NO_INPUT);
            table.getColumns().add(tableColumn);
            proxy.getColumns().add(column(name, type, null));
        }
        MappingView view = ViewFactory.eINSTANCE.createMappingView();
        view.setName("SALES");
        view.setActive(true);
        view.getColumns().add(column("NAME", Type.STRING, "c.NAME"));
        // Both formulas refer to the proxy through the alias c, which is set on the input below.
        view.getColumns().add(column("TOTAL", Type.DECIMAL, "SUM(c.AMOUNT)"));
        MappingInputAlias input = ViewFactory.eINSTANCE.createMappingInputAlias();
        input.setName("c");
        // The alias c over the proxy is the name that the rewritten FROM clause gives as "c".
        input.setView(proxy);
        view.getInputs().add(input);
        schema.getViews().add(proxy);
        // Both the proxy and the view are added to the schema that the publisher reads.
        schema.getViews().add(view);

        FederationLayer layer = PublisherFactory.INSTANCE.createPublisher().getFederationLayer(schema);
        // The reference to SALES, aliased S, is replaced by the view's subquery, still aliased S,
        // while the outer select and WHERE S.TOTAL > 3 stay as written.
        String rewritten = QueryRewriterInstanceFactory.createInstance().rewriteQuery(
            "SELECT S.NAME FROM \"SALES\" S WHERE S.TOTAL > 3", layer, Collections.singletonMap("src1", "CAT1"));

        // the integer sum is converted to the column's decimal type, the plain column grouped on
        assertEquals("SELECT S.NAME FROM (SELECT c.NAME AS \"NAME\", toDecimal(SUM(c.AMOUNT)) AS \"TOTAL\""
            + " FROM \"CAT1\".\"PUBLIC\".\"CUSTOMER\" \"c\" GROUP BY c.NAME) S WHERE S.TOTAL > 3", rewritten);
    }

    /**
     * Builds a view column of the given name and type; a null formula leaves the column without
     * one, as for the proxy columns.
     */
    private static ViewColumn column(String name, Type type, String formula) {
        ViewColumn column = ViewFactory.eINSTANCE.createViewColumn();
        column.setName(name);
        column.setType(type);
        column.setInput(InputColumnType.NO_INPUT);
        if (formula != null) {
            MappingFormula mappingFormula = FormulaFactory.eINSTANCE.createMappingFormula();
            mappingFormula.setFormula(formula);
            column.setFormula(mappingFormula);
        }
        return column;
    }
}
