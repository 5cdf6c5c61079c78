package dagger.internal;

import dagger.Lazy;

import javax.inject.Provider;

public final class SingleCheck<T> implements Lazy<T>, Provider<T> {
  /**
   * A sentinel, so a null returned by the factory still counts as initialized.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Factory<T> factory;
  private volatile Object instance = UNINITIALIZED;

  private SingleCheck(Factory<T> factory) {
    assert factory != null;
    this.factory = factory;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Read before the check. A thread that still sees UNINITIALIZED read the factory before it was
    // nulled.
    Factory<T> factory = this.factory;

    // Single unlocked check, so racing threads may each call factory.get() and the last write
    // wins.
    if (instance == UNINITIALIZED) {
      instance = factory.get();
      // Null out the reference to the factory. We are never going to need it again, so we can
      // make it eligible for GC.
      this.factory = null;
    }

    return (T) instance;
  }

  /** Returns a {@link Provider} that caches the value from the given delegate provider. */
  public static <T> Provider<T> provider(Factory<T> factory) {
    return new SingleCheck<T>(Preconditions.checkNotNull(factory));
  }
}
