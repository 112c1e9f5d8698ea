/*
 * Shows a contact-backup screen with a contact count, exports every device contact as vCard text
 * into one .vcf file on external storage, and offers that file for sending by e-mail. A tap on the
 * backup area checks the storage permission, then starts ContactLoaderThread, which reads each
 * contact through appendVcard into the shared vcardBuffer and posts progress and completion
 * runnables to the UI thread. The send area copies the latest dated backup to a fixed file name
 * and opens a mailto chooser, using a matching account name as recipient when one is found. The
 * count comes either from a JSON list stored in SharedPreferences or from ContactService through
 * updateTotalCount, and interstitial ads come before some navigation taps.
 */
package trending.corner.contactbackup;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.regex.Pattern;

import trending.corner.contactbackup.Contact.ContactService;

import unnamed.BaseActivity;
import unnamed.PrefsHelper;
import unnamed.Contact;
import unnamed.PrefsHelperImpl;

public class MainActivity extends BaseActivity implements View.OnClickListener, ContactService.ContactCountListener {

    /**
     * The loader thread writes currentIndex and ProgressTextRunnable reads it on the UI thread;
     * only updateTotalCount sets totalContacts.
     */
    int currentIndex, totalContacts;
    private LinearLayout backupLayout, sendLayout, progressLayout;
    private ImageView contactImage, infoImage, historyImage;
    private TextView totalContactsText;
    private SmoothProgressBar progressBar;
    /**
     * Static, so an address found by one tap on the send area stays set for later taps and later
     * instances; nothing in this class clears it.
     */
    public static String accountEmail;

    private final int accountRequestCode = 2;

    /**
     * Recreated at the start of each loader run; appendVcard adds each contact's raw vCard text
     * here before any photo removal.
     */
    private ArrayList<String> vcards;
    /**
     * Kept as a field so ProgressTextRunnable can read the row count while the loader walks it.
     */
    private Cursor cursor;
    /**
     * Set on each backup tap to a name built from the current millisecond time, e.g.
     * CBackup_1700000000000.vcf, and read again by the send tap to locate the file from the latest
     * backup.
     */
    private String backupFileName;

    private ArrayList<Contact> contacts;

    /**
     * These codes must differ from each other and from accountRequestCode so
     * onRequestPermissionsResult can tell which request a result belongs to.
     */
    private final int readContactsRequestCode = 893, unusedRequestCode = 894;
    private final int writeStorageRequestCode = 153;

    private SharedPreferences prefs;

    InterstitialAd interstitialAd;

    /**
     * Concatenated vCards of the current run; the loader thread resets it to empty and appendVcard
     * appends to it.
     */
    String vcardBuffer = "";

