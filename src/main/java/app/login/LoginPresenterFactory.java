package app.login;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.login.LoginPresenter;

import app.network.service.RegisterService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LoginPresenter from a RetrofitUtil and a RegisterService provider.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<RetrofitUtil> retrofitUtilProvider;
  private final Provider<RegisterService> registerServiceProvider;

  public LoginPresenterFactory(Provider<RetrofitUtil> retrofitUtilProvider,
      Provider<RegisterService> registerServiceProvider) {
    this.retrofitUtilProvider = retrofitUtilProvider;
    this.registerServiceProvider = registerServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    // Both providers are read on every call, so each get() returns a new LoginPresenter.
    return newInstance(retrofitUtilProvider.get(), registerServiceProvider.get());
  }

  /**
   * Lets callers that already hold both dependencies skip the providers; argument order matches
   * the LoginPresenter constructor.
   */
  public static LoginPresenter newInstance(RetrofitUtil retrofitUtil, RegisterService registerService) {
    return new LoginPresenter(retrofitUtil, registerService);
  }
}
