// Stands in for the Appnext ad SDK's background report service: its job kinds.
package com.appnext.core.ra.services;

public class RaService {
    public enum Action {
        SendRA, DownloadingConfig, StoreRa
    }
}
