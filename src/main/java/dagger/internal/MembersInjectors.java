package dagger.internal;

import dagger.MembersInjector;

/**
 * Static-factory methods for {@link MembersInjector} that handle boilerplate.
 *
 */
public final class MembersInjectors {
  /** Injects the requested members of an instance and returns it. */
  public static <T> T injectMembers(MembersInjector<T> membersInjector, T instance) {
    membersInjector.injectMembers(instance);
    return instance;
  }

  /** Returns a {@code MembersInjector} implementation that injects no members. */
  public static <T> MembersInjector<T> noOp() {
    @SuppressWarnings("unchecked")
    MembersInjector<T> result = (MembersInjector<T>) NoOpMembersInjector.INSTANCE;
    return result;
  }

  /**
   * An enum singleton, so one shared instance serves every type through noOp's unchecked cast.
   */
  private enum NoOpMembersInjector implements MembersInjector<Object> {
    INSTANCE;

    @Override
    public void injectMembers(Object instance) {
      // Injects nothing but still rejects a null instance.
      Preconditions.checkNotNull(instance);
    }
  }

  @SuppressWarnings("unchecked")
  public static <T> MembersInjector<T> delegatingTo(MembersInjector<? super T> delegate) {
    // The cast holds because an injector accepting any supertype of T also accepts T.
    return (MembersInjector<T>) Preconditions.checkNotNull(delegate);
  }

  // static utility methods
  private MembersInjectors() {}
}
