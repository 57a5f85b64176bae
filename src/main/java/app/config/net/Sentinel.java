package app.torranor.net;

/**
 * Carries no state or behaviour.
 */
public final class Sentinel
{
}
