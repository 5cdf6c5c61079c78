// Stand-in for the OneWay SDK's player port: holds the player state that the video view sets.
package mobi.oneway.sdk.port;

public class Player {
    private static int state;

    public static void setState(int newState) {
        state = newState;
    }
}
