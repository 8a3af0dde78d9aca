/*
 * Stand-in for Google Play's in-app billing service (a host service, not had here), behind the
 * real billing library: it answers unpaid. Billing is supported; getSkuDetails lists the products
 * of its data file; no product is owned; a buy request is refused, so no purchase completes. Only a
 * test's own call to markOwned makes a product owned. The launcher and the tests register it as
 * the service behind com.android.vending.billing.InAppBillingService.BIND.
 */
package com.android.vending.billing;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class InAppBillingService extends IInAppBillingService.Stub {
    private static final int RESULT_OK = 0;
    private static final int RESULT_ERROR = 6;

    private final File productsFile;
    private final Set<String> owned = new LinkedHashSet<>();

    public InAppBillingService(File productsFile) {
        this.productsFile = productsFile;
    }

    /** For tests only: the product counts as bought from now on. */
    public void markOwned(String productId) {
        owned.add(productId);
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return RESULT_OK;
    }

    @Override
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) {
        return RESULT_OK;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        List<String> wanted = skusBundle.getStringArrayList("ITEM_ID_LIST");
        ArrayList<String> details = new ArrayList<>();
        try {
            JSONArray products = new JSONArray(new String(Files.readAllBytes(productsFile.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (wanted != null && wanted.contains(product.getString("productId"))) details.add(product.toString());
            }
        } catch (IOException | JSONException e) {
            return response(RESULT_ERROR);
        }
        Bundle bundle = response(RESULT_OK);
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return response(RESULT_ERROR);
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type,
                                          String developerPayload, Bundle extraParams) {
        return response(RESULT_ERROR);
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku,
                                            String type, String developerPayload) {
        return response(RESULT_ERROR);
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        // Any type other than inapp, such as subs, gives empty lists, whereas Play returns the
        // owned subscriptions for subs.
        if ("inapp".equals(type)) {
            for (String productId : owned) {
                try {
                    data.add(new JSONObject().put("orderId", "order-" + productId).put("packageName", packageName)
                            .put("productId", productId).put("purchaseTime", 0).put("purchaseState", 0)
                            .put("purchaseToken", "token-" + productId).toString());
                } catch (JSONException e) {
                    return response(RESULT_ERROR);
                }
                items.add(productId);
                // Each signature is empty, unlike Play, which signs every purchase data string so
                // it can be checked against the app's public key.
                signatures.add("");
            }
        }
        Bundle bundle = response(RESULT_OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken,
                                     Bundle extraParams) {
        // History is just the current owned list, unlike Play, whose history also holds consumed
        // purchases.
        return getPurchases(apiVersion, packageName, type, continuationToken);
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // Consuming always fails here, so a product marked owned stays owned; Play would consume
        // it and drop it from getPurchases.
        return RESULT_ERROR;
    }

    @Override
    public int stub(int apiVersion, String packageName, String type) {
        return RESULT_ERROR;
    }
}
