/*
 * Stand-in for the VPN SDK (com.anchorfree.hydrasdk), which is not served here; see HydraSdk.
 */
package com.anchorfree.hydrasdk.api.data;

import java.util.List;

public class ServerCredentials {
    private final List<Server> servers;

    public ServerCredentials(List<Server> servers) {
        this.servers = servers;
    }

    public List<Server> getServers() {
        return servers;
    }

    public static class Server {
        private final String address;

        public Server(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }
}
