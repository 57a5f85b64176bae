package app.config.model;

/**
 * Used as an HTTP response: statusCode holds the status code, body the response text.
 */
public final class Record
{
    public String body;
    public int statusCode;

    public Record(final String body, final int statusCode)
    {
        this.body = body;
        this.statusCode = statusCode;
    }
}
