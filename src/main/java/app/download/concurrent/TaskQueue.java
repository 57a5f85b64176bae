package app.download.concurrent;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * The download pool's work queue: tasks wait here in the order they were started.
 */
public class TaskQueue<E> extends LinkedBlockingQueue<E> {
}
