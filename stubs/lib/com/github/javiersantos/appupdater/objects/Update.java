// Stand-in for the AppUpdater library (not available from any registry): only the members this app calls.
package com.github.javiersantos.appupdater.objects;

import java.net.URL;

public class Update {

    private final String latestVersion;
    private final URL urlToDownload;

    public Update(String latestVersion, URL urlToDownload) {
        this.latestVersion = latestVersion;
        this.urlToDownload = urlToDownload;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public Integer getLatestVersionCode() {
        return 0;
    }

    public String getReleaseNotes() {
        return "";
    }

    public URL getUrlToDownload() {
        return urlToDownload;
    }
}
