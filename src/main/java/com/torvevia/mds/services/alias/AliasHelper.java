package com.torvevia.mds.services.alias;

import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;

/**
 * Tool for the management of AliasTable.
 */
public final class AliasHelper {
   /**
    * Static utility. No instances.
    */
   private AliasHelper() {
   }

   /**
    * Container of AliasTable (add and remove of AliasTable happen within this class. so this list
    * is holding the necessary references to prevent AliasTable from being deleted in the garbage
    * collector).
    */
   private static List<AliasTable> registeredTables = new ArrayList<AliasTable>();

   /**
    * Adapter to implement AliasTable updates. This class reflects changes of source tables (created
    * or removed columns, new primary keys) on their set of aliases.
    */
   private static AliasesAdapter aliasesAdapter = new AliasesAdapter();

   /**
    * Adapter to implement AliasTable life cycle. This class detects the addition or removal of the
    * table to the data foundation in a session. Once an alias is added to a data foundation this
    * adapters take care of its source table life cycle.
    */
   private static LifeCycleAdapter lifeCycleAdapter = new LifeCycleAdapter();

   /**
    * Contains all the AliasTables associated to a DataFoundation table. The AliasTables are mapped
    * by their original tables.
    */
   private static Hashtable<Table, List<AliasTable>> mapSource2Aliases = new Hashtable<Table, List<AliasTable>>();

   /**
    * This method is designed for client application to create automatic synchronizing alias table
    * an and the managing of its lifecycle is done automatically (when an alias table is added to a
    * data foundation it will synchronize with the aliased source and when it's removed it will no
    * longer be updated). Using this method does not add the alias table to a data foundation.
    * 
    * @param aliasedTable
    *           the aliased table source
    */
   public static AliasTable createReflectiveAliasTable(Table aliasedTable) {
      // Only one level is unwrapped, so an alias always points at the source of the alias it was
      // made from.
      if (aliasedTable instanceof AliasTable) {
         // dont alias an alias (use the original source)
         aliasedTable = ((AliasTable) aliasedTable).getAliasedTable();
      }

      AliasTable aliasTable = DatafoundationFactory.eINSTANCE.createAliasTable();
      // A null source, or an alias with no source, still yields a registered alias table. Attach
      // then skips syncing and tracking.
      if (aliasedTable != null) {
         aliasTable.setAliasedTable(aliasedTable);
      }

      // Registration runs attach at once, so a sourced alias gets its columns and keys copied
      // here, before it belongs to any data foundation.
      registerAliasTable(aliasTable);

      return aliasTable;
   }

   /**
    * This method is designed for client application to create automatic synchronizing alias table
    * an and the managing of its lifecycle is done automatically (when an alias table is added to a
    * data foundation it will synchronize with the aliased source and when it's removed it will no
    * longer be updated). Using this method does not add the alias table to a data foundation.
    * 
    * @param aliasTable
    *           the alias table.
    */
   public static void registerAliasTable(AliasTable aliasTable) {
      // Null and already registered tables are ignored, so registering twice attaches only once.
      if (aliasTable == null || registeredTables.contains(aliasTable)) {
         return;
      }

      lifeCycleAdapter.attach(aliasTable);

      registeredTables.add(aliasTable);
   }

   /**
    * Returns the AliasTables actually under control for a table
    * 
    * @param aliasedTable
    * @return the tables registered for a given source table
    */
   public static List<AliasTable> getAliases(Table aliasedTable) {
      // Returns the internal list itself, not a copy. Changing it changes which aliases get
      // updated. Null when the table is null or has no attached alias.
      return aliasedTable != null ? mapSource2Aliases.get(aliasedTable) : null;
   }

   /**
    * This class is an adapter listening to model changes. When an attribute of a source (table,
    * column) change all the alias that targets a change accordingly. Otherwise, the alias tables
    * are not linked within together, they are independent and transactions are handled by the
    * application.
    */
   private static class AliasesAdapter implements Adapter {
      /**
       * One shared instance sits on many notifiers, so this holds only the last target set.
       */
      private Notifier target = null;

