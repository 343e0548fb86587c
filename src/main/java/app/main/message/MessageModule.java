package app.main.message;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.main.message.MessageDataSource;

import inject.BaseFactory;

public final class MessageModule implements BaseFactory {

    /**
     * Builds a new MessageDataSource on every call; nothing is cached.
     */
    public static MessageDataSource provideModel(RetrofitUtil retrofitUtil) {
        return new MessageDataSource(retrofitUtil);
    }
}
