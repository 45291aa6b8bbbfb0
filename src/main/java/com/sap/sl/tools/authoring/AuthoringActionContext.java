/*
 * Supplies lazily built query services to action services in the "authoring" context, answering
 * adapter lookups for three service types and passing every other type to the parent. The parse
 * service is built from the current document and connection solver, both found through the same
 * adapter lookup. The cardinality service needs the parse service and the connection job, so
 * requesting it first also creates the parse service and the QT instance. Closing disposes only
 * the cardinality service, then closes the parent.
 */
package com.sap.sl.tools.authoring;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.ActionContext;
import com.torvevia.mds.services.IDocumentProvider;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.DetectCardinalityService;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tools.commons.context.IContext;
import com.sap.tools.commons.exception.NestedException;

/**
 * <code>AuthoringActionContext</code> wraps the context that action services 
 * use when handling document authoring calls.
 */
public class AuthoringActionContext extends ActionContext {
	
	/**
	 * Created on first request and reused for the context's life; both services below are built
	 * from it.
	 */
	private QT qt;
	private ParseExpressionService parseExpressionService;
	private DetectCardinalityService detectCardinalityService;

	public AuthoringActionContext(IContext parentContext) {
		super("authoring", null, parentContext);
	}
	
	@Override
	protected <T> T getAdapterInternal(Class<T> service) {
		Object serivceInstance = null;
		// Class identity is compared, so only these exact class tokens match; any other type,
		// including a supertype, goes to the parent.
		if ( service == QT.class) {
			serivceInstance = getQt();
		}
		else if ( service == ParseExpressionService.class) {
			serivceInstance = getParseExpressionService();
		}
		else if ( service == DetectCardinalityService.class ) {
			serivceInstance = getDetectCardinalityService();
		}
		else {
			serivceInstance = super.getAdapterInternal(service);
		}
		
		return service.cast(serivceInstance);
	}
	
	@Override
	protected void closeInternal() {
		if ( detectCardinalityService != null ){
			detectCardinalityService.dispose();
			// Nulled after disposal so a later lookup builds a fresh service instead of returning
			// the disposed one.
			detectCardinalityService = null;
		}
		super.closeInternal();
	}

	private QT getQt() {
		if (qt == null) {
			qt = QTFactory.newQTInstance();
		}
		return qt;
	}

	private ParseExpressionService getParseExpressionService() {
		if (parseExpressionService == null) {
			IDocumentProvider documentProvider = getAdapter(IDocumentProvider.class);
			Object document = documentProvider.getDocument();
			IConnectionSolver solver = getAdapter(IConnectionSolver.class, true);
			if (document instanceof DataFoundation) {
				parseExpressionService = getQt().newParseExpressionService(
						(DataFoundation) document, solver);
			} else if (document instanceof Universe) {
				parseExpressionService = getQt().newParseExpressionService(
						(Universe) document, solver);
			} else {
				// Documents that are neither a data foundation nor a universe are rejected;
				// nothing is cached, so the next lookup tries again.
				throw new IllegalArgumentException(getClassName(document));
			}
		}

		return parseExpressionService;
	}
	
	private DetectCardinalityService getDetectCardinalityService() {
		if (detectCardinalityService == null) {
			try {
				Job job = getAdapter(ICsProvider.class).getJob();
				detectCardinalityService = getParseExpressionService().createDetectCardinalityService(job);
			} catch (CSException e) {
				// Wrapped unchecked because getAdapterInternal declares no checked exceptions.
				throw new NestedException(e);
			}
			
		}
		return detectCardinalityService;
	}
	
}
