/*
 * Wraps a File from a DiskBasedRepository as a ConnectionFile, passing RepositoryFileType.OLAP_CNX
 * so the base class types it as an OLAP connection.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.ConnectionFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

public class OlapConnectionFileImpl extends RepositoryFileDiskImpl implements ConnectionFile
{
   public OlapConnectionFileImpl( DiskBasedRepository repository, File file )
   {
      super(repository, file, RepositoryFileType.OLAP_CNX);
   }
}
