/*
 * Stand-in for OneWay's SDK error.
 */
package mobi.oneway.sdk;

public enum OnewaySdkError {
    SHOW_ERROR
}
