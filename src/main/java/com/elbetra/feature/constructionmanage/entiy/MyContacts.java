package com.elbetra.feature.constructionmanage.entiy;

/**
 * A phone book contact.
 */
public class MyContacts {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
