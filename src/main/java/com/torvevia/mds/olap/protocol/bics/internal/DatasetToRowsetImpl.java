package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTuple;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

/**
 * Flattens a two-axis BICS result set into rowset rows. Each row pairs one regular tuple with one
 * hybrid tuple, and the row's cells are the statement's measures.
 */
class DatasetToRowsetImpl extends RowsetImpl {

	/**
	 * Mapping between the position in BICS row element tuple and position in
	 * combined dimension tuple ( max value means measure, min negative value
	 * means characteristic which will be ignored )
	 */
	final int[] dimensionMapping;

	/**
	 * True if axes in the dataset are reverse compared to the in the rowset.
	 */
	final boolean swapAxes;

	/**
	 * BitSet bits mark positions of regular (non-hybrid) tuples. "Regular"
	 * means not more than one measure.
	 */
	final BitSet regularTuples;
	/**
	 * List of hybrid tuples. Each item is a one-element array of an integer or
	 * an array of integers. An integer with the value N means the Nth tuple of
	 * the dataset axis is used as a unique source for all measures: got by the
	 * Nth cell of each regular tuple. If an item is a multi-element array it
	 * means multi-measure tuple: each element of an array is an index of a
	 * columns Nth tuple, the nth element is related to the nth measure in the
	 * statement. A measure the group lacks holds the complement (~N, negative)
	 * of the group's lead tuple N: its cell is empty.
	 */
	final List<int[]> hybridTuples;

	private final int validRowsCount;
	private final long validCellsCount;

	public DatasetToRowsetImpl(IResultSet resultSet, BICSStatement.Statement statement, BICSClient client) throws OlapException {
		super(resultSet, statement, client);

		// dimensionMapping lists row characteristics first, then column characteristics, the same
		// order as a row tuple's elements followed by a column tuple's.
		int sourceCharacteristicCount = queryView.getRowsAxis().countCharacteristics()
				+ queryView.getColumnsAxis().countCharacteristics();
		dimensionMapping = new int[sourceCharacteristicCount];

		List<IQvCharacteristic> sourceCharacteristics = new ArrayList<IQvCharacteristic>(queryView.getRowsAxis()
				.getCharacteristics());
		sourceCharacteristics.addAll(queryView.getColumnsAxis().getCharacteristics());
		for (int source = 0; source < sourceCharacteristics.size(); source++) {
			IQvCharacteristic sourceCharacteristic = sourceCharacteristics.get(source);
			if (sourceCharacteristic != keyFiguresStructure) {
				// Characteristics that are not rowset dimensions stay MIN_VALUE and are skipped
				// when tuples are built.
				dimensionMapping[source] = Integer.MIN_VALUE;
				for (int target = 0; target < dimensions.size(); target++) {
					if (sourceCharacteristic == dimensions.get(target)) {
						dimensionMapping[source] = target;
						break;
					}
				}
			} else {
				dimensionMapping[source] = Integer.MAX_VALUE;
			}
		}
		// When the key figure structure is on rows, rows form the hybrid axis and columns the
		// regular one.
		swapAxes = (keyFiguresStructure != null && keyFiguresStructure.getAxis().getAxisName() == Axis.ROWS);
		int sourceRowTupleSize = queryView.getRowsAxis().getCharacteristics().size();
		if (swapAxes) {
			hybridTuples = analyzeHybridAxis(resultSet.getRowsAxis(), 0);
			// Column tuple elements come after all row characteristics in dimensionMapping, hence
			// the offset.
			regularTuples = analyzePureDimensionalAxis(resultSet.getColumnsAxis(), sourceRowTupleSize);
		} else {
			regularTuples = analyzePureDimensionalAxis(resultSet.getRowsAxis(), 0);
			hybridTuples = analyzeHybridAxis(resultSet.getColumnsAxis(), sourceRowTupleSize);
		}

		// Example: 3 regular tuples, 4 hybrid tuples and 2 measures give 12 rows and 24 cells. The
		// cell count is built in long.
		validRowsCount = hybridTuples.size() * regularTuples.cardinality();
		validCellsCount = (long) regularTuples.cardinality() * hybridTuples.size() * statement.getMeasureCount();
	}

