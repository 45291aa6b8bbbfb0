package com.torvevia.mds.services;

import com.torvevia.dsl.framework.session.SessionContext;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.tools.commons.context.IContext;

/**
 * The context to provide all services to commands on a IConnectionSolver
 */
public class MdsServiceContext extends SessionContext {

   /**
    * This context owns the solver and disposes it when it closes. The same solver is also handed
    * to the super constructor.
    */
   private IConnectionSolver solver;

   /**
    * Constructs an MdsServiceContext
    * 
    * @param parentContext
    *           The parent context for this context
    * @param solver
    *           The connection solver providing the services
    */
   public MdsServiceContext(IContext parentContext, IConnectionSolver solver) {
      super("MdsService", null, parentContext, solver);

      this.solver = solver;
   }

   @Override
   protected <T> T getAdapterInternal(Class<T> service) {

      // Only exact class matches are served here. Subtypes and everything else go to the inherited
      // lookup.
      if (service == IConnectionSolver.class) {
         return service.cast(solver);
      } else if (service == CsService.class) {
         return service.cast(solver.getCSService());
      } else if (service == DataFoundationService.class) {
         return service.cast(solver.getDataFoundationService());
      } else {
         return super.getAdapterInternal(service);
      }
   }

   @Override
   protected void closeInternal() {
      // The solver is disposed before the inherited session close runs.
      solver.dispose();
      solver = null;

      super.closeInternal();
   }

}
