// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.dataquery;

import com.essbase.api.base.EssException;
import com.essbase.api.datasource.EssCube;

/** A view on a cube that runs query operations. */
public interface IEssCubeView {
    IEssOpMdxQuery createIEssOpMdxQuery() throws EssException;

    void performOperation(IEssOpMdxQuery operation) throws EssException;

    IEssMdDataSet getMdDataSet() throws EssException;

    void close() throws EssException;

    static IEssCubeView open(EssCube cube) {
        return new MdxCubeView(cube);
    }
}
