/*
 * Named task setting that starts out enabled.
 */
package net.torranor;

public class TaskConfig {
    public String name;
    public boolean enabled = true;
    public TaskConfig(String name){
        this.name = name;
    }
}
