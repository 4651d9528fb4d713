package com.belnono.app.core.task;

/**
 * Handed to the loadout sync task by RestClient.fetchLoadout; declares nothing.
 */
public interface ApiCallback {
}
