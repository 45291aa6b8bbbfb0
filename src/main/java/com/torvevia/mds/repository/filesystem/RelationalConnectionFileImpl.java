/*
 * Binds a File in a DiskBasedRepository to RepositoryFileDiskImpl with type RELATIONAL_CNX. It
 * differs from the OLAP connection file class only in that type.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.mds.repository.ConnectionFile;
import com.torvevia.mds.repository.RepositoryFileType;

import java.io.File;

/**
 * A disk-based relational connection file
 */
public class RelationalConnectionFileImpl extends RepositoryFileDiskImpl implements ConnectionFile
{
   public RelationalConnectionFileImpl(DiskBasedRepository repository, File file)
   {
      super(repository, file, RepositoryFileType.RELATIONAL_CNX);
   }
}
