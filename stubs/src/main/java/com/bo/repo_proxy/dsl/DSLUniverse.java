// Stand-in for the repository proxy (outside code): a semantic layer file of that type.
package com.bo.repo_proxy.dsl;

public class DSLUniverse extends DSLFile {
}
