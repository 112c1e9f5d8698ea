/*
 * Builds a settings screen from the preference XML and keeps its widgets in step with values
 * stored through PrefsHelper.prefs, which onCreate assigns before any read. The date-format list,
 * the photo switch, the backup-time switch and the reminder list each load their state from stored
 * keys and write changes back through listeners. Checking the backup-time switch or changing the
 * reminder list schedules a repeating alarm that broadcasts to Receiver every 7 or 30 days, chosen
 * by the stored reminderindex, and unchecking the switch cancels it. The reminder list stays in
 * the screen only while the backup-time switch is checked.
 */
package trending.corner.contactbackup;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.SwitchPreference;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.PrefsHelper;
import unnamed.PrefsHelperImpl;

public class AboutUS extends PreferenceActivity {

    AlarmManager alarmManager;
    /**
     * Default pattern, used until a stored pattern replaces it in onCreate; it also formats the
     * last-backup summary below.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss");
    Date date;
    PreferenceCategory settingsCategory;
    private String playStoreUrl;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference);

        // Replaces the shared static helper, so it has to run before any PrefsHelper.prefs read in
        // this method.
        PrefsHelper.prefs = new PrefsHelperImpl(AboutUS.this);

        playStoreUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        final ListPreference dateFormatList = (ListPreference) findPreference("dateformat");
        final ListPreference reminder = (ListPreference) findPreference("reminder");
        final SwitchPreference photoSwitch = (SwitchPreference) findPreference("pref_photo");
        final SwitchPreference lastbackuptime = (SwitchPreference) findPreference("lastbackuptime");
        // The current time, used as a preview so the date-format summary shows how the chosen
        // pattern looks.
        date = new Date(System.currentTimeMillis());
        // A pattern is stored only after the user picks one; the stored index restores the
        // matching list entry, otherwise the first entry is selected.
        if (PrefsHelper.prefs.getString("dateposition") != null) {
            dateFormat = new SimpleDateFormat(PrefsHelper.prefs.getString("dateposition"));
            dateFormatList.setValueIndex(PrefsHelper.prefs.getInt("dateindex"));
        } else {
            dateFormatList.setValueIndex(0);
        }
        dateFormatList.setSummary(dateFormat.format(date));
        // Returning false stops the framework from saving the value itself, so this listener
        // stores both pattern and index under its own keys and sets the list value by hand.
        dateFormatList.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                PrefsHelper.prefs.put("dateposition", (String) newValue);
                // The entry position is saved, for example 2 for the third entry, so the next
                // onCreate can restore the selection with setValueIndex.
                PrefsHelper.prefs.put("dateindex", dateFormatList.findIndexOfValue((String) newValue));
                dateFormatList.setValue((String) newValue);
                dateFormatList.setSummary(new SimpleDateFormat((String) newValue).format(new Date(System.currentTimeMillis())));
                return false;
            }
        });


        photoSwitch.setDefaultValue(PrefsHelper.prefs.getBoolean("photoenable"));
        photoSwitch.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The click listener runs after the switch has toggled, so isChecked already gives
                // the new state that gets stored.
                if (photoSwitch.isChecked()) {
                    PrefsHelper.prefs.put("photoenable", true);
                } else if (!photoSwitch.isChecked()) {
                    PrefsHelper.prefs.put("photoenable", false);
                }
                return photoSwitch.isChecked();

            }
        });


        // A stored value of 0 means no backup time has been recorded, so the summary is blank;
        // otherwise the millisecond value is shown in the current pattern.
        if (PrefsHelper.prefs.getLong("lastbackuptime") == 0) {
            lastbackuptime.setSummary("");
        } else {
            date = new Date(PrefsHelper.prefs.getLong("lastbackuptime"));
            lastbackuptime.setSummary(dateFormat.format(date));
        }


        lastbackuptime.setDefaultValue(PrefsHelper.prefs.getBoolean("lastbackuptimeswitch"));

        settingsCategory = (PreferenceCategory) findPreference("setting2");
        // The reminder list is removed from its category while the switch is off; the click
        // listener adds it back when the switch is checked.
        if (!lastbackuptime.isChecked()) {
            settingsCategory.removePreference(reminder);
        }

        lastbackuptime.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (lastbackuptime.isChecked()) {
                    PrefsHelper.prefs.put("lastbackuptimeswitch", true);
                    settingsCategory.addPreference(reminder);
                    // Index 0 means weekly and 1 means every 30 days; any other index schedules
                    // nothing here. The first alarm fires now, then repeats at that period.
                    if (PrefsHelper.prefs.getInt("reminderindex") == 0) {

                        try {
                            // Every branch builds the same broadcast intent with request code 0,
                            // so a new setRepeating replaces the previous alarm and the cancel
                            // below matches it.
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(AboutUS.this, 0, new Intent(
                                    AboutUS.this, Receiver.class), 0);
                            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY * 7, pendingIntent);
                        } catch (Exception e) {
                        }

                    } else if (PrefsHelper.prefs.getInt("reminderindex") == 1) {
                        try {
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(AboutUS.this, 0, new Intent(
                                    AboutUS.this, Receiver.class), 0);
                            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY * 30, pendingIntent);
                        } catch (Exception e) {
                        }

                    }
                } else if (!lastbackuptime.isChecked()) {
                    try {
                        PrefsHelper.prefs.put("lastbackuptimeswitch", false);
                        settingsCategory.removePreference(reminder);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(AboutUS.this, 0, new Intent(
                                AboutUS.this, Receiver.class), 0);
                        alarmManager.cancel(pendingIntent);
                    } catch (Exception e) {
                    }

                }
                return lastbackuptime.isChecked();
            }
        });

        // Index 0 gets the weekly summary text; any other stored index gets the monthly text.
        if (PrefsHelper.prefs.getInt("reminderindex") == 0) {
            reminder.setValueIndex(0);
            reminder.setSummary(getResources().getString(R.string.str_WeeklyReminder));
        } else {
            reminder.setValueIndex(PrefsHelper.prefs.getInt("reminderindex"));
            reminder.setSummary(getResources().getString(R.string.str_MonthlyReminder));
        }

        reminder.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The index is stored first because the branches below read it back to pick the
                // interval.
                PrefsHelper.prefs.put("reminderindex", reminder.findIndexOfValue((String) newValue));
                reminder.setValue((String) newValue);
                // The summary shows the raw value string, unlike onCreate, which shows a string
                // resource.
                reminder.setSummary((String) newValue);
                if (PrefsHelper.prefs.getInt("reminderindex") == 0) {
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(AboutUS.this, 0, new Intent(
                            AboutUS.this, Receiver.class), 0);
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY * 7, pendingIntent);
                } else if (PrefsHelper.prefs.getInt("reminderindex") == 1) {
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(AboutUS.this, 0, new Intent(
                            AboutUS.this, Receiver.class), 0);
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY * 30, pendingIntent);
                } else {
                    // Indices other than 0 and 1 fall back to a weekly alarm.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(AboutUS.this, 0, new Intent(
                            AboutUS.this, Receiver.class), 0);
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), AlarmManager.INTERVAL_DAY * 7, pendingIntent);
                }
                // Returning false leaves persistence to the reminderindex key written above.
                return false;
            }
        });
    }

}
