package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import crypto.CryptoUtil;
import app.storage.EnvironmentUtil;
import app.storage.SharedPrefsHelper;
import app.storage.SystemConfigFiles;
import text.StringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Handles encrypted values kept either in shared preferences or in system configuration files.
 */
public class a_2 {

  /**
   * Retrieves a decrypted value from shared preferences or {@code null} if the value does not exist.
   *
   * @param context The context to use to retrieve the shared preference.
   * @param className The name of the shared preference file.
   * @param propertyName The name of the property to look up.
   */
  public static String a(
      Context context,
      String className,
      String propertyName) {
    // A null context or an empty file or property name returns null without touching storage.
    if (context == null
        || StringUtil.isEmpty(className)
        || StringUtil.isEmpty(propertyName)) {
      return null;
    }
    try {
      String string =
          SharedPrefsHelper.getString(context, className, propertyName, "");

      // The lookup defaults to an empty string, so a missing key returns null and decryption is
      // skipped.
      if (StringUtil.isEmpty(string)) {
        return null;
      }
      // Any failure while reading or decrypting is swallowed and returns null, the same as a
      // missing value.
      return CryptoUtil.decrypt(CryptoUtil.getKey(), string);
    } catch (Throwable ignored) {
    }
    return null;
  }

  /**
   * Retrieves a decrypted value from system configuration files or {@code null} if the value does
   * not exist.
   *
   * @param className The name of the system configuration.
   * @param propertyName The name of the property to look up.
   */
  public static String a(
      String className,
      String propertyName) {
    // Takes the class lock also held by the writer below, so a read never overlaps a write to the
    // same configuration.
    synchronized (a_2.class) {
      if (StringUtil.isEmpty(className)
          || StringUtil.isEmpty(propertyName)) {
        return null;
      }
      try {

        String systemProperty =
            SystemConfigFiles.readSystemConfig(className);
        if (StringUtil.isEmpty(systemProperty)) {
          return null;
        }
        JSONObject json = new JSONObject(systemProperty);
        // getString throws when the key is absent, and the catch below turns that into null.
        String value = json.getString(propertyName);
        if (StringUtil.isEmpty(value)) {
          return null;
        }
        return CryptoUtil.decrypt(CryptoUtil.getKey(), value);
      } catch (Throwable ignored) {
      }
      return null;
    }
  }

  /**
   * Encrypts the given value and stores it in shared preferences under the given file and property
   * name if both names are non-empty and the given context is non-null.
   */
  public static void a(
      Context ctx,
      String className,
      String propertyName,
      String additionalData) {
    // A null context or empty names make this a no-op. The value itself is not checked before
    // encryption.
    if (StringUtil.isEmpty(className)
        || StringUtil.isEmpty(propertyName)
        || ctx == null) {
      return;
    }
    try {
      String encoded = CryptoUtil.encrypt(CryptoUtil.getKey(), additionalData);
      Map<String, String> storedMap = new HashMap<>();
      // The map holds a single entry, so only this property is passed for writing.
      storedMap.put(propertyName, encoded);
      SharedPrefsHelper.putStrings(ctx, className, storedMap);

    } catch (Throwable ignored) {
    }
  }

  /**
   * Builds the JSON holding the encrypted value, then clears the system property and deletes the
   * configuration file on external storage for the given name.
   */
  public static void a(
      String className,
      String propertyName,
      String additionalData) {
    synchronized (a_2.class) {

      // Empty names return before the lock's work starts, so no file or property is touched.
      if (StringUtil.isEmpty(className)
          || StringUtil.isEmpty(propertyName)
          ) {
        return;
      }
      try {

        String systemConfig = SystemConfigFiles.readSystemConfig(className);

        JSONObject json = new JSONObject();
        // The existing configuration is read first so its other properties are kept. Content that
        // does not parse is replaced by an empty object instead of failing the whole call.
        if (StringUtil.isNotEmpty(systemConfig)) {
          try {
            json = new JSONObject(systemConfig);
          } catch (Exception e) {
            json = new JSONObject();
          }
        }
        json.put(propertyName, CryptoUtil.encrypt(CryptoUtil.getKey(), additionalData));

        json.toString();

        try {
          // Runs in its own try, so a failure here still lets the file deletion run.
          System.clearProperty(className);
        } catch (Throwable ignored) {
        }
        if (EnvironmentUtil.isExternalStorageAvailable()) {
          // For example, the name "abc" gives ".SystemConfig/abc" under the external storage root.
          String path = ".SystemConfig" + File.separator + className;

          try {

            if (EnvironmentUtil.isExternalStorageAvailable()) {
              File file = new File(Environment.getExternalStorageDirectory(), path);

              // Only a regular file is deleted. A directory at this path is left in place.
              if (file.exists() && file.isFile()) {
                file.delete();
              }
            }
          } catch (Exception ignored) {
          }
        }
      } catch (Throwable ignored) {
      }
    }
  }
}
