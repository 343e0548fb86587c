/*
 * Static setter that writes a UserCache into a BaseModel's userCache field.
 */
package app.data;

import model.BaseModel;

/**
 * 给 Model 注入 UserCache
 */
public final class ModelInjector {

    public static void injectUserCache(BaseModel instance, UserCache userCache) {
        instance.userCache = userCache;
    }
}
