/*
 * Holds query text for the info store, plus a few fixed CUIDs and a kind name, as shared
 * constants. Entries containing %s or %d are String.format templates, and each must get an
 * argument of matching type: %d needs an integer, while %s takes any value's string form.
 */
package com.torvevia.mds.repository.cms;

/**
 * Security Profiles queries.
 */
public interface SecurityQueries {

	final static String designerKind = "InformationDesigner";

	final static String universesFolderCUID = "AWcPjwbDdBxPoXPBOUCsKkk";

	final static String profileFolderCUID =  "ATJ.lasKPUlFljtDSI64p.o";
	
	final static String INFODESIGNER_QUERY = "select TOP 1 SI_ID from CI_APPOBJECTS where SI_CUID='AX4dbFdA8k9AhSFoRJN9An4'";

	final static String URIQUERY = "SELECT TOP 1 SI_ID FROM CI_APPOBJECTS where SI_NAME='%s'";

	/**
	 * Nested Parents relations: from the object whose SI_ID fills %d, the query steps to its
	 * parents over the principal relation and then to those objects' parents over the business
	 * security profile relation. Inner single quotes are doubled because they sit inside a
	 * single-quoted argument.
	 */
	final static String ASSIGNED_BSA_QUERY = "SELECT SI_ID,SI_NAME,SI_PARENT_CUID FROM CI_APPOBJECTS, CI_SYSTEMOBJECTS \t"
			+ "where Parents(\"SI_NAME='DSL.Universe-BusinessSecurityProfile'\", \"Parents( 'SI_NAME=''DSL.SecurityProfile-Principal''', 'SI_ID =%d')\")";

	/**
	 * Same two-step walk as ASSIGNED_BSA_QUERY, but the outer relation is the data security
	 * profile one.
	 */
	final static String ASSIGNED_DSA_QUERY = "SELECT SI_ID,SI_NAME,SI_PARENT_CUID FROM CI_APPOBJECTS, CI_SYSTEMOBJECTS \t"
			+ "where Parents(\"SI_NAME='DSL.Universe-DataSecurityProfile'\", \"Parents( 'SI_NAME=''DSL.SecurityProfile-Principal''', 'SI_ID =%d')\")";

	/**
	 * Descendants over a relation named by a fixed CUID, starting from the object whose CUID fills
	 * %s.
	 */
	final static String SUBFOLDERS_QUERY = "select SI_CUID from ci_appobjects "
			+ "where DESCENDANTS( \"SI_CUID = 'kkIKRl0ABoMEBw0AAQcAA7qEU2E'\", \"SI_CUID = '%s'\")";

	final static String FOLDERBYCUID_QUERY = "select TOP 1 SI_ID from CI_APPOBJECTS where SI_CUID='%s' and SI_KIND='Folder'";

	/**
	 * Limits the CUID lookup to the listed kinds, so an object of any other kind with that CUID
	 * yields no rows.
	 */
	final static String CUID_QUERY = "SELECT SI_ID,SI_NAME FROM CI_APPOBJECTS WHERE SI_CUID='%s' AND "
			+ "SI_KIND IN ('DSL.MetaDataFile', 'CCIS.DataConnection', 'MetaData.DataConnection', 'DataFederator.DataSource', "
			+ "'CommonConnection', 'Folder', 'Universe', 'SharedQuery')";

	/**
	 * Walks the user group relation upward from the SI_ID in %d and keeps only UserGroup objects.
	 */
	final static String FULLGROUPS_QUERY = "SELECT SI_NAME,SI_ID,SI_USERGROUPS,SI_SUBGROUPS,SI_ENT_USERGROUPS,"
			+ "SI_ENT_SUBGROUPS FROM CI_SYSTEMOBJECTS WHERE Ancestors(\"SI_NAME='UserGroup-User'\", \"SI_ID=%d\") AND SI_KIND='UserGroup'";

	final static String QueryCUID = "select SI_ID from ci_appobjects where SI_CUID='%s'";

	final static String QueryFolder = "select SI_ID,SI_CUID from ci_appobjects "
			+ "where SI_PARENTID=%d and SI_KIND='Folder' and SI_NAME='%s'";

	final static String PRINCIPAL_QUERY = "SELECT SI_ID,SI_USERGROUPS FROM CI_SYSTEMOBJECTS WHERE SI_ID='%d' AND SI_KIND='%s'";

	/**
	 * Finds a folder named Profiles placed directly under the parent whose SI_ID fills %d.
	 */
	final static String PROFILEFOLDER_QUERY = "select si_id from ci_appobjects where si_name='Profiles' "
			+ "and si_parent_id=%d and si_kind='Folder'";

	final static String FROMIDTOPRINCIPAL_QUERY = "SELECT STATIC FROM CI_SYSTEMOBJECTS WHERE SI_ID=%d AND SI_KIND IN('UserGroup','User')";

	final static String DSO_QUERY = "SELECT SI_ID,SI_SL_KEYWITHCNX,SI_PARENT_CUID FROM CI_APPOBJECTS \twhere "
			+ "Children(\"SI_NAME='DSL.Universe-DataSecurityOptions'\", \"SI_CUID ='%s'\")";

	final static String CHANGEPWD_QUERY = "SELECT SI_FORCE_PASSWORD_CHANGE,SI_ID from CI_SYSTEMOBJECTS where SI_ID=%d and SI_KIND='User'";

	/**
	 * %s is inserted without quotes, so it must be a numeric SI_ID; TOP 1 caps the result at one
	 * row.
	 */
	final static String KIND_QUERY = "SELECT TOP 1 SI_KIND from CI_APPOBJECTS where SI_ID=%s";

	final static String USER_QUERY = "SELECT SI_NAME FROM CI_SYSTEMOBJECTS WHERE SI_ID='%d'";
}
