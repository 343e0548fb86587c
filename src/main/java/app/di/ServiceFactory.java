/*
 * Wraps AppModule.provideService as a Dagger Factory for SpUtils: get() delegates to the static
 * provideService, which fails with the given message if the module returns null.
 */
package app.di;

import app.util.SpUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<SpUtils> {
  public final AppModule module;

  public ServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SpUtils get() {
    return provideService(module);
  }

  public static ServiceFactory create(AppModule module) {
    return new ServiceFactory(module);
  }

  public static SpUtils provideService(AppModule instance) {
    // A null from the module fails here, when the value is provided, not where it is used.
    return Preconditions.checkNotNull(
        instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
