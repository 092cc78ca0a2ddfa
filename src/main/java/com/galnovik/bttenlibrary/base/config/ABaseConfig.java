package com.galnovik.bttenlibrary.base.config;

import com.galnovik.bttenlibrary.application.BtApplication;
import com.galnovik.clinicserver.ServerSetting;

/**
 * The app's server settings: the subclass names the app folder and the release and debug API
 * addresses; {@link #getBaseUrl()} picks one by the application's debug flag.
 */
public abstract class ABaseConfig {

    protected abstract String getRootDir();

    protected abstract String getReleaseUrl();

    protected abstract String getDebugUrl();

    public String getBaseUrl() {
        // The flag is read on every call; HttpGetData keeps the address it got on its first call.
        return ServerSetting.url(BtApplication.getApplication().isDebug ? getDebugUrl() : getReleaseUrl());
    }
}
