/*
 * Wraps a shared-query object held as the first element of the inherited infoCollection, and
 * exposes its referenced universe and its query type. Getters cast that element to ISharedQuery
 * and turn SharedQueryInfoObjectException into RepositoryException. Setters do the same and call
 * commit() straight after each single change rather than batching changes. ID and CUID are read
 * from the same element as a plain IInfoObject, and the SDK's checked exception on the CUID is
 * turned into an unchecked NestedException.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.ISharedQuery;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.SharedQueryInfoObjectException;
import com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject.SharedQueryTypeEnum;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.sap.tools.commons.exception.NestedException;

public class SharedQueryFileImpl extends RepositoryFileImpl implements SharedQueryFile {
@SuppressWarnings({"UnusedDeclaration"})
   public SharedQueryFileImpl(RepositoryImpl repository, IInfoObjects collection, RepositoryFileType fileType) {
      super(repository, collection, RepositoryFileType.SHAREDQUERY);
   }

   /**
    * Every accessor goes through element 0, so the collection must hold at least one object, and
    * that object must implement ISharedQuery or the cast fails.
    */
   private ISharedQuery getNestedInfoObject() {
      return (ISharedQuery) infoCollection.get(0);
   }

   public int getNestedInfoObjectID() {
      return ((IInfoObject) infoCollection.get(0)).getID();
   }

   /**
    * SDKException is checked; rewrapping it in NestedException lets getCUID() and other callers
    * carry no throws clause.
    */
   public String getNestedInfoObjectCUID()  {
      try {
         return ((IInfoObject) infoCollection.get(0)).getCUID();
      } catch (SDKException e) {
         throw new NestedException(e);
      }
   }

   public void setReferencedUniverse(String unvCUID) throws RepositoryException {
      try {
         getNestedInfoObject().setReferencedUniverse(unvCUID);
         commit();
      } catch(SharedQueryInfoObjectException e) {
         throw new RepositoryException(e);
      }
   }

   public void setReferencedUniverseID(int universeId)
                    throws RepositoryException {
      // Values below 1, such as 0 or -1, return at once without touching the object and without
      // committing.
      if (universeId < 1) return;
      try {
         getNestedInfoObject().setReferencedUniverseID(universeId);
         commit();
      } catch(SharedQueryInfoObjectException e) {
         throw new RepositoryException(e);
      }
   }

   public void setSharedQueryType(String sqType) throws RepositoryException {
      // DSL is the default: only a string equal to HANA's or BICS's getType() selects those types,
      // and any other string stores SharedQuery_DSL.
      SharedQueryTypeEnum type = SharedQueryTypeEnum.SharedQuery_DSL;
      if(SharedQueryTypeEnum.SharedQuery_HANA.getType().equals(sqType)) {
         type = SharedQueryTypeEnum.SharedQuery_HANA;
      }
      else if(SharedQueryTypeEnum.SharedQuery_BICS.getType().equals(sqType)) {
         type = SharedQueryTypeEnum.SharedQuery_BICS;
      }
      try {
         getNestedInfoObject().setSharedQueryType(type);
         commit();
      } catch(SharedQueryInfoObjectException e) {
         throw new RepositoryException(e);
      }
   }

   public String getReferencedUniverse() throws RepositoryException {
      try {
         return getNestedInfoObject().getReferencedUniverse();
      } catch(SharedQueryInfoObjectException e) {
         throw new RepositoryException(e);
      }
   }

   public int getReferencedUniverseID() throws RepositoryException {
      try {
         return getNestedInfoObject().getReferencedUniverseID();
      } catch(SharedQueryInfoObjectException e) {
         throw new RepositoryException(e);
      }
   }

   public String getSharedQueryType() throws RepositoryException {
      try {
         return getNestedInfoObject().getSharedQueryType();
      } catch(SharedQueryInfoObjectException e) {
         throw new RepositoryException(e);
      }
   }

   public int getID() {
      return getNestedInfoObjectID();
   }

   public String getCUID() {
      return getNestedInfoObjectCUID();
   }
}
