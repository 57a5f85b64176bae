package app.download.task.db;

/**
 * Extra data attached to a download task.
 */
public class ExtraData {
}
