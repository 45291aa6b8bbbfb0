package com.torvevia.semanticlayer.qt.ftrewriting;

/**
 * Exception thrown during SQL re-writing process.
 */
public class RewritingException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Wraps a cause only. Per Throwable(Throwable), the message becomes the cause's toString().
     */
    public RewritingException(Exception e) {
        super(e);
    }
    
}
