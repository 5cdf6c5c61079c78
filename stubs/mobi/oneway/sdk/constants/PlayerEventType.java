// Stand-in for the OneWay SDK's video player events.
package mobi.oneway.sdk.constants;

public enum PlayerEventType {
    GENERIC_ERROR, PREPARE_ERROR, COMPLETED, PLAY, INFO, PAUSE_ERROR, PAUSE, SEEKTO_ERROR, SEEKTO, STOP, PREPARED, PROGRESS, ILLEGAL_STATE
}
