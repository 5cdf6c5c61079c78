// Stand-in for the OneWay SDK's host lookup errors.
package mobi.oneway.sdk.constants;

public enum ResolveError {
    INVALID_HOST, UNKNOWN_HOST, UNEXPECTED_EXCEPTION, TIMEOUT
}
