package trending.corner.contactbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;

import standin.AppListServer;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static AppListServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new AppListServer(new File("stubs/applist"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Lets the list and icon loads of this test end in it, not in the next test's setup. */
    @After
    public void finishLoads() {
        ThreadPoolExecutor loads = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        Wait.until(() -> loads.getActiveCount() == 0 && loads.getQueue().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static StartActivity loadedStart() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.adGrid);
        Wait.until(() -> grid.getAdapter() != null);
        return activity;
    }

    private static Bitmap icon(View cell) {
        Drawable icon = ((ImageView) cell.findViewById(R.id.app_icon)).getDrawable();
        return icon instanceof BitmapDrawable ? ((BitmapDrawable) icon).getBitmap() : null;
    }

    @Test
    public void online_gridShowsEveryListedAppWithItsNameAndIcon() {
        GridView grid = loadedStart().findViewById(R.id.adGrid);
        String[] names = {"Notes", "Weather", "Torch"};
        Wait.until(() -> grid.getChildCount() == names.length
                && icon(grid.getChildAt(0)) != null && icon(grid.getChildAt(1)) != null && icon(grid.getChildAt(2)) != null);
        for (int i = 0; i < names.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.app_name)).getText().toString());
            assertEquals(48, icon(cell).getWidth());
        }
    }

    @Test
    public void tappingAnApp_opensItsStorePage_orTheWebPageWhereNoStoreApp() {
        StartActivity activity = loadedStart();
        GridView grid = activity.findViewById(R.id.adGrid);
        grid.performItemClick(null, 1, 1);
        assertEquals(Uri.parse("market://details?id=example.weather"),
                shadowOf(activity).getNextStartedActivity().getData());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=example.torch"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        grid.performItemClick(null, 2, 2);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void offline_showsTheNoticeAndMakesNoRequest() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nointernet).getVisibility());
        assertTrue(activity.apps.isEmpty());
        assertNull(((GridView) activity.findViewById(R.id.adGrid)).getAdapter());
    }

    @Test
    public void next_opensTheMainScreenAndClosesThisOne_backDoesNothing() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(screen.getChildCount() - 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
