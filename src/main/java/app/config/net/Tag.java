package app.torranor.net;

public final class Tag
{
}