      public Notifier getTarget() {
         return target;
      }

      public void setTarget(Notifier newTarget) {
         target = newTarget;
      }

      public boolean isAdapterForType(Object type) {
         return false;
      }

      /**
       * The same adapter listens on source tables and on their columns. Dispatch is by notifier
       * type.
       */
      public void notifyChanged(Notification notification) {
         if (notification.getNotifier() instanceof Table) {
            reflectTableChange((Table) notification.getNotifier(), notification);
         } else if (notification.getNotifier() instanceof Column) {

            reflectColumnChange((Column) notification.getNotifier(), notification);
         }
      }

      private void reflectTableChange(Table table, Notification notification) {
         int featureID = notification.getFeatureID(Table.class);

         // Event types other than SET, ADD and REMOVE, single or many, are ignored.
         switch (notification.getEventType()) {
         case Notification.SET:
            // update the primary key
            if (featureID == DatafoundationPackage.TABLE__PRIMARY_KEY) {
               for (AliasTable aliasTable : getImpactedTables(table)) {
                  updatePrimaryKey(aliasTable, (Key) notification.getNewValue());
               }
               // update the data source
            } else if (featureID == DatafoundationPackage.TABLE__DATA_SOURCE) {
               for (AliasTable aliasTable : getImpactedTables(table)) {
                  aliasTable.setDataSource((DataSource) notification.getNewValue());
               }
            }
            break;

         case Notification.ADD:
         case Notification.ADD_MANY:
            // add the column
            if (featureID == DatafoundationPackage.TABLE__COLUMNS) {
               // The new source column also gets the shared adapter. Hooking only covered the
               // columns present when the source was first hooked.
               for (Column newColumn : toColumns(notification.getNewValue())) {
                  for (AliasTable aliasTable : getImpactedTables(table)) {
                     createColumn(aliasTable, newColumn);
                  }

                  // listen for change in the new source column
                  newColumn.eAdapters().add(aliasesAdapter);
               }

               // update the foreign Key
            } else if (featureID == DatafoundationPackage.TABLE__FOREIGN_KEYS) {
               for (AliasTable aliasTable : getImpactedTables(table)) {
                  // Foreign keys are rebuilt in full on any change to the source's foreign keys.
                  updateForeignKeys(aliasTable, table);
               }
            }
            break;

         case Notification.REMOVE:
         case Notification.REMOVE_MANY:
            // remove the column
            if (featureID == DatafoundationPackage.TABLE__COLUMNS) {
               // The removed source column stops carrying the shared adapter, matching the add
               // branch.
               for (Column oldColumn : toColumns(notification.getOldValue())) {
                  for (AliasTable aliasTable : getImpactedTables(table)) {
                     removeColumn(aliasTable, oldColumn);
                  }

                  // stop listening the removed column
                  oldColumn.eAdapters().remove(aliasesAdapter);
               }

               // remove the foreign Key
            } else if (featureID == DatafoundationPackage.TABLE__FOREIGN_KEYS) {
               for (AliasTable aliasTable : getImpactedTables(table)) {
                  updateForeignKeys(aliasTable, table);
               }
            }

            break;
         }

      }

