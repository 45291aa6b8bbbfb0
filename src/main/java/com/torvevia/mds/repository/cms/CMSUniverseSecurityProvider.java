/*
 * Reads and assigns the business and data foundation security profiles of a universe by filling
 * query templates from Queries with ids, running them on the repository's info store, and turning
 * each returned object into a FileInfo tagged with a RepositoryFileType. The only shared state is
 * the RepositoryImpl given to the constructor. The explicit methods run one query per call. The
 * inherited methods first collect the user's group ids and then match them against each profile's
 * principal link children. SDK query failures are rethrown wrapped in NestedException, and
 * failures reading profile metadata are rethrown as RepositoryException.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.FileInfo;
import com.torvevia.mds.repository.FileInfoImpl;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.ISLMetaDataInfoObject;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal.DSLSecurityProfile;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.plugin.desktop.usergroup.IUserGroup;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CMSUniverseSecurityProvider implements UniverseSecurityProvider
{
   /**
    * Held as RepositoryImpl rather than DSLRepository because every lookup goes through
    * getInfoStore() on the concrete class.
    */
   private final RepositoryImpl repository;

   /**
    * Package-private, so instances are created from inside this package; passing a DSLRepository
    * that is not a RepositoryImpl fails with ClassCastException at the cast below.
    */
   CMSUniverseSecurityProvider(DSLRepository repository)
   {
      this.repository = (RepositoryImpl) repository;
   }
   
   /**
    * Returns every business profile that the selectBusinessProfiles query finds for the universe,
    * in query order, each tagged BUSINESS_SECURITY_PROFILE; an empty query result gives an empty
    * list, not null.
    */
   public List<FileInfo> getBusinessProfileInfos(ResourceID universeId) throws RepositoryException
   {
      List<FileInfo> result = new ArrayList<FileInfo>();
      String query = String.format(Queries.selectBusinessProfiles,universeId.value());
      IInfoObjects col;
      try 
      {
          col = repository.getInfoStore().query(query);
      } 
      catch (SDKException eSDK) 
      {
          // A query failure leaves this method as NestedException, not as the declared
          // RepositoryException, so callers catching only RepositoryException will not see it.
          throw new NestedException(eSDK);
      }
      for (int k = 0; k < col.size(); k++) 
      {
          // The cast assumes the business profile query yields only IDSLMetaDataFile objects; any
          // other type fails here with ClassCastException.
          IDSLMetaDataFile metaDataFile = (IDSLMetaDataFile) col.get(k);
          FileInfo fileInfo = getFileInfoFromMetaDataFile(metaDataFile,RepositoryFileType.BUSINESS_SECURITY_PROFILE);
          result.add(fileInfo);
      }
      return result;

   }

   
   /**
    * Same flow as getBusinessProfileInfos, but it uses the data foundation query template and tags
    * each entry DATA_SECURITY_PROFILE.
    */
   public List<FileInfo> getDataFoundationProfileInfos(ResourceID universeId) throws RepositoryException
   {
      List<FileInfo> result = new ArrayList<FileInfo>();
      String query = String.format(Queries.selectDataFoundationProfiles,universeId.value());
      IInfoObjects col;
      try 
      {
          col = repository.getInfoStore().query(query);
      } 
      catch (SDKException eSDK) 
      {
          throw new NestedException(eSDK);
      }
      for (int k = 0; k < col.size(); k++) 
      {
          IDSLMetaDataFile metaDataFile = (IDSLMetaDataFile) col.get(k);
          FileInfo fileInfo = getFileInfoFromMetaDataFile(metaDataFile,RepositoryFileType.DATA_SECURITY_PROFILE);
          result.add(fileInfo);
      }
      return result;
   }
   
   //infos for only explicitly assigned profiles
   public List<FileInfo> getExplicitBusinessProfileInfos(ResourceID universeId, int userId) throws RepositoryException
   {
      // Lists only the business profiles that the template links to this user directly; profiles
      // reached through the user's groups come from getInheritedBusinessProfileInfos.
      List<FileInfo> result = new ArrayList<FileInfo>();
      String query = String.format(Queries.selectBSPChildrenInfo_ForUser,universeId.value(), userId);
     
      IInfoObjects col;
      try 
      {
          col = repository.getInfoStore().query(query);
      } 
      catch (SDKException eSDK) 
      {
          throw new NestedException(eSDK);
      }
      for (int k = 0; k < col.size(); k++) 
      {
          IDSLMetaDataFile metaDataFile = (IDSLMetaDataFile) col.get(k);
          FileInfo fileInfo = getFileInfoFromMetaDataFile(metaDataFile,RepositoryFileType.BUSINESS_SECURITY_PROFILE);
          result.add(fileInfo);
      }
      return result;
   }

   //infos for only explicitly assigned profiles
   public List<FileInfo> getExplicitDataFoundationProfileInfos(ResourceID universeId, int userId) throws RepositoryException
   {
      // Lists the data foundation profiles linked directly to the user; unlike the business
      // variant, results are read as ISLMetaDataInfoObject and converted with
      // getFileInfoFromMetaDataInfoObject, which fills the same FileInfo fields.
      List<FileInfo> result = new ArrayList<FileInfo>();
      String query = String.format(Queries.selectDSPChildrenInfo_ForUser,universeId.value(), userId);
     
      IInfoObjects col;
      try 
      {
          col = repository.getInfoStore().query(query);
      } 
      catch (SDKException eSDK) 
      {
          throw new NestedException(eSDK);
      }
      for (int k = 0; k < col.size(); k++) 
      {
          ISLMetaDataInfoObject metaDataInfoObject = (ISLMetaDataInfoObject) col.get(k);
          FileInfo fileInfo = getFileInfoFromMetaDataInfoObject(metaDataInfoObject,RepositoryFileType.DATA_SECURITY_PROFILE);
          result.add(fileInfo);
      }
      return result;

   }

   //infos for only inheritly assigned profiles
   public Map<FileInfo, List<Integer>> getInheritedBusinessProfileInfos(ResourceID universeId, int userId) throws RepositoryException
   {
      // Maps each business profile reached through a group to the ids of the user's groups that
      // hold it; this takes two queries, and the first must finish because its ids filter the
      // second.
      Map<FileInfo, List<Integer>> result = new HashMap<FileInfo, List<Integer>>();
      
      // First query: the ids of the groups the user belongs to.
      String query = String.format(Queries.selectUserGroupIds,userId);
      IInfoObjects col;
      try 
      {
          col = repository.getInfoStore().query(query);
      } 
      catch (SDKException eSDK) 
      {
          throw new NestedException(eSDK);
      }
      List<Integer> userGroupIds = new ArrayList<Integer>();
      for (int k = 0; k < col.size(); k++) 
      {
          IInfoObject infoObject = (IInfoObject) col.get(k);
          userGroupIds.add(infoObject.getID());
      }
      
      // The template is filled with the universe id and the user id, not with the collected group
      // ids; those are used only in the filtering loop below.
      query = String.format(Queries.selectBSPChildrenInfo_ForUserGroups,universeId.value(), userId);
      try 
      {
          col = repository.getInfoStore().query(query);
      } 
      catch (SDKException eSDK) 
      {
          throw new NestedException(eSDK);
      }
      for (int k = 0; k < col.size(); k++) 
      {
          ISLMetaDataInfoObject metaDataInfoObject = (ISLMetaDataInfoObject) col.get(k);
          FileInfo fileInfo = getFileInfoFromMetaDataInfoObject(metaDataInfoObject,RepositoryFileType.BUSINESS_SECURITY_PROFILE);
          Set<Integer> principals = metaDataInfoObject.getPrincipalLinkChildren();
          // A profile whose principal link set is null is left out of the map altogether.
          if(principals != null)
          {
             // Keeps only the user's groups that are linked to this profile, e.g. user groups [5,
             // 7] and principals {7, 9} give [7].
             List<Integer> groupIds = new ArrayList<Integer>();
             for(Integer id: userGroupIds)
             {
                if(principals.contains(id))
                {
                   groupIds.add(id);
                }
             }
             // The test is on the profile's principal set, not on the filtered list, so principals
             // {9} with user groups [5, 7] still put the profile with an empty list.
             if(principals.size() > 0)
             {
                result.put(fileInfo, groupIds);
             }
          }
      }
      return result;

   }

   //infos for only inheritly assigned profiles
   public Map<FileInfo, List<Integer>> getInheritedDataFoundationProfileInfos(ResourceID universeId, int userId) throws RepositoryException
   {
      // Same two-step flow as getInheritedBusinessProfileInfos, using the data foundation template
      // and tagging entries DATA_SECURITY_PROFILE.
      Map<FileInfo, List<Integer>> result = new HashMap<FileInfo, List<Integer>>();

      String query = String.format(Queries.selectUserGroupIds,userId);
      IInfoObjects col;
      try 
      {
          col = repository.getInfoStore().query(query);
      } 
      catch (SDKException eSDK) 
      {
          throw new NestedException(eSDK);
      }
      List<Integer> userGroupIds = new ArrayList<Integer>();
      for (int k = 0; k < col.size(); k++) 
      {
          IInfoObject infoObject = (IInfoObject) col.get(k);
          userGroupIds.add(infoObject.getID());
      }
      
      // As in the business variant, this template gets the universe id and user id; the group ids
      // only drive the filter below.
      query = String.format(Queries.selectDSPChildrenInfo_ForUserGroups,universeId.value(), userId);
      try 
      {
          col = repository.getInfoStore().query(query);
      } 
      catch (SDKException eSDK) 
      {
          throw new NestedException(eSDK);
      }
      for (int k = 0; k < col.size(); k++) 
      {
          ISLMetaDataInfoObject metaDataInfoObject = (ISLMetaDataInfoObject) col.get(k);
          FileInfo fileInfo = getFileInfoFromMetaDataInfoObject(metaDataInfoObject,RepositoryFileType.DATA_SECURITY_PROFILE);
          Set<Integer> principals = metaDataInfoObject.getPrincipalLinkChildren();
          if(principals != null)
          {
             List<Integer> groupIds = new ArrayList<Integer>();
             for(Integer id: userGroupIds)
             {
                if(principals.contains(id))
                {
                   groupIds.add(id);
                }
             }
             if(principals.size() > 0)
             {
                result.put(fileInfo, groupIds);
             }
          }
      }
      return result;
   }

   /**
    * Turns every user and user group linked to the profile into a CMSPrincipal carrying title,
    * CUID, numeric id, description and kind.
    */
   public List<Principal> getAssignedPrincipals(ResourceID profileId)
           throws RepositoryException 
   {
      List<Principal> result = new ArrayList<Principal>();
      
      try
      {
         String query = String.format(Queries.selectPrincipals_OfProfile,profileId.value());
         IInfoObjects col = repository.getInfoStore().query(query);
         for(int k=0; k< col.size(); ++k)
         {        
            IInfoObject infoObject = (IInfoObject) col.get(k);
            String kind = infoObject.getKind();
            // Kinds other than "UserGroup" and "User" are skipped silently, so the list can be
            // shorter than the query result.
            if(kind.equals("UserGroup"))
            {
              IUserGroup group = (IUserGroup) infoObject;
              Principal principal = new CMSPrincipal(group.getTitle(),group.getCUID(),group.getID(),
                    group.getDescription(), group.getKind());
               result.add(principal); 
            }
            else if(kind.equals("User"))
            {
              IUser user = (IUser) infoObject;
              Principal principal = new CMSPrincipal(user.getTitle(),user.getCUID(),user.getID(),
                    user.getDescription(), user.getKind());
              result.add(principal); 
            }
         }
         return result;
      }
      catch(SDKException e)
      {
         throw new NestedException(e);
      }
   }
   

   /**
    * Builds a map from security profile id to the principal link ids of that profile, running the
    * business query first and the data foundation query second, each filled with the universe id
    * and the user id twice.
    */
   public Map<Integer, Set<Integer>> getUserSecurityProfiles(ResourceID universeId, int userId)
   {
      Map<Integer, Set<Integer>> map = new HashMap<Integer, Set<Integer>>();
      
      String query = String.format(Queries.selectBusinessSecurityProfilesIDS_ForUniverseAndForUser, 
            universeId.value(), userId, userId);
      IInfoObjects col;
      try {
         col = repository.getInfoStore().query(query);
      }
      catch (SDKException eSDK) {
         throw new NestedException(eSDK);
      }
      for (int k = 0; k < col.size(); k++) 
      {
         // Each result must be a DSLSecurityProfile; any other type fails with ClassCastException.
         DSLSecurityProfile info = (DSLSecurityProfile) col.get(k);
         Set<Integer> principalLinkChildren = null;
         try {
            principalLinkChildren = info.getPrincipalLinkChildren();
         } 
         catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            // The checked metadata exception is rethrown as RepositoryException, which is raised
            // here although this method declares no throws clause.
            throw new RepositoryException(eSLMetaDataInfoObject);
         }
         map.put(info.getID(), principalLinkChildren);
      }
      
      // Second pass over data foundation profiles; its results are merged into the map built by
      // the business pass.
      query = String.format(Queries.selectDataSecurityProfilesIDS_ForUniverseAndForUser, universeId.value(), userId, userId);
      try {
         col = repository.getInfoStore().query(query);
      }
      catch (SDKException eSDK) {
         throw new NestedException(eSDK);
      }
      for (int k = 0; k < col.size(); k++) 
      {
         DSLSecurityProfile info = (DSLSecurityProfile) col.get(k);
         Set<Integer> principalLinkChildren = null;
         try {
            principalLinkChildren = info.getPrincipalLinkChildren();
         } 
         catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
            throw new RepositoryException(eSLMetaDataInfoObject);
         }
         // When an id appeared in the business pass, the data set is added into the set already
         // stored, e.g. 42 → {3} plus 42 → {5} gives 42 → {3, 5}; the stored set itself is changed
         // in place.
         if(map.containsKey(info.getID()))
         {
            Set<Integer> groupids = map.get(info.getID());
            groupids.addAll(principalLinkChildren);
         }
         else
         {
            map.put(info.getID(), principalLinkChildren);
         }
      }
      return map;
   }

   /**
    * Returns null when no file exists for profileId; otherwise it links the principals and returns
    * the profile's assignments as read after linking, not the list passed in.
    */
   public List<ImmutablePrincipal> addPrincipalsToProfile(ResourceID profileId, 
           List<ImmutablePrincipal> principals, boolean replaceExistingAssignments) throws RepositoryException 
   {
      List<ImmutablePrincipal> result = null;
      RepositoryFile saFile = repository.getFile(profileId);
      if(saFile != null)
      {
         // Any file found under this id is assumed to be a SecurityProfile; another file type
         // fails with ClassCastException.
         SecurityProfile sFile = (SecurityProfile) saFile;
         sFile.createPrincipalLinksTo( principals, replaceExistingAssignments);
         result = sFile.getAssignedPrincipals();
      }
      return result;
   }

   /**
    * Data foundation profiles are checked first, and the business query runs only when that finds
    * none, so the result is true as soon as either query returns a row.
    */
   public boolean hasSecurityProfiles(ResourceID universeId) throws RepositoryException 
   {
      try
      {
         String query = String.format(Queries.selectExistDataFoundationProfiles,universeId.value());
         IInfoObjects col = repository.getInfoStore().query(query);
         if(col.size() > 0)
         {
            return true;
         }
         
         query = String.format(Queries.selectExistBusinessProfiles,universeId.value());
         col = repository.getInfoStore().query(query);
         if(col.size() > 0)
         {
            return true;
         }
         return false;
      }
      catch(SDKException e)
      {
         throw new NestedException(e);
      }
  }
   
   /**
    * Reads the CUID apart from the digest and version because getCUID throws SDKException, which
    * becomes NestedException, while the other two throw SLMetaDataInfoObjectException, which
    * becomes RepositoryException.
    */
   private FileInfo getFileInfoFromMetaDataFile(IDSLMetaDataFile metaDataFile,
                                                RepositoryFileType repositoryFileType) 
   {
      String cuid = null;
      try 
      {
          cuid = metaDataFile.getCUID();
      } 
      catch (SDKException eSDK) 
      {
          throw new NestedException(eSDK);
      }
      String dataDigest;
      int versionNumber;
      try 
      {
          dataDigest = metaDataFile.getDataDigest();
          versionNumber = metaDataFile.getVersionNumber();
      } 
      catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) 
      {
          throw new RepositoryException(eSLMetaDataInfoObject);
      }
      // The FileInfo id is the CUID wrapped by ResourceID.create, so the returned id is the one
      // that getFile and getAssignedPrincipals expect from callers.
      FileInfo fileInfo = new FileInfoImpl(metaDataFile.getTitle(), metaDataFile.getDescription(),
              metaDataFile.getModificationDate(), metaDataFile.getLastSubmitter(),
              dataDigest, versionNumber, ResourceID.create(cuid), repositoryFileType);
      return fileInfo;
   }
   
   /**
    * Mirrors getFileInfoFromMetaDataFile for ISLMetaDataInfoObject results, with the same two
    * exception mappings and the same FileInfo fields.
    */
   private FileInfo getFileInfoFromMetaDataInfoObject(ISLMetaDataInfoObject metaDataInfoObject,
           RepositoryFileType repositoryFileType)
   {
      String cuid = null;
      try 
      {
         cuid = metaDataInfoObject.getCUID();
      } 
      catch (SDKException eSDK) 
      {
         throw new NestedException(eSDK);
      }
      String dataDigest;
      int versionNumber;
      try 
      {
          dataDigest = metaDataInfoObject.getDataDigest();
          versionNumber = metaDataInfoObject.getVersionNumber();
      } 
      catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) 
      {
          throw new RepositoryException(eSLMetaDataInfoObject);
      }
      FileInfo fileInfo = new FileInfoImpl(metaDataInfoObject.getTitle(), metaDataInfoObject.getDescription(),
              metaDataInfoObject.getModificationDate(), metaDataInfoObject.getLastSubmitter(),
              dataDigest, versionNumber, ResourceID.create(cuid), repositoryFileType);
      return fileInfo;
   }
}
