package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.semanticlayer.qt.hana.MdxHanaVariablesCollector;
import com.torvevia.semanticlayer.qt.mdx.IMDXCompilers;
import com.torvevia.semanticlayer.qt.mdx.IMDXPrinter;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;

import java.util.List;
import java.util.Vector;

import shared.SharedObjectWithID;

/**
 * Pairs a translator with a printer. compile translates the query, then prints the translator's
 * result.
 */
public final class MDXCompilers implements IMDXCompilers {

	//Main fields
	private IMDXTranslator	translator = null;
	private IMDXPrinter		printer = null;

	/**
	 * Builds a compiler translating the query with the given <code>orderedResultObjects</code>.
	 * If <code>mdxHanaVariablesCollector</code> is not null and the database is HANA,
	 * it is handed to the printer.
	 */
	public MDXCompilers(
		QueryParameters queryParameters,
		UniverseParameters universeParameters,
		PrmProperties prmProperties,
		MdxHanaVariablesCollector mdxHanaVariablesCollector,
		List<SharedObjectWithID> orderedResultObjects,
		QuerySpecification querySpec) {

		// The translator must exist before setParameters, which configures it.
		translator	= new MDXTranslator(orderedResultObjects, querySpec, prmProperties);
		setParameters(queryParameters, universeParameters);
		printer	= new MDXPrinter(prmProperties);
		
		// The collector is attached only for HANA with a non-null collector. Otherwise the printer
		// has none.
		if (prmProperties.isHana() && (mdxHanaVariablesCollector != null)){
			//we have a HANA database so let's print
			//HANA variables recursively (i.e. dimension parameterized by member)
			//if any.
			printer.setHanaVariableCollector(mdxHanaVariablesCollector);
		}
    }
    
	/**
	 * Builds a compiler whose ordered result objects are computed from the BOQuery
	 * of <code>querySpec</code> (results followed by member selections).
	 */
	public MDXCompilers(
		QueryParameters queryParameters,
		UniverseParameters universeParameters,
		PrmProperties prmProperties,
		QuerySpecification querySpec) {

		// This constructor never attaches a HANA variables collector.
		translator	= new MDXTranslator(getGomOrderedResultObjects(querySpec), querySpec, prmProperties);
		setParameters(queryParameters, universeParameters);
		printer	= new MDXPrinter(prmProperties);
    }
    /**
     * @method compile
     * @see com.torvevia.semanticlayer.qt.mdx.IMDXCompilers#compile()
     */
	@Override
	public String compile() {

		// translate must run first, because prettyPrint reads the translated state from the
		// translator. Each call translates again.
		translator.translate();

		String mdxStatement	= printer.prettyPrint(translator);

		return mdxStatement;
    }
    
    /**
     * Compute the orderedResultObjects which is BOQuery internal result + memberselection objects
     * @method getGomOrderedResultObjects
     * @param querySpec
     * @return the query results followed by the member selections
     */
    private List<SharedObjectWithID> getGomOrderedResultObjects(QuerySpecification querySpec) {
    	
    	// Order matters: results come first, then member selections, and this list becomes the
    	// translator's ordered result objects.
    	List<SharedObjectWithID> result = new Vector<SharedObjectWithID>();
		BOQuery boquery	= querySpec.getquery();
		QueryObject[] legacyBusinessObjects	= MDXCompilerHelper.toArray(boquery.getresults());
		MemberSelection[] memberSelections	= MDXCompilerHelper.toArray(boquery.getmemberselections());
		
		for (QueryObject legacyBusinessObject : legacyBusinessObjects) {
			result.add(legacyBusinessObject);
		}
		
		for (MemberSelection memberSelection : memberSelections) {
			result.add(memberSelection);
		}
		
    	return result;
    }
    
    /**
     * Set this new parameters for the translator
     * @param queryParameters
     * @param universeParameters
     */
    private void setParameters (QueryParameters queryParameters, UniverseParameters universeParameters) {
        // The single remove-empty-rows option drives both the non-empty dimensions flag and the
        // non-empty measures flag.
        translator.setNonEmptyDimensions(queryParameters.isRemoveEmptyRows());
        translator.setNonEmptyMeasures(queryParameters.isRemoveEmptyRows());
        translator.setDuplicatedRows(queryParameters.isDuplicatedRows());

        // The query's max rows takes precedence over the universe's max result set size. If
        // neither is enabled, no subset is set. The subset always starts at 0.
        if (queryParameters.getMaxRowsRetrievedActivate() == true) {
     		translator.setSubSetStart(0);
     		translator.setSubSetCount(queryParameters.getMaxRowsRetrieved());
     	} else if (universeParameters.isMaxResultSetSizeEnabled() == true) {
     		translator.setSubSetStart(0);
     		// The long is narrowed with intValue, so values above Integer.MAX_VALUE wrap. For
     		// example, 3000000000 becomes -1294967296.
     		int count = (Long.valueOf(universeParameters.getMaxResultSetSize())).intValue();
     		translator.setSubSetCount(count);
     	}
    }
}