      /**
       * Does nothing if the alias already has a column for this source column. Source columns are
       * matched by identity, so each one has at most one alias column per alias table.
       */
      private void createColumn(AliasTable aliasTable, Column newColumn) {

         AliasColumn aliasColumn = findAliasColumn(aliasTable, newColumn);
         if (aliasColumn != null) {
            return; // already exists
         }

         aliasColumn = DatafoundationFactory.eINSTANCE.createAliasColumn();

         // copy column properties from the source
         aliasColumn.setBusinessName(newColumn.getBusinessName());
         aliasColumn.setAliasedColumn(newColumn);
         aliasColumn.setDataType(newColumn.getDataType());
         aliasColumn.setDecimalDigits(newColumn.getDecimalDigits());
         aliasColumn.setDisplaySize(newColumn.getDisplaySize());
         aliasColumn.setUnsigned(newColumn.isUnsigned());
         aliasColumn.setNullable(newColumn.isNullable());
         aliasColumn.setDescription(newColumn.getDescription());
         aliasColumn.setDelimitation(newColumn.getDelimitation());
         aliasColumn.setVisible(newColumn.isVisible());

         // The column must be in the alias table before the keys are rebuilt. Otherwise the key
         // update cannot find it and leaves it out.
         aliasTable.getColumns().add(aliasColumn);

         // update the keys after a table change
         updatePrimaryKey(aliasTable, newColumn.getTable().getPrimaryKey());
         updateForeignKeys(aliasTable, newColumn.getTable());
      }

      /**
       * Keys are not rebuilt here. A key that held the removed alias column is left as it was.
       */
      private void removeColumn(AliasTable aliasTable, Column oldColumn) {
         AliasColumn aliasColumn = findAliasColumn(aliasTable, oldColumn);
         if (aliasColumn != null) {
            aliasTable.getColumns().remove(aliasColumn);
         }
      }

      private List<Column> toColumns(Object value) {
         List<Column> columns = new ArrayList<Column>();
         if (value instanceof List<?>) {
            for (Object item : (List<?>) value) {
               columns.add((Column) item);
            }
         } else {
            columns.add((Column) value);
         }
         return columns;
      }

      private void reflectColumnChange(Column column, Notification notification) {

         // Only the features named in the cases below are propagated. Every other property copied
         // in createColumn keeps its value from creation.
         if (notification.getEventType() == Notification.SET) {
            Object newValue = notification.getNewValue();

            switch (notification.getFeatureID(Column.class)) {

            // update the business name (the model name is not reflected on alias :
            // it
            // is always synchronized with the original column)
            case DatafoundationPackage.COLUMN__BUSINESS_NAME:
               for (Column aliasColumn : getImpactedColumns(column)) {
                  aliasColumn.setBusinessName((String) newValue);
               }
               break;

            // update the data type
            case DatafoundationPackage.COLUMN__DATA_TYPE:
               for (Column aliasColumn : getImpactedColumns(column)) {
                  aliasColumn.setDataType((SQLDataType) newValue);
               }
               break;

            // update the display size
            case DatafoundationPackage.COLUMN__DISPLAY_SIZE:
               for (Column aliasColumn : getImpactedColumns(column)) {
                  aliasColumn.setDisplaySize((Long) newValue);
               }
               break;

            // update the decimal digits number
            case DatafoundationPackage.COLUMN__DECIMAL_DIGITS:
               for (Column aliasColumn : getImpactedColumns(column)) {
                  aliasColumn.setDecimalDigits((Integer) newValue);
               }
               break;

            // update the unsigned flag
            case DatafoundationPackage.COLUMN__UNSIGNED:
               for (Column aliasColumn : getImpactedColumns(column)) {
                  aliasColumn.setUnsigned((Boolean) newValue);
               }
               break;

            // update the nullable flag
            case DatafoundationPackage.COLUMN__NULLABLE:
               for (Column aliasColumn : getImpactedColumns(column)) {
                  aliasColumn.setNullable((Boolean) newValue);
               }
               break;

            // update the delimitation flags
            case DatafoundationPackage.COLUMN__DELIMITATION:
               for (Column aliasColumn : getImpactedColumns(column)) {
                  aliasColumn.setDelimitation((Byte) newValue);
               }
               break;

            }
         }
      }

      /**
       * This method returns inside a live set all the AliasTables for a table
       */
      private List<AliasTable> getImpactedTables(Table aliasedTable) {
         return mapSource2Aliases.get(aliasedTable);
      }

