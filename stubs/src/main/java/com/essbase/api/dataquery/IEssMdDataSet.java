// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.dataquery;

import com.essbase.api.base.EssException;

/** The result of an MDX query: axes and cells, the first axis varying fastest. */
public interface IEssMdDataSet {
    /** Cell type of a number. */
    int CELLTYPE_DOUBLE = 0;

    IEssMdAxis[] getAllAxes() throws EssException;

    int getCellCount() throws EssException;

    boolean isMissingCell(int cellOffset) throws EssException;

    boolean isNoAccessCell(int cellOffset) throws EssException;

    boolean isMeaninglessCell(int cellOffset) throws EssException;

    int getCellType(int cellOffset) throws EssException;

    double getCellValue(int cellOffset) throws EssException;

    String getSmartListName(int cellOffset) throws EssException;

    int getCellInfo(int cellOffset) throws EssException;

    String getFormattedValue(int cellOffset) throws EssException;
}
