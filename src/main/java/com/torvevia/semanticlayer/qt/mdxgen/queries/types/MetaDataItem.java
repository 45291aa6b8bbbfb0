/*
 * Forms the abstract base of one metadata entry, with the four kinds imported above. Kind
 * predicates default to false, and the accessors for dimensionName, content, name and policies
 * default to throwing UnsupportedOperationException, so callers check the kind before reading a
 * field. fromTerm turns terms into entries by trying each kind and keeping the first match, and
 * fromString and fromStream feed it through the shared atermFactory.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.CubeData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.EndMdxData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.HierarchyData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadataitem.MeasureData;

public  abstract class MetaDataItem extends queriesAbstractType {

    public boolean isCubeData()
    { return false; }

    public boolean isMeasureData()
    { return false; }

    public boolean isHierarchyData()
    { return false; }

    public boolean isEndMdxData()
    { return false; }

  public String getdimensionName() {
    throw new UnsupportedOperationException("This MetaDataItem has no dimensionName");
  }

  public MetaDataItem setdimensionName(String _arg) {
    throw new UnsupportedOperationException("This MetaDataItem has no dimensionName");
  }

  public String getcontent() {
    throw new UnsupportedOperationException("This MetaDataItem has no content");
  }

  public MetaDataItem setcontent(String _arg) {
    throw new UnsupportedOperationException("This MetaDataItem has no content");
  }

  /**
   * name and content are plain Strings and policies is an AggregationPolicyList. Each setter
   * returns a MetaDataItem, and callers should keep that returned value.
   */
  public String getname() {
    throw new UnsupportedOperationException("This MetaDataItem has no name");
  }

  public MetaDataItem setname(String _arg) {
    throw new UnsupportedOperationException("This MetaDataItem has no name");
  }

  public AggregationPolicyList getpolicies() {
    throw new UnsupportedOperationException("This MetaDataItem has no policies");
  }

  public MetaDataItem setpolicies(AggregationPolicyList _arg) {
    throw new UnsupportedOperationException("This MetaDataItem has no policies");
  }

  /**
   * Tries CubeData, MeasureData, HierarchyData, then EndMdxData, and returns the first non-null
   * result. A term that none of them accepts raises an IllegalArgumentException carrying the term.
   */
  public static MetaDataItem fromTerm(ATerm trm) {
    MetaDataItem tmp;
    tmp = CubeData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = MeasureData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = HierarchyData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = EndMdxData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    throw new IllegalArgumentException("This is not a MetaDataItem " + trm);
  }

  public static MetaDataItem fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MetaDataItem fromStream(java.io.InputStream stream) throws java.io.IOException  {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  /**
   * Entries are not lists, so length and reverse reject the call with IllegalArgumentException
   * unless a subclass overrides them.
   */
  public int length()
  { throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list"); }

  public MetaDataItem reverse()
  { throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list"); }

}
