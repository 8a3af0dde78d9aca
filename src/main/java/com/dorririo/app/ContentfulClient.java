package com.dorririo.app;

import com.contentful.java.cda.CDAClient;

/**
 * One client, built once with a fixed space and token, shared by every caller. The system property
 * "contentful.endpoint" points it at another server; without it the SDK's default stays.
 */
public class ContentfulClient {

    private static ContentfulClient instance;

    public CDAClient getClient() {
        return client;
    }

    private CDAClient client;

    private ContentfulClient() {
        this.client = CDAClient.builder()
                .setSpace("YOUR_CONTENTFUL_SPACE_ID")
                .setToken("YOUR_CONTENTFUL_ACCESS_TOKEN")
                .setEndpoint(System.getProperty("contentful.endpoint"))
                .build();
    }

    public static ContentfulClient getInstance() {
        if (instance == null) {
            instance = new ContentfulClient();
        }

        return instance;
    }
}
