/*
 * Shows a full-screen start page that fetches a list of other apps from a remote endpoint and
 * shows them in a grid whose items open the store listing. When a network is connected,
 * AppListLoader runs fetchAppList in the background to fill the shared apps list, and
 * onPostExecute then builds the grid on the UI thread, so the grid appears only after the fetch
 * ends. Without a connection a no-internet view is shown instead. goNext opens MainActivity and
 * closes this page; back presses are ignored.
 */
package trending.corner.contactbackup;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfo;
import unnamed.AppGridAdapter;

public class StartActivity extends Activity {
	private static final String TAG = StartActivity.class.getSimpleName();
	boolean isLoading = false;
	GridView appGrid;
	ImageView banner;
	Context context;

	/**
	 * Filled by fetchAppList on the background thread and read on the UI thread only after
	 * onPostExecute.
	 */
	ArrayList<AppInfo> apps = new ArrayList<>();
	private DisplayMetrics metrics;
	/**
	 * Base64 text of the MD5 digest of the last signing certificate, or empty when it cannot be
	 * computed.
	 */
	String signatureHash = "";

	boolean navigating = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView, which comes after it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_start_t);
		banner = findViewById(R.id.banner);


		context = StartActivity.this;
		signatureHash = getAppSignatureHash();
		init();
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Without a connection the loader never starts and only the no-internet view is shown.
		if (isNetworkAvailable()) {
			new AppListLoader().execute("");
		} else {
			findViewById(R.id.nointernet).setVisibility(View.VISIBLE);
		}
	}

	public void goNext(View v) {
		startActivity(new Intent(this, MainActivity.class));
		// Finishing here means back from MainActivity does not return to this page.
		finish();
	}

	/**
	 * The empty body swallows the back key, so goNext is the way forward.
	 */
	@Override
	public void onBackPressed() {
		// Don't allow the user to exit from here.
	}

	/**
	 * Digests each signing certificate with MD5 and Base64-encodes it, keeping only the last one;
	 * trim removes the trailing newline that Base64.DEFAULT adds. Any exception leaves the empty
	 * string.
	 */
	private String getAppSignatureHash() {

		final PackageManager pm = getPackageManager();
		String signHash = "";
		String lastHash = null;
		try {
			// Gets a signature hash for the application package name
			PackageInfo pkgInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);

			Signature[] signatures = pkgInfo.signatures;
			for (Signature signature : signatures) {
				MessageDigest md = MessageDigest.getInstance("MD5");
				md.update(signature.toByteArray());
				lastHash = new String(Base64.encode(md.digest(), Base64.DEFAULT));
			}
			signHash = lastHash.trim();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return signHash;
	}

	/**
	 * Posts the package name as form field pid and parses the "app_list" JSON array into AppInfo
	 * entries appended to apps. A failed request leaves httpResponse null, so reading it throws
	 * and the outer catch ends the method; entries added before a parse error stay in apps.
	 */
	public void fetchAppList() {
		HttpClient httpClient = new DefaultHttpClient();
		HttpResponse httpResponse = null;
		try {
			HttpPost httpPost = new HttpPost(
					"http://applist.example/api/more_apps.php");

			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(new BasicNameValuePair("pid", getPackageName()));

			try {
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			} catch (UnsupportedEncodingException e) {
				// writing error to Log
				e.printStackTrace();
			}
			/*
			 * Making HTTP Request
			 */
			try {
				httpResponse = httpClient.execute(httpPost);

			} catch (IOException e) {
				e.printStackTrace();
			}

			String response = EntityUtils.toString(httpResponse.getEntity());

			Log.w("msg", "" + response);
			JSONObject jsonObject = null;
			try {
				jsonObject = new JSONObject(response);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			JSONArray appList = jsonObject.getJSONArray("app_list");
			for (int i = 0; i < appList.length(); i++) {
				JSONObject appObject = appList.getJSONObject(i);
				String name = appObject.getString("app_name");
				String packageName = appObject.getString("package_name");
				// The infinity_icon value is stored as the icon string that AppGridAdapter later
				// receives.
				String icon = appObject.getString("infinity_icon");
				AppInfo appInfo = new AppInfo();
				appInfo.setAppName(name);
				appInfo.setPackageName(packageName);
				appInfo.setIcon(icon);
				apps.add(appInfo);
			}

		} catch (ClientProtocolException e) {
			// writing exception to log
			e.printStackTrace();
		} catch (IOException e) {
			// writing exception to log
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			// If storage write is still not granted after a result for code 112, the request is
			// made again, so each denial brings the dialog back.
			case 112: {
				boolean anySelfPermission = ContextCompat.checkSelfPermission(this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
				if (!anySelfPermission) {
					// No explanation needed, we can request the permission.
					ActivityCompat.requestPermissions(this,
							new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
							112);// Request For Required Permission
				}

				break;
			}
		}
	}

	private void init() {
	}

	protected boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// True only when an active network exists and reports itself connected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	private final Runnable resetNavigating = new Runnable() {
		@Override
		public void run() {
			// Clears the navigating flag when run.
			navigating = false;
		}
	};

	class AppListLoader extends AsyncTask<String, Object, String> {

		@Override
		protected String doInBackground(String... arg0) {
			// Connectivity is checked again here; if it dropped, apps stays empty and no grid is
			// shown.
			if (isNetworkAvailable()) {
				fetchAppList();
			}
			// The result is always null; showAppGrid receives it but does not use it.
			return null;
		}

		protected void onPostExecute(String result) {
			showAppGrid(result);
		}

		protected void onPreExecute() {
			super.onPreExecute();

		}

		protected void showAppGrid(String res) {
			Log.d("adServiceIcon", "adServiceIcon" + apps.size());
			// The grid is built only when at least one app was loaded.
			if (apps.size() > 0) {
				Log.d("adServiceIcon", "adServiceIcon" + apps.size());
				AppGridAdapter adapter = new AppGridAdapter(StartActivity.this, apps);
				appGrid = findViewById(R.id.adGrid);

				appGrid.setAdapter(adapter);

				appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						if (apps.size() > 0) {
							try {
								// Tries the market: scheme first and falls back to the web store
								// page when no app can handle it.
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse("market://details?id="
												+ apps.get(position).getPackageName())));
							} catch (ActivityNotFoundException anfe) {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse("https://play.google.com/store/apps/details?id="
												+ apps.get(position).getPackageName())));
							}
						}

					}
				});
			}
		}
	}
}
