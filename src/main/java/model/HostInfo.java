package model;

import java.io.Serializable;

// A host that answered the Wi-Fi scan. The devices list shows packageName as the address and appName as the host's name.
public final class HostInfo implements Serializable {
    public final String packageName;
    public final String appName;

    public HostInfo(String ip, String name) {
        this.packageName = ip;
        this.appName = name;
    }
}
