/*
 * Domain of distinct Double values. It only fixes the reported data type; storage and ordering
 * come from DataDomainImpl.
 */
package com.torvevia.dsl.services.data.datatable.impl;

import java.io.Serializable;

public class DataDomainDoubleImpl extends DataDomainImpl<Double> implements Serializable {

  private static final long serialVersionUID = -3997747788673685160L;

  @Override
  public Class<?> getDataType() {
    return Double.class;
  }
}
