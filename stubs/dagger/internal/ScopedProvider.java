// Stand-in for dagger.internal.ScopedProvider (gone from dagger after 2.2): DoubleCheck keeps the binding's one instance.
package dagger.internal;

import javax.inject.Provider;

public final class ScopedProvider {
    public static <T> Provider<T> create(Factory<T> factory) {
        return DoubleCheck.provider(factory);
    }
}
