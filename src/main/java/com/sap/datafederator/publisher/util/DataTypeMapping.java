/*
 * Translates data type enums between the authoring model and two other type systems: the
 * consumption Type and the analyzer tree Type. Each static method is a switch that maps the same
 * ten constants, from STRING to NULL, one to one by name. Any other constant throws
 * PublisherException.inconsistentAuthoringModel. PublisherHelper uses the analyzer pair in both
 * directions: it turns authoring column types into analyzer types to describe a formula's inputs,
 * and it turns the analyzer's result type back into an authoring type.
 */
package com.sap.datafederator.publisher.util;

import com.sap.datafederator.consumption.Type;
import com.sap.datafederator.publisher.PublisherException;

public class DataTypeMapping {
  /**
   * Maps an authoring type to the consumption type of the same name, for example DECIMAL to
   * Type.DECIMAL.
   */
  public static Type getConsumptionDataType(com.sap.datafederator.designerV3.model.Type authoringType)
    throws PublisherException {
    // Switching on a null enum reference throws NullPointerException before any case is checked,
    // so callers must pass a non-null type.
    switch (authoringType) {
      case STRING:
        return Type.STRING;

      case INTEGER:
        return Type.INTEGER;

      case DOUBLE:
        return Type.DOUBLE;

      case DECIMAL:
        return Type.DECIMAL;

      case BOOLEAN:
        return Type.BOOLEAN;

      case DATE:
        return Type.DATE;

      case TIME:
        return Type.TIME;

      case TIMESTAMP:
        return Type.TIMESTAMP;

      case BLOB:
        return Type.BLOB;

      case NULL:
        return Type.NULL;

      // Reached by any authoring constant outside the ten listed, which is reported as an
      // inconsistent model rather than a null result.
      default:
        throw PublisherException.inconsistentAuthoringModel();
    }
  }


  /**
   * Same mapping as above but into the analyzer tree types that the SQL analyze service works
   * with.
   */
  public static com.sap.datafederator.analyzer.tree.Type getDFServicesDataType(com.sap.datafederator.designerV3.model.Type authoringType)
    throws PublisherException {
    switch (authoringType) {
      case STRING:
        return com.sap.datafederator.analyzer.tree.Type.STRING;

      case INTEGER:
        return com.sap.datafederator.analyzer.tree.Type.INTEGER;

      case DOUBLE:
        return com.sap.datafederator.analyzer.tree.Type.DOUBLE;

      case DECIMAL:
        return com.sap.datafederator.analyzer.tree.Type.DECIMAL;

      case BOOLEAN:
        return com.sap.datafederator.analyzer.tree.Type.BOOLEAN;

      case DATE:
        return com.sap.datafederator.analyzer.tree.Type.DATE;

      case TIME:
        return com.sap.datafederator.analyzer.tree.Type.TIME;

      case TIMESTAMP:
        return com.sap.datafederator.analyzer.tree.Type.TIMESTAMP;

      case BLOB:
        return com.sap.datafederator.analyzer.tree.Type.BLOB;

      case NULL:
        return com.sap.datafederator.analyzer.tree.Type.NULL;

      default:
        throw PublisherException.inconsistentAuthoringModel();
    }
  }


  /**
   * Inverse of getDFServicesDataType, used to turn a type computed by the analyzer back into the
   * authoring model.
   */
  public static com.sap.datafederator.designerV3.model.Type getAuthoringDataType(com.sap.datafederator.analyzer.tree.Type dfServicesDataType)
    throws PublisherException {
    switch (dfServicesDataType) {
      case STRING:
        return com.sap.datafederator.designerV3.model.Type.STRING;

      case INTEGER:
        return com.sap.datafederator.designerV3.model.Type.INTEGER;

      case DOUBLE:
        return com.sap.datafederator.designerV3.model.Type.DOUBLE;

      case DECIMAL:
        return com.sap.datafederator.designerV3.model.Type.DECIMAL;

      case BOOLEAN:
        return com.sap.datafederator.designerV3.model.Type.BOOLEAN;

      case DATE:
        return com.sap.datafederator.designerV3.model.Type.DATE;

      case TIME:
        return com.sap.datafederator.designerV3.model.Type.TIME;

      case TIMESTAMP:
        return com.sap.datafederator.designerV3.model.Type.TIMESTAMP;

      case BLOB:
        return com.sap.datafederator.designerV3.model.Type.BLOB;

      case NULL:
        return com.sap.datafederator.designerV3.model.Type.NULL;

      default:
        // The input here comes from the analyzer, yet an unmapped constant is still reported as an
        // inconsistent authoring model.
        throw PublisherException.inconsistentAuthoringModel();
    }
  }
}
