/*
 * Empty final class that RequestTask uses as the parse target for click replies.
 */
package app.config.net;

public final class SdkClickResponse
{
}