	@Override
	public Iterator<? extends IRsAxisTupleElement> getElements(final int firstRow, final int lastRow) {
		// With no dimensions, no tuple elements are produced at all.
		if (dimensions.isEmpty()) {
			return new Iterator<IRsAxisTupleElement>() {
				@Override
				public boolean hasNext() {
					return false;
				}

				@Override
				public IRsAxisTupleElement next() {
					return null;
				}

				@Override
				public void remove() {
				}
			};
		}

		final DataSetIterator itr = new DataSetIterator();
		// After seek(n), the first next() lands on row n. lastRow is exclusive.
		itr.seek(firstRow);
		return new Iterator<IRsAxisTupleElement>() {
			private IRsAxisTupleElement[] currentTuple;
			private int ordinal;
			private int currentRow = firstRow - 1;

			@Override
			public void remove() {
				throw new RuntimeException("Unsupported operation");
			}

			@Override
			public boolean hasNext() {
				if (currentTuple != null) {
					return true;
				}
				if (!itr.next()) {
					return false;
				}

				if (++currentRow >= lastRow) {
					return false;
				}

				// getTuple fills one shared array in dimension order, and the loop below hands out
				// its elements one by one. Example: 3 dimensions give 3 elements per row.
				currentTuple = itr.getTuple();
				ordinal = 0;
				return true;
			}

			@Override
			public IRsAxisTupleElement next() {
				if (currentTuple == null && !hasNext()) {
					return null;
				}
				IRsAxisTupleElement result = currentTuple[ordinal++];
				if (ordinal >= currentTuple.length) {
					currentTuple = null;
				}
				return result;
			}

		};
	}
	
	private class DataSetIterator {

		/**
		 * Number of tuples in dataset rows axis.
		 */
		private final int rowsSize = swapAxes ? hybridTuples.size() : regularTuples.cardinality();
		/**
		 * Number of tuples in dataset columns axis.
		 */
		private final int columnsSize = swapAxes ? regularTuples.cardinality() : hybridTuples.size();
		private int rowOrdinal = -1;
		/**
		 * In the unswapped case, an end-of-columns position makes the first next() move to the
		 * first row.
		 */
		private int columnOrdinal = columnsSize;

		private final IRsAxisTupleElement[] currentTuple;
		private final IRsDataCell[] currentCells;

		DataSetIterator() {
			currentTuple = new IRsAxisTupleElement[dimensions.size()];
			currentCells = new IRsDataCell[statement.getMeasureCount()];
		}

		/**
		 * Positions the iterator on row targetRowOrdinal - 1. Rows run column-fastest: flat row =
		 * row * columnsSize + column.
		 */
		void seek(int targetRowOrdinal) {
			if (targetRowOrdinal == 0) {
				rowOrdinal = -1;
				columnOrdinal = swapAxes ? regularTuples.length() : columnsSize;
				return;
			}
			targetRowOrdinal--;
			// Example: columnsSize 4, seek(6) gives t = 5, row 1, column 1, and next() then
			// reaches column 2 (flat row 6).
			rowOrdinal = targetRowOrdinal / columnsSize;
			columnOrdinal = targetRowOrdinal % columnsSize;
			int count = 0;
			// The regular axis is counted densely, so the dense ordinal is turned into a real
			// tuple index by walking the set bits.
			int realOrdinal = regularTuples.nextSetBit(0);
			if (swapAxes) {
				while (realOrdinal >= 0 && count++ < columnOrdinal) {
					realOrdinal = regularTuples.nextSetBit(realOrdinal + 1);
				}
				columnOrdinal = realOrdinal;
			} else {
				while (realOrdinal >= 0 && count++ < rowOrdinal) {
					realOrdinal = regularTuples.nextSetBit(realOrdinal + 1);
				}
				rowOrdinal = realOrdinal;
			}
		}

