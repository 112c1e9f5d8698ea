/*
 * Lists contact backup .vcf files found in a SmartContacts folder on external storage and in the
 * app's private files folder, and lets the user delete all of them. onCreate sets up the toolbar,
 * ads, the PrefsHelper instance and the stored date pattern, then reads device accounts for an
 * email address into MainActivity.accountEmail, asking for GET_ACCOUNTS first on API 23 and later.
 * onResume asks for storage permission when needed, rescans both folders through getAllBackups and
 * scanBackupFolder, and rebinds the RecyclerView with a fresh adapter and a fade-and-slide
 * animation. onRequestPermissionsResult continues each flow once access is granted, and the reset
 * dialog deletes the listed files then calls onResume to rescan.
 */
package trending.corner.contactbackup;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.BackupItem;
import unnamed.BackupListAdapter;
import unnamed.PrefsHelper;
import unnamed.PrefsHelperImpl;

public class BackUpList_Activity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Static because the static scanBackupFolder reads it; it is set in onCreate, so scans use the
     * pattern stored when this activity was last created.
     */
    private static String dateFormatPattern;
    InterstitialAd interstitialAd;
    /**
     * Request codes that onRequestPermissionsResult matches to resume the accounts or storage
     * flow.
     */
    private final int accountsRequestCode = 6;
    private final int storageRequestCode = 133;
    /**
     * Makes onResume ask for storage only once per activity instance; the permission dialog
     * returns to onResume, so without this a denial would reopen the request each time.
     */
    private boolean storageRequested;
    private ImageView resetButton;
    private Toolbar toolbar;

    private BackupListAdapter backupAdapter;
    private ActionBar actionBar;
    /**
     * Starts empty so onResume can still build an adapter when loading is skipped for lack of
     * permission.
     */
    private List<BackupItem> backups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_up_list_);

        loadInterstitialAd();

         /* Toolbar */
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.str_history));
        setSupportActionBar(toolbar);

        /* action bar */
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.str_history));

        resetButton = toolbar.findViewById(R.id.txt_reset);
        // Must precede the read of dateposition and any scan, which read through
        // PrefsHelper.prefs.
        PrefsHelper.prefs = new PrefsHelperImpl(BackUpList_Activity.this);
        dateFormatPattern = PrefsHelper.prefs.getString("dateposition");
        recyclerView = findViewById(R.id.recycler_view);
        
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("D15605C68617E7FF41F22A294E1DBEAB").addTestDevice("E69F7F7AE175D52DDC5CCC8E5EF35A60").build();
        mAdView.loadAd(adRequest); 
        
        // The open counter grows on each creation, and onCountReached runs whenever isCountReached
        // reports true for the new count.
        PrefsHelper.openCount++;
        if (PrefsHelper.isCountReached(BackUpList_Activity.this, PrefsHelper.openCount)) {
            PrefsHelper.onCountReached();
        }

        resetButton.setOnClickListener(new ResetClickListener());

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                Pattern emailPattern = Patterns.EMAIL_ADDRESS;
                Account[] accounts = AccountManager.get(BackUpList_Activity.this).getAccounts();
                // The loop keeps overwriting, so with several email-like account names the last
                // one in the array wins.
                for (Account account : accounts) {
                    if (emailPattern.matcher(account.name).matches()) {
                        MainActivity.accountEmail = account.name;
                    }
                }
            } else {
                // On API 23 and later the accounts are read here only if GET_ACCOUNTS is already
                // granted; otherwise the result arrives in onRequestPermissionsResult.
                if (checkSelfPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, accountsRequestCode);
                } else {
                    Pattern emailPattern = Patterns.EMAIL_ADDRESS;
                    Account[] accounts = AccountManager.get(BackUpList_Activity.this).getAccounts();
                    for (Account account : accounts) {
                        if (emailPattern.matcher(account.name).matches()) {
                            MainActivity.accountEmail = account.name;
                        }
                    }
                }
            }
        } catch (SecurityException e) {
        } catch (Exception e) {
        }
    }

    class ResetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(BackUpList_Activity.this);
            builder.setMessage(getResources().getString(R.string.str_reset_dialog));
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.str_yes), new ConfirmResetListener());
            builder.setNegativeButton(getResources().getString(R.string.str_no), new CancelClickListener());
            AlertDialog alert = builder.create();
            alert.show();
        }

        /**
         * Confirm Reset Button in Dialog
         */
        class ConfirmResetListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                // File.delete results are not checked; a file that fails to delete simply
                // reappears after the rescan that onResume runs.
                for (int i = 0; i < backups.size(); i++) {
                    new File(backups.get(i).getPath()).delete();
                }
                onResume();
            }
        }

        /**
         * Cancel Reset Button in Dialog
         */
        class CancelClickListener implements DialogInterface.OnClickListener {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(BackUpList_Activity.this);
        interstitialAd.setAdUnitId(getString(R.string.inst_placement));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        // Below API 23 storage access is granted at install, so backups load directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            loadBackups();
        } else {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // If permission is still missing and was already requested, backups keeps its
                // previous contents and the list shows those.
                if (!storageRequested) {
                    storageRequested = true;
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storageRequestCode);
                }
            } else {
                loadBackups();
            }

        }
        if (backups != null) {
            backupAdapter = new BackupListAdapter(BackUpList_Activity.this, backups);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            AnimationSet set = new AnimationSet(true);
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1000);
            set.addAnimation(animation);
            // RELATIVE_TO_SELF values multiply the view's own width, so each row slides in from 50
            // widths to the right while fading from 0 to full opacity over 1000 ms.
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 50.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(1000);
            set.addAnimation(animation);

            // A delay of 0.5 starts each row half an animation duration, 500 ms, after the
            // previous one.
            LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
            recyclerView.setLayoutAnimation(controller);
            recyclerView.setAdapter(backupAdapter);
        }
        // This is also called directly from the reset dialog and the storage permission callback,
        // which is how the list reloads after those.
        super.onResume();
    }

    private void loadBackups() {
        backups = getAllBackups(BackUpList_Activity.this);
    }

    public static List<BackupItem> getAllBackups(Activity c) {

        // The external folder is scanned first, so its files come before the private files in the
        // list.
        String folder_main = "/SmartContacts/";
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + folder_main);

        List<BackupItem> backups = scanBackupFolder(f, c);
        backups.addAll(scanBackupFolder(new File(c.getFilesDir().getAbsolutePath()), c));
        return backups;
    }

    public static List<BackupItem> scanBackupFolder(File f, Activity c) {
        // listFiles returns null when the folder is missing or unreadable, which yields an empty
        // list.
        File[] files = f.listFiles();
        List<BackupItem> backups = new ArrayList<>();
        if (files != null) {
            for (File aFile : files) {
                // Any name containing ".vcf" qualifies; the timestamp is the text between the
                // first "_" and the last ".", so "contacts_1500000000000.vcf" parses 1500000000000
                // as epoch milliseconds.
                if (aFile.getName().contains(".vcf")) {
                    String fileName = aFile.getName();
                    try {
                        Date thisDate = new Date(Long.parseLong(fileName.substring(fileName
                                .indexOf("_") + 1, fileName.lastIndexOf("."))));
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy hh:mm:ss");
                        // The null check reads the helper, but the pattern applied is the static
                        // copy taken in onCreate.
                        if (PrefsHelper.prefs.getString("dateposition") != null) {
                            simpleDateFormat = new SimpleDateFormat(dateFormatPattern);
                        }
                        fileName = simpleDateFormat.format(thisDate);
                        BackupItem backup = new BackupItem();
                        backup.setTitle(c.getResources().getString(R.string.str_BackupTitle));
                        backup.setDate(fileName);
                        backup.setPath(aFile.getAbsolutePath());
                        backups.add(backup);
                    } catch (Exception e) {
                        // Pass, file failed load
                    }
                }
            }
        }
        return backups;
    }

    
  @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		 switch (item.getItemId()) {
		 
                // The up arrow enabled in onCreate arrives as android.R.id.home and closes this
                // screen.
                case android.R.id.home:
                     finish();
                     return true;
                default:
                return super.onOptionsItemSelected(item);
        }
    }
    


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case accountsRequestCode: {
                try {
                    // After the grant the accounts are read with the same last-match rule as in
                    // onCreate.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
                        if (ContextCompat.checkSelfPermission(BackUpList_Activity.this, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
                            Account[] accounts = AccountManager.get(BackUpList_Activity.this).getAccounts();
                            for (Account account : accounts) {
                                if (emailPattern.matcher(account.name).matches()) {
                                    MainActivity.accountEmail = account.name;
                                }
                            }
                        }
                    }
                } catch (SecurityException e) {
                } catch (Exception e) {
                }
                break;
            }

            case storageRequestCode: {
                // A grant reruns onResume so the backups load; a denial leaves the list as it was
                // and, with storageRequested already set, no new request follows.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onResume();
                }
                break;
            }

            default: {
                break;
            }
        }
    }

}
