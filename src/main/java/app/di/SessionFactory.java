/*
 * Wraps AppModule.provideSession as a Dagger Factory for UserCache: get() delegates to the static
 * provideSession, which fails with the given message if the module returns null.
 */
package app.di;

import app.data.UserCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<UserCache> {
  public final AppModule module;

  public SessionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserCache get() {
    return provideSession(module);
  }

  public static SessionFactory create(AppModule module) {
    return new SessionFactory(module);
  }

  public static UserCache provideSession(AppModule instance) {
    // A null from the module fails here, when the value is provided, not where it is used.
    return Preconditions.checkNotNull(
        instance.provideSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
