package trending.corner.contactbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.PrefsHelperImpl;

@RunWith(RobolectricTestRunner.class)
public class AboutUSTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final PrefsHelperImpl prefs = new PrefsHelperImpl(app);
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    private static AboutUS open() {
        return Robolectric.buildActivity(AboutUS.class).setup().get();
    }

    /** Taps the preference as a user would. */
    private static void click(AboutUS activity, String key) {
        ReflectionHelpers.callInstanceMethod(activity.findPreference(key), "performClick",
                ClassParameter.from(PreferenceScreen.class, activity.getPreferenceScreen()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the list preference's dialog and picks the entry at index. */
    private static void choose(AboutUS activity, String key, int index) {
        click(activity, key);
        ListView entries = ((AlertDialog) ((ListPreference) activity.findPreference(key)).getDialog()).getListView();
        entries.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long scheduledInterval() {
        assertEquals(1, alarms.getScheduledAlarms().size());
        return alarms.peekNextScheduledAlarm().interval;
    }

    @Test
    public void dateFormat_previewsNow_isStored_andSelectedOnTheNextOpen() {
        AboutUS activity = open();
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String before = format.format(new Date());
        choose(activity, "dateformat", 2);
        String summary = activity.findPreference("dateformat").getSummary().toString();
        assertTrue(summary, summary.equals(before) || summary.equals(format.format(new Date())));
        assertEquals(pattern, prefs.getString("dateposition"));
        assertEquals(2, prefs.getInt("dateindex"));

        assertEquals(pattern, ((ListPreference) open().findPreference("dateformat")).getValue());
    }

    @Test
    public void photoSwitch_storesPhotoenable() {
        AboutUS activity = open();
        click(activity, "pref_photo");
        assertTrue(prefs.getBoolean("photoenable"));
        click(activity, "pref_photo");
        assertFalse(prefs.getBoolean("photoenable"));
    }

    @Test
    public void lastBackupSwitch_showsTheTime_andSchedulesOrCancelsTheReminder() {
        assertEquals("", open().findPreference("lastbackuptime").getSummary());
        prefs.put("lastbackuptime", 1500000000000L);
        prefs.put("dateposition", "yyyy-MM-dd HH:mm");
        AboutUS activity = open();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1500000000000L)),
                activity.findPreference("lastbackuptime").getSummary());
        PreferenceCategory category = (PreferenceCategory) activity.findPreference("setting2");

        click(activity, "lastbackuptime");
        assertEquals(7 * AlarmManager.INTERVAL_DAY, scheduledInterval());
        click(activity, "lastbackuptime");
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(category.findPreference("reminder"));

        prefs.put("reminderindex", 1);
        click(activity, "lastbackuptime");
        assertEquals(30 * AlarmManager.INTERVAL_DAY, scheduledInterval());
        assertNotNull(category.findPreference("reminder"));
    }

    @Test
    public void reminderList_isHiddenWhileTheSwitchIsOff_storesTheIndex_andSchedulesAtThatInterval() {
        AboutUS activity = open();
        assertNull(activity.findPreference("reminder"));
        click(activity, "lastbackuptime");
        choose(activity, "reminder", 1);
        assertEquals(1, prefs.getInt("reminderindex"));
        assertEquals("Monthly", activity.findPreference("reminder").getSummary());
        assertEquals(30 * AlarmManager.INTERVAL_DAY, scheduledInterval());

        choose(activity, "reminder", 0);
        assertEquals(7 * AlarmManager.INTERVAL_DAY, scheduledInterval());
    }

    @Test
    public void reminderAlarm_postsANotificationThatOpensTheApp() {
        click(open(), "lastbackuptime");
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Time to back up your contacts", shadowOf(reminder).getContentText().toString());
        assertEquals(StartActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void adRow_showsItsAdView() {
        AboutUS activity = open();
        ListAdapter rows = activity.getListView().getAdapter();
        View adRow = rows.getView(rows.getCount() - 1, null, activity.getListView());
        assertTrue(adRow.findViewById(R.id.adView) instanceof AdView);
    }
}
