package com.torvevia.semanticlayer.qt.bics.memberselection;

/**
 * Used to model the select from hierarchy node (relative depth) use case.
 */

public interface DepthSelectionTranslator extends SelectionTranslator {

  /**
   * Clamps a drill level to the supported range; "all" and out-of-range values map to the maximum.
   */
  static class Drilllevel {

    private static final int MIN_DRILL_LEVEL = 0;

    private static final int MAX_DRILL_LEVEL = 98;

    private static final int RELATIVE_DEPTH_ALL = -1;

    /**
     * "All" (-1), any other negative value and anything above 98 become 98; for example, 5 stays 5
     * and 120 becomes 98.
     */
    static final int adjust(final int drillLevel) {
      final int adjustedDrillLevel;
      if (drillLevel == RELATIVE_DEPTH_ALL) {
        adjustedDrillLevel = MAX_DRILL_LEVEL;
      } else if (drillLevel < MIN_DRILL_LEVEL) {
        adjustedDrillLevel = MAX_DRILL_LEVEL;
      } else if (drillLevel > MAX_DRILL_LEVEL) {
        adjustedDrillLevel = MAX_DRILL_LEVEL;
      } else {
        adjustedDrillLevel = drillLevel;
      }
      return adjustedDrillLevel;
    }
  }

}
