/*
 * Holder for event payloads; ActivityResult declares no fields.
 */
package com.alritra.gamesdk.event.data;

public class GameEventData {
    public static class ActivityResult {
    }
}
