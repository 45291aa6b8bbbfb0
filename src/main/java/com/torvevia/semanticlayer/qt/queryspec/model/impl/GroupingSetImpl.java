/*
 * Keeps one grouping set as two ordered identifier lists, measures and group-by objects, plus an
 * integer identifier and an initial-set flag. Callers fill it through the add methods or merge
 * another set with addAll, then test membership with contains or read the live lists. equals and
 * hashCode cover both lists and the identifier but not the flag, so adding to either list changes
 * the hash.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;

import java.util.ArrayList;
import java.util.List;

public class GroupingSetImpl  implements GroupingSet {

     /**
      * Insertion order is kept and duplicates are allowed; the getters hand out this same list, so
      * a caller's edits change this set.
      */
     private final List<String> measuresIdentifier = new ArrayList<String>();

     private final List<String> groupByObjectsIdentifiers = new ArrayList<String>();

     private int identifier = -1;

     private boolean isInitialGroupingSet = false;

     /**
      * Appends other's measures and group-by identifiers after this set's own, keeping duplicates;
      * identifier and the initial flag stay as they are. A null other throws NullPointerException.
      */
     public void addAll(GroupingSetImpl other) {
          measuresIdentifier.addAll(other.measuresIdentifier);
          groupByObjectsIdentifiers.addAll(other.groupByObjectsIdentifiers);
     }


     @Override
     public String toString() {
          // Concatenates the two list renderings, e.g. measures [m1] and group-by [d1, d2] give
          // "[m1][d1, d2]".
          return measuresIdentifier.toString() + groupByObjectsIdentifiers.toString();
     }

     public List<String> getMeasuresIdentifier() {
          return measuresIdentifier;
     }


     public String getMeasuresIdentifier(int index) {
          return measuresIdentifier.get(index);
     }

     public List<String> getGroupByObjectsIdentifier() {
          return groupByObjectsIdentifiers;
     }

     public String getGroupByObjectsIdentifiers(int index) {
          return groupByObjectsIdentifiers.get(index);
     }


     public void addMeasureIdentifier(String measureIdentifier) {
          measuresIdentifier.add(measureIdentifier);
     }


     public void addGroupByObjectsIdentifiers(String dimensionAttributeIdentifier) {
          groupByObjectsIdentifiers.add(dimensionAttributeIdentifier);
     }


     /**
      * True when the identifier appears in either list, matched with String.equals.
      */
     public boolean contains(String identifier) {
          return (measuresIdentifier.contains(identifier)
                    || groupByObjectsIdentifiers.contains(identifier));
     }


     public int getIdentifier() {
          return identifier;
     }


     public void setIdentifier(int identifier) {
          this.identifier = identifier;
     }


     public boolean isInitialGroupingset() {
          return isInitialGroupingSet;
     }


     public void setInitialGroupingSet(boolean isInitialGroupingSet) {
          this.isInitialGroupingSet = isInitialGroupingSet;
     }

     @Override
     public int hashCode() {
          // For a new instance each empty list hashes to 1, so 31*1+1 = 32, then 31*32-1 = 991,
          // then 31*991+1 = 30722; do not mutate a set while it is a key in a hash-based
          // collection.
          final int prime = 31;
          int result = 1;
          result = prime * result
                    + ((groupByObjectsIdentifiers == null) ? 0 : groupByObjectsIdentifiers.hashCode());
          result = prime * result + identifier;
          result = prime * result
                    + ((measuresIdentifier == null) ? 0 : measuresIdentifier.hashCode());
          return result;
     }

     @Override
     public boolean equals(Object obj) {
          if (this == obj)
               return true;
          if (obj == null)
               return false;
          // Exact class match, so a subclass instance never equals a GroupingSetImpl.
          if (getClass() != obj.getClass())
               return false;
          GroupingSetImpl other = (GroupingSetImpl) obj;
          if (groupByObjectsIdentifiers == null) {
               if (other.groupByObjectsIdentifiers != null)
                    return false;
          } else if (!groupByObjectsIdentifiers.equals(other.groupByObjectsIdentifiers))
               return false;
          if (identifier != other.identifier)
               return false;
          if (measuresIdentifier == null) {
               if (other.measuresIdentifier != null)
                    return false;
          } else if (!measuresIdentifier.equals(other.measuresIdentifier))
               return false;
          return true;
     }

}
