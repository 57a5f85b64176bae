package app.config.model;

/**
 * Used as an HTTP response: index holds the status code, name the body.
 */
public final class Record
{
    public String name;
    public int index;

    public Record(final String s, final int index)
    {
        this.name = s;
        this.index = index;
    }
}
