/*
 * Implements a universe file on top of the first object of the inherited infoCollection, read as
 * an IDSLUniverse. Related items are resolved in two steps. First, linked IDs come either from the
 * nested object (connections, security options) or from an info-store query by the universe's CUID
 * (profiles). Then one further query per ID, built by String.format from a Queries template,
 * fetches each item, which is wrapped as a CMSConnection or as a DSP, BSP, DSO or BSO file impl.
 * SDKException from these queries becomes a StatusRepositoryException carrying an error code and
 * the universe's CUID. Methods that change links throw UnsupportedOperationException.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.sap.tools.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UniverseFileImpl extends RepositoryFileImpl implements UniverseFile {
@SuppressWarnings({"UnusedDeclaration"})
   public UniverseFileImpl(RepositoryImpl repository, IInfoObjects collection) {
      super(repository, collection, RepositoryFileType.UNIVERSE);
   }

   public void createConnectionLinksTo(List<ResourceID> resIDEndLinks, boolean replaceExistingLinks) {
      throw new UnsupportedOperationException();
   }

   /**
    * A null connectionKind throws NullPointerException at the first equals call. RDBMS, OLAP and
    * MSU each pick their own query template.
    */
   public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) {

      List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
      String selectConnection = "";
      if(connectionKind.equals(ConnectionKind.RDBMS)) {
         selectConnection = Queries.selectDataConnection;
      }
      else if(connectionKind.equals(ConnectionKind.OLAP)) {
         selectConnection = Queries.selectCommonConnection;
      }
      else if(connectionKind.equals(ConnectionKind.MSU)) {
         selectConnection = Queries.selectTopMSUConnection;
      }
      Set<Integer> linkedIDs = null;
      try {
         // IDs come from the universe object's own link list, not from an info-store query. A
         // failure reading them is reported as a plain RepositoryException, unlike the query
         // failures below.
         linkedIDs = getNestedInfoObject().getConnectionLinkChildren();
      } catch (SLMetaDataInfoObjectException e) {
         throw new RepositoryException(e);
      }
      try {
         for(Integer id : linkedIDs) {
            String query = String.format(selectConnection, id);
            IInfoObjects col = repository.getInfoStore().query(query);

            // An ID is kept only when its query returns exactly one row, so IDs with no match or
            // with several matches are dropped and the list can be shorter than the link set. The
            // result order follows the set's iteration order.
            if(col.size() == 1) {
               IInfoObject obj = (IInfoObject) col.get(0);
               // The connection is built from the fetched row's title, CUID, ID, description and
               // kind.
               CMSConnection connection = new CMSConnection(obj.getTitle(),
                  obj.getCUID(), obj.getID(), obj.getDescription(), obj.getKind());
               result.add(connection);
            }
         }
         return result;
      } catch (SDKException e) {
         throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_UNIVERSE_CONNECTION_GET, e, getNestedInfoObjectCUID());
      }
   }

   public void deleteAllConnectionLink() {
      throw new UnsupportedOperationException();
   }

   public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
      throw new UnsupportedOperationException();
   }

   /**
    * The template takes three arguments: the universe CUID followed by the session user's ID
    * twice, so it must have three placeholders in that order. IDs go into a HashSet, so a profile
    * returned in several rows counts once.
    */
   private Set<Integer> getSecurityProfileChildrenIdsForUniverseAndUser(String query) throws SDKException {
      Set<Integer> lids = new HashSet<Integer>();
      int userId = repository.getSessionUserID();

      String expansedquery = String.format(query, getNestedInfoObjectCUID(), userId, userId);
      IInfoObjects col = repository.getInfoStore().query(expansedquery);

      for (int i = 0; i< col.size(); i++) {
         IInfoObject obj = (IInfoObject) col.get(i);
         lids.add(obj.getID());
      }
      return lids;
   }

   /**
    * Works like the user-specific variant, but formats the template with the universe CUID alone,
    * so it returns profiles linked to the universe whatever the user.
    */
   private Set<Integer> getSecurityProfileChildrenIdsForUniverse(String query) throws SDKException {
      Set<Integer> lids = new HashSet<Integer>();

      String expansedquery = String.format(query, getNestedInfoObjectCUID());
      IInfoObjects col = repository.getInfoStore().query(expansedquery);

      for (int i = 0; i< col.size(); i++) {
         IInfoObject obj = (IInfoObject) col.get(i);
         lids.add(obj.getID());
      }
      return lids;
   }


   /**
    * Profile IDs visible to the session user are collected first, then each ID is fetched with all
    * its attributes. An ID whose fetch returns no rows is skipped rather than treated as an error.
    */
   public List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException {

      List<DSPFile> result = new ArrayList<DSPFile>();
      try {
         Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser(Queries.selectDataSecurityProfilesIDS_ForUniverseAndForUser);
         for (Integer id : fileIds) {
            String query = String.format(Queries.selectAllAttributesForDSPFileOfId, id);
            IInfoObjects col = repository.getInfoStore().query(query);
            if (0 < col.size()) {
               DSPFile file = null;
               file = new DSPFileImpl(repository, col);
               if(file!=null) {
                 result.add(file);
               }
            }
         }
         return result;
      } catch (SDKException e) {
         throw new StatusRepositoryException(RepositoryError.GET_DSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
      }
   }

   /**
    * Uses the same two-step lookup as the data-profile variant, for business security profiles.
    */
   public List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException {

      List<BSPFile> result = new ArrayList<BSPFile>();
      try {
         Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverseAndUser(Queries.selectBusinessSecurityProfilesIDS_ForUniverseAndForUser);
         for (Integer id : fileIds) {
            String query = String.format(Queries.selectAllAttributesForBSPFileOfId, id);
            IInfoObjects col = repository.getInfoStore().query(query);
            if (0 < col.size()) {
               BSPFile file = null;
               file = new BSPFileImpl(repository, col);
               result.add(file);
            }
         }
         return result;
      } catch (SDKException e) {
         throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
      }
   }

   /**
    * Unlike the ForSessionUser methods, the ID query here is not filtered by user.
    */
   public List<BSPFile> getBusinessSecurityProfile() throws RepositoryException {

      List<BSPFile> result = new ArrayList<BSPFile>();
      try {
         Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse(Queries.selectBusinessSecurityProfilesIDS_ForUniverse);
         for (Integer id : fileIds) {
            String query = String.format(Queries.selectAllAttributesForBSPFileOfId, id);
            IInfoObjects col = repository.getInfoStore().query(query);
            if (0 < col.size()) {
               BSPFile file = null;
               file = new BSPFileImpl(repository, col);
               result.add(file);
            }
         }
         return result;
      } catch (SDKException e) {
         throw new StatusRepositoryException(RepositoryError.GET_BSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
      }
   }

   /**
    * Fetches, one ID at a time, the data security profiles linked to the universe for all users;
    * empty fetches are skipped.
    */
   public List<DSPFile> getDataSecurityProfile() throws RepositoryException {

      List<DSPFile> result = new ArrayList<DSPFile>();
      try {
         Set<Integer> fileIds = getSecurityProfileChildrenIdsForUniverse(Queries.selectDataSecurityProfilesIDS_ForUniverse);
         for (Integer id : fileIds) {
            String query = String.format(Queries.selectAllAttributesForDSPFileOfId, id);
            IInfoObjects col = repository.getInfoStore().query(query);
            if (0 < col.size()) {
               DSPFile file = null;
               file = new DSPFileImpl(repository, col);
               if(file!=null) {
                 result.add(file);
               }
            }
         }
         return result;
      } catch (SDKException e) {
         throw new StatusRepositoryException(RepositoryError.GET_DSP_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
      }
   }

   /**
    * Returns null when the universe links no business security option.
    */
   public BSOFile getBusinessSecurityOption() throws RepositoryException {

      BSOFile result = null;
      Set<Integer> linkedIDs = null;
      try {
         linkedIDs = getNestedInfoObject().getBusinessSecurityOptions();
      } catch (SLMetaDataInfoObjectException e) {
         throw new RepositoryException(e);
      }
      try {
         // only the first linked option is looked at
         for(Integer id : linkedIDs) {
            String query = String.format(Queries.selectAllAttributesForBSOFileOfId, id);
            IInfoObjects col = repository.getInfoStore().query(query);
            if (0 < col.size()) {
               BSOFileImpl file = new BSOFileImpl(repository, col);
               result = file;
            }
            // The loop stops after the first ID even when its query came back empty, so the result
            // is then null although further IDs may exist. Which ID is first depends on the set's
            // iteration order.
            break;
         }
         return result;
      } catch (SDKException e) {
         throw new StatusRepositoryException(RepositoryError.GET_BSO_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
      }
   }

   public DSOFile getDataSecurityOption() throws RepositoryException {


      DSOFile result = null;
      Set<Integer> linkedIDs = null;
      try {
         linkedIDs = getNestedInfoObject().getDataSecurityOptions();
      } catch (SLMetaDataInfoObjectException e) {
         throw new RepositoryException(e);
      }
      try {
         // only the first linked option is looked at
         for(Integer id : linkedIDs) {
            String query = String.format(Queries.selectAllAttributesForDSOFileOfId, id);
            IInfoObjects col = repository.getInfoStore().query(query);
            if (0 < col.size()) {
               DSOFileImpl file = new DSOFileImpl(repository, col);
               result = file;
            }
            // As in the business variant, the break limits this to one ID. For example, with IDs
            // {12, 40} and no row for whichever is visited first, null is returned and the other
            // ID is never queried.
            break;
         }
         return result;
      } catch (SDKException e) {
         throw new StatusRepositoryException(RepositoryError.GET_DSO_LINKED_TO_UNIVERSE, e, getNestedInfoObjectCUID());
      }
   }

   public void linkToDataSecurityProfiles(List<DSPFile> endLinks, boolean replaceExistingLinks) {
      throw new UnsupportedOperationException();
   }

   public void linkToBusinessSecurityProfiles(List<BSPFile> endLinks, boolean replaceExistingLinks) {
      throw new UnsupportedOperationException();
   }

   public void linkToDataSecurityOptions(DSOFile endLink, boolean replaceExistingLinks) {
      throw new UnsupportedOperationException();
   }

   public void linkToBusinessSecurityOptions(BSOFile endLink, boolean replaceExistingLinks) {
      throw new UnsupportedOperationException();
   }

   public void unLinkToDataSecurityProfiles(List<DSPFile> endLinks) {
      throw new UnsupportedOperationException();
   }

   public void unLinkToBusinessSecurityProfiles(List<BSPFile> endLinks) {
      throw new UnsupportedOperationException();
   }

   public void unLinkToDataSecurityOptions(List<DSOFile> endLinks) {
      throw new UnsupportedOperationException();
   }

   public void unLinkToBusinessSecurityOptions(List<BSOFile> endLinks) {
      throw new UnsupportedOperationException();
   }

   public void unLinkToAllBusinessSecurityProfiles() {
      throw new UnsupportedOperationException();
   }

   public void unLinkToAllDataSecurityProfiles() {
      throw new UnsupportedOperationException();
   }

   public void unLinkToAllBusinessSecurityOptions() {
      throw new UnsupportedOperationException();
   }

   public void unLinkToAllDataSecurityOptions() {
      throw new UnsupportedOperationException();
   }

	/**
	 * Casts element 0, so the collection must be non-empty and that element must be an
	 * IDSLUniverse.
	 */
	private IDSLUniverse getNestedInfoObject() {
		 return (IDSLUniverse) infoCollection.get(0);
	}

	public int getNestedInfoObjectID() {
		 return ((IInfoObject) infoCollection.get(0)).getID();
	}

	/**
	 * The checked SDKException is rewrapped as an unchecked NestedException, which lets the error
	 * paths above call this inside their catch blocks without another try.
	 */
	public String getNestedInfoObjectCUID()  {
		try {
			return ((IInfoObject) infoCollection.get(0)).getCUID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

   /**
    * A missing parameter set, a missing "MultiSource" value or any value other than exactly "true"
    * gives false. The comparison is case-sensitive, so "True" also gives false.
    */
   public boolean isMultiSource() {
       boolean result = false;
       ParameterSet parameterSet = getParameterSet();
       if(parameterSet != null) {
           String paramValue = parameterSet.getParameterValue("MultiSource");
           if(paramValue != null) {
               if(paramValue.compareTo("true") == 0) {
                   result = true;
               }
           }
       }
       return result;
   }

   /**
    * Reads the same "UniverseType" parameter as isRelational. Only the exact, case-sensitive value
    * "Olap" yields true, so both methods return false when the parameter is absent or holds any
    * other value.
    */
   public boolean isOlap() {
       boolean result = false;
       ParameterSet parameterSet = getParameterSet();
       if(parameterSet != null) {
           String paramValue = parameterSet.getParameterValue("UniverseType");
           if(paramValue != null) {
               if(paramValue.compareTo("Olap") == 0) {
                   result = true;
               }
           }
       }
       return result;
   }

   /**
    * True only for the exact value "Relational", so isOlap and isRelational are never both true
    * for one value.
    */
   public boolean isRelational() {
       boolean result = false;
       ParameterSet parameterSet = getParameterSet();
       if(parameterSet != null) {
           String paramValue = parameterSet.getParameterValue("UniverseType");
           if(paramValue != null) {
               if(paramValue.compareTo("Relational") == 0) {
                   result = true;
               }
           }
       }
       return result;
   }

   public SecurityProfiles getBusinessSecurityProfileForUserOptim(int userId) {
       return null;
   }

   public SecurityProfiles getDataSecurityProfileForSessionUserOptim() {
       return null;
   }

   /**
    * Checks data foundation profiles first and returns true as soon as that query has a row, so
    * the business-profile query runs only when none are found. Both queries are keyed by the
    * universe CUID. An SDKException surfaces here as an unchecked NestedException rather than a
    * StatusRepositoryException.
    */
   public boolean hasSecurityProfile() {
        try {
            String query = String.format(Queries.selectExistDataFoundationProfiles, getNestedInfoObjectCUID());
            IInfoObjects col = repository.getInfoStore().query(query);
            if (col.size() > 0) {
               return true;
            }
            query = String.format(Queries.selectExistBusinessProfiles, getNestedInfoObjectCUID());
            col = repository.getInfoStore().query(query);
            if (col.size() > 0) {
               return true;
            } else {
               return false;
            }
        }
      catch (SDKException e) {
         throw new NestedException(e);
      }
  }
}
