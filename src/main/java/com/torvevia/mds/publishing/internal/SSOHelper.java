/*
 * Finds out whether a universe, or a data foundation security access, refers to the BOUSER, DBUSER
 * or DBPASS variables inside @VARIABLE expressions. Both public tests fill one flag per checked
 * name, in the order of checkedVariables, then fold the flags into a VariableInfo. The first flag
 * becomes user-specific, and the second or third becomes uses-DB-user. Matching upper-cases the
 * text and then tests substrings, so any text with @VARIABLE and the name anywhere in it counts.
 */
package com.torvevia.mds.publishing.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.universe.Universe;

import java.util.Locale;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class SSOHelper
{

   public static class VariableInfo
   {
      private boolean isUserSpecific;
      private boolean usesDbUser;

      public VariableInfo(boolean isUserSpecific, boolean usesDbUser)
      {
         this.isUserSpecific = isUserSpecific;
         this.usesDbUser = usesDbUser;
      }

      public boolean isUserSpecific()
      {
         return isUserSpecific;
      }

      public boolean usesDbUser()
      {
         return usesDbUser;
      }
   }

   /**
    * Order matters: index 0 feeds isUserSpecific, while indexes 1 and 2 feed usesDbUser in both
    * tests.
    */
   private static final String[] checkedVariables = { "BOUSER", "DBUSER", "DBPASS" };

   public static VariableInfo testUniverseForVariables(Universe universe)
   {
      boolean[] variablesRes = checkForVariables(universe, checkedVariables);

      // For a relational universe the data foundation is scanned too and its flags are OR-ed in;
      // both arrays have the same length because both come from checkedVariables.
      if (UniverseHelper.isRelationalUniverse(universe))
      {
         DataFoundation df = UniverseHelper.getDataFoundation(universe);
         boolean[] dbVariables = checkForVariables(df, checkedVariables);
         for (int varIdx = 0; varIdx < variablesRes.length; varIdx++)
         {
            variablesRes[varIdx] |= dbVariables[varIdx];
         }
      }
      // Example: flags {false, false, true} give a VariableInfo that is not user-specific but does
      // use the DB user.
      return new VariableInfo(variablesRes[0], variablesRes[1] || variablesRes[2]);
   }

   public static VariableInfo testDataFoundationSecurityAccessForVariables(
      DataFoundationSecurityAccess dfSecurity)
   {
      boolean[] variablesRes = new boolean[checkedVariables.length];

      // Null restrictions and restrictions without a SQL condition are skipped; flags only go from
      // false to true, so one matching restriction is enough.
      for (RowRestriction rowRestriction : dfSecurity.getRowRestrictions())
      {
         String sqlCondition = null;
         if ((rowRestriction != null) && (rowRestriction.getSqlCondition() != null))
         {
            sqlCondition = rowRestriction.getSqlCondition();
            sqlCondition = sqlCondition.toUpperCase(Locale.ENGLISH);

            if (sqlCondition != null && sqlCondition.contains("@VARIABLE"))
            {
               for (int varIdx = 0; varIdx < checkedVariables.length; varIdx++)
               {
                  if (sqlCondition.contains(checkedVariables[varIdx]))
                  {
                     variablesRes[varIdx] = true;
                  }
               }
            }
         }
      }
      return new VariableInfo(variablesRes[0], variablesRes[1] || variablesRes[2]);
   }

   private static boolean[] checkForVariables(EObject parent, String... variableType)
   {
      boolean varRes[] = new boolean[variableType.length];
      for (int varIdx = 0; varIdx < varRes.length; varIdx++)
      {
         // Initialize result table
         varRes[varIdx] = false;
      }

      TreeIterator<EObject> iterator = parent.eAllContents();

      while (iterator.hasNext())
      {
         // Navigate in the contents of the parent
         EObject eObject = iterator.next();

         if (eObject instanceof ParsedTextPart)
         {
            // For the parsed text part
            String expression = ((ParsedTextPart) eObject).getText();
            if (expression != null)
            {
               expression = expression.toUpperCase(Locale.ENGLISH);
            }

            // If the expression contains a @Variable(...)
            // => check if it retrieves a specific variable

            if (expression != null && expression.contains("@VARIABLE"))
            {
               for (int varIdx = 0; varIdx < variableType.length; varIdx++)
               {
                  if (expression.contains(variableType[varIdx]))
                  {
                     varRes[varIdx] = true;
                  }
               }
            }
         }
      }
      return varRes;
   }

}
