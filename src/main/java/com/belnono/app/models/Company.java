/*
 * Holds one company's profile as both a Gson-mapped JSON model and a Realm object: contact
 * details, theme colours, feature flags kept as ints, a linked currency, a linked country and a
 * list of payment gateways. Every public getter and setter goes through the matching realmGet$ or
 * realmSet$ method instead of the field. When Realm's proxy subclass overrides those methods for a
 * managed object, reads and writes therefore reach the database, while a plain instance uses the
 * fields. The colour getters turn short or missing values into an empty string, while toString
 * prints the raw stored values.
 */
package com.belnono.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CompanyRealmProxyInterface;

/**
 * Each persisted field has a realmGet$ and realmSet$ pair declared by CompanyRealmProxyInterface.
 * Adding a field means adding its pair, a public accessor that calls the pair, and an entry in
 * toString so the class stays uniform.
 */
public class Company extends RealmObject implements CompanyRealmProxyInterface
{
	/**
	 * Gson calls this no-argument constructor before filling fields from JSON. The three flags set
	 * here therefore stay 0 whenever a response omits their keys.
	 */
	public Company()
	{
		// The context is injected before the setters below because, on a proxy instance, those
		// realmSet$ calls are overridden and act on the object's Realm state rather than on the
		// plain fields.
		if(this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
		// Defaults isCodEnable, isCashEnable and is_mile_now to 0 through the setters, so a proxy
		// instance receives the value too. For a plain object this matches Java's default for an
		// int field.
		realmSet$isCodEnable(0);
		realmSet$isCashEnable(0);
		realmSet$is_mile_now(0);
	}

	/**
	 * Numeric company id from the JSON key "id". No public getter or setter exists for it in this
	 * class; it is read through realmGet$id, as toString does.
	 */
	@Expose
	@SerializedName("id")
	private long id;

	@Expose
	@SerializedName("fullName")
	private String fullName;

	@Expose
	@SerializedName("shortName")
	private String shortName;

	@Expose
	@SerializedName("address")
	private String address;

	@Expose
	@SerializedName("landLine1")
	private String landLine1;

	@Expose
	@SerializedName("landLine2")
	private String landLine2;

	@Expose
	@SerializedName("fax")
	private String fax;

	@Expose
	@SerializedName("email")
	private String email;

	@Expose
	@SerializedName("website")
	private String website;

	@Expose
	@SerializedName("state")
	private String state;

	@Expose
	@SerializedName("city")
	private String city;

	@Expose
	@SerializedName("country")
	private String country;

	@Expose
	@SerializedName("trnId")
	private String trnId;

	@Expose
	@SerializedName("coId")
	private String coId;

	@Expose
	@SerializedName("footer")
	private String footer;


	/**
	 * Stored separately from companyLogo, and each has its own getter.
	 */
	@Expose
	@SerializedName("logoUrl")
	private String logoUrl;

	@Expose
	@SerializedName("companyLogo")
	private String companyLogo;

	/**
	 * Colour fields are stored exactly as received, so a stored value may be null, empty or short.
	 * The length check happens only in the public colour getters.
	 */
	@Expose
	@SerializedName("buttonsBackgroundColour")
	private String buttonsBackgroundColour;

	@Expose
	@SerializedName("menuBackgroundColour")
	private String menuBackgroundColour;

	@Expose
	@SerializedName("menuTextColour")
	private String menuTextColour;

	@Expose
	@SerializedName("iconColour")
	private String iconColour;

	@Expose
	@SerializedName("primaryTextColour")
	private String primaryTextColour;

	@Expose
	@SerializedName("secondaryTextColour")
	private String secondaryTextColour;

	@Expose
	@SerializedName("colorPrimary")
	private String colorPrimary;

	@Expose
	@SerializedName("colorPrimaryDark")
	private String colorPrimaryDark;

	@Expose
	@SerializedName("colorAccent")
	private String colorAccent;


	/**
	 * Flags arrive as JSON integers and are kept as int rather than boolean. No getter here
	 * converts them, so callers receive the raw number.
	 */
	@Expose
	@SerializedName("isCourier")
	private int isCourier;

	/**
	 * The JSON key is_credit_card_enabled fills a field named isCreditCard. Renaming the field
	 * keeps the JSON mapping, because the annotation carries the key, but it changes the field
	 * name Realm stores.
	 */
	@Expose
	@SerializedName("is_credit_card_enabled")
	private int isCreditCard;

	@Expose
	@SerializedName("is_chat_enabled")
	private int is_chat_enabled;

	/**
	 * Same split between wire name and field name: the key is_per_ml_kit fills isMLKitenable.
	 */
	@Expose
	@SerializedName("is_per_ml_kit")
	private int isMLKitenable;

	/**
	 * The nested JSON object under "currency" becomes a Currency Realm object linked from this
	 * company. It stays null when the key is absent.
	 */
	@Expose
	@SerializedName("currency")
	private Currency company_currency;

	/**
	 * The nested "co_country" object becomes a linked CoCountry. It is null when the JSON omits
	 * it.
	 */
	@Expose
	@SerializedName("co_country")
	private CoCountry co_country;

	/**
	 * The "gateways" array becomes a RealmList of Gateway objects. Nothing here initialises the
	 * list, so on a plain instance it is null when the key is missing.
	 */
	@Expose
	@SerializedName("gateways")
	private RealmList<Gateway> gateway;

	@Expose
	@SerializedName("isWtVolRequired")
	private int isWtVolRequired;

	/**
	 * Unlike isCourier or isCreditCard, this flag and the two after it are also set to 0
	 * explicitly in the constructor.
	 */
	@Expose
	@SerializedName("isCodEnable")
	private int isCodEnable;

	@Expose
	@SerializedName("isCashEnable")
	private int isCashEnable;

	@Expose
	@SerializedName("is_mile_now")
	private int is_mile_now;

	public String getAddress()
	{
		return realmGet$address();
	}

	/**
	 * Returns the stored value only when it is non-null and at least 6 characters long, otherwise
	 * "", so callers never get null. For example, "#1A2B3C" (7 characters) is returned unchanged,
	 * while "#FFF" (4) or null gives "". The content is not checked, so any six characters pass.
	 */
	public String getButtonsBackgroundColour()
	{
		if(realmGet$buttonsBackgroundColour() != null && !realmGet$buttonsBackgroundColour().isEmpty() && realmGet$buttonsBackgroundColour().length() >= 6)
			return realmGet$buttonsBackgroundColour();
		else
			return "";
	}

	public String getCity()
	{
		return realmGet$city();
	}
	public String getCoId()
	{
		return realmGet$coId();
	}

	public CoCountry getCo_country()
	{
		return realmGet$co_country();
	}

	/**
	 * Same rule as the button colour: "FF4081" (6 characters) passes unchanged, while "F40" (3)
	 * yields "".
	 */
	public String getColorAccent()
	{
		if(realmGet$colorAccent() != null && !realmGet$colorAccent().isEmpty() && realmGet$colorAccent().length() >= 6)
			return realmGet$colorAccent();
		else
			return "";
	}

	/**
	 * Same filter: a null or short primary colour comes back as "", never null.
	 */
	public String getColorPrimary()
	{
		if(realmGet$colorPrimary() != null && !realmGet$colorPrimary().isEmpty() && realmGet$colorPrimary().length() >= 6)
			return realmGet$colorPrimary();
		else
			return "";
	}

	/**
	 * Same filter: returns the stored dark primary colour when it has 6 or more characters, else
	 * "".
	 */
	public String getColorPrimaryDark()
	{
		if(realmGet$colorPrimaryDark() != null && !realmGet$colorPrimaryDark().isEmpty() && realmGet$colorPrimaryDark().length() >= 6)
			return realmGet$colorPrimaryDark();
		else
			return "";
	}

	public String getCompanyLogo()
	{
		return realmGet$companyLogo();
	}

	public Currency getCompany_currency()
	{
		return realmGet$company_currency();
	}

	public String getCountry()
	{
		return realmGet$country();
	}

	public String getEmail()
	{
		return realmGet$email();
	}

	public String getFax()
	{
		return realmGet$fax();
	}

	public String getFooter()
	{
		return realmGet$footer();
	}

	public String getFullName()
	{
		return realmGet$fullName();
	}

	/**
	 * Returns whatever realmGet$gateway yields. On a plain object that is the field itself, so
	 * edits through the returned list change this company's gateways, and it may be null.
	 */
	public RealmList<Gateway> getGateway() {
		return realmGet$gateway();
	}

	/**
	 * Same length filter as the other colours: "#000" yields "", and "#000000" is returned.
	 */
	public String getIconColour()
	{
		if(realmGet$iconColour() != null && !realmGet$iconColour().isEmpty() && realmGet$iconColour().length() >= 6)
			return realmGet$iconColour();
		else
			return "";
	}
	/**
	 * Returns 0 unless JSON or setIsCashEnable supplied another value, given the constructor
	 * default.
	 */
	public int getIsCashEnable() {
		return realmGet$isCashEnable();
	}
	/**
	 * Also defaulted to 0 by the constructor, so a missing key reads as 0.
	 */
	public int getIsCodEnable() {
		return realmGet$isCodEnable();
	}
	public int getIsCourier()
	{
		return realmGet$isCourier();
	}
	public int getIsCreditCard()
	{
		return realmGet$isCreditCard();
	}
	public int getIsMLKitenable()
	{
		return realmGet$isMLKitenable();
	}

	/**
	 * Not defaulted in the constructor, but as an int field it still starts at 0 on a plain
	 * object.
	 */
	public int getIsWtVolRequired() {
		return realmGet$isWtVolRequired();
	}

	public int getIs_chat_enabled()
	{
		return realmGet$is_chat_enabled();
	}

	/**
	 * Defaulted to 0 by the constructor, like the cash and isCodEnable flags.
	 */
	public int getIs_mile_now() {
		return realmGet$is_mile_now();
	}

	public String getLandLine1()
	{
		return realmGet$landLine1();
	}

	public String getLandLine2()
	{
		return realmGet$landLine2();
	}

	public String getLogoUrl()
	{
		return realmGet$logoUrl();
	}

	/**
	 * Same filter: values shorter than 6 characters, including an empty string, become "".
	 */
	public String getMenuBackgroundColour()
	{
		if(realmGet$menuBackgroundColour() != null && !realmGet$menuBackgroundColour().isEmpty() && realmGet$menuBackgroundColour().length() >= 6)
			return realmGet$menuBackgroundColour();
		else
			return "";
	}

	/**
	 * Same filter: a 5-character value such as "FFFFF" yields "".
	 */
	public String getMenuTextColour()
	{
		if(realmGet$menuTextColour() != null && !realmGet$menuTextColour().isEmpty() && realmGet$menuTextColour().length() >= 6)
			return realmGet$menuTextColour();
		else
			return "";
	}

	/**
	 * Same filter applied to the primary text colour.
	 */
	public String getPrimaryTextColour()
	{
		if(realmGet$primaryTextColour() != null && !realmGet$primaryTextColour().isEmpty() && realmGet$primaryTextColour().length() >= 6)
			return realmGet$primaryTextColour();
		else
			return "";
	}

	/**
	 * Same filter applied to the secondary text colour; null becomes "".
	 */
	public String getSecondaryTextColour()
	{
		if(realmGet$secondaryTextColour() != null && !realmGet$secondaryTextColour().isEmpty() && realmGet$secondaryTextColour().length() >= 6)
			return realmGet$secondaryTextColour();
		else
			return "";
	}

	public String getShortName()
	{
		return realmGet$shortName();
	}

	public String getState()
	{
		return realmGet$state();
	}

	public String getTrnId()
	{
		return realmGet$trnId();
	}

	public String getWebsite()
	{
		return realmGet$website();
	}

	/**
	 * Setters write through realmSet$, so on a managed object they must run inside a Realm write
	 * transaction.
	 */
	public void setAddress(String address)
	{
		realmSet$address(address);
	}

	public void setCity(String city)
{
	realmSet$city(city);
}
	public void setCoId(String coId)
{
	realmSet$coId(coId);
}

	public void setCo_country(CoCountry co_country)
{
	realmSet$co_country(co_country);
}

	public void setCompany_currency(Currency company_currency)
{
	realmSet$company_currency(company_currency);
}

	public void setCountry(String country)
{
	realmSet$country(country);
}

	public void setEmail(String email)
{
	realmSet$email(email);
}

	public void setFax(String fax)
{
	realmSet$fax(fax);
}

	public void setFooter(String footer)
{
	realmSet$footer(footer);
}

	public void setFullName(String fullName)
{
	realmSet$fullName(fullName);
}

	/**
	 * Replaces the whole list reference. On a plain object the passed list is stored as given, so
	 * later changes to that list show up here.
	 */
	public void setGateway(RealmList<Gateway> gateway) {
		realmSet$gateway(gateway);
	}

	public void setIsCashEnable(int isCashEnable)
	{
		realmSet$isCashEnable(isCashEnable);
	}

	public void setIsCodEnable(int isCodEnable)
	{
		realmSet$isCodEnable(isCodEnable);
	}

	public void setIsCourier(int isCourier)
{
	realmSet$isCourier(isCourier);
}

	public void setIsCreditCard(int isCreditCard)
{
	realmSet$isCreditCard(isCreditCard);
}

	public void setIsMLKitenable(int isMLKitenable)
{
	realmSet$isMLKitenable(isMLKitenable);
}

	public void setIsWtVolRequired(int isWtVolRequired) {
		realmSet$isWtVolRequired(isWtVolRequired);
	}

	public void setIs_chat_enabled(int is_chat_enabled)
{
	realmSet$is_chat_enabled(is_chat_enabled);
}

	public void setIs_mile_now(int is_mile_now) {
		realmSet$is_mile_now(is_mile_now);
	}

	public void setLandLine1(String landLine1)
{
	realmSet$landLine1(landLine1);
}

	public void setLandLine2(String landLine2)
{
	realmSet$landLine2(landLine2);
}

	public void setLogoUrl(String logoUrl)
{
	realmSet$logoUrl(logoUrl);
}

	public void setShortName(String shortName)
{
	realmSet$shortName(shortName);
}

	public void setState(String state)
{
	realmSet$state(state);
}

	public void setTrnId(String trnId)
{
	realmSet$trnId(trnId);
}

	public void setWebsite(String website)
{
	realmSet$website(website);
}
	/**
	 * Prints every field read through realmGet$, including the raw colour values that the getters
	 * would blank. "#FFF" shows here while getButtonsBackgroundColour returns "". The currency,
	 * country and gateways print through their own toString, or as null when unset.
	 */
	@Override
	public String toString()
	{
		return "Company{" +
				"id=" + realmGet$id() +
				", fullName='" + realmGet$fullName() + '\'' +
				", shortName='" + realmGet$shortName() + '\'' +
				", address='" + realmGet$address() + '\'' +
				", landLine1='" + realmGet$landLine1() + '\'' +
				", landLine2='" + realmGet$landLine2() + '\'' +
				", fax='" + realmGet$fax() + '\'' +
				", email='" + realmGet$email() + '\'' +
				", website='" + realmGet$website() + '\'' +
				", state='" + realmGet$state() + '\'' +
				", city='" + realmGet$city() + '\'' +
				", country='" + realmGet$country() + '\'' +
				", trnId='" + realmGet$trnId() + '\'' +
				", coId='" + realmGet$coId() + '\'' +
				", footer='" + realmGet$footer() + '\'' +
				", logoUrl='" + realmGet$logoUrl() + '\'' +
				", companyLogo='" + realmGet$companyLogo() + '\'' +
				", buttonsBackgroundColour='" + realmGet$buttonsBackgroundColour() + '\'' +
				", menuBackgroundColour='" + realmGet$menuBackgroundColour() + '\'' +
				", menuTextColour='" + realmGet$menuTextColour() + '\'' +
				", iconColour='" + realmGet$iconColour() + '\'' +
				", primaryTextColour='" + realmGet$primaryTextColour() + '\'' +
				", secondaryTextColour='" + realmGet$secondaryTextColour() + '\'' +
				", colorPrimary='" + realmGet$colorPrimary() + '\'' +
				", colorPrimaryDark='" + realmGet$colorPrimaryDark() + '\'' +
				", colorAccent='" + realmGet$colorAccent() + '\'' +
				", isCourier=" + realmGet$isCourier() +
				", isCreditCard=" + realmGet$isCreditCard() +
				", is_chat_enabled=" + realmGet$is_chat_enabled() +
				", isMLKitenable=" + realmGet$isMLKitenable() +
				", company_currency=" + realmGet$company_currency() +
				", co_country=" + realmGet$co_country() +
				", gateway=" + realmGet$gateway() +
				", isWtVolRequired=" + realmGet$isWtVolRequired() +
				", isCodEnable=" + realmGet$isCodEnable() +
				", isCashEnable=" + realmGet$isCashEnable() +
				", is_mile_now=" + realmGet$is_mile_now() +
				'}';
	}
	/**
	 * These are plain field reads. Realm's proxy subclass overrides them for managed objects, so
	 * these bodies apply only to unmanaged instances, such as ones Gson has just built.
	 */
	@Override
	public String realmGet$address()
	{
		return this.address;
	}

	@Override
	public String realmGet$buttonsBackgroundColour()
	{
		return this.buttonsBackgroundColour;
	}

	@Override
	public String realmGet$city()
{
	return this.city;
}
	@Override
	public String realmGet$coId()
{
	return this.coId;
}

	@Override
	public CoCountry realmGet$co_country()
{
	return this.co_country;
}

	@Override
	public String realmGet$colorAccent()
	{
		return this.colorAccent;
	}

	@Override
	public String realmGet$colorPrimary()
	{
		return this.colorPrimary;
	}

	@Override
	public String realmGet$colorPrimaryDark()
	{
		return this.colorPrimaryDark;
	}

	@Override
	public String realmGet$companyLogo()
	{
		return this.companyLogo;
	}

	@Override
	public Currency realmGet$company_currency()
{
	return this.company_currency;
}
	@Override
	public String realmGet$country()
{
	return this.country;
}
	@Override
	public String realmGet$email()
	{
		return this.email;
	}

	@Override
	public String realmGet$fax()
	{
		return this.fax;
	}

	@Override
	public String realmGet$footer()
	{
		return this.footer;
	}

	@Override
	public String realmGet$fullName()
	{
		return this.fullName;
	}

	@Override
	public RealmList<Gateway> realmGet$gateway() {
		return this.gateway;
	}

	@Override
	public String realmGet$iconColour()
	{
		return this.iconColour;
	}

	/**
	 * The read path for id used by toString, since no public getId exists here.
	 */
	@Override
	public long realmGet$id()
	{
		return this.id;
	}
	@Override
	public int realmGet$isCashEnable() {
		return this.isCashEnable;
	}
	@Override
	public int realmGet$isCodEnable() {
		return this.isCodEnable;
	}
	@Override
	public int realmGet$isCourier()
	{
		return this.isCourier;
	}

	@Override
	public int realmGet$isCreditCard()
	{
		return this.isCreditCard;
	}

	@Override
	public int realmGet$isMLKitenable()
	{
		return this.isMLKitenable;
	}
	@Override
	public int realmGet$isWtVolRequired() { return this.isWtVolRequired; }

	@Override
	public int realmGet$is_chat_enabled()
	{
		return this.is_chat_enabled;
	}

	@Override
	public int realmGet$is_mile_now() {
		return this.is_mile_now;
	}

	@Override
	public String realmGet$landLine1()
	{
		return this.landLine1;
	}

	@Override
	public String realmGet$landLine2()
	{
		return this.landLine2;
	}

	@Override
	public String realmGet$logoUrl()
	{
		return this.logoUrl;
	}

	@Override
	public String realmGet$menuBackgroundColour()
	{
		return this.menuBackgroundColour;
	}

	@Override
	public String realmGet$menuTextColour()
	{
		return this.menuTextColour;
	}

	@Override
	public String realmGet$primaryTextColour()
	{
		return this.primaryTextColour;
	}

	@Override
	public String realmGet$secondaryTextColour()
	{
		return this.secondaryTextColour;
	}

	@Override
	public String realmGet$shortName()
{
	return this.shortName;
}
	@Override
	public String realmGet$state()
	{
		return this.state;
	}

	@Override
	public String realmGet$trnId()
	{
		return this.trnId;
	}

	@Override
	public String realmGet$website()
	{
		return this.website;
	}

	/**
	 * These are plain field writes for unmanaged objects. A managed proxy overrides them to write
	 * to the database instead.
	 */
	@Override
	public void realmSet$address(String value)
	{
		this.address = value;
	}

	@Override
	public void realmSet$buttonsBackgroundColour(String value)
	{
		this.buttonsBackgroundColour = value;
	}

	@Override
	public void realmSet$city(String value)
{
	this.city = value;
}
	@Override
	public void realmSet$coId(String value)
{
	this.coId = value;
}

	@Override
	public void realmSet$co_country(CoCountry value)
{
	this.co_country = value;
}

	@Override
	public void realmSet$colorAccent(String value)
	{
		this.colorAccent = value;
	}

	@Override
	public void realmSet$colorPrimary(String value)
	{
		this.colorPrimary = value;
	}

	@Override
	public void realmSet$colorPrimaryDark(String value)
	{
		this.colorPrimaryDark = value;
	}

	@Override
	public void realmSet$companyLogo(String value)
	{
		this.companyLogo = value;
	}

	@Override
	public void realmSet$company_currency(Currency value)
{
	this.company_currency = value;
}
	@Override
	public void realmSet$country(String value)
{
	this.country = value;
}
	@Override
	public void realmSet$email(String value)
	{
		this.email = value;
	}

	@Override
	public void realmSet$fax(String value)
	{
		this.fax = value;
	}

	@Override
	public void realmSet$footer(String value)
	{
		this.footer = value;
	}

	@Override
	public void realmSet$fullName(String value)
	{
		this.fullName = value;
	}

	@Override
	public void realmSet$gateway(RealmList<Gateway> value) {
		this.gateway = value;
	}

	@Override
	public void realmSet$iconColour(String value)
	{
		this.iconColour = value;
	}

	/**
	 * No public setId exists here, so id is set either by Gson writing the field directly or by
	 * code calling this method.
	 */
	@Override
	public void realmSet$id(long value)
	{
		this.id = value;
	}
	@Override
	public void realmSet$isCashEnable(int value) {
		this.isCashEnable = value;
	}
	@Override
	public void realmSet$isCodEnable(int value) {
		this.isCodEnable = value;
	}
	@Override
	public void realmSet$isCourier(int value)
	{
		this.isCourier = value;
	}

	@Override
	public void realmSet$isCreditCard(int value)
	{
		this.isCreditCard = value;
	}

	@Override
	public void realmSet$isMLKitenable(int value)
	{
		this.isMLKitenable = value;
	}
	@Override
	public void realmSet$isWtVolRequired(int value) { this.isWtVolRequired = value; }

	@Override
	public void realmSet$is_chat_enabled(int value)
	{
		this.is_chat_enabled = value;
	}

	@Override
	public void realmSet$is_mile_now(int value) {
		this.is_mile_now = value;
	}

	@Override
	public void realmSet$landLine1(String value)
	{
		this.landLine1 = value;
	}

	@Override
	public void realmSet$landLine2(String value)
	{
		this.landLine2 = value;
	}

	@Override
	public void realmSet$logoUrl(String value)
	{
		this.logoUrl = value;
	}

	@Override
	public void realmSet$menuBackgroundColour(String value)
	{
		this.menuBackgroundColour = value;
	}

	@Override
	public void realmSet$menuTextColour(String value)
	{
		this.menuTextColour = value;
	}

	@Override
	public void realmSet$primaryTextColour(String value)
	{
		this.primaryTextColour = value;
	}

	@Override
	public void realmSet$secondaryTextColour(String value)
	{
		this.secondaryTextColour = value;
	}

	@Override
	public void realmSet$shortName(String value)
{
	this.shortName = value;
}
	@Override
	public void realmSet$state(String value)
	{
		this.state = value;
	}

	@Override
	public void realmSet$trnId(String value)
	{
		this.trnId = value;
	}

	@Override
	public void realmSet$website(String value)
	{
		this.website = value;
	}
}
