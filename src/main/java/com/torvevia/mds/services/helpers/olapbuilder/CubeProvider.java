/*
 * Supplies a cube plus a dispose hook; the direct provider wraps a cube already in hand, while the
 * decorator forwards both calls to another provider, so a subclass can override either call and
 * keep the other delegated.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.metadata.ICube;

public interface CubeProvider
{
    ICube getCube();

    void dispose();

    class DirectCubeProvider implements CubeProvider
    {
        private final ICube cube;

        public DirectCubeProvider(ICube cube)
        {
            this.cube = cube;
        }

        @Override
        public ICube getCube()
        {
            return this.cube;
        }

        /**
         * Does nothing, so the wrapped cube stays usable after dispose.
         */
        @Override
        public void dispose()
        {
        }
    }

    /**
     * Class that is decorating a CubeProvider
     */
    class CubeProviderDecorator implements CubeProvider
    {
        private final CubeProvider cubeProvider;

        public CubeProviderDecorator(CubeProvider cubeProvider)
        {
            this.cubeProvider = cubeProvider;
        }

        @Override
        public ICube getCube()
        {
            return this.cubeProvider.getCube();
        }

        @Override
        public void dispose()
        {
            this.cubeProvider.dispose();
        }

    }
}
