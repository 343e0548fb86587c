package app.main;

import com.lanvolix.gf.ui.main.message.MessageFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for MessageFragment; its builder below creates one per fragment instance.
 */
public interface MessageFragmentInjector extends AndroidInjector<MessageFragment> {

    interface Builder extends AndroidInjector.Factory<MessageFragment> {
    }
}
