/*
 * Holds one dimension of a cube: its descriptive values are fixed when it is built, and its
 * attributes are fetched through the shared DatabaseImpl each time they are requested. The
 * constructor turns the numeric dimension type into a Type, and getAttributes runs a query each
 * time it is called, returning a new list with no caching.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Attribute;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunnerException;

import java.util.ArrayList;
import java.util.List;

public class DimensionImpl implements Dimension
{
   /**
    * Gives access to the shared query runner and logger.
    */
   private DatabaseImpl      database;
   private String            catalogName;
   private String            schemaName;
   private String            cubeName;

   private String            dimensionName;
   private String            dimensionUniqueName;
   private Type              type;
   private int               dimensionCardinality;
   private String            defaultHierarchy;
   private String            description;
   private String            qualifiedName;

   /**
    * dimensionOrdinal is accepted but not stored. dimensionType is converted right away by
    * getType.
    */
   DimensionImpl(DatabaseImpl database, String catalogName, String schemaName, String cubeName, String dimensionName, String dimensionUniqueName, int dimensionOrdinal, int dimensionType, int dimensionCardinality, String defaultHierarchy, String description, String qualifiedName)
   {
      super();
      this.database = database;
      this.catalogName = catalogName;
      this.schemaName = schemaName;
      this.cubeName = cubeName;
      this.dimensionName = dimensionName;
      this.dimensionUniqueName = dimensionUniqueName;
      this.type = getType(dimensionType);
      this.dimensionCardinality = dimensionCardinality;
      this.defaultHierarchy = defaultHierarchy;
      this.description = description;
      this.qualifiedName = qualifiedName;
   }

   public String getName()
   {
      return this.dimensionName;
   }

   public String getUniqueName()
   {
      return this.dimensionUniqueName;
   }

   public Type getType()
   {
      return this.type;
   }

   public int getCardinality()
   {
      return this.dimensionCardinality;
   }

   public String getDefaultHierarchy()
   {
      return this.defaultHierarchy;
   }

   public String getDescription()
   {
      return this.description;
   }

   public String getQualifiedName()
   {
      return this.qualifiedName;
   }
   
   /**
    * Each call runs a new query filtered by catalog, schema, cube and unique name, and builds one
    * AttributeImpl for every row in row order. It returns an empty list when no rows match.
    */
   public List<Attribute> getAttributes() throws DatabaseException
   {
      List<Attribute> attributes = new ArrayList<Attribute>();
      QueryResultSet qrs = null;
      
      try {
         qrs = database.execute(HDBQueries.getDimensionAttributes(catalogName, schemaName, cubeName, dimensionUniqueName));
   
         while(qrs.next()) {
            String attributeName = qrs.getString("COLUMN_NAME");
            String description = qrs.getString("DESCRIPTION");
            Attribute attribute = new AttributeImpl(attributeName, description);
            attributes.add(attribute);
            
         }
     }
      catch (QueryRunnerException e) {
         
         throw new DatabaseException(e);
         
      }
      finally {
         
         // Close errors are logged through the database's logger rather than thrown, so a list
         // that was already built is still returned.
         if (qrs != null) {
            try {
               qrs.close();
            } catch (QueryRunnerException e) {
               database.getLogger().errorTrace(e);
            }
         }
         
      }
      
      return attributes;

   }

   /**
    * Value 1 maps to TIME and 2 to MEASURE. Every other value, including 3, 0 and negative
    * numbers, maps to OTHER.
    */
   private Type getType(int dimensionType)
   {
      switch (dimensionType) {
         case 1:
            return Type.TIME;
         case 2:
            return Type.MEASURE;
         case 3:
            return Type.OTHER;
         default:
            return Type.OTHER;
      }

   }

}
