package com.elbetra.feature.constructionmanage.view;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.elbetra.feature.constructionmanage.entiy.MyContacts;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the phone book (needs READ_CONTACTS).
 */
public class ContactUtils {

    /**
     * Every phone number of the phone book with its contact's display name, sorted by name.
     */
    public static List<MyContacts> getAllContacts(Context context) {
        List<MyContacts> contacts = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                MyContacts contact = new MyContacts();
                contact.setName(cursor.getString(0));
                String phone = cursor.getString(1);
                contact.setPhone(phone == null ? null : phone.replace(" ", "").replace("-", ""));
                contacts.add(contact);
            }
        }
        return contacts;
    }
}
