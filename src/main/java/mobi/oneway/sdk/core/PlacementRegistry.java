/*
 * Keeps process-wide static bookkeeping for ad placements: the state stored for each placement id,
 * the single id registered per placement type, the listener for each type, and which types have
 * asked to initialize. setPlacementState and registerPlacement fill it, and readiness queries go
 * from type to id to state. Initialization has two phases: initPlacement records a type, then
 * initAll starts a PlacementInitTask for every recorded type, and later requests start their own
 * task at once. An error passed to broadcastError is kept and replayed to later requests until
 * reset clears all maps and flags.
 */
package mobi.oneway.sdk.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.oneway.sdk.OnewayPlacementState;
import mobi.oneway.sdk.OnewaySdkError;
import mobi.oneway.sdk.base.AdMonitor;
import mobi.oneway.sdk.bridge.PublicApi;
import mobi.oneway.sdk.entry.OnewaySdkEntry;
import mobi.oneway.sdk.entry.PlacementInitTask;
import mobi.oneway.sdk.model.PlacementType;
import mobi.oneway.sdk.util.CollectionUtil;
import mobi.oneway.sdk.util.SdkLog;
import mobi.oneway.sdk.util.TaskExecutor;

public class PlacementRegistry {
    /**
     * Keyed by placement id; ids never stored here read as NOT_AVAILABLE.
     */
    private static final Map<String, OnewayPlacementState> placementStates = new HashMap<String, OnewayPlacementState>();
    /**
     * Each type maps to a list whose first element is the placement id; registerPlacement always
     * stores a one-element list.
     */
    private static final Map<PlacementType, List<String>> typesToPlacements = new HashMap<PlacementType, List<String>>();
    private static Map<PlacementType, AdMonitor> monitors = new HashMap<PlacementType, AdMonitor>();
    /**
     * Only the presence of a key matters, marking the type as requested; the Boolean value is
     * never read.
     */
    private static Map<PlacementType, Boolean> initRequested = new HashMap<PlacementType, Boolean>();

    /**
     * Set by initAll; decides whether initPlacement starts a task at once or leaves it for
     * initAll.
     */
    private static boolean initCompleted = false;
    /**
     * Sticky error from broadcastError; while set, initPlacement answers each configured request
     * with it instead of initializing.
     */
    private static OnewaySdkError initError = null;
    private static String initErrorMessage = null;

    @PublicApi
    public static void setPlacementState(String placementId, String state) {
        // valueOf needs the exact enum constant name, so an unknown or null state string throws
        // instead of being stored.
        placementStates.put(placementId, OnewayPlacementState.valueOf(state));
    }

    public static boolean isReady(String placementId) {
        return getState(placementId) == OnewayPlacementState.READY;
    }

    public static OnewayPlacementState getStateForType(PlacementType type) {
        return getState(getPlacementIdForType(type));
    }

    public static OnewayPlacementState getState(String placementId) {
        // Missing ids, including the fallback id for an unregistered type, yield NOT_AVAILABLE
        // rather than null.
        if (placementStates.containsKey(placementId)) {
            return placementStates.get(placementId);
        } else {
            return OnewayPlacementState.NOT_AVAILABLE;
        }
    }

    /**
     * Runs initPlacement on the executor, so the caller does not block on the registry lock and
     * errors reach the monitor asynchronously.
     */
    public static void initPlacementAsync(final PlacementType type, final AdMonitor monitor) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                initPlacement(type, monitor);
            }
        });
    }

    /**
     * Synchronized so the requested check and insert are atomic; the checks run in order:
     * configured, stored error, duplicate type.
     */
    private synchronized static void initPlacement(final PlacementType type, final AdMonitor monitor) {
        SdkLog.d("init placement ", type);
        if (!OnewaySdkEntry.isConfigured()) {
            SdkLog.e("The Oneway Sdk has not been configured, invoke OnewaySdk.config to config sdk first.");
            if (monitor != null) {
                monitor.onSdkError(OnewaySdkError.NOT_CONFIGURED, "The OnewaySdk has not been configured.");
            }
            return;
        }

        if (initError != null) {
            if (monitor != null) monitor.onSdkError(initError, initErrorMessage);
            return;
        }

        // A second request for the same type, even with another monitor, is rejected here and the
        // earlier monitor is kept.
        if (initRequested.containsKey(type)) {
            SdkLog.e("The init method only can be invoke one time.");
            if (monitor != null)
                monitor.onSdkError(OnewaySdkError.INITIALIZE_FAILED, "The init method only can be invoke one time.");
            return;
        }
        // If init has already completed, the task starts now; otherwise initAll starts it later.
        initRequested.put(type, true);
        if (initCompleted) {
            new PlacementInitTask(type).execute(new Void[0]);
        }

        setMonitor(type, monitor);
    }

    public synchronized static void setMonitor(PlacementType type, AdMonitor monitor) {
        monitors.put(type, monitor);
    }

    public static AdMonitor getMonitorByPlacement(String placementId) {
        PlacementType type = getTypeForPlacement(placementId);
        return getMonitor(type);
    }

    public synchronized static AdMonitor getMonitor(PlacementType type) {
        return monitors.get(type);
    }

    /**
     * Only the first id in each list is compared. Unmatched ids, null included, map to unknown.
     */
    public static PlacementType getTypeForPlacement(String placementId) {
        for (Map.Entry<PlacementType, List<String>> entry : typesToPlacements.entrySet()) {
            List<String> placements = entry.getValue();
            if (CollectionUtil.isEmpty(placements)) continue;
            if (placements.get(0).equals(placementId)) {
                return entry.getKey();
            }
        }
        return PlacementType.unknown;
    }


    /**
     * Starts one task per type requested so far, then sets initCompleted so later requests start
     * their own task directly.
     */
    public synchronized static void initAll() {
        for (Map.Entry<PlacementType, Boolean> entry : initRequested.entrySet()) {
            (new PlacementInitTask(entry.getKey())).execute(new Void[0]);
        }
        initCompleted = true;
    }

    public synchronized static void broadcastError(OnewaySdkError code, String msg) {
        initError = code;
        initErrorMessage = msg;

        // With no monitors the error is only stored, to be replayed by initPlacement.
        if (monitors.isEmpty()) return;
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Reads initError and initErrorMessage when the task runs, so each monitor gets
                // the values stored at that moment.
                for (Map.Entry<PlacementType, AdMonitor> entry : monitors.entrySet()) {
                    AdMonitor monitor = entry.getValue();
                    if (monitor != null) monitor.onSdkError(initError, initErrorMessage);
                }
            }
        });
    }

    /**
     * Clears every map and flag, so types can be requested again and registered ids are forgotten.
     */
    public static synchronized void reset() {
        initCompleted = false;
        initError = null;
        initErrorMessage = null;
        placementStates.clear();
        typesToPlacements.clear();
        monitors.clear();
        initRequested.clear();
    }

    @PublicApi
    public static void registerPlacement(Integer type, String placementId) {
        // Replaces any earlier id for the same type; registering one type with a and then b leaves
        // only b findable through getTypeForPlacement.
        typesToPlacements.put(PlacementType.fromValue(type), CollectionUtil.asList(new String[]{placementId}));
    }

    public static boolean isReadyForType(PlacementType type) {
        return getState(getPlacementIdForType(type)) == OnewayPlacementState.READY;
    }

    public static String getPlacementIdForType(PlacementType type) {
        // Unregistered types fall back to an empty id instead of null, so the result can go
        // straight to getState.
        return typesToPlacements.containsKey(type) ? typesToPlacements.get(type).get(0) : "";
    }
}
