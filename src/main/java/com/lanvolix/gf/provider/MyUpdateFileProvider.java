/*
 * Empty subclass of the androidx FileProvider that adds no behaviour of its own.
 */
package com.lanvolix.gf.provider;

import androidx.core.content.FileProvider;

public class MyUpdateFileProvider extends FileProvider {

}