      /**
       * This method returns the alias columns of a column in all the AliasTables of its table
       */
      private List<Column> getImpactedColumns(Column aliasedColumn) {
         // A fresh list, so callers may change it without affecting tracking.
         List<Column> aliasColumns = new ArrayList<Column>();

         for (AliasTable aliasTable : getImpactedTables(aliasedColumn.getTable())) {
            for (Column aliasColumn : aliasTable.getColumns()) {

               if (aliasColumn instanceof AliasColumn) {
                  if (((AliasColumn) aliasColumn).getAliasedColumn() == aliasedColumn) {
                     aliasColumns.add(aliasColumn);
                  }
               } else {
                  // Every column of a tracked alias table is expected to be an AliasColumn. Any
                  // other column stops the scan with an AssertionError.
                  throw new AssertionError("Expected an alias column");
               }
            }
         }
         return aliasColumns;
      }

      /**
       * This method is called by the life cycle adapter when an alias table is add to the data
       * foundation, it updates its column at initialization (sync at startup) This does not lock
       * any column, so it's possible to remove columns after this method is called.
       */
      private void updateColumns(AliasTable aliasTable, Table aliasedTable) {

         // Only adds alias columns that are missing. Existing alias columns are neither refreshed
         // nor removed, even if their source column is gone.
         for (Column column : aliasedTable.getColumns()) {

            if (findAliasColumn(aliasTable, column) == null) {
               createColumn(aliasTable, column);
            }
         }
      }

      /**
       * A null source key clears the alias key. Otherwise a new Key replaces the old one every
       * time. Source key columns without an alias column are skipped: a source key on (A, B) where
       * only A has an alias column gives an alias key on (A).
       */
      private void updatePrimaryKey(AliasTable aliasTable, Key primaryKey) {
         if (primaryKey == null) {
            aliasTable.setPrimaryKey(null);
            return;
         }

         Key aliasPrimaryKey = DatafoundationFactory.eINSTANCE.createKey();
         aliasPrimaryKey.setKeyType(KeyType.PRIMARY);
         aliasPrimaryKey.setName(primaryKey.getName());

         for (Column column : primaryKey.getColumns()) {
            AliasColumn aliasColumn = findAliasColumn(aliasTable, column);

            if (aliasColumn != null) {
               aliasPrimaryKey.getColumns().add(aliasColumn);
            }
         }
         aliasTable.setPrimaryKey(aliasPrimaryKey);
      }

      /**
       * The alias's foreign keys are cleared and rebuilt from the source. The other column name is
       * copied as is, so it still names the source's referenced column.
       */
      private void updateForeignKeys(AliasTable aliasTable, Table table) {
         // first remove all the foreign keys
         aliasTable.getForeignKeys().clear();

         // then re-create them
         for (Key foreignKey : table.getForeignKeys()) {
            Key aliasForeignKey = DatafoundationFactory.eINSTANCE.createKey();
            aliasForeignKey.setKeyType(KeyType.FOREIGN);
            aliasForeignKey.setName(foreignKey.getName());
            aliasForeignKey.setOtherColumnName(foreignKey.getOtherColumnName());

            for (Column column : foreignKey.getColumns()) {
               AliasColumn aliasColumn = findAliasColumn(aliasTable, column);

               if (aliasColumn != null) {
                  aliasForeignKey.getColumns().add(aliasColumn);
               }
            }

            aliasTable.getForeignKeys().add(aliasForeignKey);
         }

      }

      /**
       * Linear scan with identity match, first hit wins. Syncing a whole table is therefore
       * quadratic in its column count.
       */
      private AliasColumn findAliasColumn(AliasTable aliasTable, Column column) {
         for (Column aliasColumn : aliasTable.getColumns()) {
            if (aliasColumn instanceof AliasColumn
                  && ((AliasColumn) aliasColumn).getAliasedColumn() == column) {
               return (AliasColumn) aliasColumn;
            }
         }
         return null;
      }

   }

