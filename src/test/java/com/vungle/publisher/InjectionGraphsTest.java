/*
 * Builds the SDK's two injection graphs by hand from their modules, and also through
 * VunglePub.init, then checks what they put into injected objects' values arrays. The checks cover
 * shared versus fresh instances, the context and app id carried through, and that every reachable
 * request factory holds the configured base URL. reach walks everything an injected object leads
 * to, following providers, and of picks one type's instances from that walk, failing when there
 * are none. No state is shared between tests beyond the application context and the base URL.
 */
package com.vungle.publisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.vungle.publisher.env.SdkConfig;
import com.vungle.publisher.inject.EndpointModule;
import com.vungle.publisher.inject.Injected;
import com.vungle.publisher.location.AndroidLocation;
import com.vungle.publisher.net.http.ReportExceptionsHttpRequest;
import com.vungle.publisher.protocol.RequestConfigHttpRequest;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InjectionGraphsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The factories are compared with ==, so they must keep this very string instance passed to
     * setVungleBaseUrl, not an equal copy.
     */
    private final String baseUrl = "http://127.0.0.1:9/vungle/";

    @Test
    public void olderGraphInjectsFromItsModules() {
        VungleComponentImpl.Builder builder = VungleComponentImpl.builder();
        builder.coreModule = new CoreModule(context);
        builder.idStrategyModule = new IdStrategyModule();
        builder.endpointModule = new EndpointModule().setVungleBaseUrl(baseUrl);
        // The builder's fields are set directly and then handed to the graph's constructor; the
        // byte argument is always zero here.
        VungleComponentImpl graph = new VungleComponentImpl(builder, (byte) 0);

        VunglePubBase pub = new VunglePubBase(), again = new VunglePubBase();
        graph.inject(pub);
        graph.inject(again);
        assertSame(context, pub.values[11]);
        // Injecting twice shows which bindings are shared: values[9] is one object for both.
        // AndroidLocation's values[0] is made anew per injection, yet each one is built around the
        // same context.
        assertSame(pub.values[9], again.values[9]);
        AndroidLocation one = new AndroidLocation(), two = new AndroidLocation();
        graph.inject(one);
        graph.inject(two);
        assertNotSame(one.values[0], two.values[0]);
        assertSame(context, ((Injected) one.values[0]).values[0]);

        Set<Object> reached = reach(pub);
        // Exactly one SdkConfig anywhere in the reached graph, and that one being the object pub
        // holds, shows that nothing builds a second copy.
        assertEquals(Collections.singletonList(pub.values[9]), of(reached, SdkConfig.class));
        Injected adapter = (Injected) ((Injected) ((Injected) pub.values[9]).values[0]).values[0];
        // Three hops down from pub's values[9], the provider at values[2] hands back pub's own
        // values[0], so both paths reach one instance.
        assertSame(pub.values[0], ((Provider<?>) adapter.values[2]).get());
        // Every reached factory of each request type must hold the EndpointModule's base URL, and
        // of fails first if none is reached.
        assertTrue(of(reached, RequestConfigHttpRequest.Factory.class).stream().allMatch(f -> f.values[3] == baseUrl));
        assertTrue(of(reached, ReportExceptionsHttpRequest.Factory.class).stream().allMatch(f -> f.values[1] == baseUrl));
    }

    @Test
    public void newerGraphInjectsFromItsModules() {
        PublisherComponent.Builder builder = PublisherComponent.builder();
        builder.sdkModule = new SdkModule(context, "app-1");
        builder.deviceIdModule = new DeviceIdModule();
        builder.endpointModule = new EndpointModule().setVungleBaseUrl(baseUrl);
        PublisherComponent graph = new PublisherComponent(builder, (byte) 0);

        WebAdFragment one = new WebAdFragment(), two = new WebAdFragment();
        graph.inject(one);
        graph.inject(two);
        assertSame(context, one.values[5]);
        assertSame(one.values[3], two.values[3]);
        // values[3] is shared across the two fragments, while values[8] is made per injection.
        assertNotSame(one.values[8], two.values[8]);

        NetworkInfo network = new NetworkInfo();
        graph.inject(network);
        Injected receiver = (Injected) network.values[1];
        // The receiver and the NetworkInfo point at each other through a provider. Getting it
        // yields a NetworkInfo whose values[1] is the same receiver, so the cycle closes on one
        // instance.
        assertSame(receiver, ((NetworkInfo) ((Provider<?>) receiver.values[1]).get()).values[1]);

        VunglePubBase pub = new VunglePubBase();
        graph.inject(pub);
        Set<Object> reached = reach(pub);
        assertEquals(Collections.singletonList(pub.values[0]), of(reached, AdManager.class));
        // pub's values[2] holds first the app id given to SdkModule.
        assertEquals("app-1", ((Injected) pub.values[2]).values[0]);
        assertTrue(of(reached, LocalAdHttpRequest.Factory.class).stream().allMatch(f -> f.values[3] == baseUrl));
        assertTrue(of(reached, TrackingHttpRequest.Factory.class).stream().allMatch(f -> f.values[1] == baseUrl));
    }

    @Test
    public void initialisingTheOlderCallFormBuildsItsGraph() {
        VunglePub pub = new VunglePub();
        // The two-argument init reports true and has already injected the passed context into pub
        // itself.
        assertTrue(pub.init(context, "app-1"));
        assertSame(context, pub.values[11]);
    }

    @Test
    public void initialisingThePlacementCallFormBuildsItsGraph() {
        VunglePub pub = new VunglePub();
        pub.init(context, "app-1", new String[] {"placement-1"}, new VungleInitListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
        // The placement form finishes its set-up on the main looper, so the looper is idled before
        // the app id is read. The listener's callbacks are empty and go unchecked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("app-1", ((Injected) pub.values[2]).values[0]);
    }

    /** Every object reachable from root through injected values; a cycle's provider is resolved once. */
    private static Set<Object> reach(Object root) {
        // An identity set, so distinct but equal objects count apart and a cycle stops at its
        // first repeat.
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        Deque<Object> todo = new ArrayDeque<>(Collections.singleton(root));
        while (!todo.isEmpty()) {
            Object object = todo.pop();
            if (!seen.add(object)) continue;
            // A provider stands for whatever its get returns, and the seen check means get runs
            // once per provider. Objects that are neither providers nor Injected add nothing, nor
            // does an Injected with null values; null entries are skipped.
            if (object instanceof Provider) todo.push(((Provider<?>) object).get());
            else if (object instanceof Injected && ((Injected) object).values != null) {
                Arrays.stream(((Injected) object).values).filter(Objects::nonNull).forEach(todo::push);
            }
        }
        return seen;
    }

    private static <T extends Injected> List<T> of(Set<Object> reached, Class<T> type) {
        List<T> found = reached.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
        // The type's simple name is the failure message when nothing of that type was reached.
        assertTrue(type.getSimpleName(), !found.isEmpty());
        return found;
    }
}
