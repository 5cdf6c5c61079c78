// Stand-in for the OneWay SDK's error kinds.
package mobi.oneway.sdk;

public enum OnewaySdkError {
    NOT_CONFIGURED, INITIALIZE_FAILED, INVALID_ARGUMENT, INIT_SANITY_CHECK_FAIL, NOT_INITIALIZED, SHOW_ERROR, INTERNAL_ERROR
}