   /**
    * This class track the life cycle of alias tables. The alias is under control starting from it's
    * add operation to a data foundation to it's removal.
    */
   private static class LifeCycleAdapter implements Adapter {

      /**
       * No target is kept and setTarget ignores its argument, so this single instance can sit on
       * every registered alias table.
       */
      public Notifier getTarget() {
         return null; // always register with ALL alias tables
      }

      public void setTarget(Notifier newTarget) {
      } // Nothing to do

      public boolean isAdapterForType(Object type) {
         return false;
      }

      /**
       * Reacts only to SET on an alias table. Only null to DataFoundation attaches and only
       * DataFoundation to null detaches. Moving a table between two data foundations triggers
       * neither.
       */
      public void notifyChanged(Notification notification) {
         if (notification.getNotifier() instanceof AliasTable
               && notification.getEventType() == Notification.SET) {

            // data foundation feature of the table
            if (notification.getFeatureID(Table.class) == DatafoundationPackage.TABLE__DATA_FOUNDATION) {
               // table add up to a data foundation
               if (notification.getNewValue() instanceof DataFoundation
                     && notification.getOldValue() == null) {
                  attach((AliasTable) notification.getNotifier());
               }
               // table removed from the data foundation
               if (notification.getNewValue() == null
                     && notification.getOldValue() instanceof DataFoundation) {
                  detach((AliasTable) notification.getNotifier());
               }
            }
         }
      }

      /**
       * The adapter is added first, then columns and keys are synced, then the alias is recorded
       * under its source.
       */
      public void attach(AliasTable aliasTable) {
         aliasTable.eAdapters().add(this);

         Table aliasedTable = aliasTable.getAliasedTable();
         if (aliasedTable != null) {
            // update the columns at initialization
            aliasesAdapter.updateColumns(aliasTable, aliasedTable);

            /*
             * insert the new alias into itsproper container some aliases can target the source
             * table, so maybe the source table is already under control if it's not the case push a
             * new adapter from now we are ready to detect model changes
             */
            List<AliasTable> aliases = mapSource2Aliases.get(aliasedTable);
            // The first alias of a source hooks that source. Later aliases reuse the hook, so the
            // source carries the shared adapter only once.
            if (aliases == null) {
               aliases = new ArrayList<AliasTable>();
               aliases.add(aliasTable);
               mapSource2Aliases.put(aliasedTable, aliases);

               // nobody is already listening to the source table to reflect
               // modification (create the adapter)
               hook(aliasedTable);
            } else {
               // Re-attaching a table that is already tracked leaves the list unchanged.
               if (!aliases.contains(aliasTable)) {
                  aliases.add(aliasTable);
               }
            }
         }
      }

      /**
       * After detach the table carries no life cycle adapter and is unregistered. Adding it to a
       * data foundation again does nothing until registerAliasTable is called again.
       */
      private void detach(AliasTable aliasTable) {
         // remove listeners
         aliasTable.eAdapters().remove(this);
         // remove references
         unregisterAliasTable(aliasTable);
      }
   }

   private static void unregisterAliasTable(AliasTable aliasTable) {
      // Tables not registered through this class are ignored.
      if (aliasTable == null || !registeredTables.contains(aliasTable)) {
         return;
      }

      // unregister the table from memory (remove back reference)
      Table aliasedTable = aliasTable.getAliasedTable();

      // The source is unhooked and its map entry dropped only when its last alias goes. Until
      // then, the remaining aliases keep receiving updates.
      List<AliasTable> aliases = aliasedTable != null ? mapSource2Aliases.get(aliasedTable) : null;
      if (aliases != null) {
         aliases.remove(aliasTable);

         if (aliases.size() == 0) {
            // always unhook from the original table to avoid ghost
            // referencing
            unhook(aliasedTable);
            mapSource2Aliases.remove(aliasedTable);
         }
      }
      registeredTables.remove(aliasTable);
   }

