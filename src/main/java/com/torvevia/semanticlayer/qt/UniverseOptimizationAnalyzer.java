package com.torvevia.semanticlayer.qt;

import java.util.List;

/**
 * Universe optimization analyzer.
 * It provides an API to get information on a universe
 * This class basically scans for all the objects in a universe and return the list of 
 * all the optimization items
 */
public interface UniverseOptimizationAnalyzer {

   /**
    * Interface to listener for engine progression notifications in order to provide feedback to the user(ex UI)
    *
    */
   public interface IEngineProgressMonitor {

      /**
       * Return true if the action performed by the engine needs to be canceled.
       *
       * @return true if the action performed by the engine needs to be canceled.
       */
      boolean isCanceled();

      /**
       * Notifies the user of a new information or task that is currently being performed
       *
       * @param comment the comment to provide to the user
       */
      void notify(String comment);
   }

   /**
    * Builds the list of optimization items of the universe.
    * The engine progression listener is optional but if provided, notify returns feedback to the user
    *
    * @param engineProgressListener the engine progression listener
    * @return {@link List} of {@link OptimizationItem} objects
    */
   List<OptimizationItem> buildOptimizationItems(IEngineProgressMonitor engineProgressListener);

}
