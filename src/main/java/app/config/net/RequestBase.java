/*
 * Pairs a mutable string parameter map with a TaskConfig-typed info value.
 */
package app.config.net;

import java.util.HashMap;

import net.torranor.TaskConfig;

public class RequestBase<K extends TaskConfig>
{
    public final HashMap<String, String> params = new HashMap<>();

    public K info;
}
