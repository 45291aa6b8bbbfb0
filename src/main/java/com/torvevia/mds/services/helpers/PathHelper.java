/*
 * Escaped path joining and splitting. createPath writes each name and puts the escape before any
 * separator or escape character; split undoes this, so names that contain the separator survive a
 * round trip. With separator '/' and escape '\', the names "a/b" and "c" become a\/b/c, and split
 * returns "a/b" and "c" again.
 */
package com.torvevia.mds.services.helpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds and splits paths of names, such as business item paths: the names are joined by a
 * separator, and a separator or escape character inside a name is preceded by the escape.
 */
public final class PathHelper
{
    private PathHelper()
    {
    }

    public static String createPath(char separator, char escape, String... nodes)
    {
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < nodes.length; i++)
        {
            if (i > 0)
            {
                path.append(separator);
            }
            for (char c : nodes[i].toCharArray())
            {
                if (c == separator || c == escape)
                {
                    path.append(escape);
                }
                path.append(c);
            }
        }
        return path.toString();
    }

    /**
     * Splits a path into its names; an escape character makes the next character part of the name.
     */
    public static String[] split(char separator, char escape, String path)
    {
        List<String> nodes = new ArrayList<String>();
        StringBuilder node = new StringBuilder();
        for (int i = 0; i < path.length(); i++)
        {
            char c = path.charAt(i);
            // An escape with no character after it is kept as an ordinary character, and an empty
            // path yields one empty name.
            if (c == escape && i + 1 < path.length())
            {
                node.append(path.charAt(++i));
            }
            else if (c == separator)
            {
                nodes.add(node.toString());
                node.setLength(0);
            }
            else
            {
                node.append(c);
            }
        }
        nodes.add(node.toString());
        return nodes.toArray(new String[nodes.size()]);
    }
}
