// Stand-in for the report engine's value library (com.crystaldecisions.reports.common.value): a field value.
package com.crystaldecisions.reports.common.value;

public interface CrystalValue {
}
