/*
 * Wraps AppModule.provideRetrofitUtil as a Dagger Factory: get() delegates to the static
 * provideRetrofitUtil, which fails with the given message if the module returns null.
 */
package app.di;

import com.lanvolix.gf.network.RetrofitUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitUtilFactory implements Factory<RetrofitUtil> {
  public final AppModule module;

  public RetrofitUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitUtil get() {
    return provideRetrofitUtil(module);
  }

  public static RetrofitUtilFactory create(AppModule module) {
    return new RetrofitUtilFactory(module);
  }

  public static RetrofitUtil provideRetrofitUtil(AppModule instance) {
    // A null from the module fails here, when the value is provided, instead of later where it is
    // used.
    return Preconditions.checkNotNull(
        instance.provideRetrofitUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
