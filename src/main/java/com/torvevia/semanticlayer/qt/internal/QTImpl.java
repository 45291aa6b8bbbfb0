/*
 * Factory behind the QT interface that creates query generation, expression parsing, copy-paste
 * and optimization-analysis services. Each service is built over a Universe, a DataFoundation or a
 * QueryUniverse, usually together with a connection solver. Instances come only from newInstance,
 * and the factory holds no state apart from its static logger, so each call returns an independent
 * service object.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.semanticlayer.qt.CopyPasteService;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.UniverseOptimizationAnalyzer;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXCopyPasteServiceImpl;

public class QTImpl implements QT {
	/** The logger */
	private static final ILogger LOGGER = LoggerManager.getLogger(QTImpl.class);
	
	/**
	 * Private so that callers must go through newInstance.
	 */
	private QTImpl() {
		
	}
	

	
	public static QT newInstance() {
		  return new QTImpl();
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.QT#newQueryGenerationService(com.torvevia.mds.universe.Universe, com.torvevia.mds.services.solver.IConnectionSolver)
	 */
	public QueryGenerationService newQueryGenerationService(Universe universe, IConnectionSolver solver) {
		// A null universe is logged and rejected with IllegalArgumentException before any service
		// is built. The solver is not checked here.
		if(universe == null){
			String errorMsg = "[ERROR] [QTImpl::newQueryGenerationService] Null universe received.";
			LOGGER.error(errorMsg);
			throw new IllegalArgumentException(errorMsg);
		}
		return new QueryGenerationServiceImpl(universe, solver);
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.QT#newQueryGenerationService(com.torvevia.semanticlayer.qt.QueryUniverse)
	 */
	public QueryGenerationService newQueryGenerationService(QueryUniverse queryUniverse) {
		if(queryUniverse == null){
			String errorMsg = "[ERROR] [QTImpl::newQueryGenerationService] Null query universe received.";
			LOGGER.error(errorMsg);
			throw new IllegalArgumentException(errorMsg);
		}
		return new QueryGenerationServiceImpl(queryUniverse);
	}
	
	/**
	 * Builds a minimal universe around the data foundation. The universe gets a new SQL binding
	 * set bound to dataFoundation and a new, empty UniverseParameters object, then goes to the
	 * same service class as the Universe overload. Unlike that overload, this one has no null
	 * check.
	 */
	public QueryGenerationService newQueryGenerationService(DataFoundation dataFoundation, IConnectionSolver solver) {
		
			SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
			bindingSet.setDataFoundation(dataFoundation);

			Universe universe = UniverseFactory.eINSTANCE.createUniverse();
			UniverseParameters universeParameters = UniverseFactory.eINSTANCE.createUniverseParameters();
			universe.setDynamicParameters(universeParameters);
			// The binding set is added to the universe's binding sets only after its data
			// foundation has been set.
			universe.getBindingSets().add(bindingSet);

			return new QueryGenerationServiceImpl(universe, solver);
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.QT#newParseExpressionService(com.torvevia.mds.universe.Universe, com.torvevia.mds.services.solver.IConnectionSolver)
	 */
	public ParseExpressionService newParseExpressionService(Universe universe, IConnectionSolver solver) {
		// Unlike newQueryGenerationService, this method does no null check and hands both
		// arguments straight to the implementation.
		return new ParseExpressionServiceImpl(universe, solver);
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.QT#newParseExpressionService(com.torvevia.mds.datafoundation.DataFoundation, com.torvevia.mds.services.solver.IConnectionSolver)
	 */
	public ParseExpressionService newParseExpressionService(DataFoundation df, IConnectionSolver solver) {
		return new ParseExpressionServiceImpl(df, solver);
	}
	
	/* (non-Javadoc)
	 * @see com.torvevia.semanticlayer.qt.QT#newCopyPasteService(com.torvevia.mds.universe.Universe, com.torvevia.mds.services.solver.IConnectionSolver)
	 */
	public CopyPasteService newCopyPasteService(Universe universe, IConnectionSolver solver) {
		// Copy-paste is served by the MDX-package implementation, even for a plain Universe.
		return new MDXCopyPasteServiceImpl(universe, solver);
	}
	

	public UniverseOptimizationAnalyzer newUniverseOptimizationAnalyzer(Universe universe, IConnectionSolver solver){		
		return new UniverseOptimizationAnalyzerImpl(universe,solver);
	}
}
