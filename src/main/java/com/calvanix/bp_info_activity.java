package com.calvanix;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class bp_info_activity extends Activity {

	/**
	 * Page key of the row that was tapped; it names the string resource that this screen shows.
	 */
	public static String page;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bp_info);
		TextView text = findViewById(R.id.info_text);
		text.setText(getResources().getIdentifier(page, "string", getPackageName()));
	}
}
