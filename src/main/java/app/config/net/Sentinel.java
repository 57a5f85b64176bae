/*
 * Declares an empty final class with no fields or methods.
 */
package app.config.net;

public final class Sentinel
{
}