		/**
		 * Advances the column first, then the row. The hybrid side moves by dense index; the
		 * regular side moves over the set bits of regularTuples. Returns false when rows run out.
		 */
		boolean next() {
			boolean moveToNextRow;
			if (!swapAxes) {
				moveToNextRow = ++columnOrdinal >= columnsSize;
			} else {
				columnOrdinal = regularTuples.nextSetBit(columnOrdinal + 1);
				moveToNextRow = columnOrdinal < 0;
			}
			if (moveToNextRow) {
				boolean noMoreTuples;
				if (swapAxes) {
					noMoreTuples = ++rowOrdinal >= rowsSize;
				} else {
					rowOrdinal = regularTuples.nextSetBit(rowOrdinal + 1);
					noMoreTuples = rowOrdinal < 0;
				}

				if (noMoreTuples) {
					return false;
				}

				if (!swapAxes) {
					columnOrdinal = 0;
				} else {
					// With no regular column tuple, nothing can be produced.
					columnOrdinal = regularTuples.nextSetBit(0);
					if (columnOrdinal < 0) {
						return false;
					}
				}
			}
			return true;
		}

		IRsAxisTupleElement[] getTuple() {

			if (!swapAxes) {
				IRsAxisTuple rowTuple = resultSet.getRowsAxis().getTuple(rowOrdinal);
				for (int source = 0; source < rowTuple.size(); source++) {
					int target = dimensionMapping[source];
					// Skips ignored characteristics (MIN_VALUE) and the measure structure
					// (MAX_VALUE, which is past the end of the array).
					if (target < 0 || target >= currentTuple.length)
						continue;
					currentTuple[target] = rowTuple.getElement(source);
				}
				if (columnOrdinal < hybridTuples.size()) {
					int[] columnOrdinals = hybridTuples.get(columnOrdinal);
					// Tuples of one hybrid group differ only in the measure element, which is
					// skipped, so the first tuple stands for the whole group.
					IRsAxisTuple sampleColumnTuple = resultSet.getColumnsAxis().getTuple(columnOrdinals[0] < 0 ? ~columnOrdinals[0] : columnOrdinals[0]);
					for (int source = 0; source < sampleColumnTuple.size(); source++) {
						int target = dimensionMapping[rowTuple.size() + source];
						if (target < 0 || target >= currentTuple.length)
							continue;
						currentTuple[target] = sampleColumnTuple.getElement(source);
					}
				}
			} else {
				int offset = 0;
				if (rowOrdinal < hybridTuples.size()) {
					int[] rowOrdinals = hybridTuples.get(rowOrdinal);
					IRsAxisTuple sampleRowTuple = resultSet.getRowsAxis().getTuple(rowOrdinals[0] < 0 ? ~rowOrdinals[0] : rowOrdinals[0]);
					// Column elements follow the row characteristics in dimensionMapping.
					offset = sampleRowTuple.size();
					for (int source = 0; source < sampleRowTuple.size(); source++) {
						int target = dimensionMapping[source];
						if (target < 0 || target >= currentTuple.length)
							continue;
						currentTuple[target] = sampleRowTuple.getElement(source);
					}
				}
				IRsAxisTuple columnTuple = resultSet.getColumnsAxis().getTuple(columnOrdinal);
				for (int source = 0; source < columnTuple.size(); source++) {
					int target = dimensionMapping[offset + source];
					if (target < 0 || target >= currentTuple.length)
						continue;
					currentTuple[target] = columnTuple.getElement(source);
				}
			}

			return currentTuple;
		}

