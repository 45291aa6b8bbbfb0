// Stand-in for the RFC connector library (JCo): an in-process replacement with no network, see README.
package com.sap.conn.jco;

import com.torvevia.olapstandin.BwFunctionModules;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The function modules a system offers: those of the stand-in BW system (BwFunctionModules), there
 * once a destination is opened, and any module registered in this process; an unknown name gives null.
 */
public class JCoRepository {
    /**
     * Static, so shared by all repositories; JCo repositories read function metadata from each
     * destination's system.
     */
    private static final Map<String, JCoFunctionHandler> MODULES = new ConcurrentHashMap<>();

    static {
        BwFunctionModules.register();
    }

    JCoRepository() {
    }

    public static void registerFunction(String name, JCoFunctionHandler module) {
        MODULES.put(name, module);
    }

    public JCoFunction getFunction(String name) throws JCoException {
        JCoFunctionHandler module = MODULES.get(name);
        return module == null ? null : new JCoFunction(name, module);
    }
}
