// Stand-in for AppUpdate (com.azhon.appupdate): the options of an app update download; only the install page one is acted on.
package com.azhon.appupdate.config;

public class UpdateConfiguration {

    private boolean jumpInstallPage = true;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateConfiguration setDialogButtonTextColor(int color) {
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        return this;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }
}
