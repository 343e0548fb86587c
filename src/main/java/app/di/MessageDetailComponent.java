/*
 * Declares an injector for a MessageDetailActivity's injected members, plus a factory type that
 * creates that injector.
 */
package app.di;

import com.lanvolix.gf.ui.main.message.detail.MessageDetailActivity;

import dagger.android.AndroidInjector;

public interface MessageDetailComponent extends AndroidInjector<MessageDetailActivity> {

    interface MessageDetailBuilder extends AndroidInjector.Factory<MessageDetailActivity> {
    }
}
