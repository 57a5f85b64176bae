/*
 * Exposes one constant flag, enabled, which is always true.
 */
package app.config;

public final class Config
{
    public static final boolean enabled = Boolean.valueOf("true").booleanValue();

    static
    {
        Boolean.valueOf("true").booleanValue();
    }
}
