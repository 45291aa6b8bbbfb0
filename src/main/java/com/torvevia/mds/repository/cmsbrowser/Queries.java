package com.torvevia.mds.repository.cmsbrowser;

/*
 * CMS queries for the business entities Folder and File. Table names, CUIDs,
 * ids and kinds are filled into the format placeholders.
 */
public class Queries
{
	/**
	 * Base column list for file queries. The queries below append extra columns and a from clause
	 * to it. It must stay declared above them because static fields are initialised in source
	 * order.
	 */
	public static String file_selectAll_PartOfQuery = "select SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID,"
			+ " SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_KEYWORD, SI_OWNER";

	/**
	 * Universe variant: drops SI_KEYWORD and adds SI_SL_DATA_DIGEST and SI_FILES.
	 */
	public static String universeFile_selectAll_PartOfQuery = "select SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID,"
			+ " SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER, SI_SL_DATA_DIGEST, SI_FILES";
	public static String folder_selectAll_PartOfQuery = "select SI_CREATION_TIME, SI_UPDATE_TS, SI_CUID,"
			+ " SI_DESCRIPTION, SI_ID, SI_KIND, SI_NAME, SI_PARENTID, SI_OWNER";

	public static String file_selectDescAttr_PartOfQuery = "select  SI_CREATION_TIME,"
			+ " SI_DESCRIPTION, SI_NAME, SI_CUID, SI_OWNER";
	public static String folder_selectDescAttr_PartOfQuery = "select  SI_NAME";

	/**
	 * Placeholders in order: table, CUID, kinds. The kinds string goes into the in clause as is,
	 * so the caller passes it already quoted and comma-separated.
	 */
	public static String selectAllFileAttributes_ForFileOfCUID = file_selectAll_PartOfQuery
			+ " from %s where SI_CUID='%s'" + " and SI_SPECIFIC_KIND in (%s)";

	// this query include special fields - SI_CONNECTION and SI_QUERIES
	public static String selectAllFileAttributes_ForPQueryFileOfCUID = file_selectAll_PartOfQuery + ", SI_CONNECTION"
			+ ", SI_QUERIES" + " from %s where SI_CUID='%s'" + " and SI_SPECIFIC_KIND in (%s)";

	/**
	 * %d needs an integral argument. A String id makes String.format throw
	 * IllegalFormatConversionException.
	 */
	public static String selectAllFolderAttributes_ForFolderOfID = folder_selectAll_PartOfQuery + " from %s where SI_ID=%d"
			+ " and SI_KIND='Folder'";

	/* -------------- Select a list of parentfolders for folder with given id. -------------- */
	/*
	 * Selects a list of parent folders (name + cuid) for a folder with given
	 * id.
	 */
	public static String selectparentFolders = "select SI_NAME, SI_CUID from %s where ANCESTORS( \"SI_CUID = 'kkIKRl0ABoMEBw0AAQcAA7qEU2E'\", \"SI_ID = %d\")";

	/*
	 * -------------- Select a list of folder names for folders inside folder
	 * with given id. --------------
	 */
	public static String listFolderNames_InFolder = "select SI_NAME from %s where SI_PARENTID=%d"
			+ " and SI_KIND='Folder'";

	/* -------------- Select a list of file names for files inside folder. -------------- */
	/*
	 * Select a list of file names (only names and no other objects) for files
	 * inside folder with given id.
	 */
	public static String listFileNames_InFolder = "select SI_NAME from %s where SI_PARENTID=%d"
			+ " and SI_SPECIFIC_KIND in (%s)";

	/* -------------- Select description for all files in folder --------------- */
	public static String selectDescriptionAttributes_InFolder_ForChildFiles = file_selectDescAttr_PartOfQuery + " from %s where SI_PARENTID=%d"
			+ " and SI_SPECIFIC_KIND in (%s)";

	/* -------------- Select all attributes for a folder with given id --------------- */
	public static String selectAllAttributesForFolder = folder_selectAll_PartOfQuery + " from %s where SI_ID=%d";

	/* -------------- Select all attributes for a file with given id --------------- */
	public static String selectAllAttributesForFile = file_selectAll_PartOfQuery + " from %s where SI_ID=%d";

	/*-----------------Select all attributes for a Connection with given id------------*/
	public static String selectAllAttributesForCCISConnection = file_selectAll_PartOfQuery + ", SI_CONNECTION_IS_OLAP"
			+ ", SI_CONNECTION_NETWORKLAYER" + " from ci_appobjects where SI_ID=%d";

	/*-----------------selectAllAttributesForPQuery------------*/
	public static String selectAllAttributesForPQuery = file_selectAll_PartOfQuery + ", SI_CONNECTION" + ", SI_QUERIES"
			+ " from CI_INFOOBJECTS where SI_ID=%d";

