/*
 * Converts between plain names and bracketed unique names, and orders dotted version strings.
 * compareVersion pads versions into fixed-width text so that string order follows numeric order;
 * GetLevelNameFromUniqueName hands its last step to GetNameFromUniqueName.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class EssJapiHelper {
	 /**
	  * Only the sign of the result is meaningful. Example: "11.1.2" becomes "  11   1   2   0" and
	  * "9.3" becomes "   9   3   0   0"; at the third character '1' sorts above a space, so the
	  * first version is larger.
	  */
	 public static int compareVersion(String v1, String v2) {
	    	String s1 = normalisedVersion(v1);
	    	String s2 = normalisedVersion(v2);
	    	return s1.compareTo(s2);
	    }

	    private static String normalisedVersion( String version ) {
	        return normalisedVersion( version, ".", 4, 4 );
	    }
	    
	    private static String normalisedVersion( String version, String sep, int maxWidth, int decWidth )
	    {
	        String[] split = Pattern.compile( sep, Pattern.LITERAL ).split( version );
	        StringBuilder sb = new StringBuilder();
	        for(String s : split)
	        {
	        	sb.append(String.format("%" + maxWidth + 's', s));
	        }
	        int nbElem = split.length;
	        if (decWidth > nbElem)
	        {
	        	for (int i=0;i< decWidth-nbElem;i++)
	        	{
	        		sb.append(String.format("%" + maxWidth + 's',0));
	        	}
	        }
	        return sb.toString();
	    }
	public static  final String getUniqueName(String name)
	{
		// Closing brackets are doubled before wrapping, so a]b becomes [a]]b].
		return String.format("[%s]", name.replace("]", "]]"));
	}
	
	public static final String GetNameFromUniqueName(String uniqueName)
	{
		String name="";
		 int pos1 = uniqueName.indexOf("]@[");
		 int pos2 = uniqueName.indexOf("].[");
		 // A name with "].[" or "]@[" after its first character keeps its brackets, with doubled
		 // ones collapsed; any other name loses every bracket, so "[Year]" gives "Year".
		 if (pos1 > 0 || pos2 > 0)
		 {
			 name = uniqueName.replaceAll("]]]", "]").replaceAll("]]", "]").replaceAll("\\[\\[", "\\[");
		 }
		 else
		 {
			 name = uniqueName.replaceAll("\\[", "").replaceAll("]", "");
		 }
		
		return name;
	}
	  public static final String GetLevelNameFromUniqueName(String uniqueName)
      {
          String name = uniqueName;
          if (name.indexOf("].[") > 0)
          {
              StringTokenizer st=new StringTokenizer(name,".");
              // Only exactly two dot-separated parts are reduced, "[Year].[Qtr1]" giving "Qtr1"; a
              // dot inside a name makes more parts and leaves the input unchanged.
              if (st.countTokens() == 2)
              {
            	  String levelName="";
            	  int i=0;
            	  while (i++ < 2)
            	  {
            		  levelName = st.nextToken();
            	  }
                  name = GetNameFromUniqueName(levelName);
              }
          }
          else if(name.startsWith("[[") && name.endsWith("]]"))
          {
        	  name = name.replace("[[", "").replace("]]", "");
          }
          else if (name.startsWith("[") && name.endsWith("]"))
          {
        	  name = name.replace("[", "").replace("]", "");
          }
          return name;
      }
	   public static final String GetParentNameFromUniqueName(String uniqueName)
       {
           String name = uniqueName;
           int pos = name.indexOf("].[");
           if (pos > 0)
           {
               // "[Year].[Qtr1]" gives "Year"; a name without "].[" gives "".
               name = name.substring(1, pos);
           }
           else
           {
               name = "";
           }
           return name;
       }
}
