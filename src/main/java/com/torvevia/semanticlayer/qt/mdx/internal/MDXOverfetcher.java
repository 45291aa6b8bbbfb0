package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.hana.MdxHanaVariablesCollector;
import com.torvevia.semanticlayer.qt.mdx.IMDXPrinter;
import com.torvevia.semanticlayer.qt.mdx.IMDXTranslator;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;

import java.util.List;

import shared.SharedObjectWithID;

/**
 * Translates and prints like MDXCompilers, but uses an overfetch translator for the given
 * hierarchy. No query or universe parameters are applied, so the non-empty flags and the subset
 * are never set here.
 */
public final class MDXOverfetcher {

	//Main fields
	private IMDXTranslator	translator = null;
	private IMDXPrinter	printer = null;

	public MDXOverfetcher(
		PrmProperties prmProperties,
		MdxHanaVariablesCollector mdxHanaVariablesCollector,
		List<SharedObjectWithID> orderedResultObjects,
		QuerySpecification querySpec,
		Hierarchy hierarchyToOverfetch) {

		translator	= new MDXTranslatorForOverfetch(orderedResultObjects, querySpec, prmProperties, hierarchyToOverfetch);
		printer	= new MDXPrinter(prmProperties);
		
		// The collector is attached only for HANA with a non-null collector.
		if (prmProperties.isHana() && (mdxHanaVariablesCollector != null)){
			//we have a HANA database so let's print
			//HANA variables recursively (i.e. dimension parameterized by member)
			//if any.
			printer.setHanaVariableCollector(mdxHanaVariablesCollector);
		}
    }
    
	/**
     * Translates the query and prints the resulting MDX statement
     * @method compile
     */
	 public String compile() {

		// translate must run before prettyPrint, which reads the translated state. Each call
		// translates again.
		translator.translate();

		String mdxStatement	= printer.prettyPrint(translator);

		return mdxStatement;
    }
}
