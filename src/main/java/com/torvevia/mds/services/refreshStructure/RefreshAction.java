/*
 * Describes one recorded refresh step, which is executed through run().
 */
package com.torvevia.mds.services.refreshStructure;

public interface RefreshAction extends Runnable
{

  Object getObject();

  String getLocation();

  ActionCategory getCategory();

  String getTypeCode();

  String getName();

  String getShortDescription();

  String getLongDescription();


  enum ActionCategory
  {

    CREATE, DELETE, MODIFY, MOVE;
  }
}
