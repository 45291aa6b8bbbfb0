package com.torvevia.semanticlayer.qt.ftrewriting;

import com.torvevia.mds.universe.Universe;

/**
 * Pluggable SQL rewriter for a universe. Failures in rewriteQuery are reported only as
 * RewritingException.
 */
public interface IFTRewriter {
	
	// true if rewriting is applicable for this Universe
	boolean canRewrite(Universe universe);
	
	// given SQL will be rewritten
	String rewriteQuery (Universe universe, String SQL) throws RewritingException;

}
