/*
 * Domain of distinct String values. It only reports String as the data type, so reordering follows
 * the natural String order from DataDomainImpl.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import java.io.Serializable;

public class DataDomainStringImpl extends DataDomainImpl<String> implements Serializable {

  private static final long serialVersionUID = 1083009767257868682L;

  @Override
  public Class<?> getDataType() {
    return String.class;
  }
}
