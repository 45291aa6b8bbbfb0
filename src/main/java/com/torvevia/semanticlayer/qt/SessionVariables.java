/*
 * Copies the user, locale, client type and user attributes of a managed session into public fields
 * that other code reads directly. Both constructors go through init, but the solver constructor
 * calls it only when the solver exists and reports a session; otherwise boLanguage stays empty and
 * preferredViewingLocale stays null. A null session still runs init, which then sets only the two
 * locale-derived fields. A failure while loading user attributes is logged and rethrown as an
 * internal QT error.
 */
package com.torvevia.semanticlayer.qt;

import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.security.DSLSecurityException;
import com.torvevia.mds.security.UserAttributeService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.sap.tracelog.TraceLog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Internal object to store session properties
 *
 */
public class SessionVariables {
   /**
    * Keys looked up in the session property map; their values are cast to String, except PVL,
    * which is cast to Locale.
    */
   private static final String BOUSER_SESSION_PROPERTY = "BOUSER";
   private static final String DBUSER_SESSION_PROPERTY = "DBUSER";
   private static final String PVL_SESSION_PROPERTY = "PVL";
   private static final String CLIENT_TYPE_SESSION_PROPERTY = "CLIENT_TYPE";

   public String boUser = "";
   public String dbUser = "";
   /**
    * basic user locale should be used by default ( if PVL is null )
    */
   public Locale  preferredViewingLocale;
   public String  boLanguage = "";
   public String clientType = "";
   /**
    * Replaced wholesale by the map the UserAttributeService returns, so this empty map survives
    * only when no session was read.
    */
   public Map<String,String> userAttributes = new HashMap<>();


   /**
    * Constructor.
    *
    * @param managedSession
    */
   public SessionVariables(ManagedSession managedSession){
      init(managedSession);
   }

   /**
    * Constructor.
    *
    * @param solver
    *           The connection solver.
    */
   public SessionVariables(IConnectionSolver solver) {
      // getSession is still guarded against IllegalStateException; in that case init(null) runs
      // instead of construction failing.
      if (solver != null && solver.hasSession()) {
         ManagedSession session = null;
         try {
            session = solver.getSession();
         } catch (IllegalStateException noSessionEx) {
            // the solver cannot provide session information.
            session = null;
         }
         init(session);
      }
   }

   private void init(ManagedSession managedSession) {
      Locale preferred_ViewingLocale = null;
      Locale sessionLocale = null;
      if (managedSession != null) {
         // Each read overwrites the empty default with the stored value, null included; a stored
         // value of another type makes the cast throw ClassCastException.
         boUser = (String) managedSession.getSessionProperties().getSessionProperty(BOUSER_SESSION_PROPERTY);
         dbUser = (String) managedSession.getSessionProperties().getSessionProperty(DBUSER_SESSION_PROPERTY);
         sessionLocale = managedSession.getPrincipalLocale();
         preferred_ViewingLocale = (Locale) managedSession.getSessionProperties().getSessionProperty(PVL_SESSION_PROPERTY);
         clientType = (String) managedSession.getSessionProperties().getSessionProperty(CLIENT_TYPE_SESSION_PROPERTY);
         
         UserAttributeService attrService;
         try {
            attrService = managedSession.getService(UserAttributeService.class);
            userAttributes = attrService.getAttributeValues();
         } catch (ServiceException e) {
            TraceLog.Error("SessionVariables::init(): " + e.getMessage());
            // Both failure kinds are logged and rethrown the same way, with InternalError and the
            // original message, so construction never finishes with partial attributes.
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, e.getMessage());
         } catch (DSLSecurityException e) {
            TraceLog.Error("SessionVariables::init(): " + e.getMessage());
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, e.getMessage());
         }
      }
      // The display name uses the JVM default locale: with an English default, a fr_FR principal
      // locale gives "French" and a null one gives "English".
      boLanguage = (sessionLocale != null) ? sessionLocale.getDisplayLanguage() : Locale.ENGLISH.getDisplayLanguage();
      // PVL wins when set; otherwise the principal locale is used, which may itself be null.
      preferredViewingLocale = (preferred_ViewingLocale != null) ? preferred_ViewingLocale : sessionLocale;
   }
}
