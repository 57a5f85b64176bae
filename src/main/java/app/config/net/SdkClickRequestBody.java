/*
 * Empty final class with no fields or methods, so instances carry no data.
 */
package app.config.net;

public final class SdkClickRequestBody
{
}