		/**
		 * The m-th cell is read from the hybrid tuple recorded for measure m, and is null when the
		 * group lacks that measure. The array is reused for every row.
		 */
		IRsDataCell[] getCells() {
			if (!swapAxes) {
				int[] columnOrdinals = hybridTuples.get(columnOrdinal);
				for (int m = 0; m < statement.getMeasureCount(); m++) {
					currentCells[m] = columnOrdinals[m] < 0 ? null : resultSet.getDataCell(columnOrdinals[m], rowOrdinal);
				}
			} else {
				int[] rowOrdinals = hybridTuples.get(rowOrdinal);
				for (int m = 0; m < statement.getMeasureCount(); m++) {
					currentCells[m] = rowOrdinals[m] < 0 ? null : resultSet.getDataCell(columnOrdinal, rowOrdinals[m]);
				}
			}

			return currentCells;
		}
	}

	/**
	 * Analyzes tuples of the axis and returns a BitSet where positions of
	 * "regular" tuples marked with 1. "Regular" means there is not more than
	 * one measure among elements.
	 * 
	 * @param rsAxis
	 *            an axis to analyze
	 * @return a BitSet of ones and zeroes.
	 */
	private BitSet analyzePureDimensionalAxis(IRsAxis rsAxis, int offset) {
		// Accepts a tuple only if each mapped dimension holds a non-result member and each ignored
		// characteristic holds its result member.
		BitSet result = new BitSet(rsAxis.size());
		for (int tupleIndex = 0; tupleIndex < rsAxis.size(); tupleIndex++) {
			IRsAxisTuple tuple = rsAxis.getTuple(tupleIndex);
			boolean accepted = true;
			search_element: for (int elementOrdinal = 0; elementOrdinal < tuple.size(); elementOrdinal++) {
				IRsAxisTupleElement element = tuple.getElement(elementOrdinal);
				boolean isResult = element.getCharacteristicMember().getType().isResult();
				if ((isResult && dimensionMapping[offset + elementOrdinal] >= 0)
						|| (!isResult && dimensionMapping[offset + elementOrdinal] < 0)) {
					accepted = false;
					break search_element;
				}
			}
			if (accepted) {
				result.set(tupleIndex);
			}
		}
		return result;
	}

