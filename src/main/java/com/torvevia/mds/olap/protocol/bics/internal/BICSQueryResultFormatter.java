/*
 * Adapts a BICS query view and its statement into the generic OLAP query result that callers walk
 * with cursors. getQueryResult fetches a rowset from the client, hands its disposal to the
 * result's dataset, and builds hierarchy infos for the Columns and Rows axes. The measures
 * structure goes on Columns and every other characteristic on Rows. Columns is filled from the
 * statement's measures, one per tuple, by KeyFiguresCursor. Rows is filled by RowTupleCursor,
 * which cuts the flat element stream into tuples of one element per statement dimension and lets a
 * single reused RowMemberCursor expose each element's members, properties and transient
 * identifiers.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.protocol.IQueryResultFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultDimension;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultMeasure;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.ResultObject.ResultObjectKind;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement.Statement;
import com.torvevia.mds.olap.query.IAxis;
import com.torvevia.mds.olap.query.IAxisInfo;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.IHierarchyInfo;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.IOlapDataSet;
import com.torvevia.mds.olap.query.IOlapInfo;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.query.ITupleCursor;
import com.torvevia.mds.olap.query.QueryObjectFactory;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttributeMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

final class BICSQueryResultFormatter implements IQueryResultFormatter {

   private static final String PROPNAME_TRANSIENT_IDENTIFIER = "TRANSIENT_ID";
   private static final String PROPNAME_TRANSIENT_PARENT_IDENTIFIER = "TRANSIENT_PARENTID";
   private static final String PROPNAME_MEMBER_CODE = "MEMBER_CODE";
   private static final String ROWS = "Rows";
   private static final String COLUMNS = "Columns";
   private final BICSClientImpl bicsClient;
   final IQueryView queryView;
   final Statement statement;
   private IQvCharacteristic measuresStructure;

   BICSQueryResultFormatter(BICSClientImpl bicsClient, IQueryView queryView, Statement statement) {
      this.bicsClient = bicsClient;
      this.queryView = queryView;
      // The limit is set to Integer.MAX_VALUE at construction, before getQueryResult asks the
      // client for the rowset.
      this.queryView.setResultSetSizeLimit(Integer.MAX_VALUE);
      this.statement = statement;
   }

   BICSClientImpl getBicsClient() {
      return bicsClient;
   }

   @Override
   public IQueryResult getQueryResult() throws OlapException {
      final IRowset rowset = getBicsClient().getRowset(queryView, statement);
      // This must run before extractAxisInfo, which compares each characteristic against
      // measuresStructure to choose its target axis.
      measuresStructure = rowset.getMeasuresStructure();

      // Transfer the ownership of the rowset to the dataset, such that it is disposed when
      // the result set is disposed

      final IOlapDataSet disposableDataSet = new IOlapDataSet() {
         @Override
         public void dispose() {
            getBicsClient().disposeRowset(rowset);
         }
      };

      final IQueryResult queryResult = QueryObjectFactory.createQueryResult(disposableDataSet, createCellCursor(rowset));

      final IOlapInfo olapInfo = queryResult.getOlapInfo();

      final IAxisInfo columnsInfo = QueryObjectFactory.createAxisInfo(olapInfo, COLUMNS);
      final IAxisInfo rowsInfo = QueryObjectFactory.createAxisInfo(olapInfo, ROWS);

      // Both view axes feed both infos, so a characteristic's placement depends only on whether it
      // is the measures structure, not on which view axis holds it.
      extractAxisInfo(rowsInfo, columnsInfo, queryView.getRowsAxis());
      extractAxisInfo(rowsInfo, columnsInfo, queryView.getColumnsAxis());

      olapInfo.getAxisInfo().add(columnsInfo);
      olapInfo.getAxisInfo().add(rowsInfo);

      // Columns tuples hold exactly one member, the current measure, hence the tuple size of 1.
      final IAxis resultColumns = QueryObjectFactory.createAxis(queryResult, COLUMNS, 1, new KeyFiguresCursor(rowset.getMeasures()));
      queryResult.getAxisSet().add(resultColumns);

      // Rows tuples hold one element per rowset characteristic.
      final IAxis resultRows = QueryObjectFactory.createAxis(queryResult, ROWS,
            rowset.getCharacteristics().size(), new RowTupleCursor(rowset));
      queryResult.getAxisSet().add(resultRows);

      return queryResult;
   }

   /**
    * Builds one hierarchy info per characteristic, naming each column after the characteristic;
    * for a characteristic named X the caption column is "X.[MEMBER_CAPTION]" and the level number
    * column is "X.[LEVEL_NUMBER]".
    */
   private void extractAxisInfo(IAxisInfo rowsInfo, IAxisInfo columnsInfo, IQvAxis axis) {
      for (IQvCharacteristic characteristic : axis.getCharacteristics()) {
         final String hierarchyInfoName = characteristic.getName();
         final String caption = hierarchyInfoName + ".[MEMBER_CAPTION]";
         final String uniqueName = hierarchyInfoName + ".[MEMBER_UNIQUE_NAME]";
         final String levelName = hierarchyInfoName + ".[LEVEL_UNIQUE_NAME]";
         final String levelNumber = hierarchyInfoName + ".[LEVEL_NUMBER]";
         final String displayInfo = hierarchyInfoName + ".[DISPLAY_INFO]";

         IAxisInfo targetAxis;
         if (characteristic.equals(measuresStructure)) {
            targetAxis = columnsInfo;
         } else {
            targetAxis = rowsInfo;
         }

         IHierarchyInfo hierarchyInfo = QueryObjectFactory.createHierarchyInfo(targetAxis, hierarchyInfoName, uniqueName, caption, levelName,
               levelNumber, displayInfo);
         targetAxis.getHierarchyInfos().add(hierarchyInfo);
      }

   }

   /**
    * Ordinal starts at -1 and becomes 0 on the first successful next, so it always counts the
    * cells consumed so far minus one.
    */
   private ICellCursor createCellCursor(final IRowset rowset) {
      final Iterator<? extends IRsDataCell> iterator = rowset.getCells();
      return new AbstractCellCursor() {
         private int ordinal = -1;

         @Override
         public boolean next() {
            if (iterator.hasNext()) {
               setCell(iterator.next());
               ordinal++;
               return true;
            }
            return false;
         }

         @Override
         public int getOrdinal() {
            return ordinal;
         }
      };
   }

   /**
    * Maps axis tuple elements, by identity, to their transient identifiers.
    */
   private static final class TransientIdentifiers {

      /**
       * Identity keys mean two distinct elements that compare equal still get separate entries.
       */
      private final Map<IRsAxisTupleElement, Integer> transientIdentifiers =
            new IdentityHashMap<IRsAxisTupleElement, Integer>();

      TransientIdentifiers() {
         super();
      }

      void put(final IRsAxisTupleElement axisTupleElement, final Integer transientId) {
         transientIdentifiers.put(axisTupleElement, transientId);
      }

      Integer get(final IRsAxisTupleElement axisTupleElement) {
         return transientIdentifiers.get(axisTupleElement);
      }
   }

   private class RowTupleCursor implements ITupleCursor {

      private int rowOrdinal = -1;
      /**
       * Equals the statement's dimension count, and next consumes exactly this many elements per
       * row.
       */
      final int tupleSize;
      private final Iterator<? extends IRsAxisTupleElement> itr;
      final IRsAxisTupleElement[] currentTuple;
      private final RowMemberCursor memberCursor;
      private final TransientIdentifiers transientIdentifiers;
      /**
       * One array per dimension, holding one slot per result-set presentation of the
       * characteristic, then one per presentation of each of its attributes; a slot stays null
       * unless the statement requested that presentation.
       */
      final String[][] propertyKeys;

      RowTupleCursor(final IRowset rowset) {
         super();
         this.memberCursor = new RowMemberCursor(this);
         this.transientIdentifiers = new TransientIdentifiers();
         this.tupleSize = statement.getDimensionCount();
         this.currentTuple = new IRsAxisTupleElement[tupleSize];
         this.propertyKeys = new String[tupleSize][];

         // We need the ResultDimensions to get the detail names in order
         this.itr = rowset.getElements();

         for (int dimensionOrdinal = 0; dimensionOrdinal < statement.getDimensionCount(); dimensionOrdinal++) {
            final ResultDimension dimension = statement.getDimension(dimensionOrdinal);
            final IQvCharacteristic characteristic =
                  queryView.getCharacteristic(dimension.getCharacteristicName());
            final List<Presentation> presentations =
                  characteristic.getPresentationsForType(PresentationType.RESULT_SET);
            final List<IAttribute> attributes =
                  characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET);

            // Example: two characteristic presentations and one attribute with one presentation
            // give three slots.
            int availableDetailsCount = presentations.size();
            for (IAttribute attribute : attributes) {
               availableDetailsCount += attribute.getPresentationsForType(PresentationType.RESULT_SET).size();
            }
            final String[] propertyLabels = new String[availableDetailsCount];
            propertyKeys[dimensionOrdinal] = propertyLabels;
            int i = 0;

            final List<ResultObject> resultObjects =
                  new LinkedList<ResultObject>(dimension.getResultObjectList());

            for (Presentation presentation : presentations) {
               // Find the position of the "requested" objects in the dimension.
               // This is needed to have the properly ordered member values when a tuple really need
               // to be consumed.
               for (int j = 0; j < resultObjects.size(); j++) {
                  ResultObject resultObject = resultObjects.get(j);
                  if (resultObject.getKind() == ResultObjectKind.PRESENTATION && presentation.getName().equals(resultObject.getPresentationName())) {
                     // The label is the characteristic name, a dot, the presentation index from
                     // BICSHelpers, then the dimension's characteristic name.
                     propertyLabels[i] =
                           characteristic.getName() + "." + Integer.toString(BICSHelpers.presentationToIndex(presentation)) + dimension.getCharacteristicName();
                     resultObjects.remove(j);
                     break;
                  }
               }
               // End of the requested objects search
               i++;
            }

            for (IAttribute attribute : attributes) {
               for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET)) {
                  // Find the position of the "requested" objects in the dimension.
                  // This is needed to have the properly ordered member values when a tuple really need
                  // to be consumed.
                  for (int j = 0; j < resultObjects.size(); j++) {
                     ResultObject resultObject = resultObjects.get(j);
                     if (resultObject.getKind() == ResultObjectKind.ATTRIBUTE
                           && attribute.getName().equals(resultObject.getAttributeName())
                           && presentation.getName().equals(resultObject.getPresentationName())) {
                        // Attribute slots use the attribute name in place of the characteristic
                        // name at the end of the label.
                        propertyLabels[i] =
                              characteristic.getName() + "." + Integer.toString(BICSHelpers.presentationToIndex(presentation)) + attribute.getName();
                        resultObjects.remove(j);
                        break;
                     }
                  }
                  // End of the requested objects search
                  i++;
               }
            }
         }
      }

      TransientIdentifiers getTransientIdentifiers() {
         return transientIdentifiers;
      }

      public int getOrdinal() {
         return rowOrdinal;
      }

      /**
       * Elements arrive flat and row by row: with a tuple size of 2, elements 0 and 1 form row 0
       * and elements 2 and 3 form row 1.
       */
      public boolean next() {
         // The end check is skipped until at least one row has been read, so the first call always
         // goes on into the loop.
         if (!itr.hasNext() && rowOrdinal >= 0) {
            return false;
         }

         IRsAxisTupleElement element;
         for (int i = 0; i < tupleSize; i++) {
            element = itr.next();
            // A null element ends the iteration even in the middle of a tuple.
            if (element == null) {
               return false;
            }
            currentTuple[i] = element;
         }
         rowOrdinal++;
         return true;
      }

      /**
       * The same cursor instance is reset and handed out on every call, so a member cursor
       * obtained for an earlier row no longer reflects that row.
       */
      public IMemberCursor getMemberCursor() {
         this.memberCursor.reset();
         return this.memberCursor;
      }
   }

   private final class RowMemberCursor implements IMemberCursor {

      private final RowTupleCursor parentCursor;

      private int memberOrdinal = -1;
      private IRsAxisTupleElement rsElement;
      private IQvCharacteristicMember qvMember;
      private List<IOlapProperty> properties;
      private String memberUniqueName;
      private String memberCode;

      RowMemberCursor(RowTupleCursor parentCursor) {
         this.parentCursor = parentCursor;
      }

      public void dispose() {
         // Do nothing by default
      }

      void reset() {
         memberOrdinal = -1;
         rsElement = null;
         qvMember = null;
         memberUniqueName = null;
         memberCode = null;
         properties = null;
      }

      public boolean next() throws OlapException {
         // Members are the elements of the current tuple in dimension order; memberOrdinal runs
         // from 0 to tupleSize - 1.
         if (parentCursor.currentTuple == null || ++memberOrdinal >= parentCursor.tupleSize) {
            return false;
         }

         rsElement = parentCursor.currentTuple[memberOrdinal];

         qvMember = rsElement.getCharacteristicMember();
         memberUniqueName = BICSHelpers.getUniqueName(qvMember);

         // The member code is the display key when the runtime config enables it, otherwise null,
         // and it becomes the MEMBER_CODE property.
         memberCode =
               BICSRuntimeConfig.INSTANCE.displayKeyInResultSet() ? qvMember.getValue(Presentation.DISPLAY_KEY, PresentationType.RESULT_SET) : null;

         // Cleared so that getProperties rebuilds its list lazily for the new member.
         properties = null; // Set it null for proper initialization

         if (BICSRuntimeConfig.INSTANCE.supportLinkedNodes()) {
            // The transient id is the row ordinal, so every element of one row maps to the same
            // id, and a parent's id can be found later only if that parent was itself visited as a
            // member.
            final Integer transientId = parentCursor.getOrdinal();
            parentCursor.getTransientIdentifiers().put(rsElement, transientId);
         }

         return true;
      }

      /**
       * Returns the ordinal of this MemberCursor in the underlying TupleCursor. The ordinal starts
       * at 0.
       */
      public int getOrdinal() {
         return memberOrdinal;
      }

      public String getUniqueName() {
         return memberUniqueName;
      }

      public String getCaption() {
         // Known BICS behaviour : the members coming for properties are the memberIDs. As we want
         // the caption, we should request the member for the presentation type "TEXT". This is done
         // here.
         Presentation presentation = null;

         // Takes the first text presentation among the result-set presentations and falls back to
         // the member text when there is none.
         for (Presentation p : qvMember.getCharacteristic().getPresentationsForType(PresentationType.RESULT_SET)) {
            if (p.isTextPresentation()) {
               presentation = p;
               break;
            }
         }
         return presentation == null ? qvMember.getText() : qvMember.getValue(presentation);
      }

      /**
       * Returns the level number of the member.
       */
      public int getLevelNumber() {
         return rsElement.getDisplayLevel();
      }

      /**
       * Returns the BICS member display info: the low bits hold the children count, 0x10000 is
       * set when the member has children and 0x20000 when its parent is the same as the previous
       * member's.
       */
      public int getDisplayInfo() {
         int displayInfo;
         if (rsElement.hasChildren()) {
            final Iterator<? extends IRsAxisTupleElement> iter = rsElement.getChildrenExt();
            // Counting starts at 1, so a member with three children yields 4 | 0x10000, which is
            // 0x10004.
            int size = 1;
            while (iter.hasNext()) {
               ++size;
               iter.next();
            }
            displayInfo = size | 0x10000;
         } else {
            displayInfo = 0;
         }
         // isParentSameAsPrev always returns false here, so the 0x20000 bit is never set by this
         // class.
         if (isParentSameAsPrev()) {
            displayInfo |= 0x20000;
         }
         return displayInfo;
      }

      /**
       * Uses the same count as getDisplayInfo: 0 without children, otherwise the number of
       * children plus one.
       */
      public long getNumberOfChildren() {
         if (!rsElement.hasChildren()) {
            return 0L;
         }
         final Iterator<? extends IRsAxisTupleElement> iter = rsElement.getChildrenExt();
         long size = 1;
         while (iter.hasNext()) {
            ++size;
            iter.next();
         }
         return size;
      }

      public String getParentUniqueName() {
         final IRsAxisTupleElement parent = rsElement.getParent();
         if (parent == null) {
            return null;
         }
         return BICSHelpers.getUniqueName(parent.getCharacteristicMember());
      }

      public boolean isDrilledDown() {
         return rsElement.hasChildren();
      }

      public List<IOlapProperty> getProperties() {
         // The list is cached until next or reset clears it.
         if (properties != null) {
            return properties;
         }

         final IQvCharacteristic characteristic = qvMember.getCharacteristic();

         // Capacity is one slot for MEMBER_CODE plus one per non-null label.
         int nbProperties = 1;
         String[] propertyLabels = parentCursor.propertyKeys[memberOrdinal];
         for (String label : propertyLabels) {
            if (label != null) {
               nbProperties++;
            }
         }

         properties = new ArrayList<IOlapProperty>(nbProperties);

         // Add MEMBER_CODE.
         properties.add(OlapEntityFactory.createOlapProperty(PROPNAME_MEMBER_CODE, memberCode));

         // The walk repeats the constructor's order, characteristic presentations first and then
         // attribute presentations, so propertyIndex lands on the matching label slot.
         int propertyIndex = 0;

         for (Presentation presentation : characteristic.getPresentationsForType(PresentationType.RESULT_SET)) {
            String label = propertyLabels[propertyIndex++];
            if (label != null) {
               properties.add(OlapEntityFactory.createOlapProperty(label,
                     qvMember.getValue(presentation, PresentationType.RESULT_SET)));
            }
         }

         for (IAttribute attribute : characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET)) {
            for (Presentation presentation : attribute.getPresentationsForType(PresentationType.RESULT_SET)) {
               String label = propertyLabels[propertyIndex++];
               if (label != null) {
                  IAttributeMember attributeMember = qvMember.getAttributeMember(attribute);
                  // A requested attribute property is left out when the member has no attribute
                  // member for it.
                  if (attributeMember != null) {
                     String value = attributeMember.getValue(presentation);
                     properties.add(OlapEntityFactory.createOlapProperty(label, value));
                  }
               }
            }
         }

         return properties;
      }

      public String getStringProperty(String propertyName) {
         // A missing property comes back as an empty string rather than null.
         String value = getProperty(propertyName);

         return value == null ? "" : value;
      }

      public Integer getIntegerProperty(String propertyName) {
         Integer propertyValue;
         if (PROPNAME_TRANSIENT_IDENTIFIER.equals(propertyName)) {
            // Returns null when linked-node support is off, since next then stores no ids.
            propertyValue = parentCursor.getTransientIdentifiers().get(rsElement);
         } else if (PROPNAME_TRANSIENT_PARENT_IDENTIFIER.equals(propertyName)) {
            // The parent's id is found only when that parent element was stored earlier; otherwise
            // the result is null.
            propertyValue = parentCursor.getTransientIdentifiers().get(rsElement.getParent());
         } else {
            String value = getProperty(propertyName);
            // Integer.valueOf throws NumberFormatException if the stored text is not a decimal
            // integer.
            propertyValue = value == null ? null : Integer.valueOf(value);
         }
         return propertyValue;
      }

      /**
       * @param propertyName
       * @return the property for a given property name, null if the property is not defined
       */
      private String getProperty(String propertyName) {
         if (getProperties() != null) {
            // A linear scan where the first property with an equal name wins.
            for (IOlapProperty prop : getProperties()) {
               if (prop.getPropertyName().equals(propertyName)) {
                  return prop.getPropertyValue();
               }
            }
         }

         return null;
      }

      public String getHierarchyName() {
         final ICharacteristic characteristic = qvMember.getCharacteristic();
         // With a hierarchy assigned, the hierarchy's name is used; otherwise the characteristic's
         // own name is used.
         if (characteristic.isHierarchyAssigned()) {
            return characteristic.getHierarchy().getName();
         }
         return characteristic.getName();
      }

      public String getLevelName() {
         int levelIndex = getLevelNumber();
         final ICharacteristic characteristic = qvMember.getCharacteristic();
         if (characteristic.isHierarchyAssigned()) {
            final IUnmodifiableList<ILevel> hierarchyLevels =
                  characteristic.getHierarchy().getLevels();
            // The display level is clamped to the deepest level: with three levels, a display
            // level of 5 reads level index 2.
            final int maxDepth = hierarchyLevels.size() - 1;
            // A hierarchy with no levels falls back to the hierarchy text.
            if (maxDepth < 0) {
               return characteristic.getHierarchy().getText();
            }
            if (levelIndex > maxDepth) {
               levelIndex = maxDepth;
            }
            return hierarchyLevels.get(levelIndex).getLevelText();
         }
         return characteristic.getText();
      }

      /**
       * Returns true if this member's parent value is the same as for the immediately preceding
       * member on the same axis.
       * 
       * @return true if this member's parent value is the same as for the immediately preceding
       *         member on the same axis.
       */
      public boolean isParentSameAsPrev() {
         return false;
      }

      public Object getValue() {
         final ICharacteristic characteristic = qvMember.getCharacteristic();
         final ValueType valueType = characteristic.getMemberNameValueType();
         // Date-typed characteristics return the member's date when one is present; every other
         // case returns the caption.
         if (ValueType.CALENDAR_DAY.equals(valueType) || ValueType.DATE_TIME.equals(valueType)) {
            final Date result = qvMember.getDate();
            if (result != null) {
               return result;
            }
         }
         return getCaption();
      }
   }

   /**
    * Yields one tuple per statement measure, each holding a single member built from
    * currentMeasure.
    */
   private class KeyFiguresCursor implements ITupleCursor {

      private final Iterator<ResultMeasure> itr;

      /**
       * Set by next and read by member cursors, so next must be called before the member cursor is
       * advanced.
       */
      ResultMeasure currentMeasure;
      private int ordinal = -1;

      KeyFiguresCursor(Collection<ResultMeasure> keyFigures) {
         this.itr = keyFigures.iterator();
      }

      public IMemberCursor getMemberCursor() {
         // A fresh member cursor is created on every call, unlike the reused cursor on rows.
         return new IMemberCursor() {
            int memberOrdinal = -1;
            ResultMeasure uniqueMeasure = null;

            public int getDisplayInfo() {
               return 0;
            }

            public int getLevelNumber() {
               return 0;
            }

            public long getNumberOfChildren() {
               return 0;
            }

            public String getParentUniqueName() {
               return null;
            }

            public boolean isDrilledDown() {
               return false;
            }

            public boolean isParentSameAsPrev() {
               return false;
            }

            public void dispose() {
               // Do nothing by default
            }

            public int getOrdinal() {
               return memberOrdinal;
            }

            // Yields exactly one member and captures the measure that is current at that moment.
            public boolean next() throws OlapException {
               if (memberOrdinal == -1) {
                  memberOrdinal = 0;
                  uniqueMeasure = currentMeasure;
                  return true;
               }
               return false;
            }

            public String getUniqueName() {
               return uniqueMeasure.getMeasureName();
            }

            public String getCaption() {
               return uniqueMeasure.getMeasureCaption();
            }

            public String getHierarchyName() {
               // Measures have no hierarchy, so a fixed label is returned.
               return "Not Applicable";
            }

            public String getLevelName() {
               return null;
            }

            public List<IOlapProperty> getProperties() {
               return null;
            }

            public String getStringProperty(String name) {
               return null;
            }

            public Integer getIntegerProperty(String name) {
               return null;
            }

            public Object getValue() {
               return getCaption();
            }
         };
      }

      public int getOrdinal() {
         return ordinal;
      }

      /**
       * Ordinal goes from -1 to 0 on the first measure, matching the convention of the other
       * cursors.
       */
      public boolean next() {
         if (!itr.hasNext()) {
            return false;
         }
         ordinal++;
         currentMeasure = itr.next();
         return true;
      }
   }
}
