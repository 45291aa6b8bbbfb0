// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.dataquery;

/** An MDX query operation; the stand-in reads the query text and ignores the output options. */
public interface IEssOpMdxQuery {
    /** How result members are identified. */
    enum EEssMemberIdentifierType { NAME, ALIAS, UNIQUE_NAME }

    void setQuerySpec(String query);

    String getQuerySpec();

    void setXMLAMode(boolean xmlaMode);

    void setMemberIdentifierType(EEssMemberIdentifierType type);

    void setNeedFormattedCellValue(boolean need);

    void setNeedSmartlistName(boolean need);

    void setNeedFormatString(boolean need);

    void setNeedCellAttributes(boolean need);

    void setNeedMeaninglessCells(boolean need);
}
