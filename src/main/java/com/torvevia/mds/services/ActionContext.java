/*
 * Gives one tool command lazily created access to the edited document's relational CS provider and
 * OLAP client, and releases both when the context closes. Requests for these adapter types are
 * answered here; any other request goes to the parent context. Both resources start from
 * getConnection, which takes the document from the IDocumentProvider adapter and either uses it
 * directly as a Connection or resolves its data source through the IConnectionSolver.
 */
package com.torvevia.mds.services;

import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.sap.tools.commons.context.AbstractContext;
import com.sap.tools.commons.context.IContext;
import com.sap.tools.commons.exception.NestedException;

/**
 * An action context is created every time a new tool command is about to be executed. It is closed
 * when the command is over.
 */
public class ActionContext extends AbstractContext {

   /**
    * Built on the first ICsProvider request and reused for the rest of the command; closeInternal
    * closes it and resets it to null.
    */
   private SolverCsProvider csProvider;

   private IOlapClient olapClient;

   /**
    * Names the document's class in the IllegalStateException from getConnection, and gives "null"
    * when there is no document.
    */
   protected static String getClassName(Object object) {
      return object == null ? "null" : object.getClass().getName();
   }

   /**
    * Construct an ActionContext
    * 
    * @param parentContext
    *           The parent context for this context
    */
   public ActionContext(IContext parentContext) {
      this("action", null, parentContext);
   }

   protected ActionContext(String name, String description, IContext parentContext) {
      super(name, description, parentContext);

      // The check follows the super call because Java requires that call first, so a missing
      // parent is only rejected afterwards.
      if (parentContext == null) {
         throw new IllegalArgumentException();
      }
   }

   @Override
   protected <T> T getAdapterInternal(Class<T> service) {
      if (service == IOlapClient.class) {
         return service.cast(getOlapClient());
      }
      // True when the requested type is ICsProvider or one of its supertypes, so any such request
      // gets the lazily built provider.
      if (ICsProvider.class.isAssignableFrom(service)) {
         return service.cast(getCsProvider());
      }

      return getParentService(service);
   }

   @Override
   protected void closeInternal() {

      // Each field is reset to null after release, so a later request builds a new resource
      // instead of reusing a closed one.
      if (csProvider != null) {
         csProvider.close();
         csProvider = null;
      }

      if (olapClient != null) {
         olapClient.dispose();
         olapClient = null;
      }
   }

   /**
    * A Connection document is returned as is and the solver is not used; a data foundation or
    * universe gives its data source, and any other document type raises IllegalStateException.
    */
   private Connection getConnection(IConnectionSolver solver) {
      IDocumentProvider documentProvider = this.getAdapter(IDocumentProvider.class, true);
      Object editedObject = documentProvider.getDocument();
      if (editedObject instanceof Connection) {
         return (Connection) editedObject;
      }

      DataSource dataSource;
      if (editedObject instanceof DataFoundation) {
         dataSource = ((DataFoundation) editedObject).getDataSource();
      } else if (editedObject instanceof Universe) {
         dataSource = UniverseHelper.getDataSource((Universe) editedObject);
      } else {
         throw new IllegalStateException(getClassName(editedObject));
      }

      // A null solver is allowed, and the solver registered as an adapter is then looked up.
      if (solver == null) {
         solver = this.getAdapter(IConnectionSolver.class, true);
      }
      return solver.getConnection(dataSource);
   }

   private ICsProvider getCsProvider() {
      if (csProvider == null) {
         IConnectionSolver solver = this.getAdapter(IConnectionSolver.class, true);

         // The same solver both finds the connection and makes it relational, and the new provider
         // keeps it.
         RelationalConnection relationalConnection = solver.solveRelational(
               getConnection(solver), false);
         csProvider = new SolverCsProvider(solver, relationalConnection);
      }

      return csProvider;
   }

   private IOlapClient getOlapClient() {
      if (olapClient == null) {
         olapClient = createOlapClient();
      }

      return olapClient;
   }

   // Creates the OLAP client of the edited document's connection; subclasses may override it
   protected IOlapClient createOlapClient() {
      try {
         IConnectionSolver solver = this.getAdapter(IConnectionSolver.class, true);
         OlapConnection olapConnection = solver.solveOlap(getConnection(solver));

         String connectionString = olapConnection.getConnectionString();

         ConnectionSpecification connectionSpec = ConnectionManager
               .createConnectionSpecification(connectionString);

         ISessionProvider sessionProvider = this.getAdapter(ISessionProvider.class, true);
         return OlapClientFactory.Create(connectionSpec, sessionProvider);
      } catch (OlapException e) {
         throw new NestedException(e);
      }
   }
}
