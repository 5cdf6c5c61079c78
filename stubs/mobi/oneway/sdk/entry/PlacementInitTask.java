// Stand-in for the OneWay SDK's placement init: asks the web app to load an ad of the type.
package mobi.oneway.sdk.entry;

import mobi.oneway.sdk.bridge.EventReporter;
import mobi.oneway.sdk.model.PlacementType;

public class PlacementInitTask {
    private final PlacementType type;

    public PlacementInitTask(PlacementType type) {
        this.type = type;
    }

    public void execute(Void... unused) {
        EventReporter.getInstance().invoke("initPlacement", type.getValue());
    }
}
