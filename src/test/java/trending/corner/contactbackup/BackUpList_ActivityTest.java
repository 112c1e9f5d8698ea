package trending.corner.contactbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.PrefsHelper;
import unnamed.PrefsHelperImpl;

@RunWith(RobolectricTestRunner.class)
public class BackUpList_ActivityTest {
    private File external;
    private File internal;

    @Before
    public void writeBackups() throws Exception {
        external = new File(Environment.getExternalStorageDirectory(), "SmartContacts/CBackup_1500000000000.vcf");
        internal = new File(RuntimeEnvironment.getApplication().getFilesDir(), "CBackup_1600000000000.vcf");
        external.getParentFile().mkdirs();
        assertTrue(external.createNewFile() && internal.createNewFile());
        assertTrue(new File(external.getParentFile(), "CBackup.vcf").createNewFile());
    }

    private static BackUpList_Activity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(BackUpList_Activity.class).setup().get();
    }

    /** The title and date of each row that the list shows once the screen has laid itself out. */
    private static List<String> rows(BackUpList_Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_title)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.txt_date)).getText());
        }
        return rows;
    }

    private static List<String> expectedRows(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        List<String> rows = new ArrayList<>();
        rows.add("Contacts Backup " + format.format(new Date(1500000000000L)));
        rows.add("Contacts Backup " + format.format(new Date(1600000000000L)));
        return rows;
    }

    @Test
    public void listsEveryBackupInBothFolders_datedInTheChosenFormat() {
        assertEquals(expectedRows("MM-dd-yyyy hh:mm:ss"), rows(open()));

        new PrefsHelperImpl(RuntimeEnvironment.getApplication()).put("dateposition", "yyyy-MM-dd HH:mm");
        assertEquals(expectedRows("yyyy-MM-dd HH:mm"), rows(open()));
    }

    /** Taps reset and answers the dialog with the button that reads as given. */
    private static void reset(BackUpList_Activity activity, int button, String word) {
        activity.findViewById(R.id.txt_reset).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(word, dialog.getButton(button).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reset_asks_yesDeletesEveryListedBackup_noKeepsThem() {
        BackUpList_Activity activity = open();
        reset(activity, DialogInterface.BUTTON_NEGATIVE, "No");
        assertTrue(external.exists() && internal.exists());

        reset(activity, DialogInterface.BUTTON_POSITIVE, "Yes");
        assertTrue(!external.exists() && !internal.exists());
        assertEquals(0, rows(activity).size());
    }

    @Test
    public void toolbar_showsHistoryWithAHomeArrowThatClosesTheScreen() {
        BackUpList_Activity activity = open();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("History", toolbar.getTitle().toString());
        assertTrue(toolbar.getNavigationIcon() != null);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutStorage_asksOnce_andLoadsTheListWhenGranted() {
        ActivityController<BackUpList_Activity> screen = Robolectric.buildActivity(BackUpList_Activity.class).setup();
        BackUpList_Activity activity = screen.get();
        assertEquals(0, rows(activity).size());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // a denial brings the screen back without asking again
        activity.onRequestPermissionsResult(133, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        screen.pause().resume();
        assertSame(request, shadowOf(activity).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(133, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, rows(activity).size());
    }

    @Test
    public void eachOpeningCounts_andTheCountStartsAgainWhenReached() {
        PrefsHelper.openCount = 0;
        open();
        assertEquals(1, PrefsHelper.openCount);
        for (int i = 1; i < 5; i++) {
            open();
        }
        assertEquals(0, PrefsHelper.openCount);
    }
}
