package com.torvevia.mds.services.solver.queryserver;

/**
 * Interface declares table descriptor
 */

public interface TableDescriptor
{
 /**
  * Catalog and schema that qualify a table's name.
  */
 public String getCatalog();
   public String getSchema();
}
