package com.torvevia.mds.universe;

/**
 * Options for universe generation. Currently the only choice is whether aggregation functions are
 * detected for new business objects.
 */
public interface UniverseGenerationParameters {

  /**
   * By default, the tooling try to detect the aggregation of each new business object in Dataslice and
   * write them in the generated universe. If the parameter is false, this step is skipped.
   * @return true is aggregation detection is enable.
   */
  boolean isDetectAggregationFunction();

  /**
   * Ready-made instances for the two possible settings, so callers pass one of them instead of
   * writing their own implementation.
   */
  class Literals {

    /**
     * By default, the tooling try to detect the aggregation of each new business object in Dataslice and
     * write them in the generated universe. If the parameter is false, this step is skipped.
     */
    public static UniverseGenerationParameters DETECT_AGGREGATION_FUNCTION =  new UniverseGenerationParameters() {
      @Override
      public boolean isDetectAggregationFunction() {
        return true;
      }
    };

    /**
     * @see #isDetectAggregationFunction()
     */
    public static UniverseGenerationParameters DO_NOT_DETECT_AGGREGATION_FUNCTION =  new UniverseGenerationParameters() {
      @Override
      public boolean isDetectAggregationFunction() {
        return false;
      }
    };

  }
}
