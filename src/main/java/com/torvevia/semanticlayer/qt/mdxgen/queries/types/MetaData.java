/*
 * Forms the base of a list-shaped metadata type whose kinds are ConsMetaData, EmptyMetaData and a
 * single-element constructor in the metadata subpackage. The head and tail accessors let a caller
 * walk the list once it knows the kind. fromTerm tries the kinds in that order. The single-element
 * class must be named by its full package, because the simple name MetaData here resolves to this
 * class.
 */
package com.torvevia.semanticlayer.qt.mdxgen.queries.types;

import aterm.ATerm;

import com.torvevia.semanticlayer.qt.mdxgen.queries.queriesAbstractType;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.ConsMetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.EmptyMetaData;

public  abstract class MetaData extends queriesAbstractType {

    public boolean isConsMetaData()
    { return false; }

    public boolean isEmptyMetaData()
    { return false; }

  public MetaDataItem getHeadMetaData() {
    throw new UnsupportedOperationException("This MetaData has no HeadMetaData");
  }

  public MetaData setHeadMetaData(MetaDataItem _arg) {
    throw new UnsupportedOperationException("This MetaData has no HeadMetaData");
  }

  /**
   * Head and tail getters throw on any kind that does not override them, so a list walk must test
   * each node's kind before stepping to its tail.
   */
  public MetaData getTailMetaData() {
    throw new UnsupportedOperationException("This MetaData has no TailMetaData");
  }

  public MetaData setTailMetaData(MetaData _arg) {
    throw new UnsupportedOperationException("This MetaData has no TailMetaData");
  }

  public static MetaData fromTerm(ATerm trm) {
    MetaData tmp;
    tmp = ConsMetaData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    tmp = EmptyMetaData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    // single-element list constructor, which shares this class's simple name
    tmp = com.torvevia.semanticlayer.qt.mdxgen.queries.types.metadata.MetaData.fromTerm(trm);
    if (tmp != null) {
      return tmp;
    }

    throw new IllegalArgumentException("This is not a MetaData " + trm);
  }

  public static MetaData fromString(String s) {
    return fromTerm(atermFactory.parse(s));
  }

  public static MetaData fromStream(java.io.InputStream stream) throws java.io.IOException  {
    return fromTerm(atermFactory.readFromFile(stream));
  }

  public int length()
  { throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list"); }

  public MetaData reverse()
  { throw new IllegalArgumentException("This " + this.getClass().getName() + " is not a list"); }

}
