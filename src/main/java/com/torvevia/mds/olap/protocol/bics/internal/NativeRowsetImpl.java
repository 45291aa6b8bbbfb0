/*
 * Presents a BICS result set as a rowset that keeps only the rows whose tuples match the requested
 * dimensions. The constructor first maps each rows-axis characteristic to its position in the
 * inherited dimensions list. It then marks the valid rows in a BitSet and maps each requested
 * measure to a column-axis tuple index. getElements and getCells page through the valid rows by
 * walking the set bits: the first projects tuple elements into dimension order, the second fetches
 * data cells by measure ordinal. Row and cell counts are fixed at construction.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTuple;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

class NativeRowsetImpl extends RowsetImpl {
   /**
    * For each rows-axis characteristic index, the position of the identical object in dimensions,
    * or -1 when that characteristic was not requested.
    */
   private final int[] dimensionMapping;
   /**
    * Bit i is set when rows-axis tuple i passes isValid; the paging methods translate a requested
    * row number into the position of the matching set bit.
    */
   BitSet validRows;
   /**
    * For each requested measure ordinal, the column-axis tuple index holding it, or -1 when none
    * was found; getCells turns -1 into a null cell.
    */
   final int[] measureOrdinals;
   private final int validRowsCount;
   private final long validCellsCount;
   
   public NativeRowsetImpl(IResultSet result, BICSStatement.Statement statement, BICSClient client) throws OlapException
   {
      super(result, statement, client);
      
      // Order dimensions
      List<IQvCharacteristic> source = result.getQueryView().getRowsAxis().getCharacteristics();
      dimensionMapping = new int[source.size()];
      for (int i = 0; i < source.size(); ++i)
      {
         IQvCharacteristic sourceCharacteristic = source.get(i);
         // Fast path when the characteristic is at the same position; otherwise a linear identity
         // search. Example: axis [B, A] with dimensions [A, B] gives mapping [1, 0].
         if (i < dimensions.size() && sourceCharacteristic == dimensions.get(i))
         {
            dimensionMapping[i] = i;
         }
         else
         {
            dimensionMapping[i] = -1;
            for (int j = 0; j < dimensions.size(); ++j)
            {
               if (sourceCharacteristic == dimensions.get(j))
               {
                  dimensionMapping[i] = j;
                  break;
               }
            }
         }
      }
      
      // Filter valid rows
      IRsAxis axis = result.getRowsAxis();
      
      int tupleCountForDetail;
      if (result.getState().equals(ResultSet.State.NO_DATA_AVAILABLE))
      {
         // If we have no data and the result must not display empty rows, the row size is zero. Otherwise take the axis size.
         boolean removeEmptyRows = !statement.getRetrieveEmptyRows();
         if (removeEmptyRows)
         {
            tupleCountForDetail = 0;
         }
         else
         {
            tupleCountForDetail = axis.getTuplesCount();
         }
      }
      else
      {
         tupleCountForDetail = axis.getTuplesCount();
      }

      // Rows at or beyond tupleCountForDetail are never marked, so a count of zero yields an empty
      // rowset.
      validRows = new BitSet(tupleCountForDetail);
      for (int i = 0; i < tupleCountForDetail; ++i)
      {
         IRsAxisTuple tuple = axis.getTuple(i);
         if (isValid(tuple))
         {
            validRows.set(i);
         }
      }

      // Order measures
      measureOrdinals = new int[statement.getMeasureCount()];
      Arrays.fill(measureOrdinals, -1);
      if (statement.getMeasureCount() > 0)
      {
         // Without a key figures structure, only measure 0 gets column 0 and every other measure
         // stays -1. With one, element 0 of each column tuple is looked up by member name; unknown
         // names are skipped, and a later tuple with the same name overwrites an earlier index.
         if (keyFiguresStructure == null)
         {
            measureOrdinals[0] = 0;
         }
         else
         {
            axis = result.getColumnsAxis();
            for (int i = 0; i < axis.getTuplesCount(); ++i)
            {
               IRsAxisTuple tuple = axis.getTuple(i);
               IRsAxisTupleElement measure = tuple.getElement(0);
               Integer ordinal = measureMapping.get(measure.getCharacteristicMember().getName());
               if (ordinal != null)
               {
                  measureOrdinals[ordinal] = i;
               }
            }
         }
      }

      this.validRowsCount = this.validRows.cardinality();
      // Widening to long before multiplying avoids int overflow, e.g. 100000 rows times 50000
      // measures is 5000000000.
      this.validCellsCount = (long) this.validRows.cardinality() * (long) statement.getMeasureCount();
   }

   /**
    * A tuple is valid when every mapped characteristic holds a non-result member and every
    * unmapped one holds a result member. Example: mapping [0, -1] accepts (member, result) but
    * rejects (member, member) and (result, result).
    */
   private boolean isValid(IRsAxisTuple source)
   {
      for (int i = 0; i < dimensionMapping.length; ++i)
      {
         int targetIndex = dimensionMapping[i];
         IRsAxisTupleElement element = source.getElement(i);
         boolean isResult = element.getCharacteristicMember().getType().isResult();
         if (targetIndex >= 0)
         {
            if (isResult)
               return false;
         }
         else
         {
            if (!isResult)
               return false;
         }
      }
      
      return true;
   }
   
   /**
    * Applies the same test as isValid and also copies each mapped element into target at its
    * dimension index; when it returns false, target may be partly overwritten.
    */
   boolean project(IRsAxisTuple source, IRsAxisTupleElement[] target)
   {
      for (int i = 0; i < dimensionMapping.length; ++i)
      {
         int targetIndex = dimensionMapping[i];
         IRsAxisTupleElement element = source.getElement(i);
         boolean isResult = element.getCharacteristicMember().getType().isResult();
         if (targetIndex >= 0)
         {
            if (isResult)
               return false;
            target[targetIndex] = element;
         }
         else 
         {
            if (!isResult)
               return false;
         }
      }
      
      return true;
   }

   @Override
   public Iterator<? extends IRsAxisTupleElement> getElements(final int firstRow, final int lastRow) {
      final int tupleSize = dimensions.size();
      final IRsAxis axis = this.resultSet.getRowsAxis();

      // Walks firstRow+1 set bits, so index becomes the axis position of the zero-based
      // firstRow-th valid row, or -1 when there are fewer valid rows. Example: validRows {2,5,9}
      // and firstRow 1 give index 5.
      int index = -1;
      for(int i = 0; i <= firstRow; i++)
      {
         index = this.validRows.nextSetBit(index + 1);
      }

      final int firstRowOrdinal = index;

      Iterator<IRsAxisTupleElement> iterator = new Iterator<IRsAxisTupleElement>() {
         // Starting at tupleSize makes the first hasNext load a row; sourceRowOrdinal starts just
         // before the first valid row so nextSetBit lands on it; targetRowOrdinal counts output
         // rows against the exclusive lastRow.
         private int ordinal = tupleSize;
         private int sourceRowOrdinal =  firstRowOrdinal < 0 ? -1 : firstRowOrdinal - 1;
         private int targetRowOrdinal = firstRow - 1;
         private final IRsAxisTupleElement[] projectedTuple = new IRsAxisTupleElement[tupleSize];

         @SuppressWarnings("synthetic-access")
		@Override
         public boolean hasNext()
         {
            // Elements of the current row remain; otherwise advance to the next valid row,
            // stopping when none remain or lastRow is reached.
            if(this.ordinal < tupleSize)
            {
               return true;
            }
            
            this.sourceRowOrdinal = NativeRowsetImpl.this.validRows.nextSetBit(this.sourceRowOrdinal + 1);
            if(!(this.sourceRowOrdinal < 0) && (++this.targetRowOrdinal < lastRow))
            {
               // The same projectedTuple array is overwritten for each row.
               NativeRowsetImpl.this.project(axis.getTuple(this.sourceRowOrdinal),this.projectedTuple);

               this.ordinal = 0;

               return true;
            }
            else
            {
               return false;
            }
         }

         @SuppressWarnings("synthetic-access")
		@Override
         public IRsAxisTupleElement next()
         {
            // next also works without a prior hasNext call, and returns null rather than throwing
            // once exhausted.
            if(this.ordinal < tupleSize || hasNext())
            {
               return this.projectedTuple[this.ordinal++];
            }
            else
            {
               return null;
            }
         }

         @Override
         public void remove()
         {
            throw new RuntimeException("Unsupported operation");
         }
      };
      
      return iterator;
   }

   @Override
	public long getTotalNumberOfCells() {
		return this.validCellsCount;
	}
   
   @Override
   public Iterator<? extends IRsDataCell> getCells(final int firstColumn, final int firstRow, final int lastColumn,
         final int lastRow) {
      
       int index = -1;
       for(int i = 0; i <= firstRow; i++)
       {
          index = this.validRows.nextSetBit(index + 1);
       }

       final int firstRowOrdinal = index;
      
      final int firstColumnOrdinal = firstColumn;
      // lastColumn is exclusive and clamped to the measure count; e.g. 3 measures and lastColumn
      // 10 give 3.
      final int lastColumnOrdinal = lastColumn < this.statement.getMeasureCount() ? lastColumn : this.statement.getMeasureCount(); 
      
      Iterator<IRsDataCell> iterator = new Iterator<IRsDataCell>() {
         // Starting at the end makes the first hasNext move to the first row.
         private int columnOrdinal =  lastColumnOrdinal;
         private int sourceRowOrdinal =  firstRowOrdinal < 0 ? -1 : firstRowOrdinal - 1;
         private int targetRowOrdinal = firstRow - 1;

         @SuppressWarnings("synthetic-access")
		@Override
         public boolean hasNext() {
            if (this.columnOrdinal < lastColumnOrdinal) {
               return true;
            }
            
            this.sourceRowOrdinal = NativeRowsetImpl.this.validRows.nextSetBit(this.sourceRowOrdinal + 1);
            if (this.sourceRowOrdinal >= 0 && ++this.targetRowOrdinal < lastRow)
            {
               this.columnOrdinal = firstColumnOrdinal;
               // When firstColumn is not below lastColumnOrdinal, the row is entered but no cells
               // are reported.
               return this.columnOrdinal < lastColumnOrdinal;
            }
            else {
               return false;
            }
         }

         @SuppressWarnings("synthetic-access")
		@Override
         public IRsDataCell next() {
            if (this.columnOrdinal < lastColumnOrdinal || hasNext()) {
               int targetRow = this.sourceRowOrdinal;
               // The output column is translated to a column-axis index; targetRow is the
               // rows-axis tuple index of the current valid row.
               int targetColumn = measureOrdinals[this.columnOrdinal++];
               // A -1 on either axis gives a null cell instead of querying the result set;
               // getDataCell takes the column first, then the row.
               return targetRow > -1 && targetColumn > -1 ? NativeRowsetImpl.this.resultSet.getDataCell(targetColumn, targetRow) : null;
            }
            else {
               return null;
            }
         }

         @Override
         public void remove() {
            throw new RuntimeException("Unsupported operation");
         }
      };
      return iterator;

   }

   @Override
   public int getRowsAxisSize() {
      return this.validRowsCount;
   }

}
