/*
 * Runs the main screen. It copies the bundled database out of assets, loads the categories for the
 * language saved in shared preferences and lists them; tapping a category opens MessageList
 * through CategoryClickListener. Choosing a language in LanguageDialog reaches onPositiveClick,
 * which saves the id under the key lang and reloads the list. A left navigation drawer has two
 * entries, one for the about screen and one for a store listing, and DrawerToggleListener links
 * the drawer to the action bar home button. The static selectedLanguage is shared with
 * CategoryClickListener.
 */
package com.pelvonor.smsadda;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelvonor.sms.AlertPositiveListener;
import com.pelvonor.sms.CategoryAdapter;
import com.pelvonor.sms.LanguageDialog;
import com.pelvonor.sms.SmsDatabaseHelper;
import com.pelvonor.drawer.DrawerAdapter;
import com.pelvonor.drawer.model.DrawerItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class Dashboard extends android.support.v7.app.ActionBarActivity implements AlertPositiveListener {

	public SharedPreferences prefs;
	/**
	 * Static so that CategoryClickListener can read it; onCreate restores it from preferences,
	 * defaulting to 0, and onPositiveClick overwrites it.
	 */
	static int selectedLanguage=0;
	ListView categoryList;
	SmsDatabaseHelper database;
	ArrayList languages;
	/**
	 * Category objects for the current language; CategoryClickListener indexes this list by row
	 * position, so it must be the same list the adapter shows.
	 */
	ArrayList categoryItems;

	android.support.v7.app.ActionBar actionBar;

	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private android.support.v4.app.ActionBarDrawerToggle drawerToggle;
	private DrawerAdapter drawerAdapter;

	private String[] navItems;
	private CharSequence title;
	private CharSequence originalTitle;
	private ArrayList drawerItems;

	/**
	 * Acts on a drawer tap by row position: 0 opens the about screen, 1 opens a store listing, and
	 * any other position is ignored. The positions follow the order in which onCreate adds
	 * drawerItems.
	 */
	final void selectDrawerItem(int pos){
		switch(pos){
			case 0:
				drawerLayout.closeDrawer(Gravity.LEFT);
				Intent i=new Intent(getApplicationContext(), CopyOfAboutUs.class);
				startActivity(i);
				break;
			case 1:
				drawerLayout.closeDrawer(Gravity.LEFT);
				// The market scheme needs an installed store app; when no activity handles it,
				// startActivity throws ActivityNotFoundException and the same listing is opened as
				// a web page instead.
				try{
					startActivity(new Intent(
							Intent.ACTION_VIEW, Uri.parse("market://details?id="
									+ "com.example.expensesplit")));
				}catch(ActivityNotFoundException anfe){
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ "com.example.expensesplit")));
				}
				break;
			default:
				break;
		}
	}
	
	/**
	 * Copies each named asset byte for byte into the app's databases folder, overwriting any file
	 * already there. It returns false on the first IOException, so any later names are not copied.
	 */
	private boolean copyDatabase(){
		String[] databases={"smscollection.neo"};
		
		for(String databaseName:databases){
			
			// getDatabasePath gives the full file path, and its parent is the folder; the folder
			// is created below if missing so that FileOutputStream can open the file.
			String databasePath=getDatabasePath(databaseName).getParent();
		
			File databaseDir=new File(databasePath);
			if(!databaseDir.exists()){
				databaseDir.mkdir();
			}
			
			String file = databasePath+"/" + databaseName;

			try (InputStream myInput = getApplicationContext().getAssets().open(databaseName);
				OutputStream myOutput = new FileOutputStream(file)) {
				byte[] buffer = new byte[1024];
				int length;
				// read returns -1 at end of stream, which ends the loop. Each pass writes only the
				// bytes actually read, so a final partial block of 300 bytes is written as 300,
				// not 1024. Try-with-resources closes both streams even when a copy fails.
				while ((length = myInput.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}

				myOutput.flush();
			}
			catch (IOException ex) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Requests one ad for each of the two banner views and routes their clicks to the dashboard ad
	 * listeners. Any exception, such as a null banner view, is swallowed, so the screen still
	 * works without ads.
	 */
	private void loadAds(){
		try {
			AdView ad11=(AdView) findViewById(R.id.adView_11);
			ad11.loadAd(new AdRequest.Builder().build());
			
			AdView ad12=(AdView) findViewById(R.id.adView_12);
			ad12.loadAd(new AdRequest.Builder().build());
			
			ad11.setOnClickListener(new DashboardTopAdListener(Dashboard.this));
			ad12.setOnClickListener(new DashboardBottomAdListener(Dashboard.this));
			
		} catch (Exception e) {
			
		}
	}

	@Override
	public void onPositiveClick(int languageId) {
		selectedLanguage=languageId;
		SharedPreferences.Editor editor=prefs.edit();
		editor.putInt("lang",selectedLanguage);
		editor.apply();

		showCategories(languageId);
	}
	
	/**
	 * Replaces categoryItems with the categories for langId and shows the language name as the
	 * action bar subtitle. actionBar, database and categoryList must already be set; onCreate sets
	 * all three before it makes its own call.
	 */
	public void showCategories(int langId){
		categoryItems=database.getCategories(langId);
		
		actionBar.setSubtitle(database.getLanguageName(langId));

		CategoryAdapter adapter=new CategoryAdapter(getApplicationContext(), R.layout.category_row, categoryItems);
		categoryList.setAdapter(adapter);


	}
	
	public void showLanguageDialog(){
		FragmentManager fm=getSupportFragmentManager();
		
		LanguageDialog languageDialog=new LanguageDialog();

		Bundle args = new Bundle();
		// The current language id goes into the dialog's arguments under the key position.
		args.putInt("position", selectedLanguage);
		languageDialog.setArguments(args);

		languageDialog.show(fm, "alert_dialog_radio");
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// The drawer toggle must be told about configuration changes, such as rotation, to keep
		// its home indicator correct.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);

		//Copy the bundled database from assets into the app's databases folder
		copyDatabase();
		
		// Built after copyDatabase so that the helper opens the freshly copied file.
		database=new SmsDatabaseHelper(getApplicationContext());
		languages=database.getLanguages();

		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);


		
		prefs=PreferenceManager.getDefaultSharedPreferences(this);
		// Restores the last chosen language; 0 is used when nothing has been saved yet.
		selectedLanguage=prefs.getInt("lang", 0);

		categoryList=(ListView) findViewById(R.id.listView1);

		title = originalTitle = getTitle();
		navItems = getResources().getStringArray(R.array.nav_drawer_items);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerList = (ListView) findViewById(R.id.list_slidermenu);
		// The two entries added below appear in this order, and selectDrawerItem relies on it:
		// position 0 is the about entry and position 1 is the store entry.
		drawerItems=new ArrayList<>();

		//add nav drawer items
		drawerItems.add(new DrawerItem(navItems[0], R.drawable.aboutus_icon));
		drawerItems.add(new DrawerItem(navItems[1], R.drawable.more_msg));

		drawerList.setOnItemClickListener(new DrawerItemClickListener(Dashboard.this));

		//add drawer adapter
		drawerAdapter=new DrawerAdapter(getApplicationContext(),drawerItems);

		drawerList.setAdapter(drawerAdapter);

		// The same string resource serves as both the open and the close accessibility
		// description.
		drawerToggle=new DrawerToggleListener(Dashboard.this,Dashboard.this,drawerLayout,R.drawable.ic_menu_drawer,R.string.app_name,R.string.app_name);

		drawerLayout.setDrawerListener(drawerToggle);

		// Loads the categories for the restored language; onResume attaches the click listener
		// afterwards.
		showCategories(selectedLanguage);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		

		//Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dash, menu);
		
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle consumes home-button taps to open or close the drawer. Only other items reach
		// the switch, where the language item opens the dialog.
		if(drawerToggle.onOptionsItemSelected(item)){
			return true;
		}else{
			switch (item.getItemId()) {
				case R.id.lang_selection_id:
					showLanguageDialog();
					break;
			}

			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// After the saved state is restored, syncState makes the drawer indicator match whether
		// the drawer is open.
		drawerToggle.syncState();
	}

	@Override
	public void setTitle(CharSequence title) {
		this.title = title;
		getSupportActionBar().setTitle(this.title);
	}

	@Override
	protected void onResume() {
		super.onResume();

		loadAds();
		
		// Set again on each resume. The listener reads categoryItems at tap time, so it sees any
		// list that showCategories has replaced.
		categoryList.setOnItemClickListener(new CategoryClickListener(Dashboard.this));
		
		loadAds();
	}

	@Override
	protected void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
