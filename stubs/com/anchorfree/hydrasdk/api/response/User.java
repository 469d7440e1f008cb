/*
 * Stand-in for the VPN SDK (com.anchorfree.hydrasdk), which is not served here; see HydraSdk.
 */
package com.anchorfree.hydrasdk.api.response;

/** The signed-in user; the app reads nothing of it. */
public class User {
}
