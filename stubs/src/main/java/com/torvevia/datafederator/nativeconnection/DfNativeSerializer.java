// Stand-in for the federation native connection API: a native connection (name, type, connect string of its
// source) saved to and loaded from the content of its repository object, deployed through a source definer.
package com.torvevia.datafederator.nativeconnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import com.torvevia.datafederator.sourcedefiner.DataFederatorSourceDefiner;
import com.torvevia.datafederator.sourcedefiner.connection.QueryServerConnectionFactory;
import com.torvevia.datafederator.sourcedefiner.definers.csbased.CSBasedSourceDefiner;

public class DfNativeSerializer {

    private final Properties content = new Properties();
    private QueryServerConnectionFactory factory;
    private String catalog;

    public static DfNativeSerializer create() {
        return new DfNativeSerializer();
    }

    public void load(QueryServerConnectionFactory factory, InputStream in) throws IOException {
        this.factory = factory;
        content.load(in);
    }

    public void save(OutputStream out) throws IOException {
        content.store(out, null);
    }

    public String getName() {
        return content.getProperty("name");
    }

    public String getType() {
        return content.getProperty("type");
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public DataFederatorSourceDefiner getSourceDefiner() {
        return new CSBasedSourceDefiner(factory, content.getProperty("connectString"));
    }
}
