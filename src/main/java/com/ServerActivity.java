/*
 * Builds a ListView over the servers, which are read fresh from assets every time the screen
 * opens; ArrayAdapter labels each row with toString, the display name.
 */
package com;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import net.superior.data.bean.VpnServerBean;

import java.util.List;

import app.ads.DataModule;

/**
 * Lists the servers; a tap makes that server current and returns.
 */
public class ServerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataModule dataModule = RocketApp.getInstance().getDataModule();
        List<VpnServerBean> servers = dataModule.getServers(this);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, servers));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The lambda indexes the same list the adapter shows, so position always maps to the
            // server that was tapped.
            dataModule.getServerState().setCurrentServer(servers.get(position));
            // Backing out without a tap returns no RESULT_OK, but AppPresenter refreshes on
            // request code 3001 whatever the result.
            setResult(RESULT_OK);
            finish();
        });
        setContentView(list);
    }
}
