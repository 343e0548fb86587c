package app.main.message.detail;

import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.main.message.detail.MessageDetailDataSource;

import inject.BaseFactory;

public final class MessageDetailModule implements BaseFactory {

    /**
     * Builds a new MessageDetailDataSource on every call; nothing is cached.
     */
    public static MessageDetailDataSource provideModel(RetrofitUtil retrofitUtil) {
        return new MessageDetailDataSource(retrofitUtil);
    }
}
