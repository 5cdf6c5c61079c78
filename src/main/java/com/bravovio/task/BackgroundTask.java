/*
 * An abstract unit of work with a single execute method and no return value.
 */
package com.bravovio.task;

/**
 * Work that a {@link TaskExecutor} queue runs on one of its worker threads.
 */
public abstract class BackgroundTask {

    protected abstract void execute();
}
