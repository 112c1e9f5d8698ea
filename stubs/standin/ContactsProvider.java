// Host stand-in: the device's contacts provider (authority com.android.contacts), with the
// contacts that the start or a test adds. It answers the Contacts query (_ID, LOOKUP_KEY,
// DISPLAY_NAME) and gives each contact's vCard under Contacts.CONTENT_VCARD_URI + lookup key.
// The start and the tests register it; the app's manifest does not.
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract.Contacts;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ContactsProvider extends ContentProvider {
    private final List<String[]> contacts = new ArrayList<>();

    /** Adds a contact; photo, a JPEG, may be null. */
    public void addContact(String name, String phone, byte[] photo) {
        String card = "BEGIN:VCARD\r\nVERSION:2.1\r\nN:;" + name + ";;;\r\nFN:" + name + "\r\nTEL;CELL:" + phone + "\r\n";
        if (photo != null) {
            card += "PHOTO;ENCODING=BASE64;JPEG:" + Base64.encodeToString(photo, Base64.NO_WRAP) + "\r\n\r\n";
        }
        card += "END:VCARD\r\n";
        int id = contacts.size() + 1;
        contacts.add(new String[]{String.valueOf(id), "lookup" + id, name, card});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (projection == null) {
            projection = new String[]{Contacts._ID, Contacts.LOOKUP_KEY, Contacts.DISPLAY_NAME};
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] contact : contacts) {
            // columns outside the projection are left out by the row builder
            cursor.newRow().add(Contacts._ID, contact[0]).add(Contacts.LOOKUP_KEY, contact[1])
                    .add(Contacts.DISPLAY_NAME, contact[2]);
        }
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        String lookupKey = uri.getLastPathSegment();
        for (String[] contact : contacts) {
            if (contact[1].equals(lookupKey)) {
                byte[] card = contact[3].getBytes();
                File file = new File(getContext().getCacheDir(), lookupKey + ".vcf");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(card);
                } catch (IOException e) {
                    throw new FileNotFoundException(e.toString());
                }
                return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, card.length);
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return Contacts.CONTENT_VCARD_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
