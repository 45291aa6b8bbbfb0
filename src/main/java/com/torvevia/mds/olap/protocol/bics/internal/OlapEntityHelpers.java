/*
 * Builds OLAP metadata entities for a BICS client: cubes, hierarchies, levels, attribute
 * properties, members and dimensions. Each builder assembles a list of key/value properties and
 * passes it to OlapEntityFactory together with the parent entity, the name, two descriptive texts
 * and the unique name. Hierarchies built directly from a dimension carry a marker HRY_UID value
 * that isFakeHierarchy tests for. The class also maps BICS value types to OLAP data types and
 * offers a one-element data source collection. All members are static and the class cannot be
 * instantiated.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.service.localization.ILocalization;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OlapEntityHelpers
{
   public static final IOlapCollection<ILevel> NO_LEVELS = OlapEntityFactory.createOlapCollection();
   static final IOlapCollection<IDimension> NO_DIMENSIONS = OlapEntityFactory.createOlapCollection();

   public static final char LEVEL_UNIQUE_NAME_PREFIX = '#';

   /**
    * Caption pattern used only when a version is present; e.g. "Region" with "V2" gives "Region
    * [V2]".
    */
   private static final String HIERARCHY_FORMATTED_CAPTION = "%s [%s]";
   /**
    * buildFakeHierarchy writes this HRY_UID and isFakeHierarchy compares against it, so the two
    * must agree.
    */
   private static final String FAKE_HIERARCHY_UID_VALUE = "///Undefined///";
   private static final String UNDEFINED_LEVEL_UID_VALUE = "Undefined";

   /**
    * ValueType keys that are not listed here make getDataType return null; several value types
    * collapse onto one DataType, e.g. DOUBLE and INTEGER both give NUMERIC.
    */
   private static final Map<ValueType, DataType> VALUETYPE2DATATYPE = new HashMap<>();

   static
   {
      VALUETYPE2DATATYPE.put(ValueType.BOOLEAN, DataType.BOOLEAN);
      VALUETYPE2DATATYPE.put(ValueType.CALENDAR_DAY, DataType.CALENDAR_DATE);
      VALUETYPE2DATATYPE.put(ValueType.DATE_TIME, DataType.DATE_TIME);
      VALUETYPE2DATATYPE.put(ValueType.DOUBLE, DataType.NUMERIC);
      VALUETYPE2DATATYPE.put(ValueType.INTEGER, DataType.NUMERIC);
      VALUETYPE2DATATYPE.put(ValueType.LOWER_CASE_STRING, DataType.STRING);
      VALUETYPE2DATATYPE.put(ValueType.PERCENT, DataType.PERCENT);
      VALUETYPE2DATATYPE.put(ValueType.STRING, DataType.STRING);
      VALUETYPE2DATATYPE.put(ValueType.TIMESPAN, DataType.TIME);
      VALUETYPE2DATATYPE.put(ValueType.UPPER_CASE_STRING, DataType.STRING);
   }

   /**
    * A null valueType also yields null, since HashMap.get accepts null keys.
    */
   static DataType getDataType(ValueType valueType)
   {
      return VALUETYPE2DATATYPE.get(valueType);
   }

   /**
    * Each call returns a new collection holding one data source whose four name arguments are all
    * "Default".
    */
   static IOlapCollection<IDataSource> createSingleDatasourceCollection(BICSClient bicsClient)
   {
      IOlapCollection<IDataSource> datasources = OlapEntityFactory.createOlapCollection();
      IDataSource dataSource =
         OlapEntityFactory.createDataSource(bicsClient, "Default", "Default", "Default", "Default", Collections.emptyList());

      datasources.add(dataSource);

      return datasources;
   }

   static ICube buildCubeWithText(BICSClient bicsClient, IOlapEntity parent, CubeKey cubeKey, String text) throws OlapException
   {
      List<IOlapProperty> properties = new ArrayList<>();
      // CAT_NAM is added only when a parent exists, so a cube built without a parent has no
      // catalog property.
      if (parent != null)
      {
         properties.add(createOlapProperty("CAT_NAM", parent.getName()));
      }
      properties.add(createOlapProperty("CUBE_NAM", cubeKey.getCubeName()));
      properties.add(createOlapProperty("CUBE_TYPE", cubeKey.getCubeTypeName()));
      // The cube name is reused as UID and as the unique name, and text fills both descriptive
      // positions.
      properties.add(createOlapProperty("CUBE_UID", cubeKey.getCubeName()));
      properties.add(createOlapProperty("DSCRPTN", text));

      return OlapEntityFactory.createOlapEntity(ICube.class, bicsClient, parent, properties, cubeKey.getCubeName(), text, text,
         cubeKey.getCubeName());
   }

   /**
    * Builds a hierarchy from the dimension's own name, unique name, caption and description.
    * HRY_UNAM equals DIM_UNAM here, and the marker UID lets isFakeHierarchy recognise the result
    * later.
    */
   static IHierarchy buildFakeHierarchy(BICSClient bicsClient, IDimension dimension) throws OlapException
   {
      List<IOlapProperty> properties = new ArrayList<>();
      ICube cube = dimension.getCube();
      properties.add(createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
      properties.add(createOlapProperty("CUBE_NAM", cube.getName()));
      properties.add(createOlapProperty("DIM_UNAM", dimension.getUniqueName()));
      properties.add(createOlapProperty("HRY_NAM", dimension.getName()));
      properties.add(createOlapProperty("HRY_UNAM", dimension.getUniqueName()));
      properties.add(createOlapProperty("HRY_UID", FAKE_HIERARCHY_UID_VALUE));
      properties.add(createOlapProperty("HRY_CAP", dimension.getCaption()));
      properties.add(createOlapProperty("DIM_ETYPE", DimensionType.Regular.name()));
      properties.add(createOlapProperty("DSCRPTN", dimension.getDescription()));
      // All three hierarchy builders here set STRUCTURE to the same literal "2".
      properties.add(createOlapProperty("STRUCTURE", "2"));

      return OlapEntityFactory.createOlapEntity(IHierarchy.class, bicsClient, dimension, properties, dimension.getName(), dimension.getCaption(),
         dimension.getDescription(), dimension.getUniqueName());
   }

   static boolean isFakeHierarchy(IHierarchy hierarchy)
   {
      // A missing HRY_UID gives false, because equals is called on the constant with a null
      // argument.
      String hierarchyUID = hierarchy.getStringProperty("HRY_UID"); //$NON-NLS-1$
      return FAKE_HIERARCHY_UID_VALUE.equals(hierarchyUID);
   }

   public static IHierarchy buildHierarchy(BICSClient bicsClient, IDimension dimension, String bicsHierarchyUniqueName, String bicsHierarchyName,
         String bicsHierarchyVersion, String bicsHierarchyText) throws OlapException
   {
      // When a version is present, the caption and the entity description get the formatted text
      // while DSCRPTN keeps the bare text. Example: "Cost Centers" with version "001" gives
      // caption "Cost Centers [001]" and DSCRPTN "Cost Centers".
      String hierarchyCaption = buildHierarchyFormattedCaption(bicsHierarchyText, bicsHierarchyVersion);
      String hierarchyDescription = hierarchyCaption;
      ICube cube = dimension.getCube();

      List<IOlapProperty> properties = new ArrayList<>();
      properties.add(createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
      properties.add(createOlapProperty("CUBE_NAM", cube.getName()));
      properties.add(createOlapProperty("DIM_UNAM", dimension.getUniqueName()));
      properties.add(createOlapProperty("HRY_NAM", bicsHierarchyName));
      properties.add(createOlapProperty("HRY_UNAM", bicsHierarchyUniqueName));
      // The BICS unique name serves as UID, so such a hierarchy counts as fake only if that name
      // equals the marker value.
      properties.add(createOlapProperty("HRY_UID", bicsHierarchyUniqueName));
      properties.add(createOlapProperty("HRY_CAP", hierarchyCaption));
      properties.add(createOlapProperty("HRY_VERSION", bicsHierarchyVersion));
      properties.add(createOlapProperty("DIM_ETYPE", DimensionType.Regular.name()));
      properties.add(createOlapProperty("DSCRPTN", bicsHierarchyText));
      properties.add(createOlapProperty("STRUCTURE", "2")); //$NON-NLS-1$

      return OlapEntityFactory.createOlapEntity(IHierarchy.class, bicsClient, dimension, properties, bicsHierarchyName, hierarchyDescription,
         hierarchyCaption, bicsHierarchyUniqueName);
   }

   private static String buildHierarchyFormattedCaption(String hierarchyCaption, String hierarchyVersion)
   {
      // A null or empty version returns the caption unchanged, even when the caption itself is
      // null.
      if (hierarchyVersion == null || hierarchyVersion.length() == 0)
      {
         return hierarchyCaption;
      }

      return String.format(HIERARCHY_FORMATTED_CAPTION, hierarchyCaption, hierarchyVersion);
   }

   public static ILevel buildLevel(BICSClient bicsClient, IHierarchy hierarchy, String bicsLevelText, int bicsLevelNumber) throws OlapException
   {
      IDimension dimension = hierarchy.getDimension();

      String catalogName = dimension.getCube().getCatalog().getName();
      String cubeName = dimension.getCube().getName();
      String dimensionUniqueName = dimension.getUniqueName();
      String hierarchyUniqueName = hierarchy.getUniqueName();
      String levelName = bicsLevelText;
      String levelDescription = bicsLevelText;
      String levelCaption = bicsLevelText;
      // The unique name depends only on the level number, not on the hierarchy or dimension; name,
      // caption and description all take the same level text.
      String levelUniqueName = BICSHelpers.buildBicsLevelUniqueName(bicsLevelNumber);

      List<IOlapProperty> properties = new ArrayList<>();
      properties.add(createOlapProperty("CAT_NAM", catalogName));
      properties.add(createOlapProperty("CUBE_NAM", cubeName));
      properties.add(createOlapProperty("DIM_UNAM", dimensionUniqueName));
      // HRY_NAM holds the hierarchy's unique name here, unlike the hierarchy builders, which store
      // the short name.
      properties.add(createOlapProperty("HRY_NAM", hierarchyUniqueName));
      properties.add(createOlapProperty("LVL_NAM", levelName));

      properties.add(createOlapProperty("LVL_UNAM", levelUniqueName));
      // Every level gets the same constant UID and the same constant LVL_TYPE; the int overload
      // stores the level number as a decimal string.
      properties.add(createOlapProperty("LVL_UID", UNDEFINED_LEVEL_UID_VALUE));
      properties.add(createOlapProperty("LVL_CAP", levelCaption));
      properties.add(createOlapProperty("LVL_NUMBER", bicsLevelNumber));
      properties.add(createOlapProperty("LVL_TYPE", 1));

      properties.add(createOlapProperty("DSCRPTN", levelDescription));

      ILevel level =
         OlapEntityFactory.createOlapEntity(ILevel.class, bicsClient, hierarchy, properties, levelName, levelDescription, levelCaption, levelUniqueName);

      return level;
   }

   static IProperty buildAttributeDetail(BICSClient bicsClient, Presentation presentation, ILocalization localization, IOlapEntity entity, String attributeName,
         String attributeText, List<IOlapProperty> attributesCommonProps) throws OlapException
   {

      // Concatenates the entity unique name, a dot, the presentation index in decimal and the
      // attribute name, with no separator between the last two. Example: "[0CUSTOMER]", index 2
      // and "0CITY" give "[0CUSTOMER].20CITY".
      String technicalName =
         String.format("%s.%d%s", entity.getUniqueName(), BICSHelpers.presentationToIndex(presentation), attributeName);
      // Caption is the attribute text followed by the localized presentation text in parentheses,
      // e.g. "City (Key)".
      String caption = String.format("%s (%s)", attributeText, presentation.getText(localization));

      // Copying the common list means each attribute gets its own PRPTY_NAM and PRPTY_CAP without
      // adding them to the shared list.
      List<IOlapProperty> keyProps = new ArrayList<>(attributesCommonProps);
      keyProps.add(createOlapProperty("PRPTY_NAM", technicalName));
      keyProps.add(createOlapProperty("PRPTY_CAP", caption));

      IProperty result = OlapEntityFactory.createOlapEntity(IProperty.class, bicsClient, entity, keyProps, technicalName, caption, caption, technicalName);

      return result;
   }

   /**
    * The caller's properties list is modified: MEM_UNAM is appended before the entity is created.
    */
   static IMember buildOlapMember(BICSClient bicsClient, ICharacteristicMember bicsMember, IOlapEntity parent, List<IOlapProperty> properties,
         Presentation presentation) throws OlapException
   {
      String olapMemberUniqueName = BICSHelpers.getUniqueName(bicsMember);
      properties.add(OlapEntityFactory.createOlapProperty("MEM_UNAM", olapMemberUniqueName));

      // The name always comes from the display key. With a null presentation, caption and
      // description use the member text; otherwise they use the member value for that presentation
      // with member-access type.
      String olapMemberName = bicsMember.getValue(Presentation.DISPLAY_KEY);
      String olapMemberDescription;
      String olapMemberCaption;
      if(presentation == null)
      {
         olapMemberCaption = olapMemberDescription = bicsMember.getText();
      }
      else
      {
         olapMemberCaption = olapMemberDescription = bicsMember.getValue(presentation, PresentationType.MEMBER_ACCESS);
      }

      IMember result = OlapEntityFactory.createOlapEntity(IMember.class, bicsClient, parent, properties, olapMemberName, olapMemberDescription, olapMemberCaption,
         olapMemberUniqueName);

      return result;
   }

   /**
    * Builds a value-list hierarchy whose name serves as name, unique name, UID and DSCRPTN. The
    * dimension argument is the parent, while DIM_UNAM comes from dimensionName, and the catalog
    * and cube names come from the cube argument.
    */
   static IHierarchy buildLovHierarchy(BICSClient bicsClient, ICube cube, IDimension dimension, String dimensionName, String hierarchyName, String hierarchyCaption)
      throws OlapException
   {
      List<IOlapProperty> properties = new ArrayList<>();
      properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
      properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
      properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimensionName));
      properties.add(OlapEntityFactory.createOlapProperty("HRY_NAM", hierarchyName));
      properties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));
      properties.add(OlapEntityFactory.createOlapProperty("HRY_UID", hierarchyName));
      properties.add(OlapEntityFactory.createOlapProperty("HRY_CAP", hierarchyCaption));
      properties.add(OlapEntityFactory.createOlapProperty("DIM_ETYPE", DimensionType.Regular.name()));
      properties.add(OlapEntityFactory.createOlapProperty("DSCRPTN", hierarchyName));
      properties.add(OlapEntityFactory.createOlapProperty("STRUCTURE", "2"));

      return OlapEntityFactory.createOlapEntity(IHierarchy.class, bicsClient, dimension, properties, hierarchyName, hierarchyCaption, hierarchyCaption,
         hierarchyName);
   }

   /**
    * The dimension name is used both as name and unique name; the characteristic text supplies the
    * caption property and both descriptive positions.
    */
   static IDimension buildLovDimension(BICSClient bicsClient, ICube cube, String dimensionName, ICharacteristic characteristic) throws OlapException
   {
      List<IOlapProperty> properties = new ArrayList<>();
      properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
      properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
      properties.add(OlapEntityFactory.createOlapProperty("DIM_NAM", dimensionName));
      properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", dimensionName));
      properties.add(OlapEntityFactory.createOlapProperty("DIM_CAP", characteristic.getText()));

      return OlapEntityFactory.createOlapEntity(IDimension.class, bicsClient, cube, properties, dimensionName, characteristic.getText(),
         characteristic.getText(), dimensionName);
   }

   /**
    * All three overloads store the value as a string; the int and boolean forms use toString, e.g.
    * 3 gives "3" and true gives "true".
    */
   public static IOlapProperty createOlapProperty(String key, String value)
   {
      return OlapEntityFactory.createOlapProperty(key, value);
   }

   public static IOlapProperty createOlapProperty(String key, int value)
   {
      return createOlapProperty(key, Integer.toString(value));
   }

   public static IOlapProperty createOlapProperty(String key, boolean value)
   {
      return createOlapProperty(key, Boolean.toString(value));
   }

   /**
    * Private constructor keeps this static-only helper from being instantiated.
    */
   private OlapEntityHelpers()
   {
   }
}
