// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.domain;

import com.essbase.api.base.EssException;
import com.essbase.api.dataquery.IEssCubeView;
import com.essbase.api.datasource.EssCube;
import com.essbase.api.datasource.EssOlapApplication;
import com.essbase.api.datasource.IEssOlapServer;

/** The servers a signed-on user reaches. */
public interface IEssDomain {
    IEssOlapServer getOlapServer(String serverName) throws EssException;

    IEssCubeView openCubeView(String viewName, String serverName, String applicationName, String cubeName)
            throws EssException;

    /** The domain of one user. */
    final class Domain implements IEssDomain {
        private final String user;
        private String lastServer;

        public Domain(String user) {
            this.user = user;
        }

        public IEssOlapServer getOlapServer(String serverName) {
            lastServer = serverName;
            return IEssOlapServer.of(serverName, user);
        }

        /** Looks the cube up on the named server, or on the server last asked for. */
        public IEssCubeView openCubeView(String viewName, String serverName, String applicationName, String cubeName)
                throws EssException {
            EssCube cube = EssOlapApplication.findCube(serverName, applicationName, cubeName);
            if (cube == null && lastServer != null)
                cube = EssOlapApplication.findCube(lastServer, applicationName, cubeName);
            if (cube == null)
                throw new EssException("Cube " + applicationName + "." + cubeName + " does not exist");
            return IEssCubeView.open(cube);
        }
    }
}
