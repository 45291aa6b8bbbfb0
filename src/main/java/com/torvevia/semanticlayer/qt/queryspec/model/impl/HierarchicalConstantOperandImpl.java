/*
 * Operand carrying a list of hierarchical values and a search-pattern flag, built either empty
 * around a query or as a copy of another operand.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.sap.sl.parameter.HierarchicalValue;

import java.util.ArrayList;
import java.util.List;

public class HierarchicalConstantOperandImpl extends OperandImpl implements HierarchicalConstantOperand {

     private List<HierarchicalValue> hierarchicalValues = new ArrayList<HierarchicalValue>();

     private boolean isSearchPattern = false;

     public HierarchicalConstantOperandImpl(BOQueryImpl req) {
		super(req);
	}

     public HierarchicalConstantOperandImpl( HierarchicalConstantOperandImpl otherOp) {
          super( otherOp);
          copy(otherOp);
     }

     /**
      * Replaces this list's contents with rO's values; the value objects themselves are shared,
      * not duplicated.
      */
     private HierarchicalConstantOperandImpl copy(HierarchicalConstantOperandImpl rO) {
          hierarchicalValues.clear();
          hierarchicalValues.addAll(rO.hierarchicalValues);
          isSearchPattern = rO.isSearchPattern;
          return this;
     }

     @Override
     public List<HierarchicalValue> getAnswerValues() {
          // Returns the live list; changes by a caller alter this operand.
          return hierarchicalValues;
     }

}
