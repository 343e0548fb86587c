/*
 * Marker presenter contract for login; it adds nothing to IPresenter.
 */
package com.lanvolix.gf.ui.login;

import com.common.library.interfaces.IPresenter;

public interface LoginContract extends IPresenter {}
