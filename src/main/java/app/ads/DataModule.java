/*
 * Parses the bundled server list on every getServers call and returns a new list each time, while
 * the chosen server is kept in one ServerState. Callers index into the list they received, so the
 * list a caller displayed has to be the one it indexes.
 */
package app.ads;

import android.content.Context;

import net.superior.data.bean.VpnServerBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The servers shipped in assets/servers.json and the chosen one.
 */
public class DataModule {
	private final ServerState serverState = new ServerState();

	public ServerState getServerState() {
		return serverState;
	}

	public List<VpnServerBean> getServers(Context context) {
		try (InputStream in = context.getAssets().open("servers.json")) {
			// The \A delimiter matches only at the start of the input, so next returns the whole
			// file as a single token.
			JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			List<VpnServerBean> servers = new ArrayList<>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject server = array.getJSONObject(i);
				servers.add(new VpnServerBean(server.getString("name"), server.getString("country")));
			}
			return servers;
		} catch (IOException | JSONException e) {
			// A missing asset, or any server lacking name or country, fails the whole load as an
			// IllegalStateException.
			throw new IllegalStateException("servers.json", e);
		}
	}
}
