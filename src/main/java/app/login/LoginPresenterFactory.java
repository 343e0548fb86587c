package app.login;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.login.LoginModel;

import app.network.service.RegisterService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the login screen's LoginModel from a RetrofitUtil and a RegisterService provider.
 */
public final class LoginPresenterFactory implements Factory<LoginModel> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;
  private final Provider<RegisterService> registerServiceProvider;

  public LoginPresenterFactory(Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<RegisterService> registerServiceProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.registerServiceProvider = registerServiceProvider;
  }

  @Override
  public LoginModel get() {
    // Both providers are read on every call, so each get() returns a new LoginModel.
    return provideModel(retrofitUtilProvider.get(), registerServiceProvider.get());
  }

  /**
   * Lets callers that already hold both dependencies skip the providers; argument order matches
   * the LoginModel constructor.
   */
  public static LoginModel provideModel(RetrofitUtil retrofitUtil, RegisterService registerService) {
    return new LoginModel(retrofitUtil, registerService);
  }
}
