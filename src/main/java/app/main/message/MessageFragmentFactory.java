package app.main.message;

import com.lanvolix.gf.ui.main.message.MessageFragment;

import inject.BaseFactory;

public final class MessageFragmentFactory implements BaseFactory {

    /**
     * Returns a new MessageFragment on every call; nothing is cached.
     */
    public static MessageFragment newFragment() {
        return new MessageFragment();
    }
}
