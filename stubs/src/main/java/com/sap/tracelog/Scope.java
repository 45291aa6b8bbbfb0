// Stand-in for the outside trace library (com.sap.tracelog): timed scopes written through java.util.logging.
package com.sap.tracelog;

public class Scope {
    /** An open scope: logs its start when made and its end, result and time when closed. */
    public static class Scoper {
        private final EventInfo event;
        private final String name;
        private final long start = System.nanoTime();
        private Object result;
        private Object error;
        private final java.util.Map<String, Object> vars = new java.util.LinkedHashMap<String, Object>();

        Scoper(EventInfo event, String name) {
            this.event = event;
            this.name = name;
            event.log(event.level(), "ENTER " + name, null);
        }

        public void setResult(Object result) {
            this.result = result;
        }

        /** An exception or a message telling why the scope failed. */
        public void setError(Object error) {
            this.error = error;
        }

        /** A named value written with the scope's end. */
        public void setScopeVar(String name, Object value) {
            vars.put(name, value);
        }

        public void close() {
            long millis = (System.nanoTime() - start) / 1000000L;
            String outcome = error != null ? " failed: " + error : (result != null ? " = " + result : "");
            event.log(event.level(), "EXIT " + name + outcome + (vars.isEmpty() ? "" : " " + vars) + " (" + millis + " ms)",
                    error instanceof Throwable ? (Throwable) error : null);
        }
    }

    private Scope() {
    }
}
