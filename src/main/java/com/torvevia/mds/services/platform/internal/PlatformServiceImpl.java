/*
 * Implements the platform service by reading database login data from the user of the current
 * enterprise session. The enterprise session is reached through the service context's managed
 * session and its native session handler. fillPropertySetForDatabaseMapping reads the user's
 * DBUSER profile string and DBPASS secondary credential and stores them as USER and PASSWORD in
 * the caller's map. SDK failures are wrapped in a PlatformException with the USER_INFO code, while
 * a missing session surfaces as a NestedException.
 */
package com.torvevia.mds.services.platform.internal;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.services.platform.PlatformService;
import com.torvevia.mds.services.platform.PlatformServiceException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.sap.tools.commons.exception.NestedException;

import java.util.Map;

public class PlatformServiceImpl extends AbstractManagedService implements PlatformService
{

  private static final long serialVersionUID = -2448851045073725044L;


  @Override
  public void fillPropertySetForDatabaseMapping(Map<String, Object> propertySet) throws PlatformServiceException
  {
    // Called outside the try, so a NestedException from session lookup propagates unwrapped rather
    // than as a PlatformException.
    IEnterpriseSession enterpriseSession = getEnterpriseSession();
    try
    {
      IUserInfo userInfo = enterpriseSession.getUserInfo();
      String dbUser = userInfo.getProfileString("DBUSER");
      String dbPassword = userInfo.getSecondaryCredentialEx("DBPASS");
      // Both values are read before either put, so if either read throws, the map is left
      // unchanged; existing USER and PASSWORD entries are overwritten.
      propertySet.put("USER", dbUser);
      propertySet.put("PASSWORD", dbPassword);
    }
    catch (SDKException e)
    {
      throw new PlatformException(PlatformError.USER_INFO, e);
    }

  }


  private IEnterpriseSession getEnterpriseSession()
  {
    try
    {
      ManagedSession managedSession = getServiceContext().getSession();
      NativeSession nativeSession = managedSession.getNativeSession();
      // A null handler means the native session has no enterprise session attached, which is
      // reported as an error rather than returned.
      IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
      if (enterpriseSession == null)
      {
        throw new NestedException("No enterprise session available.", null);
      }
      return enterpriseSession;
    }
    catch (SessionException e)
    {
      throw new NestedException(e);
    }
  }
}
