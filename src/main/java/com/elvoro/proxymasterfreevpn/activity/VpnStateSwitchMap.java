/*
 * Switch table for VPNState, built once when the class loads and indexed by ordinal, so a switch
 * on it does not depend on the enum's declared order.
 */
package com.elvoro.proxymasterfreevpn.activity;

import com.anchorfree.hydrasdk.vpnservice.VPNState;

/**
 * Maps VPNState ordinals to the case numbers that VpnStateCallback switches on. Any state not listed
 * keeps 0 and falls to its default branch.
 */
class VpnStateSwitchMap {
    /**
     * Sized from values() when the class loads, so every ordinal, including any state added to the
     * enum, has a slot.
     */
    static final int[] vpnstaarray = new int[VPNState.values().length];

    static {
        vpnstaarray[VPNState.IDLE.ordinal()] = 1;
        vpnstaarray[VPNState.CONNECTED.ordinal()] = 2;
        vpnstaarray[VPNState.CONNECTING_VPN.ordinal()] = 3;
        vpnstaarray[VPNState.CONNECTING_CREDENTIALS.ordinal()] = 4;
        vpnstaarray[VPNState.CONNECTING_PERMISSIONS.ordinal()] = 5;
        // The guard lets the table still load if the PAUSED constant is absent from VPNState.
        try {
            vpnstaarray[VPNState.PAUSED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
    }
}
