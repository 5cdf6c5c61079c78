// Stand-in for the OneWay SDK's placement types, numbered as the web app names them.
package mobi.oneway.sdk.model;

public enum PlacementType {
    unknown(0), rewarded(1), interstitial(2);

    private final int value;

    PlacementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static PlacementType fromValue(Integer value) {
        for (PlacementType type : values()) {
            if (value != null && type.value == value) return type;
        }
        return unknown;
    }
}
