/*
 * Query templates for the CMS object store, completed with String.format: %d takes a numeric
 * object ID and %s a CUID string; all but the overload query return at most one row through TOP 1.
 */
package com.torvevia.universe.migration.overload;

public interface OverloadQueries {

  String OVERLOAD_QUERY = "SELECT * from CI_APPOBJECTS where si_kind='overload' and si_parentid=%d" ;
  String UNIVERSE_QUERY  = "SELECT TOP 1 si_id, si_name, si_cuid, SI_ANDOR_OPTION, SI_USERGROUPS_ORDER from CI_APPOBJECTS where si_kind='universe' and si_cuid='%s'" ;
  String CONNECTION_QUERY  = "SELECT TOP 1 si_cuid, si_parent_cuid from CI_APPOBJECTS where parents(\"SI_NAME='DataConnection-Universe'\", \"SI_CUID='%s'\")" ;
  String MAPPED_CONNECTION_QUERY  = "SELECT TOP 1 si_cuid,si_name from CI_APPOBJECTS where SI_ID=%d and SI_KIND In('CCIS.DataConnection', 'MetaData.DataConnection')" ;
}
