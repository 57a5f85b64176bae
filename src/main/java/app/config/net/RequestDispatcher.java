/*
 * Owns an executor picked by queue type and sends each request outcome to the main thread as a
 * ResultReporter.
 */
package app.config.net;

import app.channel.report.SdkClickReporter;
import app.config.thread.ThreadManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestDispatcher
{
    public ExecutorService executor;

    public RequestDispatcher(final int queueType)
    {
        // Type 0 gives a cached pool and type 1 a single-thread executor; any other value leaves
        // executor null.
        switch (queueType)
        {
            case 0:
            {
                executor = Executors.newCachedThreadPool();
                break;
            }
            case 1:
            {
                executor = Executors.newSingleThreadExecutor();
            }
        }
    }

    public final void postResult(final SdkClickReporter request, final Object data, final int errorCode)
    {
        // ThreadManager type 2 is the main-thread handler, so the report runs there with no delay.
        ThreadManager.postTask(2, new ResultReporter(this, request, data, errorCode), 0L);
    }
}
