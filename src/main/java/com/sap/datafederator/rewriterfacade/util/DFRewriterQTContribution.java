/*
 * Declares a query-transformation rewriter and an EMF generated package through a fixed XML plugin
 * descriptor. The descriptor string is built once, when the class loads, and
 * getContributionDefinition returns it. register() first touches ModelPackage.eINSTANCE and calls
 * eClass(), which initialises the EMF package. It then hands the single private instance to
 * RewritingContributionDefinition.
 */
package com.sap.datafederator.rewriterfacade.util;

import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.semanticlayer.qt.ftrewriting.RewritingContributionDefinition;
import com.sap.datafederator.designerV3.model.ModelPackage;
import com.sap.datafederator.rewriterfacade.FTRewriter;

/**
 * An instance of DFRewriterQTContribution allows to contribute a QT Rewriter
 * For Further
 * information, look to RewritingContributionDefinition.
 */
public class DFRewriterQTContribution implements PlatformContribution {

	/**
	 * Both class names come from the Class objects rather than string literals, so renaming
	 * FTRewriter or ModelPackage keeps the descriptor in step.
	 */
	private final static String XML_CONTRIBUTION = new StringBuilder()
			.append("<plugin>")
			.append("  <extension point=\"com.torvevia.semanticlayer.qt.ftrewriting\">")
			.append("    <ftrewriter class=\"")
			.append(FTRewriter.class.getName()).append("\"")
			.append("           id=\"com.sap.datafederator.rewriterfacade.ftrewriter\"")
			.append("           name=\"com.sap.datafederator.rewriterfacade.ftrewriter\">")
			.append("    </ftrewriter>        ")
			.append("  </extension>")
			.append("  <extension point=\"org.eclipse.emf.ecore.generated_package\">")
			.append("     <package uri=\"http://com.sap.datafederator.designerV3.model\"")
			.append("           class=\"")
			.append(ModelPackage.class.getName())
			.append("\"")
			.append("           genModel=\"model/designer3.genmodel\"/>")
			.append("  </extension>").append("</plugin>").toString();

	/**
	 * The constructor is private, so this is the only instance, and register passes it on each
	 * call.
	 */
	private static final DFRewriterQTContribution SINGLETON = new DFRewriterQTContribution();

	private DFRewriterQTContribution() {
		super();
	}

	@Override
	public String getContributionDefinition() {
		return XML_CONTRIBUTION;
	}

	public static void register() {
		// enforce registration
		ModelPackage _dFPackage = ModelPackage.eINSTANCE;
		_dFPackage.eClass();

		RewritingContributionDefinition.addContribution(SINGLETON);
	}
}
