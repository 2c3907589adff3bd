// Stand-in for the UC game SDK's lifecycle events.
package cn.uc.gamesdk.sa.iface.open;

public enum ActivityLifeCycle {
    LIFE_ON_CREATE, LIFE_ON_PAUSE, LIFE_ON_RESUME
}
