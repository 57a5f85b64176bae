package app.core.host;

/**
 * An item of a group, as found by {@link GroupHost#findGroupItemUnder(int, int)}.
 */
public interface GroupItem {
}
