/*
 * Lists the kinds of publishing error, each tied to a message key in one resource bundle.
 * createStatus turns a constant, an optional cause and message arguments into an error-severity
 * status, and PublishingException wraps that status. The message text is not held here; only its
 * key is stored per constant.
 */
package com.torvevia.mds.publishing.internal;

import com.sap.tools.commons.status.IStatus;
import com.sap.tools.commons.status.Severity;
import com.sap.tools.commons.status.Status;

public enum PublishingError
{
   UNABLE_TO_CREATE_FILE("error.UnableToCreateFileInFolder"),

   UNABLE_CREATE_MDSFS_SESSION("error.unableToCreateMdsFsSession"),

   UNABLE_TO_CREATE_UNIVERSEFILE("error.UnableToCreateUniverseFileInFolder"),

   UNABLE_TO_FIND_FILE("error.UnableToFindFileOfID"),

   UNABLE_TO_FIND_UNIVERSE_FILE("error.UnableToFindUniverseFileOfID"),

   UNABLE_TO_FIND_DSP_FILE("error.UnableToFindDSPFileOfName"),

   UNABLE_TO_FIND_SECURITY_PROFILE_FILE("error.UnableToFindSecurityProfileFileOfID"),

   EXTRACTING_PUBLISHED_RESOURCE_FAILED("error.UnableToRetrieveFileOfID"),

   UNABLE_TO_ENCODE_URI("error.UnableToEncodeUri"),

   UNABLE_TO_DECODE_URI("error.UnableToDecodeUri"),

   UNABLE_TO_LOAD_UNIVERSE("error.UnableToLoadUniverse"),

   ASSIGN_CONNECTION_TO_DSP_FAILED("error.AssignConnectionToDspFailed"),

   PUBLISH_DSP_FAILED("error.PublishDspFailed"),

   PUBLISH_DSO_FAILED("error.PublishDsoFailed"),

   LIST_DSP_FOR_DF("error.ListDspForDfFailed"),

   LIST_DSO_FOR_DF("error.ListDsoForDfFailed"),

   ASSIGN_PRINCIPAL_TO_SECURITY_PROFILE("error.AssignPrincipalToSecurityProfileFailed"),

   LIST_PRINCIPALS_ASSIGNED_TO_SECURITY_PROFILE("error.ListPrincipalsAssignedToSecurityProfileFailed"),

   RETRIEVE_DSP("error.RetrieveDspFailed"),

   RETRIEVE_BSP("error.RetrieveBspFailed"),

   RETRIEVE_DSO("error.RetrieveDsoFailed"),

   RETRIEVE_BSO("error.RetrieveBsoFailed"),

   LOAD_UNIVERSE_SECURITY("error.LoadUniverseSecurityFailed"),

   GET_SECURITY_PROFILE_INFO("error.GetSecurityProfileInfoFailed"),
   
   CANT_REGISTER_MSU_CONNECTION("error.CantRegisterMsuConnection");

   /**
    * Base name of the bundle that holds the message texts for every constant's key; one value is
    * shared by all constants.
    */
   private static String RESOURCE_NAME = "com.torvevia.mds.publishing.resources.messages";

   private final String messageId;

   PublishingError(String messageId)
   {
      this.messageId = messageId;
   }

   /**
    * The enum's own class loader is passed along with the bundle name and key, so the lookup
    * depends on where this class was loaded from rather than on the caller; severity is always
    * ERROR whatever the cause.
    */
   public IStatus createStatus(Throwable cause, Object... arguments)
   {
      ClassLoader classLoader = getClass().getClassLoader();
      IStatus status = new Status(Severity.ERROR, cause, RESOURCE_NAME, classLoader,
         messageId, arguments);
      return status;
   }
}
