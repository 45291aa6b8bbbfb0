// Stand-in for the report engine's value library (com.crystaldecisions.reports.common.value): the type of a value.
package com.crystaldecisions.reports.common.value;

public interface ValueType {
}
