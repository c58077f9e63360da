/*
 * Shared static strings: an empty value, a file provider authority built with String.format, and
 * two game content endpoint URLs.
 */
package com.dalnora.pack.config;

public class EndpointConfig {
    public static String blankValue = "";
    public static String fileProviderAuthority = String.format("%1$s.fileprovider", "com.guess.tss");
    public static String choiceContentLevelUrl = "http://api.example/game/choice_content_level";
    public static String unlockContentLevelUrl = "http://api.example/game/unlock_content_level";
}
