// Stand-in for the BW server API (BICS): a small in-process replacement, see README.
package com.sap.ip.bi.bics.dataaccess.base.constants;

/** Constants of member selections. */
public interface Selection {
    enum ComponentType {
        CHARACTERISTIC_SELECTION, SINGLE_MEMBER, INTERVAL, RANGE
    }

    enum RangeSign {
        INCLUDING, EXCLUDING
    }

    enum RangeOperator {
        EQUAL(1), BETWEEN(2), LESS_EQUAL(1), GREATER_EQUAL(1), CONTAINS_PATTERN(1);

        private final int numberOfParameters;

        RangeOperator(int numberOfParameters) {
            this.numberOfParameters = numberOfParameters;
        }

        /** How many values a range with this operator takes: two for BETWEEN, else one. */
        public int getNumberOfParameters() {
            return numberOfParameters;
        }
    }
}