    /**
     * Opens the system contacts list; the contact image tap and the total-count tap both reuse
     * this intent.
     */
    Intent contactsIntent = new Intent(
            Intent.ACTION_VIEW,
            ContactsContract.Contacts.CONTENT_URI);

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // On Android M and later, reading contacts needs a runtime grant; when it is missing the
        // request is made and the service starts later in onRequestPermissionsResult, while before
        // M the service starts at once. Both branches then bind the same views and listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initAds();
        PrefsHelper.prefs = new PrefsHelperImpl(this);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    // GET_ACCOUNTS is requested together with READ_CONTACTS, but the result
                    // handler looks only at grantResults[0], the contacts grant.
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS},
                            readContactsRequestCode);
                } else {
                    // The listener is set before the service starts so the count callback has a
                    // target.
                    ContactService.setListener(this);
                    startService(new Intent(this, ContactService.class));
                }
                totalContactsText = findViewById(R.id.txt_totalContacts);

                historyImage = findViewById(R.id.img_history);
                infoImage = findViewById(R.id.img_info);
                backupLayout = findViewById(R.id.ll_backup);
                sendLayout = findViewById(R.id.ll_Send);
                progressLayout = findViewById(R.id.ll_progress);
                contactImage = findViewById(R.id.img_contact);
                progressBar = findViewById(R.id.progressbar);
                backupLayout.setOnClickListener(this);
                sendLayout.setOnClickListener(this);
                infoImage.setOnClickListener(this);
                historyImage.setOnClickListener(this);
                totalContactsText.setOnClickListener(this);
                contactImage.setOnClickListener(this);
                // The progress area starts hidden and is shown only while a backup runs.
                progressLayout.setVisibility(View.INVISIBLE);
                prefs = getSharedPreferences("Contact_Backup_SharedPreference", MODE_PRIVATE);
                String contactString = prefs.getString("ContactArray", null);

                // The stored list is parsed only when a non-empty string exists; Gson builds the
                // list using the generic type captured by ContactListToken.
                if (contactString != null && contactString.length() > 0) {
                    contacts = new Gson().fromJson(contactString, new ContactListToken().getType());
                    totalContactsText.setText(getResources().getString(R.string.str_total) + " : " + contacts.size() + " " + getResources().getString(R.string.str_Contacts));
                }

                AdView mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .addTestDevice("D15605C68617E7FF41F22A294E1DBEAB")
                        .addTestDevice("E69F7F7AE175D52DDC5CCC8E5EF35A60")
                        .build();
                mAdView.loadAd(adRequest);

            } else {

            ContactService.setListener(this);
            startService(new Intent(this, ContactService.class));
            totalContactsText = findViewById(R.id.txt_totalContacts);

            historyImage = findViewById(R.id.img_history);
            infoImage = findViewById(R.id.img_info);
            backupLayout = findViewById(R.id.ll_backup);
            sendLayout = findViewById(R.id.ll_Send);
            progressLayout = findViewById(R.id.ll_progress);
            contactImage = findViewById(R.id.img_contact);
            progressBar = findViewById(R.id.progressbar);
            backupLayout.setOnClickListener(this);
            sendLayout.setOnClickListener(this);
            infoImage.setOnClickListener(this);
            historyImage.setOnClickListener(this);
            totalContactsText.setOnClickListener(this);
            contactImage.setOnClickListener(this);
            progressLayout.setVisibility(View.INVISIBLE);
            prefs = getSharedPreferences("Contact_Backup_SharedPreference", MODE_PRIVATE);
            // Gson returns null for a null string, which the following check covers when nothing
            // has been stored yet.
            contacts = new Gson().fromJson(prefs.getString("ContactArray", null), new ContactListToken().getType());
            if (contacts != null) {
                totalContactsText.setText(getResources().getString(R.string.str_total) + " : " + contacts.size() + " " + getResources().getString(R.string.str_Contacts));
            }
            AdView mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("D15605C68617E7FF41F22A294E1DBEAB")
                    .addTestDevice("E69F7F7AE175D52DDC5CCC8E5EF35A60")
                    .build();
            mAdView.loadAd(adRequest);
            }
        } catch (Exception e) {
            // Any exception during setup is logged and swallowed, so views bound after the failing
            // step stay null.
            Log.e("startCalldorado", e.toString());
        }
    }

    @Override
    protected void onResume() {
        // Every resume, including the return from the mail chooser, shows the backup area and
        // hides the send area; only TotalUpdateRunnable shows the send area, after a finished
        // backup.
        sendLayout.setVisibility(View.GONE);
        backupLayout.setVisibility(View.VISIBLE);
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_history:
                // When an interstitial is ready, the screen opens only after the ad is closed;
                // otherwise it opens at once. The listener is replaced on each tap, so only the
                // latest target opens.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(MainActivity.this, BackUpList_Activity.class));
                        }
                    });
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(this, BackUpList_Activity.class));
                }
                break;
            case R.id.img_info:

                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(MainActivity.this, AboutUS.class));
                        }
                    });
                    interstitialAd.show();
                } else {

                    startActivity(new Intent(this, AboutUS.class));
                }
                break;

            case R.id.img_contact:

                if (interstitialAd.isLoaded()) {
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            startActivity(contactsIntent);
                        }
                    });
                    interstitialAd.show();
                } else {

                    startActivity(contactsIntent);
                }

                break;

            // The count text opens the contacts list directly, with no ad before it.
            case R.id.txt_totalContacts:
                startActivity(contactsIntent);
                break;
            case R.id.ll_backup:
                // Backup clicks stay disabled until NoContactsRunnable or TotalUpdateRunnable
                // re-enables them.
                backupLayout.setClickable(false);
                progressLayout.setVisibility(View.VISIBLE);
                progressBar.progressiveStart();
                progressBar.setSmoothProgressDrawableSpeed(3f);
                progressBar.setSmoothProgressDrawableProgressiveStartSpeed(3f);
                progressBar.setSmoothProgressDrawableProgressiveStopSpeed(3f);
                progressBar.setSmoothProgressDrawableSectionsCount(2);
                // The separator length is converted from 4 dp; at a density of 2.0 that is 8 px.
                progressBar.setSmoothProgressDrawableSeparatorLength(dpToPx(4));
                progressBar.setSmoothProgressDrawableUseGradients(true);
                progressBar.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.gplus_colors));

                // The time is stored when the tap happens, before the permission check and before
                // the file is written.
                PrefsHelper.prefs.put("lastbackuptime", System.currentTimeMillis());

                // The name is fixed before the permission check, so a thread started later from
                // onRequestPermissionsResult writes to this same name.
                backupFileName = "CBackup_" + System.currentTimeMillis() + ".vcf";

                try {
                    // Before M the storage permission is granted at install time, so the backup
                    // starts at once; on M and later it starts now or after the grant arrives in
                    // onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        startBackupThread();
                    } else {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    writeStorageRequestCode);
                        } else {
                            startBackupThread();
                        }
                    }
                } catch (Exception e) {
                }
                break;

            case R.id.ll_Send:
                // The latest dated backup is copied to the fixed name CBackup.vcf, which the mail
                // attaches; copy errors are ignored and the mail is still offered.
                File fileIn = new File(Environment.getExternalStorageDirectory().toString() + "/SmartContacts/" + backupFileName);
                File fileOut = new File(Environment.getExternalStorageDirectory().toString() + "/SmartContacts/" + "CBackup.vcf");
                try {
                    copyFile(fileIn, fileOut);
                } catch (Exception e) {

                }

                // The loop keeps the last account whose name matches the e-mail pattern, so when
                // several match, the final one wins.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Pattern emailPattern = Patterns.EMAIL_ADDRESS;
                    Account[] accounts = AccountManager.get(this).getAccounts();
                    for (Account account : accounts) {
                        if (emailPattern.matcher(account.name).matches()) {
                            accountEmail = account.name;

                        }
                    }
                } else {
                    if (checkSelfPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
                        // When GET_ACCOUNTS is not yet granted, the request is made and the mail
                        // below is still built at once with whatever accountEmail already holds.
                        requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, accountRequestCode);
                    } else {
                        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
                        Account[] accounts = AccountManager.get(this).getAccounts();
                        for (Account account : accounts) {
                            if (emailPattern.matcher(account.name).matches()) {
                                accountEmail = account.name;

                            }
                        }
                    }

                }
                // Without a known address the mailto URI has no recipient, so the user picks one
                // in the mail app.
                if (accountEmail == null || accountEmail.equalsIgnoreCase("")) {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

                    emailIntent.setType("text/x-vcard");
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sendMail_body) + Html.fromHtml(getString(R.string.str_body2)));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.str_Contacts_Backup));
                    // The attachment is passed as a file URI pointing to the fixed-name copy.
                    emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + fileOut.getAbsolutePath()));

                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } else {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);

                    emailIntent.setType("text/x-vcard");
                    emailIntent.setData(Uri.parse("mailto:" + accountEmail));
                    emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sendMail_body) + " " + Html.fromHtml(getString(R.string.str_body2)));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.str_Contacts_Backup));
                    emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + fileOut.getAbsolutePath()));

                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                }
                // After the chooser opens, the screen returns to showing the backup area.
                sendLayout.setVisibility(View.GONE);
                backupLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void updateTotalCount(int count) {
        // Stores the count so TotalUpdateRunnable can show it after a backup.
        totalContacts = count;
        totalContactsText.setText(getResources().getString(R.string.str_total) + " : " + count + " " + getResources().getString(R.string.str_Contacts));
    }

    /**
     * Copies in 1 KB chunks until read returns no more bytes, overwriting dst. On any error inside
     * the copy only the input is closed and nothing is rethrown, so callers get an IOException
     * only when src cannot be opened or closing it fails.
     */
    public static void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.close();
            in.close();
        } catch (Throwable e) {
            in.close();
        }
    }

    //loading contact backup
    class ContactLoaderThread extends Thread {

        /**
         * Runs off the UI thread: it queries all contacts, appends each contact's vCard and posts
         * a progress update after each one. At the end it posts TotalUpdateRunnable and writes the
         * buffer to SmartContacts/backupFileName; with a null or empty cursor it posts
         * NoContactsRunnable and writes no file.
         */
        @Override
        public void run() {
            try {
                vcards = new ArrayList<>();
                vcardBuffer = "";

                try {
                    cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                    if (cursor != null && cursor.getCount() > 0) {

                        cursor.moveToFirst();
                        for (int i = 0; i < cursor.getCount(); i++) {
                            currentIndex = i;
                            appendVcard(cursor);
                            cursor.moveToNext();
                            // The runnable reads currentIndex when it runs, not when it is posted,
                            // so it shows the latest zero-based index reached by then.
                            runOnUiThread(new ProgressTextRunnable());
                        }
                        if (vcardBuffer != null && (!vcardBuffer.equalsIgnoreCase("") || !vcardBuffer.equalsIgnoreCase(" "))) {
                            runOnUiThread(new TotalUpdateRunnable());
                            File root = new File(Environment.getExternalStorageDirectory()
                                    + File.separator + "SmartContacts");
                            // mkdirs also creates any missing parent folders of SmartContacts.
                            if (!root.exists()) {
                                root.mkdirs();
                            }
                            File vcfFile = new File(root.getAbsolutePath() + File.separator + backupFileName);

                            // The false flag overwrites any file with the same name instead of
                            // appending.
                            FileOutputStream fos = new FileOutputStream(vcfFile.getAbsolutePath(), false);
                            fos.write(vcardBuffer.getBytes());
                            fos.close();
                        }
                    } else {
                        // No contacts were found, so no file is written and the user gets a toast.
                        runOnUiThread(new NoContactsRunnable());
                    }
                } catch (Exception e) {
                    Log.e("Exception", "" + e.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //runs when no contacts have found on the device
        class NoContactsRunnable implements Runnable {
            @Override
            public void run() {
                // Re-enables backup clicks and hides both the backup and send areas after a run
                // that found no contacts.
                backupLayout.setClickable(true);
                progressBar.progressiveStop();
                progressLayout.setVisibility(View.INVISIBLE);
                backupLayout.setVisibility(View.GONE);
                sendLayout.setVisibility(View.GONE);
                Toast.makeText(MainActivity.this, R.string.str_No_Contacts, Toast.LENGTH_SHORT).show();
            }
        }

        //updates the views once all contacts have been collected
        class TotalUpdateRunnable implements Runnable {
            @Override
            public void run() {
                // Shows totalContacts, which comes from updateTotalCount rather than from the
                // cursor, so it stays 0 if the service never reported a count.
                backupLayout.setClickable(true);
                totalContactsText.setText(getResources().getString(R.string.str_total) + " : " + totalContacts + " " + getResources().getString(R.string.str_Contacts));
                progressLayout.setVisibility(View.INVISIBLE);
                progressBar.progressiveStop();
                backupLayout.setVisibility(View.GONE);
                sendLayout.setVisibility(View.VISIBLE);
            }
        }

        //runs to update the progress text when particular contact is being read
        class ProgressTextRunnable implements Runnable {
            @Override
            public void run() {
                // Shows a zero-based position over the cursor size, e.g. "0/120" while the first
                // of 120 contacts is read.
                totalContactsText.setText(currentIndex + "/" + cursor.getCount());
            }
        }

    }

    /**
     * The subclass keeps the generic type ArrayList<Contact> available at runtime so Gson can
     * build typed Contact objects despite erasure.
     */
    class ContactListToken extends TypeToken<ArrayList<Contact>> {
    }

    /**
     * Each call starts a new thread that shares the activity's fields.
     */
    private void startBackupThread() {
        new ContactLoaderThread().start();
    }

    /**
     * Fetches one contact's vCard from CONTENT_VCARD_URI by its lookup key, reads it into a buffer
     * sized to the declared asset length, and records the raw text in vcards. It then appends the
     * text to vcardBuffer, with a newline before every entry but the first, after removing the
     * photo when the "photoenable" preference is off. Any exception is printed and that contact is
     * left out.
     */
    public void appendVcard(Cursor cur) {
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI,
                cur.getString(cur.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY)));
        Log.e("uri", "" + uri.toString());
        try {
            AssetFileDescriptor fd = getContentResolver().openAssetFileDescriptor(uri, "r");
            FileInputStream fis = fd.createInputStream();
            byte[] buf = new byte[(int) fd.getDeclaredLength()];
            fis.read(buf);
            fis.close();
            String vcardstring = new String(buf);
            Log.e("vcardstring", "" + vcardstring);
            vcards.add(vcardstring);
            // With photos enabled, the whole vCard, including any embedded photo, is appended
            // unchanged.
            if (PrefsHelper.prefs.getBoolean("photoenable")) {
                if (!vcardBuffer.equalsIgnoreCase("") && !vcardBuffer.equalsIgnoreCase(" "))
                    vcardBuffer = vcardBuffer + "\n" + vcardstring;
                else
                    vcardBuffer = vcardstring;
            } else {
                // strip the embedded photo when photos are not enabled
                if (vcardstring.contains("PHOTO;ENCODING=BASE64;JPEG")
                        || vcardstring.contains("PHOTO;ENCODING=BASE64;TYPE=JPEG")) {
                    // The first marker is preferred; the TYPE=JPEG form is searched only when the
                    // first is absent.
                    int firstInst = vcardstring.indexOf("PHOTO;ENCODING=BASE64;JPEG");
                    if (firstInst == -1) {
                        firstInst = vcardstring.indexOf("PHOTO;ENCODING=BASE64;TYPE=JPEG");
                    }
                    // The cut ends just before END:VCARD, so the closing line stays; e.g.
                    // "FN:A\nPHOTO;ENCODING=BASE64;JPEG:xyz\nEND:VCARD" becomes "FN:A\nEND:VCARD".
                    String stringToRemove = vcardstring.substring(firstInst, vcardstring.indexOf("END:VCARD"));
                    Log.e("stringToReplace ", "" + stringToRemove);
                    vcardstring = vcardstring.replace(stringToRemove, "");
                    Log.e("vcardstring", "" + vcardstring);
                    // The photo-free text is appended with the same newline rule as the other
                    // branches.
                    if (!vcardBuffer.equalsIgnoreCase("") && !vcardBuffer.equalsIgnoreCase(" "))
                        vcardBuffer = vcardBuffer + "\n" + vcardstring;
                    else
                        vcardBuffer = vcardstring;
                }
                else
                {
                    // A vCard without either JPEG photo marker is appended unchanged.
                    if (!vcardBuffer.equalsIgnoreCase("") && !vcardBuffer.equalsIgnoreCase(" "))
                        vcardBuffer = vcardBuffer + "\n" + vcardstring;
                    else
                        vcardBuffer = vcardstring;
                }
    }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult
            (int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked; for the contacts request that is READ_CONTACTS, since
        // it comes first in the requested array.
        switch (requestCode) {
            case writeStorageRequestCode:
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The backup starts with the backupFileName set by the tap that asked for the
                    // permission.
                    startBackupThread();
                }
                break;
            case readContactsRequestCode:
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContactService.setListener(this);
                    startService(new Intent(this, ContactService.class));
                }
        }
    }

    /**
     * One interstitial is loaded at creation; each tap in onClick checks isLoaded before using it.
     */
    private void initAds() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.inst_placement));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts density-independent pixels to pixels and truncates; e.g. 4 dp at density 3.0
        // gives 12 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling.
        super.onBackPressed();
    }
}
