package com.torvevia.reports.jdbinterface.record;

/**
 * The records that a built query returns when it is executed.
 */
public interface IRecord {
}
