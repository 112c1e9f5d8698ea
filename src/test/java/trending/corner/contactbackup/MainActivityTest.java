package trending.corner.contactbackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import standin.ContactsProvider;
import trending.corner.contactbackup.Contact.ContactService;
import unnamed.PrefsHelperImpl;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ContactsProvider contacts;

    @Before
    public void setUp() {
        contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        MainActivity.accountEmail = null;
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the service that the screen started, as the device would. */
    private static void runContactService(MainActivity activity) {
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(ContactService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ContactService.class, started).create().startCommand(0, 1);
    }

    private static String total(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_totalContacts)).getText().toString();
    }

    private static File backUp(MainActivity activity) throws Exception {
        activity.findViewById(R.id.ll_backup).performClick();
        Wait.until(() -> activity.findViewById(R.id.ll_Send).getVisibility() == View.VISIBLE);
        File newest = Arrays.stream(new File(Environment.getExternalStorageDirectory(), "SmartContacts").listFiles())
                .max(Comparator.comparing(File::getName)).get();
        assertTrue(newest.getName().matches("CBackup_\\d+\\.vcf"));
        return newest;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }

    @Test
    public void contactCount_isShownAfterTheServiceRuns_andAtOnceOnTheNextOpen() {
        contacts.addContact("Ada", "1", null);
        contacts.addContact("Alan", "2", null);
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        MainActivity activity = open();
        runContactService(activity);
        Wait.until(() -> total(activity).equals("Total : 2 Contacts"));

        assertEquals("Total : 2 Contacts", total(open()));
    }

    @Test
    public void backup_writesEveryCardWithoutPhotos_recordsTheTime_andShowsSend() throws Exception {
        contacts.addContact("Ada", "1", new byte[]{1, 2, 3});
        contacts.addContact("Alan", "2", null);
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = open();
        String backup = read(backUp(activity));
        assertTrue(backup.contains("FN:Ada") && backup.contains("FN:Alan"));
        assertEquals(2, count(backup, "END:VCARD"));
        assertFalse(backup.contains("PHOTO"));
        assertTrue(new PrefsHelperImpl(activity).getLong("lastbackuptime") > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_backup).getVisibility());

        // a second backup from the same screen holds each card once, and leaves no file open
        int open = new File("/proc/self/fd").list().length;
        activity.findViewById(R.id.ll_Send).setVisibility(View.GONE);
        assertEquals(2, count(read(backUp(activity)), "END:VCARD"));
        assertEquals(open, new File("/proc/self/fd").list().length);
    }

    @Test
    public void backup_keepsPhotosWhenEnabled_andToastsWhenThereAreNoContacts() throws Exception {
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity empty = open();
        empty.findViewById(R.id.ll_backup).performClick();
        Wait.until(() -> "No contacts to back up".equals(ShadowToast.getTextOfLatestToast()));

        contacts.addContact("Ada", "1", new byte[]{1, 2, 3});
        new PrefsHelperImpl(empty).put("photoenable", true);
        assertTrue(read(backUp(open())).contains("PHOTO;ENCODING=BASE64;JPEG:AQID"));
    }

    @Test
    public void send_attachesACopyOfTheBackup_toTheDevicesEmailAccount_orToAnyAddress() throws Exception {
        contacts.addContact("Ada", "1", null);
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.GET_ACCOUNTS);
        MainActivity activity = open();
        File backup = backUp(activity);
        activity.findViewById(R.id.ll_Send).performClick();
        assertEquals(Uri.parse("mailto:"), email(activity).getData());

        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("me@example.com", "mail"));
        activity.findViewById(R.id.ll_Send).performClick();
        File copy = new File(backup.getParentFile(), "CBackup.vcf");
        assertEquals(read(backup), read(copy));
        Intent email = email(activity);
        assertEquals(Uri.parse("mailto:me@example.com"), email.getData());
        assertEquals(Uri.fromFile(copy), email.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The email that the chooser the screen opened offers to send. */
    private static Intent email(MainActivity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void icons_openContactsHistoryAndSettings() {
        grant(Manifest.permission.READ_CONTACTS);
        MainActivity activity = open();
        activity.findViewById(R.id.img_contact).performClick();
        assertEquals(ContactsContract.Contacts.CONTENT_URI, shadowOf(activity).getNextStartedActivity().getData());
        activity.findViewById(R.id.txt_totalContacts).performClick();
        assertEquals(ContactsContract.Contacts.CONTENT_URI, shadowOf(activity).getNextStartedActivity().getData());
        activity.findViewById(R.id.img_history).performClick();
        assertEquals(BackUpList_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.img_info).performClick();
        assertEquals(AboutUS.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPermissions_asksForThem_andGoesOnWhenGranted() throws Exception {
        contacts.addContact("Ada", "1", null);
        MainActivity activity = open();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shadowOf(activity).getNextStartedService());
        grant(Manifest.permission.READ_CONTACTS);
        activity.onRequestPermissionsResult(893, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        runContactService(activity);
        Wait.until(() -> total(activity).equals("Total : 1 Contacts"));

        activity.findViewById(R.id.ll_backup).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(153, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Wait.until(() -> activity.findViewById(R.id.ll_Send).getVisibility() == View.VISIBLE);
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "SmartContacts").listFiles().length);
    }
}
