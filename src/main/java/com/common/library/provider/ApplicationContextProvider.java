/*
 * ContentProvider used only for its startup hook. onCreate stores the provider's context in the
 * static appContext and runs AppInitializer.init(), while delete, getType, insert, query and
 * update just return null or 0.
 */
package com.common.library.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import startup.AppInitializer;

public class ApplicationContextProvider extends ContentProvider {
    /**
     * Assigned in onCreate; anything that reads it before that sees null.
     */
    public static Context appContext;

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        appContext = getContext();
        Log.e("test", "mContext == null ? " + (appContext == null));
        AppInitializer.init();
        return false;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
