/*
 * Callback contract for an update being available, downloaded, or failed.
 */
package com.lordalia.app.lock.updater;

public interface UpdateListener {
    void onUpdateAvailable();
    void onUpdateDownloaded();
    void onUpdateFailed();
}
