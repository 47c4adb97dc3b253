// Stand-in for the Qiniu cloud storage SDK's upload configuration: which hosts an upload goes to.
// The SDK is not in this build; the app's upload helper keeps the files on this device.
package com.qiniu.android.storage;

public class Configuration {

    public final String host;
    public final String backupHost;

    public Configuration(String host, String backupHost) {
        this.host = host;
        this.backupHost = backupHost;
    }
}