	/**
	 * Analyzes the axis and return a list of pure dimensional tuples indices
	 * grouped by the measures declaration order index.
	 * 
	 * @param rsAxis
	 *            an axis to analyze
	 * @return a list of arrays of integers specifying the tuple index for every
	 *         measure, or the complement of the group's lead tuple for a measure
	 *         the group lacks. Size of each array equals to the number of measures.
	 */
	private List<int[]> analyzeHybridAxis(IRsAxis rsAxis, int offset) {
		IQvAxis qvAxis = rsAxis.getAxis();
		int dimensionCount = 0;
		// measurePosition ends up as the index of the key figure element inside each tuple; it
		// stays -1 if the axis has none.
		int measurePosition = -1;
		for (IQvCharacteristic characteristic : qvAxis.getCharacteristics()) {
			if (characteristic == keyFiguresStructure) {
				measurePosition = dimensionCount;
			} else {
				dimensionCount++;
			}
		}
		BitSet parsed = new BitSet(rsAxis.size());
		List<int[]> result = new ArrayList<int[]>();
		// Groups tuples that differ only in their measure element into one hybrid row, one tuple
		// index per measure.
		search_element: for (int tupleIndex = 0; tupleIndex < rsAxis.size(); tupleIndex++) {
			if (parsed.get(tupleIndex)) {
				continue search_element;
			}
			IRsAxisTuple leadTuple = rsAxis.getTuple(tupleIndex);
			parsed.set(tupleIndex);
			boolean accepted = true;
			validation_loop: for (int elementOrdinal = 0; elementOrdinal < leadTuple.size(); elementOrdinal++) {
				IRsAxisTupleElement element = leadTuple.getElement(elementOrdinal);
				int mapping = dimensionMapping[offset + elementOrdinal];
				// The measure element itself is not validated.
				if (mapping == Integer.MAX_VALUE) {
					continue validation_loop;
				}
				boolean isResult = element.getCharacteristicMember().getType().isResult();
				if ((isResult && mapping >= 0) || (!isResult && mapping < 0)) {
					accepted = false;
					break validation_loop;
				}
			}
			if (accepted) {
				int[] measuresIndex = new int[statement.getMeasureCount()];
				Arrays.fill(measuresIndex, ~tupleIndex);
				result.add(measuresIndex);
				// Without a key figure structure, each accepted tuple is its own row, stored at
				// index 0.
				if (keyFiguresStructure == null) {
					measuresIndex[0] = tupleIndex;
					continue search_element;
				}
				IQvCharacteristicMember measure = leadTuple.getElement(measurePosition).getCharacteristicMember();
				Integer targetPosition = measureMapping.get(measure.getName());
				if (targetPosition != null) {
					measuresIndex[targetPosition] = tupleIndex;
				}
				// Looks ahead for the remaining measures. The search relies on tuples that share
				// members before the measure position being adjacent, so a difference there ends
				// it.
				int missing = statement.getMeasureCount() - (targetPosition != null ? 1 : 0);
				other_measures: for (int j = tupleIndex + 1; missing > 0 && j < rsAxis.size(); j++) {
					if (!parsed.get(j)) {
						IRsAxisTuple tuple = rsAxis.getTuple(j);
						boolean sameRow = true;
						check_elements: for (int k = 0; k < tuple.size(); k++) {
							if (k == measurePosition) {
								continue check_elements;
							}
							// Members are compared by identity.
							if (tuple.getElement(k).getCharacteristicMember() != leadTuple.getElement(k)
									.getCharacteristicMember()) {
								if (k < measurePosition) {
									break other_measures;
								} else {
									// A difference after the measure position means another inner
									// row; scanning goes on.
									sameRow = false;
									break check_elements;
								}
							}
						}
						if (sameRow) {
							parsed.set(j);
							measure = tuple.getElement(measurePosition).getCharacteristicMember();
							targetPosition = measureMapping.get(measure.getName());
							if (targetPosition != null) {
								measuresIndex[targetPosition] = j;
								missing--;
							}
						}
					}
				}
			}
		}
		return result;
	}

	@Override
	public int getRowsAxisSize() {
		return validRowsCount;
	}

	@Override
	public long getTotalNumberOfCells() {
		return validCellsCount;
	}

	@Override
	public Iterator<? extends IRsDataCell> getCells(final int firstColumn, final int firstRow, final int lastColumn, final int lastRow) {
		if (statement.getMeasureCount() == 0) {
			return new Iterator<IRsDataCell>() {
				@Override
				public boolean hasNext() {
					return false;
				}
				@Override
				public IRsDataCell next() {
					return null;
				}
				@Override
				public void remove() {
				}
			};
		}

		final DataSetIterator itr = new DataSetIterator();
		itr.seek(firstRow);
		return new Iterator<IRsDataCell>() {
			private IRsDataCell[] currentCells;
			private int rowOrdinal = firstRow - 1;
			private int columnOrdinal;

			// The column range is clipped to the measure count; lastColumn is exclusive.
			private final int finalColumn = (lastColumn < statement.getMeasureCount()) ? lastColumn : statement.getMeasureCount();

			@Override
			public void remove() {
				throw new RuntimeException("Unsupported operation");
			}

			@Override
			public boolean hasNext() {
				if (currentCells != null) {
					return true;
				}
				if (!itr.next()) {
					return false;
				}

				if (++rowOrdinal >= lastRow) {
					return false;
				}

				columnOrdinal = firstColumn;
				// An empty column range yields no cells.
				if (columnOrdinal >= finalColumn) {
					return false;
				}

				currentCells = itr.getCells();
				return true;
			}

			@Override
			public IRsDataCell next() {
				if (currentCells == null && !hasNext()) {
					return null;
				}
				IRsDataCell result = currentCells[columnOrdinal++];
				if (columnOrdinal >= finalColumn) {
					currentCells = null;
				}
				return result;
			}
		};
	}
}
