// Stand-in for the repository proxy (outside code): a map of texts as the proxy hands it out.
package com.bo.repo_proxy.serialization;

import java.util.HashMap;

public class MapStringString {

    public HashMap<String, String> items = new HashMap<>();
}
