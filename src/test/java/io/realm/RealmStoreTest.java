package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnono.app.models.Company;
import com.belnono.app.models.Currency;
import com.belnono.app.models.Gateway;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {
    private Realm realm;

    @Before
    public void openEmptyRealm() {
        Realm.init(RuntimeEnvironment.getApplication());
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(Realm::deleteAll);
    }

    @After
    public void close() {
        realm.close();
    }

    private static Company company(String name, String currencyCode, String... gateways) {
        Company company = new Company();
        company.realmSet$id(4);
        company.setFullName(name);
        Currency currency = new Currency();
        currency.realmSet$currencyCode(currencyCode);
        company.setCompany_currency(currency);
        RealmList<Gateway> list = new RealmList<>();
        for (String gatewayName : gateways) {
            Gateway gateway = new Gateway();
            gateway.realmSet$gateway_name(gatewayName);
            list.add(gateway);
        }
        company.setGateway(list);
        return company;
    }

    @Test
    public void companyWithLinkAndListIsStoredThroughItsProxyAndReadBackEqual() {
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(company("Acme", "AED", "paytabs", "paypal")));

        Company back = realm.copyFromRealm(realm.where(Company.class).equalTo("id", 4L).findFirst());

        assertFalse(RealmObject.isManaged(back));
        assertEquals(4, back.realmGet$id());
        assertEquals("Acme", back.getFullName());
        assertEquals("AED", back.getCompany_currency().getCurrencyCode());
        assertEquals(2, back.getGateway().size());
        assertEquals("paytabs", back.getGateway().get(0).realmGet$gateway_name());
        assertEquals("paypal", back.getGateway().get(1).realmGet$gateway_name());
    }

    @Test
    public void updateByPrimaryKeyReplacesTheRow() {
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(company("Acme", "AED", "paytabs", "paypal")));
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(company("Acme Ltd", "USD", "stripe")));

        assertEquals(1, realm.where(Company.class).count());
        Company stored = realm.where(Company.class).findFirst();
        assertEquals("Acme Ltd", stored.getFullName());
        assertEquals("USD", stored.getCompany_currency().getCurrencyCode());
        assertEquals(1, stored.getGateway().size());
        assertEquals("stripe", stored.getGateway().get(0).realmGet$gateway_name());
    }
}
