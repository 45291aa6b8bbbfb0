/*
 * Holds the numeric id of a principal that an overload applies to; the id is stored exactly as
 * given, including null.
 */
package com.torvevia.universe.migration.overload;

/**
 * A user or group of the management server that an overload applies to.
 */
public class XIObject {

  private final Integer id;

  public XIObject(Integer id) {
    this.id = id;
  }

  public Integer getId() {
    return id;
  }

}
