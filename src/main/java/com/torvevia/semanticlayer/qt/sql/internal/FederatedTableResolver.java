/*
 * Rewrites the SQL scripts of a query tree through one rewriter that an OSGi extension point
 * contributes. resolveFederatedTables walks the tree depth-first, sends each leaf's data source
 * script to the rewriter and stores the rewritten text back on that leaf. getSQLStringRewriter
 * supplies that rewriter and fails unless exactly one is registered. simplify and restore work as
 * a pair around a shared map: simplify swaps each top-level @function for an AtFunc placeholder,
 * and restore swaps the placeholders back. Every failure surfaces as an internal query exception.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.services.parser.atfunction.AtFunction;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.Construct;
import com.torvevia.mds.services.parser.atfunction.ConstructList;
import com.torvevia.mds.services.parser.atfunction.ParseException;
import com.torvevia.mds.services.parser.atfunction.StringConstant;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.ftrewriting.IFTRewriter;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;

public class FederatedTableResolver {

	private static final ILogger LOGGER = LoggerManager.getLogger(FederatedTableResolver.class);

	
	protected static String simplify(String sql, Map<AtFunction, AtFunction>atFunctionMap,  int counter) throws ParseException {
		String retVal = null;
		
		AtFunctionParser parser = new AtFunctionParser(new StringReader(sql));
		parser.ReInit(new StringReader(sql));
		Construct construct = parser.start();
		
		ConstructList list = null;
		AtFunction originalAtFunction = null;
		AtFunction placeHolder = null;
		
		if( construct instanceof ConstructList){
			list = (ConstructList) construct;
			
			for( int i = 0; i < list.size(); ++i ){
				if( list.get(i) instanceof AtFunction ){
					originalAtFunction = (AtFunction) list.get(i);
					
					// counter is a by-value int, so the caller never sees these increments. A
					// later call that passes the same counter will number its placeholders from
					// the same start again.
					++counter;
					placeHolder = new AtFunction( "AtFunc");
					
					placeHolder.getArguments().add(new StringConstant("'"+originalAtFunction.getName()+"'"));
					placeHolder.getArguments().add(new StringConstant("'"+Integer.toString(counter)+"'"));
					
					list.set(i, placeHolder);
					// restore looks this entry up with a placeholder freshly parsed from SQL text,
					// not with this object. The key must therefore match by content.
					atFunctionMap.put(placeHolder, originalAtFunction);
				}
			}
		}
		retVal = construct.toString();
		return retVal;

	}	// simplify
	
	protected static String restore(String sql, Map<AtFunction, AtFunction>atFunctionMap) throws ParseException {
		String retVal = null;
		
		AtFunctionParser parser = new AtFunctionParser(new StringReader(sql));
		parser.ReInit(new StringReader(sql));
		Construct construct = parser.start();
		
		if( construct instanceof ConstructList){
			ConstructList list = (ConstructList) construct;
		
			for( int i = 0; i < list.size(); ++i ){
				Construct item = list.get(i);

				if( item instanceof AtFunction ){
					AtFunction atFunction = (AtFunction) item;
				   
					 // The name is matched case-insensitively. A placeholder with no entry in the
					 // map is an internal error, not something left in place, so restore needs the
					 // same map that simplify filled.
					 if ( "AtFunc".equalsIgnoreCase(atFunction.getName())) { // placeholder detected
						 AtFunction placeHolder = atFunction;
						 AtFunction originalAtFunction = atFunctionMap.get(placeHolder);
						 
						 if( null == originalAtFunction ){
						 	throw QTExceptionFactory.createInternalFromErrorId(
						 			QTErrorCode.InternalError, null , "Failed to restore "+placeHolder.toString());
						 }
						 list.set(i, originalAtFunction);
					 }
				}
			}
		}
		retVal = construct.toString();
		return retVal;
		
	}	// restore
	
	/**
	 * Operator nodes are only recursed into, and only leaves are rewritten. Each child is cast to
	 * SQLQueryTreeNode, so every node under root must be one.
	 */
	public static void resolveFederatedTables(
			SQLQueryTreeNode root,
			Universe universe,
			IFTRewriter rewriter) {
	
		if( ! root.isOperatorNode() ) { // leaf
			String initialSQLString = root.getDataSourceScript();
			String rewritenSql      = resolveFederatedTables(initialSQLString,  universe, rewriter) ;
		
			root.setDataSourceScriptForFederatedTable(rewritenSql);
		}
		else {
			for( QueryTreeNode child : root.getChildren()) {
				resolveFederatedTables((SQLQueryTreeNode) child, universe, rewriter);
			}
		
		}
		
	} // resolveFederatedTables
	
	
	public static String resolveFederatedTables(String initialSQLString, Universe universe, IFTRewriter rewriter) {
		
		String retVal = null;
		if( null == universe ){
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, 
					null, "FederatedTable rewriting failed: universe == null.");
		}	
		
		// The script must be non-null and at least 10 characters long: a 9-character script throws
		// before the rewriter is called.
		if( null == initialSQLString || initialSQLString.length() < 10 ){
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, 
						null, "FederatedTable rewriting failed: initialSQLString == "+initialSQLString);
		}
				
		try {
			retVal = rewriter.rewriteQuery(universe, initialSQLString );
		}
		catch (Throwable e) {
			String errMsg = "[FederatedTable QueryRewritingException]"+e.getClass().getName()+":"+e.getMessage(); 
			LOGGER.error(errMsg  , e);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, errMsg);
		}
		
		return retVal;
	}


	private static String EXTENSION_POINT_ID = "com.torvevia.semanticlayer.qt.ftrewriting";
	
	/**
	 * Every element of the extension point is instantiated from its "class" attribute. The first
	 * instantiation failure aborts the lookup. Zero rewriters or more than one are both errors, so
	 * the result is always the single registered rewriter.
	 */
	public static IFTRewriter getSQLStringRewriter(){
		
		IExtensionRegistry reg = OsgiPlatform.getExtensionRegistry();
		IConfigurationElement[] elements = reg.getConfigurationElementsFor(EXTENSION_POINT_ID);
	  
		ArrayList <IFTRewriter>rewriters = new ArrayList<IFTRewriter>();
		
		if (elements!=null)
		{
			for (IConfigurationElement el : elements)
			{
			    	try
					{
						Object obj = el.createExecutableExtension("class");
						// A contributed class that does not implement IFTRewriter fails here with
						// a ClassCastException, which the CoreException handler does not catch.
						rewriters.add( (IFTRewriter)obj );	                     //  Class must implement the IFTRewriter interface
					}
					catch (CoreException e)
					{
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, e.getMessage());
					}
			}
		}
		
		if( null == rewriters || rewriters.isEmpty() ){
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, 
						null, "FederatedTable rewriting failed: No rewriter found.");
		}
		if( rewriters.size() > 1 ){
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, 
					null, "FederatedTable rewriting failed: "+rewriters.size()+" rewriters found.");
		}
		return rewriters.get(0);
		
	}
	
	

	
}