	/*-----------------select all attributes for SharedQuery with given Id--------*/
	public static String selectAllAttributesForSharedQueryForFile = file_selectAll_PartOfQuery
			+ ", SI_SHAREDQUERY_UNIVERSE" + ", SI_SHAREDQUERY_UNIVERSE_ID" + ", SI_SHAREDQUERY_TYPE" + " from %s where SI_ID=%d";

	/* -------------- Select files inside folder with given type --------------- */
	public static String selectAllAttributesForFilesInFolder = file_selectAll_PartOfQuery
			+ " from %s where SI_PARENTID = %d" + " and SI_SPECIFIC_KIND in (%s)";

	public static String selectIDForFilesInFolder = "SELECT SI_ID from %s" + " where SI_PARENTID = %d"
			+ " and SI_SPECIFIC_KIND in (%s)";

	public static String selectIDForFilesOfTypeInFolder = "SELECT SI_ID from %s" + " where SI_PARENTID = %d"
			+ " and SI_SPECIFIC_KIND = '%s'";

	/**
	 * Only the folder name is escaped. The table name and id are formatted as given.
	 */
	public static String selectAllAttributes_InFolder_ForAFolder(String facadeName, int id, String folderName) {
		String nameStatement = folder_selectAll_PartOfQuery + " from %s where SI_PARENTID=%d" + " and SI_NAME='%s'"
				+ " and SI_KIND='Folder'";
		// A name like Q1's data becomes SI_NAME='Q1''s data'.
		return String.format(nameStatement, facadeName, id, escapeQuotes(folderName));
	}

	public static String selectAllAttributes_InFolder_ForAFile(String facadeName, int id, String fileName, String fileKind) {
		String nameStatement = file_selectAll_PartOfQuery + " from %s where SI_PARENTID=%d" + " and SI_NAME='%s'"
				+ " and SI_SPECIFIC_KIND in (%s)";
		// fileKind is inserted verbatim into the in clause, like the kinds of the static queries.
		return String.format(nameStatement, facadeName, id, escapeQuotes(fileName), fileKind);
	}

	public static String selectID_InFolder_ForNamedAndTypedFile(String facadeName, int id, String fileName, String fileKind) {
		String nameStatement = "SELECT SI_ID from %s" + " where SI_PARENTID = %d" + " and SI_NAME='%s'"
				+ " and SI_SPECIFIC_KIND in (%s)";
		return String.format(nameStatement, facadeName, id, escapeQuotes(fileName), fileKind);
	}

	public static String select_LastUpdateTime_ForAFile = "SELECT SI_UPDATE_TS from %s" + " where SI_ID=%d";

	/* -------------- Select description for all folders in folder --------------- */
	public static String selectDescriptionAttributes_InFolder_ForChildFolders = folder_selectDescAttr_PartOfQuery
			+ " from %s where SI_PARENTID=%d" + " and SI_KIND='Folder'";

	/*--------------------Query to fetch the update time of an object------------*/

	public static String updateDateQuery = "SELECT SI_UPDATE_TS FROM %s" + " WHERE SI_ID=%d";

	/*--------------------Query to fetch frs attributes for a dsl universe------------*/
	public static String selectfrsAttributesForDslUniverse = universeFile_selectAll_PartOfQuery
			+ " from ci_appobjects" + " WHERE SI_ID=%d";

	public static String selectFrsProperty = "select SI_FILES, SI_SL_DIGEST  " + "from ci_appobjects"
			+ " WHERE SI_ID='%s'";

	/*-------------------check for existence of a universe with same name under a folder */
	public static String checkExistInFolderWithName(String facadeName, int id, String name, String type) {
		String nameStatement = "SELECT SI_ID from %s" + " where SI_PARENTID = %d" + " and SI_NAME='%s'"
				+ " and SI_SPECIFIC_KIND in (%s)";
		return String.format(nameStatement, facadeName, id, escapeQuotes(name), type);
	}

	public static String selectParameterSetForFileOfCuid = "SELECT SI_SL_PARAMETER_SET from %s where SI_CUID = '%s' ";

	/**
	 * Returns both CUID and numeric id, so a folder found by CUID can then be used with the SI_ID
	 * based queries.
	 */
	public static String folderQueryByCUID = "SELECT SI_CUID, SI_ID from %s where SI_CUID='%s' and SI_KIND='Folder'";

	/***************************************************************************
	 * common utility method: doubles single quotes for use in a query literal
	 ***************************************************************************/
	public static String escapeQuotes(String name) {
		// The check avoids the regex replace when there is nothing to double. A null name throws
		// NullPointerException.
		if (name.indexOf('\'') >= 0) {
			// A single quote has no special meaning in a regex, so each one simply becomes two,
			// e.g. it's becomes it''s.
			return name.replaceAll("'", "''");
		}
		return name;
	}

}
