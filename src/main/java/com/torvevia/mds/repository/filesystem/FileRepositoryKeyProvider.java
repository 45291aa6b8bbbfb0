/*
 * Supplies one active key for file-based repositories. The constructor sets the inherited
 * keyWrapper to a "LOCAL_KEY" key under the "Publisher" authority. retrieveKeyById then replaces
 * that wrapper with one built from the caller's authority and id. It calls generate() and returns
 * the new wrapper only when the id is "LOCAL_KEY"; any other id throws RuntimeException. getType
 * always reports FILE_AUTHORING.
 */
package com.torvevia.mds.repository.filesystem;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.repository.AbstractRepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.resource.archive.keys.KeyAuthority;
import com.torvevia.mds.resource.archive.keys.KeyStatus;
import com.torvevia.mds.resource.archive.keys.KeyWrapper;

/**
 * The type File Repository Key Provider.
 */
public class FileRepositoryKeyProvider extends AbstractRepositoryKeyProvider
{
   /**
    * Logger access
    */
   private static final ILogger LOGGER = LoggerManager.getLogger(
      FileRepositoryKeyProvider.class);

   /**
    * {@inheritDoc}
    */
   @Override
   public RepositoryKeyProvider.KeyProviderAction getType()
   {
      return RepositoryKeyProvider.KeyProviderAction.FILE_AUTHORING;
   }

   /**
    * Constructor
    * @param action required action.
    */
   public FileRepositoryKeyProvider(final RepositoryKeyProvider.KeyProviderAction action)
   {
      if (LOGGER.isDebugEnabled())
      {
         LOGGER.debug("FileRepositoryKeyProvider");
      }
      //Generate reference key
      keyWrapper = new KeyWrapper(
         KeyAuthority.KeyAuthorityFactory.create("Publisher"),
            "LOCAL_KEY",
            KeyStatus.ACTIVE);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public KeyWrapper retrieveKeyById(KeyAuthority authority, String keyId)
   {
      if (LOGGER.isDebugEnabled())
      {
         LOGGER.debug("retrieveKeyById");
      }
      if (authority.getName() != "Publisher")
      {
      }

      // The field is replaced before the id is checked, so after a call that throws it still holds
      // the key for the rejected id.
      keyWrapper = new KeyWrapper(
         authority,
         keyId,
         KeyStatus.ACTIVE);

      // Calling equals on the literal means a null keyId falls into the throwing branch rather
      // than failing here.
      if  ("LOCAL_KEY".equals(keyId))
      {
         generate();      
         return keyWrapper;
      }
      else
      {
         throw(
            new RuntimeException("Bad Encryption")
         );
      }
   }
}
