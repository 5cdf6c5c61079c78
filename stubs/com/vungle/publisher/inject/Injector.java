// Vungle stand-in: its generated members injectors set an object's field values to the values of their providers
// (a cycle's DelegateFactory is handed over as the provider), and its factories make an object and inject it.
package com.vungle.publisher.inject;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.Factory;
import java.util.function.Supplier;
import javax.inject.Provider;

public class Injector {
    public static <T> MembersInjector<T> create(Provider<?>... providers) {
        return object -> {
            Object[] values = new Object[providers.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = providers[i] instanceof DelegateFactory ? providers[i] : providers[i].get();
            }
            try {
                // Needs a public values field, as Injected declares; without one this throws
                // IllegalArgumentException, whereas Dagger's generated injectors set named fields
                // directly.
                object.getClass().getField("values").set(object, values);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        };
    }

    public static <T> Factory<T> made(Supplier<T> maker, MembersInjector<T> injector) {
        return () -> {
            T object = maker.get();
            injector.injectMembers(object);
            return object;
        };
    }
}
