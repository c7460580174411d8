/*
 * Holds the chosen server in memory only; it is null until ServerActivity sets one.
 */
package app.ads;

import net.superior.data.bean.VpnServerBean;

public class ServerState {
	private VpnServerBean currentServer;

	public VpnServerBean getCurrentServer() {
		return currentServer;
	}

	public void setCurrentServer(VpnServerBean currentServer) {
		this.currentServer = currentServer;
	}
}
