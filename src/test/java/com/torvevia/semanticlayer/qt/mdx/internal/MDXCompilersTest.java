package com.torvevia.semanticlayer.qt.mdx.internal;

import static org.junit.Assert.assertEquals;

import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryParametersImpl;

import org.junit.Test;

/**
 * MDX generation: a query of terms (two member selections, filters) compiled into the MDX statement
 * of the connection's provider.
 */
public class MDXCompilersTest {

	private final IGomObjectsFactory gom = new GomObjectsFactory();

	/** Two member selections, a filter on a measure and one keeping members out of the cube, at most 100 rows. */
	@Test
	public void compilesMemberSelectionsAndFilters() {
		Hierarchy geography = gom.makeHierarchy("[Geography].[Geography]");
		Hierarchy calendar = gom.makeHierarchy("[Date].[Calendar]");
		QueryObject sales = gom.makeMeasureObject(gom.makeHierarchy("[Measures]"), "[Measures].[Sales]", gom.makeVALUE());
		QueryObject country = gom.makeDimensionObject(geography, gom.makeLevel("[Geography].[Geography].[Country]", 1), gom.makeMEMBER_CAPTION());
		QueryObject dates = gom.makeDimensionObject(calendar, gom.makeVOID_LEVEL(), gom.makeMEMBER_CAPTION());
		MemberSelection countries = gom.makeMemberSelectionSet(geography,
			gom.makeEnumeratedTupleExpression(gom.makeTuple(gom.makeMember("[Geography].[Geography].[France]")),
				gom.makeTuple(gom.makeMember("[Geography].[Geography].[Spain]"))),
			gom.makeINCLUDED_MEMBERSELECTION());
		MemberSelection months = gom.makeMemberSelectionSet(calendar, gom.makeChildren(gom.makeMember("[Date].[Calendar].[2024]")),
			gom.makeINCLUDED_MEMBERSELECTION());
		QuerySpecification querySpec = gom.makeQuerySpecification(
			gom.makeBOQueryExtended(gom.makeQueryObjects(sales, country, dates), gom.makeRankObjects(),
				gom.makeMemberSelectionList(countries, months), gom.makeSecurityFilters(), gom.makeGroupingSet(),
				gom.makeand(
					gom.makefilterSelection(gom.makeFlatFilterObject(sales), gom.make_greaterthan(gom.makeCaptionLiteral(gom.makeNUMERIC_TYPE(), "1000"))),
					gom.makefilterSelection(gom.makeFlatFilterObject(country),
						gom.make_notinlist(gom.makeValueSet(gom.makeKeyLiteral("[Geography].[Geography].[Italy]")))))),
			gom.makeMetaData(gom.makeCubeData("[Sales]")));

		QueryParametersImpl queryParameters = new QueryParametersImpl();
		queryParameters.setRemoveEmptyRows(true);
		queryParameters.setDuplicatedRows(true);
		queryParameters.setMaxRowsRetrievedActivate(true);
		queryParameters.setMaxRowsRetrieved(100);
		PrmProperties prmProperties = ConnectionManager.getPrmProperties(TARGET_PROVIDER.SSAS2005, "[Sales]", "[Measures]");

		String mdx = new MDXCompilers(queryParameters, UniverseFactory.eINSTANCE.createUniverseParameters(), prmProperties, querySpec).compile();

		assertEquals("SELECT\n"
			+ "  NON EMPTY {[Measures].[Sales]} ON COLUMNS,\n"
			+ "  NON EMPTY SUBSET(FILTER(CROSSJOIN({[Geography].[Geography].[France], [Geography].[Geography].[Spain]}, [Date].[Calendar].[2024].Children),"
			+ " [Measures].[Sales] > 1000), 0, 100) DIMENSION PROPERTIES MEMBER_CAPTION, MEMBER_UNIQUE_NAME ON ROWS\n"
			+ "FROM (SELECT EXCEPT([Geography].[Geography].Members, {[Geography].[Geography].[Italy]}) ON COLUMNS FROM [Sales])", mdx);
	}
}
