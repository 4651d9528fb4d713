/*
 * Realm-storable title and description pair, filled by Gson from the "title" and "description"
 * keys, the Expose marks counting only when Gson filters on them. The public accessors route
 * through realmGet$/realmSet$, so a proxy subclass that overrides those methods supplies the
 * values instead of the two fields.
 */
package com.belnono.app.models.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.DispatchOrderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DispatchOrder extends RealmObject implements DispatchOrderRealmProxyInterface {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;

    public DispatchOrder() {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Both fields start as empty strings rather than null. They are set through the setters
        // after the context injection, so a proxy instance also receives them.
        setTitle("");
        setDescription("");
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getTitle() {
        return realmGet$title();

    }

    public void setDescription(String description) {
        realmSet$description(description);

    }

    public void setTitle(String title) {
        realmSet$title(title);

    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
