package com.torvevia.mds.olap.protocol.bics;

/**
 * Class to list all the properties to apply to the {@code IOlapData}.
 */
public final class BICSProperties {
  /** May be reported on backends which don't support it */
  public static final String LEVEL_NUMBER = "LVL_NUMBER";

  /** Dimension, Hierarchy, Level, Member and Measure */
  public static final String DESCRIPTION = "DSCRPTN";

  /** Special tag for cube properties */
  public static final String CATALOG_NAME = "CAT_NAM"; // Catalog
  /** Special tag for cube properties */
  public static final String CATALOG_TYPE = "CATALOG_TYPE"; // Catalog

  /** Special tag for cube properties */
  public static final String CUBE_NAME = "CUBE_NAM";
  /** Special tag for cube properties */
  public static final String CUBE_TYPE = "CUBE_TYPE";
  /** A tag for the cube unique identifier */
  public static final String CUBE_UID = "CUBE_UID";

  /** Special tag for dimension properties */
  public static final String DIMENSION_NAME = "DIM_NAM";
  /** A tag for the dimension unique name */
  public static final String DIMENSION_UNIQUE_NAME = "DIM_UNAM";
  /** Special tag for dimension properties */
  public static final String DIMENSION_UID = "DIM_UID";
  /** Special tag for dimension properties */
  public static final String DIMENSION_CAPTION = "DIM_CAP";
  /** Special tag for dimension ordinal number */
  public static final String DIMENSION_ORDINAL = "DIM_ORDINAL";
  /** Special tag for dimension and hierarchy properties */
  public static final String DIMENSION_TYPE = "DIM_ETYPE";
  /** Special tag for dimension properties */
  public static final String DEFAULT_HIERARCHY = "DFLT_HRY";

  /** Special tag for the hierarchy properties */
  public static final String HIERARCHY_NAME = "HRY_NAM";
  /** A tag for the hierarchy unique name */
  public static final String HIERARCHY_UNIQUE_NAME = "HRY_UNAM";
  /** Special tag for the hierarchy properties */
  public static final String HIERARCHY_UID = "HRY_UID";
  /** Special tag for the hierarchy properties */
  public static final String HIERARCHY_CAPTION = "HRY_CAP";
  /** Special tag for the hierarchy version properties */
  public static final String HIERARCHY_VERSION = "HRY_VERSION";
  /**
   * Special tag to retrieve the flat hierarchy structure. Expects a
   * {@link String} which contains the hierarchy structure in a CSV format
   * (depth, UNAME, name, description).
   */
  public static final String STRUCTURE = "STRUCTURE";

  /** Special tag for the level properties */
  public static final String LEVEL_NAME = "LVL_NAM";
  /** A tag for the level unique name */
  public static final String LEVEL_UNIQUE_NAME = "LVL_UNAM";
  /** Special tag for the level properties */
  public static final String LEVEL_UID = "LVL_UID";
  /** Special tag for the level properties */
  public static final String LEVEL_CAPTION = "LVL_CAP";
  /** Special tag for the level properties */
  public static final String LEVEL_TYPE = "LVL_TYPE";

  /** Special tag for the measure properties */
  public static final String MEASURE_NAME = "MES_NAM";
  /** Special tag for the measure properties */
  public static final String MEASURE_UNIQUE_NAME = "MES_UNAM";
  /** Special tag for the measure properties */
  public static final String MEASURE_CAPTION = "MES_CAP";
  /** Special tag for the measure aggregator */
  public static final String MEASURE_AGGREGATOR = "MES_AGGREGATOR";

  /**
   * Special tag for the property name. Added (but not standard) to ensure we
   * have the technical name of the property.
   */
  public static final String PROPERTY_NAME = "PRPTY_NAM";
  /** Special tag for the property properties */
  public static final String PROPERTY_TYPE = "PRPTY_TYPE";
  /**
   * Special tag for the property caption. Added (but not standard).
   */
  public static final String PROPERTY_CAPTION = "PRPTY_CAP";
  /** Special tag for the property data type */
  public static final String DATA_TYPE = "DATA_TYPE";

  /** Special tag for the unit of measure properties */
  public static final String HAS_UNIT = "HAS_UNIT";
  /** Special tag for the unit of measure properties */
  public static final String UNIT_TYPE = "UNIT_TYPE";
  /** Special tag for the unit of measure properties */
  public static final String SCALING_FACTOR = "SCL_FCTR";

  /** A tag for the member unique name */
  public static final String MEMBER_UNIQUE_NAME = "MEM_UNAM";
  /** A tag for the parent unique name */
  public static final String PARENT_UNIQUE_NAME = "PARENT_UNAM";
  /** A tag for the cardinality */
  public static final String CHILDREN_CARDINALITY = "CHILDREN";

  /**
   * This property define a variable to use to filter the current list of
   * members. The string value of the property is the expression of the
   * variable: $VAR_ID$. The $ signs should be removed before processing the
   * variable. Being part of the filter, the engine may not verify for its
   * existence. If this is the case, it shall be removed from the filter
   * expression and the call failed (as if the query could not be constructed).
   */
  public static final String LOV_VARIABLE = "LOV_VARIABLE";

  /**
   * A boolean indicating whether the metadata is hidden or not. It is most
   * commonly used on a dimension.
   */
  public static final String IS_HIDDEN = "IS_HIDDEN";

  // no accessible constructor
  private BICSProperties() {
  }
}
