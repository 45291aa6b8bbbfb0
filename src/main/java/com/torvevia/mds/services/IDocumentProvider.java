package com.torvevia.mds.services;

/**
 * An adapter type providing access to the current target
 */
public interface IDocumentProvider {
   /**
    * @return The current target document
    */
   public Object getDocument();
}