   /**
    * Hooks the table and the columns it has now. Columns added later are hooked by the table ADD
    * handling.
    */
   private static void hook(Table aliasedTable) {
      aliasedTable.eAdapters().add(aliasesAdapter);

      for (Column column : aliasedTable.getColumns()) {
         column.eAdapters().add(aliasesAdapter);
      }
   }

   private static void unhook(Table aliasedTable) {
      aliasedTable.eAdapters().remove(aliasesAdapter);

      for (Column column : aliasedTable.getColumns()) {
         column.eAdapters().remove(aliasesAdapter);
      }
   }

   /**
    * Returns the CalculatedColum from a column which is a AliasColumn to a CalculatedColumn or a
    * CalculatedColumn itself.
    * <p>
    * This method ease the manipulation columns like following (avoid the cast in user code)
    * 
    * <pre>
    * {@code
    * 	for (Column column : table.getColumns()){
    *  	CalculatedColumn calc = getCalculatedColumn(column);
    *  	if (calc != null){
    *   		 calc.getDataSource();
    * 		}
    * 	}
    * }
    * </pre>
    * 
    */
   public static CalculatedColumn getCalculatedColumn(Column column) {
      // Only one alias level is followed. A null column or any non-calculated column gives null.
      if (column instanceof AliasColumn) {
         column = ((AliasColumn) column).getAliasedColumn();
      }

      if (column instanceof CalculatedColumn) {
         return (CalculatedColumn) column;
      }
      return null;
   }

   /**
    * Tells if the column is actually referencing a calculated column
    */
   public static boolean isCalculatedColumn(Column column) {
      return getCalculatedColumn(column) != null;
   }

   /**
    * Returns the InputColumn from a column. If it's already a InputColumn then it is directly
    * returned. If it's a AliasColumn to a InputColumn the InputColumn is returned.
    * <p>
    * This method ease the manipulation columns like following (avoid the cast in user code)
    * 
    * <pre>
    * {@code
    * 	for (Column column : table.getColumns()){
    *  	InputColumn input = getInputColumn(column);
    *  	if (input != null){
    *   		 input.isFacet();
    * 		}
    * 	}
    * }
    * </pre>
    */
   public static InputColumn getInputColumn(Column column) {
      // Only one alias level is followed. A null column or any non-input column gives null.
      if (column instanceof AliasColumn) {
         column = ((AliasColumn) column).getAliasedColumn();
      }

      if (column instanceof InputColumn) {
         return (InputColumn) column;
      }
      return null;
   }

   /**
    * Tells if the column is actually referencing an input column
    */
   public static boolean isInputColumn(Column column) {
      return getInputColumn(column) != null;
   }

   /**
    * Returns the alias columns of a column in the aliases of its table
    * 
    * @param column
    *           the aliased column.
    * @return a list that contains the alias column for the aliased column, or null if there is none
    */
   public static List<AliasColumn> getAliasColumns(final Column column) {

      // Unlike the calculated and input lookups, a null column is rejected here.
      if (column == null) {
         throw new IllegalArgumentException("Column cannot be null");
      }

      List<AliasTable> aliasTables = getAliases(column.getTable());

      // Returns null, never an empty list, both when the table has no tracked aliases and when
      // none of them has a matching column.
      if (aliasTables != null) {
         List<AliasColumn> aliasColumns = new ArrayList<AliasColumn>();
         for (AliasTable aliasTable : aliasTables) {
            for (Column aliasColumn : aliasTable.getColumns()) {
               if (((AliasColumn) aliasColumn).getAliasedColumn() == column) {
                  aliasColumns.add((AliasColumn) aliasColumn);
                  // Stops at the first match, so the result holds at most one column per alias
                  // table.
                  break;
               }
            }
         }
         return aliasColumns.isEmpty() ? null : aliasColumns;
      }
      return null;
   }
}
