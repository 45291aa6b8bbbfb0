/*
 * An unchecked exception whose message prefixes the failed CMS query text and which keeps the
 * underlying cause.
 */
package com.torvevia.mds.repository.cms;

/**
 * Exception occurred while querying the CMS. 
 *
 */
public class CmsQueryException extends RuntimeException
{
   private static final long serialVersionUID = -5789408761307101273L;

    public CmsQueryException(String query, Throwable cause)
   {
      super("CMS query failed: " + query, cause);
   }
}
