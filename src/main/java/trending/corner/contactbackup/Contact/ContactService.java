package trending.corner.contactbackup.Contact;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.ContactsContract;

import com.google.gson.Gson;

import java.util.ArrayList;

import unnamed.Contact;

/**
 * Reads the device's contacts, stores them as JSON under "ContactArray" in the
 * Contact_Backup_SharedPreference preferences and tells the listener their count on the main
 * thread.
 */
public class ContactService extends Service {

    public interface ContactCountListener {
        void updateTotalCount(int count);
    }

    private static ContactCountListener listener;

    public static void setListener(ContactCountListener countListener) {
        listener = countListener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Contact> contacts = readContacts();
                getSharedPreferences("Contact_Backup_SharedPreference", MODE_PRIVATE).edit()
                        .putString("ContactArray", new Gson().toJson(contacts)).apply();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.updateTotalCount(contacts.size());
                        }
                        stopSelf(startId);
                    }
                });
            }
        }).start();
        return START_NOT_STICKY;
    }

    private ArrayList<Contact> readContacts() {
        ArrayList<Contact> contacts = new ArrayList<>();
        Cursor cursor = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                contacts.add(new Contact(cursor.getString(0), cursor.getString(1)));
            }
            cursor.close();
        }
        return contacts;
    }
}
