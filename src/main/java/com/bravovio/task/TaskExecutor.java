/*
 * Keeps a static map from queue name to executor service, guarded by the class lock. createQueue
 * adds a queue only once. submit creates a one-worker queue when the name is new and then runs the
 * task there.
 */
package com.bravovio.task;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Named queues of worker threads. A queue is made by createQueue, or with one worker by the first
 * submit that names it.
 */
public class TaskExecutor {
    private static final HashMap<String, ExecutorService> queues = new HashMap<String, ExecutorService>();

    /**
     * A worker count below 1 gives a queue that starts a thread for each task waiting.
     */
    public static synchronized void createQueue(final String name, int workers) {
        // An existing name keeps the worker count it was first made with, so a later call with
        // another count changes nothing.
        if (queues.containsKey(name)) {
            return;
        }
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, name);
            // Daemon threads do not keep the process alive when only queue workers are left.
            thread.setDaemon(true);
            return thread;
        };
        queues.put(name, workers < 1 ? Executors.newCachedThreadPool(factory) : Executors.newFixedThreadPool(workers, factory));
    }

    public static synchronized void submit(String name, final BackgroundTask task) {
        createQueue(name, 1);
        queues.get(name).execute(task::execute);
    }
}
