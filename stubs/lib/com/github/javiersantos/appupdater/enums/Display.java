// Stand-in for the AppUpdater library (not available from any registry): only the members this app calls.
package com.github.javiersantos.appupdater.enums;

public enum Display {
    DIALOG
}
