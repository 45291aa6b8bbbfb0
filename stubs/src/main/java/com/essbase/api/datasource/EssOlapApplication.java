// Stand-in for the multidimensional database client API: an in-memory outline and cells, see README.
package com.essbase.api.datasource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** An application: a named group of cubes on a server. Applications are created in this process. */
public class EssOlapApplication {
    private static final Map<String, List<EssOlapApplication>> SERVERS = new ConcurrentHashMap<>();

    private final String name;
    private final List<EssCube> cubes = new ArrayList<>();

    private EssOlapApplication(String name) {
        this.name = name;
    }

    /** Creates an application on a server. */
    public static synchronized EssOlapApplication create(String serverName, String name) {
        EssOlapApplication application = new EssOlapApplication(name);
        SERVERS.computeIfAbsent(serverName, k -> new ArrayList<>()).add(application);
        return application;
    }

    public static synchronized List<EssOlapApplication> of(String serverName) {
        return new ArrayList<>(SERVERS.getOrDefault(serverName, new ArrayList<>()));
    }

    public static EssCube findCube(String serverName, String applicationName, String cubeName) {
        for (EssOlapApplication application : of(serverName))
            if (application.getName().equalsIgnoreCase(applicationName))
                for (EssCube cube : application.getCubes())
                    if (cube.getName().equalsIgnoreCase(cubeName))
                        return cube;
        return null;
    }

    public EssCube addCube(String cubeName) {
        EssCube cube = new EssCube(name, cubeName);
        cubes.add(cube);
        return cube;
    }

    public String getName() {
        return name;
    }

    public List<EssCube> getCubes() {
        return cubes;
    }
}
