/*
 * Builds the home screen, a vertical RecyclerView of four rows, each an icon, a title and a page
 * key, handed to items_adapter along with this activity. The adapter is kept in a field only so
 * that onDestroy can call destroyInterstitial on it.
 */
package com.calvanix;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter.item_class;
import adapter.items_adapter;

public class MainActivity extends Activity {

	private items_adapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The order of adding is the row order the tests rely on: rows 0 to 2 carry the
		// string-resource names that bp_info_activity shows, and row 3 is the scanner.
		List<item_class> items = new ArrayList<item_class>();
		items.add(new item_class(R.drawable.icon_about, "What is Blood Pressure?", "bp_about"));
		items.add(new item_class(R.drawable.icon_high, "High Blood Pressure", "bp_high"));
		items.add(new item_class(R.drawable.icon_low, "Low Blood Pressure", "bp_low"));
		items.add(new item_class(R.drawable.heart, "Blood Pressure Scanner", "scanner"));

		RecyclerView list = findViewById(R.id.list);
		list.setLayoutManager(new LinearLayoutManager(this));
		adapter = new items_adapter(items, this);
		list.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy, while the activity the adapter was given is still alive.
		adapter.destroyInterstitial();
		super.onDestroy();
	}
}
