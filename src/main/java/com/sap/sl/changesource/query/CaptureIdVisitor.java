/*
 * fill runs one visitor over the whole tree of each source query. The base traversal calls
 * captureIdentifier for each identifier it meets, together with the object that holds it. Each
 * call adds a proxy to the shared collection, tagged with the query being walked.
 */
package com.sap.sl.changesource.query;

import com.sap.sl.changesource.dsomapping.DSOProxy.SourceDSOProxies;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.QueryObject;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.util.CaptureIdentifierVisitor;

import org.eclipse.emf.ecore.EObject;

/**
 * Registers a source proxy for every data source object id that the source queries use, with the
 * query object that uses it and the name the query gives it.
 */
public final class CaptureIdVisitor extends CaptureIdentifierVisitor {

	private final SourceDSOProxies sourceDSOProxies;
	private final QuerySpec sourceQS;

	private CaptureIdVisitor(SourceDSOProxies sourceDSOProxies, QuerySpec sourceQS) {
		this.sourceDSOProxies = sourceDSOProxies;
		this.sourceQS = sourceQS;
	}

	public static void fill(SourceDSOProxies sourceDSOProxies) {
		for (QuerySpec sourceQS : sourceDSOProxies.getSourceQuerySpecs()) {
			new CaptureIdVisitor(sourceDSOProxies, sourceQS).traverse(sourceQS);
		}
	}

	@Override
	public void captureIdentifier(String identifier, EObject scopeInstance) {
		// Null identifiers add no proxy.
		if (identifier == null) {
			return;
		}
		String nameOrNull = null;
		if (scopeInstance instanceof QueryObject) {
			nameOrNull = ((QueryObject) scopeInstance).getName();
		} else if (scopeInstance instanceof Condition && identifier.equals(((Condition) scopeInstance).getItemIdentifier())) {
			nameOrNull = ((Condition) scopeInstance).getItemName();
		}
		// A scope that is neither a query object nor a matching condition still adds a proxy, with
		// a null name.
		sourceDSOProxies.addSourceDSOProxy(sourceQS, scopeInstance, identifier, nameOrNull);
	}
}
