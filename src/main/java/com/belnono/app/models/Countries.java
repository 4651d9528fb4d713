/*
 * Represents a country for both Gson and Realm, with a country_code, an id, a name and an
 * isoalpha2 value. Accessors route through realmGet$ and realmSet$ so a managed proxy can serve
 * them from the database. getName replaces a missing name with an empty string.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CountriesRealmProxyInterface;

import java.io.Serializable;

public class Countries extends RealmObject implements Serializable, CountriesRealmProxyInterface {
    public Countries() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    @Expose
    @SerializedName("country_code")
    private String country_code;

    @Expose
    @SerializedName("id")
    private long id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Filled only from the JSON key isoalpha2 or by setIsoalpha2. The three-argument constructor
     * leaves it null.
     */
    @Expose
    @SerializedName("isoalpha2")
    private String isoalpha2;

    public String getCountry_code()
    {
        return realmGet$country_code();
    }
    public long getId()
    {
        return realmGet$id();
    }
    public String getIsoalpha2()
    {
        return realmGet$isoalpha2();
    }

    /**
     * A null name becomes "", so callers can display or compare it without a null check. The other
     * string getters here can still return null.
     */
    public String getName()
    {
        return realmGet$name() == null ? "" : realmGet$name();

    }  public void setCountry_code(String country_code)
{
    realmSet$country_code(country_code);
}

    public void setId(long id)
    {
        realmSet$id(id);
    }  public void setIsoalpha2(String isoalpha2)
{
    realmSet$isoalpha2(isoalpha2);
}

    public void setName(String name)
    {
        realmSet$name(name);
    }

    /**
     * Builds a country from an id, a name and a code, leaving isoalpha2 null. The context is
     * injected before the setters so that, on a proxy instance, the overridden setters have their
     * Realm state.
     */
    public Countries(long id, String name, String country_code)
    {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        realmSet$id(id);
        realmSet$name(name);
        realmSet$country_code(country_code);
    }
    @Override
    public String realmGet$country_code()
    {
        return this.country_code;
    }



    @Override
    public long realmGet$id()
    {
        return this.id;
    }

    @Override
    public String realmGet$isoalpha2()
    {
        return this.isoalpha2;
    }

    @Override
    public String realmGet$name()
    {
        return this.name;
    }


    @Override
    public void realmSet$country_code(String value)
    {
        this.country_code = value;
    }



    @Override
    public void realmSet$id(long value)
    {
        this.id = value;
    }

    @Override
    public void realmSet$isoalpha2(String value)
    {
        this.isoalpha2 = value;
    }

    @Override
    public void realmSet$name(String value)
    {
        this.name = value;
    }
}
