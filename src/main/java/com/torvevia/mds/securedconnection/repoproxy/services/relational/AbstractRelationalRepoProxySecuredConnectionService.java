/*
 * Reads one relational secured connection from the repository proxy and copies its details into a
 * neutral relational DTO. The lookup uses the logon token from the inherited session info and the
 * inherited proxy interface, and accepts only connections whose type marks them as CCIS. Some
 * fields are always filled, while connect and parameter strings are filled only when the proxy
 * reports the connection as available. Create and update are not implemented here and throw
 * unchecked exceptions. The nested final subclasses differ only in the session mode number each
 * returns.
 */
package com.torvevia.mds.securedconnection.repoproxy.services.relational;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.CCIS;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.MapStringString;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.internal.RelationalSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.torvevia.mds.securedconnection.repoproxy.services.AbstractProxySecuredConnectionService;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;

import java.util.Map;

/**
 * Implements {@link RelationalSecuredConnectionService} by using RepoProxy.<br/>
 * Concrete implementations for each of the repoProxy connection modes is provided below (nested classes).
 */
public abstract class AbstractRelationalRepoProxySecuredConnectionService  extends AbstractProxySecuredConnectionService
      implements RelationalSecuredConnectionService
{

   private static final long serialVersionUID = 6290351443383963644L;

   /**
    * {@inheritDoc}
    */
   public RelationalSecuredConnectionDTO getRelationalSecuredConnection( ResourceID resourceID )
      throws SecuredConnectionException
   {
   
      // The resource ID's string value is used directly as the cuid that the proxy looks up.
      final String cuid = resourceID.value();
      // The token comes from session state shared with the base class, so the lookup runs as the
      // current session's user.
      final String logonToken = this.sessionInfo.logonToken();
      
      try
      {
         // A null result is handled the same way as a connection of the wrong type: both raise the
         // same predefined error.
         final Connection connection = this.repProxyInterface.getConnection( logonToken, cuid, true );
         // Only CCIS connections (type 1048576) are handled here.
         if( (connection == null) || (connection.type() != 1048576 ) )
         {
            // No exception was caught at this point, so no cause is attached to the error built
            // from the predefined constant.
            throw SecuredConnectionError.UNABLE_TO_RETRIEVE_REPOPROXY_CCIS_CONNECTION.createException( null );
         }

         // This cast depends on the type check above; an object of any other type never reaches
         // it.
         final CCIS ccisConnection = (CCIS) connection;         

         final String name = ccisConnection.getName();
         final String connectionUri = ccisConnection.getURI();
         final MapStringString connectionParams = ccisConnection.getClientParams();
         // This map is both stored on the DTO and read below for the fallback database and network
         // layer values.
         final Map<String, String> clientParams = connectionParams.items;
         
         // The factory result is cast to RelationalSecuredConnectionDTOImpl to reach setters that
         // the DTO interface does not expose. The casts assume the factory returns that
         // implementation class.
         final RelationalSecuredConnectionDTO securedRelationalConnectionDTO =
            SecuredConnectionDTOFactory.createRelationalSecuredConnectionDTO( name );
         ((RelationalSecuredConnectionDTOImpl) securedRelationalConnectionDTO).setConnectionUri( connectionUri );
         ((RelationalSecuredConnectionDTOImpl) securedRelationalConnectionDTO).setClientParams( clientParams );
         
         // A missing "DBMS" or "NETWORKLAYER" key yields null, and that null is stored in the DTO
         // unchanged.
         String dataBase = clientParams.get( "DBMS" );
         String networkLayer = clientParams.get( "NETWORKLAYER" );
         // Set the immediately accessible data.
         securedRelationalConnectionDTO.setDataBase( dataBase );
         securedRelationalConnectionDTO.setNetworkLayer( networkLayer );
         
         // This flag decides whether the proxy's own values replace the client-parameter values
         // set just above.
         final boolean isConnectionAvailable = ccisConnection.isConnectionAvailable();
         ((RelationalSecuredConnectionDTOImpl) securedRelationalConnectionDTO).setConnectionAvailable( isConnectionAvailable );

         // If the connection is available, extract all the remaining data.
         if ( isConnectionAvailable )
         {
            // For an available connection, the values read from the connection overwrite the
            // earlier client-parameter values. Connect and parameter strings are set only in this
            // branch, so an unavailable connection returns without them.
            dataBase = ccisConnection.getDbName();
            networkLayer = ccisConnection.getNetworkLayer();
            securedRelationalConnectionDTO.setDataBase( dataBase );
            securedRelationalConnectionDTO.setNetworkLayer( networkLayer );
            
            String connectString = ccisConnection.getConnectString();
            securedRelationalConnectionDTO.setConnectString( connectString );
            String paramString = ccisConnection.getParamString();
            securedRelationalConnectionDTO.setParamString( paramString );
         }

         // The SSO and OLAP flags are read whether or not the connection is available.
         final boolean usesSSO = ccisConnection.usesSso();
         final boolean isOlap = ccisConnection.isOlap();
         ((RelationalSecuredConnectionDTOImpl) securedRelationalConnectionDTO).setSSO( usesSSO );
         ((RelationalSecuredConnectionDTOImpl) securedRelationalConnectionDTO).setOlap( isOlap );  

         return securedRelationalConnectionDTO;
      }
      catch ( RepoAccessException e )
      {
         // Only RepoAccessException is wrapped in SecuredConnectionException. Runtime exceptions,
         // including the UnsupportedOperationException style errors, pass through unwrapped.
         throw new SecuredConnectionException( e );
      }
   }

   /**
    * {@inheritDoc}
    */
   public void updateRelationalSecuredConnection(
         ResourceID resourceID, RelationalSecuredConnectionDTO securedConnection )
      throws SecuredConnectionException
   {
      // Callers receive an unchecked exception here, not the declared SecuredConnectionException.
      throw new UnsupportedOperationException();
   }
   
   /**
    * {@inheritDoc}
    */
   public ResourceID createRelationalSecuredConnection( RelationalSecuredConnectionDTO securedConnection )
      throws SecuredConnectionException
   {
      // As with update, creation through this proxy service always fails with an unchecked
      // exception.
      throw new UnsupportedOperationException();
   }

   // ====================================================================
   // Repoproxy-specific service implementations (depending on the various connection modes).
   // ====================================================================
   
   /**
    * Implementation for HTTP mode using RepoProxy.
    */
   public static final class Http extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -5798683611449677345L;

      /**
       * This returned number is the only thing that sets this variant apart from its sibling
       * classes.
       */
      @Override
      public int getSessionMode()
      {
         return 4;
      }
   }  

   /**
    * Implementation for WORKGROUP mode using RepoProxy.
    */
   public static final class Workgroup extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = 1102430362629496052L;

      @Override
      public int getSessionMode()
      {
         return 5;
      }
   }  

   /**
    * Implementation for OFFLINE mode using RepoProxy.
    */
   public static final class Offline extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -4884058517773057900L;

      @Override
      public int getSessionMode()
      {
         return 6;
      }
   }     
   
   /**
    * Implementation for INPROC SERVER mode using RepoProxy.
    */
   public static final class InprocServer extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -3227053188820572748L;

      @Override
      public int getSessionMode()
      {
         return 2;
      }
   } 
   
   /**
    * Implementation for INPROC CLIENT mode using RepoProxy.
    */
   public static final class InprocClient extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -4708531972480683254L;

      @Override
      public int getSessionMode()
      {
         return 1;
      }
   }   
   
   /**
    * Implementation for INPROC APPSERVER mode using RepoProxy.
    */
   public static final class InprocAppServer extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -2689922478672478814L;

      @Override
      public int getSessionMode()
      {
         return 3;
      }
   } 
   
}
